/*
 * Declares the base for a hero item binding: it holds the image view and item container, keeps
 * caption, header, title and item id in bindable fields read by the getters, and leaves the
 * setters abstract for a subclass that updates views. The static inflate and bind methods all
 * target the home_hero_item layout, either inflating it or wrapping an existing view, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class HomeHeroItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout itemView;
    // variables
    @Bindable
    protected String mCaption;
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Long mItemId;

    /**
     * The subclass hands in both views after mapping the layout, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected HomeHeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemView = itemView;
    }
    public abstract void setCaption(@Nullable String Caption);
    @Nullable
    public String getCaption() {
        return mCaption;
    }
    public abstract void setHeader(@Nullable String Header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setItemId(@Nullable Long ItemId);
    @Nullable
    public Long getItemId() {
        return mItemId;
    }
    @NonNull
    public static HomeHeroItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeroItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated layout is added to root; a root with false still
        // lets root supply layout parameters without attaching.
        return androidx.databinding.ViewDataBinding.<HomeHeroItemBinding>inflateInternal(inflater, R.layout.home_hero_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeHeroItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeroItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<HomeHeroItemBinding>inflateInternal(inflater, R.layout.home_hero_item, null, false, component);
    }
    @NonNull
    public static HomeHeroItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeroItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result is cast to this type, so the view must come from the home_hero_item layout.
        return (HomeHeroItemBinding)bind(component, view, R.layout.home_hero_item);
    }
}
