/*
 * Holds non-null references to seven views of fragment_qr_share, among them a CardView, an
 * ImageView, a RelativeLayout and a CircleImageView. The inflate and bind overloads pass
 * R.layout.fragment_qr_share to ViewDataBinding helpers. They fall back to DataBindingUtil's
 * default component when none is given. The protected constructor copies the views a subclass has
 * already located.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentQrShareBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView ivQR;

  /**
   * In FragmentQrShareBindingImpl this field holds the layout's root view, slot 0.
   */
  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final CircleImageView tvAvatar;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * Order matters: FragmentQrShareBindingImpl passes slots 5, 4, 1, 3, 0, 6 and 2 in this sequence
   * to match it.
   */
  protected FragmentQrShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, View bottomView, CardView content, ImageView ivQR, RelativeLayout qrLayout,
      CircleImageView tvAvatar, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.bottomView = bottomView;
    this.content = content;
    this.ivQR = ivQR;
    this.qrLayout = qrLayout;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentQrShareBinding>inflateInternal(inflater, R.layout.fragment_qr_share, null, false, component);
  }

  @NonNull
  public static FragmentQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true also adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrShareBinding>inflateInternal(inflater, R.layout.fragment_qr_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrShareBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (FragmentQrShareBinding)bind(component, view, R.layout.fragment_qr_share);
  }
}
