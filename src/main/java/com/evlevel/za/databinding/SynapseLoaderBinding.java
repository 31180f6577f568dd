/*
 * Binding for the synapse_loader layout that exposes no child views, only the root it inherits
 * from ViewDataBinding. Callers use inflate to create the tree, with or without a parent, or bind
 * to wrap an existing root. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one, which calls the library
 * with R.layout.synapse_loader.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class SynapseLoaderBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count, because the class declares no fields
   * of its own.
   */
  protected SynapseLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseLoaderBinding>inflateInternal(inflater, R.layout.synapse_loader, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the caller attaches the returned root.
    return ViewDataBinding.<SynapseLoaderBinding>inflateInternal(inflater, R.layout.synapse_loader, null, false, component);
  }

  public static SynapseLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a synapse_loader layout for the cast to succeed.
    return (SynapseLoaderBinding)bind(component, view, R.layout.synapse_loader);
  }
}
