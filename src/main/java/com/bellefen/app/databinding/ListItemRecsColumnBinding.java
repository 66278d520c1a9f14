/*
 * Declares the abstract binding for the list_item_recs_column layout. It exposes two nested
 * ListItemRecsItemBinding objects for the top and bottom items and the separator view between
 * them. It declares no bindable values of its own, so data reaches the two items through their own
 * bindings. Its inflate and bind factories mirror the other bindings, all using this layout id.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemRecsColumnBinding extends ViewDataBinding {
	
	/**
	 * These fields are child bindings, not views; each holds the views of one included item
	 * layout.
	 */
	@NonNull
	public final ListItemRecsItemBinding bottomItem;
	@NonNull
	public final View bottomItemSeparator;
	@NonNull
	public final ListItemRecsItemBinding topItem;
	
	/**
	 * The subclass passes the bottom item first and the top item last, matching this parameter
	 * order.
	 */
	protected ListItemRecsColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, ListItemRecsItemBinding bottomItem, View bottomItemSeparator, ListItemRecsItemBinding topItem) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomItem = bottomItem;
		this.bottomItemSeparator = bottomItemSeparator;
		this.topItem = topItem;
	}
	
	/**
	 * Delegates with the default binding component; when attachToRoot is true the inflated view is
	 * added to root.
	 */
	@NonNull
	public static ListItemRecsColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemRecsColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemRecsColumnBinding) inflateInternal(inflater, R.layout.list_item_recs_column, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ListItemRecsColumnBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemRecsColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned root view is detached.
		return (ListItemRecsColumnBinding) inflateInternal(inflater, R.layout.list_item_recs_column, null, false, bindingComponent);
	}
	
	/**
	 * Wraps a view already inflated from this layout, and the two nested bindings are found inside
	 * it.
	 */
	public static ListItemRecsColumnBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ListItemRecsColumnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemRecsColumnBinding) bind(bindingComponent, view, R.layout.list_item_recs_column);
	}
}
