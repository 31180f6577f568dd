/*
 * Holds the views of the notification_popup layout: a bell icon, title and body texts, an image,
 * an open-link button, a top ConstraintLayout, and a LinearLayoutCompat named dynamicButtons. It
 * defines no variables. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. bind wraps
 * a view that has already been inflated, and the subclass NotificationPopupBindingImpl supplies
 * the concrete views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dynamicButtons;

  @NonNull
  public final AppCompatImageView notificationBell;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final AppCompatImageView notificationImage;

  @NonNull
  public final AppCompatButton notificationOpenLink;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationTop;

  protected NotificationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dynamicButtons, AppCompatImageView notificationBell,
      AppCompatTextView notificationBody, AppCompatImageView notificationImage,
      AppCompatButton notificationOpenLink, AppCompatTextView notificationTitle,
      ConstraintLayout notificationTop) {
    // The subclass passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once, so each one keeps pointing at the same view for the
    // binding's life.
    this.dynamicButtons = dynamicButtons;
    this.notificationBell = notificationBell;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationOpenLink = notificationOpenLink;
    this.notificationTitle = notificationTitle;
    this.notificationTop = notificationTop;
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachToParent decides whether the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, null, false, component);
  }

  public static NotificationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a notification_popup inflation for the cast to hold.
    return (NotificationPopupBinding)bind(component, view, R.layout.notification_popup);
  }
}
