/*
 * Typed access to the synapse_password_field layout: a ConstraintLayout container, a Material
 * TextInputLayout and the AppCompatEditText used for input. The static inflate overloads create
 * the tree from R.layout.synapse_password_field, and bind wraps a tree that is already inflated.
 * Any overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart, which alone calls into ViewDataBinding.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are final and set once in the constructor, so a holder of the binding can read
 * passwordInput at any point after inflation.
 */
public abstract class SynapsePasswordFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  protected SynapsePasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout passwordContainer, AppCompatEditText passwordInput,
      TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
  }

  @NonNull
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapsePasswordFieldBinding>inflateInternal(inflater, R.layout.synapse_password_field, root, attachToRoot, component);
  }

  @NonNull
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SynapsePasswordFieldBinding>inflateInternal(inflater, R.layout.synapse_password_field, null, false, component);
  }

  public static SynapsePasswordFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapsePasswordFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout for the cast to succeed.
    return (SynapsePasswordFieldBinding)bind(component, view, R.layout.synapse_password_field);
  }
}
