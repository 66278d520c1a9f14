/*
 * Wraps the button_subscribe layout, whose root view is itself the MaterialButton, so getRoot and
 * subscribeButton hand out the same object. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and finish in bind, which casts the root.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonSubscribeBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton subscribeButton;

    private ButtonSubscribeBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton subscribeButton) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs for its cast; attaching is done by hand afterwards, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.button_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonSubscribeBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so a caller that ignores the
        // NonNull annotation gets an exception here that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton subscribeButton = (MaterialButton) rootView;
        return new ButtonSubscribeBinding((MaterialButton) rootView, subscribeButton);
    }
}
