/*
 * Binds an image gallery list item. Four string variables, set through named setters or
 * setVariable, are stored, marked with a dirty bit, and trigger a rebind request. executeBindings
 * later copies them onto the caption, game-name, comment-count and thumbs-count text views. Each
 * variable owns one bit (caption 0x1, recommend text 0x2, comments text 0x4, thing name 0x8), and
 * 0x20 means refresh everything, so every view check masks its own bit together with 0x20. The
 * image id is stored but drives no view here.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class ListItemImageGalleryImageBindingImpl extends ListItemImageGalleryImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go into array slots 5 to 7 so the
        // constructor can pass them to the base class. Slots 0 to 4 hold the root and the views
        // whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.selectionStateLabel, 6);
        sViewsWithIds.put(R.id.reactionsLayout, 7);
    }

    public ListItemImageGalleryImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an eight-slot array, which matches the highest
        // slot index, 7, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemImageGalleryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find views during mapping are cleared once the array is built, and
        // setRootTag then ties this binding to the root view.
        this.captionView.setTag(null);
        this.gameName.setTag(null);
        this.imageItemView.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the refresh-all bit 0x20. For
                // example, 0x20 & 0x21 is nonzero, so the next pass sets the caption, and the same
                // holds for the other three masks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false instead of throwing, while a known id given a value of the
        // wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setCaption((String) variable);
        }
        else if (142 == variableId) {
            setNumRecommendText((String) variable);
        }
        else if (141 == variableId) {
            setNumCommentsText((String) variable);
        }
        else if (194 == variableId) {
            setThingName((String) variable);
        }
        else if (95 == variableId) {
            setImageId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNumRecommendText(@Nullable String NumRecommendText) {
        this.mNumRecommendText = NumRecommendText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setNumCommentsText(@Nullable String NumCommentsText) {
        this.mNumCommentsText = NumCommentsText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setThingName(@Nullable String ThingName) {
        this.mThingName = ThingName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setImageId(@Nullable Long ImageId) {
        // Unlike the other setters, this one sets no dirty bit, fires no property change and
        // requests no rebind, and executeBindings never reads mImageId.
        this.mImageId = ImageId;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String numRecommendText = mNumRecommendText;
        java.lang.String numCommentsText = mNumCommentsText;
        java.lang.String thingName = mThingName;
        int thingNameVisibility = 0;
        boolean thingNameIsEmpty = false;
        // Mask 0x28 is the thing-name bit 0x8 plus the refresh-all bit 0x20. A null name counts as
        // length 0, so null and "" both give GONE, while "abc" gives VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read thingName.empty
                thingNameIsEmpty = ((thingName) != (null) ? thingName.length() : 0) == 0;
            if((dirtyFlags & 0x28L) != 0) {
                if(thingNameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // hide the game name when there is none
                thingNameVisibility = (thingNameIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // setText still receives the name when it is null or empty and the view has just been
            // hidden.
            this.gameName.setVisibility(thingNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, thingName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, numCommentsText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, numRecommendText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero observable local fields, so there
        // is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
