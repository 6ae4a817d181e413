/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives callers typed references to
 * three sets of views with names ending in BBS, Express and OnlyMoney, each made of two
 * ImageViews, a Group and a GhtkTextView. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then pass it to bind. bind looks up each
 * required child by id in a fixed order and builds the instance. The first id not found stops the
 * lookup and is reported by resource name in a NullPointerException, so a layout lacking any of
 * these ids fails at bind time.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unused")
public final class ItemCreateOrderNewModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same view as layoutTransportView, so both fields
   * refer to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbPickBBS;

  @NonNull
  public final ImageView cbPickExpress;

  @NonNull
  public final ImageView cbPickOnlyMoney;

  @NonNull
  public final Group groupBBS;

  @NonNull
  public final Group groupExpress;

  @NonNull
  public final Group groupOnlyMoney;

  @NonNull
  public final ImageView ivBBS;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivPickOnlyMoney;

  /**
   * Not a child lookup: bind assigns the root view itself here, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutTransportView;

  @NonNull
  public final GhtkTextView tvBBS;

  @NonNull
  public final GhtkTextView tvExpress;

  @NonNull
  public final GhtkTextView tvPickOnlyMoney;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null.
   */
  private ItemCreateOrderNewModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbPickBBS, @NonNull ImageView cbPickExpress,
      @NonNull ImageView cbPickOnlyMoney, @NonNull Group groupBBS, @NonNull Group groupExpress,
      @NonNull Group groupOnlyMoney, @NonNull ImageView ivBBS, @NonNull ImageView ivExpress,
      @NonNull ImageView ivPickOnlyMoney, @NonNull ConstraintLayout layoutTransportView,
      @NonNull GhtkTextView tvBBS, @NonNull GhtkTextView tvExpress,
      @NonNull GhtkTextView tvPickOnlyMoney) {
    this.rootView = rootView;
    this.cbPickBBS = cbPickBBS;
    this.cbPickExpress = cbPickExpress;
    this.cbPickOnlyMoney = cbPickOnlyMoney;
    this.groupBBS = groupBBS;
    this.groupExpress = groupExpress;
    this.groupOnlyMoney = groupOnlyMoney;
    this.ivBBS = ivBBS;
    this.ivExpress = ivExpress;
    this.ivPickOnlyMoney = ivPickOnlyMoney;
    this.layoutTransportView = layoutTransportView;
    this.tvBBS = tvBBS;
    this.tvExpress = tvExpress;
    this.tvPickOnlyMoney = tvPickOnlyMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderNewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderNewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // attaching; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_create_order_new_mode, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderNewModeBinding bind(@NonNull View rootView) {
    // Records which lookup failed; it is only read after a break out of the labelled block, and
    // each break sets it first.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by id. For example, if cbPickBBS is found but
      // cbPickExpress is absent, id becomes R.id.cbPickExpress and control jumps to the throw.
      ImageView cbPickBBS = ViewBindings.findChildViewById(rootView, R.id.cbPickBBS);
      if (cbPickBBS == null) {
        id = R.id.cbPickBBS;
        break missingId;
      }
      ImageView cbPickExpress = ViewBindings.findChildViewById(rootView, R.id.cbPickExpress);
      if (cbPickExpress == null) {
        id = R.id.cbPickExpress;
        break missingId;
      }
      ImageView cbPickOnlyMoney = ViewBindings.findChildViewById(rootView, R.id.cbPickOnlyMoney);
      if (cbPickOnlyMoney == null) {
        id = R.id.cbPickOnlyMoney;
        break missingId;
      }
      Group groupBBS = ViewBindings.findChildViewById(rootView, R.id.groupBBS);
      if (groupBBS == null) {
        id = R.id.groupBBS;
        break missingId;
      }
      Group groupExpress = ViewBindings.findChildViewById(rootView, R.id.groupExpress);
      if (groupExpress == null) {
        id = R.id.groupExpress;
        break missingId;
      }
      Group groupOnlyMoney = ViewBindings.findChildViewById(rootView, R.id.groupOnlyMoney);
      if (groupOnlyMoney == null) {
        id = R.id.groupOnlyMoney;
        break missingId;
      }
      ImageView ivBBS = ViewBindings.findChildViewById(rootView, R.id.ivBBS);
      if (ivBBS == null) {
        id = R.id.ivBBS;
        break missingId;
      }
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, R.id.ivExpress);
      if (ivExpress == null) {
        id = R.id.ivExpress;
        break missingId;
      }
      ImageView ivPickOnlyMoney = ViewBindings.findChildViewById(rootView, R.id.ivPickOnlyMoney);
      if (ivPickOnlyMoney == null) {
        id = R.id.ivPickOnlyMoney;
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException here, after the nine earlier lookups and before the text view lookups.
      ConstraintLayout layoutTransportView = (ConstraintLayout) rootView;
      GhtkTextView tvBBS = ViewBindings.findChildViewById(rootView, R.id.tvBBS);
      if (tvBBS == null) {
        id = R.id.tvBBS;
        break missingId;
      }
      GhtkTextView tvExpress = ViewBindings.findChildViewById(rootView, R.id.tvExpress);
      if (tvExpress == null) {
        id = R.id.tvExpress;
        break missingId;
      }
      GhtkTextView tvPickOnlyMoney = ViewBindings.findChildViewById(rootView, R.id.tvPickOnlyMoney);
      if (tvPickOnlyMoney == null) {
        id = R.id.tvPickOnlyMoney;
        break missingId;
      }
      // Argument order must follow the constructor's parameter list; many parameters share a type,
      // so a swap would still type-check but put views in the wrong fields.
      return new ItemCreateOrderNewModeBinding((ConstraintLayout) rootView, cbPickBBS, cbPickExpress, cbPickOnlyMoney, groupBBS, groupExpress, groupOnlyMoney, ivBBS, ivExpress, ivPickOnlyMoney, layoutTransportView, tvBBS, tvExpress, tvPickOnlyMoney);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
