/*
 * Binds the web_view_layout layout, a LinearLayout root holding nine required views. They include
 * an AppBarLayout and header row, a back image, a label, two loading images, a reload area, a
 * divider line and a WebView. The inflate overloads build the layout and pass the root to bind.
 * bind looks up each child by ID in field order and stops at the first one that is absent,
 * throwing with its resource name. The public fields are the only handles callers get, for example
 * to load pages into webview or toggle rlReload.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView fragmentCreateNewPackageBtnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final GhtkTextView labelTv;

  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webview;

  private WebViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView fragmentCreateNewPackageBtnBack, @NonNull RelativeLayout header,
      @NonNull ImageView imvLoading, @NonNull ImageView ivLoading, @NonNull GhtkTextView labelTv,
      @NonNull RelativeLayout rlReload, @NonNull View viewLine, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.header = header;
    this.imvLoading = imvLoading;
    this.ivLoading = ivLoading;
    this.labelTv = labelTv;
    this.rlReload = rlReload;
    this.viewLine = viewLine;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout's own root; the parent only
    // supplies layout params unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // id is updated before each search, so after a break it names the view that was missing. The
    // order of the nine steps decides which view is reported when more than one is absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Underscored IDs become camel-case fields, so fragment_create_new_package_btn_back fills
      // fragmentCreateNewPackageBtnBack; renaming the ID in the layout must be matched here.
      id = R.id.fragment_create_new_package_btn_back;
      AppCompatImageView fragmentCreateNewPackageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageBtnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // imvLoading and ivLoading are separate IDs and both are required; a layout that drops
      // either one makes bind throw.
      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.label_tv;
      GhtkTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.rlReload;
      RelativeLayout rlReload = ViewBindings.findChildViewById(rootView, id);
      if (rlReload == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById infers the target type from the variable. A view with this ID that is
      // not a WebView fails with ClassCastException, not with the missing-view message.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here.
      return new WebViewLayoutBinding((LinearLayout) rootView, appBar,
          fragmentCreateNewPackageBtnBack, header, imvLoading, ivLoading, labelTv, rlReload,
          viewLine, webview);
    }
    // The numeric ID becomes its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
