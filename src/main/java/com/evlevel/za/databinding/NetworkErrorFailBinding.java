/*
 * Holds the ten views of the network_error_fail layout: its containers, logo, title and
 * description texts, an input title, and submit and exit buttons. It also offers static factories
 * for the binding and declares no bindable variables. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads. Those either inflate
 * R.layout.network_error_fail through inflateInternal or wrap an existing view with bind.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class NetworkErrorFailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout networkContainerFail;

  @NonNull
  public final ConstraintLayout networkFailContainer;

  @NonNull
  public final AppCompatTextView networkFailDescription;

  @NonNull
  public final AppCompatButton networkFailExit;

  @NonNull
  public final ConstraintLayout networkFailInputContainer;

  @NonNull
  public final AppCompatTextView networkFailInputTitle;

  @NonNull
  public final AppCompatImageView networkFailLogo;

  @NonNull
  public final AppCompatTextView networkFailSubDescription;

  @NonNull
  public final AppCompatButton networkFailSubmit;

  @NonNull
  public final AppCompatTextView networkFailTitle;

  protected NetworkErrorFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout networkContainerFail, ConstraintLayout networkFailContainer,
      AppCompatTextView networkFailDescription, AppCompatButton networkFailExit,
      ConstraintLayout networkFailInputContainer, AppCompatTextView networkFailInputTitle,
      AppCompatImageView networkFailLogo, AppCompatTextView networkFailSubDescription,
      AppCompatButton networkFailSubmit, AppCompatTextView networkFailTitle) {
    // _localFieldCount comes from the subclass and is passed through. Each view is stored in the
    // final field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkContainerFail = networkContainerFail;
    this.networkFailContainer = networkFailContainer;
    this.networkFailDescription = networkFailDescription;
    this.networkFailExit = networkFailExit;
    this.networkFailInputContainer = networkFailInputContainer;
    this.networkFailInputTitle = networkFailInputTitle;
    this.networkFailLogo = networkFailLogo;
    this.networkFailSubDescription = networkFailSubDescription;
    this.networkFailSubmit = networkFailSubmit;
    this.networkFailTitle = networkFailTitle;
  }

  @NonNull
  public static NetworkErrorFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<NetworkErrorFailBinding>inflateInternal(inflater, R.layout.network_error_fail, parent, attachToParent, component);
  }

  @NonNull
  public static NetworkErrorFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<NetworkErrorFailBinding>inflateInternal(inflater, R.layout.network_error_fail, null, false, component);
  }

  @NonNull
  public static NetworkErrorFailBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of creating one, so the view must come from
    // network_error_fail.
    return (NetworkErrorFailBinding)bind(component, view, R.layout.network_error_fail);
  }
}
