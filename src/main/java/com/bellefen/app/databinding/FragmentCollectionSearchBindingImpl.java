/*
 * Concrete binding for the collection search layout. The public constructor calls mapBindings to
 * walk the view tree into a 17-slot array, and the private constructor passes the slots by index
 * to the superclass fields. sViewsWithIds gives the slot for each view found by id. Slots 0 to 3
 * are not in that map: they hold the root, resultHeader and two included divider layouts. The
 * layout declares no variables, so the rebind cycle only sets and clears mDirtyFlags, and
 * setVariable stores nothing.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

@SuppressWarnings("unused")
public class FragmentCollectionSearchBindingImpl extends FragmentCollectionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second argument is the slot where mapBindings stores the view with that id. The
        // private constructor reads the same indices, so the two lists must stay in step.
        sViewsWithIds.put(R.id.searchTitleRadio, 4);
        sViewsWithIds.put(R.id.searchCommentsRadio, 5);
        sViewsWithIds.put(R.id.searchConditionRadio, 6);
        sViewsWithIds.put(R.id.searchWishlistRadio, 7);
        sViewsWithIds.put(R.id.searchHasPartsRadio, 8);
        sViewsWithIds.put(R.id.searchWantPartsRadio, 9);
        sViewsWithIds.put(R.id.statusLabel, 10);
        sViewsWithIds.put(R.id.pageBrowser, 11);
        sViewsWithIds.put(R.id.prevPageButton, 12);
        sViewsWithIds.put(R.id.pageDropdown, 13);
        sViewsWithIds.put(R.id.pageDropdownLabel, 14);
        sViewsWithIds.put(R.id.pageDropdownIcon, 15);
        sViewsWithIds.put(R.id.nextPageButton, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the include held in slot 3. It is null when mapBindings left that slot empty.
     */
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView1;

    public FragmentCollectionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag; the tag is cleared once the view has been
        // mapped, as it is for resultHeader.
        this.mboundView0.setTag(null);
        Object childBinding0 = (Object) bindings[3];
        // DividerBinding.bind runs only when the slot is filled, leaving the field null otherwise.
        this.mboundView01 = childBinding0 != null ? com.bellefen.app.databinding.DividerBinding.bind((View) childBinding0) : null;
        Object childBinding1 = (Object) bindings[2];
        this.mboundView1 = childBinding1 != null ? com.bellefen.app.databinding.DividerBinding.bind((View) childBinding1) : null;
        this.resultHeader.setTag(null);
        // Stores this binding on the root so later lookups of the binding for that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the single flag 0x1L, marking the one binding state
                // dirty. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view here depends on a variable or observable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
