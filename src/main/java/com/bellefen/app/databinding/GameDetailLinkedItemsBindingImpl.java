/*
 * Binds a BoardGame to a section of linked-item rows: a root LinearLayout, six header TextViews,
 * six name TextViews, and a list LinearLayout kept by the base class. setItem stores the game,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under a lock, reads the game's link lists and counts, and writes names and visibility to the
 * views. Each link type shows its header and names only when its count is above zero, and the
 * whole section shows only when linkedItemCount() is above zero.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;
import com.bellefen.app.data.LinkInfo;

import java.util.List;

public class GameDetailLinkedItemsBindingImpl extends GameDetailLinkedItemsBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list view is found by id; it takes slot 13, after the tagged views in slots 0
        // to 12, which is why the constructor asks mapBindings for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linkedItemsList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 6 are headers whose visibility alone is bound, and views 7 to 12 hold the names
     * of one link type each; each pair shares a visibility, for example 3 and 9 for expands, or 6
     * and 12 for contained-in.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public GameDetailLinkedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 views from the inflated root, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GameDetailLinkedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has nothing
        // to handle; slot 13 becomes the list view field of the base class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is already stored at its index, so its tag is cleared; the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x2; it and the item bit 0x1
                // both fall inside the 0x3 mask, so the next executeBindings writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, from setItem or invalidateAll until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the variable id this binding uses for the item; any other id returns false so the
        // caller knows this binding does not take it, and a value that is not a BoardGame fails
        // the cast.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        // mItem is written outside the lock; only the dirty bit is set under it, and
        // executeBindings reads mItem after taking the bits.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 113, the same id setVariable accepts, and then schedules the
        // bind.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is never a field change to react to, so no rebind
        // is requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a setItem that runs during
        // this bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoardGame item = mItem;
        java.lang.String reimplementsNames = null;
        java.lang.String expandsNames = null;
        java.lang.String containsNames = null;
        java.lang.String reimplementationsNames = null;
        java.lang.String containedInNames = null;
        java.lang.String integrationsNames = null;
        int visibleLinkedItems = 0;
        int visibleExpands = 0;
        int visibleReimplements = 0;
        int visibleReimplementations = 0;
        int visibleContainedIn = 0;
        int visibleContains = 0;
        int visibleIntegratesWith = 0;

        // Runs only when the item changed (0x1) or all was invalidated (0x2); otherwise every
        // local keeps null or 0 and the view writes at the end are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            List<LinkInfo> integrationList = null;
            java.lang.Integer countContains = null;
            java.lang.Integer countContainedIn = null;
            List<LinkInfo> reimplements = null;
            int linkedItemCount = 0;
            List<LinkInfo> reimplementations = null;
            java.lang.Integer countExpands = null;
            List<LinkInfo> expands = null;
            java.lang.Integer countReimplements = null;
            List<LinkInfo> containedIn = null;
            java.lang.Integer countReimplementations = null;
            java.lang.Integer countIntegratesWith = null;
            List<LinkInfo> contains = null;

                // With a null item every list and Integer count stays null and linkedItemCount
                // stays 0, so the later steps hide all rows.
                if (item != null) {
                    // read item.integrations
                    integrationList = item.getIntegrations();
                    // read item.countContains
                    countContains = item.getCountContains();
                    // read item.countContainedIn
                    countContainedIn = item.getCountContainedIn();
                    // read item.reimplements
                    reimplements = item.getReimplements();
                    // read item.linkedItemCount
                    linkedItemCount = item.linkedItemCount();
                    // read item.reimplementations
                    reimplementations = item.getReimplementations();
                    // read item.countExpands
                    countExpands = item.getCountExpands();
                    // read item.expands
                    expands = item.getExpands();
                    // read item.countReimplements
                    countReimplements = item.getCountReimplements();
                    // read item.containedIn
                    containedIn = item.getContainedIn();
                    // read item.countReimplementations
                    countReimplementations = item.getCountReimplementations();
                    // read item.countIntegratesWith
                    countIntegratesWith = item.getCountIntegratesWith();
                    // read item.contains
                    contains = item.getContains();
                }

                // Names are built by the game itself from each list; with a null item every text
                // stays null.
                if (item != null) {
                    integrationsNames = item.linkedItemNames(integrationList);
                    reimplementsNames = item.linkedItemNames(reimplements);
                    reimplementationsNames = item.linkedItemNames(reimplementations);
                    expandsNames = item.linkedItemNames(expands);
                    containedInNames = item.linkedItemNames(containedIn);
                    containsNames = item.linkedItemNames(contains);
                }

            // safeUnbox turns a null Integer into 0, so a missing count hides its rows instead of
            // throwing on unboxing.
            int containsCount = ViewDataBinding.safeUnbox(countContains);
            int containedInCount = ViewDataBinding.safeUnbox(countContainedIn);
            // The section flag comes from linkedItemCount(), a separate call from the six per-type
            // counts that decide the single rows.
            boolean itemHasLinkedItems = linkedItemCount > 0;
            int expandsCount = ViewDataBinding.safeUnbox(countExpands);
            int reimplementsCount = ViewDataBinding.safeUnbox(countReimplements);
            int reimplementationsCount = ViewDataBinding.safeUnbox(countReimplementations);
            int integratesWithCount = ViewDataBinding.safeUnbox(countIntegratesWith);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasLinkedItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: countContains of 3 makes hasContains true, so views 5 and 11 become
            // VISIBLE; a count of 0 or null leaves them GONE, which also frees their space in the
            // layout.
            boolean hasContains = containsCount > 0;
            boolean hasContainedIn = containedInCount > 0;
            boolean hasExpands = expandsCount > 0;
            boolean hasReimplements = reimplementsCount > 0;
            boolean hasReimplementations = reimplementationsCount > 0;
            boolean hasIntegratesWith = integratesWithCount > 0;

            // the whole section is shown only when the game has linked items
            visibleLinkedItems = itemHasLinkedItems ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContains) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContainedIn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasExpands) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasReimplements) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasReimplementations) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasIntegratesWith) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Each flag picks VISIBLE or GONE; both views of a link type receive the same value
            // below.
            visibleContains = (hasContains) ? View.VISIBLE : View.GONE;
            visibleContainedIn = (hasContainedIn) ? View.VISIBLE : View.GONE;
            visibleExpands = (hasExpands) ? View.VISIBLE : View.GONE;
            visibleReimplements = (hasReimplements) ? View.VISIBLE : View.GONE;
            visibleReimplementations = (hasReimplementations) ? View.VISIBLE : View.GONE;
            visibleIntegratesWith = (hasIntegratesWith) ? View.VISIBLE : View.GONE;
        }

        // Same mask as above, so views are touched only when the locals were computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibleLinkedItems);
            this.mboundView1.setVisibility(visibleReimplements);
            // Views 10 to 12 and 7 to 9 take the names text, and each name view gets the
            // visibility of its header, for example 10 and 4 for integrations.
            TextViewBindingAdapter.setText(this.mboundView10, integrationsNames);
            this.mboundView10.setVisibility(visibleIntegratesWith);
            TextViewBindingAdapter.setText(this.mboundView11, containsNames);
            this.mboundView11.setVisibility(visibleContains);
            TextViewBindingAdapter.setText(this.mboundView12, containedInNames);
            this.mboundView12.setVisibility(visibleContainedIn);
            this.mboundView2.setVisibility(visibleReimplementations);
            this.mboundView3.setVisibility(visibleExpands);
            this.mboundView4.setVisibility(visibleIntegratesWith);
            this.mboundView5.setVisibility(visibleContains);
            this.mboundView6.setVisibility(visibleContainedIn);
            TextViewBindingAdapter.setText(this.mboundView7, reimplementsNames);
            this.mboundView7.setVisibility(visibleReimplements);
            TextViewBindingAdapter.setText(this.mboundView8, reimplementationsNames);
            this.mboundView8.setVisibility(visibleReimplementations);
            TextViewBindingAdapter.setText(this.mboundView9, expandsNames);
            this.mboundView9.setVisibility(visibleExpands);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
