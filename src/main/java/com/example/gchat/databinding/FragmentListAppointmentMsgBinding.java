/*
 * Abstract binding for fragment_list_appointment_msg holding its eight views with ids: a
 * RecyclerView, a LinearLayout, a ProgressBar, a ShimmerFrameLayout, two text views, a back icon
 * and a divider. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the non-deprecated ones supply DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and passes them to the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentListAppointmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appointmentRv;

  @NonNull
  public final ImageView ivListPinMsgBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar pbListPinMsg;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvListAppointmentMsgTitle;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final View vListPinMsgDivider;

  /**
   * The superclass records the root and _localFieldCount first, then each view is stored as given,
   * in field order.
   */
  protected FragmentListAppointmentMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appointmentRv, ImageView ivListPinMsgBack,
      LinearLayout lnLoading, ProgressBar pbListPinMsg, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvListAppointmentMsgTitle, GhtkTextView tvNoData, View vListPinMsgDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentRv = appointmentRv;
    this.ivListPinMsgBack = ivListPinMsgBack;
    this.lnLoading = lnLoading;
    this.pbListPinMsg = pbListPinMsg;
    this.shimmerLayout = shimmerLayout;
    this.tvListAppointmentMsgTitle = tvListAppointmentMsgTitle;
    this.tvNoData = tvNoData;
    this.vListPinMsgDivider = vListPinMsgDivider;
  }

  /**
   * Forwards with the default component; root, when given, supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentListAppointmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentListAppointmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the type
    // argument.
    return ViewDataBinding.<FragmentListAppointmentMsgBinding>inflateInternal(inflater, R.layout.fragment_list_appointment_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to add.
   */
  @NonNull
  public static FragmentListAppointmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentListAppointmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListAppointmentMsgBinding>inflateInternal(inflater, R.layout.fragment_list_appointment_msg, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_list_appointment_msg instead of inflating again.
   */
  @NonNull
  public static FragmentListAppointmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentListAppointmentMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and component; the view should
    // come from this layout.
    return (FragmentListAppointmentMsgBinding)bind(component, view, R.layout.fragment_list_appointment_msg);
  }
}
