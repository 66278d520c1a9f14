/*
 * Abstract binding for the video gallery layout. It holds seven view references and a nullable
 * wideScreen variable, whose setter is left to a subclass. The static inflate and bind overloads
 * either fill in the library's default component or take a component as given. They then pass the
 * layout id to ViewDataBinding, which builds the object.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryButton;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final Button languageButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noVideosFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * This is null until setWideScreen is called; getWideScreen returns it unchanged.
   */
  @Bindable
  protected Boolean mWideScreen;

  protected FragmentVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryButton, Button clearFiltersButton, Button languageButton,
      TextView loadingText, TextView noVideosFoundText, RecyclerView recyclerView,
      TextView resultText) {
    // The local field count is passed through to ViewDataBinding, which uses it to track observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.clearFiltersButton = clearFiltersButton;
    this.languageButton = languageButton;
    this.loadingText = loadingText;
    this.noVideosFoundText = noVideosFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  public abstract void setWideScreen(@Nullable Boolean wideScreen);

  @Nullable
  public Boolean getWideScreen() {
    return mWideScreen;
  }

  @NonNull
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video gallery layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentVideoGalleryBinding>inflateInternal(inflater, R.layout.fragment_video_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the inflated view has no parent.
    return ViewDataBinding.<FragmentVideoGalleryBinding>inflateInternal(inflater, R.layout.fragment_video_gallery, null, false, component);
  }

  @NonNull
  public static FragmentVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps the video gallery layout to a subclass of this type; the
    // view must come from that layout.
    return (FragmentVideoGalleryBinding)bind(component, view, R.layout.fragment_video_gallery);
  }
}
