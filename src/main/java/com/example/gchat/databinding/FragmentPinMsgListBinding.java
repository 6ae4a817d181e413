/*
 * Holds typed references to the views of the fragment_pin_msg_list layout, whose root is a
 * LinearLayout. The views are a back ImageView, a title, a SuperRecyclerView, a LinearLayout and a
 * ShimmerFrameLayout. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves each of the five children by id before building the object, and throws if any is
 * missing rather than returning.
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

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class FragmentPinMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final SuperRecyclerView pinsRv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView titleTv;

  private FragmentPinMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout lnLoading, @NonNull SuperRecyclerView pinsRv,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lnLoading = lnLoading;
    this.pinsRv = pinsRv;
    this.shimmerLayout = shimmerLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflate call, and the view is added by hand afterwards, so
    // the parent only supplies layout params; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_pin_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in this order and stop at the first null, so id names the first missing view. For
    // example, with back_iv present and lnLoading absent, the message names lnLoading and pins_rv
    // is never looked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.pins_rv;
      SuperRecyclerView pinsRv = ViewBindings.findChildViewById(rootView, id);
      if (pinsRv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new FragmentPinMsgListBinding((LinearLayout) rootView, backIv, lnLoading, pinsRv,
          shimmerLayout, titleTv);
    }
    // Converts the last attempted id to its resource name, so the message names the view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
