/*
 * Declares the abstract binding for the list_item_rating_comment layout. It exposes ten inflated
 * views, keeps five bindable values (a GeekUser, rating text, a rating background drawable, a web
 * view height and a CollectionRatingItem), and provides getters, abstract setters and inflate/bind
 * factories. A subclass supplies the views through the constructor and decides how each setter
 * updates them. All inflate overloads end in inflateInternal with this layout id, and both bind
 * overloads end in the base bind, so the result is cast to this type.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.CollectionRatingItem;
import com.bellefen.app.data.GeekUser;

public abstract class ListItemRatingCommentBinding extends ViewDataBinding {
	
	@NonNull
	public final LinearLayout articleContainer;
	@NonNull
	public final LinearLayout commentView;
	@NonNull
	public final View gradientOverlay;
	@NonNull
	public final Button moreButton;
	@NonNull
	public final LinearLayout ratingCommentView;
	@NonNull
	public final TextView ratingHex;
	@NonNull
	public final RelativeLayout userDetails;
	@NonNull
	public final TextView userFullName;
	/**
	 * Neither WebView is written from any bound value in this document's binding code, so their
	 * content has to be loaded by the caller.
	 */
	@NonNull
	public final WebView userWebIcon;
	@NonNull
	public final WebView webView;
	@Bindable
	protected GeekUser mGeekUser;
	@Bindable
	protected String mRatingText;
	@Bindable
	protected Drawable mRatingBackground;
	/**
	 * Held boxed and may be null; the subclass unboxes it with safeUnbox, so null becomes 0.
	 */
	@Bindable
	protected Integer mWebViewHeight;
	@Bindable
	protected CollectionRatingItem mCollectionRatingItem;
	
	/**
	 * The views arrive positionally, so the subclass must pass them in exactly this parameter
	 * order.
	 */
	protected ListItemRatingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout articleContainer, LinearLayout commentView, View gradientOverlay, Button moreButton, LinearLayout ratingCommentView, TextView ratingHex, RelativeLayout userDetails, TextView userFullName, WebView userWebIcon, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.articleContainer = articleContainer;
		this.commentView = commentView;
		this.gradientOverlay = gradientOverlay;
		this.moreButton = moreButton;
		this.ratingCommentView = ratingCommentView;
		this.ratingHex = ratingHex;
		this.userDetails = userDetails;
		this.userFullName = userFullName;
		this.userWebIcon = userWebIcon;
		this.webView = webView;
	}
	
	/**
	 * The getters return the stored references as they are, with null until the matching setter
	 * has been called.
	 */
	@Nullable
	public GeekUser getGeekUser() {
		return mGeekUser;
	}
	
	@Nullable
	public String getRatingText() {
		return mRatingText;
	}
	
	@Nullable
	public Integer getWebViewHeight() {
		return mWebViewHeight;
	}
	
	@Nullable
	public Drawable getRatingBackground() {
		return mRatingBackground;
	}
	
	@Nullable
	public CollectionRatingItem getCollectionRatingItem() {
		return mCollectionRatingItem;
	}
	
	public abstract void setRatingBackground(Drawable RatingBackground);
	
	public abstract void setWebViewHeight(Integer WebViewHeight);
	
	public abstract void setCollectionRatingItem(CollectionRatingItem CollectionRatingItem);
	
	public abstract void setRatingText(String RatingText);
	
	public abstract void setGeekUser(GeekUser GeekUser);
	
	/**
	 * Delegates with the default binding component; when attachToRoot is true the inflated view is
	 * added to root.
	 */
	@NonNull
	public static ListItemRatingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemRatingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ListItemRatingCommentBinding) inflateInternal(inflater, R.layout.list_item_rating_comment, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ListItemRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ListItemRatingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned root view is detached.
		return (ListItemRatingCommentBinding) inflateInternal(inflater, R.layout.list_item_rating_comment, null, false, bindingComponent);
	}
	
	/**
	 * Wraps a view already inflated from this same layout instead of creating a new one.
	 */
	public static ListItemRatingCommentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ListItemRatingCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ListItemRatingCommentBinding) bind(bindingComponent, view, R.layout.list_item_rating_comment);
	}
}
