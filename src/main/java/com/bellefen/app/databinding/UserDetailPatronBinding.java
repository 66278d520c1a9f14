/*
 * Declares the binding for the user_detail_patron layout: two row layouts and their container as
 * public final fields, plus bindable UserModel and GeekUser variables. The static inflate methods
 * create it from R.layout.user_detail_patron through ViewDataBinding.inflateInternal. The bind
 * methods wrap a view already inflated from that layout. The overloads without a component fall
 * back to DataBindingUtil's default component. The setters are abstract, so a subclass decides
 * what storing a variable triggers.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public abstract class UserDetailPatronBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout patronRow1;
    @NonNull
    public final LinearLayout patronRow2;
    /**
     * The layout's outer container holding both patron rows.
     */
    @NonNull
    public final LinearLayout patronViewContainer;
    /**
     * Set only through the subclass's setUserModel; the getter returns this field.
     */
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected GeekUser mGeekUser;

    /**
     * The subclass passes in the three views after looking them up in the inflated layout.
     */
    protected UserDetailPatronBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout patronRow1, LinearLayout patronRow2, LinearLayout patronViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patronRow1 = patronRow1;
        this.patronRow2 = patronRow2;
        this.patronViewContainer = patronViewContainer;
    }

    /**
     * Abstract so the concrete binding can schedule a refresh or only store the value.
     */
    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    public abstract void setGeekUser(@Nullable GeekUser geekUser);

    @Nullable
    public GeekUser getGeekUser() {
        return mGeekUser;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static UserDetailPatronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here; the component is passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static UserDetailPatronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserDetailPatronBinding>inflateInternal(inflater, R.layout.user_detail_patron, root, attachToRoot, component);
    }

    @NonNull
    public static UserDetailPatronBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDetailPatronBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserDetailPatronBinding>inflateInternal(inflater, R.layout.user_detail_patron, null, false, component);
    }

    /**
     * Wraps a view already inflated from user_detail_patron.
     */
    public static UserDetailPatronBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view's layout matches this binding.
     */
    @Deprecated
    public static UserDetailPatronBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserDetailPatronBinding)bind(component, view, R.layout.user_detail_patron);
    }
}
