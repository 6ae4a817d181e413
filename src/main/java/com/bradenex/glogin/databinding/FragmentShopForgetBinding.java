/*
 * Binds the fragment_shop_forget layout to typed view references and a ForgetViewModel variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_shop_forget, and uses DataBindingUtil's default binding component when the
 * caller passes none. A concrete subclass fills the public final view fields through the protected
 * constructor and implements setViewModel. Callers reach views through those fields and the view
 * model through getViewModel, which returns whatever was last stored in mViewModel.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.forget.ForgetViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.EkycImageView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.internal.reportbutton.ReportButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentShopForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditTextView etEmail;

  @NonNull
  public final Group groupEKYC;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final EkycImageView imvBackCard;

  @NonNull
  public final EkycImageView imvFontCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final ReportButton tvChatCskh;

  @NonNull
  public final GhtkTextView tvContinue;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvVerifyCard;

  /**
   * Marked Bindable so notifyPropertyChanged with its property id reaches observers. The shown
   * code writes it only through the subclass's setViewModel, so it stays null until that is
   * called.
   */
  @Bindable
  protected ForgetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, so the subclass must supply them in the order of this signature or the
   * fields end up pointing at the wrong views.
   */
  protected FragmentShopForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextView etEmail, Group groupEKYC, LoginHeaderView header, EkycImageView imvBackCard,
      EkycImageView imvFontCard, LinearLayout llBottom, LinearLayout llEkyc,
      ReportButton tvChatCskh, GhtkTextView tvContinue, GhtkTextView tvTitle,
      GhtkTextView tvVerifyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.groupEKYC = groupEKYC;
    this.header = header;
    this.imvBackCard = imvBackCard;
    this.imvFontCard = imvFontCard;
    this.llBottom = llBottom;
    this.llEkyc = llEkyc;
    this.tvChatCskh = tvChatCskh;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.tvVerifyCard = tvVerifyCard;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot false, the inflated view gets layout params from root but
   * is not added to it.
   */
  @NonNull
  public static FragmentShopForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopForgetBinding>inflateInternal(inflater, R.layout.fragment_shop_forget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout root is not sized against any
   * container.
   */
  @NonNull
  public static FragmentShopForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopForgetBinding>inflateInternal(inflater, R.layout.fragment_shop_forget, null, false, component);
  }

  /**
   * The two-argument form casts the result, so the view must have been inflated from
   * fragment_shop_forget.
   */
  public static FragmentShopForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopForgetBinding)bind(component, view, R.layout.fragment_shop_forget);
  }
}
