/*
 * Holds typed references to the views of the fragment_verify_infomation layout and a bindable
 * VerifyViewModel, and offers static factories that create it. The inflate overloads build the
 * views from that layout, and the bind overloads wrap a view that is already inflated. Both go
 * through ViewDataBinding and use DataBindingUtil's default component unless a component is
 * passed. The view fields are set once in the constructor, while the view model arrives later
 * through the abstract setViewModel, which a subclass implements to schedule a rebind.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.verify.VerifyViewModel;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentVerifyInfomationBinding extends ViewDataBinding {
  @NonNull
  public final View checkView;

  @NonNull
  public final CheckBox checkboxRead;

  @NonNull
  public final FrameLayout framePhone;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivArrowPhoneVerify;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final View linePhone;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final LinearLayoutCompat rlFramePhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoneNoVerify;

  @NonNull
  public final RelativeLayout rlPhoneTitle;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  @NonNull
  public final GhtkTextView tvEditPhone;

  @NonNull
  public final GhtkTextView tvFinish;

  @NonNull
  public final GhtkTextView tvPhoneVerifyValid;

  @NonNull
  public final GhtkTextView txtCondition;

  @NonNull
  public final RelativeLayout view4;

  /**
   * Null until setViewModel is first called; the subclass reads this field each time it rebinds.
   */
  @Bindable
  protected VerifyViewModel mViewModel;

  /**
   * The subclass has already located each view; _localFieldCount tells the base class how many
   * observable sources it may track, and the subclass passes 5.
   */
  protected FragmentVerifyInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkView, CheckBox checkboxRead, FrameLayout framePhone, LoginHeaderView header,
      ImageView ivArrowPhone, ImageView ivArrowPhoneVerify, ImageView ivCheckbox, View linePhone,
      RelativeLayout rlFinish, LinearLayoutCompat rlFramePhone, RelativeLayout rlPhone,
      RelativeLayout rlPhoneNoVerify, RelativeLayout rlPhoneTitle, RelativeLayout rlPhoneVerify,
      GhtkTextView tvEditPhone, GhtkTextView tvFinish, GhtkTextView tvPhoneVerifyValid,
      GhtkTextView txtCondition, RelativeLayout view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.checkboxRead = checkboxRead;
    this.framePhone = framePhone;
    this.header = header;
    this.ivArrowPhone = ivArrowPhone;
    this.ivArrowPhoneVerify = ivArrowPhoneVerify;
    this.ivCheckbox = ivCheckbox;
    this.linePhone = linePhone;
    this.rlFinish = rlFinish;
    this.rlFramePhone = rlFramePhone;
    this.rlPhone = rlPhone;
    this.rlPhoneNoVerify = rlPhoneNoVerify;
    this.rlPhoneTitle = rlPhoneTitle;
    this.rlPhoneVerify = rlPhoneVerify;
    this.tvEditPhone = tvEditPhone;
    this.tvFinish = tvFinish;
    this.tvPhoneVerifyValid = tvPhoneVerifyValid;
    this.txtCondition = txtCondition;
    this.view4 = view4;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves the bound
   * views at their null-model values.
   */
  public abstract void setViewModel(@Nullable VerifyViewModel viewModel);

  @Nullable
  public VerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_verify_infomation and returns the concrete binding
    // for that layout id.
    return ViewDataBinding.<FragmentVerifyInfomationBinding>inflateInternal(inflater, R.layout.fragment_verify_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<FragmentVerifyInfomationBinding>inflateInternal(inflater, R.layout.fragment_verify_infomation, null, false, component);
  }

  public static FragmentVerifyInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_verify_infomation, because the base
    // bind looks the binding up by that layout id.
    return (FragmentVerifyInfomationBinding)bind(component, view, R.layout.fragment_verify_infomation);
  }
}
