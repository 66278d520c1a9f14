/*
 * Copies the file row's values straight into text views. Each setter stores its value, sets that
 * value's own bit under the lock and requests a rebind. executeBindings then takes the bits and
 * runs one setText block per value whose bit, or the full-invalidation bit 0x100, is set, so a
 * single change rewrites only its own views. The title is the only value shown in two views.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFileBindingImpl extends ListItemFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes map and no id-only views, so every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView71;

    public ListItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.categoryLabel.setTag(null);
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The square-bullet include, and the spacer include below, are bound only when their slot
        // holds a view. Otherwise the field is null.
        this.mboundView31 = bindings[11] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = bindings[12] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[12]) : null;
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first pass writes every text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside all per-value bits and is part of every block's mask, so this
                // bit alone selects every write.
                mDirtyFlags = 0x100L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An id
        // not listed here returns false.
        if (60 == variableId) {
            setFileType((String) variable);
        }
        else if (29 == variableId) {
            setCommentCountText((String) variable);
        }
        else if (42 == variableId) {
            setDateTimeText((String) variable);
        }
        else if (195 == variableId) {
            setThumbCountText((String) variable);
        }
        else if (199 == variableId) {
            setTitle((String) variable);
        }
        else if (118 == variableId) {
            setLanguage((String) variable);
        }
        else if (9 == variableId) {
            setAuthor((String) variable);
        }
        else if (45 == variableId) {
            setDescription((Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileType(@Nullable String FileType) {
        // Storing first, then marking the bit, then requesting a rebind means the pass that
        // follows reads the new value. The setters below use the same order, each with its own bit
        // and id.
        this.mFileType = FileType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCommentCountText(@Nullable String CommentCountText) {
        this.mCommentCountText = CommentCountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
    public void setThumbCountText(@Nullable String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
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
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable Spanned Description) {
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock the setters use. A setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fileType
        java.lang.String fileType = mFileType;
        // commentCountText
        java.lang.String commentCountText = mCommentCountText;
        // dateTimeText
        java.lang.String dateTimeText = mDateTimeText;
        // thumbCountText
        java.lang.String thumbCountText = mThumbCountText;
        // title
        java.lang.String title = mTitle;
        // language
        java.lang.String language = mLanguage;
        // author
        java.lang.String author = mAuthor;

        // For example, setFileType alone leaves the flags at 0x1. Only this block matches, because
        // 0x1 shares no bit with the other masks.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, fileType);
        }
        // A new title (0x10) rewrites both title views in one step, so they cannot show different
        // titles.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, language);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, author);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateTimeText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, commentCountText);
        }
        // A null count string clears the thumb view's text, just as null does for every other
        // value here.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileType
        flag 1 (0x2L): commentCountText
        flag 2 (0x4L): dateTimeText
        flag 3 (0x8L): thumbCountText
        flag 4 (0x10L): title
        flag 5 (0x20L): language
        flag 6 (0x40L): author
    flag mapping end*/
}
