/*
 * Drives a dashboard list header from eight nullable values. It sets the title text and colour,
 * the dropdown button's text and visibility, the collapse chevron, the count badge's text,
 * background and visibility, and the see-all button's visibility. Each setter stores its value,
 * ORs one dirty bit and schedules a rebind, and invalidateAll sets 0x100, a bit included in every
 * mask that guards a view write. executeBindings takes and clears the bits under the lock,
 * computes each derived value only when a mask shows an input changed, then writes only the
 * affected views. Null Booleans unbox to false through safeUnbox.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;

public class ListItemDashboardListHeaderBindingImpl extends ListItemDashboardListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Nullable because slot 6 of the mapped array may hold no view; a SpacerBinding is created
     * only when a view was found there.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView01;

    public ListItemDashboardListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 header root, 1 title, 2 count badge, 3 see-all button, 4
        // dropdown button, 5 chevron, 6 included spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.collapseButton.setTag(null);
        this.dropdownButton.setTag(null);
        this.headerItem.setTag(null);
        this.homeHeaderTitle.setTag(null);
        this.mboundView01 = (Object) bindings[6] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[6]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.seeAllButton.setTag(null);
        setRootTag(root);
        // Leaves every output stale, so the first executeBindings writes all views, including
        // those whose inputs stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than ORing, which is enough because that bit alone
                // satisfies every mask guarding a view write below.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id casts the value to its field's type, so a mismatched type throws
        // ClassCastException. An unknown id returns false.
        if (51 == variableId) {
            setDropdownTitle((String) variable);
        }
        else if (99 == variableId) {
            setIsBrowsable((Boolean) variable);
        }
        else if (80 == variableId) {
            setHasDropdown((Boolean) variable);
        }
        else if (125 == variableId) {
            setListCount((Integer) variable);
        }
        else if (107 == variableId) {
            setIsSponsored((Boolean) variable);
        }
        else if (100 == variableId) {
            setIsCollapsed((Boolean) variable);
        }
        else if (199 == variableId) {
            setTitle((String) variable);
        }
        else if (97 == variableId) {
            setIsAnnouncements((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDropdownTitle(@Nullable String DropdownTitle) {
        this.mDropdownTitle = DropdownTitle;
        synchronized(this) {
            // Each setter owns one bit: dropdownTitle 0x1, isBrowsable 0x2, hasDropdown 0x4,
            // listCount 0x8, isSponsored 0x10, isCollapsed 0x20, title 0x40, isAnnouncements 0x80.
            // These are the bits the masks in executeBindings combine.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setIsBrowsable(@Nullable Boolean IsBrowsable) {
        this.mIsBrowsable = IsBrowsable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setHasDropdown(@Nullable Boolean HasDropdown) {
        this.mHasDropdown = HasDropdown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setListCount(@Nullable Integer ListCount) {
        this.mListCount = ListCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setIsSponsored(@Nullable Boolean IsSponsored) {
        this.mIsSponsored = IsSponsored;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setIsCollapsed(@Nullable Boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setIsAnnouncements(@Nullable Boolean IsAnnouncements) {
        this.mIsAnnouncements = IsAnnouncements;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never request a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a new
            // bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dropdownTitle
        java.lang.String dropdownTitle = mDropdownTitle;
        // isBrowsable
        java.lang.Boolean isBrowsable = mIsBrowsable;
        // hasDropdown
        java.lang.Boolean hasDropdown = mHasDropdown;
        // listCount
        java.lang.Integer listCount = mListCount;
        // isSponsored
        java.lang.Boolean isSponsored = mIsSponsored;
        // isCollapsed
        java.lang.Boolean isCollapsed = mIsCollapsed;
        // title
        java.lang.String title = mTitle;
        // isAnnouncements
        java.lang.Boolean isAnnouncements = mIsAnnouncements;
        // "" + listCount
        java.lang.String listCountVanillaString = null;
        // safeUnbox(isCollapsed)
        boolean isCollapsedBoolean = false;
        // !isCollapsedBoolean
        boolean isCollapsedBooleanNot = false;
        // isCollapsedBoolean ? R.drawable.fa_chevron_down : R.drawable.fa_chevron_up
        Drawable isCollapsedBooleanDrawableFaChevronDownDrawableFaChevronUp = null;
        // safeUnbox(isAnnouncements)
        boolean isAnnouncementsBoolean = false;
        // isAnnouncementsBoolean ? R.drawable.dashboard_announcements_count_background : R.drawable.dashboard_sponsored_count_background
        Drawable isAnnouncementsBooleanDrawableDashboardAnnouncementsCountBackgroundDrawableDashboardSponsoredCountBackground = null;
        // safeUnbox(isBrowsable)
        boolean isBrowsableBoolean = false;
        // safeUnbox(hasDropdown)
        boolean hasDropdownBoolean = false;
        // safeUnbox(isSponsored)
        boolean isSponsoredBoolean = false;
        // !isCollapsedBoolean ? hasDropdownBoolean : false
        boolean isCollapsedBooleanNotHasDropdownBooleanFalse = false;
        // (!isCollapsedBoolean ? hasDropdownBoolean : false) ? View.VISIBLE : View.GONE
        int isCollapsedBooleanNotHasDropdownBooleanFalseViewVISIBLEViewGONE = 0;
        // isCollapsedBoolean ? isBrowsableBoolean : false
        boolean isCollapsedBooleanIsBrowsableBooleanFalse = false;
        // (isCollapsedBoolean ? isBrowsableBoolean : false) ? View.VISIBLE : View.GONE
        int isCollapsedBooleanIsBrowsableBooleanFalseViewVISIBLEViewGONE = 0;
        // isSponsoredBoolean ? R.color.dashboardSponsoredBg : R.color.primaryLabel
        int isSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel = 0;
        // isAnnouncementsBoolean ? R.color.dashboardAnnouncementsBg : (isSponsoredBoolean ? R.color.dashboardSponsoredBg : R.color.primaryLabel)
        int isAnnouncementsBooleanColorDashboardAnnouncementsBgIsSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel = 0;
        // isAnnouncementsBoolean ? true : isSponsoredBoolean
        boolean isAnnouncementsBooleanTrueIsSponsoredBoolean = false;
        // isCollapsedBoolean ? (isAnnouncementsBoolean ? true : isSponsoredBoolean) : false
        boolean isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalse = false;
        // (isCollapsedBoolean ? (isAnnouncementsBoolean ? true : isSponsoredBoolean) : false) ? View.VISIBLE : View.GONE
        int isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalseViewVISIBLEViewGONE = 0;

        // String concatenation never yields null: listCount 3 gives "3", and a null listCount
        // gives "null", which the badge then shows as text.
        if ((dirtyFlags & 0x108L) != 0) {

                // read "" + listCount
                listCountVanillaString = ("") + (listCount);
        }
        // 0x1b6 is 0x100 plus the bits for isAnnouncements, isCollapsed, isSponsored, hasDropdown
        // and isBrowsable. That is every input whose output also depends on isCollapsed, so
        // isCollapsed is unboxed once for all of them.
        if ((dirtyFlags & 0x1b6L) != 0) {

                // read safeUnbox(isCollapsed)
                isCollapsedBoolean = ViewDataBinding.safeUnbox(isCollapsed);
            // The branch bits set here gate later reads, so this block must run before the
            // isAnnouncements, isBrowsable and isSponsored blocks. 0x400000 marks collapsed on the
            // badge path and is part of the isAnnouncements mask below.
            if((dirtyFlags & 0x1b0L) != 0) {
                if(isCollapsedBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x1000000 marks collapsed on the see-all path, which is the only case in which
            // isBrowsable is read at all.
            if((dirtyFlags & 0x122L) != 0) {
                if(isCollapsedBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // 0x4000000 and 0x2000000 record which chevron branch was taken; the chevron drawable
            // itself is chosen directly from isCollapsedBoolean below.
            if((dirtyFlags & 0x120L) != 0) {
                if(isCollapsedBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // 0x4000 is set when not collapsed on the dropdown path, the only case in which
            // hasDropdown is read.
            if ((dirtyFlags & 0x124L) != 0) {

                    // read !isCollapsedBoolean
                    isCollapsedBooleanNot = !isCollapsedBoolean;
                if((dirtyFlags & 0x124L) != 0) {
                    if(isCollapsedBooleanNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Collapsed selects fa_chevron_down and expanded selects fa_chevron_up, loaded through
            // AppCompatResources from the chevron view's own context.
            if ((dirtyFlags & 0x120L) != 0) {

                    // read isCollapsedBoolean ? R.drawable.fa_chevron_down : R.drawable.fa_chevron_up
                    isCollapsedBooleanDrawableFaChevronDownDrawableFaChevronUp = AppCompatResources.getDrawable(collapseButton.getContext(),
                            isCollapsedBoolean ? R.drawable.fa_chevron_down : R.drawable.fa_chevron_up);
            }
        }
        // isAnnouncements is needed for the title colour, the count background and, when collapsed, the count visibility
        if ((dirtyFlags & 0x400190L) != 0) {

                // read safeUnbox(isAnnouncements)
                isAnnouncementsBoolean = ViewDataBinding.safeUnbox(isAnnouncements);
            // 0x40000 and 0x20000 record the badge background branch; the drawable is picked from
            // isAnnouncementsBoolean directly below.
            if((dirtyFlags & 0x180L) != 0) {
                if(isAnnouncementsBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x80000 marks the non-announcement branch of the title colour, which is what later
            // triggers reading isSponsored for that colour.
            if((dirtyFlags & 0x190L) != 0) {
                if(isAnnouncementsBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Reached only on the collapsed badge path. 0x20000000 means isAnnouncements is false,
            // so the badge then needs isSponsored to decide visibility.
            if((dirtyFlags & 0x400000L) != 0) {
                if(isAnnouncementsBoolean) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // read isAnnouncementsBoolean ? R.drawable.dashboard_announcements_count_background : R.drawable.dashboard_sponsored_count_background
                    isAnnouncementsBooleanDrawableDashboardAnnouncementsCountBackgroundDrawableDashboardSponsoredCountBackground = ((isAnnouncementsBoolean) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.dashboard_announcements_count_background)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.dashboard_sponsored_count_background)));
            }
        }
        // When not collapsed, the see-all result is false whatever isBrowsable holds, so the value
        // stays unread at its default of false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read safeUnbox(isBrowsable)
                isBrowsableBoolean = ViewDataBinding.safeUnbox(isBrowsable);
        }
        // When collapsed, the dropdown result is false regardless, so hasDropdown is read only in
        // the expanded case.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read safeUnbox(hasDropdown)
                hasDropdownBoolean = ViewDataBinding.safeUnbox(hasDropdown);
        }
        if ((dirtyFlags & 0x124L) != 0) {

                // read !isCollapsedBoolean ? hasDropdownBoolean : false
                isCollapsedBooleanNotHasDropdownBooleanFalse = ((isCollapsedBooleanNot) ? (hasDropdownBoolean) : (false));
            if((dirtyFlags & 0x124L) != 0) {
                if(isCollapsedBooleanNotHasDropdownBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // The dropdown is visible only when expanded with hasDropdown true. For example,
                // isCollapsed null (false) with hasDropdown true gives View.VISIBLE.
                isCollapsedBooleanNotHasDropdownBooleanFalseViewVISIBLEViewGONE = ((isCollapsedBooleanNotHasDropdownBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x122L) != 0) {

                // read isCollapsedBoolean ? isBrowsableBoolean : false
                isCollapsedBooleanIsBrowsableBooleanFalse = ((isCollapsedBoolean) ? (isBrowsableBoolean) : (false));
            if((dirtyFlags & 0x122L) != 0) {
                if(isCollapsedBooleanIsBrowsableBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // See-all is visible only when collapsed with isBrowsable true. For example,
                // collapsed with isBrowsable null gives View.GONE.
                isCollapsedBooleanIsBrowsableBooleanFalseViewVISIBLEViewGONE = ((isCollapsedBooleanIsBrowsableBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x20080000 combines the two paths where isAnnouncements was false. When isAnnouncements
        // is true, neither the badge nor the title colour needs isSponsored.
        if ((dirtyFlags & 0x20080000L) != 0) {

                // read safeUnbox(isSponsored)
                isSponsoredBoolean = ViewDataBinding.safeUnbox(isSponsored);
            if((dirtyFlags & 0x80000L) != 0) {
                if(isSponsoredBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Computed before the title colour block, which falls back to this value whenever
            // isAnnouncements is false.
            if ((dirtyFlags & 0x80000L) != 0) {

                    // read isSponsoredBoolean ? R.color.dashboardSponsoredBg : R.color.primaryLabel
                    isSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel = getColorFromResource(homeHeaderTitle,
                            isSponsoredBoolean ? R.color.dashboardSponsoredBg : R.color.primaryLabel);
            }
        }
        // The colour priority is announcements, then sponsored, then primaryLabel. For example,
        // announcements true with sponsored true still yields dashboardAnnouncementsBg.
        if ((dirtyFlags & 0x190L) != 0) {

                // read isAnnouncementsBoolean ? R.color.dashboardAnnouncementsBg : (isSponsoredBoolean ? R.color.dashboardSponsoredBg : R.color.primaryLabel)
                isAnnouncementsBooleanColorDashboardAnnouncementsBgIsSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel = ((isAnnouncementsBoolean) ? (getColorFromResource(homeHeaderTitle, R.color.dashboardAnnouncementsBg)) : (isSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel));
        }
        // Runs only on the collapsed badge path (0x400000); when expanded, the badge visibility
        // below is false without needing this value.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read isAnnouncementsBoolean ? true : isSponsoredBoolean
                isAnnouncementsBooleanTrueIsSponsoredBoolean = ((isAnnouncementsBoolean) ? (true) : (isSponsoredBoolean));
        }
        // Worked case: collapsed true, announcements false and sponsored true gives true, so the
        // badge is View.VISIBLE. Expanded always gives View.GONE whatever the other flags are.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read isCollapsedBoolean ? (isAnnouncementsBoolean ? true : isSponsoredBoolean) : false
                isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalse = ((isCollapsedBoolean) ? (isAnnouncementsBooleanTrueIsSponsoredBoolean) : (false));
            if((dirtyFlags & 0x1b0L) != 0) {
                if(isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalse) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalseViewVISIBLEViewGONE = ((isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // View writes start only after every derived value is computed. Each write is guarded by
        // the same mask that produced its value, so a view whose inputs did not change is left
        // untouched.
        if ((dirtyFlags & 0x120L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collapseButton, isCollapsedBooleanDrawableFaChevronDownDrawableFaChevronUp);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.dropdownButton.setVisibility(isCollapsedBooleanNotHasDropdownBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Updated only for a dropdownTitle change or a full pass, independent of whether the
            // dropdown button is currently visible.
            TextViewBindingAdapter.setText(this.dropdownButton, dropdownTitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.homeHeaderTitle, title);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.homeHeaderTitle.setTextColor(isAnnouncementsBooleanColorDashboardAnnouncementsBgIsSponsoredBooleanColorDashboardSponsoredBgColorPrimaryLabel);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            this.mboundView2.setVisibility(isCollapsedBooleanIsAnnouncementsBooleanTrueIsSponsoredBooleanFalseViewVISIBLEViewGONE);
        }
        // The badge background follows isAnnouncements alone (or a full pass), even while the
        // badge is hidden, so it is already correct when the badge appears.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, isAnnouncementsBooleanDrawableDashboardAnnouncementsCountBackgroundDrawableDashboardSponsoredCountBackground);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The badge text tracks listCount alone, so changing the count never touches the
            // badge's visibility or background.
            TextViewBindingAdapter.setText(this.mboundView2, listCountVanillaString);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.seeAllButton.setVisibility(isCollapsedBooleanIsBrowsableBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
