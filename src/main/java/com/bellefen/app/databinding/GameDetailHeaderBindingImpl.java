/*
 * Binds a BoardGame to the game detail header: a title TextView, an "aka" TextView and the fan
 * count passed into the included fan button binding. Dirty bits are set from three places: 0x1
 * when the fan button binding reports field 0, 0x2 from setItem and 0x4 from invalidateAll.
 * executeBindings takes a snapshot of the bits, clears them under the lock and recomputes the
 * texts only when 0x2 or 0x4 is set. It then always runs the fan button's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the nested fan
 * button, so that binding rebinds, reports work and follows the same lifecycle as the header.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public class GameDetailHeaderBindingImpl extends GameDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots, 0 to 17; the button_fan include goes to slot 7, inside the layout that sits at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"button_fan"}, new int[]{7}, new int[]{R.layout.button_fan});
        sViewsWithIds = new SparseIntArray();
        // Fixed slot numbers the constructor reads by position; subscribeButton at slot 6 is an
        // include that the constructor binds from its view.
        sViewsWithIds.put(R.id.subscribeButton, 6);
        sViewsWithIds.put(R.id.gameImageView, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.headerImageProgressBar, 10);
        sViewsWithIds.put(R.id.collectionItemsView, 11);
        sViewsWithIds.put(R.id.buyButton, 12);
        sViewsWithIds.put(R.id.buyButtonSmall, 13);
        sViewsWithIds.put(R.id.pledgeButton, 14);
        sViewsWithIds.put(R.id.logPlayButton, 15);
        sViewsWithIds.put(R.id.logPlayButtonLeft, 16);
        sViewsWithIds.put(R.id.logPlayButtonRight, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final com.bellefen.app.databinding.SpacerBinding mboundView41;

    public GameDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GameDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the fan button, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (com.bellefen.app.databinding.ButtonFanBinding) bindings[7]
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[10]
                , (Button) bindings[15]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (View) bindings[9]
                , (Button) bindings[14]
                , bindings[6] != null ? com.bellefen.app.databinding.ButtonSubscribeBinding.bind((View) bindings[6]) : null
        );
        // Makes fanButton's pending-binding requests run through this header, which is why
        // executeBindings ends with executeBindingsOn(fanButton).
        setContainedBinding(this.fanButton);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The spacer include at slot 5; null when that slot was not mapped.
        this.mboundView41 = bindings[5] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[5]) : null;
        setRootTag(root);
        // Sets 0x4, so the first executeBindings fills the texts even before any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bit; 0x4 falls inside the 0x6 mask, so the
            // next pass recomputes every text.
            mDirtyFlags = 0x4L;
        }
        // The fan button's views are not covered by this binding's flags, so it is invalidated as
        // well.
        fanButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the fan button counts even when the header's own flags are clear.
        if (fanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((BoardGame) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BoardGame Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps bits already pending; notifyPropertyChanged(113) then tells observers of
            // the item property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that observable data inside the fan button follows the same lifecycle as
        // the header.
        fanButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only local field, registered as the fan button; other ids fall
                // through to false.
                return onChangeFanButton((ButtonFanBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFanButton(ButtonFanBinding FanButton, int fieldId) {
        // Only field id 0 marks the header dirty, and it sets 0x1, which lies outside the 0x6
        // mask, so that pass skips the texts and only re-executes the fan button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setItem that arrives during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoardGame item = mItem;
        String fanCount = null;
        String itemPrimaryName = null;
        String itemName = null;
        String akaName = null;
        String displayName = null;
        int akaVisibility = 0;

        // 0x6 covers setItem (0x2) and invalidateAll (0x4); for example, primary name "Catan" with
        // name "Settlers" gives the title "Catan" and a visible "aka Settlers", while primary null
        // with name "Settlers" gives the title "Settlers" and a hidden aka line.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every name and the fan count stay null; the title is cleared, and
            // the aka view gets "aka null" but is set to GONE.
            if (item != null) {
                itemPrimaryName = item.getPrimaryName();
                itemName = item.getName();
                fanCount = item.fanCountText();
            }
            akaName = "aka " + itemName;
            // falls back to the name when there is no primary name
            displayName = itemPrimaryName == null ? itemName : itemPrimaryName;
            // the "aka" line shows only when a primary name differs from the name
            boolean hasDifferentPrimaryName = itemPrimaryName != null && !itemPrimaryName.equals(itemName);
            akaVisibility = hasDifferentPrimaryName ? View.VISIBLE : View.GONE;
        }

        // Views are written only on passes where the names were recomputed above, using the same
        // mask.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fanButton.setFanCountText(fanCount);
            TextViewBindingAdapter.setText(this.mboundView2, displayName);
            this.mboundView3.setVisibility(akaVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, akaName);
        }
        // Runs on every pass, including 0x1-only passes, so fan button changes reach the screen.
        executeBindingsOn(fanButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
