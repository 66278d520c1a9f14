/*
 * Defines the data-binding contract for the list_item_player_detail layout: final references to
 * eight views and three bindable values, which are the player name, user name and result id. A
 * concrete subclass must supply the setters. Callers get an instance from inflate, which builds
 * the view tree from the layout, or from bind, which attaches to an existing view. The
 * non-deprecated overloads pass the default binding component. The getters only read the protected
 * fields, so they return what a subclass setter last stored, or null before any set.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemPlayerDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final Switch newSwitch;
    @NonNull
    public final EditText playRatingTextField;
    @NonNull
    public final EditText scoreTextField;
    @NonNull
    public final EditText startPositionTextField;
    @NonNull
    public final EditText teamTextField;
    @NonNull
    public final Switch wonSwitch;
    @Bindable
    protected String mPlayerName;
    @Bindable
    protected Long mResultId;
    @Bindable
    protected String mUserName;

    /**
     * The subclass locates the views before calling this; _localFieldCount tells ViewDataBinding
     * how many observable fields it must track.
     */
    protected ListItemPlayerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout listItem, Switch newSwitch, EditText playRatingTextField
        , EditText scoreTextField, EditText startPositionTextField, EditText teamTextField
        , Switch wonSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listItem = listItem;
        this.newSwitch = newSwitch;
        this.playRatingTextField = playRatingTextField;
        this.scoreTextField = scoreTextField;
        this.startPositionTextField = startPositionTextField;
        this.teamTextField = teamTextField;
        this.wonSwitch = wonSwitch;
    }

    /**
     * Abstract because each concrete subclass decides whether storing the value also refreshes
     * views.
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
    public static ListItemPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the caller does not need a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding; attachToRoot decides
        // whether the new tree is added to root.
        return ViewDataBinding.<ListItemPlayerDetailBinding>inflateInternal(inflater, R.layout.list_item_player_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned tree is detached and has no parent layout
        // params.
        return ViewDataBinding.<ListItemPlayerDetailBinding>inflateInternal(inflater, R.layout.list_item_player_detail, null, false, component);
    }

    @NonNull
    public static ListItemPlayerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by this layout id, so the view passed in must be the root of a
        // list_item_player_detail tree.
        return (ListItemPlayerDetailBinding)bind(component, view, R.layout.list_item_player_detail);
    }
}
