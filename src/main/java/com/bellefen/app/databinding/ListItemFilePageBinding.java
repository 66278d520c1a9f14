/*
 * Defines the typed binding for a file-page list row in list_item_file_page. It holds final
 * references to six of the layout's views and six nullable text values. Each text value has an
 * abstract setter and a getter that returns the stored field. Callers get an instance from inflate
 * or bind, then call the setters. The subclass in the next file turns each setter call into a
 * scheduled view update.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemFilePageBinding extends ViewDataBinding {
    /**
     * View fields are set once in the constructor and marked NonNull, so callers can use them
     * without a null check after inflate or bind returns.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView categoryLabel;
    @NonNull
    public final WebView descriptionWebView;
    @NonNull
    public final Button downloadButton;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final LinearLayout listItem;

    /**
     * The backing fields are protected so that subclass setters can write them. Each starts null
     * and stays null until its setter runs.
     */
    @Bindable
    protected String mDateTimeText;

    @Bindable
    protected String mDownloadsText;

    @Bindable
    protected String mFileType;

    @Bindable
    protected String mSizeText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mVersionText;

    /**
     * _localFieldCount goes straight to the base class. The six view arguments are stored in
     * parameter order and must be views from the inflated layout.
     */
    protected ListItemFilePageBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, TextView categoryLabel, WebView descriptionWebView, Button downloadButton, ProgressBar downloadProgress, LinearLayout listItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.categoryLabel = categoryLabel;
        this.descriptionWebView = descriptionWebView;
        this.downloadButton = downloadButton;
        this.downloadProgress = downloadProgress;
        this.listItem = listItem;
    }

    public abstract void setDateTimeText(@Nullable String dateTimeText);

    @Nullable
    public String getDateTimeText() {
        return mDateTimeText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSizeText(@Nullable String sizeText);

    @Nullable
    public String getSizeText() {
        return mSizeText;
    }

    public abstract void setDownloadsText(@Nullable String downloadsText);

    @Nullable
    public String getDownloadsText() {
        return mDownloadsText;
    }

    public abstract void setVersionText(@Nullable String versionText);

    @Nullable
    public String getVersionText() {
        return mVersionText;
    }

    public abstract void setFileType(@Nullable String fileType);

    @Nullable
    public String getFileType() {
        return mFileType;
    }

    /**
     * When attachToRoot is true, the new row is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ListItemFilePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root-taking overloads end here: inflateInternal inflates list_item_file_page and returns
     * the binding typed as this class. component may be null.
     */
    @NonNull
    @Deprecated
    public static ListItemFilePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemFilePageBinding>inflateInternal(inflater, R.layout.list_item_file_page, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFilePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ListItemFilePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemFilePageBinding>inflateInternal(inflater, R.layout.list_item_file_page, null, false, component);
    }

    /**
     * view must be the root of an already inflated list_item_file_page. The cast relies on the
     * lookup for that layout returning this binding type.
     */
    @NonNull
    public static ListItemFilePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFilePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemFilePageBinding)bind(component, view, R.layout.list_item_file_page);
    }
}
