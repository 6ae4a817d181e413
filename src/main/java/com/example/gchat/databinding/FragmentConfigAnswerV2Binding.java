/*
 * Gives typed access to the fragment_config_answer_v2 layout, whose root is a RelativeLayout, and
 * to eight required children, two of them GhtkTextView. As with other view bindings, inflate
 * builds the tree and passes its root to bind, or bind wraps a view inflated elsewhere. bind
 * either returns a fully populated binding or throws, naming the first child id it could not find.
 * The fields are final and public, so the instance does no further lookups after construction.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * All view references are resolved once in bind. Later access is a plain field read.
 */
public final class FragmentConfigAnswerV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView addQuickAnswerTv;

  @NonNull
  public final LinearLayout bottomActionView;

  @NonNull
  public final LinearLayout closeActionView;

  @NonNull
  public final ImageView comfirmIv;

  @NonNull
  public final LinearLayout confirmActionView;

  @NonNull
  public final GhtkTextView confirmTv;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final RecyclerView quickAnswerRv;

  private FragmentConfigAnswerV2Binding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView addQuickAnswerTv, @NonNull LinearLayout bottomActionView,
      @NonNull LinearLayout closeActionView, @NonNull ImageView comfirmIv,
      @NonNull LinearLayout confirmActionView, @NonNull GhtkTextView confirmTv,
      @NonNull RelativeLayout headerView, @NonNull RecyclerView quickAnswerRv) {
    this.rootView = rootView;
    this.addQuickAnswerTv = addQuickAnswerTv;
    this.bottomActionView = bottomActionView;
    this.closeActionView = closeActionView;
    this.comfirmIv = comfirmIv;
    this.confirmActionView = confirmActionView;
    this.confirmTv = confirmTv;
    this.headerView = headerView;
    this.quickAnswerRv = quickAnswerRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigAnswerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null parent and no attachment. The result stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the parent must be non-null,
    // because the view is added to it right after inflation.
    View root = inflater.inflate(R.layout.fragment_config_answer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigAnswerV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the exception always names the earliest missing id in
      // this sequence, not every missing one.
      id = R.id.add_quick_answer_tv;
      GhtkTextView addQuickAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (addQuickAnswerTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_view;
      LinearLayout bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.close_action_view;
      LinearLayout closeActionView = ViewBindings.findChildViewById(rootView, id);
      if (closeActionView == null) {
        break missingId;
      }

      id = R.id.comfirm_iv;
      ImageView comfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (comfirmIv == null) {
        break missingId;
      }

      id = R.id.confirm_action_view;
      LinearLayout confirmActionView = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      GhtkTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.quick_answer_rv;
      RecyclerView quickAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (quickAnswerRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new FragmentConfigAnswerV2Binding((RelativeLayout) rootView, addQuickAnswerTv,
          bottomActionView, closeActionView, comfirmIv, confirmActionView, confirmTv, headerView,
          quickAnswerRv);
    }
    // The id still holds the value of the lookup that failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
