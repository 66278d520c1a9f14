/*
 * Declares the typed view fields for the subscription-search layout, along with the static entry
 * points that create or attach a binding for it. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_subscription_search. Both bind overloads look up the binding for an
 * existing view through the same layout id. The overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentSubscriptionSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the four views; the subclass passes them already cast from the mapped bindings
     * array.
     */
    protected FragmentSubscriptionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout messageLayout
            , TextView messageText
            , ProgressBar progressBar
            , RecyclerView recyclerView
    ) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionSearchBinding>inflateInternal(inflater, R.layout.fragment_subscription_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentSubscriptionSearchBinding>inflateInternal(inflater, R.layout.fragment_subscription_search, null, false, component);
    }

    public static FragmentSubscriptionSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentSubscriptionSearchBinding) bind(component, view, R.layout.fragment_subscription_search);
    }
}
