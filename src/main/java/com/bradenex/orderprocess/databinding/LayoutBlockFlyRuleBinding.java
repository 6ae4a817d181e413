/*
 * View binding for layout_block_fly_rule, whose root LinearLayout holds a back ImageButton and a
 * content text view. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind resolves both children by id and either builds the
 * holder or throws a NullPointerException naming the first child it could not find. Nothing is
 * cached, so each bind call runs both lookups again.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutBlockFlyRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton layoutBlockFlyRuleImgBack;

  @NonNull
  public final GhtkTextView layoutBlockFlyRuleTxtContent;

  /**
   * Only bind calls this constructor, after confirming that both children exist.
   */
  private LayoutBlockFlyRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton layoutBlockFlyRuleImgBack,
      @NonNull GhtkTextView layoutBlockFlyRuleTxtContent) {
    this.rootView = rootView;
    this.layoutBlockFlyRuleImgBack = layoutBlockFlyRuleImgBack;
    this.layoutBlockFlyRuleTxtContent = layoutBlockFlyRuleTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockFlyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockFlyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached while still applying parent's layout
    // parameters. Attachment then follows the flag explicitly.
    View root = inflater.inflate(R.layout.layout_block_fly_rule, parent, false);
    if (attachToParent) {
      // This call fails when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockFlyRuleBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, so a missing view can be reported
    int id;
    // Lookups run in order: the back button first, then the content text. The first one missing
    // stops the search, and id then names it.
    missingId: {
      id = R.id.layout_block_fly_rule_img_back;
      ImageButton layoutBlockFlyRuleImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockFlyRuleImgBack == null) {
        break missingId;
      }

      id = R.id.layout_block_fly_rule_txt_content;
      GhtkTextView layoutBlockFlyRuleTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockFlyRuleTxtContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since it is cast to one.
      return new LayoutBlockFlyRuleBinding((LinearLayout) rootView, layoutBlockFlyRuleImgBack,
          layoutBlockFlyRuleTxtContent);
    }
    // Looks up the resource name of the id still held, so the error reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
