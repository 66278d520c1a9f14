/*
 * Binds a GeekPreview item to a list row, showing its name, start and end date strings, location,
 * URL string and description in text views. setItem stores the item, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings later takes and clears
 * the flags under the object lock. When either bit is set it reads every value from the item and
 * writes all the views. The location row and the dates row are hidden with GONE when the item's
 * location or start date is null or empty.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.data.GeekPreview;

public class ListItemGeekPreviewDetailsBindingImpl extends ListItemGeekPreviewDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4 so the
     * first rebind fills all views.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Binding of the included bullet layout; null when the view mapped into slot 9 is absent.
     */
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ListItemGeekPreviewDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps the view tree into ten slots: slots 0 to 8 hold the views kept by this class and
        // slot 9 holds the included bullet layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemGeekPreviewDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, @NonNull final Object[] bindings) {
        // Slot 5 becomes the parent's locationRow; zero observable local fields are tracked, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]);
        // Clearing each tag removes the marker the layout used to locate that view during mapping.
        this.locationRow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // the included bullet layout is bound only when present
        Object bulletView = bindings[9];
        this.mboundView5 = bulletView != null ? SquareBulletBinding.bind((View) bulletView) : null;
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views are filled even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // Only ids 113 and 217 are accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (113 == variableId) {
            setItem((GeekPreview) variable);
        } else if (217 == variableId) {
            setWideView((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.GeekPreview Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 means the item changed; ORing it in keeps a pending 0x4 from invalidateAll.
            // Example: after construction the flags are 0x4, and setItem makes them 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setWideView(@Nullable java.lang.Boolean WideView) {
        this.mWideView = WideView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the
        // rebind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeekPreview Item = mItem;
        java.lang.String endDateString = null;
        java.lang.String startDateString = null;
        java.lang.String name = null;
        java.lang.String cleanUrlString = null;
        java.lang.String description = null;
        java.lang.String location = null;
        java.lang.String startDate = null;
        int locationVisibility = 0;
        int datesVisibility = 0;

        // The mask 0x5 covers an item change (0x1) and invalidateAll (0x4); with neither bit set
        // the views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every string null, so both rows become GONE and every text view
            // gets null text.
            if (Item != null) {
                endDateString = Item.endDateString();
                startDateString = Item.startDateString();
                name = Item.getName();
                cleanUrlString = Item.cleanUrlString();
                description = Item.getDescription();
                location = Item.getLocation();
                startDate = Item.getStartDate();
            }

            // Null and empty are treated alike: a null or empty location gives length 0 and hides
            // the row, while a five-character location gives 5 > 0 and shows it.
            boolean hasLocation = (location != null ? location.length() : 0) > 0;
            boolean hasStartDate = (startDate != null ? startDate.length() : 0) > 0;
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which visibility branch was chosen in the local flag copy only;
                // mDirtyFlags is not changed here.
                dirtyFlags |= hasLocation ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasStartDate ? 0x10L : 0x8L;
            }
            locationVisibility = hasLocation ? View.VISIBLE : View.GONE;
            datesVisibility = hasStartDate ? View.VISIBLE : View.GONE;
        }
        // All eight views are written whenever either bit is set, including text inside a row that
        // has just been hidden, so no view keeps a value from the previous item.
        if ((dirtyFlags & 0x5L) != 0) {
            this.locationRow.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView2.setVisibility(datesVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, startDateString);
            TextViewBindingAdapter.setText(this.mboundView4, endDateString);
            TextViewBindingAdapter.setText(this.mboundView6, location);
            TextViewBindingAdapter.setText(this.mboundView7, cleanUrlString);
            TextViewBindingAdapter.setText(this.mboundView8, description);
        }
    }
}
