/*
 * Binds the action_button layout, whose root is itself the button, so the binding holds that one
 * view under two names. inflate builds the layout without attaching it, adds it to the parent if
 * asked and hands the root to bind.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralnerel.ralnerel_notification.R;

public final class ActionButtonBinding implements ViewBinding {

  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton actionButton;

  private ActionButtonBinding(@NonNull AppCompatButton rootView,
                              @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @NonNull
  @Override
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is then used for addView.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed here; the cast fails if the root is not an AppCompatButton.
    AppCompatButton actionButton = (AppCompatButton) rootView;

    return new ActionButtonBinding((AppCompatButton) rootView, actionButton);
  }
}
