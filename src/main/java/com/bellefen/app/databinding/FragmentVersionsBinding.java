/*
 * Declares the binding for the versions screen. It holds public references to the layout's
 * buttons, text views, image, info row and list, plus two bindable values: whether version
 * selection is on, and the game name. Static factories inflate or bind the fragment_versions
 * layout. The subclass supplies the setters, which store a value and schedule a rebind, while the
 * getters only return what was last stored.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentVersionsBinding extends ViewDataBinding {
    @NonNull
    public final Button filterButton1;
    @NonNull
    public final ImageView gameImageView;
    @NonNull
    public final LinearLayout gameInfoView;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView noVersionsFoundText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final Button selectNoneButton;
    /**
     * Boxed so it can be null; the getter returns null until a value is set.
     */
    @Bindable
    protected Boolean mSelectVersion;
    @Bindable
    protected String mGameName;

    /**
     * Stores the view references the subclass passes in after mapping the layout; _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected FragmentVersionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button filterButton1, ImageView gameImageView, LinearLayout gameInfoView, TextView loadingText, TextView noVersionsFoundText, RecyclerView recyclerView, TextView resultText, Button selectNoneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton1 = filterButton1;
        this.gameImageView = gameImageView;
        this.gameInfoView = gameInfoView;
        this.loadingText = loadingText;
        this.noVersionsFoundText = noVersionsFoundText;
        this.recyclerView = recyclerView;
        this.resultText = resultText;
        this.selectNoneButton = selectNoneButton;
    }

    @NonNull
    public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, inflates without a parent and does not attach the
        // result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVersionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_versions, null, false, component);
    }

    /**
     * Lets the caller supply the parent used for layout parameters and choose whether the root is
     * attached to it.
     */
    @NonNull
    public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVersionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_versions, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_versions instead of inflating a new one.
     */
    public static FragmentVersionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVersionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVersionsBinding) bind(component, view, R.layout.fragment_versions);
    }

    /**
     * FragmentVersionsBindingImpl implements this by storing the value, setting dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setSelectVersion(@Nullable Boolean selectVersion);

    @Nullable
    public Boolean getSelectVersion() {
        return mSelectVersion;
    }

    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }
}
