/*
 * Declares the fields, the bindable view-model slot and the factory methods for the reset password
 * layout. SynapseResetPasswordBindingImpl fills the fields through the protected constructor and
 * implements setResetViewModel. Callers get an instance either by inflating
 * R.layout.synapse_reset_password or by binding a view already inflated from it. Each factory
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one. The two password fields are nested bindings, not plain views, so their
 * inner views are reached through them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import com.evlevel.za.ui.views.resetpassword.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Exposes the views of the synapse_reset_password layout and its variable resetViewModel, whose currentStep shows step 0 (request a code) or step 3 (reset with the code).
 */
public abstract class SynapseResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView resetClose;

  /**
   * A nested binding: the confirm field's views are reached through resetConfirmPassword, not
   * through this class.
   */
  @NonNull
  public final SynapsePasswordFieldBinding resetConfirmPassword;

  @NonNull
  public final AppCompatTextView resetDialingCode;

  @NonNull
  public final CardView resetLoader;

  @NonNull
  public final ConstraintLayout resetMobile;

  @NonNull
  public final TextInputLayout resetMobileMain;

  @NonNull
  public final AppCompatEditText resetMobileNumber;

  /**
   * Same nested type as the confirm field. The Impl fills this field from included slot 3 and the
   * confirm field from slot 4.
   */
  @NonNull
  public final SynapsePasswordFieldBinding resetNewPassword;

  @NonNull
  public final AppCompatEditText resetOtpCode;

  @NonNull
  public final TextInputLayout resetOtpMain;

  @NonNull
  public final AppCompatButton resetRequestCode;

  /**
   * The container the Impl shows when currentStep is 0.
   */
  @NonNull
  public final ConstraintLayout resetStepRequest;

  /**
   * The container the Impl shows when currentStep is 3; it holds both included password fields.
   */
  @NonNull
  public final LinearLayoutCompat resetStepReset;

  @NonNull
  public final AppCompatButton resetSubmit;

  @NonNull
  public final AppCompatTextView resetTitle;

  /**
   * Returned by getResetViewModel and assigned by the Impl's setter, which announces the change
   * with notifyPropertyChanged(BR.resetViewModel).
   */
  @Bindable
  protected ResetPasswordViewModel mResetViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
   * Each view argument is stored unchanged in the field of the same name.
   */
  protected SynapseResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView resetClose,
      SynapsePasswordFieldBinding resetConfirmPassword,
      AppCompatTextView resetDialingCode,
      CardView resetLoader,
      ConstraintLayout resetMobile,
      TextInputLayout resetMobileMain,
      AppCompatEditText resetMobileNumber,
      SynapsePasswordFieldBinding resetNewPassword,
      AppCompatEditText resetOtpCode,
      TextInputLayout resetOtpMain,
      AppCompatButton resetRequestCode,
      ConstraintLayout resetStepRequest,
      LinearLayoutCompat resetStepReset,
      AppCompatButton resetSubmit,
      AppCompatTextView resetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetClose = resetClose;
    this.resetConfirmPassword = resetConfirmPassword;
    this.resetDialingCode = resetDialingCode;
    this.resetLoader = resetLoader;
    this.resetMobile = resetMobile;
    this.resetMobileMain = resetMobileMain;
    this.resetMobileNumber = resetMobileNumber;
    this.resetNewPassword = resetNewPassword;
    this.resetOtpCode = resetOtpCode;
    this.resetOtpMain = resetOtpMain;
    this.resetRequestCode = resetRequestCode;
    this.resetStepRequest = resetStepRequest;
    this.resetStepReset = resetStepReset;
    this.resetSubmit = resetSubmit;
    this.resetTitle = resetTitle;
  }

  /**
   * The Impl's version also marks the view model dirty and requests a rebind, so assigning
   * mResetViewModel directly would leave the views stale.
   */
  public abstract void setResetViewModel(@Nullable ResetPasswordViewModel resetViewModel);

  @Nullable
  public ResetPasswordViewModel getResetViewModel() {
    return mResetViewModel;
  }

  @NonNull
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the inflated layout is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseResetPasswordBinding>inflateInternal(inflater, R.layout.synapse_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SynapseResetPasswordBinding>inflateInternal(inflater, R.layout.synapse_reset_password, null, false, component);
  }

  public static SynapseResetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from synapse_reset_password, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view using the layout id R.layout.synapse_reset_password; the cast relies on view being
    // the root of that layout.
    return (SynapseResetPasswordBinding)bind(component, view, R.layout.synapse_reset_password);
  }
}
