/*
 * Declares the views and bindable state of a featured-video list row: a video and a nullable
 * show-details flag. A concrete subclass supplies the setters for both. The static inflate and
 * bind methods build the row from list_item_featured_video or attach to an existing view. Each
 * short overload forwards to its deprecated twin, passing the default binding component from
 * DataBindingUtil, and casts the result to this type. The getters return the last stored value and
 * start no binding.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.FeaturedVideo;

public abstract class ListItemFeaturedVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final TextView numComments;
    @NonNull
    public final TextView numThumbs;
    @Bindable
    protected FeaturedVideo mVideo;
    @Bindable
    protected Boolean mShowVideoDetails;

    /**
     * Receives the views the subclass has already resolved. _localFieldCount is the number of
     * observable fields the base class tracks for this row.
     */
    protected ListItemFeaturedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout itemView, TextView numComments, TextView numThumbs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemView = itemView;
        this.numComments = numComments;
        this.numThumbs = numThumbs;
    }

    /**
     * Implementations store the video and schedule the views that depend on it to refresh.
     */
    public abstract void setVideo(@Nullable FeaturedVideo video);

    @Nullable
    public FeaturedVideo getVideo() {
        return mVideo;
    }

    public abstract void setShowVideoDetails(@Nullable Boolean showVideoDetails);

    @Nullable
    public Boolean getShowVideoDetails() {
        return mShowVideoDetails;
    }

    @NonNull
    public static ListItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemFeaturedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_featured_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return (ListItemFeaturedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_featured_video, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemFeaturedVideoBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFeaturedVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return (ListItemFeaturedVideoBinding) bind(bindingComponent, view, R.layout.list_item_featured_video);
    }
}
