/*
 * Declares the binding for the list header layout: it exposes the title text view and a bindable
 * label, and its static inflate and bind methods create or attach an instance for
 * R.layout.list_item_header. The overloads without a component pass the library's default one to
 * the deprecated overloads, which hand the layout id to the data binding library. The abstract
 * setLabel leaves it to a subclass how a new label reaches the view.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeHeaderTitle;
    /**
     * Label last stored by setLabel; getLabel returns it, and it is null before any set.
     */
    @Bindable
    protected String mLabel;

    protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView homeHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeHeaderTitle = homeHeaderTitle;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id; attachToRoot decides whether the
        // new root is added to root.
        return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, bindingComponent);
    }

    public static ListItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for the view by the list_item_header layout id and casts it to this
        // type.
        return (ListItemHeaderBinding)bind(bindingComponent, view, R.layout.list_item_header);
    }
}
