/*
 * Finds and holds the views of the fragment_explore layout, with no bound variables. inflate turns
 * the layout into a view tree and passes its root to bind. bind looks up the nine required
 * children by ID in a fixed order and builds the holder only when all of them are found; otherwise
 * it throws with the resource name of the first missing ID.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentExploreBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView alertMessageMessage;

	@NonNull
	public final TextView alertMessageSubject;

	@NonNull
	public final LinearLayout alertMessageView;

	@NonNull
	public final TextView internetOfflineMessage;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Button updateButton;

	@NonNull
	public final TextView updateMessageMessage;

	@NonNull
	public final TextView updateMessageSubject;

	@NonNull
	public final RelativeLayout updateMessageView;

	private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessageMessage,
			@NonNull TextView alertMessageSubject, @NonNull LinearLayout alertMessageView,
			@NonNull TextView internetOfflineMessage, @NonNull RecyclerView recyclerView,
			@NonNull Button updateButton, @NonNull TextView updateMessageMessage,
			@NonNull TextView updateMessageSubject, @NonNull RelativeLayout updateMessageView) {
		this.rootView = rootView;
		this.alertMessageMessage = alertMessageMessage;
		this.alertMessageSubject = alertMessageSubject;
		this.alertMessageView = alertMessageView;
		this.internetOfflineMessage = internetOfflineMessage;
		this.recyclerView = recyclerView;
		this.updateButton = updateButton;
		this.updateMessageMessage = updateMessageMessage;
		this.updateMessageSubject = updateMessageSubject;
		this.updateMessageView = updateMessageView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as passing a null parent and not attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with false so the returned view is the layout's own root, not parent, which is
		// the view bind needs; passing parent still lets parent-derived layout params apply.
		View root = inflater.inflate(R.layout.fragment_explore, parent, false);
		// When attachToParent is true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentExploreBinding bind(@NonNull View rootView) {
		// id is set before each lookup so that, after a break, it still names the view that was
		// not found.
		int id;
		// Any break leaves the block, skips the constructor and falls through to the error;
		// getting through every lookup returns from inside the block.
		missingId: {
			id = R.id.alertMessageMessage;
			TextView alertMessageMessage = ViewBindings.findChildViewById(rootView, id);
			if (alertMessageMessage == null) {
				break missingId;
			}

			id = R.id.alertMessageSubject;
			TextView alertMessageSubject = ViewBindings.findChildViewById(rootView, id);
			if (alertMessageSubject == null) {
				break missingId;
			}

			id = R.id.alertMessageView;
			LinearLayout alertMessageView = ViewBindings.findChildViewById(rootView, id);
			if (alertMessageView == null) {
				break missingId;
			}

			id = R.id.internetOfflineMessage;
			TextView internetOfflineMessage = ViewBindings.findChildViewById(rootView, id);
			if (internetOfflineMessage == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.updateButton;
			Button updateButton = ViewBindings.findChildViewById(rootView, id);
			if (updateButton == null) {
				break missingId;
			}

			id = R.id.updateMessageMessage;
			TextView updateMessageMessage = ViewBindings.findChildViewById(rootView, id);
			if (updateMessageMessage == null) {
				break missingId;
			}

			id = R.id.updateMessageSubject;
			TextView updateMessageSubject = ViewBindings.findChildViewById(rootView, id);
			if (updateMessageSubject == null) {
				break missingId;
			}

			id = R.id.updateMessageView;
			RelativeLayout updateMessageView = ViewBindings.findChildViewById(rootView, id);
			if (updateMessageView == null) {
				break missingId;
			}

			// The cast requires the inflated root to be a LinearLayout; any other root type throws
			// ClassCastException here.
			return new FragmentExploreBinding((LinearLayout) rootView, alertMessageMessage,
					alertMessageSubject, alertMessageView, internetOfflineMessage, recyclerView, updateButton,
					updateMessageMessage, updateMessageSubject, updateMessageView);
		}
		// Example: if recyclerView is missing, id holds R.id.recyclerView, the message ends with
		// its full resource name, and the four views after it are never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
