/*
 * Holds typed references to the views of the layout_channel_detail_setting layout, so callers
 * reach the two switches, the row labels, the icons and the dividers without looking them up by
 * id. The static inflate methods build a new view tree from R.layout.layout_channel_detail_setting
 * through ViewDataBinding.inflateInternal. The bind methods instead wrap a tree that is already
 * inflated. Both return a binding whose fields point into that one tree. The overloads without a
 * component argument only add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Every view field is final and assigned once in the protected constructor,
 * so an instance stays tied to the tree it was built from.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

public abstract class LayoutChannelDetailSettingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden with one call instead of one call per view.
   */
  @NonNull
  public final Group groupPersonalSetting;

  @NonNull
  public final ImageView ivArrowPersonalSetting;

  @NonNull
  public final ImageView ivChannelDetailNotification;

  @NonNull
  public final ImageView ivChannelDetailPin;

  @NonNull
  public final ImageView ivChannelDetailSettingPersonal;

  /**
   * Root of the layout; the binding subclass fills it from index 0 of the mapped views array, the
   * slot kept for the root.
   */
  @NonNull
  public final ConstraintLayout rlChannelDetailSetting;

  /**
   * This class sets no state or listener on the switch; any checked state or listener comes from
   * code that holds the binding.
   */
  @NonNull
  public final SwitchButton swcChannelDetailNoti;

  @NonNull
  public final SwitchButton swcChannelDetailPin;

  @NonNull
  public final GhtkTextView tvChannelDetailBlock;

  @NonNull
  public final GhtkTextView tvChannelDetailLeftGroup;

  @NonNull
  public final GhtkTextView tvChannelDetailNoti;

  @NonNull
  public final GhtkTextView tvChannelDetailPin;

  @NonNull
  public final GhtkTextView tvChannelDetailRemoveHistoryChat;

  @NonNull
  public final GhtkTextView tvChannelDetailSettingPersonal;

  @NonNull
  public final GhtkTextView tvChannelDetailShareContact;

  @NonNull
  public final GhtkTextView tvChannelDetailSpam;

  @NonNull
  public final View vChannelDetailDivider3;

  @NonNull
  public final View vChannelDetailDividerBlock;

  @NonNull
  public final View vChannelDetailDividerLeftGroup;

  @NonNull
  public final View vChannelDetailDividerNoti;

  @NonNull
  public final View vChannelDetailDividerPin;

  @NonNull
  public final View vChannelDetailDividerSetting;

  @NonNull
  public final View vChannelDetailDividerShareContact;

  @NonNull
  public final View vChannelDetailDividerSpam;

  /**
   * Takes the views in one fixed parameter order, which a subclass must follow exactly. Eight
   * parameters are GhtkTextView and eight are plain View, so swapping two of the same type still
   * compiles but points a field at the wrong view. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected LayoutChannelDetailSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPersonalSetting, ImageView ivArrowPersonalSetting,
      ImageView ivChannelDetailNotification, ImageView ivChannelDetailPin,
      ImageView ivChannelDetailSettingPersonal, ConstraintLayout rlChannelDetailSetting,
      SwitchButton swcChannelDetailNoti, SwitchButton swcChannelDetailPin,
      GhtkTextView tvChannelDetailBlock, GhtkTextView tvChannelDetailLeftGroup,
      GhtkTextView tvChannelDetailNoti, GhtkTextView tvChannelDetailPin,
      GhtkTextView tvChannelDetailRemoveHistoryChat,
      GhtkTextView tvChannelDetailSettingPersonal, GhtkTextView tvChannelDetailShareContact,
      GhtkTextView tvChannelDetailSpam, View vChannelDetailDivider3,
      View vChannelDetailDividerBlock, View vChannelDetailDividerLeftGroup,
      View vChannelDetailDividerNoti, View vChannelDetailDividerPin,
      View vChannelDetailDividerSetting, View vChannelDetailDividerShareContact,
      View vChannelDetailDividerSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPersonalSetting = groupPersonalSetting;
    this.ivArrowPersonalSetting = ivArrowPersonalSetting;
    this.ivChannelDetailNotification = ivChannelDetailNotification;
    this.ivChannelDetailPin = ivChannelDetailPin;
    this.ivChannelDetailSettingPersonal = ivChannelDetailSettingPersonal;
    this.rlChannelDetailSetting = rlChannelDetailSetting;
    this.swcChannelDetailNoti = swcChannelDetailNoti;
    this.swcChannelDetailPin = swcChannelDetailPin;
    this.tvChannelDetailBlock = tvChannelDetailBlock;
    this.tvChannelDetailLeftGroup = tvChannelDetailLeftGroup;
    this.tvChannelDetailNoti = tvChannelDetailNoti;
    this.tvChannelDetailPin = tvChannelDetailPin;
    this.tvChannelDetailRemoveHistoryChat = tvChannelDetailRemoveHistoryChat;
    this.tvChannelDetailSettingPersonal = tvChannelDetailSettingPersonal;
    this.tvChannelDetailShareContact = tvChannelDetailShareContact;
    this.tvChannelDetailSpam = tvChannelDetailSpam;
    this.vChannelDetailDivider3 = vChannelDetailDivider3;
    this.vChannelDetailDividerBlock = vChannelDetailDividerBlock;
    this.vChannelDetailDividerLeftGroup = vChannelDetailDividerLeftGroup;
    this.vChannelDetailDividerNoti = vChannelDetailDividerNoti;
    this.vChannelDetailDividerPin = vChannelDetailDividerPin;
    this.vChannelDetailDividerSetting = vChannelDetailDividerSetting;
    this.vChannelDetailDividerShareContact = vChannelDetailDividerShareContact;
    this.vChannelDetailDividerSpam = vChannelDetailDividerSpam;
  }

  /**
   * Usual entry point: inflates with the default DataBindingComponent. With attachToRoot true the
   * new tree is added to root. With a non-null root and false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutChannelDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelDetailSettingBinding>inflateInternal(inflater, R.layout.layout_channel_detail_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: it ends in inflateInternal with a null root and attachToRoot false,
   * so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutChannelDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned root view gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<LayoutChannelDetailSettingBinding>inflateInternal(inflater, R.layout.layout_channel_detail_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, such as an activity's content or an
   * adapter item, instead of inflating a new one.
   */
  public static LayoutChannelDetailSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelDetailSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast narrows it
    // to this type and relies on the view having come from this layout.
    return (LayoutChannelDetailSettingBinding)bind(component, view, R.layout.layout_channel_detail_setting);
  }
}
