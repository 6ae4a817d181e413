/*
 * Declares @NonNull typed fields for the item_text_bookmark_horizontal layout on top of the
 * data-binding base class: a RelativeLayout container, a quote image and two text views. Callers
 * obtain an instance through the static inflate or bind methods. Each non-deprecated overload
 * fills in DataBindingUtil's default component and forwards to a deprecated one, which hands the
 * fixed layout id to the library. The constructor is protected because the class is abstract and a
 * subclass supplies the views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public abstract class ItemTextBookmarkHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flBookmarkHorizontalContainer;

  @NonNull
  public final ImageView quoteIc;

  @NonNull
  public final GhtkTextViewWrapWithSpannable tvTextBookmarkHorizontalItmContent;

  @NonNull
  public final GhtkTextView tvTextBookmarkHorizontalItmNumber;

  /**
   * _localFieldCount goes straight to the base class. The four views arrive in the same order as
   * the fields and are stored once, since every field is final.
   */
  protected ItemTextBookmarkHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RelativeLayout flBookmarkHorizontalContainer,
      @NonNull ImageView quoteIc,
      @NonNull GhtkTextViewWrapWithSpannable tvTextBookmarkHorizontalItmContent,
      @NonNull GhtkTextView tvTextBookmarkHorizontalItmNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkHorizontalContainer = flBookmarkHorizontalContainer;
    this.quoteIc = quoteIc;
    this.tvTextBookmarkHorizontalItmContent = tvTextBookmarkHorizontalItmContent;
    this.tvTextBookmarkHorizontalItmNumber = tvTextBookmarkHorizontalItmNumber;
  }

  @NonNull
  public static ItemTextBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextBookmarkHorizontalBinding>inflateInternal(inflater, R.layout.item_text_bookmark_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach yields a detached view tree, the same result as
    // inflate(inflater, null, false).
    return ViewDataBinding.<ItemTextBookmarkHorizontalBinding>inflateInternal(inflater, R.layout.item_text_bookmark_horizontal, null, false, component);
  }

  public static ItemTextBookmarkHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBookmarkHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the given view against this layout id; the cast assumes the result belongs
    // to this layout.
    return (ItemTextBookmarkHorizontalBinding)bind(component, view, R.layout.item_text_bookmark_horizontal);
  }
}
