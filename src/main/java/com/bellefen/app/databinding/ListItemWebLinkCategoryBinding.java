/*
 * View binding for a category row whose whole layout is a single TextView. inflate loads
 * list_item_web_link_category, and bind wraps the inflated root. That one TextView is exposed both
 * through getRoot and as categoryLabel.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

/**
 * A ViewBinding for web link categories
 */
public final class ListItemWebLinkCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @Nullable
    public final TextView categoryLabel;

    private ListItemWebLinkCategoryBinding(
        @NonNull TextView rootView,
        @Nullable TextView categoryLabel) 
    {
        this.rootView = rootView;
        this.categoryLabel = categoryLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemWebLinkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWebLinkCategoryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) 
    {
        @NonNull
        View root;
        // The view is inflated with attach set to false and added by hand. If attachToParent is
        // true with a null parent, addView throws NullPointerException.
        root = inflater.inflate(R.layout.list_item_web_link_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWebLinkCategoryBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a TextView fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        @NonNull
        TextView categoryLabel = (TextView) rootView;

        return new ListItemWebLinkCategoryBinding(
            (TextView) rootView,
            categoryLabel);
    }
}
