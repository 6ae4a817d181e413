/*
 * Gives typed access to the views of the layout_preview_link_v2 layout: an ImageView, a
 * RoundedImageView, a LinearLayout and three GhtkTextViews that make up a link preview. Inflation
 * goes through ViewDataBinding.inflateInternal and binding an existing view goes through
 * ViewDataBinding.bind, both keyed by that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete binding the library creates passes the six
 * found views to the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class LayoutPreviewLinkV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewLinkIcon;

  @NonNull
  public final RoundedImageView ivPreviewLinkThumb;

  @NonNull
  public final LinearLayout llPreviewLink;

  @NonNull
  public final GhtkTextView tvPreviewLinkDes;

  @NonNull
  public final GhtkTextView tvPreviewLinkTitle;

  @NonNull
  public final GhtkTextView tvPreviewLinkUrl;

  /**
   * Only subclasses call this; the base class records the component, root and count of observed
   * fields, then the six views are stored unchanged.
   */
  protected LayoutPreviewLinkV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewLinkIcon, RoundedImageView ivPreviewLinkThumb,
      LinearLayout llPreviewLink, GhtkTextView tvPreviewLinkDes, GhtkTextView tvPreviewLinkTitle,
      GhtkTextView tvPreviewLinkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewLinkIcon = ivPreviewLinkIcon;
    this.ivPreviewLinkThumb = ivPreviewLinkThumb;
    this.llPreviewLink = llPreviewLink;
    this.tvPreviewLinkDes = tvPreviewLinkDes;
    this.tvPreviewLinkTitle = tvPreviewLinkTitle;
    this.tvPreviewLinkUrl = tvPreviewLinkUrl;
  }

  @NonNull
  public static LayoutPreviewLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; attachToRoot decides whether the new view is added
    // to root or root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for the new root.
    return ViewDataBinding.<LayoutPreviewLinkV2Binding>inflateInternal(inflater, R.layout.layout_preview_link_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewLinkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<LayoutPreviewLinkV2Binding>inflateInternal(inflater, R.layout.layout_preview_link_v2, null, false, component);
  }

  public static LayoutPreviewLinkV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewLinkV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is whatever binding the library produces for this layout id on the view, cast to
    // this type.
    return (LayoutPreviewLinkV2Binding)bind(component, view, R.layout.layout_preview_link_v2);
  }
}
