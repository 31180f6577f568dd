/*
 * Typed holder for the recycler_more_links layout, exposing its link text view and link icon. It
 * carries no bindable variables, so its only job is to produce the instance. inflate creates the
 * view tree from R.layout.recycler_more_links, bind wraps a tree that already exists, and
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class RecyclerMoreLinksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomLink;

  @NonNull
  public final AppCompatImageView bottomLinkIcon;

  /**
   * The views arrive as text first, then icon. Their distinct parameter types make a swapped order
   * fail to compile.
   */
  protected RecyclerMoreLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomLink, AppCompatImageView bottomLinkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLink = bottomLink;
    this.bottomLinkIcon = bottomLinkIcon;
  }

  @NonNull
  public static RecyclerMoreLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMoreLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only call here that reaches inflateInternal with a caller-supplied parent. The other
    // inflate overloads funnel here or to the parentless variant.
    return ViewDataBinding.<RecyclerMoreLinksBinding>inflateInternal(inflater, R.layout.recycler_more_links, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerMoreLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMoreLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMoreLinksBinding>inflateInternal(inflater, R.layout.recycler_more_links, null, false, component);
  }

  public static RecyclerMoreLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerMoreLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of this layout for the cast of the library result to
    // succeed.
    return (RecyclerMoreLinksBinding)bind(component, view, R.layout.recycler_more_links);
  }
}
