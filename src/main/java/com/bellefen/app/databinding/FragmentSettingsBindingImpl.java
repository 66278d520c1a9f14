/*
 * Binds a settings screen whose scroll view holds a linear layout of sixteen included rows:
 * thirteen value, switch or link rows held by the superclass and three sub-headers held here.
 * Eight setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings
 * then pushes each value into its row only when that row's bit, or the full-invalidation bit
 * 0x200000, is set. Row changes reported through onFieldChange set lower bits, which make
 * hasPendingBindings report true. invalidateAll, setLifecycleOwner and executeBindings each fan
 * out to all sixteen included bindings.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the abstract settings binding, filling its row fields from an 18-slot binding array
 * built by mapping the inflated layout.
 */
@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Describes which views are included layouts, by slot in the binding array; shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that get a slot only because they carry an id; none here, so it is set to null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 18 slots: slot 0 is the scroll view, slot 1 the linear layout, and slots 2 to
        // 17 the included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 1 contains sixteen includes; the three arrays line up by
        // index, so layout name i goes to slot 2+i with resource i, and a change to one array
        // needs the same change to the other two.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_settings_row", "list_item_settings_row", "list_item_settings_sub_header", "list_item_settings_row", "list_item_settings_switch_row", "list_item_settings_row", "list_item_settings_row", "list_item_settings_sub_header", "list_item_settings_row", "list_item_settings_row", "list_item_settings_row", "list_item_settings_row", "list_item_settings_sub_header", "list_item_settings_link_row", "list_item_settings_link_row", "list_item_settings_link_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.bellefen.app.R.layout.list_item_settings_row, com.bellefen.app.R.layout.list_item_settings_row,
                com.bellefen.app.R.layout.list_item_settings_sub_header, com.bellefen.app.R.layout.list_item_settings_row,
                com.bellefen.app.R.layout.list_item_settings_switch_row, com.bellefen.app.R.layout.list_item_settings_row,
                com.bellefen.app.R.layout.list_item_settings_row, com.bellefen.app.R.layout.list_item_settings_sub_header,
                com.bellefen.app.R.layout.list_item_settings_row, com.bellefen.app.R.layout.list_item_settings_row,
                com.bellefen.app.R.layout.list_item_settings_row, com.bellefen.app.R.layout.list_item_settings_row,
                com.bellefen.app.R.layout.list_item_settings_sub_header, com.bellefen.app.R.layout.list_item_settings_link_row,
                com.bellefen.app.R.layout.list_item_settings_link_row, com.bellefen.app.R.layout.list_item_settings_link_row});
        // No id-only views, so mapBindings fills only the slots described by sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The three sub-header includes stay private to this class because the superclass constructor
     * takes only the thirteen other rows.
     */
    @NonNull
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView11;
    @NonNull
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView12;
    @NonNull
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView13;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array according to sIncludes, which the
     * private constructor then unpacks.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes slots in layout order but passes them to the superclass in its own parameter order, so
     * each index must match the row it names; for example, slot 13 is cast as the first argument.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 13 matches the thirteen rows passed here and the cases 0 to 12
        // in onFieldChange.
        super(bindingComponent, root, 13
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[13]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[2]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[7]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[11]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[10]
            , (com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) bindings[15]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[12]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[5]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[8]
            , (com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) bindings[16]
            , (com.bellefen.app.databinding.ListItemSettingsSwitchRowBinding) bindings[6]
            , (com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            );
        // Registers each included row with this binding as its container, so a row's rebind
        // request goes through this binding.
        this.setContainedBinding(this.aboutThisAppRow);
        this.setContainedBinding(this.accountRow);
        this.setContainedBinding(this.adBlockRow);
        this.setContainedBinding(this.backButtonBehaviorRow);
        this.setContainedBinding(this.badgeAppIconRow);
        this.setContainedBinding(this.badgeMyGeekRow);
        this.setContainedBinding(this.communityGuidelinesRow);
        this.setContainedBinding(this.contactFormRow);
        this.setContainedBinding(this.forumTextSizeRow);
        // The linear layout keeps a private reference only so its mapping tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to locate this view, as is done below for the scroll
        // view.
        this.mboundView1.setTag(null);
        // Sub-header slots 4, 9 and 14 become mboundView11, 12 and 13 and are registered like the
        // other rows.
        this.mboundView11 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[4];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[9];
        this.setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[14];
        this.setContainedBinding(this.mboundView13);
        this.setContainedBinding(this.playLoggingAppRow);
        this.setContainedBinding(this.privacyRow);
        this.setContainedBinding(this.stickyHeadersRow);
        this.setContainedBinding(this.termsRow);
        this.verticalScrollView.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // Requests the first full bind, so every label and value is written on the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x200000 alone; every mask tested in executeBindings includes
     * that bit, so one bit is enough to rewrite all labels and values. Each child is then
     * invalidated and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's lock because setters, onFieldChange and
        // executeBindings may run at different times and each reads or changes the same long.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        accountRow.invalidateAll();
        adBlockRow.invalidateAll();
        mboundView11.invalidateAll();
        forumTextSizeRow.invalidateAll();
        stickyHeadersRow.invalidateAll();
        backButtonBehaviorRow.invalidateAll();
        playLoggingAppRow.invalidateAll();
        mboundView12.invalidateAll();
        badgeMyGeekRow.invalidateAll();
        badgeAppIconRow.invalidateAll();
        contactFormRow.invalidateAll();
        aboutThisAppRow.invalidateAll();
        mboundView13.invalidateAll();
        communityGuidelinesRow.invalidateAll();
        privacyRow.invalidateAll();
        termsRow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true on the first dirty source it finds: first this binding's own flags, read under
     * the lock, then each included row in order; only when all are clean does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountRow.hasPendingBindings()) {
            return true;
        }
        if (adBlockRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (forumTextSizeRow.hasPendingBindings()) {
            return true;
        }
        if (stickyHeadersRow.hasPendingBindings()) {
            return true;
        }
        if (backButtonBehaviorRow.hasPendingBindings()) {
            return true;
        }
        if (playLoggingAppRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (badgeMyGeekRow.hasPendingBindings()) {
            return true;
        }
        if (badgeAppIconRow.hasPendingBindings()) {
            return true;
        }
        if (contactFormRow.hasPendingBindings()) {
            return true;
        }
        if (aboutThisAppRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (communityGuidelinesRow.hasPendingBindings()) {
            return true;
        }
        if (privacyRow.hasPendingBindings()) {
            return true;
        }
        if (termsRow.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen rows have nothing pending.
        return false;
    }
    /**
     * Routes a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged, for example 188 goes to setStickyHeadersState. A value of the wrong
     * type fails the cast with a ClassCastException, while null passes the cast and clears the
     * stored value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setBackButtonBehavior((String) variable);
        }
        else if (16 == variableId) {
            setBadgeAppIconStatus((String) variable);
        }
        else if (188 == variableId) {
            setStickyHeadersState((Boolean) variable);
        }
        else if (4 == variableId) {
            setAdBlockStatus((String) variable);
        }
        else if (2 == variableId) {
            setActivePlayLoggingApp((String) variable);
        }
        else if (1 == variableId) {
            setActiveForumTextSize((String) variable);
        }
        else if (17 == variableId) {
            setBadgeMyGeekTabStatus((String) variable);
        }
        else if (3 == variableId) {
            setActiveUserName((String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell the variable
            // is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same three steps: store the value, set its own dirty bit, notify
     * observers and schedule a rebind. Bits run 0x2000 for back button behavior through 0x100000
     * for the user name, one per setter, above the thirteen row bits and below 0x200000.
     */
    @Override
    public void setBackButtonBehavior(@Nullable String BackButtonBehavior) {
        this.mBackButtonBehavior = BackButtonBehavior;
        // The bit is set after the field is written, so a pass that later sees the bit reads the
        // new value.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        // Scheduling is separate from the work: several setters called in a row set several bits
        // and are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setBadgeAppIconStatus(@Nullable String BadgeAppIconStatus) {
        this.mBadgeAppIconStatus = BadgeAppIconStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The stored Boolean may be null; it is passed to the switch row unchanged.
     */
    @Override
    public void setStickyHeadersState(@Nullable Boolean StickyHeadersState) {
        this.mStickyHeadersState = StickyHeadersState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setAdBlockStatus(@Nullable String AdBlockStatus) {
        this.mAdBlockStatus = AdBlockStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivePlayLoggingApp(@Nullable String ActivePlayLoggingApp) {
        this.mActivePlayLoggingApp = ActivePlayLoggingApp;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActiveForumTextSize(@Nullable String ActiveForumTextSize) {
        this.mActiveForumTextSize = ActiveForumTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBadgeMyGeekTabStatus(@Nullable String BadgeMyGeekTabStatus) {
        this.mBadgeMyGeekTabStatus = BadgeMyGeekTabStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActiveUserName(@Nullable String ActiveUserName) {
        this.mActiveUserName = ActiveUserName;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner to the superclass and then to each of the sixteen included bindings, so
     * rows that observe lifecycle-aware data use the same owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountRow.setLifecycleOwner(lifecycleOwner);
        adBlockRow.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        forumTextSizeRow.setLifecycleOwner(lifecycleOwner);
        stickyHeadersRow.setLifecycleOwner(lifecycleOwner);
        backButtonBehaviorRow.setLifecycleOwner(lifecycleOwner);
        playLoggingAppRow.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        badgeMyGeekRow.setLifecycleOwner(lifecycleOwner);
        badgeAppIconRow.setLifecycleOwner(lifecycleOwner);
        contactFormRow.setLifecycleOwner(lifecycleOwner);
        aboutThisAppRow.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        communityGuidelinesRow.setLifecycleOwner(lifecycleOwner);
        privacyRow.setLifecycleOwner(lifecycleOwner);
        termsRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field index to the row registered at that index; an index outside 0 to 12
     * returns false, meaning no change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactFormRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeBadgeMyGeekRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 2 :
                return onChangePlayLoggingAppRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeTermsRow((com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) object, fieldId);
            case 4 :
                return onChangeCommunityGuidelinesRow((com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) object, fieldId);
            case 5 :
                return onChangeAccountRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 6 :
                return onChangeAdBlockRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeStickyHeadersRow((com.bellefen.app.databinding.ListItemSettingsSwitchRowBinding) object, fieldId);
            case 8 :
                return onChangeBadgeAppIconRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeForumTextSizeRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 10 :
                return onChangePrivacyRow((com.bellefen.app.databinding.ListItemSettingsLinkRowBinding) object, fieldId);
            case 11 :
                return onChangeBackButtonBehaviorRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 12 :
                return onChangeAboutThisAppRow((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the row counts as a change: it sets this row's bit 0x1 and returns
     * true, and any other id is ignored with false.
     */
    private boolean onChangeContactFormRow(com.bellefen.app.databinding.ListItemSettingsRowBinding ContactFormRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above with bit 0x2; the rows that follow use 0x4 up to 0x1000, one bit per
     * local field index.
     */
    private boolean onChangeBadgeMyGeekRow(com.bellefen.app.databinding.ListItemSettingsRowBinding BadgeMyGeekRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLoggingAppRow(com.bellefen.app.databinding.ListItemSettingsRowBinding PlayLoggingAppRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsRow(com.bellefen.app.databinding.ListItemSettingsLinkRowBinding TermsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityGuidelinesRow(com.bellefen.app.databinding.ListItemSettingsLinkRowBinding CommunityGuidelinesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountRow(com.bellefen.app.databinding.ListItemSettingsRowBinding AccountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdBlockRow(com.bellefen.app.databinding.ListItemSettingsRowBinding AdBlockRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The switch row is the only row of its type and uses bit 0x80.
     */
    private boolean onChangeStickyHeadersRow(com.bellefen.app.databinding.ListItemSettingsSwitchRowBinding StickyHeadersRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeAppIconRow(com.bellefen.app.databinding.ListItemSettingsRowBinding BadgeAppIconRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForumTextSizeRow(com.bellefen.app.databinding.ListItemSettingsRowBinding ForumTextSizeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyRow(com.bellefen.app.databinding.ListItemSettingsLinkRowBinding PrivacyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackButtonBehaviorRow(com.bellefen.app.databinding.ListItemSettingsRowBinding BackButtonBehaviorRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the thirteen row handlers; bit 0x1000 is the highest row bit, just below the first
     * setter bit, 0x2000.
     */
    private boolean onChangeAboutThisAppRow(com.bellefen.app.databinding.ListItemSettingsRowBinding AboutThisAppRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, then copies the eight
     * fields into locals. A setter called during the pass sets a fresh bit and schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backButtonBehavior = mBackButtonBehavior;
        java.lang.String badgeAppIconStatus = mBadgeAppIconStatus;
        java.lang.Boolean stickyHeadersState = mStickyHeadersState;
        java.lang.String adBlockStatus = mAdBlockStatus;
        java.lang.String activePlayLoggingApp = mActivePlayLoggingApp;
        java.lang.String activeForumTextSize = mActiveForumTextSize;
        java.lang.String badgeMyGeekTabStatus = mBadgeMyGeekTabStatus;
        java.lang.String activeUserName = mActiveUserName;

        // static labels are only set on a full invalidation
        if ((dirtyFlags & 0x200000L) != 0) {
            this.aboutThisAppRow.setLabel("About this App");
            // The about row and contact form row get an empty value only on a full invalidation;
            // no setter changes either of them later.
            this.aboutThisAppRow.setValue("");
            this.accountRow.setLabel("Account");
            this.adBlockRow.setLabel("AdBlock for Android");
            this.backButtonBehaviorRow.setLabel("Back button behavior");
            this.badgeAppIconRow.setLabel("Notification bar");
            this.badgeMyGeekRow.setLabel("My Geek tab");
            this.communityGuidelinesRow.setLabel("Community Guidelines");
            this.contactFormRow.setLabel("Contact Form");
            this.contactFormRow.setValue("");
            this.forumTextSizeRow.setLabel("Forum Text Size");
            // The three sub-headers get only a label, as do the three link rows.
            this.mboundView11.setLabel("General");
            this.mboundView12.setLabel("Badges and Notifications");
            this.mboundView13.setLabel("Policies");
            this.playLoggingAppRow.setLabel("Play logging App");
            this.privacyRow.setLabel("Privacy");
            this.stickyHeadersRow.setLabel("Sticky Headers in Threads");
            this.termsRow.setLabel("Terms");
        }
        // The mask 0x300000 is the full-invalidation bit 0x200000 plus the user-name bit 0x100000.
        // After only setActiveUserName, dirtyFlags is 0x100000: this test is nonzero, but the ad
        // block test, 0x210000 & 0x100000, is 0, so only this row is updated.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.accountRow.setValue(activeUserName);
        }
        if ((dirtyFlags & 0x210000L) != 0) {

            this.adBlockRow.setValue(adBlockStatus);
        }
        if ((dirtyFlags & 0x202000L) != 0) {

            this.backButtonBehaviorRow.setValue(backButtonBehavior);
        }
        if ((dirtyFlags & 0x204000L) != 0) {

            this.badgeAppIconRow.setValue(badgeAppIconStatus);
        }
        if ((dirtyFlags & 0x280000L) != 0) {

            this.badgeMyGeekRow.setValue(badgeMyGeekTabStatus);
        }
        if ((dirtyFlags & 0x240000L) != 0) {

            this.forumTextSizeRow.setValue(activeForumTextSize);
        }
        if ((dirtyFlags & 0x220000L) != 0) {

            this.playLoggingAppRow.setValue(activePlayLoggingApp);
        }
        if ((dirtyFlags & 0x208000L) != 0) {

            // The switch row receives the Boolean through setState instead of setValue; a null
            // state is passed on as null.
            this.stickyHeadersRow.setState(stickyHeadersState);
        }
        // Runs each included row's own bindings after this binding has pushed values into them, so
        // the new labels and values reach the row views in the same pass.
        executeBindingsOn(accountRow);
        executeBindingsOn(adBlockRow);
        executeBindingsOn(mboundView11);
        executeBindingsOn(forumTextSizeRow);
        executeBindingsOn(stickyHeadersRow);
        executeBindingsOn(backButtonBehaviorRow);
        executeBindingsOn(playLoggingAppRow);
        executeBindingsOn(mboundView12);
        executeBindingsOn(badgeMyGeekRow);
        executeBindingsOn(badgeAppIconRow);
        executeBindingsOn(contactFormRow);
        executeBindingsOn(aboutThisAppRow);
        executeBindingsOn(mboundView13);
        executeBindingsOn(communityGuidelinesRow);
        executeBindingsOn(privacyRow);
        executeBindingsOn(termsRow);
    }
}
