/*
 * Holds typed references to the id-bearing views of the activity_main layout: the drawer, the
 * navigation list, the balance rows, and the language and odds selectors. It also holds nested
 * bindings for the included app bar, picker, maintenance and network-error layouts. Besides views,
 * it carries five bindable variables: a drop-down adapter, a balance response, the main view
 * model, a betslip flag and a platform switch. The setters are abstract, so the concrete subclass
 * decides what storing a new value triggers, while the getters here only return the last stored
 * value. Instances come from the inflate overloads, or from bind on a view already inflated from
 * activity_main.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evlevel.za.R;
import com.evlevel.za.models.BalanceResponse;
import com.evlevel.za.platformswitch.SwitchPlatform;
import com.evlevel.za.ui.adapters.DropDownAdapter;
import com.evlevel.za.ui.views.activities.MainViewModel;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the constructor takes over thirty view and binding references, and the subclass must
 * supply all of them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding activityMainBar;

  @NonNull
  public final AppCompatTextView appVersionTitle;

  /**
   * Balance section: cash, bonus, free and sport bonus each have a ConstraintLayout container plus
   * a title and a total AppCompatTextView.
   */
  @NonNull
  public final ConstraintLayout bonusContainer;

  @NonNull
  public final AppCompatTextView bonusTitle;

  @NonNull
  public final AppCompatTextView bonusTotal;

  @NonNull
  public final ConstraintLayout cashContainer;

  @NonNull
  public final AppCompatTextView cashTitle;

  @NonNull
  public final AppCompatTextView cashTotal;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView drawerLogin;

  @NonNull
  public final AppCompatTextView drawerRegister;

  @NonNull
  public final ConstraintLayout drawerToggleButtons;

  /**
   * Nested binding for an included picker layout. Like the other nested bindings, it has its own
   * pending-binding state.
   */
  @NonNull
  public final GeneralPickerBinding drop;

  @NonNull
  public final ConstraintLayout freeContainer;

  @NonNull
  public final AppCompatTextView freeTitle;

  @NonNull
  public final AppCompatTextView freeTotal;

  /**
   * The language and odds selectors each pair a LinearLayoutCompat container, an outer
   * TextInputLayout, an inner AppCompatEditText and a title text view.
   */
  @NonNull
  public final LinearLayoutCompat languageContainer;

  @NonNull
  public final AppCompatEditText languageSelector;

  @NonNull
  public final TextInputLayout languageSelectorMain;

  @NonNull
  public final AppCompatTextView languageSelectorTitle;

  @NonNull
  public final ExpandableListView leftNavItems;

  @NonNull
  public final CoordinatorLayout mainFullScreen;

  /**
   * The maintenance and network-error includes appear as nested bindings; the network one has the
   * same type that the data-free and splash bindings use.
   */
  @NonNull
  public final RalnerelMaintenanceBinding mainMaintenanceContainer;

  @NonNull
  public final NetworkErrorFailBinding mainNetwork;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView oddSelectorTitle;

  @NonNull
  public final LinearLayoutCompat oddsContainer;

  @NonNull
  public final AppCompatEditText oddsSelector;

  @NonNull
  public final TextInputLayout oddsSelectorMain;

  @NonNull
  public final ConstraintLayout sportBonusContainer;

  @NonNull
  public final AppCompatTextView sportBonusTitle;

  @NonNull
  public final AppCompatTextView sportBonusTotal;

  /**
   * The bindable variables are protected so that the subclass setters can store into them; each
   * stays null until its setter is called.
   */
  @Bindable
  protected DropDownAdapter mAdapter;

  @Bindable
  protected BalanceResponse mBalance;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * A boxed Boolean, so null is a third state, separate from true and false.
   */
  @Bindable
  protected Boolean mShowBetslip;

  /**
   * Typed as SwitchPlatform even though its name reads like a flag, so it is not a Boolean.
   */
  @Bindable
  protected SwitchPlatform mIsSynapse;

  /**
   * Each argument is stored unchanged in the matching final field, so callers must pass the views
   * in this exact order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding activityMainBar, AppCompatTextView appVersionTitle,
      ConstraintLayout bonusContainer, AppCompatTextView bonusTitle, AppCompatTextView bonusTotal,
      ConstraintLayout cashContainer, AppCompatTextView cashTitle, AppCompatTextView cashTotal,
      DrawerLayout drawerLayout, AppCompatTextView drawerLogin, AppCompatTextView drawerRegister,
      ConstraintLayout drawerToggleButtons, GeneralPickerBinding drop,
      ConstraintLayout freeContainer, AppCompatTextView freeTitle, AppCompatTextView freeTotal,
      LinearLayoutCompat languageContainer, AppCompatEditText languageSelector,
      TextInputLayout languageSelectorMain, AppCompatTextView languageSelectorTitle,
      ExpandableListView leftNavItems, CoordinatorLayout mainFullScreen,
      RalnerelMaintenanceBinding mainMaintenanceContainer, NetworkErrorFailBinding mainNetwork,
      NavigationView navView, AppCompatTextView oddSelectorTitle,
      LinearLayoutCompat oddsContainer, AppCompatEditText oddsSelector,
      TextInputLayout oddsSelectorMain, ConstraintLayout sportBonusContainer,
      AppCompatTextView sportBonusTitle, AppCompatTextView sportBonusTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainBar = activityMainBar;
    this.appVersionTitle = appVersionTitle;
    this.bonusContainer = bonusContainer;
    this.bonusTitle = bonusTitle;
    this.bonusTotal = bonusTotal;
    this.cashContainer = cashContainer;
    this.cashTitle = cashTitle;
    this.cashTotal = cashTotal;
    this.drawerLayout = drawerLayout;
    this.drawerLogin = drawerLogin;
    this.drawerRegister = drawerRegister;
    this.drawerToggleButtons = drawerToggleButtons;
    this.drop = drop;
    this.freeContainer = freeContainer;
    this.freeTitle = freeTitle;
    this.freeTotal = freeTotal;
    this.languageContainer = languageContainer;
    this.languageSelector = languageSelector;
    this.languageSelectorMain = languageSelectorMain;
    this.languageSelectorTitle = languageSelectorTitle;
    this.leftNavItems = leftNavItems;
    this.mainFullScreen = mainFullScreen;
    this.mainMaintenanceContainer = mainMaintenanceContainer;
    this.mainNetwork = mainNetwork;
    this.navView = navView;
    this.oddSelectorTitle = oddSelectorTitle;
    this.oddsContainer = oddsContainer;
    this.oddsSelector = oddsSelector;
    this.oddsSelectorMain = oddsSelectorMain;
    this.sportBonusContainer = sportBonusContainer;
    this.sportBonusTitle = sportBonusTitle;
    this.sportBonusTotal = sportBonusTotal;
  }

  /**
   * Abstract, so the concrete binding defines what storing an adapter does; getAdapter only reads
   * the protected field.
   */
  public abstract void setAdapter(@Nullable DropDownAdapter adapter);

  @Nullable
  public DropDownAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with the adapter, getBalance returns whatever the subclass setter last stored, or null.
   */
  public abstract void setBalance(@Nullable BalanceResponse balance);

  @Nullable
  public BalanceResponse getBalance() {
    return mBalance;
  }

  /**
   * The view model follows the same split: the subclass stores it, and the getter reads the field.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Null is accepted here, so readers of getShowBetslip must handle null as well as true and
   * false.
   */
  public abstract void setShowBetslip(@Nullable Boolean showBetslip);

  @Nullable
  public Boolean getShowBetslip() {
    return mShowBetslip;
  }

  /**
   * The platform switch setter is also abstract; getIsSynapse returns null until it is called.
   */
  public abstract void setIsSynapse(@Nullable SwitchPlatform isSynapse);

  @Nullable
  public SwitchPlatform getIsSynapse() {
    return mIsSynapse;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is inflated with no parent and is not attached; the caller places it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main,
        null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root lets the inflater resolve layout params from the parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main,
        root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from the activity_main
    // layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
