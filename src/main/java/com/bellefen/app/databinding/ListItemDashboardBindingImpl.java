/*
 * Binds one dashboard list row. It takes a DashboardItem plus five display options: source
 * placement, comment icon name, title line limit, inline-source hiding and a styled title. It
 * writes text, an icon, a line limit and visibilities onto the row's views. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits and writes only the views whose inputs changed. invalidateAll, run from the
 * constructor, sets the full-rebind bit so the first pass writes every view.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.DashboardItem;

public class ListItemDashboardBindingImpl extends ListItemDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views are declared, so mapBindings finds every view
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included spacer found in slot 12; null when that slot is empty.
     */
    @Nullable
    private final SpacerBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 13-slot array with this row's views, indexed by
     * layout tag number; the private constructor then takes them from fixed slots.
     */
    public ListItemDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 11 and 8 go to the parent, which is told there are zero observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag drops the marker mapBindings used to find the view once the view is
        // already held in a field.
        this.listItemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 12 holds the included spacer's root; if it is null, no SpacerBinding is created.
        Object spacer = bindings[12];
        this.mboundView31 = spacer != null ? SpacerBinding.bind((View) spacer) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll makes the first pass
        // write every view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the full-rebind bit rather than ORing it in. Every mask tested in
        // executeBindings includes 0x40, so per-variable bits that were dropped are still covered.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings zeroes the
     * field.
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
     * Routes a value by numeric id to the matching typed setter, for example 113 to setItem and
     * 199 to setTitle. An id this layout does not use returns false and changes nothing. A value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.DashboardItem) variable);
        }
        else if (182 == variableId) {
            setSourceSeparate((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setCommentIcon((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setMaxTitleLines((java.lang.Integer) variable);
        }
        else if (91 == variableId) {
            setHideInlineSource((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same steps. It stores the value and sets its own dirty bit under the
     * lock: item 0x1, sourceSeparate 0x2, commentIcon 0x4, maxTitleLines 0x8, hideInlineSource
     * 0x10, title 0x20. It then notifies listeners of the bindable id and schedules a rebind. Null
     * is accepted and reaches executeBindings unchanged.
     */
    @Override
    public void setItem(@Nullable com.bellefen.app.data.DashboardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSourceSeparate(@Nullable java.lang.Boolean SourceSeparate) {
        this.mSourceSeparate = SourceSeparate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setCommentIcon(@Nullable java.lang.String CommentIcon) {
        this.mCommentIcon = CommentIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMaxTitleLines(@Nullable java.lang.Integer MaxTitleLines) {
        this.mMaxTitleLines = MaxTitleLines;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHideInlineSource(@Nullable java.lang.Boolean HideInlineSource) {
        this.mHideInlineSource = HideInlineSource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a setter running during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardItem item = mItem;
        Boolean sourceSeparate = mSourceSeparate;
        String commentIcon = mCommentIcon;
        Integer maxTitleLines = mMaxTitleLines;
        Boolean hideInlineSource = mHideInlineSource;
        Spanned title = mTitle;
        String itemSubtitle;
        String itemSource;
        String itemAuthor;
        String itemThumbText;
        String itemCommentText;
        boolean itemSubtitleNotNull;
        boolean itemAuthorNotNull;
        boolean itemSourceNotNull;
        int thumbsVisibility;
        int commentsVisibility;

        // Mask 0x53 covers item, sourceSeparate, hideInlineSource and the full-rebind bit, which
        // are all inputs of the source views; 0x41 narrows to item-only values. High bits ORed
        // into the local dirtyFlags record which way each null test went. They are read later in
        // this same call and never stored back.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                Integer itemThumbs;
                Integer itemComments;
                // A null item makes every item-derived value null, which later hides the subtitle,
                // author, thumbs and comments views.
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                    itemThumbs = item.getThumbs();
                    itemThumbText = item.thumbText();
                    itemComments = item.getComments();
                    itemAuthor = item.getAuthor();
                    itemCommentText = item.commentText();
                } else {
                    itemSubtitle = null;
                    itemThumbs = null;
                    itemThumbText = null;
                    itemComments = null;
                    itemAuthor = null;
                    itemCommentText = null;
                }
                itemSubtitleNotNull = itemSubtitle != null;
                boolean itemThumbsNull = itemThumbs == null;
                boolean itemCommentsNull = itemComments == null;
                itemAuthorNotNull = itemAuthor != null;

                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemSubtitleNotNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemThumbsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemCommentsNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itemAuthorNotNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // The thumbs and comments rows hide only on a null count. A count of 0 still gives
                // VISIBLE, labelled by thumbText() or commentText().
                thumbsVisibility = itemThumbsNull ? View.GONE : View.VISIBLE;
                commentsVisibility = itemCommentsNull ? View.GONE : View.VISIBLE;
            } else {
                // Reached when only sourceSeparate or hideInlineSource changed. These defaults are
                // never written, because the item-only writes below are guarded by 0x41.
                itemSubtitle = null;
                itemThumbText = null;
                itemAuthor = null;
                itemCommentText = null;
                thumbsVisibility = 0;
                commentsVisibility = 0;
                itemSubtitleNotNull = false;
                itemAuthorNotNull = false;
            }
            // The source is read whenever any 0x53 input changed, because both source views depend
            // on it together with the two Boolean options.
            if (item != null) {
                itemSource = item.getSource();
            } else {
                itemSource = null;
            }
            itemSourceNotNull = itemSource != null;
            if ((dirtyFlags & 0x53L) != 0) {
                if (itemSourceNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            itemSource = null;
            itemAuthor = null;
            itemCommentText = null;
            itemSubtitle = null;
            itemThumbText = null;
            thumbsVisibility = 0;
            itemSourceNotNull = false;
            itemSubtitleNotNull = false;
            itemAuthorNotNull = false;
            commentsVisibility = 0;
        }

        boolean commentIconIsBid;
        // An icon name of "bid" picks bid_icon below. Any other value, including null, sets bit
        // 0x200000 and falls through to the list-or-comment choice.
        if ((dirtyFlags & 0x44L) != 0) {
            commentIconIsBid = "bid".equals(commentIcon);
            if (commentIconIsBid) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            commentIconIsBid = false;
        }

        // safeUnbox turns a null maxTitleLines into 0.
        int maxLines = (dirtyFlags & 0x48L) != 0 ? ViewDataBinding.safeUnbox(maxTitleLines) : 0;

        Drawable listOrCommentDrawable;
        // Only "list" selects fa_list; any other non-"bid" value, null included, selects the
        // comment drawable, loaded with the image view's context.
        if ((dirtyFlags & 0x200000L) != 0) {
            boolean commentIconIsList = "list".equals(commentIcon);
            dirtyFlags |= commentIconIsList ? 0x1000L : 0x800L;
            listOrCommentDrawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                    commentIconIsList ? R.drawable.fa_list : R.drawable.comment);
        } else {
            listOrCommentDrawable = null;
        }

        // Each of these flags is true only when its string is non-null and longer than zero, so ""
        // hides its view exactly as null does.
        boolean authorNotEmpty = (dirtyFlags & 0x100000000L) != 0
                && (itemAuthor != null ? itemAuthor.length() : 0) > 0;
        boolean subtitleNotEmpty = (dirtyFlags & 0x4000L) != 0
                && (itemSubtitle != null ? itemSubtitle.length() : 0) > 0;
        boolean sourceNotEmpty = (dirtyFlags & 0x100L) != 0
                && (itemSource != null ? itemSource.length() : 0) > 0;

        // Bits 0x10000000 and 0x400000000 mark a non-empty source and gate reading the Boolean
        // options below. With a null or empty source, both source views end up GONE whatever the
        // options say.
        if ((dirtyFlags & 0x53L) != 0) {
            if (!itemSourceNotNull) {
                sourceNotEmpty = false;
            }
            if (sourceNotEmpty) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                dirtyFlags |= sourceNotEmpty ? 0x400000000L : 0x200000000L;
            }
        } else {
            sourceNotEmpty = false;
        }

        int subtitleVisibility;
        int authorVisibility;
        if ((dirtyFlags & 0x41L) != 0) {
            if (!itemSubtitleNotNull) {
                subtitleNotEmpty = false;
            }
            if (!itemAuthorNotNull) {
                authorNotEmpty = false;
            }
            dirtyFlags |= subtitleNotEmpty ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= authorNotEmpty ? 0x10000L : 0x8000L;
            }
            // Example: a subtitle of "" gives subtitleNotEmpty false and GONE, while an author of
            // "x" passes both checks and gives VISIBLE.
            subtitleVisibility = subtitleNotEmpty ? View.VISIBLE : View.GONE;
            authorVisibility = authorNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            authorVisibility = 0;
            subtitleVisibility = 0;
        }

        // bid_icon is loaded only for "bid"; otherwise the drawable picked above is used.
        Drawable commentDrawable = (dirtyFlags & 0x44L) != 0
                ? commentIconIsBid ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bid_icon) : listOrCommentDrawable
                : null;

        boolean sourceSeparateValue;
        boolean showInlineSource;
        if ((dirtyFlags & 0x410000000L) != 0) {
            // A null sourceSeparate unboxes to false, so by default a non-empty source goes to the
            // inline view rather than the separate one.
            sourceSeparateValue = ViewDataBinding.safeUnbox(sourceSeparate);
            showInlineSource = (dirtyFlags & 0x10000000L) != 0 && !sourceSeparateValue;
        } else {
            sourceSeparateValue = false;
            showInlineSource = false;
        }

        if ((dirtyFlags & 0x53L) != 0) {
            if (!sourceNotEmpty) {
                showInlineSource = false;
            }
            if (showInlineSource) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        } else {
            showInlineSource = false;
        }

        int separateSourceVisibility;
        // The separate source view shows only when the source is non-empty and sourceSeparate is
        // true. Example: source "X" with sourceSeparate true gives VISIBLE here. showInlineSource
        // is then false, so the inline view gets GONE.
        if ((dirtyFlags & 0x43L) != 0) {
            if (!sourceNotEmpty) {
                sourceSeparateValue = false;
            }
            dirtyFlags |= sourceSeparateValue ? 0x4000000L : 0x2000000L;
            separateSourceVisibility = sourceSeparateValue ? View.VISIBLE : View.GONE;
        } else {
            separateSourceVisibility = 0;
        }

        // The inline source shows only when it was chosen above and hideInlineSource is not true;
        // null counts as false.
        boolean inlineSourceNotHidden = (dirtyFlags & 0x40000000L) != 0
                && !ViewDataBinding.safeUnbox(hideInlineSource);

        int inlineSourceVisibility;
        if ((dirtyFlags & 0x53L) != 0) {
            if (!showInlineSource) {
                inlineSourceNotHidden = false;
            }
            dirtyFlags |= inlineSourceNotHidden ? 0x100000L : 0x80000L;
            inlineSourceVisibility = inlineSourceNotHidden ? View.VISIBLE : View.GONE;
        } else {
            inlineSourceVisibility = 0;
        }

        // Each view is written only when a bit for one of its inputs, or the full-rebind bit, is
        // set, so views with unchanged inputs are left alone.
        if ((dirtyFlags & 0x48L) != 0) {
            mboundView1.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView10, commentDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            mboundView2.setVisibility(separateSourceVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Both source views receive the same text; which one is visible is set by the two
            // visibility writes with their own masks.
            TextViewBindingAdapter.setText(mboundView2, itemSource);
            TextViewBindingAdapter.setText(mboundView4, itemSource);
            mboundView5.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(mboundView5, itemSubtitle);
            mboundView6.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(mboundView6, itemAuthor);
            mboundView7.setVisibility(thumbsVisibility);
            mboundView9.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(numComments, itemCommentText);
            TextViewBindingAdapter.setText(numThumbs, itemThumbText);
        }
        // Inline-source visibility depends on item, sourceSeparate and hideInlineSource, hence a
        // wider mask than the item-only writes above.
        if ((dirtyFlags & 0x53L) != 0) {
            mboundView4.setVisibility(inlineSourceVisibility);
        }
    }

    /**
     * No observed local fields were registered, so there is nothing to react to and no change is
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: bits 0x1-0x20 mark changed variables, 0x40 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
