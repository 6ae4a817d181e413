/*
 * Binds the bottom_sheet_share_location layout, whose root is a ConstraintLayout, to a holder of
 * its views. inflate builds the tree without attaching it, adds it to the parent by hand if asked,
 * and passes it to bind. bind looks up the layout's fourteen views in a fixed order and builds the
 * holder only if all of them are found. The first missing id stops the search and is reported by
 * name in a NullPointerException. Fields are final and set once by the private constructor, so a
 * holder's views never change after bind.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class BottomSheetShareLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleRedDot;

  @NonNull
  public final CircleView circleRippleDot;

  @NonNull
  public final GhtkEditText edtShareLocationSearch;

  @NonNull
  public final Group groupShareLocation;

  @NonNull
  public final ImageView ivShareLocationSearch;

  @NonNull
  public final ImageView ivShareLocationSearchClear;

  @NonNull
  public final LinearLayout llShareLocationSearch;

  @NonNull
  public final RecyclerView rcShareLocation;

  @NonNull
  public final GhtkTextView tvShareLocationDetail;

  @NonNull
  public final GhtkTextView tvShareLocationLiveDes;

  @NonNull
  public final GhtkTextView tvShareLocationLiveTitle;

  @NonNull
  public final ConstraintLayout vShareLocationLive;

  @NonNull
  public final View vShareLocationLiveClick;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private BottomSheetShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleRedDot, @NonNull CircleView circleRippleDot,
      @NonNull GhtkEditText edtShareLocationSearch, @NonNull Group groupShareLocation,
      @NonNull ImageView ivShareLocationSearch, @NonNull ImageView ivShareLocationSearchClear,
      @NonNull LinearLayout llShareLocationSearch, @NonNull RecyclerView rcShareLocation,
      @NonNull GhtkTextView tvShareLocationDetail, @NonNull GhtkTextView tvShareLocationLiveDes,
      @NonNull GhtkTextView tvShareLocationLiveTitle,
      @NonNull ConstraintLayout vShareLocationLive, @NonNull View vShareLocationLiveClick,
      @NonNull View view1) {
    this.rootView = rootView;
    this.circleRedDot = circleRedDot;
    this.circleRippleDot = circleRippleDot;
    this.edtShareLocationSearch = edtShareLocationSearch;
    this.groupShareLocation = groupShareLocation;
    this.ivShareLocationSearch = ivShareLocationSearch;
    this.ivShareLocationSearchClear = ivShareLocationSearchClear;
    this.llShareLocationSearch = llShareLocationSearch;
    this.rcShareLocation = rcShareLocation;
    this.tvShareLocationDetail = tvShareLocationDetail;
    this.tvShareLocationLiveDes = tvShareLocationLiveDes;
    this.tvShareLocationLiveTitle = tvShareLocationLiveTitle;
    this.vShareLocationLive = vShareLocationLive;
    this.vShareLocationLiveClick = vShareLocationLiveClick;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is built detached, and layout params from a parent are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater take layout params from
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, so control falls to the throw below with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.circle_red_dot;
      // findChildViewById searches the children of rootView, and the result is typed by the
      // assignment. A view with this id but another class would throw ClassCastException here, not
      // at the null check.
      CircleView circleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (circleRedDot == null) {
        break missingId;
      }

      id = R.id.circle_ripple_dot;
      CircleView circleRippleDot = ViewBindings.findChildViewById(rootView, id);
      if (circleRippleDot == null) {
        break missingId;
      }

      id = R.id.edtShareLocationSearch;
      GhtkEditText edtShareLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtShareLocationSearch == null) {
        break missingId;
      }

      id = R.id.groupShareLocation;
      // The Group is a ConstraintLayout helper, so it is found and checked by id like any other
      // view.
      Group groupShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupShareLocation == null) {
        break missingId;
      }

      id = R.id.ivShareLocationSearch;
      ImageView ivShareLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocationSearch == null) {
        break missingId;
      }

      id = R.id.ivShareLocationSearchClear;
      ImageView ivShareLocationSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocationSearchClear == null) {
        break missingId;
      }

      id = R.id.llShareLocationSearch;
      LinearLayout llShareLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (llShareLocationSearch == null) {
        break missingId;
      }

      id = R.id.rcShareLocation;
      RecyclerView rcShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (rcShareLocation == null) {
        break missingId;
      }

      id = R.id.tvShareLocationDetail;
      GhtkTextView tvShareLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvShareLocationLiveDes;
      GhtkTextView tvShareLocationLiveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationLiveDes == null) {
        break missingId;
      }

      id = R.id.tvShareLocationLiveTitle;
      GhtkTextView tvShareLocationLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationLiveTitle == null) {
        break missingId;
      }

      id = R.id.vShareLocationLive;
      ConstraintLayout vShareLocationLive = ViewBindings.findChildViewById(rootView, id);
      if (vShareLocationLive == null) {
        break missingId;
      }

      id = R.id.vShareLocationLiveClick;
      View vShareLocationLiveClick = ViewBindings.findChildViewById(rootView, id);
      if (vShareLocationLiveClick == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast happens only now, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // exception.
      return new BottomSheetShareLocationBinding((ConstraintLayout) rootView, circleRedDot,
          circleRippleDot, edtShareLocationSearch, groupShareLocation, ivShareLocationSearch,
          ivShareLocationSearchClear, llShareLocationSearch, rcShareLocation, tvShareLocationDetail,
          tvShareLocationLiveDes, tvShareLocationLiveTitle, vShareLocationLive,
          vShareLocationLiveClick, view1);
    }
    // getResourceName gives the full name, of the form package:id/entry. For example, a missing
    // red dot is reported with an entry of circle_red_dot, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
