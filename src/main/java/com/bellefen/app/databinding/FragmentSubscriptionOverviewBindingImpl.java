/*
 * Builds the subscription overview binding from a root view and keeps its ten included button
 * bindings in step with it. The two static tables tell mapBindings where each view lands in a
 * 38-slot array: included button layouts under container slot 4 go to slots 12 to 21, and views
 * found by resource id go to slot 8 and slots 22 to 37. The constructor then casts those slots
 * into the base fields. executeBindings sets nothing on this layout's own views, so the dirty bits
 * only record changes in the children, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all ten. A child change arrives through onFieldChange, sets
 * one bit in mDirtyFlags and leads to another executeBindings pass.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.BR;
import com.bellefen.app.R;

public class FragmentSubscriptionOverviewBindingImpl extends FragmentSubscriptionOverviewBinding {

    /**
     * Tells mapBindings which slots hold included layouts and under which parent view they sit.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the size of the bindings array and matches the count given to mapBindings in the
        // public constructor; every slot index used in this class must be below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Includes whose parent is the view in slot 4 (subscriptionTypesContainer) go to slots 12
        // to 21 in order. Slot 12 gets button_subscription_all and slots 13 to 21 get
        // button_subscription_type. The constructor reads these same slots back as child bindings;
        // for example, slot 13 becomes subTypeButtonThreads and slot 21 becomes
        // subTypeButtonMedia.
        sIncludes.setIncludes(4, 
            new String[] {"button_subscription_all", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type", "button_subscription_type"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.button_subscription_all, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type, R.layout.button_subscription_type});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 receives a plain view, and the constructor wraps it with DividerBinding.bind only
        // when the view is present.
        sViewsWithIds.put(R.id.currentFiltersDivider, 8);
        sViewsWithIds.put(R.id.sortOrderButton, 22);
        sViewsWithIds.put(R.id.listChoiceButton, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.viewButton, 25);
        sViewsWithIds.put(R.id.currentFiltersBar, 26);
        sViewsWithIds.put(R.id.statusLabel, 27);
        sViewsWithIds.put(R.id.markReadButton, 28);
        sViewsWithIds.put(R.id.selectNoneButton, 29);
        sViewsWithIds.put(R.id.selectAllButton, 30);
        sViewsWithIds.put(R.id.messageLayout, 31);
        sViewsWithIds.put(R.id.messageText, 32);
        sViewsWithIds.put(R.id.errorText, 33);
        sViewsWithIds.put(R.id.noItemsText, 34);
        sViewsWithIds.put(R.id.noItemsSubtext, 35);
        sViewsWithIds.put(R.id.clearFiltersButton, 36);
        sViewsWithIds.put(R.id.recyclerView, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because each is filled only when its slot held a view. mboundView11 reads slot 11,
     * while mboundView31, mboundView5 and mboundView6 read slots 7, 9 and 10.
     */
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView31;
    @Nullable
    private final com.bellefen.app.databinding.FlexItemFilterItemBinding mboundView5;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView6;

    /**
     * mapBindings walks the view tree under root once, guided by the two tables, and returns the
     * 38-slot array that the private constructor consumes.
     */
    public FragmentSubscriptionOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, matching the ten onFieldChange cases and dirty bits
        // 0 to 9. Each cast must agree with the view type found at that slot, or construction
        // fails with a ClassCastException. Slot 8 may be null, in which case currentFiltersDivider
        // is null.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , bindings[8] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[8]) : null
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (com.bellefen.app.databinding.ButtonSubscriptionAllBinding) bindings[12]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[15]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[19]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[14]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[17]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[21]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[20]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[16]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[13]
            , (com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Button) bindings[25]
            );
        // Resets each view's tag to null once its slot has been read, so app code that uses tags
        // starts from an empty value.
        this.currentFiltersView.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 11, 7, 9 and 10 may be empty, so each is wrapped with bind only when a view
        // exists; otherwise the field stays null.
        this.mboundView11 = bindings[11] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[7] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView5 = bindings[9] != null ? com.bellefen.app.databinding.FlexItemFilterItemBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView6 = bindings[10] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[10]) : null;
        this.selectionBarLayout.setTag(null);
        // Registers each child as contained by this binding, so a rebind that a child requests is
        // routed through this binding.
        setContainedBinding(this.subTypeButtonAll);
        setContainedBinding(this.subTypeButtonBlogPosts);
        setContainedBinding(this.subTypeButtonFilePages);
        setContainedBinding(this.subTypeButtonGeekLists);
        setContainedBinding(this.subTypeButtonImages);
        setContainedBinding(this.subTypeButtonMedia);
        setContainedBinding(this.subTypeButtonMetaSells);
        setContainedBinding(this.subTypeButtonPreviews);
        setContainedBinding(this.subTypeButtonThreads);
        setContainedBinding(this.subTypeButtonVideos);
        this.subscriptionTypesContainer.setTag(null);
        this.swipeContainer.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single bit and marks every
        // child dirty, so the first pass covers the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 10 (0x400) sits just above the ten child bits, so
                // whatever bits were pending are replaced by this one nonzero flag.
                mDirtyFlags = 0x400L;
        }
        // Invalidates every child before the single requestRebind below, so one pass picks up all
        // of them.
        subTypeButtonAll.invalidateAll();
        subTypeButtonThreads.invalidateAll();
        subTypeButtonGeekLists.invalidateAll();
        subTypeButtonBlogPosts.invalidateAll();
        subTypeButtonPreviews.invalidateAll();
        subTypeButtonImages.invalidateAll();
        subTypeButtonVideos.invalidateAll();
        subTypeButtonFilePages.invalidateAll();
        subTypeButtonMetaSells.invalidateAll();
        subTypeButtonMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then checks the children in turn and stops at the first that has work; returns false
        // only when this binding and all ten children are clean.
        if (subTypeButtonAll.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonThreads.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonGeekLists.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonBlogPosts.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonPreviews.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonImages.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonVideos.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonFilePages.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonMetaSells.hasPendingBindings()) {
            return true;
        }
        if (subTypeButtonMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value or marking anything dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the same owner is passed to every child, so
        // observed data in the included layouts follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subTypeButtonAll.setLifecycleOwner(lifecycleOwner);
        subTypeButtonThreads.setLifecycleOwner(lifecycleOwner);
        subTypeButtonGeekLists.setLifecycleOwner(lifecycleOwner);
        subTypeButtonBlogPosts.setLifecycleOwner(lifecycleOwner);
        subTypeButtonPreviews.setLifecycleOwner(lifecycleOwner);
        subTypeButtonImages.setLifecycleOwner(lifecycleOwner);
        subTypeButtonVideos.setLifecycleOwner(lifecycleOwner);
        subTypeButtonFilePages.setLifecycleOwner(lifecycleOwner);
        subTypeButtonMetaSells.setLifecycleOwner(lifecycleOwner);
        subTypeButtonMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this with the local id of the child that changed. Ids do not
        // follow field order; for example, 0 is subTypeButtonMedia and 3 is subTypeButtonAll, and
        // each id sets the dirty bit of the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTypeButtonMedia((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 1 :
                return onChangeSubTypeButtonMetaSells((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 2 :
                return onChangeSubTypeButtonImages((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 3 :
                return onChangeSubTypeButtonAll((com.bellefen.app.databinding.ButtonSubscriptionAllBinding) object, fieldId);
            case 4 :
                return onChangeSubTypeButtonThreads((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 5 :
                return onChangeSubTypeButtonGeekLists((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 6 :
                return onChangeSubTypeButtonFilePages((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 7 :
                return onChangeSubTypeButtonVideos((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 8 :
                return onChangeSubTypeButtonPreviews((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
            case 9 :
                return onChangeSubTypeButtonBlogPosts((com.bellefen.app.databinding.ButtonSubscriptionTypeBinding) object, fieldId);
        }
        // An unknown id returns false, so the base class does not schedule a rebind for it.
        return false;
    }
    private boolean onChangeSubTypeButtonMedia(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonMedia, int fieldId) {
        // Only a change reported as BR._all sets this child's bit; any other fieldId returns false
        // and leaves the flags alone. A true result lets the base class schedule a rebind. The
        // nine handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonMetaSells(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonMetaSells, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonImages(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonAll(com.bellefen.app.databinding.ButtonSubscriptionAllBinding SubTypeButtonAll, int fieldId) {
        // Bit 3 (0x8); this is the only handler whose object is a ButtonSubscriptionAllBinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonThreads(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonThreads, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonGeekLists(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonGeekLists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonFilePages(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonFilePages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonVideos(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTypeButtonPreviews(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonPreviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is the highest child bit; bit 10 above it is set only by invalidateAll.
     */
    private boolean onChangeSubTypeButtonBlogPosts(com.bellefen.app.databinding.ButtonSubscriptionTypeBinding SubTypeButtonBlogPosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All view updates happen in the children, which run in the same order used by
        // invalidateAll.
        executeBindingsOn(subTypeButtonAll);
        executeBindingsOn(subTypeButtonThreads);
        executeBindingsOn(subTypeButtonGeekLists);
        executeBindingsOn(subTypeButtonBlogPosts);
        executeBindingsOn(subTypeButtonPreviews);
        executeBindingsOn(subTypeButtonImages);
        executeBindingsOn(subTypeButtonVideos);
        executeBindingsOn(subTypeButtonFilePages);
        executeBindingsOn(subTypeButtonMetaSells);
        executeBindingsOn(subTypeButtonMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTypeButtonMedia
        flag 1 (0x2L): subTypeButtonMetaSells
        flag 2 (0x4L): subTypeButtonImages
        flag 3 (0x8L): subTypeButtonAll
        flag 4 (0x10L): subTypeButtonThreads
        flag 5 (0x20L): subTypeButtonGeekLists
        flag 6 (0x40L): subTypeButtonFilePages
        flag 7 (0x80L): subTypeButtonVideos
        flag 8 (0x100L): subTypeButtonPreviews
        flag 9 (0x200L): subTypeButtonBlogPosts
    flag mapping end*/
}
