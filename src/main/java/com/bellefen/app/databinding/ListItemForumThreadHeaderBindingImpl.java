/*
 * Implements the thread header binding. It finds each view of the 24-slot layout once, watches the
 * model's forum thread LiveData and the included thumb button, and rewrites the subject, moved
 * notice, creator name and post time when they change. Setters and change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and recomputes the texts from the current thread value. Local field slot 0 is the thread
 * LiveData and slot 1 the thumb button binding, and the thumb binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class ListItemForumThreadHeaderBindingImpl extends ListItemForumThreadHeaderBinding  {

    /**
     * Describes the included layouts: the view in slot 1 (mboundView1) contains button_thumb,
     * whose binding is placed in slot 17 of the 24-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"button_thumb"},
            new int[] {17},
            new int[] {R.layout.button_thumb});
        // Maps view ids to fixed slots of the bindings array; for example, R.id.moreButton always
        // ends up in bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarkButton, 14);
        sViewsWithIds.put(R.id.subscribeButton, 15);
        sViewsWithIds.put(R.id.movedIcon, 18);
        sViewsWithIds.put(R.id.moreButton, 19);
        sViewsWithIds.put(R.id.editTitleView, 20);
        sViewsWithIds.put(R.id.titleEditText, 21);
        sViewsWithIds.put(R.id.titleEditSaveButton, 22);
        sViewsWithIds.put(R.id.titleEditCancelButton, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested bindings for include slots without ids are nullable, because they are built only when
     * mapBindings filled the matching slot.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView3;
    @Nullable
    private final com.bellefen.app.databinding.ThreadHeaderPathItemBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView61;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView91;

    /**
     * Pending-work bits: 0x1 the thread LiveData changed, 0x2 the thumb button changed, 0x4 the
     * model was replaced, 0x8 full invalidation. The value starts as all ones until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemForumThreadHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 24 slots filled by tag, id and
        // include index; the private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListItemForumThreadHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange uses.
        // Slots 14 and 15 hold plain views that are wrapped into their own bindings here, while
        // slot 17 already holds the thumb binding built for the include.
        super(bindingComponent, root, 2
            , (bindings[14] != null) ? com.bellefen.app.databinding.ButtonBookmarkFullBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[15] != null) ? com.bellefen.app.databinding.ButtonSubscribeFullBinding.bind((android.view.View) bindings[15]) : null
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[21]
            );
        // Clearing each bound view's tag removes the lookup marker that mapBindings relied on,
        // which leaves the tag free for other code.
        this.headerItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[12] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (bindings[10] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView31 = (bindings[11] != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[13] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (bindings[16] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[16]) : null;
        this.pathItems.setTag(null);
        // Registers the thumb binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.thumbButton);
        // Stores this binding on the root view; this is how a later bind(view) finds it instead of
        // building a second one.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 on its own is enough, because every model branch
                // in executeBindings tests the mask 0xd, which includes that bit.
                mDirtyFlags = 0x8L;
        }
        // The thumb binding keeps its own flags, so it must be invalidated separately.
        thumbButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included thumb binding has changes it has not
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is recognised, and it is routed to setForumThreadModel. The cast
        // throws ClassCastException for a non-ForumThreadModel object; any other id leaves state
        // untouched and returns false.
        if (67 == variableId) {
            setForumThreadModel((com.bellefen.app.model.ForumThreadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForumThreadModel(@Nullable com.bellefen.app.model.ForumThreadModel ForumThreadModel) {
        // The model is written before the flag is set under the lock, so a pass that takes bit 0x4
        // also sees the new model; every call rebinds, even with the same model.
        this.mForumThreadModel = ForumThreadModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the thumb binding observe its own LiveData with the same
        // lifecycle.
        thumbButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object fired: 0 is the thread LiveData registered in
        // executeBindings, 1 is the thumb binding.
        switch (localFieldId) {
            case 0 :
                return onChangeForumThreadModelForumThread((androidx.lifecycle.LiveData<com.bellefen.app.data.ForumThread>) object, fieldId);
            case 1 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForumThreadModelForumThread(androidx.lifecycle.LiveData<com.bellefen.app.data.ForumThread> ForumThreadModelForumThread, int fieldId) {
        // Only fieldId 0 dirties the binding; any other field id from this source returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
        // Sets 0x2, which lies outside the 0xd mask, so a thumb change alone skips the model reads
        // and reaches only executeBindingsOn(thumbButton).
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so a concurrent setter cannot swap it partway through
        // the pass.
        com.bellefen.app.model.ForumThreadModel forumThreadModel = mForumThreadModel;
        // These defaults are what the views get when the model, its LiveData or the LiveData value
        // is null: empty texts, the moved row gone, and the message naming "another forum".
        java.lang.String forumThreadModelForumThreadPostDateTimeText = null;
        androidx.lifecycle.LiveData<com.bellefen.app.data.ForumThread> forumThreadModelForumThread = null;
        java.lang.String forumThreadModelForumThreadValueMath = null;
        com.bellefen.app.data.ForumThread forumThreadModelForumThreadValue = null;
        java.lang.String forumThreadModelForumThreadValueGetForumTitle = null;
        java.lang.String forumThreadModelForumThreadValueCreatorDisplayName = null;
        int forumThreadModelForumThreadValueMovedViewGONEViewVISIBLE = 0;
        java.lang.String forumThreadModelForumThreadValueSubject = null;
        boolean forumThreadModelForumThreadValueGetMoved = false;
        java.lang.String movedMessage = null;
        boolean forumThreadModelForumThreadValueMovedIsEmpty = false;

        // 0xd covers the LiveData value (0x1), a new model (0x4) and full invalidation (0x8); only
        // the thumb bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (forumThreadModel != null) {
                    // read forumThreadModel.forumThread
                    forumThreadModelForumThread = forumThreadModel.getForumThread();
                }
                // Observes the current LiveData in slot 0 and drops any registration on an earlier
                // model's LiveData; passing null only unregisters.
                updateLiveDataRegistration(0, forumThreadModelForumThread);


                if (forumThreadModelForumThread != null) {
                    // read forumThreadModel.forumThread.getValue()
                    forumThreadModelForumThreadValue = forumThreadModelForumThread.getValue();
                }

                if (forumThreadModelForumThreadValue != null) {
                    // read forumThreadModel.forumThread.getValue().postDateTimeText()
                    forumThreadModelForumThreadPostDateTimeText = forumThreadModelForumThreadValue.postDateTimeText();
                    // read forumThreadModel.forumThread.getValue().getMoved()
                    forumThreadModelForumThreadValueGetMoved = forumThreadModelForumThreadValue.getMoved();
                    // read forumThreadModel.forumThread.getValue().getForumTitle()
                    forumThreadModelForumThreadValueGetForumTitle = forumThreadModelForumThreadValue.getForumTitle();
                    // read forumThreadModel.forumThread.getValue().getSubject()
                    forumThreadModelForumThreadValueSubject = forumThreadModelForumThreadValue.getSubject();
                    // read forumThreadModel.forumThread.getValue().creatorDisplayName()
                    forumThreadModelForumThreadValueCreatorDisplayName = forumThreadModelForumThreadValue.creatorDisplayName();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // These bits are set only in the local copy, and they record which branch of the
                // moved test this pass took.
                if(forumThreadModelForumThreadValueGetMoved) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read forumThreadModel.forumThread.getValue().getMoved() ? View.VISIBLE : View.GONE
                forumThreadModelForumThreadValueMovedViewGONEViewVISIBLE = ((forumThreadModelForumThreadValueGetMoved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read forumThreadModel.forumThread.getValue().getForumTitle() == null
                forumThreadModelForumThreadValueMovedIsEmpty = (forumThreadModelForumThreadValueGetForumTitle) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                // Likewise records, in the local copy only, whether the forum title was null.
                if(forumThreadModelForumThreadValueMovedIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read forumThreadModel.forumThread.getValue().getForumTitle() == null ? "another forum" : forumThreadModel.forumThread.getValue().getForumTitle()
                forumThreadModelForumThreadValueMath = ((forumThreadModelForumThreadValueMovedIsEmpty) ? ("another forum") : (forumThreadModelForumThreadValueGetForumTitle));
                // moved notice naming the target forum, or a generic one if it is unknown
                movedMessage = "This thread was moved to " + forumThreadModelForumThreadValueMath;
        }
        // Example: with moved true and forum title "General", mboundView4 becomes VISIBLE and
        // mboundView5 reads "This thread was moved to General". With moved false the message is
        // still built, but mboundView4 is GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            // Subject, moved notice, creator name and post time go to mboundView2, 5, 7 and 8
            // respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forumThreadModelForumThreadValueSubject);
            this.mboundView4.setVisibility(forumThreadModelForumThreadValueMovedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, movedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, forumThreadModelForumThreadValueCreatorDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, forumThreadModelForumThreadPostDateTimeText);
        }
        // Runs outside the mask check, so the thumb binding applies any pending changes of its own
        // on every pass of this one.
        executeBindingsOn(thumbButton);
    }
}
