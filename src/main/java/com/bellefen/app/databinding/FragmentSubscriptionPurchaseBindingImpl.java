/*
 * Binds the subscription-purchase layout to its views. A static table maps view ids to slots in
 * the array that mapBindings fills, and the private constructor casts those slots to typed views.
 * A dirty-flag word decides what executeBindings applies. Constructing the binding calls
 * invalidateAll, which sets flag 0x4 and requests a rebind. When executeBindings runs, it copies
 * and clears the flags under the lock, and when 0x4 was set it writes the HTML description into
 * the only expression-bound TextView. Setting either string variable stores it without touching
 * the flags.
 */
package com.bellefen.app.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentSubscriptionPurchaseBindingImpl extends FragmentSubscriptionPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 are not
        // listed here: the root fills slot 0 and the description TextView fills slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionInactiveLabel, 2);
        sViewsWithIds.put(R.id.subscriptionActiveLabel, 3);
        sViewsWithIds.put(R.id.subscriptionDescription, 4);
        sViewsWithIds.put(R.id.subscriptionActiveArea, 5);
        sViewsWithIds.put(R.id.manageSubscriptionsButton, 6);
        sViewsWithIds.put(R.id.subscriptionNotActiveArea, 7);
        sViewsWithIds.put(R.id.billingStatusLabel, 8);
        sViewsWithIds.put(R.id.purchaseButtonsArea, 9);
        sViewsWithIds.put(R.id.purchaseMonthButton, 10);
        sViewsWithIds.put(R.id.purchaseMonthPrice, 11);
        sViewsWithIds.put(R.id.purchaseYearButton, 12);
        sViewsWithIds.put(R.id.purchaseYearPrice, 13);
        sViewsWithIds.put(R.id.savePercentageLabel, 14);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSubscriptionPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, which covers slots 0 through 14 as read by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ScrollView) bindings[0]
        );
        // Slot 1 is the TextView that executeBindings writes to, so it is kept in this class
        // rather than passed to the base constructor.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Drops the view's tag now that the reference is held in a field.
        this.mboundView1.setTag(null);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial all-ones value with the single bit
            // that executeBindings tests.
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
        switch (variableId) {
            // 70 and 205 are the only variable ids this binding accepts. Any other id returns
            // false, so the caller can tell it was not handled.
            case 70:
                setFullName((String) variable);
                return true;
            case 205:
                setUserName((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setFullName(@Nullable String FullName) {
        // Only stores the value in the inherited field. The dirty flags stay as they are, and
        // executeBindings never reads this field.
        this.mFullName = FullName;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a concurrent invalidateAll
            // either lands before the copy or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the static description text is only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Html.fromHtml turns the markup into a styled Spanned, so the bold, colored span is
            // kept when the TextView shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Html.fromHtml("Enjoy an <font color=\"#00857A\"><b>ads-free</b></font> experience in the Android&nbsp;app."));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
