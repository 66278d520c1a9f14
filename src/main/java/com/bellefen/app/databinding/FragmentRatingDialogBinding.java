/*
 * Keeps direct references to the views of the rating dialog layout, so callers can reach them
 * without looking each one up by id again. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id. If one is missing, it throws a
 * NullPointerException that names the first id it could not find. Otherwise it builds an immutable
 * holder whose getRoot returns the top LinearLayout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Only bind creates instances, because the constructor is private. Every field is final and set
 * once, so a holder never changes which views it points to.
 */
public final class FragmentRatingDialogBinding implements ViewBinding {
    /**
     * This field is private and exposed through getRoot, which the ViewBinding interface requires.
     * The other fields are public final, so callers can read them but cannot replace them.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearRatingButton;

    @NonNull
    public final TextView errorLabel;

    @NonNull
    public final TextView ratingDescription;

    @NonNull
    public final EditText ratingTextField;

    @NonNull
    public final Button saveButton;

    /**
     * The ten stars are separate fields, not an array, so code that treats them as a row must list
     * them itself. In both the constructor and the lookups, star10 comes between star1 and star2.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star10;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView star6;

    @NonNull
    public final ImageView star7;

    @NonNull
    public final ImageView star8;

    @NonNull
    public final ImageView star9;

    /**
     * The views arrive here already checked as non-null by bind; this constructor checks nothing
     * itself.
     */
    private FragmentRatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearRatingButton,
            @NonNull TextView errorLabel, @NonNull TextView ratingDescription, @NonNull EditText ratingTextField,
            @NonNull Button saveButton, @NonNull ImageView star1, @NonNull ImageView star10, @NonNull ImageView star2,
            @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView star6,
            @NonNull ImageView star7, @NonNull ImageView star8, @NonNull ImageView star9) {
        this.rootView = rootView;
        this.clearRatingButton = clearRatingButton;
        this.errorLabel = errorLabel;
        this.ratingDescription = ratingDescription;
        this.ratingTextField = ratingTextField;
        this.saveButton = saveButton;
        this.star1 = star1;
        this.star10 = star10;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
        this.star8 = star8;
        this.star9 = star9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container
        // until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the call returns the layout root rather
        // than the parent. Passing parent still lets the root's layout params be built for that
        // container. Attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.fragment_rating_dialog, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRatingDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup. So when a lookup returns null and the break leaves this
        // block, id still holds the id that was missing. The checks run in a fixed order, so if
        // several views are absent, only the first one in this order is reported.
        missingId: {
            id = R.id.clearRatingButton;
            ImageView clearRatingButton = ViewBindings.findChildViewById(rootView, id);
            if (clearRatingButton == null) {
                break missingId;
            }

            id = R.id.errorLabel;
            TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = R.id.ratingDescription;
            TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
            if (ratingDescription == null) {
                break missingId;
            }

            id = R.id.ratingTextField;
            EditText ratingTextField = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextField == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star10;
            ImageView star10 = ViewBindings.findChildViewById(rootView, id);
            if (star10 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.star6;
            ImageView star6 = ViewBindings.findChildViewById(rootView, id);
            if (star6 == null) {
                break missingId;
            }

            id = R.id.star7;
            ImageView star7 = ViewBindings.findChildViewById(rootView, id);
            if (star7 == null) {
                break missingId;
            }

            id = R.id.star8;
            ImageView star8 = ViewBindings.findChildViewById(rootView, id);
            if (star8 == null) {
                break missingId;
            }

            id = R.id.star9;
            ImageView star9 = ViewBindings.findChildViewById(rootView, id);
            if (star9 == null) {
                break missingId;
            }

            // This line runs only when all fifteen lookups found their view. The cast requires the
            // passed view to be a LinearLayout; any other root type fails here with a
            // ClassCastException instead of the missing-view message.
            return new FragmentRatingDialogBinding((LinearLayout) rootView, clearRatingButton, errorLabel,
                    ratingDescription, ratingTextField, saveButton, star1, star10, star2, star3, star4, star5, star6,
                    star7, star8, star9);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/name, so
        // the exception text shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
