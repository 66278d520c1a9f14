/*
 * Fills one subscription row from bindable values. The unread flag picks the colour of the name
 * text, showIcon, showThumbnail and hideVia switch parts of the row between VISIBLE and GONE, and
 * several strings and a Spanned go into text views. Each tracked setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes only the views whose inputs changed. Bit 0x1000 means redo
 * everything; the constructor sets it through invalidateAll after mapping and untagging the views,
 * so the first pass writes every view.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.NoticeGroup;
import com.bellefen.app.data.Thing;

public class ListItemSubscriptionItemBindingImpl extends ListItemSubscriptionItemBinding {

    /**
     * Stays null; the badge, path and chevron sub-bindings are built in the constructor by calling
     * bind on the views found in their slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the 31-entry array that mapBindings fills. Slots not listed
        // here (0 to 12 and 15 to 17) are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailBadge1, 13);
        sViewsWithIds.put(R.id.thumbnailBadge2, 14);
        sViewsWithIds.put(R.id.thumbnailBadge3, 18);
        sViewsWithIds.put(R.id.rowBackground, 19);
        sViewsWithIds.put(R.id.subscriptionItemView, 20);
        sViewsWithIds.put(R.id.selectButtonView, 21);
        sViewsWithIds.put(R.id.selectButton, 22);
        sViewsWithIds.put(R.id.thumbnailView, 23);
        sViewsWithIds.put(R.id.settingsButtonSub, 24);
        sViewsWithIds.put(R.id.settingsButton, 25);
        sViewsWithIds.put(R.id.mediaPreview, 26);
        sViewsWithIds.put(R.id.mediaImageViewWide, 27);
        sViewsWithIds.put(R.id.mediaImageView, 28);
        sViewsWithIds.put(R.id.videoOverlay1, 29);
        sViewsWithIds.put(R.id.videoOverlay2, 30);
    }

    private final FrameLayout mboundView0;
    private final View mboundView1;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final TextView mboundView4;
    /**
     * Sub-bindings for the views in slots 15 to 17; each stays null when mapBindings found no view
     * for its slot.
     */
    private final SubscriptionItemPathItemBinding mboundView151;
    private final ChevronForwardBinding mboundView161;
    private final SubscriptionItemPathItemBinding mboundView171;
    private final FrameLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Holds one bit per tracked input plus 0x1000 for a full rebind. Starting at all ones makes
     * hasPendingBindings true even before the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's view tree into 31 slots and hands the array to the private constructor.
     */
    public ListItemSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, then the id-bearing views and the three badge bindings in
        // the superclass constructor's parameter order. A badge slot holding null yields a null
        // binding rather than a failed bind.
        super(bindingComponent, root, 0
                , (ImageView) bindings[28]
                , (ImageView) bindings[27]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[19]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[21]
                , (Button) bindings[25]
                , (LinearLayout) bindings[6]
                , (Button) bindings[24]
                , (LinearLayout) bindings[20]
                , bindings[13] != null ? SubscriptionTypeBadgeBinding.bind((View) bindings[13]) : null
                , bindings[14] != null ? SubscriptionTypeBadgeBinding.bind((View) bindings[14]) : null
                , bindings[18] != null ? SubscriptionTypeBadgeBinding.bind((View) bindings[18]) : null
                , (ImageView) bindings[23]
                , (ImageView) bindings[29]
                , (ImageView) bindings[30]
                );
        // Clears the layout tag of each view once mapBindings has located it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView151 = bindings[15] != null ? SubscriptionItemPathItemBinding.bind((View) bindings[15]) : null;
        this.mboundView161 = bindings[16] != null ? ChevronForwardBinding.bind((View) bindings[16]) : null;
        this.mboundView171 = bindings[17] != null ? SubscriptionItemPathItemBinding.bind((View) bindings[17]) : null;
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pathItems.setTag(null);
        this.settingsButtonInline.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view. It then
        // marks everything dirty, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any partial dirty state with the single bit 0x1000, which every view-writing test
     * in executeBindings includes, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including right after construction; only executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. Ids this layout does not declare return
     * false, so the caller can tell the variable did not apply. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (108 == variableId) {
            setIsUnreadList((Boolean) variable);
        } else if (172 == variableId) {
            setShowThumbnail((Boolean) variable);
        } else if (92 == variableId) {
            setHideVia((Boolean) variable);
        } else if (200 == variableId) {
            setTrigger((String) variable);
        } else if (139 == variableId) {
            setNoticeGroup((NoticeGroup) variable);
        } else if (140 == variableId) {
            setNoticeTypesText((Spanned) variable);
        } else if (165 == variableId) {
            setShowIcon((Boolean) variable);
        } else if (193 == variableId) {
            setThingForImage((Thing) variable);
        } else if (79 == variableId) {
            setGroupThing((Thing) variable);
        } else if (194 == variableId) {
            setThingName((String) variable);
        } else if (138 == variableId) {
            setNoticeDateString((String) variable);
        } else if (201 == variableId) {
            setTriggerCountString((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each tracked setter runs in the same order: store the field, set its bit under the lock,
     * notify property listeners, then request a rebind, so the next pass sees both the value and
     * its bit. The bits are 0x1 unread, 0x2 thumbnail, 0x4 hideVia, 0x8 trigger, 0x20 notice
     * types, 0x40 icon, 0x200 name, 0x400 date and 0x800 trigger count.
     */
    @Override
    public void setIsUnreadList(Boolean IsUnreadList) {
        this.mIsUnreadList = IsUnreadList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setShowThumbnail(Boolean ShowThumbnail) {
        this.mShowThumbnail = ShowThumbnail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setHideVia(Boolean HideVia) {
        this.mHideVia = HideVia;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setTrigger(String Trigger) {
        this.mTrigger = Trigger;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setNoticeGroup(NoticeGroup NoticeGroup) {
        this.mNoticeGroup = NoticeGroup;
    }

    @Override
    public void setNoticeTypesText(Spanned NoticeTypesText) {
        this.mNoticeTypesText = NoticeTypesText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setShowIcon(Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setThingForImage(Thing ThingForImage) {
        this.mThingForImage = ThingForImage;
    }

    @Override
    public void setGroupThing(Thing GroupThing) {
        this.mGroupThing = GroupThing;
    }

    @Override
    public void setThingName(String ThingName) {
        this.mThingName = ThingName;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setNoticeDateString(String NoticeDateString) {
        this.mNoticeDateString = NoticeDateString;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setTriggerCountString(String TriggerCountString) {
        this.mTriggerCountString = TriggerCountString;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * Always returns false, because the binding was built with zero observed fields and has
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Each block tests the input's own bit ORed with 0x1000, so a full rebind passes every
     * view-writing test. Bits above 0x1000 are set only on the local copy to record which side of
     * a condition was taken; of these, only 0x2000000 is tested again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every block below works from the same values.
        Boolean isUnreadList = mIsUnreadList;
        Boolean showThumbnail = mShowThumbnail;
        Boolean hideVia = mHideVia;
        String trigger = mTrigger;
        Spanned noticeTypesText = mNoticeTypesText;
        Boolean showIcon = mShowIcon;
        String thingName = mThingName;
        String noticeDateString = mNoticeDateString;
        String triggerCountString = mTriggerCountString;

        int colorIsUnreadList = 0;
        boolean safeUnboxShowThumbnail = false;
        int showThumbnailVisibility = 0;
        int hideViaVisibility = 0;
        int hideViaGoneVisibility = 0;
        boolean safeUnboxShowIcon = false;
        int showIconVisibility = 0;
        int showIconGoneVisibility = 0;
        int iconOrThumbnailGoneVisibility = 0;

        if ((dirtyFlags & 0x1001L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag renders the same as
            // false.
            boolean safeUnboxIsUnreadList = ViewDataBinding.safeUnbox(isUnreadList);
            if ((dirtyFlags & 0x1001L) != 0) {
                if (safeUnboxIsUnreadList) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: isUnreadList true gives the name text the primaryLabel colour, while false
            // or null gives categoryLabel; the colour is resolved through mboundView4.
            colorIsUnreadList = safeUnboxIsUnreadList
                    ? getColorFromResource(mboundView4, R.color.primaryLabel)
                    : getColorFromResource(mboundView4, R.color.categoryLabel);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            safeUnboxShowThumbnail = ViewDataBinding.safeUnbox(showThumbnail);
            if ((dirtyFlags & 0x1002L) != 0) {
                if (safeUnboxShowThumbnail) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            showThumbnailVisibility = safeUnboxShowThumbnail ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean safeUnboxHideVia = ViewDataBinding.safeUnbox(hideVia);
            if ((dirtyFlags & 0x1004L) != 0) {
                if (safeUnboxHideVia) {
                    dirtyFlags |= 0x440000L;
                } else {
                    dirtyFlags |= 0x220000L;
                }
            }
            // With hideVia true, settingsButtonInline is shown and mboundView8 is hidden; with
            // false, the reverse.
            hideViaVisibility = safeUnboxHideVia ? View.VISIBLE : View.GONE;
            hideViaGoneVisibility = safeUnboxHideVia ? View.GONE : View.VISIBLE;
        }
        // Runs when either showIcon or showThumbnail changed, because mboundView10 depends on
        // both. The icon visibilities are recomputed only under the narrower 0x1040 test, which
        // covers showIcon alone.
        if ((dirtyFlags & 0x1042L) != 0) {
            safeUnboxShowIcon = ViewDataBinding.safeUnbox(showIcon);
            if ((dirtyFlags & 0x1040L) != 0) {
                if (safeUnboxShowIcon) {
                    dirtyFlags |= 0x1004000L;
                } else {
                    dirtyFlags |= 0x802000L;
                }
            }
            // Records on the local flags whether showIcon was false (0x2000000), which is the case
            // where the thumbnail value must be read below.
            if ((dirtyFlags & 0x1042L) != 0) {
                if (safeUnboxShowIcon) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                showIconVisibility = safeUnboxShowIcon ? View.VISIBLE : View.GONE;
                showIconGoneVisibility = safeUnboxShowIcon ? View.GONE : View.VISIBLE;
            }
        }
        // showThumbnail is only read when showIcon is false
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Unboxes showThumbnail again for the case where only showIcon changed. The 0x1002
            // block above skipped it in that case, so it would otherwise stay false.
            safeUnboxShowThumbnail = ViewDataBinding.safeUnbox(showThumbnail);
            if ((dirtyFlags & 0x1002L) != 0) {
                if (safeUnboxShowThumbnail) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // Worked case: showIcon false and showThumbnail true give iconOrThumbnail true, so
            // mboundView10 goes GONE. It is VISIBLE only when both are false or null.
            boolean iconOrThumbnail = safeUnboxShowIcon ? true : safeUnboxShowThumbnail;
            if ((dirtyFlags & 0x1042L) != 0) {
                if (iconOrThumbnail) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            iconOrThumbnailGoneVisibility = iconOrThumbnail ? View.GONE : View.VISIBLE;
        }
        // With showIcon true, mboundView3 is visible and mboundView1 is hidden; with false, they
        // swap.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.mboundView1.setVisibility(showIconGoneVisibility);
            this.mboundView3.setVisibility(showIconVisibility);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            this.mboundView10.setVisibility(iconOrThumbnailGoneVisibility);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one;
        // a Spanned keeps its spans.
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, noticeTypesText);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, noticeDateString);
        }
        // mboundView2 follows showThumbnail directly, apart from the combined test that drives
        // mboundView10.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mboundView2.setVisibility(showThumbnailVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, thingName);
        }
        // The colour is applied apart from the text, so a name change alone keeps the current
        // colour and an unread change alone keeps the text.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView4.setTextColor(colorIsUnreadList);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, triggerCountString);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.mboundView8.setVisibility(hideViaGoneVisibility);
            this.settingsButtonInline.setVisibility(hideViaVisibility);
        }
        // trigger goes into mboundView9 and triggerCountString into mboundView7; each is rewritten
        // only when its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, trigger);
        }
    }
}
