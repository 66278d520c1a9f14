/*
 * Declares the abstract binding for the fragment_file_page layout. It holds final references to
 * thirteen views or nested include bindings, keeps six nullable bindable values behind plain
 * getters, and offers static ways to obtain an instance. The setters are abstract, so the
 * implementing subclass decides how a new value marks work and reaches the views. The inflate
 * overloads create the layout, bind wraps a view that already holds it, and the forms without a
 * component argument use DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.FilePage;
import com.bellefen.app.data.License;
import com.bellefen.app.model.UserModel;

public abstract class FragmentFilePageBinding extends ViewDataBinding {
  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final RecyclerView filePageRecyclerView;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final LinearLayout gameInfoView;

  /**
   * A nested binding for an included layout rather than a plain view, so values such as the
   * license are handed to it through its own setters.
   */
  @NonNull
  public final LicenseViewBinding licenseView;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final ButtonThumbBinding thumbButton;

  @NonNull
  public final ButtonTipBinding tipButton;

  @NonNull
  public final HeaderUserDetailBinding userDetail;

  @NonNull
  public final NestedScrollView verticalScrollView;

  /**
   * Backing fields for the bindable values. They are protected so the subclass setters can assign
   * them, and the getters below return them unchanged.
   */
  @Bindable
  protected FilePage mFilePage;

  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected String mLanguageText;

  @Bindable
  protected License mLicense;

  @Bindable
  protected String mCommentsCountText;

  @Bindable
  protected String mGameName;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of local fields it observes.
   */
  protected FragmentFilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCommentButton, RecyclerView commentRecyclerView, LinearLayout commentsView,
      RecyclerView filePageRecyclerView, ImageView gameImageView, LinearLayout gameInfoView,
      LicenseViewBinding licenseView, TextView numComments, Button subscribeButton,
      ButtonThumbBinding thumbButton, ButtonTipBinding tipButton, HeaderUserDetailBinding userDetail,
      NestedScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.commentRecyclerView = commentRecyclerView;
    this.commentsView = commentsView;
    this.filePageRecyclerView = filePageRecyclerView;
    this.gameImageView = gameImageView;
    this.gameInfoView = gameInfoView;
    this.licenseView = licenseView;
    this.numComments = numComments;
    this.subscribeButton = subscribeButton;
    this.thumbButton = thumbButton;
    this.tipButton = tipButton;
    this.userDetail = userDetail;
    this.verticalScrollView = verticalScrollView;
  }

  /**
   * The implementing setter stores the value in mFilePage and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setFilePage(@Nullable FilePage filePage);

  @Nullable
  public FilePage getFilePage() {
    return mFilePage;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setLanguageText(@Nullable String languageText);

  @Nullable
  public String getLanguageText() {
    return mLanguageText;
  }

  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    return mLicense;
  }

  public abstract void setCommentsCountText(@Nullable String commentsCountText);

  @Nullable
  public String getCommentsCountText() {
    return mCommentsCountText;
  }

  public abstract void setGameName(@Nullable String gameName);

  @Nullable
  public String getGameName() {
    return mGameName;
  }

  /**
   * Inflates a new fragment_file_page layout with the default component. When attachToParent is
   * true the root is added to parent.
   */
  @NonNull
  public static FragmentFilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which returns the binding registered for this
    // layout id, so the cast target matches this class.
    return ViewDataBinding.<FragmentFilePageBinding>inflateInternal(inflater, R.layout.fragment_file_page, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentFilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilePageBinding>inflateInternal(inflater, R.layout.fragment_file_page, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one, using the default
   * component.
   */
  @NonNull
  public static FragmentFilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilePageBinding)bind(component, view, R.layout.fragment_file_page);
  }
}
