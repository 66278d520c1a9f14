/*
 * Typed handle for a list row with five bindable strings: title, author, date-time text, thumb
 * count text and item count text. It holds final references to the row container and two count
 * labels of list_item_game_geek_list. Each string has an abstract setter and a getter that returns
 * the protected field, which is null until stored. Static inflate and bind factories create or
 * attach the row through ViewDataBinding with that layout id.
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

public abstract class ListItemGameGeekListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final TextView numItems;

    @NonNull
    public final TextView numThumbs;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mAuthor;

    @Bindable
    protected String mDateTimeText;

    @Bindable
    protected String mThumbCountText;

    @Bindable
    protected String mItemCountText;

    /**
     * Stores the three view references found by the implementing class; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ListItemGameGeekListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout listItem, TextView numItems, TextView numThumbs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.numItems = numItems;
        this.numThumbs = numThumbs;
    }

    /**
     * The setter is abstract, so storing the value and scheduling a rebind are left to the
     * implementation.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAuthor(@Nullable String author);

    @Nullable
    public String getAuthor() {
        return mAuthor;
    }

    public abstract void setDateTimeText(@Nullable String dateTimeText);

    @Nullable
    public String getDateTimeText() {
        return mDateTimeText;
    }

    public abstract void setThumbCountText(@Nullable String thumbCountText);

    @Nullable
    public String getThumbCountText() {
        return mThumbCountText;
    }

    public abstract void setItemCountText(@Nullable String itemCountText);

    @Nullable
    public String getItemCountText() {
        return mItemCountText;
    }

    /**
     * Uses the default component. With attachToRoot true the row is added to root; with false it
     * only takes root's layout parameters.
     */
    @NonNull
    public static ListItemGameGeekListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGameGeekListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ListItemGameGeekListBinding>inflateInternal(inflater,
                R.layout.list_item_game_geek_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ListItemGameGeekListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGameGeekListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ListItemGameGeekListBinding>inflateInternal(inflater,
                R.layout.list_item_game_geek_list, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    @NonNull
    public static ListItemGameGeekListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemGameGeekListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemGameGeekListBinding) bind(component, view, R.layout.list_item_game_geek_list);
    }
}
