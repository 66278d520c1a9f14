/*
 * Binds a forum thread list header. It takes four values: a title, a subtitle and two Boolean
 * switches. These drive the header's text views and the visibility of several views, and an
 * included image binding is kept in step. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose bits were set. The bit word is shared by the setters, by
 * change callbacks from the included binding and by the binding pass, so every read or write of it
 * happens under the object's lock. The constructor calls invalidateAll once so that the first pass
 * fills every view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemForumThreadsHeaderBindingImpl extends ListItemForumThreadsHeaderBinding {

    /**
     * Layout includes for a 19-slot view array: the view in slot 1 holds the entity_image_view
     * layout, and that layout's binding is placed in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
                , new String[]{"entity_image_view"}
                , new int[]{9}
                , new int[]{com.bellefen.app.R.layout.entity_image_view});
        // Maps view ids to slots for views that have an id but no binding expression, so
        // mapBindings can place them. For example, the subscribe button goes to slot 7 and the
        // three sort buttons to slots 16 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.subscribeButton, 7);
        sViewsWithIds.put(com.bellefen.app.R.id.objectImageView, 10);
        sViewsWithIds.put(com.bellefen.app.R.id.progressBar, 11);
        sViewsWithIds.put(com.bellefen.app.R.id.postButton, 12);
        sViewsWithIds.put(com.bellefen.app.R.id.separator1, 13);
        sViewsWithIds.put(com.bellefen.app.R.id.separator2, 14);
        sViewsWithIds.put(com.bellefen.app.R.id.activeMarker, 15);
        sViewsWithIds.put(com.bellefen.app.R.id.sortTop, 16);
        sViewsWithIds.put(com.bellefen.app.R.id.sortRecent, 17);
        sViewsWithIds.put(com.bellefen.app.R.id.sortActive, 18);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Null when slot 8 of the bindings array holds no view, because the constructor binds the
     * spacer only when one was found.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView41;
    /**
     * Shares the sort-options visibility with mboundView6 in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the root's views into a 19-element array using sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ListItemForumThreadsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ListItemForumThreadsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared (id 0), which is the included image binding
        // registered just below. Slot 0 is the root and is passed as headerItem. Slot 7 is wrapped
        // in a subscribe-button binding only when present, otherwise null is passed.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[15]
                , (com.bellefen.app.databinding.EntityImageViewBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.Button) bindings[12]
                , (android.widget.ProgressBar) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[16]
                , bindings[7] != null ? com.bellefen.app.databinding.ButtonSubscribeFullBinding.bind((android.view.View) bindings[7]) : null
        );
        // Registers the included binding, so changes to it come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.entityImageView);
        this.mboundView41 = bindings[8] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.headerItem.setTag(null);
        this.imageViewWrapper.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which appears in every mask tested in executeBindings (0x22, 0x24, 0x28,
     * 0x30). The next pass therefore rebinds the title, the subtitle and both visibility groups.
     * The included binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        entityImageView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this object has dirty bits or the included image binding still has
     * its own. Callers waiting on the header therefore also wait on the image.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter (46 header buttons, 191 subtitle, 199 title, 48
     * sort options) and returns false for any other id. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setDisplayHeaderButtons((Boolean) variable);
        } else if (191 == variableId) {
            setSubtitle((String) variable);
        } else if (199 == variableId) {
            setTitle((String) variable);
        } else if (48 == variableId) {
            setDisplaySortOptions((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, set their own bit under the lock
     * (0x2 here, 0x4 subtitle, 0x8 title, 0x10 sort options), notify listeners of the variable id,
     * then request a rebind. Null is accepted: a null Boolean later reads as false, and a null
     * subtitle is hidden.
     */
    @Override
    public void setDisplayHeaderButtons(@Nullable java.lang.Boolean DisplayHeaderButtons) {
        this.mDisplayHeaderButtons = DisplayHeaderButtons;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setDisplaySortOptions(@Nullable java.lang.Boolean DisplaySortOptions) {
        this.mDisplaySortOptions = DisplaySortOptions;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding, so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        entityImageView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included image binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntityImageView((com.bellefen.app.databinding.EntityImageViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only when the whole included binding changed (BR._all). A change to a single
     * property of it returns false and marks nothing here.
     */
    private boolean onChangeEntityImageView(com.bellefen.app.databinding.EntityImageViewBinding EntityImageView, int fieldId) {
        if (fieldId == com.bellefen.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a setter called during this pass sets
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayHeaderButtonsViewVISIBLEViewGONE = 0;
        boolean displayHeaderButtons = false;
        java.lang.Boolean displayHeaderButtons1 = this.mDisplayHeaderButtons;
        java.lang.String subtitle = this.mSubtitle;
        boolean subtitleIsNull = false;
        java.lang.String title = this.mTitle;
        int displaySortOptionsViewVISIBLEViewGONE = 0;
        boolean subtitleSubtitleLengthInt0 = false;
        java.lang.Boolean displaySortOptions = this.mDisplaySortOptions;

        // The header buttons are recomputed when bit 0x2 or 0x20 is set. safeUnbox turns a null
        // Boolean into false, so null hides the row (GONE) just as false does.
        if ((dirtyFlags & 0x22L) != 0) {


            // read displayHeaderButtons
            displayHeaderButtons = androidx.databinding.ViewDataBinding.safeUnbox(displayHeaderButtons1);
            if ((dirtyFlags & 0x22L) != 0) {
                if (displayHeaderButtons) {
                    // The branch bits 0x80 and 0x40 are written to the local copy only and are not
                    // tested later in this pass.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read displayHeaderButtons ? View.VISIBLE : View.GONE
            displayHeaderButtonsViewVISIBLEViewGONE = ((displayHeaderButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A non-null subtitle sets 0x1000, which gates the length test below, while a null
        // subtitle sets 0x2000.
        if ((dirtyFlags & 0x24L) != 0) {


            // read subtitle == null
            subtitleIsNull = (subtitle) == (null);
            if ((dirtyFlags & 0x24L) != 0) {
                if (subtitleIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Null or false gives GONE and true gives VISIBLE; the result is applied to two views
        // further down.
        if ((dirtyFlags & 0x30L) != 0) {


            // read displaySortOptions ? View.VISIBLE : View.GONE
            displaySortOptionsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(displaySortOptions)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int subtitleViewVISIBLEViewGONESubtitleViewGONEViewVISIBLE = 0;
        boolean subtitleIsNullOrEmpty = false;
        // The length test runs only for a non-null subtitle; for example, "" has length 0 and
        // gives true.
        if ((dirtyFlags & 0x1000L) != 0) {


            // read subtitle.length() == 0
            subtitleSubtitleLengthInt0 = ((subtitle != null) ? (subtitle.length()) : (0)) == (0);
        }
        // The subtitle is hidden when null or empty. Null gives GONE without its length being
        // read, "" gives GONE through the length test, and "Re: rules" gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

            // read (subtitle == null) ? true : (subtitle.length() == 0)
            subtitleIsNullOrEmpty = ((subtitleIsNull) ? (true) : (subtitleSubtitleLengthInt0));
            if ((dirtyFlags & 0x24L) != 0) {
                if (subtitleIsNullOrEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read (subtitle == null) ? true : (subtitle.length() == 0) ? View.GONE : View.VISIBLE
            subtitleViewVISIBLEViewGONESubtitleViewGONEViewVISIBLE = ((subtitleIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title text is set only when bit 0x8 or 0x20 is set, so changing another variable
        // leaves it untouched.
        if ((0x28L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The subtitle view's text and visibility are updated together whenever the subtitle bit
        // or the full-invalidate bit is set.
        if ((0x24L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
            this.mboundView3.setVisibility(subtitleViewVISIBLEViewGONESubtitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(displayHeaderButtonsViewVISIBLEViewGONE);
        }
        // The views in slots 5 and 6 both follow the sort-options flag.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setVisibility(displaySortOptionsViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(displaySortOptionsViewVISIBLEViewGONE);
        }
        // Runs the included image binding's pending work in the same pass, on every call
        // regardless of the dirty bits.
        executeBindingsOn(entityImageView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
