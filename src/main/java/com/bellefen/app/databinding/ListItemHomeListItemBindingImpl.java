/*
 * Binds a home list item row. Five variables are pushed into text views and one visibility: title,
 * source, showSource, author and a HomeListItem. The views are taken from the inflated row by slot
 * number. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose mask matches. Bit 0x20 stands for a full refresh and appears in every mask, so the
 * constructor's invalidateAll makes the first pass write every bound view.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemHomeListItemBindingImpl extends ListItemHomeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions. They get slots 8 and 9, after slots 0 through
     * 7 used by the root and the tagged views, which gives the 10 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding for an included spacer layout in slot 7. It stays null when that slot holds no view.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView7;
    @NonNull
    private final android.widget.TextView mboundView4;
    // driven by dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 10-slot array, which the private constructor
     * then casts into the named view fields.
     */
    public ListItemHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root row view (listItemView), slots 8 and 9 are the id-only image views,
        // and slots 5 and 6 are the two count texts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags each mapped view carried, now that the slot array holds the
        // references.
        this.listItemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = bindings[7] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x20. Every mask in
     * executeBindings includes 0x20, so no pending change is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type fails at the cast with
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setShowSource((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setItem((com.bellefen.app.data.HomeListItem) variable);
        }
        else if (181 == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else if (9 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The id passed to notifyPropertyChanged is the same one setVariable maps to this setter. The
     * other setters follow the same pattern, each with its own bit.
     */
    @Override
    public void setShowSource(@Nullable java.lang.Boolean ShowSource) {
        this.mShowSource = ShowSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.bellefen.app.data.HomeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.lang.String Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always returns false; the constructor passes zero local fields, so no observed field reports
     * changes here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears the field in one locked step. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSource = mShowSource;
        int showSourceViewGONEViewVISIBLE = 0;
        com.bellefen.app.data.HomeListItem item = mItem;
        java.lang.String source = mSource;
        android.text.Spanned title = mTitle;
        java.lang.String author = mAuthor;
        java.lang.String itemThumbText = null;
        java.lang.String itemCommentText = null;

        // Runs when showSource changed or on a full refresh. safeUnbox turns a null Boolean into
        // false, so null or FALSE gives GONE for the source view and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read showSource.booleanValue()
            boolean showSourceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showSource);
            if ((dirtyFlags & 0x21L) != 0) {
                if (showSourceUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read showSource.booleanValue() ? VISIBLE : GONE
            showSourceViewGONEViewVISIBLE = ((showSourceUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when item changed or on a full refresh. A null item leaves both count strings null,
        // and those nulls are then written into the two count views.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.thumbText()
                    itemThumbText = item.thumbText();
                    // read item.commentText()
                    itemCommentText = item.commentText();
                }
        }
        // Example: after only setTitle, dirtyFlags is 0x8. Since 0x8 & 0x28 is nonzero, the title
        // view is rewritten; masks 0x21, 0x24, 0x30 and 0x22 give zero, so those views keep their
        // content.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The visibility and the text of mboundView2 have separate masks. Changing showSource
        // leaves its text untouched, and changing source leaves its visibility untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVisibility(showSourceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, source);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, author);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, itemCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, itemThumbText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showSource
        flag 1 (0x2L): item
        flag 2 (0x4L): source
        flag 3 (0x8L): title
        flag 4 (0x10L): author
        flag 5 (0x20L): null
        flag 6 (0x40L): showSource.booleanValue() ? VISIBLE : GONE == GONE
        flag 7 (0x80L): showSource.booleanValue() ? VISIBLE : GONE == VISIBLE
    flag mapping end*/
}
