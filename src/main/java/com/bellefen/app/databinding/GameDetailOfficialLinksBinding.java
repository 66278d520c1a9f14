/*
 * Declares the typed handle for the game_detail_official_links layout: it holds a BoardGame item
 * variable and exposes two row layouts as final fields, while the item setter is left to a
 * concrete subclass. Every static inflate or bind overload ends in the library's inflateInternal
 * or bind call for that layout and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailOfficialLinksBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BoardGame mItem;
    public final LinearLayout officialLinkPreorderRow;
    public final LinearLayout officialLinkRow;

    public BoardGame getItem() {
        return mItem;
    }

    /**
     * Both row fields are final and set only here, from views the subclass has already looked up.
     */
    protected GameDetailOfficialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout officialLinkPreorderRow
        , LinearLayout officialLinkRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.officialLinkPreorderRow = officialLinkPreorderRow;
        this.officialLinkRow = officialLinkRow;
    }
    /**
     * getItem only returns what an implementation of this setter stores in mItem.
     */
    public abstract void setItem(@Nullable BoardGame Item);

    // Static Methods
    public static GameDetailOfficialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailOfficialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameDetailOfficialLinksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.game_detail_official_links, root, attachToRoot, bindingComponent);
    }
    public static GameDetailOfficialLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailOfficialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the view is inflated without being
        // added to any parent.
        return (GameDetailOfficialLinksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.game_detail_official_links, null, false, bindingComponent);
    }
    public static GameDetailOfficialLinksBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailOfficialLinksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by the layout id and casts it to this type.
        return (GameDetailOfficialLinksBinding)bind(bindingComponent, view, R.layout.game_detail_official_links);
    }
}
