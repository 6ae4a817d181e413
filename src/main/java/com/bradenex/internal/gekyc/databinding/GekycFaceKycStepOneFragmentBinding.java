/*
 * Holds the eleven child views of the face-step layout plus its ConstraintLayout root, resolved
 * once by bind so callers use typed fields instead of findViewById. Both inflate overloads end in
 * bind. bind looks up each id in field order and either builds the binding with every view present
 * or throws, naming the first id it could not find. Instances come only from these factories,
 * since the constructor is private.
 */
package com.bradenex.internal.gekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradenex.internal.gekyc.R;

/**
 * View binding for gekyc_face_kyc_step_one_fragment, the face steps screen: camera preview, progress, instructions.
 */
public final class GekycFaceKycStepOneFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two ProgressBars in the layout; only its id, circle_segment_bar_progress, tells it
   * apart from segmentProgressBar.
   */
  @NonNull
  public final ProgressBar circleSegmentBarProgress;

  @NonNull
  public final ImageView imgLookLeft;

  @NonNull
  public final ImageView imgLookRight;

  @NonNull
  public final ImageView imgLookStraight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar segmentProgressBar;

  @NonNull
  public final TextView textviewAction;

  @NonNull
  public final TextView textviewWarning;

  @NonNull
  public final Toolbar toolbarHeader;

  @NonNull
  public final TextView tvDetectResult;

  @NonNull
  public final TextView tvInstruction;

  private GekycFaceKycStepOneFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar circleSegmentBarProgress, @NonNull ImageView imgLookLeft, @NonNull ImageView imgLookRight, @NonNull ImageView imgLookStraight, @NonNull PreviewView previewView, @NonNull ProgressBar segmentProgressBar, @NonNull TextView textviewAction, @NonNull TextView textviewWarning, @NonNull Toolbar toolbarHeader, @NonNull TextView tvDetectResult, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.circleSegmentBarProgress = circleSegmentBarProgress;
    this.imgLookLeft = imgLookLeft;
    this.imgLookRight = imgLookRight;
    this.imgLookStraight = imgLookStraight;
    this.previewView = previewView;
    this.segmentProgressBar = segmentProgressBar;
    this.textviewAction = textviewAction;
    this.textviewWarning = textviewWarning;
    this.toolbarHeader = toolbarHeader;
    this.tvDetectResult = tvDetectResult;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GekycFaceKycStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GekycFaceKycStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params, and the
    // root is added by hand below, so the method returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.gekyc_face_kyc_step_one_fragment, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GekycFaceKycStepOneFragmentBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, reported if that view is missing
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the labeled block,
    // skipping the constructor and reaching the error path with that id still set. For example, if
    // only tv_instruction is absent, ten lookups succeed, the eleventh breaks at the last check,
    // and the message names the tv_instruction resource.
    missingId: {
      id = R.id.circle_segment_bar_progress;
      ProgressBar circleSegmentBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleSegmentBarProgress == null) {
        break missingId;
      }

      id = R.id.img_look_left;
      ImageView imgLookLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLookLeft == null) {
        break missingId;
      }

      id = R.id.img_look_right;
      ImageView imgLookRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLookRight == null) {
        break missingId;
      }

      id = R.id.img_look_straight;
      ImageView imgLookStraight = ViewBindings.findChildViewById(rootView, id);
      if (imgLookStraight == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.segment_progress_bar;
      ProgressBar segmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segmentProgressBar == null) {
        break missingId;
      }

      id = R.id.textview_action;
      TextView textviewAction = ViewBindings.findChildViewById(rootView, id);
      if (textviewAction == null) {
        break missingId;
      }

      id = R.id.textview_warning;
      TextView textviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textviewWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      Toolbar toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.tv_detect_result;
      TextView tvDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of a missing-view error.
      return new GekycFaceKycStepOneFragmentBinding((ConstraintLayout) rootView, circleSegmentBarProgress, imgLookLeft, imgLookRight, imgLookStraight, previewView, segmentProgressBar, textviewAction, textviewWarning, toolbarHeader, tvDetectResult, tvInstruction);
    }
    // getResourceName gives the full package:id/entry name; this line is only reached after a
    // break, so id is always the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
