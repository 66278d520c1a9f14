/*
 * Declares the typed binding for the edit subscription list item. Fourteen views are public final
 * fields, among them a FlexboxLayout and the SubscriptionTypeBadgeBinding of an included badge
 * layout. Two bindable variables hold a Thing and a name. Both setters are abstract for the
 * implementation class, and the getters return the stored fields. The static inflate and bind
 * helpers load list_item_edit_subscription and cast the result to this type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.data.Thing;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ListItemEditSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleContainer;
    @NonNull
    public final Button blockButton;
    @NonNull
    public final LinearLayout bottomEnd;
    /**
     * A FlexboxLayout from the Google flexbox library, which wraps its children onto a new line
     * when a row fills.
     */
    @NonNull
    public final FlexboxLayout currentFiltersView;
    @NonNull
    public final Button editBlockButton;
    @NonNull
    public final Button editSubscriptionButton;
    @NonNull
    public final LinearLayout editSubscriptionView;
    @NonNull
    public final LinearLayout pathItems;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final TextView thingType;
    /**
     * A nested binding rather than a view: the badge's own views are reached through this object.
     */
    @NonNull
    public final SubscriptionTypeBadgeBinding thumbnailBadge;
    @NonNull
    public final ImageView thumbnailView;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View topConnection;
    @NonNull
    public final LinearLayout triggerBanner;

    /**
     * Holds the Thing passed to setThingForImage; it is null until that setter runs.
     */
    @Bindable
    protected Thing mThingForImage;

    @Bindable
    protected String mThingName;

    /**
     * The fourteen views arrive in alphabetical order of their field names, and each is stored
     * unchanged under the field of the same name, so the subclass must pass them in exactly this
     * order.
     */
    protected ListItemEditSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout articleContainer
        , Button blockButton
        , LinearLayout bottomEnd
        , FlexboxLayout currentFiltersView
        , Button editBlockButton
        , Button editSubscriptionButton
        , LinearLayout editSubscriptionView
        , LinearLayout pathItems
        , Button subscribeButton
        , TextView thingType
        , SubscriptionTypeBadgeBinding thumbnailBadge
        , ImageView thumbnailView
        , View topConnection
        , LinearLayout triggerBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContainer = articleContainer;
        this.blockButton = blockButton;
        this.bottomEnd = bottomEnd;
        this.currentFiltersView = currentFiltersView;
        this.editBlockButton = editBlockButton;
        this.editSubscriptionButton = editSubscriptionButton;
        this.editSubscriptionView = editSubscriptionView;
        this.pathItems = pathItems;
        this.subscribeButton = subscribeButton;
        this.thingType = thingType;
        this.thumbnailBadge = thumbnailBadge;
        this.thumbnailView = thumbnailView;
        this.topConnection = topConnection;
        this.triggerBanner = triggerBanner;
    }

    /**
     * The implementation decides how the Thing reaches the views; this class only returns what was
     * stored.
     */
    public abstract void setThingForImage(@Nullable Thing ThingForImage);

    @Nullable
    public Thing getThingForImage() {
        return mThingForImage;
    }

    /**
     * The implementation stores the name; getThingName returns it, or null before the first call.
     */
    public abstract void setThingName(@Nullable String ThingName);

    @Nullable
    public String getThingName() {
        return mThingName;
    }

    @NonNull
    public static ListItemEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemEditSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_edit_subscription, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (ListItemEditSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_edit_subscription, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemEditSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemEditSubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_edit_subscription in this typed binding.
        return (ListItemEditSubscriptionBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_edit_subscription);
    }
}
