/*
 * Holds the three views of a top navigation row and offers factories that create the binding,
 * either by inflating R.layout.top_nav_items or by binding a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and then
 * calls the overload that takes one. The protected constructor only stores the views a subclass
 * passes in.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Exposes the container, icon and title of one top_nav_items row; it declares no bindable variables.
 */
public abstract class TopNavItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topNavContainer;

  @NonNull
  public final AppCompatImageView topNavIcon;

  @NonNull
  public final AppCompatTextView topNavMenuItems;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is assigned
   * unchanged to the final field of the same name.
   */
  protected TopNavItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topNavContainer,
      AppCompatImageView topNavIcon,
      AppCompatTextView topNavMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavContainer = topNavContainer;
    this.topNavIcon = topNavIcon;
    this.topNavMenuItems = topNavMenuItems;
  }

  @NonNull
  public static TopNavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopNavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed to inflateInternal together with the row's layout id.
    return ViewDataBinding.<TopNavItemsBinding>inflateInternal(inflater, R.layout.top_nav_items, root, attachToRoot, component);
  }

  @NonNull
  public static TopNavItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopNavItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopNavItemsBinding>inflateInternal(inflater, R.layout.top_nav_items, null, false, component);
  }

  public static TopNavItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopNavItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the top_nav_items layout id; the cast relies on view
    // coming from that layout.
    return (TopNavItemsBinding)bind(component, view, R.layout.top_nav_items);
  }
}
