/*
 * Declares the binding for a layout of two radio buttons inside a scroll view, plus two nullable
 * Boolean values that the layout can read. The setters are abstract, so a concrete subclass
 * decides how storing a value marks the binding dirty; the getters return the stored fields. The
 * static inflate and bind methods all resolve to the same layout resource, and the overloads
 * without a component use the default binding component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsPlayLoggingAppBinding extends ViewDataBinding {

    /**
     * Bindable state; getters read these fields directly and only subclass setters write them.
     */
    @Bindable
    protected Boolean mLogWithBggChecked;
    @Bindable
    protected Boolean mLogWithBGStatsChecked;
    /**
     * Views are public, final and non-null, and are fixed at construction from the mapped layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton logWithBGStatsButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton logWithBggButton;
    @NonNull
    public final android.widget.ScrollView verticalScrollView;

    /**
     * The local field count is passed straight to the base class; the three views must be supplied
     * by the subclass after mapping the layout.
     */
    protected FragmentSettingsPlayLoggingAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton logWithBGStatsButton
        , androidx.appcompat.widget.AppCompatRadioButton logWithBggButton
        , android.widget.ScrollView verticalScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logWithBGStatsButton = logWithBGStatsButton;
        this.logWithBggButton = logWithBggButton;
        this.verticalScrollView = verticalScrollView;
    }
    /**
     * Abstract, so the concrete subclass controls when and how a new value triggers a rebind.
     */
    public abstract void setLogWithBggChecked(@Nullable Boolean LogWithBggChecked);
    @Nullable
    public Boolean getLogWithBggChecked() {
        return mLogWithBggChecked;
    }
    public abstract void setLogWithBGStatsChecked(@Nullable Boolean LogWithBGStatsChecked);
    @Nullable
    public Boolean getLogWithBGStatsChecked() {
        return mLogWithBGStatsChecked;
    }
    @NonNull
    public static FragmentSettingsPlayLoggingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsPlayLoggingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsPlayLoggingAppBinding>inflateInternal(inflater, com.bellefen.app.R.layout.fragment_settings_play_logging_app, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsPlayLoggingAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsPlayLoggingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsPlayLoggingAppBinding>inflateInternal(inflater, com.bellefen.app.R.layout.fragment_settings_play_logging_app, null, false, component);
    }
    @NonNull
    public static FragmentSettingsPlayLoggingAppBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsPlayLoggingAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsPlayLoggingAppBinding)bind(component, view, com.bellefen.app.R.layout.fragment_settings_play_logging_app);
    }
}
