/*
 * Holds typed references to the views of the fragment_confirm_login layout: a header with close
 * and emoji images, a title, and cancel and confirm texts. A subclass resolves the views and hands
 * them to the protected constructor, which stores each one in a final field. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding, keyed by
 * R.layout.fragment_confirm_login. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentConfirmLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  /**
   * The views must arrive in this parameter order. Adjacent parameters share types, so a swapped
   * argument would still compile but put the wrong view in a field.
   */
  protected FragmentConfirmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, AppCompatImageView imvEmoji, RelativeLayout rlHeader,
      GhtkTextView tvCancel, GhtkTextView tvConfirm, GhtkTextView tvTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.rlHeader = rlHeader;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. A non-null root supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentConfirmLoginBinding>inflateInternal(inflater, R.layout.fragment_confirm_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root and does not attach, so the returned view has no parent; the caller must add
    // it.
    return ViewDataBinding.<FragmentConfirmLoginBinding>inflateInternal(inflater, R.layout.fragment_confirm_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentConfirmLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding using this layout's id and narrows it to this
    // type.
    return (FragmentConfirmLoginBinding)bind(component, view, R.layout.fragment_confirm_login);
  }
}
