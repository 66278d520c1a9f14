/*
 * Declares the binding for the user_detail_microbadges layout. It holds five badge rows, each with
 * a LinearLayout, an ImageView and a TextView, plus the container that wraps them. It declares
 * UserModel and GeekUser as bindable variables with abstract setters and plain getters. Instances
 * come from the static inflate methods, which use R.layout.user_detail_microbadges through
 * ViewDataBinding.inflateInternal. The bind methods cast a view already inflated from that layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

/**
 * Rows are numbered 1 to 5. Row n's layout, image and text fields share the same number, and
 * callers fill them by index.
 */
public abstract class UserDetailMicrobadgesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout microBadge1;
    @NonNull
    public final LinearLayout microBadge2;
    @NonNull
    public final LinearLayout microBadge3;
    @NonNull
    public final LinearLayout microBadge4;
    @NonNull
    public final LinearLayout microBadge5;
    @NonNull
    public final TextView microBadgeText1;
    @NonNull
    public final TextView microBadgeText2;
    @NonNull
    public final TextView microBadgeText3;
    @NonNull
    public final TextView microBadgeText4;
    @NonNull
    public final TextView microBadgeText5;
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
    /**
     * The root of the layout; the concrete binding receives it from slot 0.
     */
    @NonNull
    public final LinearLayout microbadgesViewContainer;
    /**
     * Written only through the subclass's setUserModel. The getter returns this field unchanged.
     */
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected GeekUser mGeekUser;

    /**
     * The concrete binding supplies all sixteen views, in the order the parameters list them.
     */
    protected UserDetailMicrobadgesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout microBadge1, LinearLayout microBadge2, LinearLayout microBadge3, LinearLayout microBadge4, LinearLayout microBadge5, TextView microBadgeText1, TextView microBadgeText2, TextView microBadgeText3, TextView microBadgeText4, TextView microBadgeText5, ImageView microBadgeView1, ImageView microBadgeView2, ImageView microBadgeView3, ImageView microBadgeView4, ImageView microBadgeView5, LinearLayout microbadgesViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.microBadge1 = microBadge1;
        this.microBadge2 = microBadge2;
        this.microBadge3 = microBadge3;
        this.microBadge4 = microBadge4;
        this.microBadge5 = microBadge5;
        this.microBadgeText1 = microBadgeText1;
        this.microBadgeText2 = microBadgeText2;
        this.microBadgeText3 = microBadgeText3;
        this.microBadgeText4 = microBadgeText4;
        this.microBadgeText5 = microBadgeText5;
        this.microBadgeView1 = microBadgeView1;
        this.microBadgeView2 = microBadgeView2;
        this.microBadgeView3 = microBadgeView3;
        this.microBadgeView4 = microBadgeView4;
        this.microBadgeView5 = microBadgeView5;
        this.microbadgesViewContainer = microbadgesViewContainer;
    }

    /**
     * Abstract so the concrete class controls what storing the model triggers.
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
    public static UserDetailMicrobadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The path all inflate overloads reach; the component is passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static UserDetailMicrobadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserDetailMicrobadgesBinding>inflateInternal(inflater, R.layout.user_detail_microbadges, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller must attach the returned root itself.
     */
    @NonNull
    public static UserDetailMicrobadgesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same layout, no parent, and the view is not attached.
     */
    @NonNull
    @Deprecated
    public static UserDetailMicrobadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserDetailMicrobadgesBinding>inflateInternal(inflater, R.layout.user_detail_microbadges, null, false, component);
    }

    /**
     * For a view inflated elsewhere from user_detail_microbadges.
     */
    public static UserDetailMicrobadgesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view came from the matching layout.
     */
    @Deprecated
    public static UserDetailMicrobadgesBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserDetailMicrobadgesBinding)bind(component, view, R.layout.user_detail_microbadges);
    }
}
