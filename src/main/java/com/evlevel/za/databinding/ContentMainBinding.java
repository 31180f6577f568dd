/*
 * Declares the typed binding for the main content layout: public references to its thirteen views,
 * two bindable variables, and static factories that either inflate the layout or bind an existing
 * view. The factories without a component argument pass the default component to the deprecated
 * overloads. Those overloads call ViewDataBinding to inflate or bind, then cast the result to this
 * type. Concrete subclasses supply the views through the constructor and implement the two
 * setters. The getters only read the protected fields that those setters fill.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevel.za.R;
import com.evlevel.za.platformswitch.SwitchPlatform;
import com.evlevel.za.ui.views.activities.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract holder for R.layout.content_main: the HomeFragment's container, the potential-return
 * bar, the bottom navigation with its inbox badge and the more-links panel. Included by
 * app_bar_main, which passes viewModel and isSynapse on.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPotentialReturnBar;

  @NonNull
  public final FragmentContainerView homeFragment;

  @NonNull
  public final AppCompatTextView inboxCounter;

  @NonNull
  public final ConstraintLayout potentialBetNow;

  @NonNull
  public final AppCompatTextView potentialCenter;

  @NonNull
  public final AppCompatTextView potentialLeftBottom;

  @NonNull
  public final AppCompatTextView potentialLeftTop;

  @NonNull
  public final AppCompatTextView potentialRightBottom;

  @NonNull
  public final AppCompatTextView potentialRightTop;

  @NonNull
  public final RecyclerView vuvuBottomMoreItems;

  @NonNull
  public final BottomNavigationView vuvuBottomNav;

  @NonNull
  public final AppCompatTextView vuvuMoreItemsTitle;

  @NonNull
  public final ConstraintLayout vuvuMoreOuter;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected SwitchPlatform mIsSynapse;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPotentialReturnBar, FragmentContainerView homeFragment,
      AppCompatTextView inboxCounter, ConstraintLayout potentialBetNow,
      AppCompatTextView potentialCenter, AppCompatTextView potentialLeftBottom,
      AppCompatTextView potentialLeftTop, AppCompatTextView potentialRightBottom,
      AppCompatTextView potentialRightTop, RecyclerView vuvuBottomMoreItems,
      BottomNavigationView vuvuBottomNav, AppCompatTextView vuvuMoreItemsTitle,
      ConstraintLayout vuvuMoreOuter) {
    // The view arguments arrive already cast from the binding slot array, in alphabetical order of
    // field name. A subclass must pass them in exactly this order, since several share a type and
    // a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPotentialReturnBar = bottomPotentialReturnBar;
    this.homeFragment = homeFragment;
    this.inboxCounter = inboxCounter;
    this.potentialBetNow = potentialBetNow;
    this.potentialCenter = potentialCenter;
    this.potentialLeftBottom = potentialLeftBottom;
    this.potentialLeftTop = potentialLeftTop;
    this.potentialRightBottom = potentialRightBottom;
    this.potentialRightTop = potentialRightTop;
    this.vuvuBottomMoreItems = vuvuBottomMoreItems;
    this.vuvuBottomNav = vuvuBottomNav;
    this.vuvuMoreItemsTitle = vuvuMoreItemsTitle;
    this.vuvuMoreOuter = vuvuMoreOuter;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSynapse(@Nullable SwitchPlatform isSynapse);

  @Nullable
  public SwitchPlatform getIsSynapse() {
    return mIsSynapse;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from content_main, for example one found inside
    // an including layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_main layout, because the lookup is keyed on that
    // layout id before the cast.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
