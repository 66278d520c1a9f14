/*
 * Binds one geek list row. Ten bindable values are stored by setters. Each setter marks a bit in a
 * dirty mask and requests a rebind, and executeBindings later reads and clears that mask and
 * updates only the views whose bits are set. Most values are not shown here directly but are
 * forwarded to two included detail bindings: one laid into the root and one inside the first
 * LinearLayout. The wide view flag picks which of the two is visible. The overlay text drives the
 * visibility of a second LinearLayout and the text of a TextView, and all access to the dirty mask
 * is guarded by synchronizing on the binding.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGeekListBindingImpl extends ListItemGeekListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array. The root (slot 0) includes a details layout into slot 5
        // and the view in slot 1 includes another into slot 4, which is why two detail bindings
        // exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_geek_list_details"},
            new int[] {5},
            new int[] {com.bellefen.app.R.layout.list_item_geek_list_details});
        sIncludes.setIncludes(1, 
            new String[] {"list_item_geek_list_details"},
            new int[] {4},
            new int[] {com.bellefen.app.R.layout.list_item_geek_list_details});
        // Views that have ids but no bindings, mapped to slots 6 to 9 so the constructor can hand
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.imagesContainer, 6);
        sViewsWithIds.put(com.bellefen.app.R.id.gameImage1, 7);
        sViewsWithIds.put(com.bellefen.app.R.id.gameImage2, 8);
        sViewsWithIds.put(com.bellefen.app.R.id.gameImage3, 9);
    }
    /**
     * Detail binding from slot 4, inside mboundView1; it is shown when the wide view flag is true.
     */
    @Nullable
    private final com.bellefen.app.databinding.ListItemGeekListDetailsBinding mboundView11;
    /**
     * Detail binding from slot 5, included in the root; it is shown when the wide view flag is
     * false or null.
     */
    @Nullable
    private final com.bellefen.app.databinding.ListItemGeekListDetailsBinding mboundView05;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Overlay container whose visibility follows the overlay text, while mboundView3 shows that
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemGeekListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array using the include and id
        // tables, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared once the view is captured in a field.
        this.listItem.setTag(null);
        this.mboundView05 = (com.bellefen.app.databinding.ListItemGeekListDetailsBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bellefen.app.databinding.ListItemGeekListDetailsBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation means the first executeBindings writes every view and
        // both detail bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 stands for a full refresh: every mask tested in executeBindings
                // includes it, so all branches run. Assigning rather than OR-ing drops
                // single-value bits, which this bit covers anyway.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty masks, so they are invalidated separately.
        mboundView11.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding still has unexecuted
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and an id not listed returns false so the
        // caller can tell it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (143 == variableId) {
            setOverlayText((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setItemCountText((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setIsPrivateList((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setIsUnsubmitted((java.lang.Boolean) variable);
        }
        else if (217 == variableId) {
            setWideView((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setDateTimeText((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setThumbCountText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setGeekListId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters share one pattern: store the value, set its own bit in mDirtyFlags under the
     * lock, announce the change by variable id, and ask for a rebind. The bits are 0x1 overlay,
     * 0x4 unsubmitted, 0x8 item count, 0x10 private, 0x20 date, 0x40 thumbs, 0x80 title, 0x100
     * wide view and 0x200 author.
     */
    @Override
    public void setOverlayText(@Nullable java.lang.String OverlayText) {
        this.mOverlayText = OverlayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setItemCountText(@Nullable java.lang.String ItemCountText) {
        this.mItemCountText = ItemCountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsPrivateList(@Nullable java.lang.Boolean IsPrivateList) {
        this.mIsPrivateList = IsPrivateList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsUnsubmitted(@Nullable java.lang.Boolean IsUnsubmitted) {
        this.mIsUnsubmitted = IsUnsubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setWideView(@Nullable java.lang.Boolean WideView) {
        this.mWideView = WideView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDateTimeText(@Nullable java.lang.String DateTimeText) {
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setThumbCountText(@Nullable java.lang.String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Only stores the id: no dirty bit, notification or rebind follows, and executeBindings never
     * reads it, so setting it changes no view.
     */
    @Override
    public void setGeekListId(@Nullable java.lang.Long GeekListId) {
        this.mGeekListId = GeekListId;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to both included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so setters called during the rest of this
        // method set fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every branch below uses the same snapshot.
        java.lang.String overlayText = mOverlayText;
        java.lang.Boolean isUnsubmitted = mIsUnsubmitted;
        java.lang.String itemCountText = mItemCountText;
        java.lang.Boolean isPrivateList = mIsPrivateList;
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.String title = mTitle;
        java.lang.Boolean wideView = mWideView;
        java.lang.String author = mAuthor;
        boolean overlayTextIsNull = false;
        boolean overlayTextIsEmpty = false;
        boolean hideOverlay = false;
        int detailsVisibility = 0;
        int wideDetailsVisibility = 0;
        int overlayVisibility = 0;
        // Bits from 0x800 up are added only to the local copy and record which branch a value
        // took; 0x2000 marks non-null overlay text and gates the length check below.
        if ((dirtyFlags & 0x401L) != 0) {
            overlayTextIsNull = overlayText == null;
            if(overlayTextIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // safeUnbox turns a null flag into false, so a null wide view shows the slot-5 details
            // and hides the slot-4 ones.
            boolean wideViewValue = androidx.databinding.ViewDataBinding.safeUnbox(wideView);
            if(wideViewValue) {
                    dirtyFlags |= 0x50000L;
            }
            else {
                    dirtyFlags |= 0x28000L;
            }
            // only one of the two detail sections is shown, depending on the wide view
            detailsVisibility = wideViewValue ? android.view.View.GONE : android.view.View.VISIBLE;
            wideDetailsVisibility = wideViewValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: text "" sets 0x2000 and has length 0, so overlayTextIsEmpty is true. Null
            // text sets 0x4000 instead, so this check is skipped and the null branch decides.
            overlayTextIsEmpty = ((overlayText != null) ? overlayText.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // the overlay is hidden when there is no text for it
            hideOverlay = overlayTextIsNull ? true : overlayTextIsEmpty;
            if(hideOverlay) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            overlayVisibility = hideOverlay ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x500L) != 0) {
            // Both detail bindings also receive the wide view value itself, null included, besides
            // their root visibility.
            this.mboundView05.getRoot().setVisibility(detailsVisibility);
            this.mboundView05.setWideView(wideView);
            this.mboundView11.getRoot().setVisibility(wideDetailsVisibility);
            this.mboundView11.setWideView(wideView);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Each shared value goes to both detail bindings, so the hidden one is already current
            // if the wide view flag later flips.
            this.mboundView11.setDateTimeText(dateTimeText);
            this.mboundView05.setDateTimeText(dateTimeText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView11.setItemCountText(itemCountText);
            this.mboundView05.setItemCountText(itemCountText);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView11.setIsUnsubmitted(isUnsubmitted);
            this.mboundView05.setIsUnsubmitted(isUnsubmitted);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView11.setIsPrivateList(isPrivateList);
            this.mboundView05.setIsPrivateList(isPrivateList);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView11.setAuthor(author);
            this.mboundView05.setAuthor(author);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView11.setThumbCountText(thumbCountText);
            this.mboundView05.setThumbCountText(thumbCountText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView11.setTitle(title);
            this.mboundView05.setTitle(title);
        }
        // Example: overlay text "New" makes mboundView2 VISIBLE and puts that text in mboundView3.
        // Empty or null text hides the container, though the TextView still receives the value.
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView2.setVisibility(overlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, overlayText);
        }
        // Executing the included bindings now applies the values just handed to them within this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
