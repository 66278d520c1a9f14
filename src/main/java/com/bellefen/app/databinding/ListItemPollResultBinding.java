/*
 * Declares the binding for a poll result row. It holds a label TextView, an underline view, and
 * two bindable values: the label text and a nullable drawBackground flag, whose setters the
 * implementation supplies. The static inflate and bind overloads each go through the
 * list_item_poll_result layout id and use DataBindingUtil's default component unless one is
 * passed.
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

public abstract class ListItemPollResultBinding extends ViewDataBinding {

    public final TextView textLabel;
    /**
     * Plain view reference; ListItemPollResultBindingImpl writes no bound value to it.
     */
    public final View underline;
    @Nullable
    @Bindable
    protected String mLabel;
    /**
     * Boxed so it can be null; the implementation treats null the same as false and draws no
     * background.
     */
    @Nullable
    @Bindable
    protected Boolean mDrawBackground;

    protected ListItemPollResultBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView textLabel, View underline) {
        super(bindingComponent, root, localFieldCount);
        this.textLabel = textLabel;
        this.underline = underline;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public Boolean getDrawBackground() {
        return mDrawBackground;
    }

    public abstract void setLabel(@Nullable String Label);
    /**
     * Both setters are abstract so the implementation can flag a separate dirty bit for each
     * value.
     */
    public abstract void setDrawBackground(@Nullable Boolean DrawBackground);
    @NonNull
    public static ListItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemPollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPollResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller places the returned root.
        return (ListItemPollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_result, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemPollResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a list_item_poll_result layout for the cast to hold.
        return (ListItemPollResultBinding) bind(bindingComponent, view, R.layout.list_item_poll_result);
    }
}
