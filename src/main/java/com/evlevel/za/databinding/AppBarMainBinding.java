/*
 * Exposes the views of the app_bar_main layout as final fields and holds four bindable variables
 * (balance, view model, betslip flag and platform switch) whose setters are abstract, so a
 * concrete subclass decides how each value reaches the views. Instances are obtained only through
 * the static inflate and bind factories, which hand R.layout.app_bar_main to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. The getters read the protected fields directly, with
 * no fallback.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevel.za.R;
import com.evlevel.za.models.BalanceResponse;
import com.evlevel.za.platformswitch.SwitchPlatform;
import com.evlevel.za.ui.views.activities.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountData;

  @NonNull
  public final CoordinatorLayout appBarMain;

  @NonNull
  public final AppCompatTextView betslipCounter;

  /**
   * Unlike the other fields, this holds the nested binding of an included layout rather than a
   * View, so its own views are reached through it.
   */
  @NonNull
  public final ContentMainBinding contentLayout;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final ConstraintLayout mainToolbarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBetslip;

  @NonNull
  public final AppCompatTextView toolbarCash;

  @NonNull
  public final ConstraintLayout toolbarCashContainer;

  @NonNull
  public final AppCompatTextView toolbarCashTitle;

  @NonNull
  public final AppCompatImageView toolbarChat;

  @NonNull
  public final AppCompatTextView toolbarLogin;

  @NonNull
  public final AppCompatImageView toolbarMore;

  @NonNull
  public final AppCompatImageButton toolbarProfile;

  @NonNull
  public final AppCompatTextView toolbarRegister;

  @NonNull
  public final ConstraintLayout toolbarRightIcons;

  @NonNull
  public final AppCompatImageView toolbarShowBalance;

  @NonNull
  public final AppBarLayout topMainNavigation;

  @NonNull
  public final AppCompatTextView topNavMoreItems;

  @NonNull
  public final RecyclerView topNavigation;

  @NonNull
  public final AppCompatImageView topSearch;

  @NonNull
  public final ConstraintLayout topVerticalContainer;

  /**
   * Bindable variables are protected so the subclass setters can write them; each one reads null
   * until its setter assigns it.
   */
  @Bindable
  protected BalanceResponse mBalance;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can also be null, which callers reading
   * getShowBetslip must handle before unboxing.
   */
  @Bindable
  protected Boolean mShowBetslip;

  @Bindable
  protected SwitchPlatform mIsSynapse;

  /**
   * The caller resolves every view and passes it in, so the parameter order must match the field
   * assignments below; _localFieldCount is forwarded to ViewDataBinding untouched.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountData, CoordinatorLayout appBarMain,
      AppCompatTextView betslipCounter, ContentMainBinding contentLayout,
      AppCompatImageView countryFlag, AppCompatImageView mainLogo,
      ConstraintLayout mainToolbarView, Toolbar toolbar, AppCompatImageButton toolbarBetslip,
      AppCompatTextView toolbarCash, ConstraintLayout toolbarCashContainer,
      AppCompatTextView toolbarCashTitle, AppCompatImageView toolbarChat,
      AppCompatTextView toolbarLogin, AppCompatImageView toolbarMore,
      AppCompatImageButton toolbarProfile, AppCompatTextView toolbarRegister,
      ConstraintLayout toolbarRightIcons, AppCompatImageView toolbarShowBalance,
      AppBarLayout topMainNavigation, AppCompatTextView topNavMoreItems,
      RecyclerView topNavigation, AppCompatImageView topSearch,
      ConstraintLayout topVerticalContainer) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountData = accountData;
    this.appBarMain = appBarMain;
    this.betslipCounter = betslipCounter;
    this.contentLayout = contentLayout;
    this.countryFlag = countryFlag;
    this.mainLogo = mainLogo;
    this.mainToolbarView = mainToolbarView;
    this.toolbar = toolbar;
    this.toolbarBetslip = toolbarBetslip;
    this.toolbarCash = toolbarCash;
    this.toolbarCashContainer = toolbarCashContainer;
    this.toolbarCashTitle = toolbarCashTitle;
    this.toolbarChat = toolbarChat;
    this.toolbarLogin = toolbarLogin;
    this.toolbarMore = toolbarMore;
    this.toolbarProfile = toolbarProfile;
    this.toolbarRegister = toolbarRegister;
    this.toolbarRightIcons = toolbarRightIcons;
    this.toolbarShowBalance = toolbarShowBalance;
    this.topMainNavigation = topMainNavigation;
    this.topNavMoreItems = topNavMoreItems;
    this.topNavigation = topNavigation;
    this.topSearch = topSearch;
    this.topVerticalContainer = topVerticalContainer;
  }

  /**
   * Each setter is abstract and accepts null, so passing null is a valid way to clear a variable.
   */
  public abstract void setBalance(@Nullable BalanceResponse balance);

  public BalanceResponse getBalance() {
    return mBalance;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowBetslip(@Nullable Boolean showBetslip);

  public Boolean getShowBetslip() {
    return mShowBetslip;
  }

  public abstract void setIsSynapse(@Nullable SwitchPlatform isSynapse);

  public SwitchPlatform getIsSynapse() {
    return mIsSynapse;
  }

  /**
   * The root supplies layout parameters for the inflated view, and attachToRoot set to true also
   * adds that view to the root.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed as
    // AppBarMainBinding through the explicit type argument.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to build layout
    // parameters from, so the root view's layout_ attributes are not applied until a parent adds
    // it.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * Used when the app_bar_main view already exists, for example through an include, instead of
   * inflating a new copy.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the result is cast to this class for the
    // typed fields.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
