/*
 * Declares the typed binding for the login form layout: fourteen view references, a nullable
 * Boolean variable, and static factories that inflate the layout or bind an existing view. The
 * factories without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding and cast the result. A concrete subclass passes
 * the views to the constructor and implements setIsSynapse. getIsSynapse only reads the field that
 * setIsSynapse fills.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Exposes the views of the fragment_login layout and its one variable, isSynapse.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loginBiometric;

  @NonNull
  public final AppCompatImageView loginClose;

  @NonNull
  public final AppCompatTextView loginDialingCode;

  @NonNull
  public final ConstraintLayout loginFields;

  @NonNull
  public final AppCompatTextView loginForgotPassword;

  @NonNull
  public final ConstraintLayout loginMobile;

  @NonNull
  public final TextInputLayout loginMobileMain;

  @NonNull
  public final AppCompatEditText loginMobileNumber;

  @NonNull
  public final AppCompatTextView loginNoAccountTitle;

  @NonNull
  public final AppCompatEditText loginPassword;

  @NonNull
  public final AppCompatButton loginSignIn;

  @NonNull
  public final AppCompatButton loginSignUp;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * This is a boxed Boolean, so it has three states: true, false, or null before any value is set.
   */
  @Bindable
  protected Boolean mIsSynapse;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loginBiometric,
      AppCompatImageView loginClose,
      AppCompatTextView loginDialingCode,
      ConstraintLayout loginFields,
      AppCompatTextView loginForgotPassword,
      ConstraintLayout loginMobile,
      TextInputLayout loginMobileMain,
      AppCompatEditText loginMobileNumber,
      AppCompatTextView loginNoAccountTitle,
      AppCompatEditText loginPassword,
      AppCompatButton loginSignIn,
      AppCompatButton loginSignUp,
      AppCompatTextView loginTitle,
      TextInputLayout passwordInputLayout) {
    // The views arrive in alphabetical order of field name. The mobile and password fields share
    // types with their neighbours, so a swapped argument would still compile while wiring the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBiometric = loginBiometric;
    this.loginClose = loginClose;
    this.loginDialingCode = loginDialingCode;
    this.loginFields = loginFields;
    this.loginForgotPassword = loginForgotPassword;
    this.loginMobile = loginMobile;
    this.loginMobileMain = loginMobileMain;
    this.loginMobileNumber = loginMobileNumber;
    this.loginNoAccountTitle = loginNoAccountTitle;
    this.loginPassword = loginPassword;
    this.loginSignIn = loginSignIn;
    this.loginSignUp = loginSignUp;
    this.loginTitle = loginTitle;
    this.passwordInputLayout = passwordInputLayout;
  }

  /**
   * A subclass decides how the value is stored and whether setting it triggers a binding pass.
   */
  public abstract void setIsSynapse(@Nullable Boolean isSynapse);

  @Nullable
  public Boolean getIsSynapse() {
    // This may return null. Unboxing the result straight into a boolean would throw
    // NullPointerException.
    return mIsSynapse;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout, because the lookup is keyed on that
    // layout id before the cast.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
