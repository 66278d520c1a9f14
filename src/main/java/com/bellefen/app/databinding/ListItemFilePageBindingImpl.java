/*
 * Implements the file-page row binding. It locates the layout's views, keeps a bit mask of which
 * text values have changed, and copies those values into their TextViews. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the mask and rewrites only the views whose own bit, or the
 * all-views bit 0x40, is set. The mask is shared between setters and the binding pass, and after
 * construction every read or write of it happens inside synchronized(this).
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemFilePageBindingImpl extends ListItemFilePageBinding  {

    /**
     * No included layouts are registered. sViewsWithIds sends four views, found by id, to slots 10
     * to 13, and executeBindings never writes to those four views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadButton, 10);
        sViewsWithIds.put(R.id.downloadProgress, 11);
        sViewsWithIds.put(R.id.descriptionWebView, 12);
        sViewsWithIds.put(R.id.bottomDivider, 13);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView31;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root and returns an array of 14 slots. The private constructor casts
     * each slot to a fixed view type, so the slot numbers must match the layout.
     */
    public ListItemFilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemFilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked. That is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to locate views leaves each bound view with a
        // null tag once setup is done.
        this.categoryLabel.setTag(null);
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 8 and 9 hold included square-bullet layouts. If a slot is empty, the field stays
        // null, so any use of mboundView31 or mboundView32 needs a null check.
        this.mboundView31 = (bindings[8] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView32 = (bindings[9] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which fills all six text views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask in executeBindings, so
                // the next pass rewrites every text view no matter which setters ran.
                mDirtyFlags = 0x40L;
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
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged.
        // An unknown id returns false and changes nothing. A value that is not a String fails the
        // cast with ClassCastException.
        if (178 == variableId) {
            setSizeText((String) variable);
        }
        else if (60 == variableId) {
            setFileType((String) variable);
        }
        else if (42 == variableId) {
            setDateTimeText((String) variable);
        }
        else if (49 == variableId) {
            setDownloadsText((String) variable);
        }
        else if (199 == variableId) {
            setTitle((String) variable);
        }
        else if (210 == variableId) {
            setVersionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeText(@Nullable String SizeText) {
        // The field is written before the lock is taken. A pass that is already running can
        // therefore read the new value even if it snapshotted the mask before this bit was set.
        this.mSizeText = SizeText;
        synchronized(this) {
            // Example: setSizeText("2 MB") ORs in 0x1. On the next pass only the 0x41 test passes,
            // so only mboundView4 is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setFileType(@Nullable String FileType) {
        this.mFileType = FileType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDateTimeText(@Nullable String DateTimeText) {
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDownloadsText(@Nullable String DownloadsText) {
        this.mDownloadsText = DownloadsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs while the views are
        // updating sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeText = mSizeText;
        java.lang.String fileType = mFileType;
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String downloadsText = mDownloadsText;
        java.lang.String title = mTitle;
        java.lang.String versionText = mVersionText;

        // Each mask is one value bit plus 0x40. After only setTitle (mask 0x10), the 0x50 test is
        // the only one that passes, so just mboundView2 changes. After invalidateAll (0x40), all
        // six tests pass.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, fileType);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateTimeText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sizeText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, downloadsText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, versionText);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
