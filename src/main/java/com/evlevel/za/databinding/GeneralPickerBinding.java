/*
 * Declares the views of the general_picker layout and the bindable DropDownAdapter that fills its
 * list, and offers static factories that return an instance. inflate creates the layout's views,
 * and bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work. Only the
 * subclass's setAdapter writes the adapter, and getAdapter reads it back.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevel.za.R;
import com.evlevel.za.ui.adapters.DropDownAdapter;

public abstract class GeneralPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dropDownClose;

  @NonNull
  public final ConstraintLayout dropDownContainer;

  @NonNull
  public final ConstraintLayout dropDownInnerContainer;

  @NonNull
  public final RecyclerView dropDownItems;

  @NonNull
  public final AppCompatTextView dropDownTitle;

  @NonNull
  public final ConstraintLayout generalDropdown;

  @Bindable
  protected DropDownAdapter mAdapter;

  protected GeneralPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dropDownClose, ConstraintLayout dropDownContainer,
      ConstraintLayout dropDownInnerContainer, RecyclerView dropDownItems,
      AppCompatTextView dropDownTitle, ConstraintLayout generalDropdown) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownClose = dropDownClose;
    this.dropDownContainer = dropDownContainer;
    this.dropDownInnerContainer = dropDownInnerContainer;
    this.dropDownItems = dropDownItems;
    this.dropDownTitle = dropDownTitle;
    this.generalDropdown = generalDropdown;
  }

  public abstract void setAdapter(@Nullable DropDownAdapter adapter);

  @Nullable
  public DropDownAdapter getAdapter() {
    // Null until setAdapter has been called, or after it was called with null.
    return mAdapter;
  }

  @NonNull
  public static GeneralPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.general_picker. The root is added to parent only when attachToParent is
    // true, but parent can still supply layout parameters when it is not attached.
    return ViewDataBinding.<GeneralPickerBinding>inflateInternal(inflater, R.layout.general_picker, parent, attachToParent, component);
  }

  @NonNull
  public static GeneralPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<GeneralPickerBinding>inflateInternal(inflater, R.layout.general_picker, null, false, component);
  }

  @NonNull
  public static GeneralPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view instead of inflating a new one, so the view must come from the
    // general_picker layout.
    return (GeneralPickerBinding)bind(component, view, R.layout.general_picker);
  }
}
