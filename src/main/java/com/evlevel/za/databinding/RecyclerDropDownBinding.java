/*
 * Typed binding for the recycler_drop_down layout, exposing one text view and a bindable
 * DropDownElement variable. Callers inflate or bind the layout through the static methods, then
 * hand an element to setValues. The implementing class stores it in mValues and refreshes the text
 * view from it. getValues returns whatever was last stored, and null until something is set.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;
import com.evlevel.za.models.DropDownElement;

public abstract class RecyclerDropDownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dropDownItem;

  @Bindable
  protected DropDownElement mValues;

  protected RecyclerDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dropDownItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownItem = dropDownItem;
  }

  /**
   * Abstract: storing the value and scheduling the rebind are left to the implementing class.
   */
  public abstract void setValues(@Nullable DropDownElement values);

  @Nullable
  public DropDownElement getValues() {
    return mValues;
  }

  @NonNull
  public static RecyclerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerDropDownBinding>inflateInternal(inflater, R.layout.recycler_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<RecyclerDropDownBinding>inflateInternal(inflater, R.layout.recycler_drop_down, null, false, component);
  }

  public static RecyclerDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of a recycler_drop_down layout, because the library
    // result is cast to this type.
    return (RecyclerDropDownBinding)bind(component, view, R.layout.recycler_drop_down);
  }
}
