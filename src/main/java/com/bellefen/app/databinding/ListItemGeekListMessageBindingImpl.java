/*
 * Turns a GeekListModel into a status row: an image is shown when the list is not allowed, and the
 * label shows a private-list message, a deleted message or a loading message. The model's
 * notAllowed LiveData is observed as local field 0, so changes to its value rebind the row without
 * a new model being set. Setting the model sets bit 0x2, invalidateAll sets 0x4 and a LiveData
 * change sets 0x1. executeBindings re-evaluates everything whenever any of the three bits is set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGeekListMessageBindingImpl extends ListItemGeekListMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views carry binding tags, so no include or id lookup is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemGeekListMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root layout, slot 1 the image and slot 2 the status label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the notAllowed LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setGeekListModel((com.bellefen.app.model.GeekListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeekListModel(@Nullable com.bellefen.app.model.GeekListModel GeekListModel) {
        this.mGeekListModel = GeekListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the notAllowed LiveData last registered in
                // executeBindings.
                return onChangeGeekListModelNotAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeekListModelNotAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> GeekListModelNotAllowed, int fieldId) {
        // Field id 0 means the LiveData's value changed. Bit 0x1 then forces the status text and
        // image visibility to be recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean geekListModelNotAllowedGetValue = false;
        int notAllowedVisibility = 0;
        com.bellefen.app.model.GeekListModel geekListModel = mGeekListModel;
        java.lang.Boolean geekListModelNotAllowedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> geekListModelNotAllowed = null;
        boolean geekListModelDeleted = false;
        java.lang.String deletedOrLoadingText = null;
        java.lang.String statusText = null;

        // 0x7 is the OR of all three input bits, so any model change, LiveData change or
        // invalidate recomputes the whole row.
        if ((dirtyFlags & 0x7L) != 0) {

                if (geekListModel != null) {
                    // read geekListModel.notAllowed
                    geekListModelNotAllowed = geekListModel.getNotAllowed();
                }
            // Replaces whatever LiveData was observed in slot 0 with the current one, or drops
            // observation if it is null, so swapping models stops updates from the old model.
            updateLiveDataRegistration(0, geekListModelNotAllowed);

                if (geekListModelNotAllowed != null) {
                    // read geekListModel.notAllowed.getValue()
                    geekListModelNotAllowedValue = geekListModelNotAllowed.getValue();
                }

                // read SafeUnbox(geekListModel.notAllowed.getValue())
                geekListModelNotAllowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(geekListModelNotAllowedValue);

            if((dirtyFlags & 0x7L) != 0) {
                    if(geekListModelNotAllowedGetValue) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            // Adds 0x8 to the local flags only in the allowed case, so isDeleted
                            // is read only when its message can be shown. In the not-allowed case,
                            // 0x110 leaves out 0x8 and the deleted check is skipped.
                            dirtyFlags |= 0x88L;
                    }
            }

                // read SafeUnbox(geekListModel.notAllowed.getValue()) ? View.VISIBLE : View.GONE
                notAllowedVisibility = ((geekListModelNotAllowedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With no model, geekListModelDeleted stays false. Example: a null model gives notAllowed
        // null, then false, then 0x88, then no deletion, so the label reads the loading message
        // and the image is gone.
        if ((dirtyFlags & 0x8L) != 0) {

                if (geekListModel != null) {
                    // read geekListModel.isDeleted()
                    geekListModelDeleted = geekListModel.isDeleted();
                }
            if((dirtyFlags & 0x8L) != 0) {
                    if(geekListModelDeleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }

                // read geekListModel.isDeleted() ? deleted message : loading message
                deletedOrLoadingText = ((geekListModelDeleted) ? ("This GeekList has been deleted.") : ("Loading\u2026"));
        }

        // When notAllowed is true, deletedOrLoadingText is still null, but the private-list
        // message is chosen, so that null is never shown.
        if ((dirtyFlags & 0x7L) != 0) {

                // the private-list message takes precedence over the deleted/loading message
                statusText = ((geekListModelNotAllowedGetValue) ? ("You don't have access to this private list.") : (deletedOrLoadingText));
        }

        // Both views are written together under the same mask as their inputs, so the image and
        // the label always come from one reading of notAllowed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(notAllowedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
