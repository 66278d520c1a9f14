/*
 * Declares the seven bindable values of one list item (odd-row flag, title, user, post/edited
 * text, rank, rating text and rating background) and the seven views of
 * list_item_geek_list_items_item. Subclasses implement the setters and are expected to mark their
 * own dirty bits. The static inflate and bind methods create or attach an instance for that
 * layout. Each getter only returns the last value passed to its setter.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.model.UserModel;

public abstract class ListItemGeekListItemsItemBinding extends ViewDataBinding {

    /**
     * Held as a boxed Boolean, so it is null until set.
     */
    @Bindable
    protected Boolean mIsOddRow;
    @Bindable
    protected Spanned mItemTitle;
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected String mPostAndEditedText;
    @Bindable
    protected String mRankText;
    @Bindable
    protected String mRatingText;
    @Bindable
    protected Drawable mRatingBackground;

    /**
     * Views are resolved once at construction and exposed as final fields, so callers reach them
     * directly without findViewById.
     */
    public final android.widget.LinearLayout itemView;
    public final android.widget.RelativeLayout listItem;
    public final android.widget.LinearLayout rankView;
    public final android.widget.TextView ratingHex;
    public final android.widget.TextView textLabel;
    public final android.widget.LinearLayout userInfoView;
    public final android.widget.TextView userUsername;
    /**
     * Receives views already looked up from the layout and keeps each one in the field of the same
     * name. _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ListItemGeekListItemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemView
        , android.widget.RelativeLayout listItem
        , android.widget.LinearLayout rankView
        , android.widget.TextView ratingHex
        , android.widget.TextView textLabel
        , android.widget.LinearLayout userInfoView
        , android.widget.TextView userUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.listItem = listItem;
        this.rankView = rankView;
        this.ratingHex = ratingHex;
        this.textLabel = textLabel;
        this.userInfoView = userInfoView;
        this.userUsername = userUsername;
    }
    /**
     * Abstract, because the subclass decides which dirty bit the new value sets and whether a
     * rebind is requested.
     */
    public abstract void setIsOddRow(@Nullable Boolean IsOddRow);
    @Nullable
    public Boolean getIsOddRow() {
        return mIsOddRow;
    }
    public abstract void setItemTitle(@Nullable Spanned ItemTitle);
    @Nullable
    public Spanned getItemTitle() {
        return mItemTitle;
    }
    public abstract void setUserModel(@Nullable UserModel UserModel);
    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }
    public abstract void setPostAndEditedText(@Nullable String PostAndEditedText);
    @Nullable
    public String getPostAndEditedText() {
        return mPostAndEditedText;
    }
    public abstract void setRankText(@Nullable String RankText);
    @Nullable
    public String getRankText() {
        return mRankText;
    }
    public abstract void setRatingText(@Nullable String RatingText);
    @Nullable
    public String getRatingText() {
        return mRatingText;
    }
    public abstract void setRatingBackground(@Nullable Drawable RatingBackground);
    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }
    @NonNull
    public static ListItemGeekListItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemGeekListItemsItemBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_items_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the new view is neither attached nor given layout parameters.
        return (ListItemGeekListItemsItemBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_items_item, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListItemsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the item layout id to the base class, which chooses the binding type for that
        // layout. The result is cast to this type.
        return (ListItemGeekListItemsItemBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_geek_list_items_item);
    }
}
