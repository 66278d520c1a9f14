/*
 * Implements the thumbs and tips binding by mapping the layout's views into a nine-slot array and
 * keeping a dirty-flag bit mask. When the framework runs executeBindings, it pushes the three
 * bound values into the views. Each setter stores its value, sets its flag bit and requests a
 * rebind. executeBindings takes and clears the mask under a lock and updates only the views whose
 * inputs are marked. The constructor calls invalidateAll, so the first pass updates every view.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ThumbsAndTipsDetailsFragmentBindingImpl extends ThumbsAndTipsDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs go to fixed slots 5 to 8 of the bindings array; slots 0 to 4 go to the
        // root and the four views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbCountText, 5);
        sViewsWithIds.put(R.id.thumbedUsersList, 6);
        sViewsWithIds.put(R.id.tipAmountText, 7);
        sViewsWithIds.put(R.id.tippedUsersList, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The mboundView fields are views with no public field that executeBindings writes: text into
     * 1 and 3, visibility on 2 and 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ThumbsAndTipsDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine views, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThumbsAndTipsDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags of the root and each written view once they are held in fields.
        this.mainView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root, then marks everything dirty so the first rebind sets
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x8, a bit every update mask in executeBindings
                // includes, so all views refresh; this also overwrites the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (149 == variableId) {
            setPostDateTimeText((String) variable);
        }
        else if (159 == variableId) {
            setShowBottomDivider((Boolean) variable);
        }
        else if (53 == variableId) {
            setEditDateTimeText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDateTimeText(@Nullable String PostDateTimeText) {
        // The value is stored before the flag is set, so a rebind that sees 0x1 reads the new
        // text.
        this.mPostDateTimeText = PostDateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same ID that setVariable matches, then asks for a rebind.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider) {
        this.mShowBottomDivider = ShowBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setEditDateTimeText(@Nullable String EditDateTimeText) {
        this.mEditDateTimeText = EditDateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDateTimeText = mPostDateTimeText;
        java.lang.Boolean showBottomDivider = mShowBottomDivider;
        java.lang.String editDateTimeText = mEditDateTimeText;
        int showBottomDividerViewVISIBLEViewGONE = 0;
        boolean editDateTimeTextJavaLangObjectNull = false;
        int editDateTimeTextJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xa is 0x2 plus 0x8, so the divider visibility is recomputed when showBottomDivider
        // changed or everything was invalidated; safeUnbox turns null into false, so a null flag
        // hides the divider with GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read showBottomDivider, null counts as false
            boolean safeUnboxShowBottomDivider = ViewDataBinding.safeUnbox(showBottomDivider);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxShowBottomDivider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read showBottomDivider ? View.VISIBLE : View.GONE
            showBottomDividerViewVISIBLEViewGONE = ((safeUnboxShowBottomDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 plus 0x8; a null edit time gives GONE, and any string, even an empty one,
        // gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read editDateTimeText == null
            editDateTimeTextJavaLangObjectNull = (editDateTimeText) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(editDateTimeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read editDateTimeText == null ? View.GONE : View.VISIBLE
            editDateTimeTextJavaLangObjectNullViewGONEViewVISIBLE = ((editDateTimeTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 is 0x1 plus 0x8; for example, after only setPostDateTimeText the mask is 0x1, so
        // this branch runs while the 0xc and 0xa branches are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, postDateTimeText);
        }
        // Visibility and text come from the same edit time value, so both refresh together
        // whenever bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(editDateTimeTextJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editDateTimeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Divider visibility uses the value computed under the same 0xa mask above.
            this.mboundView4.setVisibility(showBottomDividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDateTimeText
        flag 1 (0x2L): showBottomDivider
        flag 2 (0x4L): editDateTimeText
        flag 3 (0x8L): null
        flag 4 (0x10L): editDateTimeText == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): editDateTimeText == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): showBottomDivider ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showBottomDivider ? View.VISIBLE : View.GONE
    flag mapping end*/
}
