/*
 * Binds a Spotlight value onto a spotlight list item: it fills a title view, a description view
 * and a channel-title view, and shows or hides a fourth text view. Setting the spotlight marks a
 * dirty bit and schedules a rebind. executeBindings later copies and clears the dirty bits under
 * the object's lock, works out the display values from the spotlight and writes them to the views.
 * The views are located once at construction through the id-to-slot table, and the constructor
 * marks everything dirty so the first pass always runs.
 */
package com.bellefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class ExploreItemSpotlightBindingImpl extends ExploreItemSpotlightBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed; they hold the
        // views fed by expressions, which the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewChannelButton, 5);
        sViewsWithIds.put(R.id.imageContainer, 6);
        sViewsWithIds.put(R.id.spotlightImageView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ExploreItemSpotlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        // 9 is the total slot count: indexes 0 through 8 across the expression-bound views and the
        // four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExploreItemSpotlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slot 1 is the title TextView held by the base class.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings locate these views are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.spotlightTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get values, possibly nulls, even if setSpotlight is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask tested in
                // executeBindings, so every view is rewritten. Assigning instead of OR-ing drops
                // earlier bits, but 0x2 alone already covers every branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count here, because the item has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 185 is the same id that setSpotlight passes to notifyPropertyChanged. Any other id
            // returns false so the caller can tell the variable is not part of this layout.
            if (185 == variableId) {
                setSpotlight((com.bellefen.app.data.Spotlight) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSpotlight(@Nullable com.bellefen.app.data.Spotlight Spotlight) {
        this.mSpotlight = Spotlight;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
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
            // The flags are copied and then cleared. Changes that arrive during the pass set fresh
            // bits and lead to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spotlightTitle = null;
        java.lang.String spotlightDescription = null;
        boolean datBoolean = false;
        com.bellefen.app.data.SpotlightType spotlightType = null;
        // mSpotlight is read once into a local so the whole pass works from one consistent value.
        com.bellefen.app.data.Spotlight spotlight = mSpotlight;
        java.lang.String stringTitleSpot = null;
        boolean spotlightVideoChannelIsNull = false;
        com.bellefen.app.data.SpotlightChannel spotlightVideoChannel = null;
        int flagTextButtonMboundView3AndroidIntVisibility = 0;
        java.lang.String flagTextButtonJavaLangStringSpotStringTitleChannelTitle = null;

        // 0x3 means either the spotlight changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null spotlight, all strings stay null. The type stays null, so datBoolean
                // is false and mboundView3 becomes GONE. The channel stays null, so the channel
                // title shows "".
                if (spotlight != null) {
                    // read spotlight.description
                    spotlightDescription = spotlight.getDescription();
                    // read spotlight.title()
                    spotlightTitle = spotlight.title();
                    // read spotlight.type
                    spotlightType = spotlight.getType();
                    // read spotlight.videoChannel
                    spotlightVideoChannel = spotlight.getVideoChannel();
                }

                // read spotlight.type == SpotlightType.youtubechannel
                datBoolean = (spotlightType) == (com.bellefen.app.data.SpotlightType.youtubechannel);
                // read spotlight.videoChannel == null
                spotlightVideoChannelIsNull = (spotlightVideoChannel) == (null);
            // The branch bits 0x20/0x10 and 0x8/0x4 record which side of each conditional applies,
            // so later blocks only evaluate what that side needs.
            if((dirtyFlags & 0x3L) != 0) {
                if(datBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(spotlightVideoChannelIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read spotlight.type == SpotlightType.youtubechannel ? View.VISIBLE : View.GONE
                flagTextButtonMboundView3AndroidIntVisibility = ((datBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // getTitle is called only when bit 0x4 says a channel exists. Example: a channel titled
        // "News" sets 0x4 and mboundView2 shows "News"; a null channel sets 0x8 and it shows "".
        if ((dirtyFlags & 0x4L) != 0) {
                if (spotlightVideoChannel != null) {
                    // read spotlight.videoChannel.getTitle()
                    stringTitleSpot = spotlightVideoChannel.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read spotlight.videoChannel == null ? "" : spotlight.videoChannel.getTitle()
                flagTextButtonJavaLangStringSpotStringTitleChannelTitle = ((spotlightVideoChannelIsNull) ? ("") : (stringTitleSpot));
        }

        if((dirtyFlags & 0x3L) != 0) {
            // All four views are written together, and only when the spotlight or a full
            // invalidate triggered the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flagTextButtonJavaLangStringSpotStringTitleChannelTitle);
            this.mboundView3.setVisibility(flagTextButtonMboundView3AndroidIntVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, spotlightDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotlightTitle, spotlightTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spotlight
        flag 1 (0x2L): null
        flag 2 (0x4L): spotlight.videoChannel == null ? "" : spotlight.videoChannel.getTitle()
        flag 3 (0x8L): spotlight.videoChannel == null ? "" : spotlight.videoChannel.getTitle()
        flag 4 (0x10L): spotlight.type == SpotlightType.youtubechannel ? View.VISIBLE : View.GONE
        flag 5 (0x20L): spotlight.type == SpotlightType.youtubechannel ? View.VISIBLE : View.GONE
      flag mapping end*/
}
