/*
 * Declares the binding contract for the game_detail_info_box_text layout. It exposes public
 * handles to the box container and the full-description button, three bindable values (hideButton,
 * title and text) with getters, and static factories. Subclasses implement the setters. Each
 * inflate or bind overload without a component forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GameDetailInfoBoxTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout boxView;
    @NonNull
    public final android.widget.Button fullDescriptionButton;
    /**
     * Boxed and nullable; the implementation treats null as false through safeUnbox, so a null
     * value keeps the button visible.
     */
    @Bindable
    protected java.lang.Boolean mHideButton;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mText;

    /**
     * The subclass passes in the views it has already located, and _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected GameDetailInfoBoxTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout boxView
        , android.widget.Button fullDescriptionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxView = boxView;
        this.fullDescriptionButton = fullDescriptionButton;
    }
    /**
     * The getters only return the stored fields; getting a value onto the views needs the subclass
     * setter, which marks it dirty.
     */
    public abstract void setHideButton(@Nullable java.lang.Boolean HideButton);
    @Nullable
    public java.lang.Boolean getHideButton() {
        return mHideButton;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setText(@Nullable java.lang.String Text);
    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    @NonNull
    public static GameDetailInfoBoxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<GameDetailInfoBoxTextBinding>inflateInternal(inflater, com.bellefen.app.R.layout.game_detail_info_box_text, root, attachToRoot, component);
    }
    @NonNull
    public static GameDetailInfoBoxTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<GameDetailInfoBoxTextBinding>inflateInternal(inflater, com.bellefen.app.R.layout.game_detail_info_box_text, null, false, component);
    }
    @NonNull
    public static GameDetailInfoBoxTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from game_detail_info_box_text and casts the result to
        // this type.
        return (GameDetailInfoBoxTextBinding)bind(component, view, com.bellefen.app.R.layout.game_detail_info_box_text);
    }
}
