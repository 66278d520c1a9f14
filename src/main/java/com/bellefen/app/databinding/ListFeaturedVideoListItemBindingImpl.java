/*
 * Fills a featured-video list item from four values. The title and caption go straight into text
 * views. The duration string fills a text view whose container is hidden when the string is null
 * or empty, and the sponsored flag shows or hides another container. Each setter records its own
 * bit in mDirtyFlags under a lock and requests a rebind. executeBindings takes and clears the mask
 * and touches only the views whose bits are set. The video id is stored but not shown.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListFeaturedVideoListItemBindingImpl extends ListFeaturedVideoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gridContainer and thumbnailView have ids but no bound values, so they are listed here to
        // place them at slots 7 and 8 of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridContainer, 7);
        sViewsWithIds.put(R.id.thumbnailView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView51;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ListFeaturedVideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root item, 1 duration container, 2 duration text, 3 title, 4 caption, 5
        // sponsored container, 6 a view handed to SquareBulletBinding.bind, and 7 and 8 the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListFeaturedVideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.captionView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 6 can be null, and then no nested binding is created, which is why mboundView51 is
        // nullable.
        this.mboundView51 = bindings[6] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[6]) : null;
        this.titleView.setTag(null);
        this.videoItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all bound views are refreshed.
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
        // Routes each accepted id to its typed setter; an unknown id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setDurationText((java.lang.String) variable);
        }
        else if (213 == variableId) {
            setVideoId((java.lang.Long) variable);
        }
        else if (22 == variableId) {
            setCaption((android.text.Spanned) variable);
        }
        else if (184 == variableId) {
            setSponsored((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDurationText(@Nullable java.lang.String DurationText) {
        this.mDurationText = DurationText;
        synchronized(this) {
            // Bit map used by executeBindings: 0x1 duration text, 0x4 caption, 0x8 sponsored, 0x10
            // title, 0x20 full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setVideoId(@Nullable java.lang.Long VideoId) {
        // Only stores the id. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mVideoId = VideoId;
    }
    @Override
    public void setCaption(@Nullable android.text.Spanned Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSponsored(@Nullable java.lang.Boolean Sponsored) {
        this.mSponsored = Sponsored;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter called during this pass
            // marks a new pass rather than losing its change.
            mDirtyFlags = 0;
        }
        boolean durationTextNull = false;
        java.lang.String durationText = mDurationText;
        android.text.Spanned caption = mCaption;
        java.lang.Boolean sponsored = mSponsored;
        android.text.Spanned title = mTitle;
        boolean durationTextLength0 = false;
        boolean durationTextNullDurationTextLength0 = false;
        int durationTextVisibility = 0;
        boolean androidBooleanSponsored = false;
        int sponsoredVisibility = 0;

        // 0x21 means a duration change or a full rebind. 0x400 records a non-null string, so
        // length() below is only called on a non-null value.
        if ((dirtyFlags & 0x21L) != 0) {

                // read durationText == null
                durationTextNull = (durationText) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(durationTextNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(sponsored)
                androidBooleanSponsored = ViewDataBinding.safeUnbox(sponsored);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidBooleanSponsored) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !sponsored ? View.GONE : View.VISIBLE
                sponsoredVisibility = ((!androidBooleanSponsored) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if (((dirtyFlags & 0x400L) != 0) && (durationText != null)) {
                // read durationText.length == 0
                durationTextLength0 = durationText.length() == 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
                // read durationText == null ? true : durationText.length == 0
                durationTextNullDurationTextLength0 = ((durationTextNull) ? (true) : (durationTextLength0));
            if((dirtyFlags & 0x21L) != 0) {
                if(durationTextNullDurationTextLength0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read durationText == null ? true : durationText.length == 0 ? View.GONE : View.VISIBLE
                durationTextVisibility = ((durationTextNullDurationTextLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its own bit or 0x20 is present, so a title change leaves
        // the caption, duration and sponsored views untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setVisibility(durationTextVisibility);
            // The duration text is written even when its container is GONE; while hidden, it
            // simply is not shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, durationText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setVisibility(sponsoredVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (count 0), so changes inside the bound
        // values are not watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
