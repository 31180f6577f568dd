/*
 * Declares the data binding for the inbox fragment layout: final fields for its twelve views and a
 * bindable inbox view model whose setter is left abstract for the concrete binding. The static
 * inflate and bind methods all funnel into ViewDataBinding, either into inflateInternal or into
 * bind, with this layout's id. They fill in DataBindingUtil's default component when none is
 * given.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnerel.ralnerel_notification.R;
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel;

public abstract class FragmentInboxNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterDotContainer;

  @NonNull
  public final AppCompatImageView inboxClose;

  @NonNull
  public final AppCompatImageView inboxDeleteSelected;

  @NonNull
  public final AppCompatImageView inboxFilter;

  @NonNull
  public final AppCompatImageView inboxMarkAsReadSelected;

  @NonNull
  public final RecyclerView inboxNotificationRecyclerview;

  @NonNull
  public final ProgressBar inboxProgressBar;

  @NonNull
  public final AppCompatImageView inboxSelectAll;

  @NonNull
  public final AppCompatTextView inboxTitle;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final AppCompatTextView noNotification;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Read through getInboxViewModel and assigned by the concrete setInboxViewModel; it may be null
   * until then.
   */
  @Bindable
  protected InboxNotificationViewModel mInboxViewModel;

  /**
   * Only the first three arguments go to ViewDataBinding; the twelve views are stored as given,
   * already found by the caller.
   */
  protected FragmentInboxNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView filterDotContainer, AppCompatImageView inboxClose,
      AppCompatImageView inboxDeleteSelected, AppCompatImageView inboxFilter,
      AppCompatImageView inboxMarkAsReadSelected, RecyclerView inboxNotificationRecyclerview,
      ProgressBar inboxProgressBar, AppCompatImageView inboxSelectAll,
      AppCompatTextView inboxTitle, ConstraintLayout loaderContainer,
      AppCompatTextView noNotification, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDotContainer = filterDotContainer;
    this.inboxClose = inboxClose;
    this.inboxDeleteSelected = inboxDeleteSelected;
    this.inboxFilter = inboxFilter;
    this.inboxMarkAsReadSelected = inboxMarkAsReadSelected;
    this.inboxNotificationRecyclerview = inboxNotificationRecyclerview;
    this.inboxProgressBar = inboxProgressBar;
    this.inboxSelectAll = inboxSelectAll;
    this.inboxTitle = inboxTitle;
    this.loaderContainer = loaderContainer;
    this.noNotification = noNotification;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Accepts null; the concrete binding decides how the new model reaches the views.
   */
  public abstract void setInboxViewModel(@Nullable InboxNotificationViewModel inboxViewModel);

  @Nullable
  public InboxNotificationViewModel getInboxViewModel() {
    // Null until a model has been set.
    return mInboxViewModel;
  }

  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so this overload behaves like the deprecated form
    // given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null root and a false attach flag mean the inflated layout is returned detached.
    return ViewDataBinding.<FragmentInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification, null, false, component);
  }

  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Same path, but with the caller's root and attach flag.
    return ViewDataBinding.<FragmentInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxNotificationBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the binding returned for this layout id is a
    // FragmentInboxNotificationBinding; DataBinderMapperImpl builds
    // FragmentInboxNotificationBindingImpl for it when the root carries the tag
    // layout/fragment_inbox_notification_0.
    return (FragmentInboxNotificationBinding)bind(component, view, R.layout.fragment_inbox_notification);
  }
}
