/*
 * Fills a hidden-user row from its label and subtitle: the label goes into one text view, and the
 * subtitle into another that is hidden with GONE when the subtitle is null or empty. setLabel and
 * setSubtitle store their value, set bits 0x1 and 0x4 in mDirtyFlags, notify the property and
 * request a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags under
 * the lock and updates only the views whose inputs changed. The image view and the unhide button
 * are located by id and receive no values here.
 */
package com.bellefen.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;

public class ListItemHiddenUserBindingImpl extends ListItemHiddenUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the bound ones: 3
        // for the image view and 4 for the unhide button, which makes five slots with 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.unhideButton, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemHiddenUserBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemHiddenUserBindingImpl(final DataBindingComponent bindingComponent, final View root, @NonNull final Object[] bindings) {
        // Slot 0 is the root row layout, and slots 1 and 2 are the label and subtitle text views.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0], (Button) bindings[4]);
        this.listItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Ids 117, 203 and 191 are the only ones accepted; any other id returns false.
        if (117 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (203 == variableId) {
            setUserId((java.lang.Integer) variable);
        } else if (191 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = mLabel;
        java.lang.String Subtitle = mSubtitle;
        int subtitleVisibility = 0;
        boolean SubtitleNull = false;
        boolean SubtitleEmpty = false;
        boolean hideSubtitle = false;

        // The mask 0xc covers a subtitle change (0x4) and invalidateAll (0x8); a label change
        // alone (0x1) skips all the subtitle work.
        if ((dirtyFlags & 0xcL) != 0) {
                SubtitleNull = (Subtitle) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                // Local bits 0x80 and 0x40 record whether the subtitle was null, so the length
                // check below runs only for a non-null subtitle.
                if(SubtitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            SubtitleEmpty = (Subtitle != null ? Subtitle.length() : 0) == 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // a missing or empty subtitle hides the subtitle view
            hideSubtitle = SubtitleNull ? true : SubtitleEmpty;
            if ((dirtyFlags & 0xcL) != 0) {
                // Records the chosen branch in the local flag copy. Examples: null gives GONE
                // through 0x80, an empty string gives length 0 and GONE, and "abc" gives length 3
                // and VISIBLE.
                dirtyFlags |= hideSubtitle ? 0x20L : 0x10L;
            }
            subtitleVisibility = hideSubtitle ? View.GONE : View.VISIBLE;
        }
        // The mask 0x9 covers a label change (0x1) and invalidateAll (0x8); a subtitle change
        // alone leaves the label view untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(subtitleVisibility);
            // Visibility and text are set together, so a hidden subtitle view still receives the
            // current null or empty text.
            TextViewBindingAdapter.setText(this.mboundView2, Subtitle);
        }
    }
}
