/*
 * Declares the views and the eight bindable values of a file list row: mostly display strings,
 * plus a Spanned description. A concrete subclass implements every setter and decides which views
 * each value feeds. The static inflate and bind methods create the row from list_item_file or
 * attach to an existing view. Each short overload forwards to a deprecated twin with the default
 * binding component from DataBindingUtil and casts the result to this type. The getters return the
 * stored field as it is.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryLabel;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final TextView numComments;
    @NonNull
    public final TextView numThumbs;
    /**
     * The count and date fields are already text, so no number or date formatting happens in this
     * binding.
     */
    @Bindable
    protected String mTitle;
    /**
     * A Spanned value, so the description can carry styling spans rather than plain text.
     */
    @Bindable
    protected Spanned mDescription;
    @Bindable
    protected String mAuthor;
    @Bindable
    protected String mDateTimeText;
    @Bindable
    protected String mThumbCountText;
    @Bindable
    protected String mCommentCountText;
    @Bindable
    protected String mLanguage;
    @Bindable
    protected String mFileType;

    /**
     * Stores the views the subclass resolved. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryLabel, LinearLayout listItem, TextView numComments, TextView numThumbs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLabel = categoryLabel;
        this.listItem = listItem;
        this.numComments = numComments;
        this.numThumbs = numThumbs;
    }

    /**
     * The setters are abstract. The subclass decides how each value is marked dirty and which
     * views it updates.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(@Nullable Spanned description);

    @Nullable
    public Spanned getDescription() {
        return mDescription;
    }

    public abstract void setAuthor(@Nullable String author);

    @Nullable
    public String getAuthor() {
        return mAuthor;
    }

    public abstract void setDateTimeText(@Nullable String dateTimeText);

    @Nullable
    public String getDateTimeText() {
        return mDateTimeText;
    }

    public abstract void setThumbCountText(@Nullable String thumbCountText);

    @Nullable
    public String getThumbCountText() {
        return mThumbCountText;
    }

    public abstract void setCommentCountText(@Nullable String commentCountText);

    @Nullable
    public String getCommentCountText() {
        return mCommentCountText;
    }

    public abstract void setLanguage(@Nullable String language);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setFileType(@Nullable String fileType);

    @Nullable
    public String getFileType() {
        return mFileType;
    }

    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached.
        return (ListItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, the same one the other short overloads use.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached.
        return (ListItemFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_file, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated rather than creating a new one.
        return (ListItemFileBinding) bind(bindingComponent, view, R.layout.list_item_file);
    }
}
