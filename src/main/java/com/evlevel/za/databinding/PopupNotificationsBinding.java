/*
 * Binds the popup_notifications layout to typed references for its two buttons and five text
 * views, so callers reach them without looking views up by id. A caller either inflates the layout
 * through one of the inflate overloads or wraps an already inflated view with bind, and each path
 * ends in a ViewDataBinding routine given R.layout.popup_notifications. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Abstract with a protected constructor, so instances are obtained through the static inflate and
 * bind methods rather than built directly.
 */
public abstract class PopupNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton notificationCancel;

  @NonNull
  public final AppCompatButton notificationGo;

  @NonNull
  public final AppCompatTextView notificationMain;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final AppCompatTextView notificationSelect;

  @NonNull
  public final AppCompatTextView notificationSettings;

  @NonNull
  public final AppCompatTextView notificationTitle;

  protected PopupNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton notificationCancel, AppCompatButton notificationGo,
      AppCompatTextView notificationMain, AppCompatTextView notificationMessage,
      AppCompatTextView notificationSelect, AppCompatTextView notificationSettings,
      AppCompatTextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCancel = notificationCancel;
    this.notificationGo = notificationGo;
    this.notificationMain = notificationMain;
    this.notificationMessage = notificationMessage;
    this.notificationSelect = notificationSelect;
    this.notificationSettings = notificationSettings;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, while false
    // keeps it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNotificationsBinding>inflateInternal(inflater, R.layout.popup_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root stands alone, and the caller
    // places it in a hierarchy.
    return ViewDataBinding.<PopupNotificationsBinding>inflateInternal(inflater, R.layout.popup_notifications, null, false, component);
  }

  public static PopupNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is narrowed by a cast, so the view passed in must be the root of a
    // popup_notifications layout.
    return (PopupNotificationsBinding)bind(component, view, R.layout.popup_notifications);
  }
}
