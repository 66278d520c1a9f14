/*
 * Declares the binding for a home list row: it exposes the image container, the image view, the
 * row layout and the comment and thumbs count text views. It holds bindable author, item,
 * show-source flag, source and styled title values for a subclass to apply. Static inflate and
 * bind methods create or attach an instance for R.layout.list_item_home_list_item. The overloads
 * that take no component pass the library default.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.HomeListItem;

public abstract class ListItemHomeListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listItemView;
    @NonNull
    public final TextView numComments;
    @NonNull
    public final TextView numThumbs;
    @Bindable
    protected String mAuthor;
    @Bindable
    protected HomeListItem mItem;
    @Bindable
    protected Boolean mShowSource;
    @Bindable
    protected String mSource;
    /**
     * Typed as Spanned rather than String, so any styling spans in the title text are kept.
     */
    @Bindable
    protected Spanned mTitle;

    /**
     * The five views arrive already mapped from the layout; the subclass decides which slot fills
     * each one.
     */
    protected ListItemHomeListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout imageContainer, ImageView imageView,
        LinearLayout listItemView, TextView numComments, TextView numThumbs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.listItemView = listItemView;
        this.numComments = numComments;
        this.numThumbs = numThumbs;
    }

    /**
     * Abstract, so the subclass decides whether setting the item marks views dirty and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable HomeListItem Item);

    @Nullable
    public HomeListItem getItem() {
        return mItem;
    }

    public abstract void setTitle(@Nullable Spanned Title);

    @Nullable
    public Spanned getTitle() {
        return mTitle;
    }

    public abstract void setSource(@Nullable String Source);

    @Nullable
    public String getSource() {
        return mSource;
    }

    public abstract void setShowSource(@Nullable Boolean ShowSource);

    /**
     * A boxed Boolean, so null is a third state besides true and false; how null is treated
     * depends on the subclass.
     */
    @Nullable
    public Boolean getShowSource() {
        return mShowSource;
    }

    public abstract void setAuthor(@Nullable String Author);

    @Nullable
    public String getAuthor() {
        return mAuthor;
    }

    @NonNull
    public static ListItemHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library chooses the binding class from the layout id; attachToRoot decides whether
        // the new root is added to root.
        return ViewDataBinding.<ListItemHomeListItemBinding>inflateInternal(inflater, R.layout.list_item_home_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ListItemHomeListItemBinding>inflateInternal(inflater, R.layout.list_item_home_list_item, null, false, bindingComponent);
    }

    public static ListItemHomeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for the view by the layout id and casts it to this type.
        return (ListItemHomeListItemBinding)bind(bindingComponent, view, R.layout.list_item_home_list_item);
    }
}
