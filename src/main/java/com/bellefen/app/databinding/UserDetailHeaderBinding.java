/*
 * Declares the binding for the user_detail_header layout: thirteen views as public final fields,
 * plus two bindable variables, a UserModel and a GeekUser. The static inflate methods build the
 * view tree from that layout through ViewDataBinding.inflateInternal. The bind methods wrap a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. The setters are abstract, so the concrete subclass decides whether setting a variable
 * schedules a view refresh. The getters return the protected fields as they were last stored.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public abstract class UserDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView designerBadge;
    @NonNull
    public final WebView flagWebView;
    @NonNull
    public final View geekBadgeAltView;
    @NonNull
    public final ImageView geekBadgeView;
    @NonNull
    public final FrameLayout memorialBadge;
    @NonNull
    public final ImageView microBadgeView1;
    @NonNull
    public final ImageView microBadgeView2;
    @NonNull
    public final ImageView microBadgeView3;
    @NonNull
    public final ImageView microBadgeView4;
    @NonNull
    public final ImageView microBadgeView5;
    @NonNull
    public final Button moreButton;
    @NonNull
    public final ImageView publisherBadge;
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected GeekUser mGeekUser;

    /**
     * The subclass passes the views here after it has looked them up. _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected UserDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, ImageView designerBadge, WebView flagWebView, View geekBadgeAltView, ImageView geekBadgeView, FrameLayout memorialBadge, ImageView microBadgeView1, ImageView microBadgeView2, ImageView microBadgeView3, ImageView microBadgeView4, ImageView microBadgeView5, Button moreButton, ImageView publisherBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.designerBadge = designerBadge;
        this.flagWebView = flagWebView;
        this.geekBadgeAltView = geekBadgeAltView;
        this.geekBadgeView = geekBadgeView;
        this.memorialBadge = memorialBadge;
        this.microBadgeView1 = microBadgeView1;
        this.microBadgeView2 = microBadgeView2;
        this.microBadgeView3 = microBadgeView3;
        this.microBadgeView4 = microBadgeView4;
        this.microBadgeView5 = microBadgeView5;
        this.moreButton = moreButton;
        this.publisherBadge = publisherBadge;
    }

    /**
     * Abstract so the concrete binding can add its own dirty-flag and rebind steps around storing
     * the value.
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
     * Builds a new header from R.layout.user_detail_header. With attachToRoot false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every other inflate overload ends in this one or its sibling; a null component is passed
     * through as given.
     */
    @NonNull
    @Deprecated
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserDetailHeaderBinding>inflateInternal(inflater, R.layout.user_detail_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the root view to a container itself.
     */
    @NonNull
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserDetailHeaderBinding>inflateInternal(inflater, R.layout.user_detail_header, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere; the view must come from user_detail_header for the cast in
     * the overload below to hold.
     */
    public static UserDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when the layout id matches the one the library registered for this
     * binding class.
     */
    @Deprecated
    public static UserDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserDetailHeaderBinding)bind(component, view, R.layout.user_detail_header);
    }
}
