/*
 * Binds eight values onto the views of a geek list list item: the title, author, date text, item
 * and thumb counts, and the unsubmitted, private and wide-view flags. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed. Bit 0x100 stands for a full refresh and is part of every mask, so invalidateAll, which
 * the constructor runs, makes every view be written once. No observable objects are tracked, so
 * values reach the views only through the setters or setVariable.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemGeekListDetailsBindingImpl extends ListItemGeekListDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Child binding for slot 14 of the mapped views, or null when that slot held no view.
     */
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView81;
    /**
     * Pending-change bits: 0x1 to 0x80 follow the eight setters in declaration order, and 0x100
     * means refresh everything. All access goes through synchronized(this). The all-ones start
     * value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 16 slots from the inflated tree. Slots 9, 10, 12 and 13 become the four
     * count TextViews passed to the superclass, and slots 14 and 15 hold included layouts.
     */
    public ListItemGeekListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );

        // view binding
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 14 may be empty, so the child binding is created only when a view is present there;
        // slot 15 below is handled the same way.
        Object childBinding_14 = bindings[14];
        this.mboundView51 = childBinding_14 != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) childBinding_14) : null;
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        Object childBinding_15 = bindings[15];
        this.mboundView81 = childBinding_15 != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) childBinding_15) : null;
        this.numItems.setTag(null);
        this.numItems2.setTag(null);
        this.numThumbs.setTag(null);
        this.numThumbs2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so construction must finish with it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x100 rather than adding to them. Every mask in
     * executeBindings includes 0x100, so the next pass rewrites every view no matter which setters
     * ran.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This includes the time right after construction, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and reports whether the id belongs to this
     * layout. An unknown id returns false and changes nothing. A value of the wrong type fails the
     * cast with ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (109 == variableId) {
                setIsUnsubmitted((Boolean) variable);
            }
            else if (114 == variableId) {
                setItemCountText((String) variable);
            }
            else if (105 == variableId) {
                setIsPrivateList((Boolean) variable);
            }
            else if (42 == variableId) {
                setDateTimeText((String) variable);
            }
            else if (195 == variableId) {
                setThumbCountText((String) variable);
            }
            else if (199 == variableId) {
                setTitle((String) variable);
            }
            else if (217 == variableId) {
                setWideView((Boolean) variable);
            }
            else if (9 == variableId) {
                setAuthor((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners with the id setVariable uses, then request a rebind. Writing the field before the
     * bit means a pass that sees the bit also finds the new value. This setter sets bit 0x1, which
     * drives mboundView2 and mboundView3.
     */
    @Override
    public void setIsUnsubmitted(@Nullable Boolean IsUnsubmitted) {
        this.mIsUnsubmitted = IsUnsubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only numItems and numItems2 depend on it.
     */
    @Override
    public void setItemCountText(@Nullable String ItemCountText) {
        this.mItemCountText = ItemCountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x4, which drives mboundView4 and, together with isUnsubmitted, mboundView2.
     */
    @Override
    public void setIsPrivateList(@Nullable Boolean IsPrivateList) {
        this.mIsPrivateList = IsPrivateList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x8; only mboundView7 depends on it.
     */
    @Override
    public void setDateTimeText(@Nullable String DateTimeText) {
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x10; only numThumbs and numThumbs2 depend on it.
     */
    @Override
    public void setThumbCountText(@Nullable String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Bit 0x20; only mboundView1 depends on it.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Bit 0x40, which controls the opposite visibilities of mboundView11 and mboundView8.
     */
    @Override
    public void setWideView(@Nullable Boolean WideView) {
        this.mWideView = WideView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Bit 0x80; only mboundView6 depends on it.
     */
    @Override
    public void setAuthor(@Nullable String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field was registered that could report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: take and clear the pending bits under the lock, copy the fields into
     * locals, then compute visibilities and write each view whose mask matches. A setter called
     * during a pass sets a new bit on the cleared field and requests another pass, so its change
     * is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnsubmitted = mIsUnsubmitted;
        java.lang.String itemCountText = mItemCountText;
        java.lang.Boolean isPrivateList = mIsPrivateList;
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.String title = mTitle;
        java.lang.Boolean wideView = mWideView;
        java.lang.String author = mAuthor;

        int androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted = false;
        // Mask 0x105 means isUnsubmitted, isPrivateList or a full refresh is pending. safeUnbox
        // turns null into false, so a null flag hides mboundView3 just as false does. Bits 0x800
        // and 0x1000 record the branch taken, and only in the local copy of the flags.
        if ((dirtyFlags & 0x105L) != 0) {
            // read ViewDataBinding.safeUnbox(isUnsubmitted)
            androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted = ViewDataBinding.safeUnbox(isUnsubmitted);
            if((dirtyFlags & 0x105L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                    // read ViewDataBinding.safeUnbox(isUnsubmitted) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsPrivateListViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrivateList = false;
        // Mask 0x104 covers isPrivateList or a full refresh. For example, true gives VISIBLE for
        // mboundView4, and null or false gives GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            // read ViewDataBinding.safeUnbox(isPrivateList)
            androidxDatabindingViewDataBindingSafeUnboxIsPrivateList = ViewDataBinding.safeUnbox(isPrivateList);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPrivateList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // read ViewDataBinding.safeUnbox(isPrivateList) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsPrivateListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPrivateList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int androidxDatabindingViewDataBindingSafeUnboxWideViewViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWideViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWideView = false;
        // Mask 0x140 covers wideView or a full refresh. One value yields two opposite
        // visibilities: true shows mboundView11 and hides mboundView8, and false or null does the
        // reverse.
        if ((dirtyFlags & 0x140L) != 0) {
            // read ViewDataBinding.safeUnbox(wideView)
            androidxDatabindingViewDataBindingSafeUnboxWideView = ViewDataBinding.safeUnbox(wideView);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWideView) {
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }

                    // read ViewDataBinding.safeUnbox(wideView) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxWideViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxWideView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(wideView) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxWideViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWideView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x800 is set above only when isUnsubmitted unboxed to false. In that case
        // isPrivateList decides the combined test below, so it must be read here. When
        // isUnsubmitted is true, that value is not needed.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ViewDataBinding.safeUnbox(isPrivateList)
            androidxDatabindingViewDataBindingSafeUnboxIsPrivateList = ViewDataBinding.safeUnbox(isPrivateList);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPrivateList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateListViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateList = false;
        // mboundView2 is shown when either flag is true. For example, isUnsubmitted false with
        // isPrivateList true gives true and VISIBLE. isUnsubmitted true gives VISIBLE without
        // consulting isPrivateList, and both false or null gives GONE.
        if ((dirtyFlags & 0x105L) != 0) {
            // read ViewDataBinding.safeUnbox(isUnsubmitted) ? true : ViewDataBinding.safeUnbox(isPrivateList)
            androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateList = ((androidxDatabindingViewDataBindingSafeUnboxIsUnsubmitted) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsPrivateList));
            if((dirtyFlags & 0x105L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here each view is written only when its own bit or 0x100 is in the taken flags. For
        // example, after only setTitle the flags are 0x20, and only mboundView1 changes.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWideViewViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWideViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedIsPrivateListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUnsubmittedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPrivateListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, author);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dateTimeText);
        }
        // Both item count views always receive the same text.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numItems, itemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numItems2, itemCountText);
        }
        // Both thumb count views always receive the same text.
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs2, thumbCountText);
        }
    }
}
