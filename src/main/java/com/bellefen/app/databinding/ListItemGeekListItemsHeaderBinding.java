/*
 * Declares a header item's views, three containers and an included user detail binding, plus three
 * bindable inputs: a list model, a list body and a user model. A subclass implements the setters
 * that store and refresh these inputs. The static inflate and bind methods all target the
 * list_item_geek_list_items_header layout and cast the result to this type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekListBody;
import com.bellefen.app.model.GeekListModel;
import com.bellefen.app.model.UserModel;

public abstract class ListItemGeekListItemsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerItem;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final LinearLayout titleView;

    /**
     * This is an included child binding, and its own views are reached through it.
     */
    @NonNull
    public final HeaderUserDetailBinding userDetail;

    /**
     * Each input stays null until its abstract setter runs in the subclass; the getters only
     * return the stored field.
     */
    @Bindable
    protected GeekListModel mGeekListModel;

    @Bindable
    protected GeekListBody mGeekListBody;

    @Bindable
    protected UserModel mUserModel;

    /**
     * The view arguments are stored in the order given. _localFieldCount is passed on for the base
     * class's table of observed fields.
     */
    protected ListItemGeekListItemsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerItem, RelativeLayout headerView, LinearLayout titleView, HeaderUserDetailBinding userDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.headerView = headerView;
        this.titleView = titleView;
        this.userDetail = userDetail;
    }

    public abstract void setGeekListModel(@Nullable GeekListModel geekListModel);
    @Nullable
    public GeekListModel getGeekListModel() {
        return mGeekListModel;
    }

    public abstract void setGeekListBody(@Nullable GeekListBody geekListBody);
    @Nullable
    public GeekListBody getGeekListBody() {
        return mGeekListBody;
    }

    public abstract void setUserModel(@Nullable UserModel userModel);
    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    @NonNull
    public static ListItemGeekListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemGeekListItemsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_geek_list_items_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGeekListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ListItemGeekListItemsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_geek_list_items_header, null, false, component);
    }

    public static ListItemGeekListItemsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemGeekListItemsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; component may be null.
        return (ListItemGeekListItemsHeaderBinding)bind(component, view, R.layout.list_item_geek_list_items_header);
    }
}
