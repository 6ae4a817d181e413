/*
 * Holds typed references to the fragment_confirm_otp layout's views: a header with a close image
 * and title, message and description texts, an OtpTextView for code entry, a countdown row with
 * its time text, an error text and a verify text. Subclasses resolve these views and pass them to
 * the protected constructor, which keeps each in a final field. The static inflate and bind
 * methods build or attach an instance through ViewDataBinding with R.layout.fragment_confirm_otp.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants that take one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import in.aabhasjindal.otptextview.OtpTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentConfirmOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * The OTP entry widget is held with its own library type, so its API can be called without a
   * cast.
   */
  @NonNull
  public final OtpTextView otpView;

  /**
   * Declared as a LinearLayout even though its name carries an rl prefix; code using it must treat
   * it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlCountTime;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GhtkTextView tvCountTime;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvOtpError;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  @NonNull
  public final GhtkTextView tvVerify;

  /**
   * The order of the ten view parameters fixes which view each field receives. Seven are
   * GhtkTextView, so a misordered call still compiles but silently mislabels fields.
   */
  protected FragmentConfirmOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, OtpTextView otpView, LinearLayout rlCountTime,
      RelativeLayout rlHeader, GhtkTextView tvCountTime, GhtkTextView tvDescription,
      GhtkTextView tvMessage, GhtkTextView tvOtpError, GhtkTextView tvTitleHeader,
      GhtkTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.otpView = otpView;
    this.rlCountTime = rlCountTime;
    this.rlHeader = rlHeader;
    this.tvCountTime = tvCountTime;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvOtpError = tvOtpError;
    this.tvTitleHeader = tvTitleHeader;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_confirm_otp. A given root provides layout params, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<FragmentConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragmentConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component.
   */
  public static FragmentConfirmOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id through ViewDataBinding and casts it to this type.
    return (FragmentConfirmOtpBinding)bind(component, view, R.layout.fragment_confirm_otp);
  }
}
