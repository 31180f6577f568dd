/*
 * Holds the views of the notification_dialog_action layout: a close icon, close and execute
 * buttons, and message and title text views. There are no bound variables. Each inflate overload
 * ends in inflateInternal with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationDialogActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final AppCompatButton actionCloseButton;

  @NonNull
  public final AppCompatButton actionExecuteButton;

  @NonNull
  public final AppCompatTextView actionMessage;

  @NonNull
  public final AppCompatTextView actionTitle;

  protected NotificationDialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionClose, AppCompatButton actionCloseButton,
      AppCompatButton actionExecuteButton, AppCompatTextView actionMessage,
      AppCompatTextView actionTitle) {
    // _localFieldCount tells the base class how many observable fields subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionCloseButton = actionCloseButton;
    this.actionExecuteButton = actionExecuteButton;
    this.actionMessage = actionMessage;
    this.actionTitle = actionTitle;
  }

  @NonNull
  public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; attachToParent decides whether the inflated root
    // is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogActionBinding>inflateInternal(inflater, R.layout.notification_dialog_action, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached, and layout params from a parent are
    // not applied.
    return ViewDataBinding.<NotificationDialogActionBinding>inflateInternal(inflater, R.layout.notification_dialog_action, null, false, component);
  }

  public static NotificationDialogActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from notification_dialog_action for the cast to the layout's binding type
    // to succeed.
    return (NotificationDialogActionBinding)bind(component, view, R.layout.notification_dialog_action);
  }
}
