/*
 * Declares the views and bindable values of a collection-item row, plus static factories that
 * inflate or bind its layout. The constructor fills the thirteen view fields once. The seven
 * bindable values are set through abstract setters that a subclass implements, and each getter
 * returns the stored field unchanged. Factories without a component pass the default binding
 * component to deprecated overloads that do the work.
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

import com.bellefen.app.R;
import com.bellefen.app.data.CollectionItem;

public abstract class ListItemCollectionItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout collectionItemsView;

    @NonNull
    public final android.webkit.WebView commentWebView;

    @NonNull
    public final android.widget.Button editButton;

    @NonNull
    public final android.widget.TextView gameTitle;

    @NonNull
    public final android.webkit.WebView hasPartsWebView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout itemView;

    @NonNull
    public final android.webkit.WebView privateCommentWebView;

    @NonNull
    public final android.widget.TextView ratingHex;

    @NonNull
    public final android.widget.LinearLayout titleView;

    @NonNull
    public final android.webkit.WebView tradeConditionWebView;

    @NonNull
    public final android.webkit.WebView wantsPartsWebView;

    @NonNull
    public final android.webkit.WebView wishlistCommentWebView;

    @Bindable
    protected CollectionItem mCollectionItem;

    @Bindable
    protected String mModificationString;

    /**
     * Boxed Boolean, so this field and mShowEditButton can hold null. Their getters then return
     * null, and a caller that unboxes that value gets a NullPointerException.
     */
    @Bindable
    protected Boolean mLinkToObject;

    @Bindable
    protected Boolean mShowEditButton;

    @Bindable
    protected Drawable mRatingBackground;

    @Bindable
    protected String mRatingText;

    /**
     * Spanned rather than String, so the title can carry styling spans.
     */
    @Bindable
    protected Spanned mTitle;

    /**
     * The local field count goes to the base class. The view arguments arrive already cast, in the
     * order listed, and each is stored in the field of the same name.
     */
    protected ListItemCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout collectionItemsView
        , android.webkit.WebView commentWebView
        , android.widget.Button editButton
        , android.widget.TextView gameTitle
        , android.webkit.WebView hasPartsWebView
        , android.widget.ImageView imageView
        , android.widget.LinearLayout itemView
        , android.webkit.WebView privateCommentWebView
        , android.widget.TextView ratingHex
        , android.widget.LinearLayout titleView
        , android.webkit.WebView tradeConditionWebView
        , android.webkit.WebView wantsPartsWebView
        , android.webkit.WebView wishlistCommentWebView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionItemsView = collectionItemsView;
        this.commentWebView = commentWebView;
        this.editButton = editButton;
        this.gameTitle = gameTitle;
        this.hasPartsWebView = hasPartsWebView;
        this.imageView = imageView;
        this.itemView = itemView;
        this.privateCommentWebView = privateCommentWebView;
        this.ratingHex = ratingHex;
        this.titleView = titleView;
        this.tradeConditionWebView = tradeConditionWebView;
        this.wantsPartsWebView = wantsPartsWebView;
        this.wishlistCommentWebView = wishlistCommentWebView;
    }

    /**
     * getCollectionItem returns the protected field directly, so the getter sees a new value only
     * if the subclass setter assigns that field.
     */
    public abstract void setCollectionItem(@Nullable CollectionItem CollectionItem);

    @Nullable
    public CollectionItem getCollectionItem() {
        return mCollectionItem;
    }

    public abstract void setModificationString(@Nullable String ModificationString);

    @Nullable
    public String getModificationString() {
        return mModificationString;
    }

    public abstract void setLinkToObject(@Nullable Boolean LinkToObject);

    @Nullable
    public Boolean getLinkToObject() {
        return mLinkToObject;
    }

    public abstract void setShowEditButton(@Nullable Boolean ShowEditButton);

    @Nullable
    public Boolean getShowEditButton() {
        return mShowEditButton;
    }

    public abstract void setRatingBackground(@Nullable Drawable RatingBackground);

    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }

    public abstract void setRatingText(@Nullable String RatingText);

    @Nullable
    public String getRatingText() {
        return mRatingText;
    }

    public abstract void setTitle(@Nullable Spanned Title);

    @Nullable
    public Spanned getTitle() {
        return mTitle;
    }

    /**
     * A shortcut that supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static ListItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_collection_item with root as parent and returns its
        // binding as this type. attachToRoot decides whether the row is added to root.
        return ViewDataBinding.<ListItemCollectionItemBinding>inflateInternal(inflater, R.layout.list_item_collection_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.<ListItemCollectionItemBinding>inflateInternal(inflater, R.layout.list_item_collection_item, null, false, component);
    }

    @NonNull
    public static ListItemCollectionItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives this layout's id, and its result is cast to this type.
        return (ListItemCollectionItemBinding)bind(component, view, R.layout.list_item_collection_item);
    }
}
