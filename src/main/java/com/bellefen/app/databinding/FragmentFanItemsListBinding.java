/*
 * Gives typed access to the five views of the fragment_fan_items_list layout, which declares no
 * bindable variables. The static inflate overloads create the view tree and the binding from that
 * layout through ViewDataBinding, and bind wraps a view already inflated from it. The overloads
 * without a component use the library's default one.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentFanItemsListBinding extends ViewDataBinding {
	@NonNull
	public final Button filterButton1;

	@NonNull
	public final TextView loadingText;

	@NonNull
	public final TextView noResultsText;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView statusText;

	/**
	 * Stores the views handed over by the subclass without checks; the local field count goes to
	 * ViewDataBinding untouched.
	 */
	protected FragmentFanItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button filterButton1, TextView loadingText, TextView noResultsText, RecyclerView recyclerView,
			TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.filterButton1 = filterButton1;
		this.loadingText = loadingText;
		this.noResultsText = noResultsText;
		this.recyclerView = recyclerView;
		this.statusText = statusText;
	}

	/**
	 * root and attachToRoot are passed on unchanged, together with the default component.
	 */
	@NonNull
	public static FragmentFanItemsListBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFanItemsListBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentFanItemsListBinding>inflateInternal(inflater, R.layout.fragment_fan_items_list, root, attachToRoot, component);
	}

	/**
	 * No parent and no attachment, so the caller must add the returned root to a hierarchy.
	 */
	@NonNull
	public static FragmentFanItemsListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFanItemsListBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.<FragmentFanItemsListBinding>inflateInternal(inflater, R.layout.fragment_fan_items_list, null, false, component);
	}

	public static FragmentFanItemsListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFanItemsListBinding bind(View view, Object component) {
		// Casts the result of ViewDataBinding's bind, which is resolved by the
		// fragment_fan_items_list layout id.
		return (FragmentFanItemsListBinding) bind(component, view, R.layout.fragment_fan_items_list);
	}
}
