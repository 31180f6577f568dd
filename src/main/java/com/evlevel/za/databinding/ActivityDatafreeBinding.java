/*
 * Exposes the views of the activity_datafree layout as typed fields: a WebView plus nested
 * bindings for an included loader layout and an included network-error layout. Callers get an
 * instance in one of two ways. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.activity_datafree. The bind overloads wrap a view that is already inflated. The
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Abstract, so only the concrete subclass decides how pending bindings are tracked and executed;
 * this class just holds the final view references.
 */
public abstract class ActivityDatafreeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLoaderBinding dataFreeLoader;

  @NonNull
  public final NetworkErrorFailBinding dataFreeNetwork;

  @NonNull
  public final WebView dataFreeView;

  /**
   * Each argument is stored unchanged in its final field, so the subclass must pass the loader,
   * network and WebView references in exactly this order.
   */
  protected ActivityDatafreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLoaderBinding dataFreeLoader, NetworkErrorFailBinding dataFreeNetwork,
      WebView dataFreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataFreeLoader = dataFreeLoader;
    this.dataFreeNetwork = dataFreeNetwork;
    this.dataFreeView = dataFreeView;
  }

  @NonNull
  public static ActivityDatafreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatafreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns a detached root view that the caller
    // still has to place, for example with setContentView.
    return ViewDataBinding.<ActivityDatafreeBinding>inflateInternal(inflater, R.layout.activity_datafree,
        null, false, component);
  }

  @NonNull
  public static ActivityDatafreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatafreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDatafreeBinding>inflateInternal(inflater, R.layout.activity_datafree,
        root, attachToRoot, component);
  }

  public static ActivityDatafreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatafreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from the
    // activity_datafree layout.
    return (ActivityDatafreeBinding)bind(component, view, R.layout.activity_datafree);
  }
}
