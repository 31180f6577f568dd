/*
 * Gives typed access to the progress_loader layout: its ConstraintLayout container, a CustomLoader
 * view and a logo image. Instances come from the static inflate overloads, which create the view
 * tree, or from bind, which wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the variant that takes one.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;
import com.evlevel.za.classes.CustomLoader;

/**
 * Fields are final and assigned once in the protected constructor, so each reference stays tied to
 * the tree it was built from.
 */
public abstract class ProgressLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLoader;

  @NonNull
  public final CustomLoader progressLoader;

  @NonNull
  public final AppCompatImageView progressLogo;

  protected ProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLoader, CustomLoader progressLoader, AppCompatImageView progressLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLoader = mainLoader;
    this.progressLoader = progressLoader;
    this.progressLogo = progressLogo;
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the four-argument overload performs the single inflateInternal call with
    // R.layout.progress_loader.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressLoaderBinding>inflateInternal(inflater, R.layout.progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller is responsible for adding the
    // returned root to a hierarchy.
    return ViewDataBinding.<ProgressLoaderBinding>inflateInternal(inflater, R.layout.progress_loader, null, false, component);
  }

  public static ProgressLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, and a cast narrows the library result to this
    // type.
    return (ProgressLoaderBinding)bind(component, view, R.layout.progress_loader);
  }
}
