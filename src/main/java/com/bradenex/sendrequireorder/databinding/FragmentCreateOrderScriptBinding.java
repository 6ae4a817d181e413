/*
 * Holds typed references to the views of the order-script creation layout and offers static entry
 * points that either inflate that layout or attach to a view tree that is already inflated. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its twin that takes a component. That twin
 * hands R.layout.fragment_create_order_script to the ViewDataBinding helpers. The abstract class
 * only declares and assigns the view fields; FragmentCreateOrderScriptBindingImpl finds each view
 * in the inflated tree and passes it to the protected constructor. Callers then use fields such as
 * btnCreateCampaign or viewMode directly instead of looking views up by id.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.script.viewcustom.ViewModeScript;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so that the subclass, which knows how the view array is indexed, does the lookup; the
 * public final fields cannot be reassigned once the binding exists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentCreateOrderScriptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBackInfor;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GhtkButton btnCreateCampaign;

  @NonNull
  public final GhtkButton btnDelete;

  @NonNull
  public final LinearLayout btnSelectBCDeliver;

  @NonNull
  public final AppCompatImageView ivPickDayofweek;

  @NonNull
  public final AppCompatImageView ivPickListDate;

  @NonNull
  public final View lineBottomShort;

  @NonNull
  public final LinearLayout llPickDaily;

  // The declared type follows the layout element, not the prefix: llPickDate and llPickDayofweek
  // are ConstraintLayout while the other ll fields are LinearLayout.
  @NonNull
  public final ConstraintLayout llPickDate;

  @NonNull
  public final ConstraintLayout llPickDayofweek;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final GhtkTextView tvDaily;

  @NonNull
  public final GhtkTextView tvDayofweek;

  @NonNull
  public final GhtkTextView tvListDate;

  @NonNull
  public final GhtkTextView tvPickaddress;

  @NonNull
  public final GhtkTextView tvTitlePickAddress;

  @NonNull
  public final GhtkTextView tvWorkShiftTime;

  @NonNull
  public final FrameLayout viewMain;

  @NonNull
  public final ViewModeScript viewMode;

  @NonNull
  public final LinearLayout viewPickAddress;

  @NonNull
  public final LinearLayout viewPickTime;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LinearLayout viewShiftTime;

  // Receives every view already found and cast by the subclass; _localFieldCount goes up to
  // ViewDataBinding, and the subclass passes 0. The order must match the argument list in
  // FragmentCreateOrderScriptBindingImpl, because runs of parameters share a type, such as six
  // GhtkTextView in a row, and a swap among them would still compile.
  protected FragmentCreateOrderScriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBackInfor, ImageView backIv,
      GhtkButton btnCreateCampaign, GhtkButton btnDelete, LinearLayout btnSelectBCDeliver,
      AppCompatImageView ivPickDayofweek, AppCompatImageView ivPickListDate, View lineBottomShort,
      LinearLayout llPickDaily, ConstraintLayout llPickDate, ConstraintLayout llPickDayofweek,
      LinearLayout llPickTime, RelativeLayout rlBack, GhtkTextView tvDaily,
      GhtkTextView tvDayofweek, GhtkTextView tvListDate, GhtkTextView tvPickaddress,
      GhtkTextView tvTitlePickAddress, GhtkTextView tvWorkShiftTime, FrameLayout viewMain,
      ViewModeScript viewMode, LinearLayout viewPickAddress, LinearLayout viewPickTime,
      NestedScrollView viewScroll, LinearLayout viewShiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBackInfor = appBackInfor;
    this.backIv = backIv;
    this.btnCreateCampaign = btnCreateCampaign;
    this.btnDelete = btnDelete;
    this.btnSelectBCDeliver = btnSelectBCDeliver;
    this.ivPickDayofweek = ivPickDayofweek;
    this.ivPickListDate = ivPickListDate;
    this.lineBottomShort = lineBottomShort;
    this.llPickDaily = llPickDaily;
    this.llPickDate = llPickDate;
    this.llPickDayofweek = llPickDayofweek;
    this.llPickTime = llPickTime;
    this.rlBack = rlBack;
    this.tvDaily = tvDaily;
    this.tvDayofweek = tvDayofweek;
    this.tvListDate = tvListDate;
    this.tvPickaddress = tvPickaddress;
    this.tvTitlePickAddress = tvTitlePickAddress;
    this.tvWorkShiftTime = tvWorkShiftTime;
    this.viewMain = viewMain;
    this.viewMode = viewMode;
    this.viewPickAddress = viewPickAddress;
    this.viewPickTime = viewPickTime;
    this.viewScroll = viewScroll;
    this.viewShiftTime = viewShiftTime;
  }

  // With attachToRoot true the inflated tree is added to root. With false, root only supplies
  // layout parameters for the new view.
  @NonNull
  public static FragmentCreateOrderScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout through the data binding runtime and
    // returns the binding made for it. component may be null, which is the default when no
    // component has been set through DataBindingUtil.
    return ViewDataBinding.<FragmentCreateOrderScriptBinding>inflateInternal(inflater, R.layout.fragment_create_order_script, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root has no parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderScriptBinding>inflateInternal(inflater, R.layout.fragment_create_order_script, null, false, component);
  }

  // Wraps an existing view instead of inflating one; the view must be the root of a
  // fragment_create_order_script layout, because the lookup is keyed by that layout id.
  public static FragmentCreateOrderScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderScriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentCreateOrderScriptBinding)bind(component, view, R.layout.fragment_create_order_script);
  }
}
