/*
 * Builds a FragmentImageGalleryBinding from a fragment_image_gallery tree with a LinearLayout root
 * and tracks the one bindable value, wideScreen, in a two-bit dirty flag. mapBindings fills a
 * 21-slot array from sViewsWithIds, and the constructor casts slots 1 to 20 into the superclass.
 * setWideScreen sets bit 0x1 and invalidateAll sets bit 0x2; both ask for a rebind, and
 * executeBindings clears the whole flag without touching any view. setVariable sends variable id
 * 216 to setWideScreen and rejects every other id.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentImageGalleryBindingImpl extends FragmentImageGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryButton, 1);
        sViewsWithIds.put(R.id.clearFiltersButton, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.galleryButton, 4);
        sViewsWithIds.put(R.id.imageSelectorGroup, 5);
        sViewsWithIds.put(R.id.licenseButton, 6);
        sViewsWithIds.put(R.id.loadingText, 7);
        sViewsWithIds.put(R.id.noImagesFoundText, 8);
        sViewsWithIds.put(R.id.otherImageIdField, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.resetToDefaultButton, 12);
        sViewsWithIds.put(R.id.resultText, 13);
        sViewsWithIds.put(R.id.selectButton, 14);
        sViewsWithIds.put(R.id.viewDetails, 15);
        sViewsWithIds.put(R.id.viewDetailsMarker, 16);
        sViewsWithIds.put(R.id.viewLarge, 17);
        sViewsWithIds.put(R.id.viewNoDetails, 18);
        sViewsWithIds.put(R.id.viewSizesMarker, 19);
        sViewsWithIds.put(R.id.viewSmall, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, so changing a view's class in the layout
        // would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and tags are set, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 wideScreen bit; after
                // construction the flag is 2, and a later setWideScreen ORs in 1 to give 3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when either bit is set, for example 1 after setWideScreen alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 216 is handled; the value is cast to Boolean, so another type throws
        // ClassCastException while null passes through as null.
        if (216 == variableId) {
            setWideScreen((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, telling the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWideScreen(@Nullable java.lang.Boolean WideScreen) {
        // Stored first, then the flag is updated and the change is announced.
        this.mWideScreen = WideScreen;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 216 changed, the same id setVariable accepts.
        notifyPropertyChanged(216);
        // Schedules executeBindings so the new value gets a bind pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // wideScreen drives no view here, so a rebind only resets both bits to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
