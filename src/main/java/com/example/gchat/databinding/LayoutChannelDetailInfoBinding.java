/*
 * Exposes the views of the channel-detail info layout: six LeftRightTextView rows for user name,
 * email, position, warehouse, province and status, inside a RelativeLayout with a divider view.
 * Static inflate and bind factories create instances, and each reaches the Android Data Binding
 * library with R.layout.layout_channel_detail_info. A concrete subclass locates the views and
 * passes them to the protected constructor, so the fields are final and fixed for the binding's
 * lifetime. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.LeftRightTextView;

public abstract class LayoutChannelDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LeftRightTextView lrtvChannelDetailPosition;

  @NonNull
  public final LeftRightTextView lrtvChannelDetailProvince;

  @NonNull
  public final LeftRightTextView lrtvChannelDetailStatus;

  @NonNull
  public final LeftRightTextView lrtvChannelDetailUserName;

  @NonNull
  public final LeftRightTextView lrtvChannelDetailWarehouse;

  /**
   * Spelled with a lowercase c, unlike its siblings; the name has to match the view id used by the
   * layout.
   */
  @NonNull
  public final LeftRightTextView lrtvchannelDetailEmail;

  @NonNull
  public final RelativeLayout rlChannelDetailInfo;

  @NonNull
  public final View vChannelDetailDividerInfo;

  /**
   * Only subclasses call this, giving views in field order; _localFieldCount is passed on
   * unchanged.
   */
  protected LayoutChannelDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftRightTextView lrtvChannelDetailPosition,
      LeftRightTextView lrtvChannelDetailProvince, LeftRightTextView lrtvChannelDetailStatus,
      LeftRightTextView lrtvChannelDetailUserName, LeftRightTextView lrtvChannelDetailWarehouse,
      LeftRightTextView lrtvchannelDetailEmail, RelativeLayout rlChannelDetailInfo,
      View vChannelDetailDividerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrtvChannelDetailPosition = lrtvChannelDetailPosition;
    this.lrtvChannelDetailProvince = lrtvChannelDetailProvince;
    this.lrtvChannelDetailStatus = lrtvChannelDetailStatus;
    this.lrtvChannelDetailUserName = lrtvChannelDetailUserName;
    this.lrtvChannelDetailWarehouse = lrtvChannelDetailWarehouse;
    this.lrtvchannelDetailEmail = lrtvchannelDetailEmail;
    this.rlChannelDetailInfo = rlChannelDetailInfo;
    this.vChannelDetailDividerInfo = vChannelDetailDividerInfo;
  }

  @NonNull
  public static LayoutChannelDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root, which must then be non-null; when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelDetailInfoBinding>inflateInternal(inflater, R.layout.layout_channel_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add itself.
    return ViewDataBinding.<LayoutChannelDetailInfoBinding>inflateInternal(inflater, R.layout.layout_channel_detail_info, null, false, component);
  }

  public static LayoutChannelDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding the library registered for this layout id and casts it to this type.
    return (LayoutChannelDetailInfoBinding)bind(component, view, R.layout.layout_channel_detail_info);
  }
}
