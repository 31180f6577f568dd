/*
 * Exposes typed references to the rating bar, description input, title, close icon, submit button
 * and message text of the review_fragment layout, plus two bindable variables: a RatingViewModel
 * and a Platform. Callers obtain an instance through the inflate or bind factories, then supply
 * the variables through setRatingModel and setPlatForm, whose concrete versions decide what gets
 * redrawn; the getters return whatever was last stored. Each factory resolves to the base
 * ViewDataBinding helpers with the review_fragment layout id.
 */
package com.ralnerel.ralnerel_review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_review.R;
import com.ralnerel.ralnerel_review.classes.Platform;
import com.ralnerel.ralnerel_review.ui.RatingViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView MessageTextView;

  @NonNull
  public final AppCompatEditText descriptionEditView;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView reviewClose;

  @NonNull
  public final AppCompatTextView reviewTitle;

  @NonNull
  public final AppCompatButton submitReview;

  @NonNull
  public final AppCompatTextView writeDescription;

  /**
   * Backs getRatingModel and stays null until a setter stores a model.
   */
  @Bindable
  protected RatingViewModel mRatingModel;

  /**
   * Backs getPlatForm; null is allowed, and the binding pass styles null like any platform other
   * than Vuvuzela.
   */
  @Bindable
  protected Platform mPlatForm;

  /**
   * Parameter order must match the order in which the concrete class passes its mapped views from
   * the bindings array; swapping two views of the same type would bind the wrong widget.
   */
  protected ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView MessageTextView, AppCompatEditText descriptionEditView,
      TextInputLayout descriptionTextInputLayout, AppCompatRatingBar ratingBar,
      AppCompatImageView reviewClose, AppCompatTextView reviewTitle, AppCompatButton submitReview,
      AppCompatTextView writeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MessageTextView = MessageTextView;
    this.descriptionEditView = descriptionEditView;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.ratingBar = ratingBar;
    this.reviewClose = reviewClose;
    this.reviewTitle = reviewTitle;
    this.submitReview = submitReview;
    this.writeDescription = writeDescription;
  }

  /**
   * Implementations choose whether storing the model schedules a redraw; the shown implementation
   * only assigns the field.
   */
  public abstract void setRatingModel(@Nullable RatingViewModel ratingModel);

  @Nullable
  public RatingViewModel getRatingModel() {
    return mRatingModel;
  }

  /**
   * In the shown implementation this marks the platform dirty, notifies BR.platForm listeners and
   * requests a rebind, which recolors the header and the close icon.
   */
  public abstract void setPlatForm(@Nullable Platform platForm);

  @Nullable
  public Platform getPlatForm() {
    return mPlatForm;
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewFragmentBinding>inflateInternal(inflater, R.layout.review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so attachToRoot is fixed to false and the
    // caller must attach the returned root view.
    return ViewDataBinding.<ReviewFragmentBinding>inflateInternal(inflater, R.layout.review_fragment, null, false, component);
  }

  public static ReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewFragmentBinding)bind(component, view, R.layout.review_fragment);
  }
}
