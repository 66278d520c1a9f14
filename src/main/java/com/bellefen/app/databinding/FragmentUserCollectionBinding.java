/*
 * Declares typed fields for each addressable view of the user-collection screen. These run from
 * the filter and view buttons, through the filter bar, paging controls and status labels, to the
 * swipe-refresh container and the list. Unlike the others, currentFiltersDivider is a nested
 * DividerBinding and may be null. All the static inflate and bind overloads resolve to the
 * fragment_user_collection layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellefen.app.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentUserCollectionBinding extends ViewDataBinding {

    @NonNull
    public final Button clearFiltersButton;
    @NonNull
    public final LinearLayout clearFiltersRow;
    @NonNull
    public final LinearLayout currentFiltersBar;
    /**
     * Null when the mapped slot for this include holds no view, because the subclass binds it only
     * when the view exists.
     */
    @Nullable
    public final DividerBinding currentFiltersDivider;
    /**
     * A FlexboxLayout wraps its children onto new lines when a row runs out of width, so the
     * current filters can flow across several rows.
     */
    @NonNull
    public final FlexboxLayout currentFiltersView;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final Button nextPageButton;
    @NonNull
    public final Button otherFilterButton;
    @NonNull
    public final LinearLayout pageBrowser;
    @NonNull
    public final LinearLayout pageDropdown;
    @NonNull
    public final ImageView pageDropdownIcon;
    @NonNull
    public final TextView pageDropdownLabel;
    @NonNull
    public final Button prevPageButton;
    @NonNull
    public final Button quickFilterButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button removeAllButton;
    @NonNull
    public final Button statusFilterButton;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView statusLabelCentered;
    /**
     * Root of the layout; the subclass takes it from slot 0 of the mapped array.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final Button viewButton;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass must pass each
     * cast view in exactly this sequence, or views end up in the wrong fields.
     */
    protected FragmentUserCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button clearFiltersButton
            , LinearLayout clearFiltersRow
            , LinearLayout currentFiltersBar
            , DividerBinding currentFiltersDivider
            , FlexboxLayout currentFiltersView
            , LinearLayout listItem
            , Button nextPageButton
            , Button otherFilterButton
            , LinearLayout pageBrowser
            , LinearLayout pageDropdown
            , ImageView pageDropdownIcon
            , TextView pageDropdownLabel
            , Button prevPageButton
            , Button quickFilterButton
            , RecyclerView recyclerView
            , Button removeAllButton
            , Button statusFilterButton
            , TextView statusLabel
            , TextView statusLabelCentered
            , SwipeRefreshLayout swipeContainer
            , Button viewButton
    ) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFiltersButton = clearFiltersButton;
        this.clearFiltersRow = clearFiltersRow;
        this.currentFiltersBar = currentFiltersBar;
        this.currentFiltersDivider = currentFiltersDivider;
        this.currentFiltersView = currentFiltersView;
        this.listItem = listItem;
        this.nextPageButton = nextPageButton;
        this.otherFilterButton = otherFilterButton;
        this.pageBrowser = pageBrowser;
        this.pageDropdown = pageDropdown;
        this.pageDropdownIcon = pageDropdownIcon;
        this.pageDropdownLabel = pageDropdownLabel;
        this.prevPageButton = prevPageButton;
        this.quickFilterButton = quickFilterButton;
        this.recyclerView = recyclerView;
        this.removeAllButton = removeAllButton;
        this.statusFilterButton = statusFilterButton;
        this.statusLabel = statusLabel;
        this.statusLabelCentered = statusLabelCentered;
        this.swipeContainer = swipeContainer;
        this.viewButton = viewButton;
    }

    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, null, false, component);
    }

    public static FragmentUserCollectionBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout.
        return (FragmentUserCollectionBinding) bind(component, view, R.layout.fragment_user_collection);
    }
}
