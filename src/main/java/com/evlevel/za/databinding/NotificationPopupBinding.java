/*
 * Holds typed references to the eight views of the notification_popup layout and offers static
 * factories that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.notification_popup, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component. The constructor only stores views that
 * a subclass has already found, as NotificationPopupBindingImpl does by mapping the view tree. No
 * bindable variables are declared, so the binding only exposes views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class NotificationPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dynamicButtons;

  @NonNull
  public final AppCompatImageView notificationBell;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final AppCompatImageView notificationImage;

  @NonNull
  public final AppCompatButton notificationOpenLink;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationTop;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; NotificationPopupBindingImpl passes 0
   * because it observes no fields.
   */
  protected NotificationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dynamicButtons, AppCompatImageView notificationBell,
      AppCompatTextView notificationBody, ConstraintLayout notificationContainer,
      AppCompatImageView notificationImage, AppCompatButton notificationOpenLink,
      AppCompatTextView notificationTitle, ConstraintLayout notificationTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicButtons = dynamicButtons;
    this.notificationBell = notificationBell;
    this.notificationBody = notificationBody;
    this.notificationContainer = notificationContainer;
    this.notificationImage = notificationImage;
    this.notificationOpenLink = notificationOpenLink;
    this.notificationTitle = notificationTitle;
    this.notificationTop = notificationTop;
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component last set with DataBindingUtil.setDefaultComponent, which may be null,
    // so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, null, false, component);
  }

  public static NotificationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated notification_popup layout; bind looks the binding
    // up by that layout id, and the cast assumes the result is this type.
    return (NotificationPopupBinding)bind(component, view, R.layout.notification_popup);
  }
}
