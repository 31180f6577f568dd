/*
 * Binds the dialog_filter layout: two date fields, a radio group with 30-day, 90-day and range
 * options, a close icon, a title, and apply and reset buttons inside a ConstraintLayout root.
 * inflate creates the layout detached, optionally adds it to the parent and passes the root to
 * bind. bind looks up each required child in a fixed order. It either builds the binding with all
 * of them or throws, naming the first one it could not find.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnerel.ralnerel_notification.R;

public final class DialogFilterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText dateFilterFrom;

  @NonNull
  public final AppCompatEditText dateFilterTo;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final ConstraintLayout dateRangeContainer;

  @NonNull
  public final AppCompatImageView filterClose;

  /**
   * Same view as rootView, since bind casts the root to fill it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ConstraintLayout filterFields;

  @NonNull
  public final AppCompatTextView filterTitle;

  @NonNull
  public final AppCompatRadioButton last30daysFilter;

  @NonNull
  public final AppCompatRadioButton last90daysFilter;

  @NonNull
  public final AppCompatRadioButton rangeFilter;

  @NonNull
  public final AppCompatButton selectApply;

  @NonNull
  public final AppCompatButton selectReset;

  /**
   * Private so that instances come only from bind, which has checked every view first.
   */
  private DialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText dateFilterFrom, @NonNull AppCompatEditText dateFilterTo,
      @NonNull RadioGroup dateGroup, @NonNull ConstraintLayout dateRangeContainer,
      @NonNull AppCompatImageView filterClose, @NonNull ConstraintLayout filterContainer,
      @NonNull ConstraintLayout filterFields, @NonNull AppCompatTextView filterTitle,
      @NonNull AppCompatRadioButton last30daysFilter,
      @NonNull AppCompatRadioButton last90daysFilter, @NonNull AppCompatRadioButton rangeFilter,
      @NonNull AppCompatButton selectApply, @NonNull AppCompatButton selectReset) {
    this.rootView = rootView;
    this.dateFilterFrom = dateFilterFrom;
    this.dateFilterTo = dateFilterTo;
    this.dateGroup = dateGroup;
    this.dateRangeContainer = dateRangeContainer;
    this.filterClose = filterClose;
    this.filterContainer = filterContainer;
    this.filterFields = filterFields;
    this.filterTitle = filterTitle;
    this.last30daysFilter = last30daysFilter;
    this.last90daysFilter = last90daysFilter;
    this.rangeFilter = rangeFilter;
    this.selectApply = selectApply;
    this.selectReset = selectReset;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so bind always receives the layout
    // root rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    // id always holds the last id tried, so breaking out leaves it pointing at the missing view
    // for the message below.
    missingId: {
      id = R.id.dateFilterFrom;
      AppCompatEditText dateFilterFrom = ViewBindings.findChildViewById(rootView, id);
      // A null result counts as missing; lookups stop at the first one, so later views are never
      // searched.
      if (dateFilterFrom == null) {
        break missingId;
      }

      id = R.id.dateFilterTo;
      AppCompatEditText dateFilterTo = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTo == null) {
        break missingId;
      }

      id = R.id.dateGroup;
      RadioGroup dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.dateRangeContainer;
      ConstraintLayout dateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContainer == null) {
        break missingId;
      }

      id = R.id.filterClose;
      AppCompatImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      // The root itself fills filterContainer, so it is cast rather than looked up and cannot be
      // reported missing; a root of another type throws ClassCastException.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      id = R.id.filterFields;
      ConstraintLayout filterFields = ViewBindings.findChildViewById(rootView, id);
      if (filterFields == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      AppCompatTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.last30daysFilter;
      AppCompatRadioButton last30daysFilter = ViewBindings.findChildViewById(rootView, id);
      if (last30daysFilter == null) {
        break missingId;
      }

      id = R.id.last90daysFilter;
      AppCompatRadioButton last90daysFilter = ViewBindings.findChildViewById(rootView, id);
      if (last90daysFilter == null) {
        break missingId;
      }

      id = R.id.rangeFilter;
      AppCompatRadioButton rangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeFilter == null) {
        break missingId;
      }

      id = R.id.selectApply;
      AppCompatButton selectApply = ViewBindings.findChildViewById(rootView, id);
      if (selectApply == null) {
        break missingId;
      }

      id = R.id.selectReset;
      AppCompatButton selectReset = ViewBindings.findChildViewById(rootView, id);
      if (selectReset == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new DialogFilterBinding((ConstraintLayout) rootView, dateFilterFrom, dateFilterTo,
          dateGroup, dateRangeContainer, filterClose, filterContainer, filterFields, filterTitle,
          last30daysFilter, last90daysFilter, rangeFilter, selectApply, selectReset);
    }
    // Turns the numeric id into its resource name. For example, a layout lacking selectReset gives
    // a message ending in selectReset's resource name. Earlier views are checked first, so only
    // the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
