/*
 * Binds a poll result row: the label goes into the TextView, and the drawBackground flag chooses
 * the root layout's background colour. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and requests a rebind: 0x1 for the label and 0x2 for drawBackground,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits and updates only what
 * they call for: the background under mask 0x6 and the text under mask 0x5.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;

public class ListItemPollResultBindingImpl extends ListItemPollResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The underline has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.underline, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListItemPollResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the label and 2 the underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemPollResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x6 and 0x5 masks, so a full invalidate rewrites background
            // and text together.
            mDirtyFlags = 0x4L;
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
        // 117 is the id of the "label" variable, 50 of "drawBackground"
        if (117 == variableId) {
            setLabel((String) variable);
        } else if (50 == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is accepted and later
            // means no background.
            setDrawBackground((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setDrawBackground(@Nullable Boolean DrawBackground) {
        this.mDrawBackground = DrawBackground;
        synchronized (this) {
            // A bit of its own, so a background change does not rewrite the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        Boolean drawBackground = mDrawBackground;
        // Stays 0 only when the background branch is skipped, and in that case the same mask also
        // skips the write below.
        int backgroundColor = 0;

        boolean drawBackgroundNonNull = false;


        // Example: after only setLabel the flags are 0x1; 0x1 & 0x6 is 0, so the background is
        // left alone, while 0x1 & 0x5 is 1, so the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



            drawBackgroundNonNull = (drawBackground) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(drawBackgroundNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // a null value draws no background
            boolean drawBackgroundValue = false;
            // The null check guards the unboxing, since calling booleanValue on a null Boolean
            // would throw.
            if (drawBackgroundNonNull) {
                drawBackgroundValue = drawBackground.booleanValue();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(drawBackgroundValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (drawBackgroundValue) {
                    // getColorFromResource resolves the colour resource through rootLayout's
                    // resources.
                    backgroundColor = getColorFromResource(rootLayout, R.color.pollRowBackground);
                }
                else {
                    backgroundColor = getColorFromResource(rootLayout, android.R.color.transparent);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The colour int is wrapped in a drawable before it becomes the background; the
            // transparent branch means turning drawBackground off replaces an earlier colour
            // instead of keeping it.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
