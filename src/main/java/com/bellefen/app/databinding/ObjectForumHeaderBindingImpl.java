/*
 * Concrete binding that wires the object forum header's views to its three bindable values and
 * keeps them in step through a bit set of dirty flags. Setters store a value, set its bit and
 * request a rebind. executeBindings later snapshots and clears the bits, then writes only the
 * views whose inputs changed. The included entity image binding is registered as a contained
 * child, so invalidation, the lifecycle owner and pending-binding checks are forwarded to it, and
 * its own bindings run at the end of each pass. Access to mDirtyFlags is guarded by synchronizing
 * on this.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class ObjectForumHeaderBindingImpl extends ObjectForumHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots; the view at slot 1 hosts the included
        // entity_image_view, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"entity_image_view"},
            new int[] {10},
            new int[] {com.bellefen.app.R.layout.entity_image_view});
        // Views found only by id take slots 11 to 14, which the constructor reads back for the
        // public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.objectImageView, 11);
        sViewsWithIds.put(R.id.overlay, 12);
        sViewsWithIds.put(R.id.titleItem, 13);
        sViewsWithIds.put(R.id.postButton, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ObjectForumHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array of 15 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ObjectForumHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the entity image child, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bellefen.app.databinding.EntityImageViewBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Registers this binding as the child's container, so rebind requests raised by the child
        // are routed through this binding.
        setContainedBinding(this.entityImageView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Slots 9, 7 and 8 hold included layouts that may be absent, so each is bound only when
        // present and otherwise left null.
        this.mboundView01 = (bindings[9] != null) ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[7] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (bindings[8] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value. Bit 4 appears in every mask
                // executeBindings tests (0x12, 0x14, 0x18), so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since its bindings run inside this binding's pass.
        entityImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included child has unapplied changes.
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (135 == variableId) {
            setName((String) variable);
        }
        else if (68 == variableId) {
            setForumTitle((String) variable);
        }
        else if (123 == variableId) {
            setLinkToObject((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 1 (0x2) marks name. It is set under the lock because executeBindings reads and
            // clears the same field.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first, then the view update is scheduled; the view itself is
        // not touched here.
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setForumTitle(@Nullable String ForumTitle) {
        this.mForumTitle = ForumTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLinkToObject(@Nullable Boolean LinkToObject) {
        this.mLinkToObject = LinkToObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same owner, so its own bindings follow the same lifecycle.
        entityImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included entity image binding; any other id is ignored and
            // returns false.
            case 0 :
                return onChangeEntityImageView((com.bellefen.app.databinding.EntityImageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityImageView(com.bellefen.app.databinding.EntityImageViewBinding EntityImageView, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1). That bit is in none of the masks in executeBindings, so
        // it only causes a pass that re-runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass therefore sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String forumTitle = mForumTitle;
        java.lang.Boolean linkToObject = mLinkToObject;
        int linkToObjectViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so null or false hides the icon with GONE
            // and true shows it. For example, dirtyFlags 0x8 with linkToObject null yields GONE.
            linkToObjectViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(linkToObject) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when name changed (0x2) or after invalidateAll (0x10); a null name is passed
        // straight to the text adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(linkToObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, forumTitle);
        }
        // The included child applies its pending changes last, after this binding's own views.
        executeBindingsOn(entityImageView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityImageView
        flag 1 (0x2L): name
        flag 2 (0x4L): forumTitle
        flag 3 (0x8L): linkToObject
        flag 4 (0x10L): null
    flag mapping end*/
}
