/*
 * Holds typed references to the views of the subscription overview layout and creates them by
 * inflating or binding R.layout.fragment_subscription_overview. A caller gets an instance from one
 * of the static inflate or bind methods. Each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Because the class is abstract, the object returned is
 * always a concrete subclass, which fills every final field once through the protected
 * constructor. Plain views are exposed as widgets, while the divider and the ten subscription-type
 * buttons come from included layouts and are exposed as their own binding objects.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Applies to the whole class, so unused-member warnings are silenced for every field and overload
 * below.
 */
@SuppressWarnings("unused")
public abstract class FragmentSubscriptionOverviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button clearFiltersButton;
    @NonNull
    public final android.widget.LinearLayout currentFiltersBar;
    /**
     * Exposed as a DividerBinding rather than a View because the divider is an included layout;
     * reach its views through that binding.
     */
    @NonNull
    public final DividerBinding currentFiltersDivider;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout currentFiltersView;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.Button listChoiceButton;
    @NonNull
    public final android.widget.Button markReadButton;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView noItemsSubtext;
    @NonNull
    public final android.widget.TextView noItemsText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button selectAllButton;
    /**
     * Typed as ImageView, not Button like the other buttons here, so Button-only calls such as
     * setText are not available on it.
     */
    @NonNull
    public final android.widget.ImageView selectNoneButton;
    @NonNull
    public final android.widget.LinearLayout selectionBarLayout;
    @NonNull
    public final android.widget.Button sortOrderButton;
    @NonNull
    public final android.widget.TextView statusLabel;
    /**
     * The only button typed as ButtonSubscriptionAllBinding; the nine type buttons below all share
     * ButtonSubscriptionTypeBinding.
     */
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionAllBinding subTypeButtonAll;
    /**
     * Each type button is a separate instance of the same included layout, so they share one
     * binding class and differ only in which field holds them.
     */
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonBlogPosts;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonFilePages;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonGeekLists;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonImages;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonMedia;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonMetaSells;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonPreviews;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonThreads;
    @NonNull
    public final com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonVideos;
    @NonNull
    public final android.widget.LinearLayout subscriptionTypesContainer;
    /**
     * The shown implementation takes this from slot 0 of its bindings array, which is the root
     * view of the layout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.widget.Button viewButton;

    /**
     * Called only by subclasses. _localFieldCount goes to ViewDataBinding, which reserves that
     * many observable slots, and each remaining argument is stored in the field of the same name.
     */
    protected FragmentSubscriptionOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.Button clearFiltersButton
, android.widget.LinearLayout currentFiltersBar
, DividerBinding currentFiltersDivider
, com.google.android.flexbox.FlexboxLayout currentFiltersView
, android.widget.TextView errorText
, android.widget.LinearLayout headerLayout
, android.widget.Button listChoiceButton
, android.widget.Button markReadButton
, android.widget.LinearLayout messageLayout
, android.widget.TextView messageText
, android.widget.TextView noItemsSubtext
, android.widget.TextView noItemsText
, android.widget.ProgressBar progressBar
, androidx.recyclerview.widget.RecyclerView recyclerView
, android.widget.Button selectAllButton
, android.widget.ImageView selectNoneButton
, android.widget.LinearLayout selectionBarLayout
, android.widget.Button sortOrderButton
, android.widget.TextView statusLabel
, com.bellefen.app.databinding.ButtonSubscriptionAllBinding subTypeButtonAll
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonBlogPosts
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonFilePages
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonGeekLists
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonImages
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonMedia
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonMetaSells
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonPreviews
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonThreads
, com.bellefen.app.databinding.ButtonSubscriptionTypeBinding subTypeButtonVideos
, android.widget.LinearLayout subscriptionTypesContainer
, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
, android.widget.Button viewButton
) {
        // Must run first, as Java requires; after it the base class holds the root view and the
        // binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFiltersButton = clearFiltersButton;
        this.currentFiltersBar = currentFiltersBar;
        this.currentFiltersDivider = currentFiltersDivider;
        this.currentFiltersView = currentFiltersView;
        this.errorText = errorText;
        this.headerLayout = headerLayout;
        this.listChoiceButton = listChoiceButton;
        this.markReadButton = markReadButton;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.noItemsSubtext = noItemsSubtext;
        this.noItemsText = noItemsText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.selectNoneButton = selectNoneButton;
        this.selectionBarLayout = selectionBarLayout;
        this.sortOrderButton = sortOrderButton;
        this.statusLabel = statusLabel;
        this.subTypeButtonAll = subTypeButtonAll;
        this.subTypeButtonBlogPosts = subTypeButtonBlogPosts;
        this.subTypeButtonFilePages = subTypeButtonFilePages;
        this.subTypeButtonGeekLists = subTypeButtonGeekLists;
        this.subTypeButtonImages = subTypeButtonImages;
        this.subTypeButtonMedia = subTypeButtonMedia;
        this.subTypeButtonMetaSells = subTypeButtonMetaSells;
        this.subTypeButtonPreviews = subTypeButtonPreviews;
        this.subTypeButtonThreads = subTypeButtonThreads;
        this.subTypeButtonVideos = subTypeButtonVideos;
        this.subscriptionTypesContainer = subscriptionTypesContainer;
        this.swipeContainer = swipeContainer;
        this.viewButton = viewButton;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new view is added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes this class's layout id, so the object returned is the binding for
        // fragment_subscription_overview.
        return ViewDataBinding.<FragmentSubscriptionOverviewBinding>inflateInternal(
                inflater, R.layout.fragment_subscription_overview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters;
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentSubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionOverviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false give the same result as inflating the layout with no parent and no
        // attachment.
        return ViewDataBinding.<FragmentSubscriptionOverviewBinding>inflateInternal(
                inflater, R.layout.fragment_subscription_overview, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of creating one; the view should come from
     * fragment_subscription_overview.
     */
    @NonNull
    public static FragmentSubscriptionOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionOverviewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentSubscriptionOverviewBinding)bind(bindingComponent, view, R.layout.fragment_subscription_overview);
    }
}
