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

public abstract class NotificationScoreEventPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dynamicButtons;

  @NonNull
  public final AppCompatImageView notificationBell;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final AppCompatImageView notificationClose;

  @NonNull
  public final AppCompatImageView notificationImage;

  @NonNull
  public final AppCompatButton notificationOpenLink;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationTop;

  protected NotificationScoreEventPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat dynamicButtons, AppCompatImageView notificationBell,
      AppCompatTextView notificationBody, AppCompatImageView notificationClose,
      AppCompatImageView notificationImage, AppCompatButton notificationOpenLink,
      AppCompatTextView notificationTitle, ConstraintLayout notificationTop) {
    // The subclass passes 0, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once from the constructor argument of the same name.
    this.dynamicButtons = dynamicButtons;
    this.notificationBell = notificationBell;
    this.notificationBody = notificationBody;
    this.notificationClose = notificationClose;
    this.notificationImage = notificationImage;
    this.notificationOpenLink = notificationOpenLink;
    this.notificationTitle = notificationTitle;
    this.notificationTop = notificationTop;
  }

  @NonNull
  public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; attachToParent also adds the root to parent when
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationScoreEventPopupBinding>inflateInternal(inflater, R.layout.notification_score_event_popup, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without layout params from a
    // container.
    return ViewDataBinding.<NotificationScoreEventPopupBinding>inflateInternal(inflater, R.layout.notification_score_event_popup, null, false, component);
  }

  public static NotificationScoreEventPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationScoreEventPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notification_score_event_popup.
    return (NotificationScoreEventPopupBinding)bind(component, view, R.layout.notification_score_event_popup);
  }
}
