/*
 * Runs the bindings of the entity_detail_info_boxes layout, tracking changes in a bit set so the
 * next pass applies only the affected updates. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * sets the two included boxes' titles, hide flag and texts, and then runs the boxes' own bindings.
 * The two included bindings are the only observed fields, so changes they report also mark this
 * binding dirty.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class EntityDetailInfoBoxesBindingImpl extends EntityDetailInfoBoxesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, one per mapped view: index 0 is the root, 1 the inner LinearLayout holding the
    // includes at 2 and 3, and 4 and 5 the scroll button and scroll view that have IDs.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    String[] includedLayoutNames = new String[] {"game_detail_info_box_text", "game_detail_info_box_text"};
    int[] includedIndexes = new int[] {2, 3};
    int[] includedLayoutIds = new int[] {R.layout.game_detail_info_box_text, R.layout.game_detail_info_box_text};
    sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollableIndicatorButton, 4);
    sViewsWithIds.put(R.id.horizontalScrollView, 5);
  }

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x10. Bit meanings: 0x1 and 0x2 are the two included
   * bindings, 0x4 is allNames, 0x8 is description and 0x10 is a full refresh.
   */
  private long mDirtyFlags = -1L;

  public EntityDetailInfoBoxesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EntityDetailInfoBoxesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two included bindings, which onFieldChange handles as
    // fields 0 and 1.
    super(bindingComponent, root, 2
        , (com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) bindings[2]
        , (com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[5]
        , (android.widget.Button) bindings[4]
        );
    setContainedBinding(this.aboutInfoBox);
    setContainedBinding(this.alternateNamesInfoBox);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both inner LinearLayouts have their tags cleared after mapping, and then this binding is
    // recorded on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 on its own makes the next pass redo every update, because
        // both text masks below include it.
        mDirtyFlags = 0x10L;
    }
    aboutInfoBox.invalidateAll();
    alternateNamesInfoBox.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included box also counts, because their bindings run inside this
    // binding's executeBindings.
    if (aboutInfoBox.hasPendingBindings()) {
        return true;
    }
    if (alternateNamesInfoBox.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These are the same ids used in the setters' notifyPropertyChanged calls. Any other id
    // changes nothing and returns false, and a value that is not a String throws
    // ClassCastException.
    if (6 == variableId) {
      setAllNames((String) variable);
    }
    else if (45 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAllNames(@Nullable String AllNames) {
    this.mAllNames = AllNames;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    // requestRebind schedules executeBindings rather than running it, so several setter calls in a
    // row are applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    aboutInfoBox.setLifecycleOwner(lifecycleOwner);
    alternateNamesInfoBox.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAboutInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) object, fieldId);
      case 1 :
        return onChangeAlternateNamesInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAboutInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxTextBinding AboutInfoBox, int fieldId) {
    // Only a change reported for every property (BR._all) marks this box dirty; returning true
    // tells the base class that the change matters.
    if (fieldId == com.bellefen.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAlternateNamesInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxTextBinding AlternateNamesInfoBox, int fieldId) {
    if (fieldId == com.bellefen.app.BR._all) {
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
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass sets fresh bits for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String allNames = mAllNames;
    java.lang.String description = mDescription;

    if ((dirtyFlags & 0x10L) != 0) {
      this.aboutInfoBox.setTitle(getRoot().getResources().getString(R.string.title_about));
      this.alternateNamesInfoBox.setHideButton(true);
      this.alternateNamesInfoBox.setTitle(getRoot().getResources().getString(R.string.title_alternate_names));
    }
    // 0x18 means full refresh or description. For example, after only setDescription the flags are
    // 0x8: 0x8 & 0x10 is 0, so the titles are not reapplied; 0x8 & 0x18 is nonzero, so the about
    // text is set; 0x8 & 0x14 is 0, so the alternate names are left alone.
    if ((dirtyFlags & 0x18L) != 0) {
      this.aboutInfoBox.setText(description);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.alternateNamesInfoBox.setText(allNames);
    }
    // Runs the included bindings' pending updates now, including the titles and texts just set on
    // them.
    executeBindingsOn(aboutInfoBox);
    executeBindingsOn(alternateNamesInfoBox);
  }
}
