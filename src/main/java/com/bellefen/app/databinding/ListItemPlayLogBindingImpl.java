/*
 * Concrete binding that fills a play-log row from a PlayLogItemModel. mapBindings resolves 16
 * slots, which cover the id-mapped views, the text views that show item values, and two optional
 * nested rows. setItem stores the model, raises a dirty flag and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the item once, derives the
 * texts and visibilities, and writes them to the views. The two nested player-detail bindings are
 * created when their views exist but are never given values here.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.model.PlayLogItemModel;

public class ListItemPlayLogBindingImpl extends ListItemPlayLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views are found by id; they take slots 12 to 15, and slots 0 to 11 are
        // filled another way.
        sViewsWithIds.put(R.id.clickableGameName, 12);
        sViewsWithIds.put(R.id.gameImageView, 13);
        sViewsWithIds.put(R.id.clickableGameNameDivider, 14);
        sViewsWithIds.put(R.id.commentWebView, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Null when slot 10 holds no view; otherwise it wraps that nested view.
     */
    @Nullable
    private final com.bellefen.app.databinding.ListItemPlayLogPlayerDetailBinding mboundView9;
    @Nullable
    private final com.bellefen.app.databinding.ListItemPlayLogPlayerDetailBinding mboundView91;

    public ListItemPlayLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root in slot 0, nine bound views in slots 1 to 9, two nested rows in
        // slots 10 and 11, and four id-only views in slots 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemPlayLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, slot 12 feeds
        // clickableGameName first, and slot 0, the root, becomes listItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.listItem.setTag(null);
        // This slot has no public field; it is kept privately because it receives the object name
        // too.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each nested view is wrapped only when present, so either binding can be null.
        this.mboundView9 = bindings[10] != null ? com.bellefen.app.databinding.ListItemPlayLogPlayerDetailBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView91 = bindings[11] != null ? com.bellefen.app.databinding.ListItemPlayLogPlayerDetailBinding.bind((android.view.View) bindings[11]) : null;
        this.noWinIncomplete.setTag(null);
        this.objectName.setTag(null);
        this.playDate.setTag(null);
        this.playDuration.setTag(null);
        this.playDurationDash.setTag(null);
        this.playLocation.setTag(null);
        this.playQuantity.setTag(null);
        this.playerDetails.setTag(null);
        // Clears each bound view's tag, then setRootTag stores this binding on the root.
        setRootTag(root);
        // Replaces the all-ones starting flags so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no variable behind it; together with mask 0x3 it forces a full
                // refresh even when the item is unchanged.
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
        // Only this id is accepted; the cast fails if the value passed is not a PlayLogItemModel.
        if (113 == variableId) {
            setItem((com.bellefen.app.model.PlayLogItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PlayLogItemModel Item) {
        // The field is assigned before the flag is raised, so a pass triggered by this call sees
        // the new model.
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 marks the item as changed; it is ORed in so that a pending invalidate flag is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id that setVariable routes to setItem.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setItem call during the pass
        // raises a flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value in this pass comes from the same model.
        com.bellefen.app.model.PlayLogItemModel item = mItem;
        // These defaults stand when the item is null: quantity 0, null strings, and visibilities
        // that are then derived from those.
        int itemQuantity = 0;
        java.lang.String itemNoWinIncompleteString = null;
        java.lang.String itemDurationString = null;
        java.lang.Integer itemDurationMinutes = null;
        java.lang.String itemLocation = null;
        java.lang.String itemObjectName = null;
        java.lang.String itemPlayDateString = null;
        java.lang.String itemQuantityText = null;
        int itemQuantityVisibility = 0;
        int itemNoWinIncompleteStringVisibility = 0;
        int itemDurationVisibility = 0;

        // Either the item flag or the invalidate flag triggers a full recompute; nothing is
        // updated piece by piece.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemQuantity = item.getQuantity();
                    itemDurationString = item.durationString();
                    itemDurationMinutes = item.getDurationMinutes();
                    itemLocation = item.getLocation();
                    itemObjectName = item.getObjectName();
                    itemPlayDateString = item.playDateString();
                    itemNoWinIncompleteString = item.noWinIncompleteString();
                }
            // Built even for a null item, so the text then reads "0x". A quantity of 3 gives "3x".
            itemQuantityText = itemQuantity + "x";

            // the quantity is only shown when it isn't a single play
            itemQuantityVisibility = (itemQuantity != 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // A null string counts as length 0, so it hides the view just as an empty string does.
            int itemNoWinIncompleteStringLength = itemNoWinIncompleteString != null ? itemNoWinIncompleteString.length() : 0;
            itemNoWinIncompleteStringVisibility = (itemNoWinIncompleteStringLength == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            // a missing or zero duration hides the duration and its dash
            boolean itemDurationMinutesEmpty = itemDurationMinutes == null || androidx.databinding.ViewDataBinding.safeUnbox(itemDurationMinutes) == 0;
            // For example, a duration of 45 minutes shows the duration and dash, while null or 0
            // hides both, whatever durationString returned.
            itemDurationVisibility = (itemDurationMinutesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Same mask as the compute block, so the views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The object name goes to both this unnamed text view and objectName.
            TextViewBindingAdapter.setText(this.mboundView1, itemObjectName);
            TextViewBindingAdapter.setText(this.noWinIncomplete, itemNoWinIncompleteString);
            this.noWinIncomplete.setVisibility(itemNoWinIncompleteStringVisibility);
            TextViewBindingAdapter.setText(this.objectName, itemObjectName);
            TextViewBindingAdapter.setText(this.playDate, itemPlayDateString);
            // The text is set even while hidden, so it is already current when the duration later
            // becomes visible.
            TextViewBindingAdapter.setText(this.playDuration, itemDurationString);
            this.playDuration.setVisibility(itemDurationVisibility);
            // The dash shares the duration's visibility, so it never shows without a duration.
            this.playDurationDash.setVisibility(itemDurationVisibility);
            TextViewBindingAdapter.setText(this.playLocation, itemLocation);
            TextViewBindingAdapter.setText(this.playQuantity, itemQuantityText);
            // With a null item the quantity is 0, which is not 1, so "0x" stays visible.
            this.playQuantity.setVisibility(itemQuantityVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
