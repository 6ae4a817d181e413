/*
 * Declares typed references to the views of the fragment_complete_information layout and one
 * bindable CompleteViewModel variable, and provides static inflate and bind entry points that
 * build a binding for that layout. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout resource. The bind methods work the same way,
 * but over a view that already exists. The view fields are final and are set only by the
 * constructor, called from a subclass. setViewModel is left abstract, so the subclass both stores
 * mViewModel and schedules the view update.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.CompleteViewModel;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCompleteInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBank;

  @NonNull
  public final FrameLayout flEkyc;

  @NonNull
  public final FrameLayout flWallet;

  @NonNull
  public final FrameLayout frameEmail;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ImageView ivArrowEmail;

  @NonNull
  public final ImageView ivArrowNotVerify;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineEmail2;

  @NonNull
  public final RelativeLayout rlCardVerify;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEmailNoVerify;

  @NonNull
  public final RelativeLayout rlEmailTitle;

  @NonNull
  public final LinearLayoutCompat rlFrameEmail;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView titleEmail;

  @NonNull
  public final GhtkTextView tvCard;

  @NonNull
  public final GhtkTextView tvCardVerify;

  @NonNull
  public final GhtkTextView tvDetail;

  @NonNull
  public final GhtkTextView tvEditEmail;

  @NonNull
  public final GhtkTextView tvEmail;

  @NonNull
  public final GhtkTextView tvVerifyEmail;

  @NonNull
  public final GhtkTextView tvWelcomeDetail;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set, so
   * getViewModel returns null before that and again after setViewModel(null).
   */
  @Bindable
  protected CompleteViewModel mViewModel;

  /**
   * Arguments are matched to fields by position only, and many share a type (four FrameLayouts,
   * three plain Views, five RelativeLayouts, eight GhtkTextViews). A caller that passes two of
   * them in swapped order still compiles and silently binds the wrong view. _localFieldCount goes
   * to ViewDataBinding and sets how many observable slots the subclass may register.
   */
  protected FragmentCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBank, FrameLayout flEkyc, FrameLayout flWallet,
      FrameLayout frameEmail, LoginHeaderView header, ImageView ivArrowEmail, ImageView ivArrowNotVerify,
      ImageView ivArrowPhone, ImageView ivWelcome, View line, View line2, View lineEmail2,
      RelativeLayout rlCardVerify, RelativeLayout rlEmail, RelativeLayout rlEmailNoVerify,
      RelativeLayout rlEmailTitle, LinearLayoutCompat rlFrameEmail, RelativeLayout rlWelcome,
      NestedScrollView scrollView, GhtkTextView titleEmail, GhtkTextView tvCard,
      GhtkTextView tvCardVerify, GhtkTextView tvDetail, GhtkTextView tvEditEmail, GhtkTextView tvEmail,
      GhtkTextView tvVerifyEmail, GhtkTextView tvWelcomeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBank = flBank;
    this.flEkyc = flEkyc;
    this.flWallet = flWallet;
    this.frameEmail = frameEmail;
    this.header = header;
    this.ivArrowEmail = ivArrowEmail;
    this.ivArrowNotVerify = ivArrowNotVerify;
    this.ivArrowPhone = ivArrowPhone;
    this.ivWelcome = ivWelcome;
    this.line = line;
    this.line2 = line2;
    this.lineEmail2 = lineEmail2;
    this.rlCardVerify = rlCardVerify;
    this.rlEmail = rlEmail;
    this.rlEmailNoVerify = rlEmailNoVerify;
    this.rlEmailTitle = rlEmailTitle;
    this.rlFrameEmail = rlFrameEmail;
    this.rlWelcome = rlWelcome;
    this.scrollView = scrollView;
    this.titleEmail = titleEmail;
    this.tvCard = tvCard;
    this.tvCardVerify = tvCardVerify;
    this.tvDetail = tvDetail;
    this.tvEditEmail = tvEditEmail;
    this.tvEmail = tvEmail;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvWelcomeDetail = tvWelcomeDetail;
  }

  /**
   * The subclass stores the value in mViewModel, raises its view-model dirty bit and requests a
   * rebind. Null is accepted and leaves the views bound to default values.
   */
  public abstract void setViewModel(@Nullable CompleteViewModel viewModel);

  @Nullable
  public CompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_complete_information and returns the binding for
    // its root, cast to this type.
    return ViewDataBinding.<FragmentCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_complete_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_complete_information, null, false, component);
  }

  public static FragmentCompleteInformationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view; the result is cast to
    // this type.
    return (FragmentCompleteInformationBinding)bind(component, view, R.layout.fragment_complete_information);
  }
}
