/*
 * View binding for a row with left and right text: bind looks up a content LinearLayout, two text
 * views and a divider under rootView, and inflate loads the layout into a required parent and then
 * binds that parent. No rebind state is kept; the references are fixed once the private
 * constructor returns.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutLeftRightTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final GhtkTextView tvLeft;

  @NonNull
  public final GhtkTextView tvRight;

  @NonNull
  public final View vDivider;

  private LayoutLeftRightTextviewBinding(@NonNull View rootView, @NonNull LinearLayout llContent,
      @NonNull GhtkTextView tvLeft, @NonNull GhtkTextView tvRight, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftRightTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated straight into it and the parent then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_left_right_textview, parent);
    // bind receives the parent, so getRoot returns the parent rather than a newly created view.
    return bind(parent);
  }

  @NonNull
  public static LayoutLeftRightTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and the first null breaks out of the block. Ids
    // are checked in the order ll_content, tv_left, tv_right, v_divider, so if tv_left and
    // v_divider are both absent the error names tv_left.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      GhtkTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      GhtkTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutLeftRightTextviewBinding((View) rootView, llContent, tvLeft, tvRight,
          vDivider);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
