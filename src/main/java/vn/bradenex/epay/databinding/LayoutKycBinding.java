/*
 * Declares the typed binding for layout_kyc. It exposes the layout's views with ids as public
 * final fields, each assigned once in the constructor. It holds the same two bindable variables as
 * the input-money binding: an ActiveWalletViewModel and an ActiveWalletViewApi. Their setters are
 * abstract and their getters return whatever was last stored. The inflate and bind entry points
 * all resolve R.layout.layout_kyc through ViewDataBinding, and the overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApi;
import vn.bradenex.epay.active.ActiveWalletViewModel;

public abstract class LayoutKycBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintKycContainer;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final android.widget.FrameLayout frameFront;

  @NonNull
  public final FrameLayout frameSefie;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvBackCMT;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvFontCMT;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvSelfie;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnFront;

  @NonNull
  public final LinearLayout lnSelfie;

  @NonNull
  public final GTextView tvContent;

  @NonNull
  public final GTextView tvFirst;

  @NonNull
  public final GTextView tvKycStatus;

  @NonNull
  public final GTextView tvSecond;

  @NonNull
  public final GTextView tvThird;

  @Bindable
  protected ActiveWalletViewModel mViewModel;

  @Bindable
  protected ActiveWalletViewApi mView;

  protected LayoutKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintKycContainer, FrameLayout frameBack, FrameLayout frameFront,
      FrameLayout frameSefie, Guideline guideline, AppCompatImageView imvBackCMT,
      AppCompatImageView imvFontCMT, AppCompatImageView imvSelfie, LinearLayout lnBack,
      LinearLayout lnFront, LinearLayout lnSelfie, GTextView tvContent, GTextView tvFirst,
      GTextView tvKycStatus, GTextView tvSecond, GTextView tvThird) {
    // The fields below are final, so the views are fixed for the binding's lifetime. A subclass
    // passes them in, cast from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintKycContainer = constraintKycContainer;
    this.frameBack = frameBack;
    this.frameFront = frameFront;
    this.frameSefie = frameSefie;
    this.guideline = guideline;
    this.imvBackCMT = imvBackCMT;
    this.imvFontCMT = imvFontCMT;
    this.imvSelfie = imvSelfie;
    this.lnBack = lnBack;
    this.lnFront = lnFront;
    this.lnSelfie = lnSelfie;
    this.tvContent = tvContent;
    this.tvFirst = tvFirst;
    this.tvKycStatus = tvKycStatus;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Abstract, so whether setting the view model causes a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ActiveWalletViewModel viewModel);

  @Nullable
  public ActiveWalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ActiveWalletViewApi view);

  @Nullable
  public ActiveWalletViewApi getView() {
    return mView;
  }

  @NonNull
  public static LayoutKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_kyc and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutKycBinding>inflateInternal(inflater, R.layout.layout_kyc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned views are neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutKycBinding>inflateInternal(inflater, R.layout.layout_kyc, null, false, component);
  }

  public static LayoutKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_kyc. The cast relies on that layout id
    // resolving to this binding type.
    return (LayoutKycBinding)bind(component, view, R.layout.layout_kyc);
  }
}
