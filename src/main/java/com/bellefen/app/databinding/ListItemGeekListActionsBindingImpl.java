/*
 * Turns four row values into view state: the comment-count text, a new-comments label with its
 * visibility, and the add-comment button's visibility, while also driving the included thumb and
 * tip bindings. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears all the bits at
 * once, derives extra branch bits, and writes only the views whose inputs changed. The included
 * bindings are registered as observed children, so their changes set bits 0x1 and 0x2, and every
 * pass ends by running their pending bindings.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.model.GeekListModel;

public class ListItemGeekListActionsBindingImpl extends ListItemGeekListActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots cover every tracked view; the includes at index 1 put the button_thumb and
    // button_tip layouts, found inside the view at slot 1, into slots 8 and 9 as bindings rather
    // than views.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"button_thumb", "button_tip"},
        new int[] {8, 9},
        new int[] {com.bellefen.app.R.layout.button_thumb,
            com.bellefen.app.R.layout.button_tip});
    // Views that have ids but no expressions get fixed slots: 6 and 7 hold the bookmark and
    // subscribe views, which the constructor wraps with bind, and 10 and 11 hold the comments
    // container and the more button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bellefen.app.R.id.bookmarkButton, 6);
    sViewsWithIds.put(com.bellefen.app.R.id.subscribeButton, 7);
    sViewsWithIds.put(com.bellefen.app.R.id.commentsView, 10);
    sViewsWithIds.put(com.bellefen.app.R.id.moreButton, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * The new-comments label; executeBindings sets both its text and its visibility from
   * mNewCommentCount.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView5;

  public ListItemGeekListActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 12-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListItemGeekListActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observed local fields 0 and 1 for thumbButton and tipButton, matching
    // onFieldChange. Bookmark and subscribe are wrapped through bind when their slot is non-null,
    // but they are never registered as contained bindings, so this class neither invalidates nor
    // executes them.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[4]
        , (bindings[6] != null) ? com.bellefen.app.databinding.ButtonBookmarkBinding.bind((android.view.View) bindings[6]) : null
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Button) bindings[11]
        , (bindings[7] != null) ? com.bellefen.app.databinding.ButtonSubscribeBinding.bind((android.view.View) bindings[7]) : null
        , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[8]
        , (com.bellefen.app.databinding.ButtonTipBinding) bindings[9]
        );
    this.addCommentButton.setTag(null);
    this.commentCountText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Registering the included bindings routes their change events into onFieldChange as local
    // fields 0 and 1.
    setContainedBinding(this.thumbButton);
    setContainedBinding(this.tipButton);
    // Associates this binding with root, so the binding can later be looked up from the view.
    setRootTag(root);
    // The first invalidateAll replaces the all-ones starting flags with 0x40, so the first pass
    // sets every view, including the one-time compact thumb setting.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by the single
        // full-rebind bit, and every apply mask in executeBindings includes that bit.
        mDirtyFlags = 0x40L;
    }
    // The children are invalidated before requestRebind, so the next pass, which ends with
    // executeBindingsOn for each child, redraws them as well.
    thumbButton.invalidateAll();
    tipButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock because the setters and onFieldChange change the flags inside
        // synchronized blocks; the child checks run outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (thumbButton.hasPendingBindings()) {
        return true;
    }
    if (tipButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 32, 136 and 28 are the same ones the matching setters pass to notifyPropertyChanged;
    // an unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (32 == variableId) {
      // The cast throws ClassCastException if a value of another type arrives under this id; null
      // passes through.
      setCommentsLocked((Boolean) variable);
    }
    else if (77 == variableId) {
      setGeekListModel((com.bellefen.app.model.GeekListModel) variable);
    }
    else if (136 == variableId) {
      setNewCommentCount((Integer) variable);
    }
    else if (28 == variableId) {
      setCommentCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentsLocked(@Nullable Boolean CommentsLocked) {
    this.mCommentsLocked = CommentsLocked;
    synchronized(this) {
      // The bit must be set before requestRebind, because executeBindings decides what to redraw
      // only from the flags it takes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setGeekListModel(@Nullable GeekListModel GeekListModel) {
    this.mGeekListModel = GeekListModel;
  }
  @Override
  public void setNewCommentCount(@Nullable Integer NewCommentCount) {
    this.mNewCommentCount = NewCommentCount;
    synchronized(this) {
      // Bit 0x10 drives both the new-comments label and, through mask 0x54, the add-comment
      // button.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public void setCommentCount(@Nullable Integer CommentCount) {
    this.mCommentCount = CommentCount;
    synchronized(this) {
      // Bit 0x20 reaches only the comment-count text, through mask 0x60.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down, so the included thumb and tip layouts observe the same lifecycle as
    // this row.
    super.setLifecycleOwner(lifecycleOwner);
    thumbButton.setLifecycleOwner(lifecycleOwner);
    tipButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any other localFieldId returns false, which means the change needs no rebind here.
        return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
      case 1 :
        return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
    // Only fieldId 0 marks the row dirty; a change reported under any other id returns false and
    // leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeTipButton(com.bellefen.app.databinding.ButtonTipBinding TipButton, int fieldId) {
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
    // The flags are copied and zeroed in one locked step, so a setter that runs during this pass
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean javaLangBooleanCommentsLocked = false;
    java.lang.Boolean commentsLocked = mCommentsLocked;
    int newCommentCountAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    boolean newCommentCountJavaLangObjectNull = false;
    boolean newCommentCountInt0 = false;
    java.lang.Integer newCommentCount = mNewCommentCount;
    boolean commentCountIntegerLessThanInt1 = false;
    java.lang.String commentCountAndroidStringObjectsCommeComments = null;
    java.lang.String commentCountNewCommentJavaLangStringCommentsSCommentsCharSequenceSUnknown = null;
    boolean javaLangBooleanSafeUnboxCommentsLockedJavaLangObjectNull1 = false;
    int javaLangBooleanSafeUnboxCommentsLockedAndroidViewViewVISIBLEAndroidViewViewGONE1 = 0;
    java.lang.String commentCountJavaLangStringCommentsSCommentsCharSequenceSUnknown = null;
    boolean newCommentCountInt01 = false;
    java.lang.Integer commentCount = mCommentCount;
    java.lang.String newCommentCountNewCommentsSNewCommentsCharSequenceSUnknown = null;
    boolean newCommentCountIntegerLessThanInt01 = false;
    boolean commentCountInt1 = false;
    java.lang.String newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = null;

    // Mask 0x54 covers the locked state, the new count and a full rebind. The negated unboxed
    // value is true when comments are open, and null counts as open because safeUnbox maps null to
    // false. Bit 0x100 records that branch, so the new-count null check further down also runs.
    if ((dirtyFlags & 0x54L) != 0) {
      javaLangBooleanCommentsLocked = !androidx.databinding.ViewDataBinding.safeUnbox(commentsLocked);
      if ((dirtyFlags & 0x54L) != 0) {
        if(javaLangBooleanCommentsLocked) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // A null count takes the 0x400 and 0x100000 branches, which end in an empty, hidden label; a
      // non-null count sets 0x200 and 0x80000, so the zero and one checks below run.
      newCommentCountJavaLangObjectNull = (newCommentCount) == (null);
      if ((dirtyFlags & 0x150L) != 0) {
        if(newCommentCountJavaLangObjectNull) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x50L) != 0) {
        if(newCommentCountJavaLangObjectNull) {
                dirtyFlags |= 0x100000L;
        }
        else {
                dirtyFlags |= 0x80000L;
        }
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // This flag is a null test: a null commentCount picks 0x4000 and later the fixed text 0
      // comments, while any other value picks 0x2000, which leads to the singular or plural check.
      commentCountIntegerLessThanInt1 = (commentCount) == (null);
      if ((dirtyFlags & 0x60L) != 0) {
        if(commentCountIntegerLessThanInt1) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x100L) != 0) {
      newCommentCountJavaLangObjectNull = (newCommentCount) == (null);
      if ((dirtyFlags & 0x150L) != 0) {
        if(newCommentCountJavaLangObjectNull) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x50L) != 0) {
        if(newCommentCountJavaLangObjectNull) {
                dirtyFlags |= 0x100000L;
        }
        else {
                dirtyFlags |= 0x80000L;
        }
      }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      // Example: 1 gives 1 comment, while 5 takes the other branch below and gives 5 comments.
      commentCountInt1 = androidx.databinding.ViewDataBinding.safeUnbox(commentCount) == 1;
      if ((dirtyFlags & 0x2000L) != 0) {
        if(commentCountInt1) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }
    }
    if ((dirtyFlags & 0x8000L) != 0) {
      commentCountAndroidStringObjectsCommeComments = ((commentCount)) + (" comments");
    }
    if ((dirtyFlags & 0x80200L) != 0) {
      if ((dirtyFlags & 0x200L) != 0) {
        // Only a non-null count reaches here, so a zero count and a null count both end with
        // newCommentCountInt0 true and the label hidden.
        newCommentCountInt01 = androidx.databinding.ViewDataBinding.safeUnbox(newCommentCount) == 0;
      }
      if ((dirtyFlags & 0x80000L) != 0) {
        // This tests for exactly one: 1 gives 1 new comment, while 3 gives 3 new comments.
        newCommentCountIntegerLessThanInt01 = androidx.databinding.ViewDataBinding.safeUnbox(newCommentCount) == 1;
        if ((dirtyFlags & 0x80000L) != 0) {
          if(newCommentCountIntegerLessThanInt01) {
                  dirtyFlags |= 0x400000L;
          }
          else {
                  dirtyFlags |= 0x200000L;
          }
        }
      }
    }
    // Visibility example: null or 0 hides the label with GONE, while 2 shows it; a count of 0
    // still gets the text 0 new comments, only hidden.
    if ((dirtyFlags & 0x150L) != 0) {
      if(newCommentCountJavaLangObjectNull) {
        newCommentCountInt0 = true;
      }
      else {
        newCommentCountInt0 = newCommentCountInt01;
      }
      if ((dirtyFlags & 0x50L) != 0) {
        if(newCommentCountInt0) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }
      if((dirtyFlags & 0x50L) != 0) {
        if(newCommentCountInt0) {
          newCommentCountAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.GONE;
        }
        else {
          newCommentCountAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.VISIBLE;
        }
      }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      if(commentCountInt1) {
        commentCountAndroidStringObjectsCommeComments = "1 comment";
      }
      else {
        commentCountAndroidStringObjectsCommeComments = ((commentCount)) + (" comments");
      }
    }
    // the add comment button only shows while comments are open and there are no new comments
    if ((dirtyFlags & 0x54L) != 0) {
      // Example: comments open with a new count of 0 makes the button VISIBLE; locked comments, or
      // open comments with 2 new comments, make it GONE.
      if(javaLangBooleanCommentsLocked) {
        javaLangBooleanSafeUnboxCommentsLockedJavaLangObjectNull1 = newCommentCountInt0;
      }
      else {
        javaLangBooleanSafeUnboxCommentsLockedJavaLangObjectNull1 = false;
      }
      if ((dirtyFlags & 0x54L) != 0) {
        if(javaLangBooleanSafeUnboxCommentsLockedJavaLangObjectNull1) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
      if(javaLangBooleanSafeUnboxCommentsLockedJavaLangObjectNull1) {
        javaLangBooleanSafeUnboxCommentsLockedAndroidViewViewVISIBLEAndroidViewViewGONE1 = android.view.View.VISIBLE;
      }
      else {
        javaLangBooleanSafeUnboxCommentsLockedAndroidViewViewVISIBLEAndroidViewViewGONE1 = android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      commentCountNewCommentJavaLangStringCommentsSCommentsCharSequenceSUnknown = ((commentCountIntegerLessThanInt1) ? ("0 comments") : (commentCountAndroidStringObjectsCommeComments));
    }
    if ((dirtyFlags & 0x200000L) != 0) {
      newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = ((newCommentCount)) + (" new comments");
    }
    if ((dirtyFlags & 0x80000L) != 0) {
      if(newCommentCountIntegerLessThanInt01) {
        newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = "1 new comment";
      }
      else {
        newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = ((newCommentCount)) + (" new comments");
      }
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // A null count sets the label text to empty, replacing any string built above.
      if(newCommentCountJavaLangObjectNull) {
        newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = "";
      }
      else {
        newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown = newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown;
      }
    }
    commentCountJavaLangStringCommentsSCommentsCharSequenceSUnknown = ((commentCountNewCommentJavaLangStringCommentsSCommentsCharSequenceSUnknown));
    newCommentCountNewCommentsSNewCommentsCharSequenceSUnknown = ((newCommentCountNewCommentJavaLangStringNewCommentsSNewCommentsCharSequenceSUnknown));

    // Each view is written only when its mask overlaps the taken flags, so a change to
    // commentCount alone leaves the button and the new-comments label untouched.
    if ((dirtyFlags & 0x54L) != 0) {
      this.addCommentButton.setVisibility(javaLangBooleanSafeUnboxCommentsLockedAndroidViewViewVISIBLEAndroidViewViewGONE1);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCountJavaLangStringCommentsSCommentsCharSequenceSUnknown);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.mboundView3.setVisibility(newCommentCountAndroidViewViewGONEAndroidViewViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newCommentCountNewCommentsSNewCommentsCharSequenceSUnknown);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Compact mode on the thumb layout is set only on a full rebind, since only invalidateAll
      // sets bit 0x40.
      this.thumbButton.setCompactView(true);
    }
    // Runs the children's pending bindings after this row's views, so they update in the same
    // pass.
    executeBindingsOn(thumbButton);
    executeBindingsOn(tipButton);
  }
  // dirty flag: 0x1 thumbButton, 0x2 tipButton, 0x4 commentsLocked, 0x10 newCommentCount,
  // 0x20 commentCount, 0x40 full rebind; higher bits record which branches were evaluated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
