/*
 * Turns one Podcast into a list row: show title, episode name, post date, a games heading, and the
 * visibility of the games list and of both title rows. setItem and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the item once, derives texts and visibilities, and writes them into the views.
 * Bit 0x1 means the item changed and 0x2 means redraw everything; either one leads to the same
 * full write.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.Podcast;
import com.bellefen.app.data.PodcastLink;

import java.util.ArrayList;

public class ListItemPodcastBindingImpl extends ListItemPodcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only playButton is found by id, into slot 12 of the bindings array; mapBindings fills
        // the other slots from the layout itself.
        sViewsWithIds.put(R.id.playButton, 12);
    }

    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView gamesHeading;
    /**
     * Starts as -1 so every bit is pending until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView postDate;
    @Nullable
    private final SpacerBinding spacer;
    @Nullable
    private final ListItemPodcastGameBinding gameRow0;
    @Nullable
    private final ListItemPodcastGameBinding gameRow1;
    @Nullable
    private final ListItemPodcastGameBinding gameRow2;
    @Nullable
    private final ListItemPodcastGameBinding gameRow3;

    public ListItemPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array; the private constructor reads indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListItemPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
        );
        this.detailsLayout = (LinearLayout) bindings[3];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.detailsLayout.setTag(null);
        this.gamesHeading = (TextView) bindings[4];
        this.gamesHeading.setTag(null);
        this.postDate = (TextView) bindings[5];
        this.postDate.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included layout is bound only if its slot was filled, so a layout without that
        // include leaves the field null rather than failing.
        this.spacer = bindings[7] != null ? SpacerBinding.bind((View) bindings[7]) : null;
        this.gameRow0 = bindings[8] != null ? ListItemPodcastGameBinding.bind((View) bindings[8]) : null;
        this.gameRow1 = bindings[9] != null ? ListItemPodcastGameBinding.bind((View) bindings[9]) : null;
        this.gameRow2 = bindings[10] != null ? ListItemPodcastGameBinding.bind((View) bindings[10]) : null;
        this.gameRow3 = bindings[11] != null ? ListItemPodcastGameBinding.bind((View) bindings[11]) : null;
        this.podcastEpisodeTitleRow.setTag(null);
        this.podcastGamesList.setTag(null);
        this.podcastShowTitleRow.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still satisfies the
            // 0x3 mask in executeBindings, so the item is still written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 113 is the id of the "item" variable
        if (113 == variableId) {
            // A value that is not a Podcast throws ClassCastException here; null passes the cast
            // and blanks the row on the next pass.
            setItem((Podcast) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Podcast Item) {
        // The field is stored before the dirty bit is set, so a binding pass started by
        // requestRebind reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy, then clear under the lock: a setter that runs while views are being written sets a
        // fresh bit and so schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Podcast item = mItem;
        ArrayList<PodcastLink> itemBoardGames = null;
        String gamesHeadingText = null;
        int showTitleVisibility = View.VISIBLE;
        int gamesListVisibility = View.VISIBLE;
        String itemShowTitle = null;
        String itemPostDate = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and the game count is 0, so both title rows
            // and the games list become GONE and the heading reads "No games list."
            if (item != null) {
                itemPostDate = item.postDateString();
                itemBoardGames = item.getBoardGames();
                itemName = item.getName();
                itemShowTitle = item.showTitle();
            }
            int boardGamesSize = itemBoardGames != null ? itemBoardGames.size() : 0;
            boolean showTitleMissing = itemShowTitle == null;
            dirtyFlags |= showTitleMissing ? 0x8L : 0x4L;
            boolean boardGamesEmpty = boardGamesSize == 0;
            dirtyFlags |= boardGamesEmpty ? 0xA0L : 0x50L;
            // both title rows are hidden when the show title is missing
            showTitleVisibility = showTitleMissing ? View.GONE : View.VISIBLE;
            // Example: a podcast with 3 board games gives size 3, so the list is VISIBLE and the
            // heading is "Games mentioned:"; a null or empty list gives GONE and "No games list."
            gamesListVisibility = boardGamesEmpty ? View.GONE : View.VISIBLE;
            gamesHeadingText = boardGamesEmpty ? "No games list." : "Games mentioned:";
        }

        // Views are written only when the item changed or a full invalidate is pending; a pass
        // with neither bit leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gamesHeading, gamesHeadingText);
            TextViewBindingAdapter.setText(this.postDate, itemPostDate);
            TextViewBindingAdapter.setText(this.podcastEpisodeTitleRow, itemName);
            this.podcastEpisodeTitleRow.setVisibility(showTitleVisibility);
            this.podcastGamesList.setVisibility(gamesListVisibility);
            TextViewBindingAdapter.setText(this.podcastShowTitleRow, itemShowTitle);
            this.podcastShowTitleRow.setVisibility(showTitleVisibility);
        }
    }
}
