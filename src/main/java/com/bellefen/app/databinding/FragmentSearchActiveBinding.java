/*
 * Keeps direct references to the views of the active search layout. These are recent searches with
 * a clear button, result tabs with a pager, a result list, a browse group, and a message area with
 * a button. inflate builds the tree and passes it to bind, which looks up each of the ten required
 * children by id. It stops at the first one it cannot find and throws a NullPointerException
 * naming that id. Otherwise it builds an immutable holder whose getRoot returns the
 * ConstraintLayout at the top.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellefen.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchActiveBinding implements ViewBinding {
    /**
     * This field is private and returned by getRoot, as ViewBinding requires. The other fields are
     * public final, so callers read them directly but cannot replace them.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout browseSearchResultsGroup;

    @NonNull
    public final Button clearRecentSearchesButton;

    @NonNull
    public final LinearLayout messageGroup;

    @NonNull
    public final TextView messageText;

    /**
     * recentSearchesGroup is a NestedScrollView, browseSearchResultsGroup and messageGroup are
     * LinearLayouts, and searchResultsGroup is a RecyclerView. Code that shows or hides these
     * groups must allow for the different types.
     */
    @NonNull
    public final NestedScrollView recentSearchesGroup;

    @NonNull
    public final RecyclerView recentSearchesRecyclerView;

    @NonNull
    public final Button searchOtherTypesButton;

    @NonNull
    public final RecyclerView searchResultsGroup;

    @NonNull
    public final TabLayout searchResultsTabs;

    @NonNull
    public final ViewPager2 searchResultsViewPager;

    /**
     * Takes the views that bind has already found; nothing here checks them again.
     */
    private FragmentSearchActiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout browseSearchResultsGroup,
            @NonNull Button clearRecentSearchesButton, @NonNull LinearLayout messageGroup,
            @NonNull TextView messageText, @NonNull NestedScrollView recentSearchesGroup,
            @NonNull RecyclerView recentSearchesRecyclerView, @NonNull Button searchOtherTypesButton,
            @NonNull RecyclerView searchResultsGroup, @NonNull TabLayout searchResultsTabs,
            @NonNull ViewPager2 searchResultsViewPager) {
        this.rootView = rootView;
        this.browseSearchResultsGroup = browseSearchResultsGroup;
        this.clearRecentSearchesButton = clearRecentSearchesButton;
        this.messageGroup = messageGroup;
        this.messageText = messageText;
        this.recentSearchesGroup = recentSearchesGroup;
        this.recentSearchesRecyclerView = recentSearchesRecyclerView;
        this.searchOtherTypesButton = searchOtherTypesButton;
        this.searchResultsGroup = searchResultsGroup;
        this.searchResultsTabs = searchResultsTabs;
        this.searchResultsViewPager = searchResultsViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied to any container until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so inflate returns the layout root itself. The parent
        // still supplies layout params, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_search_active, parent, false);
        // A true attachToParent with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchActiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the view
        // that was absent. The order of these checks decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.browseSearchResultsGroup;
            LinearLayout browseSearchResultsGroup = ViewBindings.findChildViewById(rootView, id);
            if (browseSearchResultsGroup == null) {
                break missingId;
            }

            id = R.id.clearRecentSearchesButton;
            Button clearRecentSearchesButton = ViewBindings.findChildViewById(rootView, id);
            if (clearRecentSearchesButton == null) {
                break missingId;
            }

            id = R.id.messageGroup;
            LinearLayout messageGroup = ViewBindings.findChildViewById(rootView, id);
            if (messageGroup == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.recentSearchesGroup;
            NestedScrollView recentSearchesGroup = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchesGroup == null) {
                break missingId;
            }

            id = R.id.recentSearchesRecyclerView;
            RecyclerView recentSearchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchesRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchOtherTypesButton;
            Button searchOtherTypesButton = ViewBindings.findChildViewById(rootView, id);
            if (searchOtherTypesButton == null) {
                break missingId;
            }

            id = R.id.searchResultsGroup;
            RecyclerView searchResultsGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsGroup == null) {
                break missingId;
            }

            id = R.id.searchResultsTabs;
            TabLayout searchResultsTabs = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsTabs == null) {
                break missingId;
            }

            id = R.id.searchResultsViewPager;
            ViewPager2 searchResultsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsViewPager == null) {
                break missingId;
            }

            // This line runs only after all ten lookups succeeded. The cast makes a root that is
            // not a ConstraintLayout fail with a ClassCastException instead of the missing-view
            // message.
            return new FragmentSearchActiveBinding((ConstraintLayout) rootView, browseSearchResultsGroup,
                    clearRecentSearchesButton, messageGroup, messageText, recentSearchesGroup,
                    recentSearchesRecyclerView, searchOtherTypesButton, searchResultsGroup, searchResultsTabs,
                    searchResultsViewPager);
        }
        // Turns the numeric id into its resource name, in the form package:id/messageText, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing, and a layout without one of these
        // views fails only at runtime, when bind is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
