/*
 * Holds direct references to the views of the list_item_play_log_player_detail layout, so callers
 * can fill a player row without looking each view up again. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds eleven child views by id and hands them, with the
 * root, to the private constructor. bind needs the root to be a LinearLayout and every id to be
 * present, and it throws before any binding object exists if either fails. All fields are final,
 * so one instance keeps pointing at the same views.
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

public final class ListItemPlayLogPlayerDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newIcon;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final LinearLayout playerRow;

    @NonNull
    public final TextView position;

    @NonNull
    public final LinearLayout positionRow;

    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView team;

    @NonNull
    public final LinearLayout teamRow;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView winIcon;

    /**
     * Private, so bind is the only path that creates an instance, and it does so only after every
     * view lookup has succeeded.
     */
    private ListItemPlayLogPlayerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView newIcon, @NonNull TextView playerName, @NonNull LinearLayout playerRow, @NonNull TextView position, @NonNull LinearLayout positionRow, @NonNull TextView rating, @NonNull TextView score, @NonNull TextView team, @NonNull LinearLayout teamRow, @NonNull TextView userName, @NonNull ImageView winIcon) {
        this.rootView = rootView;
        this.newIcon = newIcon;
        this.playerName = playerName;
        this.playerRow = playerRow;
        this.position = position;
        this.positionRow = positionRow;
        this.rating = rating;
        this.score = score;
        this.team = team;
        this.teamRow = teamRow;
        this.userName = userName;
        this.winIcon = winIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPlayLogPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPlayLogPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, then adds the
        // view itself below; passing parent still lets the inflater build layout params that suit
        // that parent.
        View root = inflater.inflate(R.layout.list_item_play_log_player_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPlayLogPlayerDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when a lookup fails the value left here after
        // the labelled block is the id of the first missing view.
        int id;
        // A null lookup breaks out of this block, skipping the return and falling through to the
        // throw. Lookups run in field order, so if newIcon and winIcon are both missing, the
        // message names newIcon.
        missingId: {
            id = R.id.newIcon;
            ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
            if (newIcon == null) {
                break missingId;
            }

            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.playerRow;
            LinearLayout playerRow = ViewBindings.findChildViewById(rootView, id);
            if (playerRow == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.positionRow;
            LinearLayout positionRow = ViewBindings.findChildViewById(rootView, id);
            if (positionRow == null) {
                break missingId;
            }

            id = R.id.rating;
            TextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.team;
            TextView team = ViewBindings.findChildViewById(rootView, id);
            if (team == null) {
                break missingId;
            }

            id = R.id.teamRow;
            LinearLayout teamRow = ViewBindings.findChildViewById(rootView, id);
            if (teamRow == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.winIcon;
            ImageView winIcon = ViewBindings.findChildViewById(rootView, id);
            if (winIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type makes
            // it throw ClassCastException.
            return new ListItemPlayLogPlayerDetailBinding((LinearLayout) rootView, newIcon,
                    playerName, playerRow, position, positionRow, rating, score, team, teamRow,
                    userName, winIcon);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
