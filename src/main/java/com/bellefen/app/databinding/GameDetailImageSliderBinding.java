/*
 * Abstract base for the image slider's binding. It holds public final references to the slider's
 * LinearLayout root, a loading TextView, an empty-state TextView and a RecyclerView, and it has no
 * data variable. The static inflate and bind factories all resolve to
 * R.layout.game_detail_image_slider through ViewDataBinding's helpers, which construct the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component.
 * Callers drive the slider by using these view references directly.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class GameDetailImageSliderBinding extends ViewDataBinding {

    /**
     * The layout's root; the subclass fills it from slot 0.
     */
    @NonNull
    public final LinearLayout imageSlider;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView noImagesFoundText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the view references; _localFieldCount is the number of observed fields, and
     * GameDetailImageSliderBindingImpl passes 0.
     */
    protected GameDetailImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imageSlider, TextView loadingText, TextView noImagesFoundText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSlider = imageSlider;
        this.loadingText = loadingText;
        this.noImagesFoundText = noImagesFoundText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GameDetailImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id maps to a binding class derived from this one.
        return (GameDetailImageSliderBinding) inflateInternal(inflater, R.layout.game_detail_image_slider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameDetailImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view to a
        // container itself.
        return (GameDetailImageSliderBinding) inflateInternal(inflater, R.layout.game_detail_image_slider, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from game_detail_image_slider instead of inflating a new one.
     */
    public static GameDetailImageSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailImageSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GameDetailImageSliderBinding) bind(bindingComponent, view, R.layout.game_detail_image_slider);
    }
}
