package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Exposes the allow and skip buttons of the biometric_login layout; it declares no bindable variables.
 */
public abstract class BiometricLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton biometricAllow;

  @NonNull
  public final AppCompatButton biometricSkip;

  protected BiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton biometricAllow,
      AppCompatButton biometricSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricAllow = biometricAllow;
    this.biometricSkip = biometricSkip;
  }

  @NonNull
  public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricLoginBinding>inflateInternal(inflater, R.layout.biometric_login, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BiometricLoginBinding>inflateInternal(inflater, R.layout.biometric_login, null, false, component);
  }

  public static BiometricLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (BiometricLoginBinding)bind(component, view, R.layout.biometric_login);
  }
}
