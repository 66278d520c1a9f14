/*
 * Declares the user-detail screen's binding. It has public fields for a NestedScrollView and for
 * ten nested bindings of included layouts: a header, patron and microbadge sections, image and
 * video sliders with their section headers, and three data rows. It also holds two @Bindable model
 * fields. The model setters are abstract, so a concrete subclass decides how a new GeekUser or
 * UserModel reaches the views, while the getters simply return the protected fields. All the
 * inflate and bind overloads resolve to fragment_user_detail, using the default component when
 * none is passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {

    /**
     * Three fields share ListItemDataRowBinding, so each row is set up through its own instance of
     * the same included layout.
     */
    @NonNull
    public final ListItemDataRowBinding geekListsRow;
    @NonNull
    public final UserDetailHeaderBinding headerView;
    @NonNull
    public final GameDetailImageSliderBinding imageSliderView;
    @NonNull
    public final ListItemSectionHeaderBinding imagesHeader;
    @NonNull
    public final UserDetailMicrobadgesBinding microbadgesView;
    @NonNull
    public final UserDetailPatronBinding patronView;
    @NonNull
    public final ListItemDataRowBinding playSessionsRow;
    @NonNull
    public final ListItemDataRowBinding userCollectionRow;
    /**
     * The only plain view field; every other public field is a nested binding of an included
     * layout.
     */
    @NonNull
    public final NestedScrollView verticalScrollView;
    @NonNull
    public final GameDetailVideoSliderBinding videoSliderView;
    @NonNull
    public final ListItemSectionHeaderBinding videosHeader;
    @Bindable
    protected GeekUser mGeekUser;
    @Bindable
    protected UserModel mUserModel;

    protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListItemDataRowBinding geekListsRow
            , UserDetailHeaderBinding headerView
            , GameDetailImageSliderBinding imageSliderView
            , ListItemSectionHeaderBinding imagesHeader
            , UserDetailMicrobadgesBinding microbadgesView
            , UserDetailPatronBinding patronView
            , ListItemDataRowBinding playSessionsRow
            , ListItemDataRowBinding userCollectionRow
            , NestedScrollView verticalScrollView
            , GameDetailVideoSliderBinding videoSliderView
            , ListItemSectionHeaderBinding videosHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geekListsRow = geekListsRow;
        this.headerView = headerView;
        this.imageSliderView = imageSliderView;
        this.imagesHeader = imagesHeader;
        this.microbadgesView = microbadgesView;
        this.patronView = patronView;
        this.playSessionsRow = playSessionsRow;
        this.userCollectionRow = userCollectionRow;
        this.verticalScrollView = verticalScrollView;
        this.videoSliderView = videoSliderView;
        this.videosHeader = videosHeader;
    }

    /**
     * Abstract: storing the user and any rebind that follows are left to the subclass.
     */
    public abstract void setGeekUser(@Nullable GeekUser GeekUser);

    public abstract void setUserModel(@Nullable UserModel UserModel);

    @Nullable
    public UserModel getUserModel() {
        // Returns whatever a subclass last stored, or null before any assignment.
        return mUserModel;
    }

    @Nullable
    public GeekUser getGeekUser() {
        return mGeekUser;
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return androidx.databinding.ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
    }

    public static FragmentUserDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_user_detail.
        return (FragmentUserDetailBinding) bind(component, view, R.layout.fragment_user_detail);
    }
}
