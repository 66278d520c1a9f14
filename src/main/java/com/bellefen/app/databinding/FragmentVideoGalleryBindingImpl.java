/*
 * Implements the video gallery binding with one variable, wideScreen. Setting it marks bit 0x1 and
 * asks for a rebind. executeBindings then sets the inner LinearLayout's orientation from the
 * value. The layout includes no other bindings and observes no fields, so the dirty bits change
 * only through setWideScreen, invalidateAll and executeBindings.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentVideoGalleryBindingImpl extends FragmentVideoGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed; slot 2 is instead wrapped with DividerBinding in the
        // constructor if it is present.
        sIncludes = null;
        // Views found by resource id go into binding slots 3 to 9, after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryButton, 3);
        sViewsWithIds.put(R.id.languageButton, 4);
        sViewsWithIds.put(R.id.resultText, 5);
        sViewsWithIds.put(R.id.noVideosFoundText, 6);
        sViewsWithIds.put(R.id.clearFiltersButton, 7);
        sViewsWithIds.put(R.id.loadingText, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVideoGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVideoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stays null if slot 2 holds no view.
        this.mboundView01 = (bindings[2] != null) ? DividerBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit, and the mask 0x3 tested in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Only id 216 is accepted; any other id returns false and leaves wideScreen unchanged.
        if (216 == variableId) {
            setWideScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWideScreen(@Nullable java.lang.Boolean WideScreen) {
        this.mWideScreen = WideScreen;
        synchronized(this) {
            // Bit 0x1 marks wideScreen as changed, even when the new value equals the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a set made while binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wideScreen = mWideScreen;
        int ViewHORIZONTALViewVERTICALWideScreen = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWideScreen = false;

        // Mask 0x3 means wideScreen changed or everything was invalidated. safeUnbox turns null
        // into false, so null or FALSE gives VERTICAL and TRUE gives HORIZONTAL.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(wideScreen)
                androidxDatabindingViewDataBindingSafeUnboxWideScreen = androidx.databinding.ViewDataBinding.safeUnbox(wideScreen);
            // The branch bits 0x8 and 0x4 are only set in the local copy and are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWideScreen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(wideScreen)) ? (View.HORIZONTAL) : (View.VERTICAL)
                ViewHORIZONTALViewVERTICALWideScreen = ((androidxDatabindingViewDataBindingSafeUnboxWideScreen) ? (android.widget.LinearLayout.HORIZONTAL) : (android.widget.LinearLayout.VERTICAL));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the inner layout in slot 1 changes orientation; the root LinearLayout in slot 0
            // is not touched.
            this.mboundView1.setOrientation(ViewHORIZONTALViewVERTICALWideScreen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wideScreen
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(wideScreen) ? View.HORIZONTAL : View.VERTICAL, false branch
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(wideScreen) ? View.HORIZONTAL : View.VERTICAL, true branch
    flag mapping end*/
}
