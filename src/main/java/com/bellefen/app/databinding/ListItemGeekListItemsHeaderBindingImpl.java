/*
 * Binds one header row of a geek list's items to a GeekListBody: the list's name goes into one
 * text view, and two more text views are shown or hidden by whether the body is submitted or
 * private. It also owns an included header_user_detail binding and passes invalidation,
 * pending-binding checks, lifecycle owner and rebinds through to it. Setters and child changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views their masks cover.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ListItemGeekListItemsHeaderBindingImpl extends ListItemGeekListItemsHeaderBinding  {

    /**
     * Seven binding slots in all: slot 4 holds the view that contains the included
     * header_user_detail layout, and that layout's binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"header_user_detail"},
            new int[] {5},
            new int[] {com.bellefen.app.R.layout.header_user_detail});
        // titleView has no binding expression, so it is found by its resource id and placed in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.titleView, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemGeekListItemsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 entries in the slot
        // layout declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListItemsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the userDetail child binding is observed, as
        // local field 0. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[5]
            );
        // Tags that served to locate bound views are cleared once the views are mapped.
        this.headerItem.setTag(null);
        this.headerView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the child so that its changes arrive in onFieldChange with local field id 0.
        setContainedBinding(this.userDetail);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it, which replaces any pending bits. 0x10 falls
                // inside both executeBindings masks and also triggers setIsAuthor(false).
                mDirtyFlags = 0x10L;
        }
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
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setGeekListModel((com.bellefen.app.model.GeekListModel) variable);
        }
        else if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        }
        else if (74 == variableId) {
            setGeekListBody((com.bellefen.app.data.GeekListBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeekListModel(@Nullable com.bellefen.app.model.GeekListModel GeekListModel) {
        this.mGeekListModel = GeekListModel;
    }
    @Override
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
    }
    @Override
    public void setGeekListBody(@Nullable com.bellefen.app.data.GeekListBody GeekListBody) {
        this.mGeekListBody = GeekListBody;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // A change on the child's field 0 sets bit 0x1. That bit is outside the 0x18 mask, so it
        // leaves this binding's views alone and only the child rebinds via executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setter that runs during binding
        // marks fresh work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityGeekListItemsHeaderIsSubmitted = 0;
        com.bellefen.app.data.GeekListBody geekListBody = mGeekListBody;
        int visibilityGeekListItemsHeaderIsPrivate = 0;
        java.lang.String geekListBodyNameGeekListItemsHeader = null;
        boolean geekListBodyAppModelGeekListsIsSubmitted = false;
        boolean geekListBodyAppModelGeekListsIsPrivate = false;

        // 0x1c covers 0x4, 0x8 and 0x10, and the inner 0x18 test narrows it to a body change or a
        // full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {


                // read geekListBody
                geekListBody = mGeekListBody;


                if ((dirtyFlags & 0x18L) != 0) {

                        // A null body leaves the name null and both flags false. For example,
                        // setGeekListBody(null) gives dirtyFlags 0x8, which empties the name,
                        // shows slot 2 and hides slot 3.
                        if (geekListBody != null) {
                            // read geekListBody.isSubmitted()
                            geekListBodyAppModelGeekListsIsSubmitted = geekListBody.isSubmitted();
                            // read geekListBody.isPrivate()
                            geekListBodyAppModelGeekListsIsPrivate = geekListBody.isPrivate();
                            // read geekListBody.name
                            geekListBodyNameGeekListItemsHeader = geekListBody.getName();
                        }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(geekListBodyAppModelGeekListsIsSubmitted) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(geekListBodyAppModelGeekListsIsPrivate) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read geekListBody.isSubmitted() ? View.GONE : View.VISIBLE
                        visibilityGeekListItemsHeaderIsSubmitted = ((geekListBodyAppModelGeekListsIsSubmitted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read geekListBody.isPrivate() ? View.VISIBLE : View.GONE
                        visibilityGeekListItemsHeaderIsPrivate = ((geekListBodyAppModelGeekListsIsPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The same 0x18 mask guards the values computed above, so views are written only after
        // those values have been read.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, geekListBodyNameGeekListItemsHeader);
            this.mboundView2.setVisibility(visibilityGeekListItemsHeaderIsSubmitted);
            this.mboundView3.setVisibility(visibilityGeekListItemsHeaderIsPrivate);
        }
        // Only a full invalidate sets 0x10, so the child's author flag is reset to false only then
        // and not on each body change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.userDetail.setIsAuthor(false);
        }
        // Runs on every pass, so pending work in the included layout is flushed whether or not
        // this binding's own bits were set.
        executeBindingsOn(userDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
