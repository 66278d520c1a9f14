/*
 * Binds a header list item's views to three observed inputs, a viewing-comments flag, a list body
 * and a link-to-object flag, plus two included child bindings. Each observed setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, computes visibility and text only for the groups whose bits are set,
 * writes them to the views and then runs the child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children so parent and children stay in step.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGeekListHeaderBindingImpl extends ListItemGeekListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots, 0 to 17. Each setIncludes entry names the layout
        // included inside the view at slot 1 or slot 7, and puts that layout's binding at slot 11
        // or slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"thumbs_and_tips_details_fragment"},
            new int[] {11},
            new int[] { R.layout.thumbs_and_tips_details_fragment});
        sIncludes.setIncludes(7, 
            new String[] {"header_user_detail"},
            new int[] {10},
            new int[] { R.layout.header_user_detail});
        // These views have an id but no expression. mapBindings stores each one at the slot given
        // here, 12 to 17, so the constructor can read it by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonsWrapper, 12);
        sViewsWithIds.put(R.id.expandButton, 13);
        sViewsWithIds.put(R.id.collapseButton, 14);
        sViewsWithIds.put(R.id.scrollToItemsButton, 15);
        sViewsWithIds.put(R.id.webViewWrapper, 16);
        sViewsWithIds.put(R.id.webView, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView9;

    public ListItemGeekListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is userDetail and slot 1 is
        // geekListDetailsView, matching the cases in onFieldChange. bindings[0] is the root view.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[10]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.expandIcon.setTag(null);
        // Marks the child as contained here, so a rebind the child requests is passed up to this
        // binding.
        setContainedBinding(this.geekListDetailsView);
        this.headerItem.setTag(null);
        this.headerView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.userDetail);
        setRootTag(root);
        // This runs after every view field is assigned, so the first binding pass finds no null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Bit 0x80 is in each mask (0x90, 0xa0, 0xc0) and
                // also has its own block, so it alone makes every group in executeBindings run.
                mDirtyFlags = 0x80L;
        }
        userDetail.invalidateAll();
        geekListDetailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child. Any pending work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        if (geekListDetailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this binding does not hold that
        // variable.
        if (32 == variableId) {
            setCommentsLocked((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setGeekListModel((com.bellefen.app.model.GeekListModel) variable);
        }
        else if (214 == variableId) {
            setViewingComments((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setGeekListBody((com.bellefen.app.data.GeekListBody) variable);
        }
        else if (123 == variableId) {
            setLinkToObject((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentsLocked(@Nullable java.lang.Boolean CommentsLocked) {
        this.mCommentsLocked = CommentsLocked;
    }
    public void setGeekListModel(@Nullable com.bellefen.app.model.GeekListModel GeekListModel) {
        this.mGeekListModel = GeekListModel;
    }
    public void setViewingComments(@Nullable java.lang.Boolean ViewingComments) {
        // Each observed setter follows the same order: store the value, set its bit under the lock
        // (0x10 here), notify listeners with the same id setVariable uses, then schedule
        // executeBindings.
        this.mViewingComments = ViewingComments;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setGeekListBody(@Nullable com.bellefen.app.data.GeekListBody GeekListBody) {
        this.mGeekListBody = GeekListBody;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setLinkToObject(@Nullable java.lang.Boolean LinkToObject) {
        this.mLinkToObject = LinkToObject;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        userDetail.setLifecycleOwner(lifecycleOwner);
        geekListDetailsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
            case 1 :
                return onChangeGeekListDetailsView((com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDetail(HeaderUserDetailBinding UserDetail, int fieldId) {
        // Only fieldId 0 marks the child dirty (bit 0x1; 0x2 for the details child below).
        // Returning true tells the base class a rebind is needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeekListDetailsView(ThumbsAndTipsDetailsFragmentBinding GeekListDetailsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits is one locked step. A setter that runs during this pass
        // sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewingComments = mViewingComments;
        com.bellefen.app.data.GeekListBody geekListBody = mGeekListBody;
        java.lang.Boolean linkToObject = mLinkToObject;

        int viewingCommentsViewVISIBLEViewVISIBLEGONE = 0;
        int viewingCommentsJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewingCommentsViewingCommentsView = false;
        boolean geekListBodyIsPrivate = false;
        int geekListBodyIsPrivateViewVISIBLEViewGONE = 0;
        int linkToObjectViewVISIBLEViewGONE = 0;
        java.lang.String geekListBodyEditDateTimeText = null;
        java.lang.String geekListBodyPostDateTimeText = null;
        java.lang.String geekListBodyName = null;
        int geekListBodyIsSubmittedGetVisibilityMboundView5AndroidViewVisibilityVISIBLEMboundView5AndroidViewVisibilityGONE = 0;
        boolean geekListBodyIsSubmitted = false;
        java.lang.String geekListBodyPostAndEditedDateTimeText = null;
        boolean linkToObjectUnboxed = false;

        // This group runs when viewingComments changed (0x10) or on a full rebind (0x80).
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x90L) != 0) {
            // read viewingComments
            viewingCommentsViewingCommentsView = androidx.databinding.ViewDataBinding.safeUnbox(viewingComments);
        if((dirtyFlags & 0x90L) != 0) {
            // The chosen branch is recorded only in high bits of the local copy; mDirtyFlags is
            // not touched.
            if(viewingCommentsViewingCommentsView) {
                    dirtyFlags |= 0x8800L;
            }
            else {
                    dirtyFlags |= 0x4400L;
            }
        }


                // read viewingComments ? View.GONE : View.VISIBLE
                viewingCommentsJavaLangObjectNullViewGONEViewVISIBLE = ((viewingCommentsViewingCommentsView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewingComments ? View.VISIBLE : View.GONE
                viewingCommentsViewVISIBLEViewVISIBLEGONE = ((viewingCommentsViewingCommentsView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // If the body is null, every local keeps its default of false or null. The texts
                // are then cleared, mboundView5 becomes VISIBLE and mboundView6 becomes GONE.
                if (geekListBody != null) {
                    // read geekListBody.isPrivate()
                    geekListBodyIsPrivate = geekListBody.isPrivate();
                    // read geekListBody.name
                    geekListBodyName = geekListBody.getName();
                    // read geekListBody.postDateTimeText()
                    geekListBodyPostDateTimeText = geekListBody.postDateTimeText();
                    // read geekListBody.postAndEditedDateTimeText()
                    geekListBodyPostAndEditedDateTimeText = geekListBody.postAndEditedDateTimeText();
                    // read geekListBody.isSubmitted()
                    geekListBodyIsSubmitted = geekListBody.isSubmitted();
                    // read geekListBody.editDateTimeText()
                    geekListBodyEditDateTimeText = geekListBody.editDateTimeText();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(geekListBodyIsPrivate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        if((dirtyFlags & 0xa0L) != 0) {
            if(geekListBodyIsSubmitted) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


                // read geekListBody.isPrivate()? View.VISIBLE : View.GONE
                geekListBodyIsPrivateViewVISIBLEViewGONE = ((geekListBodyIsPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read geekListBody.isSubmitted()? View.GONE : View.VISIBLE
                geekListBodyIsSubmittedGetVisibilityMboundView5AndroidViewVisibilityVISIBLEMboundView5AndroidViewVisibilityGONE = ((geekListBodyIsSubmitted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null linkToObject unboxes to false, which hides mboundView4 and makes titleView not
        // clickable.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read linkToObject
            linkToObjectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(linkToObject);
            if((dirtyFlags & 0xc0L) != 0) {
                if(linkToObjectUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read linkToObject ? View.VISIBLE : View.GONE
            linkToObjectViewVISIBLEViewGONE = ((linkToObjectUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // The pair is inverse, whatever the local names say. When viewingComments is true,
            // expandIcon is GONE and mboundView9 is VISIBLE; when it is false or null, the reverse
            // holds.
            this.expandIcon.setVisibility(viewingCommentsJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewingCommentsViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Example: after only setGeekListBody, dirtyFlags is 0x20. 0x20 & 0xa0 is non-zero, so
            // this block runs, while the 0x90 and 0xc0 blocks are skipped.
            this.geekListDetailsView.setPostDateTimeText(geekListBodyPostDateTimeText);
            this.geekListDetailsView.setEditDateTimeText(geekListBodyEditDateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, geekListBodyName);
            // mboundView5 is VISIBLE only when isSubmitted() is false. mboundView6 is VISIBLE only
            // when isPrivate() is true.
            this.mboundView5.setVisibility(geekListBodyIsSubmittedGetVisibilityMboundView5AndroidViewVisibilityVISIBLEMboundView5AndroidViewVisibilityGONE);
            this.mboundView6.setVisibility(geekListBodyIsPrivateViewVISIBLEViewGONE);
            this.userDetail.setPostAndEditedText(geekListBodyPostAndEditedDateTimeText);
        }
        // No setter sets bit 0x80, so these fixed values are pushed only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.geekListDetailsView.setShowBottomDivider(true);
            this.userDetail.setIsAuthor(false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setVisibility(linkToObjectViewVISIBLEViewGONE);
            this.titleView.setClickable(linkToObjectUnboxed);
        }
        // The children run after this binding has pushed new values into them, so those values
        // reach their views in the same pass.
        executeBindingsOn(userDetail);
        executeBindingsOn(geekListDetailsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
