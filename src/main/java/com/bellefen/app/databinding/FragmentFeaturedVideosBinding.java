/*
 * Gives typed access to the three views of the fragment_featured_videos layout, which declares no
 * bindable variables. The static inflate overloads build the tree and the binding from that layout
 * through ViewDataBinding, and bind wraps a view already inflated from it. The overloads without a
 * component fall back to the library's default one.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentFeaturedVideosBinding extends ViewDataBinding {
	@NonNull
	public final TextView loadingText;

	@NonNull
	public final TextView noVideosFoundText;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Stores the three views as given; the local field count goes straight to ViewDataBinding.
	 */
	protected FragmentFeaturedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView loadingText, TextView noVideosFoundText, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingText = loadingText;
		this.noVideosFoundText = noVideosFoundText;
		this.recyclerView = recyclerView;
	}

	/**
	 * root and attachToRoot are passed on unchanged, together with the default component.
	 */
	@NonNull
	public static FragmentFeaturedVideosBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFeaturedVideosBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return ViewDataBinding.<FragmentFeaturedVideosBinding>inflateInternal(inflater, R.layout.fragment_featured_videos, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the caller places the returned root.
	 */
	@NonNull
	public static FragmentFeaturedVideosBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFeaturedVideosBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.<FragmentFeaturedVideosBinding>inflateInternal(inflater, R.layout.fragment_featured_videos, null, false, component);
	}

	public static FragmentFeaturedVideosBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFeaturedVideosBinding bind(View view, Object component) {
		// Casts the result of ViewDataBinding's bind, which is resolved by the
		// fragment_featured_videos layout id.
		return (FragmentFeaturedVideosBinding) bind(component, view, R.layout.fragment_featured_videos);
	}
}
