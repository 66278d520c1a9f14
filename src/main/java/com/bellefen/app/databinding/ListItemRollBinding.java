/*
 * Declares the binding for the roll list row: public view fields for the row, its styled text and
 * an included tappable-user binding, plus four bindable values that subclasses store and rebind
 * through the abstract setters. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_roll. The overloads without a
 * component pass DataBindingUtil's default component. Each getter returns the last stored value,
 * which is null until its setter runs.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.data.Roll;

public abstract class ListItemRollBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final TextView rollTextStyled;
    /**
     * A separate binding for the included layout; ListItemRollBindingImpl passes isAuthor and
     * geekUser into it and runs its bindings as part of the row's pass.
     */
    @NonNull
    public final ListItemTappableUserBinding userView;
    /**
     * Written only through the subclass setters; reads before any setter return null.
     */
    @Bindable
    protected Boolean mIsAuthor;
    @Bindable
    protected Boolean mIsExpanded;
    @Bindable
    protected Roll mRoll;
    @Bindable
    protected GeekUser mGeekUser;

    /**
     * _localFieldCount is the number of observable slots the base class tracks;
     * ListItemRollBindingImpl passes 1 for the included userView.
     */
    protected ListItemRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemView,
            TextView rollTextStyled,
            ListItemTappableUserBinding userView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.rollTextStyled = rollTextStyled;
        this.userView = userView;
    }

    @Nullable
    public Roll getRoll() {
        return mRoll;
    }

    public abstract void setRoll(@Nullable Roll roll);

    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    @Nullable
    public GeekUser getGeekUser() {
        return mGeekUser;
    }

    public abstract void setGeekUser(@Nullable GeekUser geekUser);

    @Nullable
    public Boolean getIsAuthor() {
        return mIsAuthor;
    }

    public abstract void setIsAuthor(@Nullable Boolean isAuthor);

    @NonNull
    public static ListItemRollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another class.
        return (ListItemRollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_roll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemRollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached.
        return (ListItemRollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_roll, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemRollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than inflating a new one.
        return (ListItemRollBinding) bind(bindingComponent, view, R.layout.list_item_roll);
    }
}
