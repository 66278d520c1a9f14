/*
 * Maps a ForumInfo and an indented flag onto a subforum row: title, description, last-post name,
 * author and date, plus the visibility of an indent view, the description and the last-post block.
 * Each setter stores its value, ORs in its bit (0x1 indented, 0x2 forumInfo) and requests a
 * rebind. executeBindings snapshots and clears the bits, derives strings and visibilities only for
 * inputs whose bit or the full-rebind bit 0x4 is set, then writes the views. Bits above 0x4 are
 * set only in the local copy, to record which branch of a null or empty test was taken.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.data.ForumInfo;

public class ListItemSubforumBindingImpl extends ListItemSubforumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    private final android.view.View mboundView1;

    public ListItemSubforumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root LinearLayout, 1 to 8 the bound views, 9 an optional bullet view
        // wrapped in a sub-binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemSubforumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // If slot 9 holds no view the bullet binding is null rather than a failed bind.
        this.mboundView61 = bindings[9] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind; it lies inside both the 0x5 and 0x6 masks, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 96 for indented and 65 for forumInfo, matching the ids the setters report;
        // other ids return false.
        if (96 == variableId) {
            setIndented((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setForumInfo((com.bellefen.app.data.ForumInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndented(@Nullable Boolean Indented) {
        this.mIndented = Indented;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setForumInfo(@Nullable ForumInfo ForumInfo) {
        this.mForumInfo = ForumInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
            // Snapshot and reset under one lock: a setter running during binding sets a new bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean indented = mIndented;
        int indentedMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        java.lang.String forumInfoTitle = null;
        java.lang.String forumInfoDescription = null;
        com.bellefen.app.data.ForumInfo forumInfo = mForumInfo;
        boolean forumInfoLastPostNull = false;
        java.lang.String forumInfoLastPostFormattedPostDate = null;
        java.lang.String forumInfoLastPostName = null;
        int forumInfoLastPostNullMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE2 = 0;
        int forumInfoDescriptionVisibility = 0;
        java.lang.String forumInfoLastPostCreatorDisplayName = null;
        boolean forumInfoDescriptionNull = false;
        boolean forumInfoDescriptionLengthEquals0 = false;
        com.bellefen.app.data.ForumInfoLastPost forumInfoLastPost = null;

        // Indented-or-full: safeUnbox makes a null indented flag false, so the indent view in slot
        // 1 is shown only for an explicit true.
        long flagMapping115 = (dirtyFlags & 0x5L);
        boolean androidBooleanFalse1 = false;
        if (flagMapping115 != 0) {
            androidBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(indented);
                if ((dirtyFlags  & 0x5L) != 0) {
                    if (androidBooleanFalse1) {
                            // 0x10 marks the true branch and 0x8 the false one, in the local copy
                            // only.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidBooleanFalse1 ? View.VISIBLE : View.GONE
                indentedMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = androidBooleanFalse1 ? View.VISIBLE : View.GONE;
        }

        long flagMapping116 = (dirtyFlags & 0x6L);
        if (flagMapping116 != 0) {
                // With a null forumInfo the title, description and last post all stay null, so the
                // row shows empty texts and both the last-post block and the description are
                // hidden.
                if (forumInfo != null) {
                    // read forumInfo.title
                    forumInfoTitle = forumInfo.getTitle();
                    // read forumInfo.lastPost
                    forumInfoLastPost = forumInfo.getLastPost();
                    // read forumInfo.description
                    forumInfoDescription = forumInfo.getDescription();
                }


                // read forumInfo.lastPost == null
                forumInfoLastPostNull = (forumInfoLastPost == null);
            // 0x400 marks a missing last post, 0x200 a present one.
            if((dirtyFlags & 0x6L) != 0) {
                if(forumInfoLastPostNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Without a last post its name, author and date stay null and their texts are set
                // to null.
                if (forumInfoLastPost != null) {
                    // read forumInfo.lastPost.formattedPostDate()
                    forumInfoLastPostFormattedPostDate = forumInfoLastPost.formattedPostDate();
                    // read forumInfo.lastPost.name
                    forumInfoLastPostName = forumInfoLastPost.getName();
                    // read forumInfo.lastPost.creatorDisplayName()
                    forumInfoLastPostCreatorDisplayName = forumInfoLastPost.creatorDisplayName();
                }
                // read forumInfo.description == null
                forumInfoDescriptionNull = (forumInfoDescription) == null;
            // 0x100 marks a null description and 0x80 a non-null one; only 0x80 gates the length
            // check that follows.
            if((dirtyFlags & 0x6L) != 0) {
                if(forumInfoDescriptionNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read forumInfo.lastPost == null ? View.GONE : View.VISIBLE
                forumInfoLastPostNullMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE2 = ((forumInfoLastPostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Calls length() only for a non-null description: "Rules" yields 5 and is not empty, ""
        // yields 0 and counts as empty.
        if ((dirtyFlags  & 0x80L) != 0) {
            // read (forumInfo.description != null ? forumInfo.description.length() : 0) == 0
            forumInfoDescriptionLengthEquals0 = (((forumInfoDescription != null) ? ((forumInfoDescription.length())) : (0))) == 0;
        }

        // Decides description visibility from both checks; with 0x80 unset the length flag is
        // still false, so the null case has to be forced to true just below.
        long flagMapping117 = (dirtyFlags & 0x6L);
        if (flagMapping117 != 0) {
            // a missing description is treated like an empty one
            if (forumInfoDescriptionNull) {
                forumInfoDescriptionLengthEquals0 = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40 marks an empty description, 0x20 a non-empty one.
                if(forumInfoDescriptionLengthEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read forumInfoDescriptionLengthEquals0 ? View.GONE : View.VISIBLE
                forumInfoDescriptionVisibility = forumInfoDescriptionLengthEquals0 ? View.GONE : View.VISIBLE;
        }
        // Only the indent view depends on indented; a forumInfo-only change leaves its visibility
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(indentedMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE);
        }
        // All forumInfo-derived texts and visibilities are written together, so any forumInfo
        // change rewrites every one of them.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forumInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forumInfoDescription);
            // Text is set before visibility; a description of "" is still set as text but ends up
            // hidden.
            this.mboundView3.setVisibility(forumInfoDescriptionVisibility);
            // The last-post block hides whenever lastPost is null, regardless of the description.
            this.mboundView4.setVisibility(forumInfoLastPostNullMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forumInfoLastPostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, forumInfoLastPostCreatorDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, forumInfoLastPostFormattedPostDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
