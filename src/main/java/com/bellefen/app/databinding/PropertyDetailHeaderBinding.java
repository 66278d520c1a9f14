/*
 * Declares the typed handle for the property detail header layout: the included fan and subscribe
 * button bindings, the property image and one bindable Property item whose setter is left to a
 * subclass. The static inflate and bind overloads all target the same layout resource through the
 * data binding runtime, and the shorter forms supply the default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Property;

public abstract class PropertyDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ButtonFanBinding fanButton;
    @NonNull
    public final ImageView propertyImageView;
    @NonNull
    public final ButtonSubscribeBinding subscribeButton;
    /**
     * Holds the last item given to setItem. getItem returns it as is, and it is null until then.
     */
    @Bindable
    protected Property mItem;

    /**
     * Views and child bindings arrive already located by the subclass; they are stored once and
     * never reassigned.
     */
    protected PropertyDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonFanBinding fanButton, ImageView propertyImageView,
        ButtonSubscribeBinding subscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanButton = fanButton;
        this.propertyImageView = propertyImageView;
        this.subscribeButton = subscribeButton;
    }

    /**
     * Implementations record the item and schedule a rebind, so the header's texts change on the
     * next binding pass.
     */
    public abstract void setItem(@Nullable Property item);

    @Nullable
    public Property getItem() {
        return mItem;
    }

    @NonNull
    public static PropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view with root's layout parameters; it is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<PropertyDetailHeaderBinding>inflateInternal(inflater, R.layout.property_detail_header, root, attachToRoot, component);
    }

    @NonNull
    public static PropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<PropertyDetailHeaderBinding>inflateInternal(inflater, R.layout.property_detail_header, null, false, component);
    }

    @NonNull
    public static PropertyDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyDetailHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (PropertyDetailHeaderBinding)bind(component, view, R.layout.property_detail_header);
    }
}
