/*
 * Implements the versions binding: it maps the layout into twelve slots and turns the two
 * variables into view state. Each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, shows the game info row and name text only when
 * a name is present, and shows mboundView4 and selectNoneButton only when selectVersion is true.
 * No observable fields are tracked, so changes arrive only through the setters.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentVersionsBindingImpl extends FragmentVersionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 11 are found by view id, and slots 0 to 5 come from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameImageView, 6);
        sViewsWithIds.put(R.id.filterButton1, 7);
        sViewsWithIds.put(R.id.resultText, 8);
        sViewsWithIds.put(R.id.noVersionsFoundText, 9);
        sViewsWithIds.put(R.id.loadingText, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Divider binding for slot 5; it stays null when the layout has no view there.
     */
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final View mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVersionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots run from 0 to 11, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVersionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[3]
        );
        // Views found by tag have their tags cleared once they are captured.
        this.gameInfoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object divider = bindings[5];
        this.mboundView01 = divider != null ? com.bellefen.app.databinding.DividerBinding.bind((View) divider) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.selectNoneButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind; it passes both tests in executeBindings, 0x6 and 0x5,
            // so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 158 carries the select-version flag and id 72 the game name; any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (158 == variableId) {
            setSelectVersion((Boolean) variable);
        } else if (72 == variableId) {
            setGameName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectVersion(@Nullable Boolean SelectVersion) {
        this.mSelectVersion = SelectVersion;
        synchronized (this) {
            // Bit 0x1 passes only the 0x5 test, so this refreshes the two visibility toggles and
            // leaves the game name views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setGameName(@Nullable String GameName) {
        this.mGameName = GameName;
        synchronized (this) {
            // Bit 0x2 passes only the 0x6 test, so only the info row and the name text are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectVersion = mSelectVersion;
        java.lang.String gameName = mGameName;

        if ((dirtyFlags & 0x6L) != 0) {
            // Only null hides the info row; an empty name still shows it.
            this.gameInfoView.setVisibility((gameName == null) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The text view receives the same value, null included, even while the row is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a null selectVersion counts as false
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(selectVersion) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Both views share one condition, so they always appear and disappear together.
            this.selectNoneButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(selectVersion) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
