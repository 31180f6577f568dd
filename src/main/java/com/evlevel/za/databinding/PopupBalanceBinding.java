/*
 * Exposes the sixteen views of the popup_balance layout together with three bindable variables: a
 * MutableLiveData<Boolean> for whether the balance is hidden, a BalanceResponse, and a Boolean
 * flag. The setters are abstract, so an implementation decides how each value is stored and which
 * views are refreshed. The getters return the protected fields such an implementation writes, and
 * they stay null until then. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.popup_balance, and the bind overloads reach ViewDataBinding.bind. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evlevel.za.R;
import com.evlevel.za.models.BalanceResponse;

public abstract class PopupBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton balanceShow;

  @NonNull
  public final AppCompatImageView balancesClose;

  @NonNull
  public final AppCompatButton balancesDeposit;

  @NonNull
  public final AppCompatTextView balancesTitle;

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
  public final ConstraintLayout freeContainer;

  @NonNull
  public final AppCompatTextView freeTitle;

  @NonNull
  public final AppCompatTextView freeTotal;

  @NonNull
  public final ConstraintLayout sportBonusContainer;

  @NonNull
  public final AppCompatTextView sportBonusTitle;

  @NonNull
  public final AppCompatTextView sportBonusTotal;

  /**
   * Held as LiveData rather than a plain Boolean, so its value can change without the setter being
   * called again.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsBalanceHidden;

  @Bindable
  protected BalanceResponse mBalance;

  /**
   * Boxed Boolean, so null is a third state alongside true and false.
   */
  @Bindable
  protected Boolean mIsSynapse;

  /**
   * Views are taken in alphabetical order of field name, balanceShow first and sportBonusTotal
   * last, so a subclass must pass each view in exactly this position or the casts land in the
   * wrong fields.
   */
  protected PopupBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton balanceShow, AppCompatImageView balancesClose, AppCompatButton balancesDeposit,
      AppCompatTextView balancesTitle, ConstraintLayout bonusContainer, AppCompatTextView bonusTitle,
      AppCompatTextView bonusTotal, ConstraintLayout cashContainer, AppCompatTextView cashTitle,
      AppCompatTextView cashTotal, ConstraintLayout freeContainer, AppCompatTextView freeTitle,
      AppCompatTextView freeTotal, ConstraintLayout sportBonusContainer,
      AppCompatTextView sportBonusTitle, AppCompatTextView sportBonusTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceShow = balanceShow;
    this.balancesClose = balancesClose;
    this.balancesDeposit = balancesDeposit;
    this.balancesTitle = balancesTitle;
    this.bonusContainer = bonusContainer;
    this.bonusTitle = bonusTitle;
    this.bonusTotal = bonusTotal;
    this.cashContainer = cashContainer;
    this.cashTitle = cashTitle;
    this.cashTotal = cashTotal;
    this.freeContainer = freeContainer;
    this.freeTitle = freeTitle;
    this.freeTotal = freeTotal;
    this.sportBonusContainer = sportBonusContainer;
    this.sportBonusTitle = sportBonusTitle;
    this.sportBonusTotal = sportBonusTotal;
  }

  /**
   * getIsBalanceHidden below reads mIsBalanceHidden, so it only reflects a value once an
   * implementation of this setter writes that field.
   */
  public abstract void setIsBalanceHidden(@Nullable MutableLiveData<Boolean> isBalanceHidden);

  @Nullable
  public MutableLiveData<Boolean> getIsBalanceHidden() {
    return mIsBalanceHidden;
  }

  /**
   * Same pattern: getBalance returns mBalance, which only this setter's implementation can fill.
   */
  public abstract void setBalance(@Nullable BalanceResponse balance);

  @Nullable
  public BalanceResponse getBalance() {
    return mBalance;
  }

  /**
   * getIsSynapse returns mIsSynapse, which holds null until an implementation of this setter
   * assigns it.
   */
  public abstract void setIsSynapse(@Nullable Boolean isSynapse);

  @Nullable
  public Boolean getIsSynapse() {
    return mIsSynapse;
  }

  @NonNull
  public static PopupBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupBalanceBinding>inflateInternal(inflater, R.layout.popup_balance, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, with no layout parameters from
    // a parent.
    return ViewDataBinding.<PopupBalanceBinding>inflateInternal(inflater, R.layout.popup_balance, null, false, component);
  }

  public static PopupBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_balance layout; the cast assumes bind returns
    // this type for that layout id.
    return (PopupBalanceBinding)bind(component, view, R.layout.popup_balance);
  }
}
