/*
 * Typed handle for the forum threads pager row. It holds final references to the page buttons,
 * separators, status labels and page-input views of the list_item_forum_threads_pager layout. It
 * also offers static inflate and bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The class that finds the views
 * supplies the references through the protected constructor. No bindable variables are declared,
 * so the handle only gives direct access to views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumThreadsPagerBinding extends ViewDataBinding {
    @NonNull
    public final View activeMarker;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Button pageInputButton;

    @NonNull
    public final EditText pageInputText;

    @NonNull
    public final LinearLayout pageInputView;

    /**
     * Seven page buttons; this class sets no labels or listeners on them.
     */
    @NonNull
    public final Button pager1;

    @NonNull
    public final Button pager2;

    @NonNull
    public final Button pager3;

    @NonNull
    public final Button pager4;

    @NonNull
    public final Button pager5;

    @NonNull
    public final Button pager6;

    @NonNull
    public final Button pager7;

    @NonNull
    public final RelativeLayout pagerList;

    @NonNull
    public final LinearLayout pagerView;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separator6;

    @NonNull
    public final TextView statusLabel1;

    @NonNull
    public final TextView statusLabel2;

    /**
     * Stores the view references passed in by the implementing class. _localFieldCount, the number
     * of observed fields, is handed straight to ViewDataBinding.
     */
    protected ListItemForumThreadsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View activeMarker, View bottomDivider, Button pageInputButton, EditText pageInputText,
                                               LinearLayout pageInputView, Button pager1, Button pager2, Button pager3,
                                               Button pager4, Button pager5, Button pager6, Button pager7,
                                               RelativeLayout pagerList, LinearLayout pagerView, View separator1,
                                               View separator2, View separator3, View separator4, View separator5,
                                               View separator6, TextView statusLabel1, TextView statusLabel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeMarker = activeMarker;
        this.bottomDivider = bottomDivider;
        this.pageInputButton = pageInputButton;
        this.pageInputText = pageInputText;
        this.pageInputView = pageInputView;
        this.pager1 = pager1;
        this.pager2 = pager2;
        this.pager3 = pager3;
        this.pager4 = pager4;
        this.pager5 = pager5;
        this.pager6 = pager6;
        this.pager7 = pager7;
        this.pagerList = pagerList;
        this.pagerView = pagerView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.statusLabel1 = statusLabel1;
        this.statusLabel2 = statusLabel2;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the row is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemForumThreadsPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the component explicitly. inflateInternal inflates
     * list_item_forum_threads_pager and returns its binding cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemForumThreadsPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ListItemForumThreadsPagerBinding>inflateInternal(inflater,
                R.layout.list_item_forum_threads_pager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ListItemForumThreadsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemForumThreadsPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ListItemForumThreadsPagerBinding>inflateInternal(inflater,
                R.layout.list_item_forum_threads_pager, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    @NonNull
    public static ListItemForumThreadsPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the component explicitly; the result of ViewDataBinding.bind
     * is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemForumThreadsPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemForumThreadsPagerBinding) bind(component, view, R.layout.list_item_forum_threads_pager);
    }
}
