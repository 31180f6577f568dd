/*
 * Holds the seven child views of the popup_notifications layout plus its ConstraintLayout root,
 * using plain view binding with no data-binding expressions. Both inflate overloads create the
 * view hierarchy and then go through bind. bind looks up each required child by id in a fixed
 * order, and either returns a fully filled binding or throws, naming the first id it could not
 * find. Every field is final, so a binding always refers to a single inflated tree.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnerel.ralnerel_notification.R;

public final class PopupNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton notificationCancel;

  @NonNull
  public final AppCompatButton notificationGo;

  @NonNull
  public final AppCompatTextView notificationMain;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final AppCompatTextView notificationSelect;

  @NonNull
  public final AppCompatTextView notificationSettings;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private PopupNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton notificationCancel, @NonNull AppCompatButton notificationGo,
      @NonNull AppCompatTextView notificationMain, @NonNull AppCompatTextView notificationMessage,
      @NonNull AppCompatTextView notificationSelect,
      @NonNull AppCompatTextView notificationSettings, @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.notificationCancel = notificationCancel;
    this.notificationGo = notificationGo;
    this.notificationMain = notificationMain;
    this.notificationMessage = notificationMessage;
    this.notificationSelect = notificationSelect;
    this.notificationSettings = notificationSettings;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes its layout parameters from
    // parent even when it is not added to it.
    View root = inflater.inflate(R.layout.popup_notifications, parent, false);
    if (attachToParent) {
      // Because the view is attached by hand here, attachToParent true needs a non-null parent,
      // while false accepts a null one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still naming that view.
    // The code after the block runs only after such a break, because a full set of views returns
    // from inside the block.
    missingId: {
      id = R.id.notificationCancel;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatButton notificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationCancel == null) {
        break missingId;
      }

      id = R.id.notificationGo;
      AppCompatButton notificationGo = ViewBindings.findChildViewById(rootView, id);
      if (notificationGo == null) {
        break missingId;
      }

      id = R.id.notificationMain;
      AppCompatTextView notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationSelect;
      AppCompatTextView notificationSelect = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelect == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      AppCompatTextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new PopupNotificationsBinding((ConstraintLayout) rootView, notificationCancel,
          notificationGo, notificationMain, notificationMessage, notificationSelect,
          notificationSettings, notificationTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/notificationGo, so the
    // exception message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
