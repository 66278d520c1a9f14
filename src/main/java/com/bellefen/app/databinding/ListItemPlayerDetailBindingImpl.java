/*
 * Copies the player name and the user name into two TextViews that have no id. Setting either name
 * records a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock, then writes only the TextViews whose own bit, or the full-refresh bit set by
 * invalidateAll, is set. The result id is stored but never displayed, so it sets no bit.
 * mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and each later access to it holds the lock.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellefen.app.R;

public class ListItemPlayerDetailBindingImpl extends ListItemPlayerDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the seven views that have ids to slots 3 through 9 of the bindings array. Slots 0
        // to 2, the root and the two unnamed TextViews, are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.teamTextField, 4);
        sViewsWithIds.put(R.id.scoreTextField, 5);
        sViewsWithIds.put(R.id.startPositionTextField, 6);
        sViewsWithIds.put(R.id.playRatingTextField, 7);
        sViewsWithIds.put(R.id.wonSwitch, 8);
        sViewsWithIds.put(R.id.newSwitch, 9);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListItemPlayerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, two unnamed TextViews and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Switch) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Switch) bindings[8]
            );
        // Clears the tags on the root and on the two TextViews once they have been captured from
        // their slots.
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view, so a later bind call on the same view can
        // return it.
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-refresh bit 0x8 and schedules
        // the first pass, so both TextViews get filled.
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
            // Reports true while any bit is set, which lasts until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the values the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false.
        if (154 == variableId) {
            setResultId((Long) variable);
        }
        else if (205 == variableId) {
            setUserName((String) variable);
        }
        else if (146 == variableId) {
            setPlayerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultId(@Nullable Long _argResultId) {
        // Only stores the value: executeBindings never reads mResultId, so there is no dirty bit
        // and no rebind.
        this.mResultId = _argResultId;
    }

    public void setUserName(@Nullable String _argUserName) {
        this.mUserName = _argUserName;
        synchronized(this) {
            // Bit 0x2 marks userName; OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    public void setPlayerName(@Nullable String _argPlayerName) {
        this.mPlayerName = _argPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // a new bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String playerName = mPlayerName;

        boolean userNameDirtyFlagResolved = false;
        boolean playerNameDirtyFlagResolved = false;

        // 0xa is the userName bit 0x2 plus the full-refresh bit 0x8, and 0xc is the playerName bit
        // 0x4 plus 0x8. After invalidateAll the flags are 0x8, so both views are written. After
        // only setPlayerName the flags are 0x4, so only mboundView1 changes.
        if ((dirtyFlags & 0xaL) != 0) {
                userNameDirtyFlagResolved = (dirtyFlags & 0xaL) != 0 ? true : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                playerNameDirtyFlagResolved = (dirtyFlags & 0xcL) != 0 ? true : false;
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
        flag 1 (0x2L): userName
        flag 2 (0x4L): playerName
        flag 3 (0x8L): null
    flag mapping end*/
}
