/*
 * Declares the binding type for a location suggestion row, exposing the row container and a
 * selected-checkmark image and holding a bindable Spanned location name. Subclasses implement the
 * setter, while the getter here returns the stored field. The static inflate and bind overloads
 * route to ViewDataBinding with R.layout.list_item_location_suggestion, using DataBindingUtil's
 * default component when none is given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemLocationSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout listItem;
    @NonNull
    public final android.widget.ImageView selectedCheckmark;
    @Bindable
    protected android.text.Spanned mLocationName;

    protected ListItemLocationSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listItem
        , android.widget.ImageView selectedCheckmark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.selectedCheckmark = selectedCheckmark;
    }
    /**
     * The implementation stores the value in mLocationName and schedules a rebind that copies it
     * into the row's text view.
     */
    public abstract void setLocationName(@Nullable android.text.Spanned LocationName);
    @Nullable
    public android.text.Spanned getLocationName() {
        // Returns the last value set, or null if none has been set yet.
        return mLocationName;
    }
    @NonNull
    public static ListItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLocationSuggestionBinding>inflateInternal(inflater, R.layout.list_item_location_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<ListItemLocationSuggestionBinding>inflateInternal(inflater, R.layout.list_item_location_suggestion, null, false, component);
    }
    public static ListItemLocationSuggestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLocationSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_location_suggestion.
        return (ListItemLocationSuggestionBinding)bind(component, view, R.layout.list_item_location_suggestion);
    }
}
