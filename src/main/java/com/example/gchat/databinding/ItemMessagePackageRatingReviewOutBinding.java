/*
 * Declares the view fields of the package rating review out item and the static entry points that
 * create it: each inflate overload ends in inflateInternal with
 * item_message_package_rating_review_out, and bind attaches to a view already inflated from that
 * layout. A subclass fills the fields from its mapped views through the protected constructor, and
 * they are final, so they never change afterwards.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessagePackageRatingReviewOutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  /**
   * Binding of the included moment layout rather than a plain view; its own views are reached
   * through it, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final ConstraintLayout quoteContainerConstrain;

  @NonNull
  public final RecyclerView ratingRv;

  @NonNull
  public final GhtkTextView ratingTv;

  @NonNull
  public final ImageView reviewIv;

  @NonNull
  public final ImageView viewPackageArrowIv;

  @NonNull
  public final GhtkTextView viewPackageTv;

  /**
   * Stores the views passed by the subclass; _localFieldCount tells the base how many observable
   * fields this binding watches.
   */
  protected ItemMessagePackageRatingReviewOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView contentTv, View divider,
      LayoutMomentViewBinding momentView, ConstraintLayout quoteContainerConstrain,
      RecyclerView ratingRv, GhtkTextView ratingTv, ImageView reviewIv,
      ImageView viewPackageArrowIv, GhtkTextView viewPackageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.divider = divider;
    this.momentView = momentView;
    this.quoteContainerConstrain = quoteContainerConstrain;
    this.ratingRv = ratingRv;
    this.ratingTv = ratingTv;
    this.reviewIv = reviewIv;
    this.viewPackageArrowIv = viewPackageArrowIv;
    this.viewPackageTv = viewPackageTv;
  }

  @NonNull
  public static ItemMessagePackageRatingReviewOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePackageRatingReviewOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagePackageRatingReviewOutBinding>inflateInternal(inflater, R.layout.item_message_package_rating_review_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePackageRatingReviewOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePackageRatingReviewOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as every other overload, so inflateInternal yields the binding class mapped
    // to it.
    return ViewDataBinding.<ItemMessagePackageRatingReviewOutBinding>inflateInternal(inflater, R.layout.item_message_package_rating_review_out, null, false, component);
  }

  @NonNull
  public static ItemMessagePackageRatingReviewOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagePackageRatingReviewOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_message_package_rating_review_out,
    // because bind resolves the binding class by that layout id.
    return (ItemMessagePackageRatingReviewOutBinding)bind(component, view, R.layout.item_message_package_rating_review_out);
  }
}
