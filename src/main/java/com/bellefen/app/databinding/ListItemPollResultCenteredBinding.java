/*
 * Declares the abstract binding for the list_item_poll_result_centered layout. It holds the label
 * TextView and the underline View, stores two bindable values (label text and a background flag),
 * and offers static inflate and bind factories. The setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters only return the stored fields. Every
 * inflate overload ends in inflateInternal with the same layout id, and both bind overloads end in
 * the base bind, so the result is cast to this type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemPollResultCenteredBinding extends ViewDataBinding {
	
	/**
	 * Both view references are set once in the constructor and are declared non-null, so a
	 * subclass must pass the views it found in the inflated layout.
	 */
	@NonNull
	public final TextView textLabel;
	@NonNull
	public final View underline;
	/**
	 * Getters return these fields as they are, so a setter that does not store into them leaves
	 * getLabel and getDrawBackground stale.
	 */
	@Bindable
	protected String mLabel;
	@Bindable
	protected Boolean mDrawBackground;
	
	/**
	 * The _localFieldCount value is handed unchanged to the base class, together with the
	 * component and the root view.
	 */
	protected ListItemPollResultCenteredBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textLabel, View underline) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textLabel = textLabel;
		this.underline = underline;
	}
	
	/**
	 * Accepts null, and getLabel then returns null.
	 */
	public abstract void setLabel(@Nullable String Label);
	
	@Nullable
	public String getLabel() {
		return mLabel;
	}
	
	public abstract void setDrawBackground(@Nullable Boolean DrawBackground);
	
	@Nullable
	public Boolean getDrawBackground() {
		return mDrawBackground;
	}
	
	/**
	 * Delegates with the default binding component; when attachToRoot is true the inflated view is
	 * added to root.
	 */
	@NonNull
	public static ListItemPollResultCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemPollResultCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemPollResultCenteredBinding) inflateInternal(inflater, R.layout.list_item_poll_result_centered, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ListItemPollResultCenteredBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemPollResultCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned root view is detached
		// and no parent layout params are applied.
		return (ListItemPollResultCenteredBinding) inflateInternal(inflater, R.layout.list_item_poll_result_centered, null, false, bindingComponent);
	}
	
	/**
	 * Wraps a view that was already inflated from this same layout, instead of inflating a new
	 * one.
	 */
	public static ListItemPollResultCenteredBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ListItemPollResultCenteredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemPollResultCenteredBinding) bind(bindingComponent, view, R.layout.list_item_poll_result_centered);
	}
}
