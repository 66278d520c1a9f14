/*
 * Holds the button_subscribe_full layout: a LinearLayout root plus the icon and titleLabel
 * children found by id. inflate creates the views unattached, optionally adds them to the parent,
 * and passes the root to bind. bind either returns a binding with every field set or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ButtonSubscribeFullBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleLabel;

    private ButtonSubscribeFullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonView,
            @NonNull ImageView icon, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.icon = icon;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonSubscribeFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonSubscribeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is returned as-is because of the false flag, and it is attached
        // manually only when attachToParent is true.
        View root = inflater.inflate(R.layout.button_subscribe_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonSubscribeFullBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends each failed lookup to one shared error path. id is updated
        // before every lookup, so after a break it holds the id that was missing. Example: if icon
        // is found but titleLabel is not, id is R.id.titleLabel and the message names that
        // resource.
        missingId: {
            // The root itself serves as buttonView, so both fields point at one LinearLayout. A
            // root of another type fails this cast with ClassCastException before any id is
            // checked.
            LinearLayout buttonView = (LinearLayout) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new ButtonSubscribeFullBinding((LinearLayout) rootView, buttonView, icon, titleLabel);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
