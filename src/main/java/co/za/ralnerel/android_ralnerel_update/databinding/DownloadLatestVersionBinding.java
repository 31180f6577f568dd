/*
 * Binds the download_latest_version layout, a ConstraintLayout root with two AppCompatButtons and
 * two AppCompatTextViews, to typed fields. Both inflate overloads end in bind, which looks up
 * every required child by id and either returns a binding holding all four or throws, naming the
 * first id it could not find.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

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

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadLatestVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton downloadCancel;

  @NonNull
  public final AppCompatButton downloadLatest;

  @NonNull
  public final AppCompatTextView updateAvailable;

  @NonNull
  public final AppCompatTextView updateDescription;

  private DownloadLatestVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton downloadCancel, @NonNull AppCompatButton downloadLatest,
      @NonNull AppCompatTextView updateAvailable, @NonNull AppCompatTextView updateDescription) {
    this.rootView = rootView;
    this.downloadCancel = downloadCancel;
    this.downloadLatest = downloadLatest;
    this.updateAvailable = updateAvailable;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLatestVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLatestVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.download_latest_version, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLatestVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id; if
    // downloadLatest is absent, the message names downloadLatest even when later views are also
    // absent.
    missingId: {
      id = R.id.downloadCancel;
      AppCompatButton downloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = R.id.downloadLatest;
      AppCompatButton downloadLatest = ViewBindings.findChildViewById(rootView, id);
      if (downloadLatest == null) {
        break missingId;
      }

      id = R.id.updateAvailable;
      AppCompatTextView updateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailable == null) {
        break missingId;
      }

      id = R.id.updateDescription;
      AppCompatTextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type fails with
      // a ClassCastException.
      return new DownloadLatestVersionBinding((ConstraintLayout) rootView, downloadCancel,
          downloadLatest, updateAvailable, updateDescription);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
