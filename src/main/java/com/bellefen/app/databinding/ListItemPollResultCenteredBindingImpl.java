/*
 * Pushes the label text and the background flag into the row's views. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * then takes and clears those bits under the same lock and writes only the views whose inputs
 * changed. Bit 0x1 marks the label and bit 0x2 marks drawBackground. Bit 0x4 is a full refresh set
 * by invalidateAll, so the first pass writes both the text and the background.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;

public class ListItemPollResultCenteredBindingImpl extends ListItemPollResultCenteredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the underline is registered by id, in slot 2; the constructor reads the root from
        // slot 0 and the label from slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underline, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemPollResultCenteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPollResultCenteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both views even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, replacing any pending bits with 0x4, which
                // both checks in executeBindings include (0x6 for the background and 0x5 for the
                // text).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still due, including one set by a setter after
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (50 == variableId) {
            setDrawBackground((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that comes in during a pass stays pending for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setDrawBackground(@Nullable Boolean DrawBackground) {
        this.mDrawBackground = DrawBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change is reported under the same id that setVariable uses for this property.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so each pass handles a fixed set of
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean drawBackground = mDrawBackground;
        boolean drawBackgroundJavaLangObjectNull = false;
        boolean drawBackgroundBoolean = false;
        boolean drawBackgroundJavaLangObjectNullDrawBackgroundBoolean = false;
        int bgColor = 0;

        // Example: if only setDrawBackground(null) was called, the flags are 0x2, and 0x2 & 0x6 is
        // non-zero, so the background is recomputed; the null gives false and the color is
        // transparent, while 0x2 & 0x5 is 0 and the text is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
                // read drawBackground != null
                drawBackgroundJavaLangObjectNull = (drawBackground) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(drawBackgroundJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // booleanValue is read only when the value is non-null, which avoids unboxing
                // null.
                if (drawBackgroundJavaLangObjectNull) {
                    // read drawBackground.booleanValue()
                    drawBackgroundBoolean = drawBackground.booleanValue();
                }
                // a null drawBackground counts as false
                drawBackgroundJavaLangObjectNullDrawBackgroundBoolean = drawBackgroundJavaLangObjectNull ? drawBackgroundBoolean : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(drawBackgroundJavaLangObjectNullDrawBackgroundBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (drawBackgroundJavaLangObjectNullDrawBackgroundBoolean) {
                // The color is resolved through the root view, so it follows that view's context
                // and theme.
                bgColor = getColorFromResource(mboundView0, R.color.pollRowBackground);
            } else {
                bgColor = getColorFromResource(mboundView0, android.R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The color int is turned into a drawable because the background adapter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
        }
        // The text is rewritten only when the label changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): drawBackground
        flag 2 (0x4L): null
    flag mapping end*/
}
