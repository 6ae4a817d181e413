/*
 * Declares the typed view holder for the total-fee layout: twenty public final view fields
 * covering fee, weight, order and distance texts, the promotion row and the table rows of the
 * summary. The protected constructor takes those views in alphabetical order and is meant to be
 * called by a concrete subclass. The static inflate and bind factories pass
 * R.layout.bbs_view_total_fee to ViewDataBinding. Each factory without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewTotalFeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTotalCodInfo;

  @NonNull
  public final ImageView imgTotalShipFeeInfo;

  @NonNull
  public final ImageView ivPromotionXFastPoint;

  /**
   * Plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View lineDistance;

  @NonNull
  public final View linePointXfast;

  /**
   * The root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Separate from totalFee, so callers can show both amounts side by side.
   */
  @NonNull
  public final GhtkTextView originalTotalOnlyShipFee;

  @NonNull
  public final RelativeLayout rlPromotionXFastPoint;

  /**
   * Exposed simply as text, without a more specific name.
   */
  @NonNull
  public final GhtkTextView text;

  @NonNull
  public final GhtkTextView textDistance;

  @NonNull
  public final GhtkTextView textTotalOrder;

  @NonNull
  public final GhtkTextView textTotalPickMoney;

  @NonNull
  public final GhtkTextView textTotalWeight;

  @NonNull
  public final GhtkTextView totalFee;

  @NonNull
  public final GhtkTextView totalFeeExplain;

  @NonNull
  public final GhtkTextView tvDesPromotionXFastPoint;

  /**
   * These three rows sit in the TableLayout viewSummaryXfast, so hiding a row collapses it inside
   * that table.
   */
  @NonNull
  public final TableRow viewAppointmentTime;

  @NonNull
  public final TableRow viewSelectDate;

  @NonNull
  public final TableRow viewSelectShift;

  /**
   * Parent table of the summary rows listed above.
   */
  @NonNull
  public final TableLayout viewSummaryXfast;

  /**
   * The twenty view parameters must stay in this alphabetical order, matching the casts in the
   * subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected BbsViewTotalFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTotalCodInfo, ImageView imgTotalShipFeeInfo, ImageView ivPromotionXFastPoint,
      View lineDistance, View linePointXfast, ConstraintLayout mainView,
      GhtkTextView originalTotalOnlyShipFee, RelativeLayout rlPromotionXFastPoint,
      GhtkTextView text, GhtkTextView textDistance, GhtkTextView textTotalOrder,
      GhtkTextView textTotalPickMoney, GhtkTextView textTotalWeight, GhtkTextView totalFee,
      GhtkTextView totalFeeExplain, GhtkTextView tvDesPromotionXFastPoint,
      TableRow viewAppointmentTime, TableRow viewSelectDate, TableRow viewSelectShift,
      TableLayout viewSummaryXfast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTotalCodInfo = imgTotalCodInfo;
    this.imgTotalShipFeeInfo = imgTotalShipFeeInfo;
    this.ivPromotionXFastPoint = ivPromotionXFastPoint;
    this.lineDistance = lineDistance;
    this.linePointXfast = linePointXfast;
    this.mainView = mainView;
    this.originalTotalOnlyShipFee = originalTotalOnlyShipFee;
    this.rlPromotionXFastPoint = rlPromotionXFastPoint;
    this.text = text;
    this.textDistance = textDistance;
    this.textTotalOrder = textTotalOrder;
    this.textTotalPickMoney = textTotalPickMoney;
    this.textTotalWeight = textTotalWeight;
    this.totalFee = totalFee;
    this.totalFeeExplain = totalFeeExplain;
    this.tvDesPromotionXFastPoint = tvDesPromotionXFastPoint;
    this.viewAppointmentTime = viewAppointmentTime;
    this.viewSelectDate = viewSelectDate;
    this.viewSelectShift = viewSelectShift;
    this.viewSummaryXfast = viewSummaryXfast;
  }

  @NonNull
  public static BbsViewTotalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewTotalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; inflateInternal inflates the layout and returns the binding of
    // its root view.
    return ViewDataBinding.<BbsViewTotalFeeBinding>inflateInternal(inflater, R.layout.bbs_view_total_fee, root, attachToRoot, component);
  }

  @NonNull
  public static BbsViewTotalFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewTotalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view is neither measured against nor added to any
    // parent.
    return ViewDataBinding.<BbsViewTotalFeeBinding>inflateInternal(inflater, R.layout.bbs_view_total_fee, null, false, component);
  }

  public static BbsViewTotalFeeBinding bind(@NonNull View view) {
    // For a view already inflated from bbs_view_total_fee; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewTotalFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout id.
    return (BbsViewTotalFeeBinding)bind(component, view, R.layout.bbs_view_total_fee);
  }
}
