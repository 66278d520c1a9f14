/*
 * Declares the typed binding for the search result list item layout. It holds the image view and
 * the outer LinearLayout and keeps subtitle, a Spanned label and a result id as bindable fields.
 * Their setters are left abstract for the implementation class, and the getters just return the
 * stored fields. The static inflate and bind helpers name the layout resource and cast the
 * ViewDataBinding returned by the library to this type.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDetailSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listItem;

    /**
     * The subclass setters write these bindable fields and the getters here read them back; each
     * is null until its setter runs.
     */
    @Bindable
    protected String mSubtitle;

    @Bindable
    protected Spanned mLabel;

    @Bindable
    protected Long mResultId;

    /**
     * Receives the views the subclass constructor already located; _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    protected ListItemDetailSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout listItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listItem = listItem;
    }

    /**
     * The subclass decides whether storing a value also refreshes a view; the getters only return
     * the stored field.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setLabel(@Nullable Spanned Label);

    @Nullable
    public Spanned getLabel() {
        return mLabel;
    }

    public abstract void setResultId(@Nullable Long ResultId);

    @Nullable
    public Long getResultId() {
        return mResultId;
    }

    @NonNull
    public static ListItemDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent returned by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemDetailSearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_detail_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (ListItemDetailSearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_detail_search_result, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemDetailSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDetailSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_detail_search_result in this typed binding.
        return (ListItemDetailSearchResultBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_detail_search_result);
    }
}
