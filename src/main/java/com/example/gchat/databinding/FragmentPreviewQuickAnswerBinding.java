/*
 * Declares the data binding type for the fragment_preview_quick_answer layout, exposing eight of
 * its views as final fields. A concrete subclass sets those fields through the protected
 * constructor. The inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal or to the static ViewDataBinding.bind, which decide
 * the concrete class that is created. The casts and generic return types here rely on that class
 * extending this one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentPreviewQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivCloseScreen;

  @NonNull
  public final ImageView ivPageIcon;

  /**
   * Typed as a RelativeLayout, not an ImageView, so image setters are not available on it.
   */
  @NonNull
  public final RelativeLayout ivSelectedMode;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewHeader;

  protected FragmentPreviewQuickAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHeader, ImageView ivCloseScreen, ImageView ivPageIcon,
      RelativeLayout ivSelectedMode, FrameLayout previewContainer, GhtkTextView tvDes,
      GhtkTextView tvTitle, View viewHeader) {
    // _localFieldCount is forwarded unchanged; the base class uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.ivCloseScreen = ivCloseScreen;
    this.ivPageIcon = ivPageIcon;
    this.ivSelectedMode = ivSelectedMode;
    this.previewContainer = previewContainer;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentPreviewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflateInternal, which inflates and then binds in
    // one step.
    return ViewDataBinding.<FragmentPreviewQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_preview_quick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentPreviewQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_preview_quick_answer, null, false, component);
  }

  @NonNull
  public static FragmentPreviewQuickAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewQuickAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only succeeds for a view inflated from this layout id, since the base bind picks the binding
    // class from it.
    return (FragmentPreviewQuickAnswerBinding)bind(component, view, R.layout.fragment_preview_quick_answer);
  }
}
