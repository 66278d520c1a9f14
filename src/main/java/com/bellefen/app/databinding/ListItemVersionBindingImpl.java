/*
 * Binds one board-game version list item: five variables (a metric-units flag, the version, a
 * title, a select-version flag and a focus flag) are stored by their setters, each of which ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits and updates only the views that depend on changed variables: row texts, singular or
 * plural labels, row visibilities, the select button and the focus background. mDirtyFlags is the
 * shared state and is read and written under synchronized(this). The constructor finds the views,
 * then calls invalidateAll, so the first pass writes every view, including fixed captions.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGameVersion;
import com.bellefen.app.data.BoardGameVersionLink;
import com.bellefen.app.data.DimensionInfo;

import java.util.ArrayList;

public class ListItemVersionBindingImpl extends ListItemVersionBinding  {

    /**
     * Null because no included layout is resolved through this table; the subscribe button binding
     * is built separately from slot 29 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts three view ids at slots 29 to 31 of the 32-slot bindings array, so mapBindings also
        // collects these views even though no expression writes to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribeButton, 29);
        sViewsWithIds.put(R.id.gameItemView, 30);
        sViewsWithIds.put(R.id.versionImageView, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ListItemVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root and returns 32 slots; 32 is one more than the highest index
        // used (31).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ListItemVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views exposed to callers to the superclass. If slot 29 was not found, the
        // included subscribe binding is null, and callers must allow for that.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , bindings[29] != null ? ButtonSubscribeBinding.bind((View) bindings[29]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Resets the tag on each bound view to null once its lookup is done.
        this.dimensionTitleRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selectButton.setTag(null);
        this.sizeRow.setTag(null);
        this.textView.setTag(null);
        this.weightRow.setTag(null);
        // invalidateAll must run last, after every field is assigned, because the rebind it
        // schedules writes to all of these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone stands for "everything". Every top-level
                // mask tested in executeBindings (0x20, 0x21, 0x22, 0x23, 0x24, 0x28, 0x2a, 0x30)
                // contains it, so a full invalidation re-evaluates every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setDisplayMetric((java.lang.Boolean) variable);
        }
        else if (207 == variableId) {
            setVersion((com.bellefen.app.data.BoardGameVersion) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else if (158 == variableId) {
            setSelectVersion((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayMetric(@Nullable java.lang.Boolean displayMetric) {
        this.mDisplayMetric = displayMetric;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable com.bellefen.app.data.BoardGameVersion version) {
        this.mVersion = version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setSelectVersion(@Nullable java.lang.Boolean selectVersion) {
        this.mSelectVersion = selectVersion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setFocused(@Nullable java.lang.Boolean focused) {
        this.mFocused = focused;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter called during this pass sets a
        // fresh bit and gets its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean displayMetric = mDisplayMetric;
        BoardGameVersion version = mVersion;
        Spanned title = mTitle;
        Boolean selectVersion = mSelectVersion;
        Boolean focused = mFocused;
        String versionDimensionSizeString = null;
        String versionWeightString = null;
        String weightLabel = null;
        String sizeLabel = null;
        String productCode = null;
        String releaseStatus = null;
        DimensionInfo dimensionInfo = null;
        String dimensionTitle = null;
        String releaseDateString = null;
        String releaseStatusString = null;
        String publisherNames = null;
        String artistNames = null;
        String languageNames = null;
        String publisherLabel = null;
        String artistLabel = null;
        String languageLabel = null;
        boolean hasProductCode = false;
        boolean hasReleaseStatus = false;
        boolean hasDimensionTitle = false;
        int publisherRowVisibility = 0;
        int artistRowVisibility = 0;
        int languageRowVisibility = 0;

        // 0x23 means the metric flag, the version or a full invalidation changed. The size and
        // weight strings depend on both the version and the metric flag.
        if ((dirtyFlags & 0x23L) != 0) {
            boolean safeUnboxDisplayMetric = ViewDataBinding.safeUnbox(displayMetric);
            if ((dirtyFlags & 0x21L) != 0) {
                if (safeUnboxDisplayMetric) {
                        // Bits above 0x20 are set only on this local copy. They record which side
                        // of a condition was taken, so later steps evaluate only the branches
                        // whose results are used.
                        dirtyFlags |= 0x28000000L;
                }
                else {
                        dirtyFlags |= 0x14000000L;
                }
            }
            // With a null version the size and weight strings stay null, and the text views are
            // set to null.
            if (version != null) {
                versionDimensionSizeString = version.dimensionSizeString(safeUnboxDisplayMetric);
                versionWeightString = version.weightString(safeUnboxDisplayMetric);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (safeUnboxDisplayMetric) {
                    // A null displayMetric unboxes to false and gives the lbs and inches labels.
                    weightLabel = "Weight (kg):";
                } else {
                    weightLabel = "Weight (lbs):";
                }
                if (safeUnboxDisplayMetric) {
                    sizeLabel = "Size (cm):";
                } else {
                    sizeLabel = "Size (inches):";
                }
            }

            // 0x22 means the version changed or everything was invalidated; everything read from
            // the version below is used only under this same mask.
            if ((dirtyFlags & 0x22L) != 0) {
                ArrayList<BoardGameVersionLink> publishers = null;
                ArrayList<BoardGameVersionLink> artists = null;
                ArrayList<BoardGameVersionLink> languages = null;
                if (version != null) {
                    publishers = version.getPublishers();
                    productCode = version.getProductCode();
                    dimensionInfo = version.getDimensionInfo();
                    releaseStatus = version.getReleaseStatus();
                    artists = version.getArtists();
                    releaseDateString = version.releaseDateString();
                    releaseStatusString = version.releaseStatusString();
                    languages = version.getLanguages();
                }
                // A null list counts as size zero, so its row is hidden rather than failing.
                int publishersSize = publishers != null ? publishers.size() : 0;
                if (version != null) {
                    publisherNames = version.linkedNames(publishers);
                    artistNames = version.linkedNames(artists);
                    languageNames = version.linkedNames(languages);
                }
                // An empty product code still counts as present here; emptiness is checked
                // separately and both tests must pass.
                hasProductCode = productCode != null;
                hasReleaseStatus = releaseStatus != null;
                if (hasProductCode) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if (hasReleaseStatus) {
                        dirtyFlags |= 0x2800000000L;
                }
                else {
                        dirtyFlags |= 0x1400000000L;
                }
                if (dimensionInfo != null) {
                    dimensionTitle = dimensionInfo.getTitle();
                }
                int artistsSize = artists != null ? artists.size() : 0;
                int languagesSize = languages != null ? languages.size() : 0;
                // Example: three publishers give hasPublishers true and singlePublisher false, so
                // the row is visible with "Publishers:". Zero publishers hide the row; the label
                // becomes "Publishers:" but is not seen.
                boolean hasPublishers = publishersSize > 0;
                boolean singlePublisher = publishersSize == 1;
                hasDimensionTitle = dimensionTitle != null;
                boolean singleArtist = artistsSize == 1;
                boolean hasArtists = artistsSize > 0;
                boolean hasLanguages = languagesSize > 0;
                boolean singleLanguage = languagesSize == 1;
                if (hasPublishers) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
                if (singlePublisher) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
                if (hasDimensionTitle) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
                if (singleArtist) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (hasArtists) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
                if (hasLanguages) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                // GONE rather than INVISIBLE, so hidden rows take no space in the list item.
                artistRowVisibility = hasArtists ? View.VISIBLE : View.GONE;
                languageRowVisibility = hasLanguages ? View.VISIBLE : View.GONE;
                artistLabel = singleArtist ? "Artist:" : "Artists:";
                publisherRowVisibility = hasPublishers ? View.VISIBLE : View.GONE;
                publisherLabel = singlePublisher ? "Publisher:" : "Publishers:";
                if (singleLanguage) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                languageLabel = singleLanguage ? "Language:" : "Languages:";
            }
        }

        boolean notSelectVersion = false;
        int selectButtonVisibility = 0;
        // 0x2a covers the select flag, the version and a full invalidation; the size and weight
        // rows depend on both variables.
        if ((dirtyFlags & 0x2aL) != 0) {
            boolean safeUnboxSelectVersion = ViewDataBinding.safeUnbox(selectVersion);
            if ((dirtyFlags & 0x28L) != 0) {
                if (safeUnboxSelectVersion) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // A null selectVersion unboxes to false, so the select button is hidden and the
                // size and weight rows may be shown.
                selectButtonVisibility = safeUnboxSelectVersion ? View.VISIBLE : View.GONE;
            }
            notSelectVersion = !safeUnboxSelectVersion;
            // the size and weight rows are only evaluated when not selecting a version
            if (notSelectVersion) {
                    dirtyFlags |= 0x80000200L;
            }
            else {
                    dirtyFlags |= 0x40000100L;
            }
        }

        int backgroundColor = 0;
        // The background is the commentBackground color when focused is true, and transparent when
        // it is false or null.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean safeUnboxFocused = ViewDataBinding.safeUnbox(focused);
            if (safeUnboxFocused) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (safeUnboxFocused) {
                backgroundColor = getColorFromResource(mboundView0, R.color.commentBackground);
            } else {
                backgroundColor = getColorFromResource(mboundView0, android.R.color.transparent);
            }
        }

        boolean productCodeNotEmpty = false;
        // Evaluated only when a product code exists (0x20000). Example: "" gives false, and "A1"
        // gives true.
        if ((dirtyFlags & 0x20000L) != 0) {
            productCodeNotEmpty = !(productCode != null ? productCode.isEmpty() : false);
        }

        boolean dimensionInfoValid = false;
        Float weight = null;
        boolean hasWeight = false;
        // Bit 0x200 and bit 0x80000000 are set only when selectVersion is false, so the dimension
        // and weight lookups are skipped while a version is being selected.
        if ((dirtyFlags & 0x80000200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                if (version != null) {
                    // Read again here because, when only selectVersion changed, the version block
                    // did not run and dimensionInfo is still null.
                    dimensionInfo = version.getDimensionInfo();
                }
                if (dimensionInfo != null) {
                    dimensionInfoValid = dimensionInfo.isValid();
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (version != null) {
                    weight = version.getWeight();
                }
                hasWeight = weight != null;
            }
        }

        // True only when the dimension-title branch was taken and the title has at least one
        // character.
        boolean dimensionTitleNotEmpty = (dirtyFlags & 0x80000000000000L) != 0
                && (dimensionTitle != null ? dimensionTitle.length() : 0) > 0;

        boolean releaseStatusNotEmpty = false;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // A null status cannot reach this line, because 0x2000000000 is set only when
            // releaseStatus is non-null.
            releaseStatusNotEmpty = !(releaseStatus != null ? releaseStatus.isEmpty() : false);
        }
        boolean releaseStatusNotReleased = false;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Any non-null status other than exactly "released" counts as not released, including
            // an empty string.
            releaseStatusNotReleased = !(releaseStatus != null ? releaseStatus.equals("released") : false);
        }

        int sizeRowVisibility = 0;
        if ((dirtyFlags & 0x2aL) != 0) {
            // While selecting a version, both rows are forced hidden, whatever the version holds.
            if (!notSelectVersion) {
                dimensionInfoValid = false;
                hasWeight = false;
            }
            if (dimensionInfoValid) {
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000L;
            }
            if (hasWeight) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            sizeRowVisibility = dimensionInfoValid ? View.VISIBLE : View.GONE;
        } else {
            // When neither variable feeding these rows changed, the rows are left alone and
            // hasWeight is only cleared.
            hasWeight = false;
        }

        int productCodeRowVisibility = 0;
        int releaseStatusRowVisibility = 0;
        int dimensionTitleRowVisibility = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // Each condition is cleared when its null check failed, because its branch value was
            // never computed and keeps its default.
            if (!hasProductCode) {
                productCodeNotEmpty = false;
            }
            if (!hasReleaseStatus) {
                releaseStatusNotReleased = false;
                releaseStatusNotEmpty = false;
            }
            if (!hasDimensionTitle) {
                dimensionTitleNotEmpty = false;
            }
            if (productCodeNotEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (releaseStatusNotReleased) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
            if (releaseStatusNotEmpty) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            if (dimensionTitleNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Example: a productCode of "" gives hasProductCode true and productCodeNotEmpty
            // false, so the product code row is GONE.
            productCodeRowVisibility = productCodeNotEmpty ? View.VISIBLE : View.GONE;
            releaseStatusRowVisibility = releaseStatusNotEmpty ? View.VISIBLE : View.GONE;
            dimensionTitleRowVisibility = dimensionTitleNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            releaseStatusNotReleased = false;
        }

        String releaseDate = null;
        boolean hasReleaseDate = false;
        boolean hasNonZeroWeight = false;
        // Enters when either the not-released branch or the has-weight branch was taken; each
        // inner part checks its own bit.
        if ((dirtyFlags & 0x80000008000L) != 0) {
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (version != null) {
                    releaseDate = version.getReleaseDate();
                }
                hasReleaseDate = releaseDate != null;
            }
            // Requires the has-weight bit, and treats a weight of exactly 0.0 as absent; with a
            // null version, hasWeight is already false.
            hasNonZeroWeight = (dirtyFlags & 0x8000L) != 0
                    && ViewDataBinding.safeUnbox(version != null ? version.getWeight() : weight) != 0.0F;
        }

        int weightRowVisibility = 0;
        if ((dirtyFlags & 0x2aL) != 0) {
            // The non-zero check counts only when a weight exists and the version is not being
            // selected.
            if (!hasWeight) {
                hasNonZeroWeight = false;
            }
            if (hasNonZeroWeight) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            weightRowVisibility = hasNonZeroWeight ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // a release date is only shown for versions that are not yet released
            if (!releaseStatusNotReleased) {
                // Uses the not-released result from earlier, which was already forced false when
                // releaseStatus was null.
                hasReleaseDate = false;
            }
            if (hasReleaseDate) {
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000000L;
            }
        } else {
            hasReleaseDate = false;
        }

        boolean releaseDateKnown = false;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Falls back to the local releaseDate, which is also null when the version is null.
            String versionReleaseDate = version != null ? version.getReleaseDate() : releaseDate;
            // A date equal to "0000-00-00" is treated as not known and keeps the row hidden.
            releaseDateKnown = !(versionReleaseDate != null ? versionReleaseDate.equals("0000-00-00") : false);
        }

        int releaseDateRowVisibility = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            if (!hasReleaseDate) {
                releaseDateKnown = false;
            }
            if (releaseDateKnown) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            // Example: status "upcoming" with date "2030-01-01" shows the row, while status
            // "released" or the date "0000-00-00" hides it.
            releaseDateRowVisibility = releaseDateKnown ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Every text and visibility derived from the version is written together under the
            // same mask that computed them, so a full invalidation or a version change refreshes
            // the whole block.
            TextViewBindingAdapter.setText(this.dimensionTitleRow, dimensionTitle);
            this.dimensionTitleRow.setVisibility(dimensionTitleRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, languageLabel);
            TextViewBindingAdapter.setText(this.mboundView11, languageNames);
            this.mboundView12.setVisibility(productCodeRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, productCode);
            this.mboundView15.setVisibility(releaseStatusRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, releaseStatusString);
            this.mboundView18.setVisibility(releaseDateRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, releaseDateString);
            this.mboundView3.setVisibility(publisherRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, publisherLabel);
            TextViewBindingAdapter.setText(this.mboundView5, publisherNames);
            this.mboundView6.setVisibility(artistRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, artistLabel);
            TextViewBindingAdapter.setText(this.mboundView8, artistNames);
            this.mboundView9.setVisibility(languageRowVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The resolved color is wrapped in a drawable and set as the root view's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These captions depend on no variable, so only a full invalidation (0x20) writes
            // them.
            TextViewBindingAdapter.setText(this.mboundView13, "Product Code:");
            TextViewBindingAdapter.setText(this.mboundView16, "Status:");
            TextViewBindingAdapter.setText(this.mboundView19, "Release date:");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the unit labels follow the metric flag; a version change alone leaves them as
            // they are.
            TextViewBindingAdapter.setText(this.mboundView22, sizeLabel);
            TextViewBindingAdapter.setText(this.mboundView26, weightLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Written on a metric or version change, because each string takes both as input.
            TextViewBindingAdapter.setText(this.mboundView23, versionDimensionSizeString);
            TextViewBindingAdapter.setText(this.mboundView27, versionWeightString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 means the select flag or a full invalidation; a version change alone does
            // not touch the button.
            this.selectButton.setVisibility(selectButtonVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Visibility only; the values shown in these rows are written under mask 0x23.
            this.sizeRow.setVisibility(sizeRowVisibility);
            this.weightRow.setVisibility(weightRowVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The title is written only when it changed or everything was invalidated, and a null
            // title clears the text.
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
