/*
 * Binds one collection item's data into a list row layout of labelled rows, a title, a version
 * line, an edit button, an image and a rating badge. Each of the seven bindable variables has a
 * setter that stores the value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and recomputes only the views whose mask
 * includes a changed bit. Bit 0x80 is part of every mask, so a full invalidation refreshes every
 * view. Within a pass, higher bits record the outcome of each null or boolean test, and later
 * blocks test some of them to decide whether another getter must be read, so the order of the
 * blocks matters.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Variables are reached either by id through setVariable or through the typed setters; both paths
 * end in the same dirty-bit update.
 */
public class ListItemCollectionItemBindingImpl extends ListItemCollectionItemBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed array slots 31 to 40; these are views that have an id but no bound
     * expression, and they are handed to the superclass by slot number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 30 are not listed, so mapBindings fills them from the views' binding tags
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 31);
        sViewsWithIds.put(R.id.imageView, 32);
        sViewsWithIds.put(R.id.titleView, 33);
        sViewsWithIds.put(R.id.collectionItemsView, 34);
        sViewsWithIds.put(R.id.commentWebView, 35);
        sViewsWithIds.put(R.id.privateCommentWebView, 36);
        sViewsWithIds.put(R.id.tradeConditionWebView, 37);
        sViewsWithIds.put(R.id.wantsPartsWebView, 38);
        sViewsWithIds.put(R.id.hasPartsWebView, 39);
        sViewsWithIds.put(R.id.wishlistCommentWebView, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], so executeBindings can set text and visibility without
     * looking views up again; this one is shown only when linkToObject unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows either the full version name or the plain version name, and is hidden when the chosen
     * name is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the modification string whenever bit 0x10 or 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown only when the item reports hasPrivateInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The price-paid row, shown only when getPricePaid is non-null; its text goes into
     * mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The current-value row, shown only when getCurrentValue is non-null; mboundView11 holds its
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The quantity row, shown only when getQuantity is non-null; mboundView13 holds the quantity
     * as a string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The acquisition-date row, keyed on the Date being non-null, while mboundView15 shows the
     * separate text form.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * The acquired-from row, shown when that string is non-null; mboundView17 shows the same
     * string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * The private-comment row, shown only when the private comment is non-null; no text is bound
     * to it here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * The inventory-date row, keyed on the Date being non-null; mboundView20 shows
     * inventoryDateText.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * The inventory-location row; mboundView22 shows the location string itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Parent section for parts and trade condition, shown when either parts string is non-null or
     * the trade-condition source has text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Trade-condition row, shown when getTradeConditionComment is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Wants-parts row, shown when getWantsParts is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Has-parts row, shown when getHasParts is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Wishlist section, shown when the item has wishlist status or a non-empty wishlist comment
     * source.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Wishlist-status row, shown only when getStatusWishlist is true; mboundView29 shows the
     * priority name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Wishlist-comment row, shown when getWishlistComment is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView30;

    /**
     * Requests 41 slots, indices 0 to 40, which covers the highest slot, 40, used in
     * sViewsWithIds.
     */
    public ListItemCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle.
     */
    private ListItemCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (android.webkit.WebView) bindings[35]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.webkit.WebView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.webkit.WebView) bindings[37]
            , (android.webkit.WebView) bindings[38]
            , (android.webkit.WebView) bindings[40]
            );
        // Clearing the binding tags after mapping leaves the views' tags free for other uses; only
        // views that were found by tag are cleared.
        this.editButton.setTag(null);
        this.gameTitle.setTag(null);
        // Each slot is cast to the view type the layout places there; a layout change that moves a
        // view to another slot would fail here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingHex.setTag(null);
        // Registers this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces that with just 0x80, which
        // is enough because every mask in executeBindings includes 0x80.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier variable bits are dropped; 0x80 alone still makes
     * every block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        // The lock is on this binding, shared with the setters and executeBindings, so flag
        // updates are not lost when several threads touch them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a setter or invalidateAll ran since the last
     * executeBindings cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter; a value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setCollectionItem((com.bellefen.app.data.CollectionItem) variable);
        }
        else if (153 == variableId) {
            setRatingText((String) variable);
        }
        else if (123 == variableId) {
            setLinkToObject((Boolean) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else if (132 == variableId) {
            setModificationString((String) variable);
        }
        else if (161 == variableId) {
            setShowEditButton((Boolean) variable);
        }
        else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported by returning false,
            // leaving all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by all seven: store the value, set this variable's bit under the lock,
     * notify listeners using the same id that setVariable matches, then request a rebind. Here the
     * bit is 0x1, which gates every block that reads the collection item.
     */
    public void setCollectionItem(@Nullable com.bellefen.app.data.CollectionItem CollectionItem) {
        this.mCollectionItem = CollectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only affects the rating badge's text.
     */
    public void setRatingText(@Nullable String RatingText) {
        this.mRatingText = RatingText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only affects mboundView2's visibility; null unboxes to false and hides it.
     */
    public void setLinkToObject(@Nullable Boolean LinkToObject) {
        this.mLinkToObject = LinkToObject;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only affects gameTitle's text.
     */
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only affects mboundView5's text.
     */
    public void setModificationString(@Nullable String ModificationString) {
        this.mModificationString = ModificationString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only affects editButton's visibility; null hides the button.
     */
    public void setShowEditButton(@Nullable Boolean ShowEditButton) {
        this.mShowEditButton = ShowEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only affects the rating badge's background.
     */
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the next pass rather than having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works from one consistent set of
        // values.
        com.bellefen.app.data.CollectionItem collectionItem = mCollectionItem;
        android.graphics.drawable.Drawable ratingBackground = mRatingBackground;
        java.lang.String modificationString = mModificationString;
        java.lang.Boolean showEditButton = mShowEditButton;
        java.lang.String ratingText = mRatingText;
        android.text.Spanned title = mTitle;
        java.lang.Boolean linkToObject = mLinkToObject;

        // These defaults are what a null collection item produces: all texts null, all booleans
        // false, and later every nullable row is GONE.
        java.lang.String collectionItemPrivateComment = null;
        java.lang.String collectionItemInventoryLocation = null;
        java.lang.String collectionItemFullVersionName = null;
        java.lang.String collectionItemAcquiredFrom = null;
        java.lang.String collectionItemPricePaidText = null;
        java.lang.String collectionItemCurrentValueText = null;
        java.util.Date collectionItemInventoryDate = null;
        java.lang.String collectionItemInventoryDateText = null;
        java.util.Date collectionItemAcquisitionDate = null;
        boolean collectionItemStatusWishlist = false;
        java.lang.String collectionItemTradeConditionComment = null;
        java.lang.Float collectionItemCurrentValue = null;
        java.lang.Float collectionItemPricePaid = null;
        java.lang.String collectionItemWishlistPriorityName = null;
        java.lang.String collectionItemWantsParts = null;
        java.lang.String collectionItemHasParts = null;
        java.lang.String collectionItemWishlistComment = null;
        java.lang.Integer collectionItemQuantity = null;
        java.lang.String collectionItemAcquisitionDateText = null;
        boolean collectionItemHasPrivateInfo = false;
        java.lang.String collectionItemQuantityString = null;
        boolean collectionItemFullVersionNameIsNull = false;
        boolean collectionItemFullVersionNameIsEmpty = false;
        boolean collectionItemHasAnyParts = false;
        boolean collectionItemWishlistCommentSourceNotEmpty = false;
        boolean collectionItemTradeConditionCommentSourceNotEmpty = false;
        boolean collectionItemUseVersionName = false;
        boolean collectionItemVersionNameIsEmpty = false;
        boolean collectionItemWishlistSectionVisible = false;
        boolean collectionItemPartsOrTradeVisible = false;
        java.lang.String collectionItemWishlistCommentSource = null;
        java.lang.String collectionItemTradeConditionCommentSource = null;
        java.lang.String collectionItemVersionName = null;
        java.lang.String collectionItemDisplayedVersionName = null;
        int collectionItemPrivateCommentVisibility = 0;
        int collectionItemInventoryLocationVisibility = 0;
        int collectionItemAcquiredFromVisibility = 0;
        int collectionItemInventoryDateVisibility = 0;
        int collectionItemAcquisitionDateVisibility = 0;
        int collectionItemStatusWishlistVisibility = 0;
        int collectionItemTradeConditionCommentVisibility = 0;
        int collectionItemCurrentValueVisibility = 0;
        int collectionItemPricePaidVisibility = 0;
        int collectionItemWantsPartsVisibility = 0;
        int collectionItemHasPartsVisibility = 0;
        int collectionItemWishlistCommentVisibility = 0;
        int collectionItemQuantityVisibility = 0;
        int collectionItemHasPrivateInfoVisibility = 0;
        int collectionItemWishlistSectionVisibility = 0;
        int collectionItemPartsOrTradeVisibility = 0;
        int collectionItemVersionNameVisibility = 0;
        int linkToObjectVisibility = 0;
        int showEditButtonVisibility = 0;

        // Reads every collection-item getter at once; the version names and the two comment
        // sources are read later, only when a branch below needs them.
        if ((dirtyFlags & 0x81L) != 0) {

                if (collectionItem != null) {
                    collectionItemPrivateComment = collectionItem.getPrivateComment();
                    collectionItemInventoryLocation = collectionItem.getInventoryLocation();
                    collectionItemFullVersionName = collectionItem.getFullVersionName();
                    collectionItemAcquiredFrom = collectionItem.getAcquiredFrom();
                    collectionItemPricePaidText = collectionItem.pricePaidText();
                    collectionItemCurrentValueText = collectionItem.currentValueText();
                    collectionItemInventoryDate = collectionItem.getInventoryDate();
                    collectionItemInventoryDateText = collectionItem.inventoryDateText();
                    collectionItemAcquisitionDate = collectionItem.getAcquisitionDate();
                    collectionItemStatusWishlist = collectionItem.getStatusWishlist();
                    collectionItemTradeConditionComment = collectionItem.getTradeConditionComment();
                    collectionItemCurrentValue = collectionItem.getCurrentValue();
                    collectionItemPricePaid = collectionItem.getPricePaid();
                    collectionItemWishlistPriorityName = collectionItem.wishlistPriorityName();
                    collectionItemWantsParts = collectionItem.getWantsParts();
                    collectionItemHasParts = collectionItem.getHasParts();
                    collectionItemWishlistComment = collectionItem.getWishlistComment();
                    collectionItemQuantity = collectionItem.getQuantity();
                    collectionItemAcquisitionDateText = collectionItem.acquisitionDateText();
                    collectionItemHasPrivateInfo = collectionItem.hasPrivateInfo();
                }

            // bit 0x100000L marks that the wishlist comment source still has to be checked
            if((dirtyFlags & 0x81L) != 0) {
                // When the item has wishlist status, the section is visible regardless, so the
                // wishlist comment source is not checked; only the false branch asks for it.
                if(collectionItemStatusWishlist) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemHasPrivateInfo) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }

                // Feeds the version-name choice: a null full name switches straight to the plain
                // version name without a length check.
                collectionItemFullVersionNameIsNull = collectionItemFullVersionName == null;
                collectionItemStatusWishlistVisibility = ((collectionItemStatusWishlist) ? (View.VISIBLE) : (View.GONE));
                // String concatenation turns a null quantity into the text "null", but the
                // quantity row is GONE in that case.
                collectionItemQuantityString = "" + (collectionItemQuantity);
                collectionItemHasPrivateInfoVisibility = ((collectionItemHasPrivateInfo) ? (View.VISIBLE) : (View.GONE));

            // Each of these branches records which way a null test went as a separate flag bit;
            // the visibility values themselves are computed below from the same tests.
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemPrivateComment != null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemInventoryLocation != null) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // bit 0x10000L marks a present full version name whose length still has to be checked
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemFullVersionNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemAcquiredFrom != null) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemInventoryDate != null) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemAcquisitionDate != null) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemTradeConditionComment != null) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemCurrentValue != null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemPricePaid != null) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemWantsParts != null) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                // Has-parts sets two bits on each branch; the parts-or-trade decision below is
                // made from the nullness of both parts strings.
                if(collectionItemHasParts != null) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemWishlistComment != null) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemQuantity != null) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }

                // Each optional row follows one rule: VISIBLE when its getter returned non-null,
                // GONE otherwise. An empty string still counts as present.
                collectionItemPrivateCommentVisibility = ((collectionItemPrivateComment != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemInventoryLocationVisibility = ((collectionItemInventoryLocation != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemAcquiredFromVisibility = ((collectionItemAcquiredFrom != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemInventoryDateVisibility = ((collectionItemInventoryDate != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemAcquisitionDateVisibility = ((collectionItemAcquisitionDate != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemQuantityVisibility = ((collectionItemQuantity != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemTradeConditionCommentVisibility = ((collectionItemTradeConditionComment != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemPricePaidVisibility = ((collectionItemPricePaid != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemWishlistCommentVisibility = ((collectionItemWishlistComment != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemWantsPartsVisibility = ((collectionItemWantsParts != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemHasPartsVisibility = ((collectionItemHasParts != null) ? (View.VISIBLE) : (View.GONE));
                collectionItemCurrentValueVisibility = ((collectionItemCurrentValue != null) ? (View.VISIBLE) : (View.GONE));
        }
        // Handles linkToObject on its own, so changing it does not recompute anything from the
        // collection item.
        if ((dirtyFlags & 0x84L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag hides the view
                // instead of throwing.
                boolean safeUnboxLinkToObject = ViewDataBinding.safeUnbox(linkToObject);
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxLinkToObject) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                linkToObjectVisibility = ((safeUnboxLinkToObject) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa0 covers showEditButton (0x20) and full invalidation (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                boolean safeUnboxShowEditButton = ViewDataBinding.safeUnbox(showEditButton);
            if((dirtyFlags & 0xa0L) != 0) {
                if(safeUnboxShowEditButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                showEditButtonVisibility = ((safeUnboxShowEditButton) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when a non-null full version name was found, so length() is never called on
        // null. For example, "" gives true, and the plain version name is used instead.
        if ((dirtyFlags & 0x10000L) != 0) {
                collectionItemFullVersionNameIsEmpty = (collectionItemFullVersionName != null ? collectionItemFullVersionName.length() : 0) == 0;
        }
        // hasAnyParts is true when either parts string is non-null, even an empty one. When it is
        // true, the trade-condition source is skipped.
        if ((dirtyFlags & 0x81L) != 0) {

                collectionItemHasAnyParts = collectionItemWantsParts != null || collectionItemHasParts != null;
            // bit 0x10000000000L marks that the trade condition comment source still has to be checked
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemHasAnyParts) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // This block runs only for items without wishlist status. For example, a source of "abc"
        // has a length of 3, which makes the wishlist section visible.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (collectionItem != null) {
                    collectionItemWishlistCommentSource = collectionItem.getWishlistCommentSource();
                }

                collectionItemWishlistCommentSourceNotEmpty = (collectionItemWishlistCommentSource != null ? collectionItemWishlistCommentSource.length() : 0) > 0;
        }
        // This block must run after the 0x10000 and 0x100000 blocks, because it combines their
        // results.
        if ((dirtyFlags & 0x81L) != 0) {

                // For example, a full name that is null or "" selects the plain version name,
                // while "Deluxe" keeps the full name.
                collectionItemUseVersionName = collectionItemFullVersionNameIsNull || collectionItemFullVersionNameIsEmpty;
                collectionItemWishlistSectionVisible = collectionItemStatusWishlist || collectionItemWishlistCommentSourceNotEmpty;
            // bit 0x200000000000000L marks that the version name has to be read
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemUseVersionName) {
                        // Both of the set bits open the version-name read below, but only the
                        // higher bit lets its empty check count.
                        dirtyFlags |= 0x200000002000000L;
                }
                else {
                        dirtyFlags |= 0x100000001000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemWishlistSectionVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                collectionItemWishlistSectionVisibility = ((collectionItemWishlistSectionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when neither parts string is present. A null or zero-length source then
        // leaves the parts-or-trade section hidden.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                if (collectionItem != null) {
                    collectionItemTradeConditionCommentSource = collectionItem.getTradeConditionCommentSource();
                }

                collectionItemTradeConditionCommentSourceNotEmpty = (collectionItemTradeConditionCommentSource != null ? collectionItemTradeConditionCommentSource.length() : 0) > 0;
        }
        // Reads the plain version name only when it will be displayed. With a null item, the name
        // stays null and counts as empty.
        if ((dirtyFlags & 0x200000002000000L) != 0) {

                if (collectionItem != null) {
                    collectionItemVersionName = collectionItem.getVersionName();
                }

                // Empty means length 0 or null, and it is only counted when the plain name was
                // chosen.
                collectionItemVersionNameIsEmpty = (dirtyFlags & 0x200000000000000L) != 0 && (collectionItemVersionName != null ? collectionItemVersionName.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // The displayed name is the plain version name when the full name is null or
                // empty, and the full name otherwise.
                collectionItemDisplayedVersionName = ((collectionItemUseVersionName) ? (collectionItemVersionName) : (collectionItemFullVersionName));
                collectionItemPartsOrTradeVisible = collectionItemHasAnyParts || collectionItemTradeConditionCommentSourceNotEmpty;
                // When the full name is displayed, the empty check must not hide the version line,
                // so the flag is forced back to false.
                if (!collectionItemUseVersionName) {
                    collectionItemVersionNameIsEmpty = false;
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemPartsOrTradeVisible) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(collectionItemVersionNameIsEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                collectionItemPartsOrTradeVisibility = ((collectionItemPartsOrTradeVisible) ? (View.VISIBLE) : (View.GONE));
                // This rule is the inverse of the others: GONE when the chosen name is empty,
                // VISIBLE otherwise. A null item therefore hides the version line.
                collectionItemVersionNameVisibility = ((collectionItemVersionNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.editButton.setVisibility(showEditButtonVisibility);
        }
        // Mask 0x88 covers the title (0x8) and full invalidation. The Spanned value keeps any
        // styling it carries.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTitle, title);
        }
        // Applies every collection-item-derived value together, so a new item refreshes all rows
        // in one pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView10.setVisibility(collectionItemCurrentValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, collectionItemCurrentValueText);
            this.mboundView12.setVisibility(collectionItemQuantityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, collectionItemQuantityString);
            this.mboundView14.setVisibility(collectionItemAcquisitionDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, collectionItemAcquisitionDateText);
            this.mboundView16.setVisibility(collectionItemAcquiredFromVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, collectionItemAcquiredFrom);
            this.mboundView18.setVisibility(collectionItemPrivateCommentVisibility);
            this.mboundView19.setVisibility(collectionItemInventoryDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, collectionItemInventoryDateText);
            this.mboundView21.setVisibility(collectionItemInventoryLocationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, collectionItemInventoryLocation);
            this.mboundView23.setVisibility(collectionItemPartsOrTradeVisibility);
            this.mboundView24.setVisibility(collectionItemTradeConditionCommentVisibility);
            this.mboundView25.setVisibility(collectionItemWantsPartsVisibility);
            this.mboundView26.setVisibility(collectionItemHasPartsVisibility);
            this.mboundView27.setVisibility(collectionItemWishlistSectionVisibility);
            this.mboundView28.setVisibility(collectionItemStatusWishlistVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, collectionItemWishlistPriorityName);
            // Visibility and text for the version line are both applied here, so a hidden line
            // still holds the current name.
            this.mboundView3.setVisibility(collectionItemVersionNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, collectionItemDisplayedVersionName);
            this.mboundView30.setVisibility(collectionItemWishlistCommentVisibility);
            this.mboundView7.setVisibility(collectionItemHasPrivateInfoVisibility);
            this.mboundView8.setVisibility(collectionItemPricePaidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, collectionItemPricePaidText);
        }
        // Mask 0x84 covers linkToObject (0x4) and full invalidation.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView2.setVisibility(linkToObjectVisibility);
        }
        // Mask 0x90 covers the modification string (0x10) and full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modificationString);
        }
        // ratingHex gets its background from ratingBackground (0x40) here and its text below from
        // ratingText (0x2), so either can change without redoing the other.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
        }
    }

    /**
     * No observable fields were registered, so there is never a field change to react to and false
     * is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
