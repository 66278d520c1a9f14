/*
 * Fills a recommendation row from its Recommendation. setItem stores the item, marks it dirty and
 * requests a rebind; executeBindings later reads and clears the dirty bits under the lock, derives
 * the texts and visibility, and pushes them into the row's views. Bit 0x1 means the item changed
 * and 0x2 means everything is invalid. The higher bits only carry null and zero decisions within
 * one executeBindings pass. Views are located once by mapBindings and kept in fields.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemRecsItemBindingImpl extends ListItemRecsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by id, and it lands in slot 5 of the six-slot bindings
        // array. The other slots come from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemRecsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemRecsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings matched on, now that each view is held in a
        // field.
        this.itemView.setTag(null);
        // The spacer slot can be empty, in which case mboundView0 stays null.
        this.mboundView0 = (bindings[4] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 113 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.Recommendation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.Recommendation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the same lock executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0. Nothing except
        // setItem or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so later setters start a fresh set of dirty
            // bits.
            mDirtyFlags = 0;
        }
        java.lang.String rankText = null;
        java.lang.String rankDisplayText = null;
        com.bellefen.app.data.Recommendation item = mItem;
        java.lang.Integer rank = null;
        java.lang.String name = null;
        java.lang.String numFansText = null;
        int itemVisibility = 0;
        int numFans = 0;
        boolean itemNull = false;
        boolean rankNull = false;
        boolean rankNullOrZero = false;

        // Runs when the item changed or all is invalid. A null item leaves rank and name null and
        // numFans 0, so the fan text becomes "0" and the row is hidden with GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.rank
                    rank = item.getRank();
                    // read item.name
                    name = item.getName();
                    // read item.numFans
                    numFans = item.getNumFans();
                }


                // read item == null
                itemNull = ((item) == (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read rank == null
                rankNull = ((rank) == (null));
                // read "" + numFans
                numFansText = "" + numFans;
                // read item == null ? View.GONE : View.VISIBLE
                itemVisibility = (itemNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                if(rankNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Bit 0x10 is set only for a non-null rank, so safeUnbox is reached only with a real
        // value.
        if ((dirtyFlags & 0x10L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(rank) == 0
                rankNullOrZero = (androidx.databinding.ViewDataBinding.safeUnbox(rank) == 0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read rank == null || rank == 0
                rankNullOrZero = rankNull ? true : rankNullOrZero;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(rankNullOrZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Bit 0x40 marks a rank that is neither null nor zero, so the string is built only then;
        // for example, 7 becomes "7".
        if ((dirtyFlags & 0x40L) != 0) {

                    // read "" + rank
                    rankText = "" + rank;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (rank == null || rank == 0) ? "-" : "" + rank
                rankDisplayText = rankNullOrZero ? "-" : rankText;
        }
        // All four views are written together whenever either base bit is set, even if only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemView.setVisibility(itemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numFansText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
