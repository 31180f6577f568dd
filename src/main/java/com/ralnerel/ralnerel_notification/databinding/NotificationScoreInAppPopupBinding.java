/*
 * Holds typed references to the views of the score in-app popup layout and offers static entry
 * points that create them. Every inflate variant ends in ViewDataBinding.inflateInternal with
 * R.layout.notification_score_in_app_popup, and both bind variants end in ViewDataBinding.bind
 * with the same layout id. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * protected constructor, and callers then read the public final fields to reach each widget.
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

/**
 * Abstract because the views are supplied by a subclass constructor; each field below is assigned
 * once there and, being final, keeps pointing at the same view for the life of the binding.
 */
public abstract class NotificationScoreInAppPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awayLogo;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final LinearLayoutCompat dynamicButtons;

  @NonNull
  public final AppCompatTextView homeLogo;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatImageView notificationBell;

  @NonNull
  public final AppCompatImageView notificationClose;

  @NonNull
  public final ConstraintLayout notificationImage;

  @NonNull
  public final AppCompatButton notificationOpenLink;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationTop;

  @NonNull
  public final AppCompatTextView timeScore;

  @NonNull
  public final AppCompatTextView vsScore;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks. The remaining arguments are views that were already found, and they are
   * assigned to the fields of the same name.
   */
  protected NotificationScoreInAppPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView awayLogo, AppCompatTextView awayScore,
      LinearLayoutCompat dynamicButtons, AppCompatTextView homeLogo, AppCompatTextView homeScore,
      AppCompatImageView notificationBell, AppCompatImageView notificationClose,
      ConstraintLayout notificationImage, AppCompatButton notificationOpenLink,
      AppCompatTextView notificationTitle, ConstraintLayout notificationTop,
      AppCompatTextView timeScore, AppCompatTextView vsScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayScore = awayScore;
    this.dynamicButtons = dynamicButtons;
    this.homeLogo = homeLogo;
    this.homeScore = homeScore;
    this.notificationBell = notificationBell;
    this.notificationClose = notificationClose;
    this.notificationImage = notificationImage;
    this.notificationOpenLink = notificationOpenLink;
    this.notificationTitle = notificationTitle;
    this.notificationTop = notificationTop;
    this.timeScore = timeScore;
    this.vsScore = vsScore;
  }

  @NonNull
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from the process-wide default, which stays null unless
    // DataBindingUtil.setDefaultComponent was called, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_score_in_app_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the source of layout parameters, adds the
    // view to root only when attachToRoot is true, and returns the binding built for that layout;
    // the explicit type argument avoids a cast here.
    return ViewDataBinding.<NotificationScoreInAppPopupBinding>inflateInternal(inflater, R.layout.notification_score_in_app_popup, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which passes a null parent and false, so the returned
    // root is detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_score_in_app_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationScoreInAppPopupBinding>inflateInternal(inflater, R.layout.notification_score_in_app_popup, null, false, component);
  }

  public static NotificationScoreInAppPopupBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotificationScoreInAppPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, so the result
    // is cast down to this class before it is handed back.
    return (NotificationScoreInAppPopupBinding)bind(component, view, R.layout.notification_score_in_app_popup);
  }
}
