/*
 * Typed access to the retro_popup layout's close button, message text and title text. The static
 * inflate methods build the view tree from R.layout.retro_popup, either under a given parent or
 * standalone, and bind attaches to a tree already inflated. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The three fields are final and set in the constructor, so
 * one instance always refers to the same views.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class RetroPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton apiClose;

  @NonNull
  public final AppCompatTextView apiMessage;

  @NonNull
  public final AppCompatTextView apiTitle;

  /**
   * Protected: the library routines that the static methods call supply the root, field count and
   * views.
   */
  protected RetroPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton apiClose, AppCompatTextView apiMessage, AppCompatTextView apiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiClose = apiClose;
    this.apiMessage = apiMessage;
    this.apiTitle = apiTitle;
  }

  @NonNull
  public static RetroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetroPopupBinding>inflateInternal(inflater, R.layout.retro_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RetroPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<RetroPopupBinding>inflateInternal(inflater, R.layout.retro_popup, null, false, component);
  }

  public static RetroPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetroPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this layout's type with a cast.
    return (RetroPopupBinding)bind(component, view, R.layout.retro_popup);
  }
}
