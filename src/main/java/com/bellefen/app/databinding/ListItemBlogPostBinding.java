/*
 * Holds the current BlogPost and the row's root LinearLayout, and provides the inflate and bind
 * entry points for list_item_blog_post. The inflate overloads end in inflateInternal and the bind
 * overloads in the base bind, both with that layout id. Overloads without a component use
 * DataBindingUtil's default. The subclass supplies setItem, which stores the post and schedules
 * the rebind that fills the row.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.bellefen.app.data.BlogPost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for list_item_blog_post: one blog post row with its title, author, date and counts.
 */
public abstract class ListItemBlogPostBinding extends ViewDataBinding {
  /**
   * Root of the row, passed in by the subclass constructor from slot 0.
   */
  @NonNull
  public final LinearLayout listItemView;

  /**
   * Null until setItem is called; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected BlogPost mItem;

  protected ListItemBlogPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemView = listItemView;
  }

  public abstract void setItem(@Nullable BlogPost item);

  @Nullable
  public BlogPost getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view comes back unattached and the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBlogPostBinding>inflateInternal(inflater, R.layout.list_item_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBlogPostBinding>inflateInternal(inflater, R.layout.list_item_blog_post, null, false, component);
  }

  @NonNull
  public static ListItemBlogPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlogPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_blog_post.
    return (ListItemBlogPostBinding)bind(component, view, R.layout.list_item_blog_post);
  }
}
