/*
 * Implements the contest item binding by tracking changed variables in a bit mask and pushing only
 * those values to their TextViews when executeBindings runs. The title and endsInText setters
 * store the value, set a dirty bit, announce the property change and request a rebind.
 * executeBindings then snapshots and clears the mask under the lock and updates the matching
 * views. Bit 0x2 stands for title, 0x4 for endsInText and 0x8 for a full invalidation.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.HomeContest;

public class HomeContestItemBindingImpl extends HomeContestItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 6 of the bindings array hold views known only by id; slots 0 to 2 are the root
    // and the two TextViews whose text is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemView, 3);
    sViewsWithIds.put(R.id.imageContainer, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.publisherName, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public HomeContestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root, the two bound TextViews and the four id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeContestItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.endsInTextView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view to this binding, then marks everything dirty so that the first
    // executeBindings fills both TextViews.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it: 0x8 alone is enough, because both update
        // checks in executeBindings include that bit.
        mDirtyFlags = 0x8L;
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

  // variable ids: 113 = item, 199 = title, 54 = endsInText
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setItem((HomeContest) variable);
    }
    else if (199 == variableId) {
      setTitle((Spanned) variable);
    }
    else if (54 == variableId) {
      setEndsInText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable HomeContest Item) {
    this.mItem = Item;
  }

  public void setTitle(@Nullable Spanned Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(199);
    super.requestRebind();
  }

  public void setEndsInText(@Nullable String EndsInText) {
    this.mEndsInText = EndsInText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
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
      // Copying and zeroing the mask inside the lock means a setter that runs during the view
      // updates leaves a fresh bit and a new rebind request instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned Title = mTitle;
    java.lang.String EndsInText = mEndsInText;

    // 0xc is endsInText (0x4) or full invalidation (0x8). After only setTitle the mask is 0x2, so
    // 0x2 & 0xc is 0 and endsInTextView keeps its text, while 0x2 & 0xa is nonzero and mboundView1
    // gets the title.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endsInTextView, EndsInText);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
    }
  }
}
