/*
 * Binds one WebLink item to a list-row layout. The item's name, URL host, post date and linked
 * language names go into four text views, and the host view is hidden when the item has no host.
 * setItem, or setVariable with id 113, stores the item, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes the flags and clears them under the
 * lock, reads the item once, and writes every value whenever either bit is set.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.data.WebLink;
import com.bellefen.app.data.WebLinkLink;

public class ListItemWebLinkBindingImpl extends ListItemWebLinkBinding  {

    /**
     * Both tables are null, so mapBindings receives no include table and no id-to-slot lookup for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final SpacerBinding mboundView31;
    @Nullable
    private final ListItemWebLinkCategoryBinding mboundView4;
    @Nullable
    private final ListItemWebLinkCategoryBinding mboundView41;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    // Space for all dirty flags of a binding (set in constructor)
    private long mDirtyFlags = -1L;

    public ListItemWebLinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indexes 0–9). The private constructor then casts each
        // slot to the view type expected at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemWebLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. Slot 4 becomes
        // categoryList and slot 0, the root, becomes listItemView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared on the captured views once mapBindings has used them to locate each
        // view.
        this.categoryList.setTag(null);
        this.listItemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 9, 7 and 8 are optional: each is wrapped in its own binding only when a view
        // exists there, otherwise the field stays null.
        this.mboundView31 = (bindings[9] != null) ? SpacerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView4 = (bindings[7] != null) ? ListItemWebLinkCategoryBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView41 = (bindings[8] != null) ? ListItemWebLinkCategoryBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled bind can write the
        // initial null values into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with 0x2, the full-refresh bit, which
                // executeBindings tests through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setItem or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 113 is accepted. Any other id returns false so the caller can tell this layout has
     * no such variable. A non-WebLink value makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113: item
        if (113 == variableId) {
            setItem((WebLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a bind triggered by this call reads the
     * new item. notifyPropertyChanged(113) then tells listeners, and requestRebind schedules the
     * view update.
     */
    public void setItem(@Nullable WebLink Item) {
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically. A setter that runs during binding therefore
        // raises fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDateStringItem = null;
        java.lang.String itemName = null;
        int itemUrlHostEmptyVGONE = 0;
        java.lang.String stringUtilsLinkedNamesItemLanguages = null;
        java.lang.String itemUrlHost = null;
        boolean itemUrlHostEmpty = false;
        com.bellefen.app.data.WebLink item = mItem;
        java.util.ArrayList<WebLinkLink> itemLanguages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null. The text views are then cleared, and
                // itemUrlHostEmpty comes out true, which hides the host view.
                if (item != null) {
                    // read item.postDateString()
                    postDateStringItem = item.postDateString();
                    // read item.urlHost()
                    itemUrlHost = item.urlHost();
                    // read item.languages
                    itemLanguages = item.getLanguages();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.urlHost() == null
                itemUrlHostEmpty = (itemUrlHost) == (null);
            // Bit 0x8 records a null host and 0x4 a present one. Both are set only on the local
            // copy and are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUrlHostEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.linkedNames(item.languages)
                stringUtilsLinkedNamesItemLanguages = item != null ? item.linkedNames(itemLanguages) : null;
            // read item.urlHost() == null ? View.GONE : View.VISIBLE
            itemUrlHostEmptyVGONE = itemUrlHostEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Bit 0x1 (setItem) or 0x2 (invalidateAll) refreshes all five values together. For
        // example, flags 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The test is for null only. A host of "" stays VISIBLE with empty text, while a null
            // host is GONE.
            this.mboundView2.setVisibility(itemUrlHostEmptyVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUrlHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, postDateStringItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringUtilsLinkedNamesItemLanguages);
        }
    }
}
