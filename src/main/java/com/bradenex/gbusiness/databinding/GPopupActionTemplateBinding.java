/*
 * Holds typed references to the views of the g_popup_action_template layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and delegate to bind. bind finds
 * rlButton, rvTemplate and select_template_tv in that order, and the first missing one ends in a
 * NullPointerException that names its id. The root is stored twice: in the private rootView_
 * returned by getRoot, and in the public rootView field, so both refer to one view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GPopupActionTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Not a child view: bind fills this field with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final GhtkTextView selectTemplateTv;

  private GPopupActionTemplateBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTemplate, @NonNull GhtkTextView selectTemplateTv) {
    this.rootView_ = rootView_;
    this.rlButton = rlButton;
    this.rootView = rootView;
    this.rvTemplate = rvTemplate;
    this.selectTemplateTv = selectTemplateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GPopupActionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupActionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout is returned, not the parent. attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.g_popup_action_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupActionTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // This cast runs after rlButton is found but before rvTemplate is searched. A root that is
      // not a RelativeLayout throws ClassCastException here, even if later views are missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.select_template_tv;
      GhtkTextView selectTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateTv == null) {
        break missingId;
      }

      // The root appears twice, as the cast argument and as rootView1, and fills both rootView_
      // and rootView.
      return new GPopupActionTemplateBinding((RelativeLayout) rootView, rlButton, rootView1,
          rvTemplate, selectTemplateTv);
    }
    // Example: if select_template_tv is absent, rlButton and rvTemplate are found and id is
    // R.id.select_template_tv at the break. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
