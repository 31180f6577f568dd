/*
 * Holds the title view and the two shadow text views of the left_nav_group_items layout, and
 * creates bindings for it without any variables. Each factory without a component passes
 * DataBindingUtil's default component on to a deprecated overload. Those overloads inflate
 * R.layout.left_nav_group_items through inflateInternal, or, for bind, wrap a view that was
 * inflated from that layout.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class LeftNavGroupItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final AppCompatTextView navBottomShadow;

  @NonNull
  public final AppCompatTextView navTopShadow;

  protected LeftNavGroupItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView groupTitle, AppCompatTextView navBottomShadow,
      AppCompatTextView navTopShadow) {
    // The field count from the subclass is passed through; the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.navBottomShadow = navBottomShadow;
    this.navTopShadow = navTopShadow;
  }

  @NonNull
  public static LeftNavGroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavGroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the root is not added to parent, and parent only supplies
    // layout parameters.
    return ViewDataBinding.<LeftNavGroupItemsBinding>inflateInternal(inflater, R.layout.left_nav_group_items, parent, attachToParent, component);
  }

  @NonNull
  public static LeftNavGroupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavGroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no container, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<LeftNavGroupItemsBinding>inflateInternal(inflater, R.layout.left_nav_group_items, null, false, component);
  }

  @NonNull
  public static LeftNavGroupItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavGroupItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the given view must be the root of left_nav_group_items.
    return (LeftNavGroupItemsBinding)bind(component, view, R.layout.left_nav_group_items);
  }
}
