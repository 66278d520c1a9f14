/*
 * Defines the data-binding contract for the list_item_podcast layout: final references to a play
 * button, two title TextViews and a LinearLayout, plus one bindable Podcast item. A concrete
 * subclass must supply setItem. getItem returns the last stored item, or null before any set.
 * inflate builds the view tree from the layout and bind attaches to an existing one, and the
 * non-deprecated overloads pass the default binding component.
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
import com.bellefen.app.data.Podcast;

public abstract class ListItemPodcastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final TextView podcastEpisodeTitleRow;
    @NonNull
    public final LinearLayout podcastGamesList;
    @NonNull
    public final TextView podcastShowTitleRow;
    @Bindable
    protected Podcast mItem;

    /**
     * The subclass locates the four views before calling this; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ListItemPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView playButton, TextView podcastEpisodeTitleRow, LinearLayout podcastGamesList,
        TextView podcastShowTitleRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.podcastEpisodeTitleRow = podcastEpisodeTitleRow;
        this.podcastGamesList = podcastGamesList;
        this.podcastShowTitleRow = podcastShowTitleRow;
    }

    /**
     * Abstract, so the subclass decides how storing the item updates the views.
     */
    public abstract void setItem(@Nullable Podcast item);

    @Nullable
    public Podcast getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id; attachToRoot decides whether the tree is added
        // to root.
        return ViewDataBinding.<ListItemPodcastBinding>inflateInternal(inflater, R.layout.list_item_podcast, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned tree is detached.
        return ViewDataBinding.<ListItemPodcastBinding>inflateInternal(inflater, R.layout.list_item_podcast, null, false, component);
    }

    @NonNull
    public static ListItemPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id, so the view must be the root of a
        // list_item_podcast tree.
        return (ListItemPodcastBinding)bind(component, view, R.layout.list_item_podcast);
    }
}
