/*
 * Keeps typed references to the views of one inbox list row and offers static entry points that
 * create them from R.layout.recycler_inbox_item. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent() and pass it on to overloads that take the component as an
 * Object. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass hands the found views to the protected constructor, and each public final field then
 * points at one view of the row.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

/**
 * Abstract because the views come from a subclass constructor; inflate and bind return such a
 * subclass typed as this class.
 */
public abstract class RecyclerInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat inboxActionLinks;

  @NonNull
  public final ConstraintLayout inboxBodyContainer;

  @NonNull
  public final AppCompatImageView inboxBodyImage;

  @NonNull
  public final ConstraintLayout inboxContainer;

  @NonNull
  public final AppCompatTextView inboxDate;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final CardView inboxImageContainer;

  @NonNull
  public final AppCompatTextView inboxMore;

  @NonNull
  public final AppCompatTextView inboxSelectedIcon;

  @NonNull
  public final AppCompatTextView inboxTitle;

  @NonNull
  public final AppCompatTextView inboxTitleDetails;

  @NonNull
  public final CardView inboxUnreadBadge;

  /**
   * Fields are assigned from arguments of the same name. Passing views in another order would, for
   * instance, bind inboxDate to the wrong text view with no error, since both are
   * AppCompatTextView.
   */
  protected RecyclerInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat inboxActionLinks, ConstraintLayout inboxBodyContainer,
      AppCompatImageView inboxBodyImage, ConstraintLayout inboxContainer,
      AppCompatTextView inboxDate, AppCompatImageView inboxImage, CardView inboxImageContainer,
      AppCompatTextView inboxMore, AppCompatTextView inboxSelectedIcon,
      AppCompatTextView inboxTitle, AppCompatTextView inboxTitleDetails, CardView inboxUnreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxActionLinks = inboxActionLinks;
    this.inboxBodyContainer = inboxBodyContainer;
    this.inboxBodyImage = inboxBodyImage;
    this.inboxContainer = inboxContainer;
    this.inboxDate = inboxDate;
    this.inboxImage = inboxImage;
    this.inboxImageContainer = inboxImageContainer;
    this.inboxMore = inboxMore;
    this.inboxSelectedIcon = inboxSelectedIcon;
    this.inboxTitle = inboxTitle;
    this.inboxTitleDetails = inboxTitleDetails;
    this.inboxUnreadBadge = inboxUnreadBadge;
  }

  @NonNull
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(). root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_inbox_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<RecyclerInboxItemBinding>inflateInternal(inflater, R.layout.recycler_inbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_inbox_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<RecyclerInboxItemBinding>inflateInternal(inflater, R.layout.recycler_inbox_item, null, false, component);
  }

  public static RecyclerInboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerInboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind, which returns a binding already stored
    // on that view before it would build a new one.
    return (RecyclerInboxItemBinding)bind(component, view, R.layout.recycler_inbox_item);
  }
}
