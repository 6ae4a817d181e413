/*
 * Declares the data-binding class for the setting_livestream_dialog layout: thirty-three view
 * fields plus a bindable SettingLiveStreamViewModel variable. The class is abstract and leaves
 * setModel to SettingLivestreamDialogBindingImpl, which fills the fields from a mapped view array
 * and keeps tvErrorApply's visibility in step with the model. The static inflate and bind methods
 * go through ViewDataBinding, so the data-binding runtime returns the concrete binding for this
 * layout. The non-deprecated overloads use DataBindingUtil's default component, and the deprecated
 * ones take the component explicitly.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.SettingLiveStreamViewModel;
import com.bradenex.gbusiness.xproject.view.SwitchButton;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SettingLivestreamDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final GhtkCheckBox cbChatMessenger;

  @NonNull
  public final GhtkCheckBox cbSelectProduct;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout flDim;

  @NonNull
  public final ImageView icBackIV;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivArrowPick2;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final LinearLayout liChatMessenger;

  @NonNull
  public final NestedScrollView nessSetting;

  @NonNull
  public final LinearLayout parentLayoutLL;

  @NonNull
  public final RelativeLayout rlAddNameCustomer;

  @NonNull
  public final LinearLayout rlAutoInbox;

  @NonNull
  public final LinearLayout rlAutoUsed;

  @NonNull
  public final RelativeLayout rlSettingPrint;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rvHideComment;

  @NonNull
  public final RecyclerView rvPrintComment;

  @NonNull
  public final RecyclerView rvProductLiveStream;

  @NonNull
  public final RecyclerView rvReplyComment;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final SwitchButton switchEnableDetectProduct;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTV;

  @NonNull
  public final GhtkTextView tvAutoInbox;

  @NonNull
  public final GhtkTextView tvAutoUsed;

  @NonNull
  public final GhtkTextView tvConfigProduct;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final GhtkTextView tvErrorApply;

  @NonNull
  public final GhtkTextView tvTitleAddNameCustomer;

  @NonNull
  public final GHTKTextHandler txtMessenger;

  @NonNull
  public final GHTKTextHandler txtReply;

  @Bindable
  protected SettingLiveStreamViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the runtime reserves for this binding. The
   * subclass passes 1, the slot it uses for model.showErrorApply. The views arrive already cast,
   * in the same order as the parameters.
   */
  protected SettingLivestreamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomControl, GhtkCheckBox cbChatMessenger, GhtkCheckBox cbSelectProduct,
      RelativeLayout content, FrameLayout flDim, ImageView icBackIV, ImageView ivArrowPick1,
      ImageView ivArrowPick2, ImageView ivMention, LinearLayout liChatMessenger,
      NestedScrollView nessSetting, LinearLayout parentLayoutLL, RelativeLayout rlAddNameCustomer,
      LinearLayout rlAutoInbox, LinearLayout rlAutoUsed, RelativeLayout rlSettingPrint,
      RelativeLayout rlSubmit, RecyclerView rvHideComment, RecyclerView rvPrintComment,
      RecyclerView rvProductLiveStream, RecyclerView rvReplyComment, GhtkTextView submitTv,
      SwitchButton switchEnableDetectProduct, RelativeLayout titleRl, GhtkTextView titleTV,
      GhtkTextView tvAutoInbox, GhtkTextView tvAutoUsed, GhtkTextView tvConfigProduct,
      GhtkTextView tvDone, GhtkTextView tvErrorApply, GhtkTextView tvTitleAddNameCustomer,
      GHTKTextHandler txtMessenger, GHTKTextHandler txtReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControl = bottomControl;
    this.cbChatMessenger = cbChatMessenger;
    this.cbSelectProduct = cbSelectProduct;
    this.content = content;
    this.flDim = flDim;
    this.icBackIV = icBackIV;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivArrowPick2 = ivArrowPick2;
    this.ivMention = ivMention;
    this.liChatMessenger = liChatMessenger;
    this.nessSetting = nessSetting;
    this.parentLayoutLL = parentLayoutLL;
    this.rlAddNameCustomer = rlAddNameCustomer;
    this.rlAutoInbox = rlAutoInbox;
    this.rlAutoUsed = rlAutoUsed;
    this.rlSettingPrint = rlSettingPrint;
    this.rlSubmit = rlSubmit;
    this.rvHideComment = rvHideComment;
    this.rvPrintComment = rvPrintComment;
    this.rvProductLiveStream = rvProductLiveStream;
    this.rvReplyComment = rvReplyComment;
    this.submitTv = submitTv;
    this.switchEnableDetectProduct = switchEnableDetectProduct;
    this.titleRl = titleRl;
    this.titleTV = titleTV;
    this.tvAutoInbox = tvAutoInbox;
    this.tvAutoUsed = tvAutoUsed;
    this.tvConfigProduct = tvConfigProduct;
    this.tvDone = tvDone;
    this.tvErrorApply = tvErrorApply;
    this.tvTitleAddNameCustomer = tvTitleAddNameCustomer;
    this.txtMessenger = txtMessenger;
    this.txtReply = txtReply;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and it
   * leaves tvErrorApply GONE on the next bind.
   */
  public abstract void setModel(@Nullable SettingLiveStreamViewModel model);

  @Nullable
  public SettingLiveStreamViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SettingLivestreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the runtime adds the inflated layout to root, so root must be
    // non-null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLivestreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.setting_livestream_dialog and binds the result, returning
    // the concrete binding cast to this type.
    return ViewDataBinding.<SettingLivestreamDialogBinding>inflateInternal(inflater, R.layout.setting_livestream_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLivestreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingLivestreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingLivestreamDialogBinding>inflateInternal(inflater, R.layout.setting_livestream_dialog, null, false, component);
  }

  public static SettingLivestreamDialogBinding bind(@NonNull View view) {
    // The view must come from the setting_livestream_dialog layout, because the binding is looked
    // up by that layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLivestreamDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for this layout; the result is cast
    // back to this abstract type.
    return (SettingLivestreamDialogBinding)bind(component, view, R.layout.setting_livestream_dialog);
  }
}
