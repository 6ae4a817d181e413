/*
 * Binds the image-message preview dialog, exposing a back ImageView and a ViewPager for the
 * previews under a LinearLayout root. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind requires both views by id and otherwise throws with the missing
 * view's name.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.gchat.R;

public final class InternalDialogFragmentShowImageMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImageMessageBack;

  @NonNull
  public final ViewPager vpShowImageMessagePreview;

  /**
   * Only bind calls this, with both views already found.
   */
  private InternalDialogFragmentShowImageMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowImageMessageBack,
      @NonNull ViewPager vpShowImageMessagePreview) {
    this.rootView = rootView;
    this.ivShowImageMessageBack = ivShowImageMessageBack;
    this.vpShowImageMessagePreview = vpShowImageMessagePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogFragmentShowImageMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogFragmentShowImageMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; with attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.internal_dialog_fragment_show_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogFragmentShowImageMessageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_show_image_message_back;
      ImageView ivShowImageMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImageMessageBack == null) {
        break missingId;
      }

      id = R.id.vp_show_image_message_preview;
      // The generic lookup is assigned to a ViewPager, so a view of another type under this id
      // would fail the implied cast.
      ViewPager vpShowImageMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (vpShowImageMessagePreview == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new InternalDialogFragmentShowImageMessageBinding((LinearLayout) rootView,
          ivShowImageMessageBack, vpShowImageMessagePreview);
    }
    // If only the back button is missing, the pager lookup never runs and the message names the
    // back id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
