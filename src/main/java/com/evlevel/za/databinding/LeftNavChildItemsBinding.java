/*
 * Holds the icon and title views of the left_nav_child_items layout and creates bindings for it;
 * it declares no variables. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with
 * R.layout.left_nav_child_items. bind wraps a view already inflated from that layout.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class LeftNavChildItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView childIcon;

  @NonNull
  public final AppCompatTextView childTitle;

  protected LeftNavChildItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView childIcon, AppCompatTextView childTitle) {
    // _localFieldCount comes from the subclass and is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.childIcon = childIcon;
    this.childTitle = childTitle;
  }

  @NonNull
  public static LeftNavChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<LeftNavChildItemsBinding>inflateInternal(inflater, R.layout.left_nav_child_items, parent, attachToParent, component);
  }

  @NonNull
  public static LeftNavChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LeftNavChildItemsBinding>inflateInternal(inflater, R.layout.left_nav_child_items, null, false, component);
  }

  @NonNull
  public static LeftNavChildItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavChildItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating, so the view must come from
    // left_nav_child_items.
    return (LeftNavChildItemsBinding)bind(component, view, R.layout.left_nav_child_items);
  }
}
