/*
 * Binds the downloading layout to typed fields: a FrameLayout root holding a ConstraintLayout
 * container, a logo image, one ProgressBar and four AppCompatTextViews. Both inflate overloads end
 * in bind, which looks up all seven children by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child ConstraintLayout found by id like the other views; it is separate from the FrameLayout
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final AppCompatImageView downloadLogo;

  @NonNull
  public final AppCompatTextView downloadPercent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final AppCompatTextView downloadTitle;

  @NonNull
  public final AppCompatTextView downloadUpdating;

  @NonNull
  public final AppCompatTextView progressRatio;

  /**
   * Private, so a binding exists only after bind has found every one of the seven views.
   */
  private DownloadingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout downloadContainer, @NonNull AppCompatImageView downloadLogo,
      @NonNull AppCompatTextView downloadPercent, @NonNull ProgressBar downloadProgress,
      @NonNull AppCompatTextView downloadTitle, @NonNull AppCompatTextView downloadUpdating,
      @NonNull AppCompatTextView progressRatio) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.downloadLogo = downloadLogo;
    this.downloadPercent = downloadPercent;
    this.downloadProgress = downloadProgress;
    this.downloadTitle = downloadTitle;
    this.downloadUpdating = downloadUpdating;
    this.progressRatio = progressRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own FrameLayout root instead of
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.downloading, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view in
    // this order; if only progressRatio, the last one, is absent, the six earlier lookups succeed
    // and the message names progressRatio.
    missingId: {
      id = R.id.downloadContainer;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloadLogo;
      AppCompatImageView downloadLogo = ViewBindings.findChildViewById(rootView, id);
      if (downloadLogo == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      AppCompatTextView downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadTitle;
      AppCompatTextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.downloadUpdating;
      AppCompatTextView downloadUpdating = ViewBindings.findChildViewById(rootView, id);
      if (downloadUpdating == null) {
        break missingId;
      }

      id = R.id.progressRatio;
      AppCompatTextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout; a different root type fails with a
      // ClassCastException.
      return new DownloadingBinding((FrameLayout) rootView, downloadContainer, downloadLogo,
          downloadPercent, downloadProgress, downloadTitle, downloadUpdating, progressRatio);
    }
    // Maps the numeric id back to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
