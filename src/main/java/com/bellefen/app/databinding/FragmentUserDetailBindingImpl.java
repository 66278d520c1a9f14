/*
 * Binds the user detail screen: a scroll view whose inner LinearLayout hosts ten included child
 * bindings and two optional dividers, fed from a UserModel and a GeekUser. Setting either variable
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the
 * flags under the lock, pushes the variables into the header and patron children, writes fixed
 * labels on a full invalidation, and runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all ten children, so a child added to
 * the layout must be added to each of them.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding {

    /**
     * Describes which layouts are included under which parent slot; mapBindings reads it once,
     * from the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in total: slot 0 is the root scroll view, slot 1 the inner LinearLayout,
        // slots 2 and 3 the dividers, and slots 4 through 13 the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Every include sits under slot 1. The three arrays are parallel, so the name, slot index
        // and layout id at one position must describe the same include, and all three must keep
        // the same length, ten here.
        sIncludes.setIncludes(1,
                new String[]{"user_detail_header", "user_detail_patron", "user_detail_microbadges", "list_item_data_row",
                        "list_item_data_row", "list_item_data_row", "list_item_section_header", "game_detail_image_slider",
                        "list_item_section_header", "game_detail_video_slider"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.user_detail_header, R.layout.user_detail_patron, R.layout.user_detail_microbadges,
                        R.layout.list_item_data_row, R.layout.list_item_data_row, R.layout.list_item_data_row,
                        R.layout.list_item_section_header, R.layout.game_detail_image_slider, R.layout.list_item_section_header,
                        R.layout.game_detail_video_slider});
        // No slot is looked up by view id, so every slot comes from the layout's tags or from the
        // include table.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Divider binding for slot 2; it stays null when the layout has no view in that slot, and slot
     * 3 works the same way.
     */
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView11;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView12;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 14-element array using sIncludes, and the private
     * constructor then unpacks that array.
     */
    public FragmentUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The 10 is the number of local observable fields and matches the ten cases in
        // onFieldChange. Each cast must fit the type found at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 10
                , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[9]
                , (com.bellefen.app.databinding.UserDetailHeaderBinding) bindings[4]
                , (com.bellefen.app.databinding.GameDetailImageSliderBinding) bindings[11]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[10]
                , (com.bellefen.app.databinding.UserDetailMicrobadgesBinding) bindings[6]
                , (com.bellefen.app.databinding.UserDetailPatronBinding) bindings[5]
                , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[7]
                , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.bellefen.app.databinding.GameDetailVideoSliderBinding) bindings[13]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[12]
        );
        // Marking each child as contained routes a rebind requested by that child through this
        // binding.
        setContainedBinding(this.geekListsRow);
        setContainedBinding(this.headerView);
        setContainedBinding(this.imageSliderView);
        setContainedBinding(this.imagesHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        Object divider1 = bindings[2];
        // The divider is optional: a missing view leaves the field null instead of throwing.
        this.mboundView11 = divider1 != null ? com.bellefen.app.databinding.DividerBinding.bind((View) divider1) : null;
        Object divider2 = bindings[3];
        this.mboundView12 = divider2 != null ? com.bellefen.app.databinding.DividerBinding.bind((View) divider2) : null;
        setContainedBinding(this.microbadgesView);
        setContainedBinding(this.patronView);
        setContainedBinding(this.playSessionsRow);
        setContainedBinding(this.userCollectionRow);
        this.verticalScrollView.setTag(null);
        setContainedBinding(this.videoSliderView);
        setContainedBinding(this.videosHeader);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending variable or child bits are dropped.
            // That is harmless because 0x1000 alone passes every test in executeBindings.
            mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so their next pass rebinds everything rather than only
        // what changed.
        headerView.invalidateAll();
        patronView.invalidateAll();
        microbadgesView.invalidateAll();
        playSessionsRow.invalidateAll();
        userCollectionRow.invalidateAll();
        geekListsRow.invalidateAll();
        imagesHeader.invalidateAll();
        imageSliderView.invalidateAll();
        videosHeader.invalidateAll();
        videoSliderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then each child in turn; the first dirty
            // one short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (patronView.hasPendingBindings()) {
            return true;
        }
        if (microbadgesView.hasPendingBindings()) {
            return true;
        }
        if (playSessionsRow.hasPendingBindings()) {
            return true;
        }
        if (userCollectionRow.hasPendingBindings()) {
            return true;
        }
        if (geekListsRow.hasPendingBindings()) {
            return true;
        }
        if (imagesHeader.hasPendingBindings()) {
            return true;
        }
        if (imageSliderView.hasPendingBindings()) {
            return true;
        }
        if (videosHeader.hasPendingBindings()) {
            return true;
        }
        if (videoSliderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to the typed setters: 204 goes to the user model and 78 to the geek
        // user. Any other id returns false, so the caller knows this layout has no such variable.
        // A value of the wrong type throws ClassCastException.
        if (204 == variableId) {
            setUserModel((UserModel) variable);
        } else if (78 == variableId) {
            setGeekUser((GeekUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModel(@Nullable UserModel UserModel) {
        // Only the dirty bit is guarded; the field itself is written outside the lock. Bit 0x400
        // later passes only the 0x1400 test, so the children receive the user model but neither
        // the geek user nor the labels.
        this.mUserModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Property listeners are told about id 204 before the rebind is requested.
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setGeekUser(@Nullable GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized (this) {
            // Bit 0x800 passes only the 0x1800 test, so a lone setGeekUser refreshes the geek user
            // in headerView and patronView and leaves the user model and labels alone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class goes first, then every child, so observation in the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        patronView.setLifecycleOwner(lifecycleOwner);
        microbadgesView.setLifecycleOwner(lifecycleOwner);
        playSessionsRow.setLifecycleOwner(lifecycleOwner);
        userCollectionRow.setLifecycleOwner(lifecycleOwner);
        geekListsRow.setLifecycleOwner(lifecycleOwner);
        imagesHeader.setLifecycleOwner(lifecycleOwner);
        imageSliderView.setLifecycleOwner(lifecycleOwner);
        videosHeader.setLifecycleOwner(lifecycleOwner);
        videoSliderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in one of the ten children by local field id. Id 0 owns bit 0x1, each
        // next id doubles it, and id 9 owns 0x200. Unknown ids return false, which means no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMicrobadgesView((com.bellefen.app.databinding.UserDetailMicrobadgesBinding) object, fieldId);
            case 1:
                return onChangeImageSliderView((com.bellefen.app.databinding.GameDetailImageSliderBinding) object, fieldId);
            case 2:
                return onChangeVideoSliderView((com.bellefen.app.databinding.GameDetailVideoSliderBinding) object, fieldId);
            case 3:
                return onChangePlaySessionsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 4:
                return onChangeGeekListsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 5:
                return onChangeVideosHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 6:
                return onChangeHeaderView((com.bellefen.app.databinding.UserDetailHeaderBinding) object, fieldId);
            case 7:
                return onChangeImagesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 8:
                return onChangeUserCollectionRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 9:
                return onChangePatronView((com.bellefen.app.databinding.UserDetailPatronBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMicrobadgesView(UserDetailMicrobadgesBinding MicrobadgesView, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The nine handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageSliderView(GameDetailImageSliderBinding ImageSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoSliderView(GameDetailVideoSliderBinding VideoSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaySessionsRow(ListItemDataRowBinding PlaySessionsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGeekListsRow(ListItemDataRowBinding GeekListsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideosHeader(ListItemSectionHeaderBinding VideosHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(UserDetailHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImagesHeader(ListItemSectionHeaderBinding ImagesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserCollectionRow(ListItemDataRowBinding UserCollectionRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePatronView(UserDetailPatronBinding PatronView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The patron view owns the highest child bit, 0x200, just below the user model's
                // 0x400.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then work on the copy. A setter that runs during this
        // pass sets fresh bits that survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fixed text for the rows and section headers; it is written only when the
        // full-invalidation bit is set.
        java.lang.String geekListsLabel = "GeekLists";
        java.lang.String emptyValue = "";
        java.lang.String gallerySeeAll = "See All";
        java.lang.String playSessionsLabel = "Logged Play Sessions";
        java.lang.String userCollectionLabel = "User Collection";
        java.lang.String videosSeeAll = "See All";
        java.lang.String videosHeaderText = "Videos";
        java.lang.String galleryHeaderText = "Gallery";
        // The variables are read once into locals, so both children get the same instance even if
        // a setter runs meanwhile.
        com.bellefen.app.model.UserModel userModel = mUserModel;
        com.bellefen.app.data.GeekUser geekUser = mGeekUser;

        // fixed labels are only bound on a full invalidation
        if ((dirtyFlags & 0x1000L) != 0) {
            this.geekListsRow.setLabel(geekListsLabel);
            this.geekListsRow.setValue(emptyValue);
            this.imagesHeader.setHeader(galleryHeaderText);
            this.imagesHeader.setButton(gallerySeeAll);
            this.playSessionsRow.setLabel(playSessionsLabel);
            this.playSessionsRow.setValue(emptyValue);
            this.userCollectionRow.setLabel(userCollectionLabel);
            this.userCollectionRow.setValue(emptyValue);
            this.videosHeader.setHeader(videosHeaderText);
            this.videosHeader.setButton(videosSeeAll);
        }
        // 0x1400 matches either the user model bit or a full invalidation. Example: flags of 0x400
        // pass here because 0x400 & 0x1400 = 0x400, but 0x400 & 0x1800 = 0, so only the user model
        // is pushed.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.headerView.setUserModel(userModel);
            this.patronView.setUserModel(userModel);
        }
        // 0x1800 matches the geek user bit or a full invalidation; flags of 0x1000 pass both this
        // test and the one above.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.headerView.setGeekUser(geekUser);
            this.patronView.setGeekUser(geekUser);
        }
        // Each child runs its own pending bindings on every pass, whether or not its bit is set;
        // the child bits 0x1 to 0x200 are not tested in this method.
        executeBindingsOn(headerView);
        executeBindingsOn(patronView);
        executeBindingsOn(microbadgesView);
        executeBindingsOn(playSessionsRow);
        executeBindingsOn(userCollectionRow);
        executeBindingsOn(geekListsRow);
        executeBindingsOn(imagesHeader);
        executeBindingsOn(imageSliderView);
        executeBindingsOn(videosHeader);
        executeBindingsOn(videoSliderView);
    }
}
