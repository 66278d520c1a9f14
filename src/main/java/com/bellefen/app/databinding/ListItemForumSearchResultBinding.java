/*
 * Binds the forum search result layout. It holds a root LinearLayout, a path-items LinearLayout,
 * an included user-detail header binding, a WebView inside a wrapper LinearLayout, and one
 * nullable String variable, subject. inflate creates a new view tree and bind wraps an existing
 * one; both return the concrete subclass. That subclass's setSubject stores the text and schedules
 * a rebind. getSubject returns null until setSubject has run.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listItem;
    /**
     * Container for path entries; no bound variable fills it.
     */
    @NonNull
    public final LinearLayout pathItems;
    @Bindable
    protected String mSubject;

    /**
     * Child binding for the included header; the subclass registers it so that invalidation and
     * rebinds reach it.
     */
    @NonNull
    public final HeaderUserDetailBinding userDetail;
    /**
     * Not written by any bound variable, so callers load its content themselves.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout webViewWrapper;

    protected ListItemForumSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listItem, LinearLayout pathItems, HeaderUserDetailBinding userDetail, WebView webView
        , LinearLayout webViewWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.pathItems = pathItems;
        this.userDetail = userDetail;
        this.webView = webView;
        this.webViewWrapper = webViewWrapper;
    }

    /**
     * Implementations must mark subject dirty so that the next rebind updates its TextView.
     */
    public abstract void setSubject(@Nullable String subject);
    @Nullable
    public String getSubject() {
        return mSubject;
    }

    @NonNull
    public static ListItemForumSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemForumSearchResultBinding>inflateInternal(inflater, R.layout.list_item_forum_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view comes back detached and the parent's layout params are
        // ignored.
        return ViewDataBinding.<ListItemForumSearchResultBinding>inflateInternal(inflater, R.layout.list_item_forum_search_result, null, false, component);
    }

    @NonNull
    public static ListItemForumSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from list_item_forum_search_result.
        return (ListItemForumSearchResultBinding)bind(component, view, R.layout.list_item_forum_search_result);
    }
}
