/*
 * Holds the views of the notification_dialog_no_action layout: a close icon, a close button, a
 * container ConstraintLayout, and message and title text views. There are no bound variables. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent(), and every
 * overload ends in inflateInternal with this layout id. bind wraps a view that has already been
 * inflated from that layout.
 */
package com.ralnerel.ralnerel_notification.databinding;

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

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationDialogNoActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView noActionClose;

  @NonNull
  public final AppCompatButton noActionCloseButton;

  @NonNull
  public final ConstraintLayout noActionContainer;

  @NonNull
  public final AppCompatTextView noActionMessage;

  @NonNull
  public final AppCompatTextView noActionTitle;

  protected NotificationDialogNoActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView noActionClose, AppCompatButton noActionCloseButton,
      ConstraintLayout noActionContainer, AppCompatTextView noActionMessage,
      AppCompatTextView noActionTitle) {
    // _localFieldCount fixes how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.noActionClose = noActionClose;
    this.noActionCloseButton = noActionCloseButton;
    this.noActionContainer = noActionContainer;
    this.noActionMessage = noActionMessage;
    this.noActionTitle = noActionTitle;
  }

  @NonNull
  public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachToParent controls whether the root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogNoActionBinding>inflateInternal(inflater, R.layout.notification_dialog_no_action, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is left detached and takes no layout params from a container.
    return ViewDataBinding.<NotificationDialogNoActionBinding>inflateInternal(inflater, R.layout.notification_dialog_no_action, null, false, component);
  }

  public static NotificationDialogNoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogNoActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from notification_dialog_no_action.
    return (NotificationDialogNoActionBinding)bind(component, view, R.layout.notification_dialog_no_action);
  }
}
