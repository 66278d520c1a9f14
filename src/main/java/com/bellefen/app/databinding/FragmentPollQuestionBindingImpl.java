/*
 * Binds the poll-question fragment layout. The static table assigns view ids to fixed slots, and
 * the constructor maps the inflated tree into a 10-slot array. It hands the id-found views to the
 * parent type and keeps the two containers and two nested bindings for itself. It has no bindable
 * variables or observed fields, so the dirty flags only record whether a rebind pass is due, and
 * executeBindings just clears them.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentPollQuestionBindingImpl extends FragmentPollQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 come from these ids, and the constructor reads slots 0 to 3 for the
        // containers and nested bindings, which is why mapBindings is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.totalVotersText, 6);
        sViewsWithIds.put(R.id.yourAnswerLegend, 7);
        sViewsWithIds.put(R.id.yourAnswerLabel, 8);
        sViewsWithIds.put(R.id.underline, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView11;

    public FragmentPollQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPollQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class this binding observes no local fields, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clearing the tag removes the marker the view carried while the tree was being mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 may be empty, in which case this nested binding stays null; slot 2 below is
        // handled the same way.
        this.mboundView01 = bindings[3] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, cutting the flags down to bit
        // 0x1 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x1, counts as pending until
            // executeBindings runs.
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
        // Nothing here is computed from data, so the pass only resets the flags that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
