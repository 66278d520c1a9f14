/*
 * Defines the data-binding contract for the list_item_player_suggestion layout: final references
 * to two images and a LinearLayout, plus three bindable values (player name, user name, result
 * id). A concrete subclass must supply the setters. inflate builds the view tree from the layout
 * and bind attaches to an existing one, and the non-deprecated overloads pass the default binding
 * component. The getters return what a subclass setter last stored, or null before any set.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemPlayerSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final ImageView selectedCheckmark;
    @Bindable
    protected String mPlayerName;
    @Bindable
    protected Long mResultId;
    @Bindable
    protected String mUserName;

    /**
     * The subclass locates the three views first; _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected ListItemPlayerSuggestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, LinearLayout listItem,
        ImageView selectedCheckmark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listItem = listItem;
        this.selectedCheckmark = selectedCheckmark;
    }

    /**
     * Abstract because the subclass decides whether storing the name also refreshes a view.
     */
    public abstract void setPlayerName(@Nullable String playerName);

    @Nullable
    public String getPlayerName() {
        return mPlayerName;
    }

    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    public abstract void setResultId(@Nullable Long resultId);

    @Nullable
    public Long getResultId() {
        return mResultId;
    }

    @NonNull
    public static ListItemPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then follows the same path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id; attachToRoot decides whether the tree is added
        // to root.
        return ViewDataBinding.<ListItemPlayerSuggestionBinding>inflateInternal(inflater, R.layout.list_item_player_suggestion, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlayerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the tree is returned detached.
        return ViewDataBinding.<ListItemPlayerSuggestionBinding>inflateInternal(inflater, R.layout.list_item_player_suggestion, null, false, component);
    }

    @NonNull
    public static ListItemPlayerSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPlayerSuggestionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id, so the view must be the root of a
        // list_item_player_suggestion tree.
        return (ListItemPlayerSuggestionBinding)bind(component, view, R.layout.list_item_player_suggestion);
    }
}
