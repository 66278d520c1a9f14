/*
 * Drives a preview row holding two copies of the details layout: it shows one and hides the other
 * by the wideView flag, and passes the item and flag down to both. The setters record dirty bits
 * (0x4 for the item, 0x10 for wideView, 0x20 for a full invalidation), notify their property ids
 * and request a rebind. Changes reported by either child binding arrive through onFieldChange as
 * bits 0x1 and 0x2. executeBindings snapshots the bits, updates visibility and the child variables
 * as the masks require, then runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to both children.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekPreview;

public class ListItemGeekPreviewBindingImpl extends ListItemGeekPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner layout, 2 and 3 the two details includes, and 4
        // to 7 the image container and images. Includes are keyed by the slot of their parent, so
        // the root holds the include at slot 3 (detailsNarrow) and slot 1 holds the one at slot 2
        // (detailsWide).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_geek_preview_details"},
            new int[] {3},
            new int[] {R.layout.list_item_geek_preview_details});
        sIncludes.setIncludes(1, 
            new String[] {"list_item_geek_preview_details"},
            new int[] {2},
            new int[] {R.layout.list_item_geek_preview_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagesContainer, 4);
        sViewsWithIds.put(R.id.gameImage1, 5);
        sViewsWithIds.put(R.id.gameImage2, 6);
        sViewsWithIds.put(R.id.gameImage3, 7);
    }
    /**
     * Bits: 0x1 detailsWide changed, 0x2 detailsNarrow changed, 0x4 item, 0x10 wideView, 0x20
     * invalidateAll. Bits 0x40 to 0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemGeekPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemGeekPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange: 0 for detailsWide and 1
        // for detailsNarrow.
        super(bindingComponent, root, 2
            , (com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Attaches each child to this parent, so the children's rebinds are carried out through
        // the parent's binding pass.
        setContainedBinding(this.detailsNarrow);
        setContainedBinding(this.detailsWide);
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks used in executeBindings, 0x30 and 0x24, so a full
                // invalidation refreshes both the visibility and the child variables.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, since their own views are not covered by this binding's
        // flags.
        detailsWide.invalidateAll();
        detailsNarrow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if any child is, so callers that wait on pending bindings also
        // wait for the details blocks.
        if (detailsWide.hasPendingBindings()) {
            return true;
        }
        if (detailsNarrow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 113, 150 and 217 route to the item, preview id and wide-view setters; any other id
        // returns false.
        if (113 == variableId) {
            setItem((GeekPreview) variable);
        }
        else if (150 == variableId) {
            setPreviewId((Long) variable);
        }
        else if (217 == variableId) {
            setWideView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GeekPreview Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Stores only, with no dirty bit, notification or rebind, so setting it does not change the
     * views.
     */
    public void setPreviewId(@Nullable Long previewId) {
        this.mPreviewId = previewId;
    }
    public void setWideView(@Nullable Boolean wideView) {
        this.mWideView = wideView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both children so they follow the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsWide.setLifecycleOwner(lifecycleOwner);
        detailsNarrow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change report from a child with fieldId 0 sets that child's bit and returns true;
        // other field ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsWide((com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding) object, fieldId);
            case 1 :
                return onChangeDetailsNarrow((com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsWide(com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding DetailsWide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsNarrow(com.bellefen.app.databinding.ListItemGeekPreviewDetailsBinding DetailsNarrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during the pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailsNarrowVisibilityListItemGeekPreviewViewWideView0View8View0 = 0;
        com.bellefen.app.data.GeekPreview item = mItem;
        // Stays false when wideView is null, so a null flag behaves like false.
        boolean androidxDatabindingViewDataBindingSafeUnboxWideView = false;
        java.lang.Boolean wideView = mWideView;
        int detailsWideVisibilityListItemGeekPreviewViewWideView0View8 = 0;

        // 0x30 is the wideView bit or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {


                if (wideView != null) {
                    // read ListItemGeekPreview.wideView
                    androidxDatabindingViewDataBindingSafeUnboxWideView = androidx.databinding.ViewDataBinding.safeUnbox(wideView);
                }
            // The branch bits (0x80 and 0x200 for true, 0x40 and 0x100 for false) are set only on
            // the local copy and record which ternary arm was taken.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWideView) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ListItemGeekPreview.wideView ? View.GONE : View.VISIBLE
                detailsNarrowVisibilityListItemGeekPreviewViewWideView0View8View0 = ((androidxDatabindingViewDataBindingSafeUnboxWideView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ListItemGeekPreview.wideView ? View.VISIBLE : View.GONE
                detailsWideVisibilityListItemGeekPreviewViewWideView0View8 = ((androidxDatabindingViewDataBindingSafeUnboxWideView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: wideView true makes detailsNarrow GONE and detailsWide VISIBLE, while false or
        // null gives the reverse. Both children receive the raw boxed flag, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            this.detailsNarrow.getRoot().setVisibility(detailsNarrowVisibilityListItemGeekPreviewViewWideView0View8View0);
            this.detailsNarrow.setWideView(wideView);
            this.detailsWide.getRoot().setVisibility(detailsWideVisibilityListItemGeekPreviewViewWideView0View8);
            this.detailsWide.setWideView(wideView);
        }
        // 0x24 is the item bit or a full invalidation, so a change to wideView alone leaves the
        // children's items untouched.
        if ((dirtyFlags & 0x24L) != 0) {

            this.detailsNarrow.setItem(item);
            this.detailsWide.setItem(item);
        }
        // Runs the children's pending bindings after they have received their new values, so they
        // update in this same pass.
        executeBindingsOn(detailsWide);
        executeBindingsOn(detailsNarrow);
    }
}
