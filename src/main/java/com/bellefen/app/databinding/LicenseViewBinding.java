/*
 * Declares the binding base for the license_view layout. It holds the four CC icon views, the
 * license container and its text view, plus the bindable License value that a subclass applies
 * through setLicense. The static inflate and bind methods create an instance from an inflater or
 * an existing view and fall back to the default component when none is given. The overloads that
 * take a component are deprecated.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.License;

public abstract class LicenseViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView licenseCcBy;
    @NonNull
    public final ImageView licenseCcNc;
    @NonNull
    public final ImageView licenseCcNd;
    @NonNull
    public final ImageView licenseCcSa;
    @NonNull
    public final LinearLayout licenseDisplay;
    @NonNull
    public final TextView licenseTextView;
    /**
     * Holds the license last stored by a subclass's setLicense; getLicense returns it unchanged,
     * possibly null.
     */
    @Bindable
    protected License mLicense;

    /**
     * Stores the views found by the subclass. _localFieldCount is passed on as the number of
     * fields the binding observes.
     */
    protected LicenseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView licenseCcBy, ImageView licenseCcNc,
                                 ImageView licenseCcNd, ImageView licenseCcSa, LinearLayout licenseDisplay,
                                 TextView licenseTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenseCcBy = licenseCcBy;
        this.licenseCcNc = licenseCcNc;
        this.licenseCcNd = licenseCcNd;
        this.licenseCcSa = licenseCcSa;
        this.licenseDisplay = licenseDisplay;
        this.licenseTextView = licenseTextView;
    }

    public abstract void setLicense(@Nullable License license);

    @Nullable
    public License getLicense() {
        return mLicense;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The one-argument form
     * inflates with a null root and no attaching, so it returns a detached view.
     */
    @NonNull
    public static LicenseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LicenseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LicenseViewBinding>inflateInternal(inflater, R.layout.license_view, root, attachToRoot, component);
    }
    @NonNull
    public static LicenseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LicenseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LicenseViewBinding>inflateInternal(inflater, R.layout.license_view, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from license_view. The cast assumes the view
     * came from that layout.
     */
    public static LicenseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LicenseViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LicenseViewBinding)bind(component, view, R.layout.license_view);
    }
}
