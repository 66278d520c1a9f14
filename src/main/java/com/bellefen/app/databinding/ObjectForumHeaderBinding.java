/*
 * Declares the typed handle for the object forum header layout: public references to the included
 * entity image binding and four views, plus three bindable values whose setters are left to a
 * concrete subclass. The static inflate and bind methods all resolve to the same layout resource
 * through the data binding runtime, and the shorter overloads just fill in the default binding
 * component. Getters only return the stored fields. New values reach the views through the setters
 * and the runtime's rebind pass.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ObjectForumHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EntityImageViewBinding entityImageView;
    @NonNull
    public final ImageView objectImageView;
    @NonNull
    public final View overlay;
    @NonNull
    public final Button postButton;
    @NonNull
    public final LinearLayout titleItem;
    /**
     * Backing fields for the bindable values. Subclasses assign them in their setters and the
     * getters below read them back, so they stay null until a setter runs.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected Boolean mLinkToObject;
    @Bindable
    protected String mForumTitle;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the runtime how many
     * observable fields this binding tracks.
     */
    protected ObjectForumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EntityImageViewBinding entityImageView, ImageView objectImageView, View overlay,
        Button postButton, LinearLayout titleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entityImageView = entityImageView;
        this.objectImageView = objectImageView;
        this.overlay = overlay;
        this.postButton = postButton;
        this.titleItem = titleItem;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than writing the
     * view directly.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setLinkToObject(@Nullable Boolean linkToObject);

    @Nullable
    public Boolean getLinkToObject() {
        return mLinkToObject;
    }

    public abstract void setForumTitle(@Nullable String forumTitle);

    @Nullable
    public String getForumTitle() {
        return mForumTitle;
    }

    @NonNull
    public static ObjectForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObjectForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is built with root's layout parameters but is not added
        // to it.
        return ViewDataBinding.<ObjectForumHeaderBinding>inflateInternal(inflater, R.layout.object_forum_header, root, attachToRoot, component);
    }

    @NonNull
    public static ObjectForumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObjectForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attach, so the returned root has no parent layout parameters
        // until the caller adds it.
        return ViewDataBinding.<ObjectForumHeaderBinding>inflateInternal(inflater, R.layout.object_forum_header, null, false, component);
    }

    @NonNull
    public static ObjectForumHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObjectForumHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one, and
        // casts the result to this class.
        return (ObjectForumHeaderBinding)bind(component, view, R.layout.object_forum_header);
    }
}
