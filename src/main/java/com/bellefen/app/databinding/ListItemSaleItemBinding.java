/*
 * Holds direct references to the sale-item row layout's root and its sold-for label, with no
 * bindable data or rebinding. inflate parses R.layout.list_item_sale_item and optionally adds the
 * result to the parent. bind then looks up the label by id and wraps both views in an instance.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ListItemSaleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because the layout's root is itself the list item.
     */
    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final TextView soldForLabel;

    private ListItemSaleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItem,
            @NonNull TextView soldForLabel) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.soldForLabel = soldForLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSaleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so bind receives the
        // layout's own root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.list_item_sale_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSaleItemBinding bind(@NonNull View rootView) {
        // The cast fails if rootView is not a LinearLayout.
        LinearLayout listItem = (LinearLayout) rootView;

        TextView soldForLabel = ViewBindings.findChildViewById(rootView, R.id.soldForLabel);
        // A layout without the label throws a NullPointerException naming the missing resource id.
        if (soldForLabel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.soldForLabel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ListItemSaleItemBinding((LinearLayout) rootView, listItem, soldForLabel);
    }
}
