/*
 * Keeps a license layout in step with one License value. It shows the license link text in a
 * TextView and shows or hides four ImageViews according to which of the codes "by", "nc", "nd" and
 * "sa" the license's cc list contains. setLicense and invalidateAll record pending work as bits in
 * mDirtyFlags under a lock and ask the base ViewDataBinding for a rebind. executeBindings later
 * takes and clears that mask and writes to the views. While the license is null, the text reads
 * "License loading…" and all four images are hidden.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LicenseViewBindingImpl extends LicenseViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have only an id, so mapBindings finds
        // all six views from their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LicenseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from root into an array. The private constructor below
        // relies on that order: the root LinearLayout at index 0, the four images at 1 to 4 and
        // the text view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LicenseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view, then tags root with this
        // binding and schedules a first full bind.
        this.licenseCcBy.setTag(null);
        this.licenseCcNc.setTag(null);
        this.licenseCcNd.setTag(null);
        this.licenseCcSa.setTag(null);
        this.licenseDisplay.setTag(null);
        this.licenseTextView.setTag(null);
        setRootTag(root);
        // With no license set yet, this first pass already shows the loading text and hides all
        // four images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces the mask rather than being ORed
                // into it. executeBindings treats it like a license change, because both bits fall
                // inside its 0x3 tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a setLicense or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted here. Any other id returns false, so the caller
        // knows the value was not taken.
        if (122 == variableId) {
            setLicense((com.bellefen.app.data.License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicense(@Nullable com.bellefen.app.data.License License) {
        this.mLicense = License;
        synchronized(this) {
            // Bit 0x1 marks a license change. notifyPropertyChanged reports the same id that
            // setVariable routes here, before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The shared mask is copied and zeroed inside the lock. A setter that runs while the
            // views are being updated then sets fresh bits and gets a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenseLinkText = null;
        java.util.List<java.lang.String> licenseCc = null;
        boolean licenseCcContainsNc = false;
        boolean licenseCcContainsBy = false;
        boolean licenseCcContainsSa = false;
        boolean licenseCcContainsNd = false;
        com.bellefen.app.data.License license = mLicense;
        boolean licenseNull = false;

        // 0x3 covers both a license change (0x1) and a full invalidate (0x2), and either one
        // refreshes every view in this layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read license == null
                licenseNull = (license) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(licenseNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Local gate bits choose what may be read next. A non-null license gets 0x88a00
            // (0x80000, 0x8000, 0x800 and 0x200), which enables the four contains() checks, and
            // 0x40, which enables the link text read. A null license gets 0x44500 and 0x80
            // instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(license != null) {
                        dirtyFlags |= 0x88a00L;
                }
                else {
                        dirtyFlags |= 0x44500L;
                }
            }
        }

        // With a non-null license, cc is read once and each code is tested against it; a null cc
        // list leaves all four flags false. Example: cc = ["by", "sa"] gives by and sa true, nc
        // and nd false.
        if ((dirtyFlags & 0x88a00L) != 0) {
                if (license != null) {
                    // read license.cc
                    licenseCc = license.getCc();
                }
                if (((dirtyFlags & 0x80000L) != 0) && (licenseCc != null)) {
                    // read license.cc.contains("nc")
                    licenseCcContainsNc = licenseCc.contains("nc");
                }
                if (((dirtyFlags & 0x800L) != 0) && (licenseCc != null)) {
                    // read license.cc.contains("by")
                    licenseCcContainsBy = licenseCc.contains("by");
                }
                if (((dirtyFlags & 0x200L) != 0) && (licenseCc != null)) {
                    // read license.cc.contains("sa")
                    licenseCcContainsSa = licenseCc.contains("sa");
                }
                if (((dirtyFlags & 0x8000L) != 0) && (licenseCc != null)) {
                    // read license.cc.contains("nd")
                    licenseCcContainsNd = licenseCc.contains("nd");
                }
        }

        // 0x40 is set only for a non-null license, so getLinkText is never called on null.
        if (((dirtyFlags & 0x40L) != 0) && (license != null)) {
                // read license.linkText
                licenseLinkText = license.getLinkText();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null license overrides everything above with the placeholder text and all four
                // images off.
                if (licenseNull) {
                    // read "License loading"
                    licenseLinkText = "License loading…";
                    licenseCcContainsSa = false;
                    licenseCcContainsBy = false;
                    licenseCcContainsNd = false;
                    licenseCcContainsNc = false;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if ((licenseCcContainsSa)) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (((dirtyFlags & 0x3L) != 0)) {
                    if ((licenseCcContainsBy)) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (((dirtyFlags & 0x3L) != 0)) {
                    if ((licenseCcContainsNd)) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if ((licenseCcContainsNc)) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
        }
        // GONE rather than INVISIBLE, so a missing code takes no space in the parent. For cc =
        // ["by", "sa"], licenseCcBy and licenseCcSa become VISIBLE, and licenseCcNc and
        // licenseCcNd become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.licenseCcBy.setVisibility((licenseCcContainsBy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.licenseCcNc.setVisibility((licenseCcContainsNc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.licenseCcNd.setVisibility((licenseCcContainsNd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.licenseCcSa.setVisibility((licenseCcContainsSa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseTextView, licenseLinkText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no fields are observed. Changes inside a
        // License do not refresh the views; only setLicense or invalidateAll do.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
