/*
 * Holds typed references to the views of the subscription purchase layout, plus two bindable
 * string values, and creates instances by inflating or binding
 * R.layout.fragment_subscription_purchase. The static inflate and bind methods pass that layout id
 * to ViewDataBinding and return a concrete subclass, whose constructor fills the final view
 * fields. userName and fullName are read through plain getters from protected fields. Their
 * setters are abstract, so how a new value reaches the views is left to the subclass.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSubscriptionPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView billingStatusLabel;
    @NonNull
    public final android.widget.Button manageSubscriptionsButton;
    @NonNull
    public final android.widget.LinearLayout purchaseButtonsArea;
    /**
     * Typed as LinearLayout rather than Button, as is purchaseYearButton, so treat both as layouts
     * when changing their content.
     */
    @NonNull
    public final android.widget.LinearLayout purchaseMonthButton;
    @NonNull
    public final android.widget.TextView purchaseMonthPrice;
    @NonNull
    public final android.widget.LinearLayout purchaseYearButton;
    @NonNull
    public final android.widget.TextView purchaseYearPrice;
    @NonNull
    public final android.widget.TextView savePercentageLabel;
    @NonNull
    public final android.widget.LinearLayout subscriptionActiveArea;
    @NonNull
    public final android.widget.TextView subscriptionActiveLabel;
    @NonNull
    public final android.widget.TextView subscriptionDescription;
    @NonNull
    public final android.widget.TextView subscriptionInactiveLabel;
    @NonNull
    public final android.widget.LinearLayout subscriptionNotActiveArea;
    @NonNull
    public final android.widget.ScrollView verticalScrollView;

    /**
     * Stores each view reference in the field of the same name; _localFieldCount goes to
     * ViewDataBinding, which reserves that many observable slots.
     */
    protected FragmentSubscriptionPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.TextView billingStatusLabel
, android.widget.Button manageSubscriptionsButton
, android.widget.LinearLayout purchaseButtonsArea
, android.widget.LinearLayout purchaseMonthButton
, android.widget.TextView purchaseMonthPrice
, android.widget.LinearLayout purchaseYearButton
, android.widget.TextView purchaseYearPrice
, android.widget.TextView savePercentageLabel
, android.widget.LinearLayout subscriptionActiveArea
, android.widget.TextView subscriptionActiveLabel
, android.widget.TextView subscriptionDescription
, android.widget.TextView subscriptionInactiveLabel
, android.widget.LinearLayout subscriptionNotActiveArea
, android.widget.ScrollView verticalScrollView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingStatusLabel = billingStatusLabel;
        this.manageSubscriptionsButton = manageSubscriptionsButton;
        this.purchaseButtonsArea = purchaseButtonsArea;
        this.purchaseMonthButton = purchaseMonthButton;
        this.purchaseMonthPrice = purchaseMonthPrice;
        this.purchaseYearButton = purchaseYearButton;
        this.purchaseYearPrice = purchaseYearPrice;
        this.savePercentageLabel = savePercentageLabel;
        this.subscriptionActiveArea = subscriptionActiveArea;
        this.subscriptionActiveLabel = subscriptionActiveLabel;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionInactiveLabel = subscriptionInactiveLabel;
        this.subscriptionNotActiveArea = subscriptionNotActiveArea;
        this.verticalScrollView = verticalScrollView;
    }

    @Bindable
    protected String mUserName;
    @Bindable
    protected String mFullName;

    /**
     * Abstract, so the subclass decides how a new name is stored and shown; getUserName reads
     * mUserName directly and can return null.
     */
    public abstract void setUserName(@Nullable String userName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }

    /**
     * Same arrangement as userName, backed by mFullName.
     */
    public abstract void setFullName(@Nullable String fullName);
    @Nullable
    public String getFullName() {
        return mFullName;
    }

    @NonNull
    public static FragmentSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes this class's layout id, so the object returned is the binding for
        // fragment_subscription_purchase.
        return ViewDataBinding.<FragmentSubscriptionPurchaseBinding>inflateInternal(
                inflater, R.layout.fragment_subscription_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionPurchaseBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSubscriptionPurchaseBinding>inflateInternal(
                inflater, R.layout.fragment_subscription_purchase, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSubscriptionPurchaseBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view should come from
        // fragment_subscription_purchase.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionPurchaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentSubscriptionPurchaseBinding)bind(bindingComponent, view, R.layout.fragment_subscription_purchase);
    }
}
