/*
 * Holds typed references to the close button, message and title of the review_dialog_error layout
 * and builds an instance either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory overload ends in ViewDataBinding's inflateInternal or bind with
 * that same layout id.
 */
package com.ralnerel.ralnerel_review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_review.R;

public abstract class ReviewDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton errorClose;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  /**
   * Subclasses supply the views already located in the inflated hierarchy; the constructor stores
   * them after the base class records the root and the local field count.
   */
  protected ReviewDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton errorClose, AppCompatTextView errorMessage, AppCompatTextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorClose = errorClose;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static ReviewDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogErrorBinding>inflateInternal(inflater, R.layout.review_dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so attachToRoot is fixed to false and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ReviewDialogErrorBinding>inflateInternal(inflater, R.layout.review_dialog_error, null, false, component);
  }

  public static ReviewDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class the base bind creates, and the cast
    // assumes it is this type.
    return (ReviewDialogErrorBinding)bind(component, view, R.layout.review_dialog_error);
  }
}
