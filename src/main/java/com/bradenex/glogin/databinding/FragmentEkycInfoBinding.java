/*
 * Holds typed, final references to the views of R.layout.fragment_ekyc_info and to the binding of
 * the layout included in it, plus static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass R.layout.fragment_ekyc_info to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A subclass fills every
 * field once through the protected constructor.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.internal.reportbutton.ReportButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentEkycInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEkycData;

  @NonNull
  public final FrameLayout frameLayoutEkyc;

  /**
   * This is not a View but the binding of an included layout. FragmentEkycInfoBindingImpl forwards
   * invalidation, pending state and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutEkycDataBinding iclEkycData;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvCondition;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ReportButton tvChatsCskh;

  @NonNull
  public final GhtkTextView tvCondition;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvMessageConfirm;

  @NonNull
  public final GhtkTextView tvSaveInfo;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvUpdate;

  @NonNull
  public final GhtkTextView tvVerifyCard;

  /**
   * Only View methods are available on these two overlays without a cast.
   */
  @NonNull
  public final View viewOverlayEkycData;

  @NonNull
  public final View viewOverlayImageEkyc;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * resolved, so this constructor only stores them, and each final field is set exactly once.
   */
  protected FragmentEkycInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEkycData, FrameLayout frameLayoutEkyc, LayoutEkycDataBinding iclEkycData,
      AppCompatImageView imvClose, AppCompatImageView imvCondition, AppCompatImageView imvEmoji,
      LinearLayoutCompat llBottom, LinearLayout llUpdate, LinearLayout lnCondition,
      NestedScrollView scrollView, ReportButton tvChatsCskh, GhtkTextView tvCondition,
      GhtkTextView tvMessage, GhtkTextView tvMessageConfirm, GhtkTextView tvSaveInfo,
      GhtkTextView tvStatus, GhtkTextView tvTitle, GhtkTextView tvUpdate,
      GhtkTextView tvVerifyCard, View viewOverlayEkycData, View viewOverlayImageEkyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEkycData = clEkycData;
    this.frameLayoutEkyc = frameLayoutEkyc;
    this.iclEkycData = iclEkycData;
    this.imvClose = imvClose;
    this.imvCondition = imvCondition;
    this.imvEmoji = imvEmoji;
    this.llBottom = llBottom;
    this.llUpdate = llUpdate;
    this.lnCondition = lnCondition;
    this.scrollView = scrollView;
    this.tvChatsCskh = tvChatsCskh;
    this.tvCondition = tvCondition;
    this.tvMessage = tvMessage;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvSaveInfo = tvSaveInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVerifyCard = tvVerifyCard;
    this.viewOverlayEkycData = viewOverlayEkycData;
    this.viewOverlayImageEkyc = viewOverlayImageEkyc;
  }

  @NonNull
  public static FragmentEkycInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, with attachToRoot true the inflated hierarchy is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, binds the resulting view with the given component
    // and returns it typed as this class.
    return ViewDataBinding.<FragmentEkycInfoBinding>inflateInternal(inflater, R.layout.fragment_ekyc_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEkycInfoBinding>inflateInternal(inflater, R.layout.fragment_ekyc_info, null, false, component);
  }

  @NonNull
  public static FragmentEkycInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_ekyc_info instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view, and the cast
    // assumes the view came from this layout.
    return (FragmentEkycInfoBinding)bind(component, view, R.layout.fragment_ekyc_info);
  }
}
