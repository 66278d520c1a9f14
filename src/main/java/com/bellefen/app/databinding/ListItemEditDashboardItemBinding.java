/*
 * Declares the typed binding for the edit dashboard item row. Four views are public final fields,
 * title is the only bindable variable, and setTitle is left abstract for the implementation class.
 * The static inflate and bind helpers load list_item_edit_dashboard_item and cast the result to
 * this type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemEditDashboardItemBinding extends ViewDataBinding {
    /**
     * The delete button, drag handle and count dropdown have no binding expressions; callers reach
     * them directly through these fields.
     */
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView dragHandle;
    @NonNull
    public final Button itemCountDropdown;
    @NonNull
    public final LinearLayout listItem;

    /**
     * The subclass setter writes this field and getTitle reads it; it is null until setTitle runs.
     */
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes the views located by mapBindings in this parameter order, and each is
     * stored under the field of the same name.
     */
    protected ListItemEditDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteButton
        , ImageView dragHandle
        , Button itemCountDropdown
        , LinearLayout listItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.dragHandle = dragHandle;
        this.itemCountDropdown = itemCountDropdown;
        this.listItem = listItem;
    }

    /**
     * The implementation stores the title and schedules a rebind of the title text view.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ListItemEditDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEditDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemEditDashboardItemBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_edit_dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemEditDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEditDashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (ListItemEditDashboardItemBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_edit_dashboard_item, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemEditDashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemEditDashboardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout in the typed binding.
        return (ListItemEditDashboardItemBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_edit_dashboard_item);
    }
}
