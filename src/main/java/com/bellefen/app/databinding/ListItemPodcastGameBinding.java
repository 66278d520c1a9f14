/*
 * Holds direct references to the views of one game row: the root LinearLayout, which also serves
 * as gameListItem, and its gameLabel TextView. A binding is made either by inflating the row
 * layout or by binding an existing root. Both paths end in bind, which throws if the label is
 * absent.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ListItemPodcastGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView gameLabel;

    public final LinearLayout gameListItem;

    private ListItemPodcastGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameLabel,
            @NonNull LinearLayout gameListItem) {
        this.rootView = rootView;
        this.gameLabel = gameLabel;
        this.gameListItem = gameListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPodcastGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPodcastGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached and then added by hand, so bind receives the row's own root
        // rather than the parent; setting attachToParent to true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_podcast_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPodcastGameBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: break skips the success return and falls through to the error path, with
        // id still naming the view that was not found.
        missingId: {
            id = R.id.gameLabel;
            TextView gameLabel = ViewBindings.findChildViewById(rootView, id);
            if (gameLabel == null) {
                break missingId;
            }

            // The root itself is the item layout, so rootView must be a LinearLayout or the cast
            // throws.
            final LinearLayout gameListItem = (LinearLayout) rootView;

            return new ListItemPodcastGameBinding((LinearLayout) rootView, gameLabel, gameListItem);
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
