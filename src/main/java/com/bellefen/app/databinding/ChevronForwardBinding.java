/*
 * Wraps the chevron_forward layout, whose only view is an ImageView root, so the binding exposes
 * nothing except getRoot. inflate creates it detached, adds it to the parent when asked (which
 * requires a non-null parent), and passes it to bind. bind throws on a null view and otherwise
 * casts the view to ImageView.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

public final class ChevronForwardBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ChevronForwardBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChevronForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChevronForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag returns the ImageView itself rather than the parent, which is what bind
        // casts.
        View root = inflater.inflate(R.layout.chevron_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChevronForwardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails this cast with ClassCastException.
        return new ChevronForwardBinding((ImageView) rootView);
    }
}
