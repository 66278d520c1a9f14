/*
 * Binds a search result row: subject goes into one TextView, while the included user-detail header
 * runs as a child binding kept in step with this one. The constructor gets nine view slots from
 * mapBindings, using an include table and an id table, registers userDetail as a contained
 * binding, and calls invalidateAll. Setters and child changes set bits in mDirtyFlags.
 * executeBindings reads and clears those bits, updates the TextView when subject or the
 * full-refresh bit is set, and then always runs the child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the child too.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemForumSearchResultBindingImpl extends ListItemForumSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in total. The include under parent slot 1 places the
        // header_user_detail binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"header_user_detail"},
            new int[] {6},
            new int[] {R.layout.header_user_detail});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id rather than by tag: the wrapper goes in slot 7 and the
        // WebView in slot 8.
        sViewsWithIds.put(R.id.webViewWrapper, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 4 and 5 may be empty, and each matching binding field is then null.
     */
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.ThreadHeaderPathItemBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;
    public ListItemForumSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemForumSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because userDetail is tracked as local field 0, the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp_mboundView2 = (Object) bindings[4];
        this.mboundView2 = (temp_mboundView2 != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) temp_mboundView2) : null;
        Object temp_mboundView21 = (Object) bindings[5];
        this.mboundView21 = (temp_mboundView21 != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((android.view.View) temp_mboundView21) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pathItems.setTag(null);
        // Registers the header as a child so that its changes arrive in onFieldChange.
        setContainedBinding(this.userDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the first pass also refreshes the header.
        userDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this row, even when the row's own flags
        // are clear.
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (189 == variableId) {
            setSubject((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable String Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that both bindings share it.
        userDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding UserDetail, int fieldId) {
        // Only fieldId 0 marks the row dirty, using 0x1; any other id returns false and changes
        // nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subject = mSubject;

        // For example, setSubject alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the TextView
        // updates. A header change alone leaves 0x1, which fails this test, so only the child pass
        // below does any work.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subject);
        }
        // This sits outside any flag test, so the header is rebound on every pass of this row.
        executeBindingsOn(userDetail);
    }
    /* flag mapping
        flag 0 (0x1L): userDetail
        flag 1 (0x2L): subject
        flag 2 (0x4L): null
    flag mapping end*/
}
