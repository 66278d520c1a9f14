/*
 * Abstract base for the binding of the game detail stats info box. It exposes the box's
 * LinearLayout, a value TextView and a view button, plus an observable InfoBoxStats item. The
 * static inflate and bind factories all resolve to R.layout.game_detail_info_box_stats through
 * ViewDataBinding's helpers, which create the concrete subclass. The overloads without a component
 * pass DataBindingUtil's default component. Subclasses implement setStats and write mStats, which
 * getStats returns.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.InfoBoxStats;

public abstract class GameDetailInfoBoxStatsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout boxView;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final Button viewButton;
    @Bindable
    protected InfoBoxStats mStats;

    /**
     * Only stores the view references; the base class receives _localFieldCount, the number of
     * observed fields the subclass tracks.
     */
    protected GameDetailInfoBoxStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout boxView, TextView valueText2, Button viewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxView = boxView;
        this.valueText2 = valueText2;
        this.viewButton = viewButton;
    }

    public abstract void setStats(@Nullable InfoBoxStats stats);

    /**
     * Returns the last value passed to setStats, or null before any call.
     */
    public InfoBoxStats getStats() {
        return mStats;
    }

    @NonNull
    public static GameDetailInfoBoxStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailInfoBoxStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id maps to a binding class derived from this one.
        return (GameDetailInfoBoxStatsBinding) inflateInternal(inflater, R.layout.game_detail_info_box_stats, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameDetailInfoBoxStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailInfoBoxStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (GameDetailInfoBoxStatsBinding) inflateInternal(inflater, R.layout.game_detail_info_box_stats, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from game_detail_info_box_stats instead of inflating a new
     * one.
     */
    public static GameDetailInfoBoxStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailInfoBoxStatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GameDetailInfoBoxStatsBinding) bind(bindingComponent, view, R.layout.game_detail_info_box_stats);
    }
}
