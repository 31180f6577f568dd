/*
 * Gives typed access to the container, title, message and positive button of the
 * review_general_popup layout and to one bindable Platform variable. Instances come from the
 * inflate or bind factories, each of which passes that layout id to the base ViewDataBinding
 * helpers; the platform is then supplied through setPlatForm, whose implementation restyles the
 * title.
 */
package com.ralnerel.ralnerel_review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_review.R;
import com.ralnerel.ralnerel_review.classes.Platform;

public abstract class ReviewGeneralPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final AppCompatTextView popupMessage;

  @NonNull
  public final AppCompatButton popupPositive;

  @NonNull
  public final AppCompatTextView popupTitle;

  /**
   * Backs getPlatForm; it stays null until setPlatForm stores a value, and null is styled like any
   * platform other than Vuvuzela.
   */
  @Bindable
  protected Platform mPlatForm;

  /**
   * Stores the views in the order the concrete class passes them from its bindings array.
   */
  protected ReviewGeneralPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout popupContainer, AppCompatTextView popupMessage,
      AppCompatButton popupPositive, AppCompatTextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContainer = popupContainer;
    this.popupMessage = popupMessage;
    this.popupPositive = popupPositive;
    this.popupTitle = popupTitle;
  }

  /**
   * The shown implementation marks the platform dirty, fires a BR.platForm change and requests a
   * rebind.
   */
  public abstract void setPlatForm(@Nullable Platform platForm);

  @Nullable
  public Platform getPlatForm() {
    return mPlatForm;
  }

  @NonNull
  public static ReviewGeneralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewGeneralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewGeneralPopupBinding>inflateInternal(inflater, R.layout.review_general_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewGeneralPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewGeneralPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the popup root is inflated detached and attachToRoot is fixed to false, so
    // the caller attaches it.
    return ViewDataBinding.<ReviewGeneralPopupBinding>inflateInternal(inflater, R.layout.review_general_popup, null, false, component);
  }

  public static ReviewGeneralPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewGeneralPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id decides which binding class the base method creates.
    return (ReviewGeneralPopupBinding)bind(component, view, R.layout.review_general_popup);
  }
}
