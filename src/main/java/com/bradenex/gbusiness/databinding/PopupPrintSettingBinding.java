/*
 * Declares the views of the popup_print_setting layout plus a bindable SettingPrintViewModel,
 * leaving the model setter to a concrete subclass. The inflate and bind factories do not construct
 * this type directly: they hand the layout ID to the data binding library, which creates the
 * subclass for that layout and fills the view fields through the protected constructor. The short
 * overloads use the default binding component, and the deprecated ones accept an explicit
 * component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText etIP;

  @NonNull
  public final GhtkEditText etPort;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RecyclerView rcvInfor;

  @NonNull
  public final RelativeLayout rlInThu;

  @NonNull
  public final RelativeLayout rlPrintLabel;

  @NonNull
  public final RelativeLayout rlPrintOrder;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final GhtkTextView tvIP;

  @NonNull
  public final GhtkTextView tvInThu;

  @NonNull
  public final GhtkTextView tvLabel;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvPort;

  @NonNull
  public final View view1;

  /**
   * Backs getModel; it is read there and written by the subclass's setModel, and stays null until
   * a model is set.
   */
  @Bindable
  protected SettingPrintViewModel mModel;

  /**
   * Protected, so only a subclass can build it; the first three arguments go straight to
   * ViewDataBinding, and the views are stored in final fields.
   */
  protected PopupPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText etIP, GhtkEditText etPort, ImageView imvLoading, ImageView ivLabel,
      ImageView ivOrder, RecyclerView rcvInfor, RelativeLayout rlInThu,
      RelativeLayout rlPrintLabel, RelativeLayout rlPrintOrder, RelativeLayout rlSubmit,
      RelativeLayout rootLayout, GhtkTextView submitTv, GhtkTextView tvIP,
      GhtkTextView tvInThu, GhtkTextView tvLabel, GhtkTextView tvOrder, GhtkTextView tvPort,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIP = etIP;
    this.etPort = etPort;
    this.imvLoading = imvLoading;
    this.ivLabel = ivLabel;
    this.ivOrder = ivOrder;
    this.rcvInfor = rcvInfor;
    this.rlInThu = rlInThu;
    this.rlPrintLabel = rlPrintLabel;
    this.rlPrintOrder = rlPrintOrder;
    this.rlSubmit = rlSubmit;
    this.rootLayout = rootLayout;
    this.submitTv = submitTv;
    this.tvIP = tvIP;
    this.tvInThu = tvInThu;
    this.tvLabel = tvLabel;
    this.tvOrder = tvOrder;
    this.tvPort = tvPort;
    this.view1 = view1;
  }

  /**
   * Implemented by the concrete subclass; accepts null, and getModel returns whatever was last
   * stored in mModel.
   */
  public abstract void setModel(@Nullable SettingPrintViewModel model);

  @Nullable
  public SettingPrintViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup_print_setting layout into root, attaching it when
    // attachToRoot is true, and returns the binding for that layout typed as this class.
    return ViewDataBinding.<PopupPrintSettingBinding>inflateInternal(inflater, R.layout.popup_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPrintSettingBinding>inflateInternal(inflater, R.layout.popup_print_setting, null, false, component);
  }

  @NonNull
  public static PopupPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding looks up the binding for the
    // popup_print_setting layout from the view and component; the cast narrows its result to this
    // class.
    return (PopupPrintSettingBinding)bind(component, view, R.layout.popup_print_setting);
  }
}
