/*
 * Copies the player name and the user name into two TextViews that have no id, for the player
 * suggestion row. The name setters OR a dirty bit into mDirtyFlags under the lock and request a
 * rebind. executeBindings later swaps the bits to zero and writes only the TextViews whose bit, or
 * the full-refresh bit 0x8 set by invalidateAll, is set. The result id is stored and never
 * displayed. The bit layout differs from the player-detail binding, where playerName uses 0x4, so
 * flag values from one class do not carry over to the other.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellefen.app.R;

public class ListItemPlayerSuggestionBindingImpl extends ListItemPlayerSuggestionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids get slots, 3 and 4; slots 0 to 2 are the root and the two
        // unnamed TextViews.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.selectedCheckmark, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListItemPlayerSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, two unnamed TextViews and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the root and on the two TextViews after they are captured.
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and schedules the first pass, so both
        // TextViews get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (146 == variableId) {
            setPlayerName((String) variable);
        }
        else if (154 == variableId) {
            setResultId((Long) variable);
        }
        else if (205 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerName(@Nullable String _argPlayerName) {
        this.mPlayerName = _argPlayerName;
        synchronized(this) {
            // playerName uses bit 0x1 here. Bit 0x2 is set nowhere in this class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public void setResultId(@Nullable Long _argResultId) {
        // Stores the value only; no view reads it, so there is no dirty bit and no rebind.
        this.mResultId = _argResultId;
    }

    public void setUserName(@Nullable String _argUserName) {
        this.mUserName = _argUserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting under the lock means a setter that runs mid-pass leaves a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerName = mPlayerName;
        java.lang.String userName = mUserName;

        boolean playerNameDirtyFlagResolved = false;
        boolean userNameDirtyFlagResolved = false;

        // 0xd covers 0x1, 0x4 and 0x8. For flags 0x1 from setPlayerName alone, 0x1&0x9 is nonzero
        // and 0x1&0xc is zero, so only mboundView1 is written. For flags 0x8 both tests pass.
        if ((dirtyFlags & 0xdL) != 0) {
                playerNameDirtyFlagResolved = (dirtyFlags & 0x9L) != 0 ? true : false;
                userNameDirtyFlagResolved = (dirtyFlags & 0xcL) != 0 ? true : false;
        }

        if (playerNameDirtyFlagResolved) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playerName);
        }
        if (userNameDirtyFlagResolved) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerName
        flag 2 (0x4L): userName
        flag 3 (0x8L): null
    flag mapping end*/
}
