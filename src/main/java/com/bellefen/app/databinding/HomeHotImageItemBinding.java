/*
 * Wraps the hot-image item layout, whose root RelativeLayout also serves as itemView and must
 * contain an imageView child. inflate never attaches during inflation but adds the root to the
 * parent afterwards when asked, and bind throws if the child is absent.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class HomeHotImageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout itemView;

    private HomeHotImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout itemView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHotImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHotImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_hot_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHotImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            RelativeLayout itemView = (RelativeLayout) rootView;

            // rootView is cast to RelativeLayout for both fields, so they refer to the same view,
            // and a root of another type throws ClassCastException.
            return new HomeHotImageItemBinding((RelativeLayout) rootView, imageView, itemView);
        }
        // Reached only when the labelled block is left by break, that is when imageView was not
        // found; the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
