/*
 * Binds a vertical list of four included data rows to four nullable count strings, giving each row
 * a fixed label and its own count as its value. Each count setter stores its string, marks one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, pushes only the values whose bits are set, and then runs each row's own pending
 * bindings. A change reported by a row arrives through onFieldChange and sets one of the lower
 * bits. invalidateAll, called at the end of construction, sets only the label bit, and every value
 * mask also includes that bit.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class GameDetailNewsAndLinksBindingImpl extends GameDetailNewsAndLinksBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares four copies of the same row layout included in the root (slot 0) and placed in
        // binding slots 1 to 4, so the slot array holds five entries in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.list_item_data_row, R.layout.list_item_data_row, R.layout.list_item_data_row,
                R.layout.list_item_data_row});
        // No other views are looked up by id, so the slot array holds only the root and the
        // included rows.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public GameDetailNewsAndLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the five-slot array: slot 0 is the root
        // LinearLayout and slots 1-4 are the row bindings, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameDetailNewsAndLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four rows that onFieldChange reports on, as local
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[2]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[4]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[1]
            );
        // Registers each row as a contained binding so that it is tied to this binding as its
        // container.
        setContainedBinding(this.bggBlogPostsRow);
        setContainedBinding(this.bggNewsRow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout carried for binding lookup once the view
        // has been mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.podcastsRow);
        setContainedBinding(this.webLinksRow);
        setRootTag(root);
        // Runs last so the first binding pass sees every field and row already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-variable bits are replaced by bit 8.
                // Every mask in executeBindings includes bit 8, so the next pass writes the labels
                // and all four counts.
                mDirtyFlags = 0x100L;
        }
        // Each row is invalidated as well, so its own views are re-applied and not only the values
        // set at this level.
        webLinksRow.invalidateAll();
        bggNewsRow.invalidateAll();
        bggBlogPostsRow.invalidateAll();
        podcastsRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any row still has bindings to
        // apply, and returns at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webLinksRow.hasPendingBindings()) {
            return true;
        }
        if (bggNewsRow.hasPendingBindings()) {
            return true;
        }
        if (bggBlogPostsRow.hasPendingBindings()) {
            return true;
        }
        if (podcastsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to one count setter, and the value is cast to String, so a
        // non-String value throws ClassCastException while null passes. Unknown ids return false
        // and change nothing.
        if (35 == variableId) {
            setCountNews((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setCountBlogs((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setCountPodcasts((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setCountWebLinks((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting its bit, so the pass started by the bit reads the new
     * string. Id 35 is announced to observers, and requestRebind schedules executeBindings.
     */
    public void setCountNews(@Nullable java.lang.String CountNews) {
        this.mCountNews = CountNews;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Same pattern as setCountNews, using bit 5 (0x20) and id 34.
     */
    public void setCountBlogs(@Nullable java.lang.String CountBlogs) {
        this.mCountBlogs = CountBlogs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 6 (0x40) and id 36.
     */
    public void setCountPodcasts(@Nullable java.lang.String CountPodcasts) {
        this.mCountPodcasts = CountPodcasts;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 7 (0x80) and id 40.
     */
    public void setCountWebLinks(@Nullable java.lang.String CountWebLinks) {
        this.mCountWebLinks = CountWebLinks;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every row, so the rows use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        webLinksRow.setLifecycleOwner(lifecycleOwner);
        bggNewsRow.setLifecycleOwner(lifecycleOwner);
        bggBlogPostsRow.setLifecycleOwner(lifecycleOwner);
        podcastsRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map in turn to the podcasts, news, web links and blog posts rows; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePodcastsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeBggNewsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 2 :
                return onChangeWebLinksRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 3 :
                return onChangeBggBlogPostsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePodcastsRow(com.bellefen.app.databinding.ListItemDataRowBinding PodcastsRow, int fieldId) {
        // Only field id 0 from the row counts as a change. It sets bit 0 and returns true so that
        // a rebind follows; any other field id returns false. The other three row handlers do the
        // same with bits 1 to 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBggNewsRow(com.bellefen.app.databinding.ListItemDataRowBinding BggNewsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebLinksRow(com.bellefen.app.databinding.ListItemDataRowBinding WebLinksRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBggBlogPostsRow(com.bellefen.app.databinding.ListItemDataRowBinding BggBlogPostsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countNews = mCountNews;
        java.lang.String countBlogs = mCountBlogs;
        java.lang.String countPodcasts = mCountPodcasts;
        java.lang.String countWebLinks = mCountWebLinks;

        // Bit 8 is set only by invalidateAll, so labels are written on the first pass and after
        // each full invalidation, not when a count changes.
        if ((dirtyFlags & 0x100) != 0) {
            this.bggBlogPostsRow.setLabel("BGG Blog Posts");
            this.bggNewsRow.setLabel("BGG News");
            this.podcastsRow.setLabel("Podcasts");
            this.webLinksRow.setLabel("Web Links");
        }
        // Each mask is bit 8 plus one count bit. For example, after setCountBlogs only 0x20 is
        // set: 0x20 & 0x120 is non-zero, so the blog posts row gets its value, while 0x20 & 0x110
        // is zero and the news row is skipped.
        if ((dirtyFlags & 0x120) != 0) {
            this.bggBlogPostsRow.setValue(countBlogs);
        }
        if ((dirtyFlags & 0x110) != 0) {
            this.bggNewsRow.setValue(countNews);
        }
        if ((dirtyFlags & 0x140) != 0) {
            this.podcastsRow.setValue(countPodcasts);
        }
        if ((dirtyFlags & 0x180) != 0) {
            this.webLinksRow.setValue(countWebLinks);
        }
        // The rows run their own pending bindings after receiving new labels and values, so those
        // values are applied in this same pass.
        executeBindingsOn(webLinksRow);
        executeBindingsOn(bggNewsRow);
        executeBindingsOn(bggBlogPostsRow);
        executeBindingsOn(podcastsRow);
    }
    // dirty flag: bits 0-3 included rows, bits 4-7 count variables, bit 8 static labels
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
