/*
 * Gives typed access to a layout rooted in a ConstraintLayout whose child views come in two
 * parallel sets named Fly and Road. Each set has a pick-date row and a deliver-date row with text
 * and arrow images, two images with cb and iv prefixes, a label, a LinearLayout and two Group
 * views. Callers either inflate through one of the two overloads or wrap an existing view with
 * bind; both paths end in bind. bind looks up 24 children by id, takes the root itself as the 25th
 * view, and throws a NullPointerException naming the first id it cannot find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The generated class from root android layout file.
 */
@SuppressWarnings("unused")
public final class ItemCreateOrderNewModeNormalBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind assigns it the same object as layoutTransportNormal.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four date rows: pick and deliver for Fly and for Road, each paired with a GhtkTextView
   * and an arrow ImageView.
   */
  @NonNull
  public final LinearLayout btnDeliverDateFly;

  @NonNull
  public final LinearLayout btnDeliverDateRoad;

  @NonNull
  public final LinearLayout btnPickDateFly;

  @NonNull
  public final LinearLayout btnPickDateRoad;

  @NonNull
  public final ImageView cbFlyNew;

  @NonNull
  public final ImageView cbRoadNew;

  /**
   * Each set has two Group fields, such as groupFly and groupFlyClick; bind requires them to be
   * descendants of the root like any other view.
   */
  @NonNull
  public final Group groupFly;

  @NonNull
  public final Group groupFlyClick;

  @NonNull
  public final Group groupRoad;

  @NonNull
  public final Group groupRoadClick;

  @NonNull
  public final ImageView ivArrowDeliverDateFly;

  @NonNull
  public final ImageView ivArrowDeliverDateRoad;

  @NonNull
  public final ImageView ivArrowPickDateFly;

  @NonNull
  public final ImageView ivFlyNew;

  /**
   * Names are not symmetric between the sets: Road's pick arrow is ivPickArrowRoad rather than
   * ivArrowPickDateRoad, and Road's label is tvRoadNew while Fly's is tvFly, so match views by
   * exact name when handling both sets together.
   */
  @NonNull
  public final ImageView ivPickArrowRoad;

  @NonNull
  public final ImageView ivRoadNew;

  /**
   * This is the root view itself, not a child, so it never takes the missing-id path.
   */
  @NonNull
  public final ConstraintLayout layoutTransportNormal;

  @NonNull
  public final LinearLayout llFly;

  @NonNull
  public final LinearLayout llRoad;

  @NonNull
  public final GhtkTextView tvDeliverDateFly;

  @NonNull
  public final GhtkTextView tvDeliverDateRoad;

  @NonNull
  public final GhtkTextView tvFly;

  @NonNull
  public final GhtkTextView tvPickDateFly;

  @NonNull
  public final GhtkTextView tvPickDateRoad;

  @NonNull
  public final GhtkTextView tvRoadNew;

  /**
   * Reached only from bind, once all 24 lookups have returned non-null views.
   */
  private ItemCreateOrderNewModeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDeliverDateFly, @NonNull LinearLayout btnDeliverDateRoad,
      @NonNull LinearLayout btnPickDateFly, @NonNull LinearLayout btnPickDateRoad,
      @NonNull ImageView cbFlyNew, @NonNull ImageView cbRoadNew, @NonNull Group groupFly,
      @NonNull Group groupFlyClick, @NonNull Group groupRoad, @NonNull Group groupRoadClick,
      @NonNull ImageView ivArrowDeliverDateFly, @NonNull ImageView ivArrowDeliverDateRoad,
      @NonNull ImageView ivArrowPickDateFly, @NonNull ImageView ivFlyNew,
      @NonNull ImageView ivPickArrowRoad, @NonNull ImageView ivRoadNew,
      @NonNull ConstraintLayout layoutTransportNormal, @NonNull LinearLayout llFly,
      @NonNull LinearLayout llRoad, @NonNull GhtkTextView tvDeliverDateFly,
      @NonNull GhtkTextView tvDeliverDateRoad, @NonNull GhtkTextView tvFly,
      @NonNull GhtkTextView tvPickDateFly, @NonNull GhtkTextView tvPickDateRoad,
      @NonNull GhtkTextView tvRoadNew) {
    this.rootView = rootView;
    this.btnDeliverDateFly = btnDeliverDateFly;
    this.btnDeliverDateRoad = btnDeliverDateRoad;
    this.btnPickDateFly = btnPickDateFly;
    this.btnPickDateRoad = btnPickDateRoad;
    this.cbFlyNew = cbFlyNew;
    this.cbRoadNew = cbRoadNew;
    this.groupFly = groupFly;
    this.groupFlyClick = groupFlyClick;
    this.groupRoad = groupRoad;
    this.groupRoadClick = groupRoadClick;
    this.ivArrowDeliverDateFly = ivArrowDeliverDateFly;
    this.ivArrowDeliverDateRoad = ivArrowDeliverDateRoad;
    this.ivArrowPickDateFly = ivArrowPickDateFly;
    this.ivFlyNew = ivFlyNew;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.ivRoadNew = ivRoadNew;
    this.layoutTransportNormal = layoutTransportNormal;
    this.llFly = llFly;
    this.llRoad = llRoad;
    this.tvDeliverDateFly = tvDeliverDateFly;
    this.tvDeliverDateRoad = tvDeliverDateRoad;
    this.tvFly = tvFly;
    this.tvPickDateFly = tvPickDateFly;
    this.tvPickDateRoad = tvPickDateRoad;
    this.tvRoadNew = tvRoadNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root, the same view that inflate produced or bind received.
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ItemCreateOrderNewModeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent The optional parent to be used for the inflated view hierarchy.
   * @param attachToParent true to attach the inflated hierarchy to the parent.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ItemCreateOrderNewModeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_create_order_new_mode_normal, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, which still sees the complete subtree; a null parent with
      // attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View into a new instance of the {@link ItemCreateOrderNewModeNormalBinding}
   * binding class.
   *
   * @param rootView - The root View of the inflated binding tree. Must not be null.
   * @return The newly-created instance of the ItemCreateOrderNewModeNormalBinding binding class
   */
  @NonNull
  public static ItemCreateOrderNewModeNormalBinding bind(@NonNull View rootView) {
    // Holds the resource id of the first view not found; each break assigns it first, so the throw
    // below always has a valid id.
    int id;
    // The block ends in a return, so control reaches the throw only through a break.
    missingId: {
      // Lookups run in the order the fields are declared and stop at the first miss. For example,
      // if btnPickDateRoad and llFly were both missing, only btnPickDateRoad would be reported,
      // since it is checked fourth.
      LinearLayout btnDeliverDateFly = ViewBindings.findChildViewById(rootView, R.id.btnDeliverDateFly);
      if (btnDeliverDateFly == null) {
        id = R.id.btnDeliverDateFly;
        break missingId;
      }
      LinearLayout btnDeliverDateRoad = ViewBindings.findChildViewById(rootView, R.id.btnDeliverDateRoad);
      if (btnDeliverDateRoad == null) {
        id = R.id.btnDeliverDateRoad;
        break missingId;
      }
      LinearLayout btnPickDateFly = ViewBindings.findChildViewById(rootView, R.id.btnPickDateFly);
      if (btnPickDateFly == null) {
        id = R.id.btnPickDateFly;
        break missingId;
      }
      LinearLayout btnPickDateRoad = ViewBindings.findChildViewById(rootView, R.id.btnPickDateRoad);
      if (btnPickDateRoad == null) {
        id = R.id.btnPickDateRoad;
        break missingId;
      }
      ImageView cbFlyNew = ViewBindings.findChildViewById(rootView, R.id.cbFlyNew);
      if (cbFlyNew == null) {
        id = R.id.cbFlyNew;
        break missingId;
      }
      ImageView cbRoadNew = ViewBindings.findChildViewById(rootView, R.id.cbRoadNew);
      if (cbRoadNew == null) {
        id = R.id.cbRoadNew;
        break missingId;
      }
      // findChildViewById returns its result typed by the variable it is assigned to, so a view
      // with this id but another class throws ClassCastException here instead of the missing-id
      // error.
      Group groupFly = ViewBindings.findChildViewById(rootView, R.id.groupFly);
      if (groupFly == null) {
        id = R.id.groupFly;
        break missingId;
      }
      Group groupFlyClick = ViewBindings.findChildViewById(rootView, R.id.groupFlyClick);
      if (groupFlyClick == null) {
        id = R.id.groupFlyClick;
        break missingId;
      }
      Group groupRoad = ViewBindings.findChildViewById(rootView, R.id.groupRoad);
      if (groupRoad == null) {
        id = R.id.groupRoad;
        break missingId;
      }
      Group groupRoadClick = ViewBindings.findChildViewById(rootView, R.id.groupRoadClick);
      if (groupRoadClick == null) {
        id = R.id.groupRoadClick;
        break missingId;
      }
      ImageView ivArrowDeliverDateFly = ViewBindings.findChildViewById(rootView, R.id.ivArrowDeliverDateFly);
      if (ivArrowDeliverDateFly == null) {
        id = R.id.ivArrowDeliverDateFly;
        break missingId;
      }
      ImageView ivArrowDeliverDateRoad = ViewBindings.findChildViewById(rootView, R.id.ivArrowDeliverDateRoad);
      if (ivArrowDeliverDateRoad == null) {
        id = R.id.ivArrowDeliverDateRoad;
        break missingId;
      }
      ImageView ivArrowPickDateFly = ViewBindings.findChildViewById(rootView, R.id.ivArrowPickDateFly);
      if (ivArrowPickDateFly == null) {
        id = R.id.ivArrowPickDateFly;
        break missingId;
      }
      ImageView ivFlyNew = ViewBindings.findChildViewById(rootView, R.id.ivFlyNew);
      if (ivFlyNew == null) {
        id = R.id.ivFlyNew;
        break missingId;
      }
      ImageView ivPickArrowRoad = ViewBindings.findChildViewById(rootView, R.id.ivPickArrowRoad);
      if (ivPickArrowRoad == null) {
        id = R.id.ivPickArrowRoad;
        break missingId;
      }
      ImageView ivRoadNew = ViewBindings.findChildViewById(rootView, R.id.ivRoadNew);
      if (ivRoadNew == null) {
        id = R.id.ivRoadNew;
        break missingId;
      }
      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws only
      // after the 16 earlier lookups have succeeded.
      ConstraintLayout layoutTransportNormal = (ConstraintLayout) rootView;
      LinearLayout llFly = ViewBindings.findChildViewById(rootView, R.id.llFly);
      if (llFly == null) {
        id = R.id.llFly;
        break missingId;
      }
      LinearLayout llRoad = ViewBindings.findChildViewById(rootView, R.id.llRoad);
      if (llRoad == null) {
        id = R.id.llRoad;
        break missingId;
      }
      GhtkTextView tvDeliverDateFly = ViewBindings.findChildViewById(rootView, R.id.tvDeliverDateFly);
      if (tvDeliverDateFly == null) {
        id = R.id.tvDeliverDateFly;
        break missingId;
      }
      GhtkTextView tvDeliverDateRoad = ViewBindings.findChildViewById(rootView, R.id.tvDeliverDateRoad);
      if (tvDeliverDateRoad == null) {
        id = R.id.tvDeliverDateRoad;
        break missingId;
      }
      GhtkTextView tvFly = ViewBindings.findChildViewById(rootView, R.id.tvFly);
      if (tvFly == null) {
        id = R.id.tvFly;
        break missingId;
      }
      GhtkTextView tvPickDateFly = ViewBindings.findChildViewById(rootView, R.id.tvPickDateFly);
      if (tvPickDateFly == null) {
        id = R.id.tvPickDateFly;
        break missingId;
      }
      GhtkTextView tvPickDateRoad = ViewBindings.findChildViewById(rootView, R.id.tvPickDateRoad);
      if (tvPickDateRoad == null) {
        id = R.id.tvPickDateRoad;
        break missingId;
      }
      // Last required lookup; once it passes, every view the constructor needs is present.
      GhtkTextView tvRoadNew = ViewBindings.findChildViewById(rootView, R.id.tvRoadNew);
      if (tvRoadNew == null) {
        id = R.id.tvRoadNew;
        break missingId;
      }
      // Argument order must follow the constructor's parameter list; many arguments share a type
      // such as LinearLayout, ImageView or GhtkTextView, so a swap would still type-check but
      // assign views to the wrong fields.
      return new ItemCreateOrderNewModeNormalBinding((ConstraintLayout) rootView,
          btnDeliverDateFly, btnDeliverDateRoad, btnPickDateFly, btnPickDateRoad, cbFlyNew,
          cbRoadNew, groupFly, groupFlyClick, groupRoad, groupRoadClick, ivArrowDeliverDateFly,
          ivArrowDeliverDateRoad, ivArrowPickDateFly, ivFlyNew, ivPickArrowRoad, ivRoadNew,
          layoutTransportNormal, llFly, llRoad, tvDeliverDateFly, tvDeliverDateRoad, tvFly,
          tvPickDateFly, tvPickDateRoad, tvRoadNew);
    }
    // Converts the numeric id to its full resource name through the root's Resources, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a required
    // view; it surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
