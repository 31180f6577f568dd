/*
 * Binds the downloading_app layout to typed fields: a ConstraintLayout root holding a logo image,
 * two ProgressBars and three AppCompatTextViews. Both inflate overloads end in bind, which finds
 * all six children by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadingLogo;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBarSecondary;

  @NonNull
  public final AppCompatTextView progressRatio;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final AppCompatTextView textViewPrimary;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private DownloadingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadingLogo, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBarSecondary, @NonNull AppCompatTextView progressRatio,
      @NonNull AppCompatTextView progressTitle, @NonNull AppCompatTextView textViewPrimary) {
    this.rootView = rootView;
    this.downloadingLogo = downloadingLogo;
    this.progressBar2 = progressBar2;
    this.progressBarSecondary = progressBarSecondary;
    this.progressRatio = progressRatio;
    this.progressTitle = progressTitle;
    this.textViewPrimary = textViewPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root, not the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.downloading_app, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id at the first missing view in this
    // order; if progressBarSecondary and textViewPrimary are both absent, only
    // progressBarSecondary is reported.
    missingId: {
      id = R.id.downloadingLogo;
      AppCompatImageView downloadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLogo == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBarSecondary;
      ProgressBar progressBarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecondary == null) {
        break missingId;
      }

      id = R.id.progressRatio;
      AppCompatTextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      AppCompatTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.textViewPrimary;
      AppCompatTextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new DownloadingAppBinding((ConstraintLayout) rootView, downloadingLogo, progressBar2,
          progressBarSecondary, progressRatio, progressTitle, textViewPrimary);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
