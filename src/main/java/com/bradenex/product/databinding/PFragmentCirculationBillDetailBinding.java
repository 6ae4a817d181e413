/*
 * View binding for a circulation bill detail screen whose root is a LinearLayout. inflate builds
 * the layout without letting the inflater attach it, optionally adds it to the parent itself, and
 * then always hands the root to bind. bind looks up thirteen required child views by id in a fixed
 * order and only then calls the private constructor. If any lookup fails, it throws a
 * NullPointerException that names the missing resource.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are only made by bind once every required view has been found, so none of the public
 * fields is ever null.
 */
public final class PFragmentCirculationBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backActionIv;

  @NonNull
  public final GhtkTextView codeProductTitle;

  @NonNull
  public final GhtkTextView createTimeTv;

  @NonNull
  public final GhtkTextView createrNameTv;

  @NonNull
  public final GhtkTextView destinationPostOfficeTv;

  @NonNull
  public final RecyclerView listProductRv;

  @NonNull
  public final GhtkTextView listProductTitleTv;

  @NonNull
  public final GhtkTextView quanlityTv;

  @NonNull
  public final GhtkTextView resourcePostOfficeTv;

  @NonNull
  public final GhtkTextView statusTv;

  @NonNull
  public final GhtkTextView titleBillTypeTv;

  @NonNull
  public final GhtkTextView transportTypeTv;

  /**
   * Private so that callers cannot create a binding with missing views; bind is the only path in.
   */
  private PFragmentCirculationBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout backActionIv,
      @NonNull GhtkTextView codeProductTitle, @NonNull GhtkTextView createTimeTv,
      @NonNull GhtkTextView createrNameTv, @NonNull GhtkTextView destinationPostOfficeTv,
      @NonNull RecyclerView listProductRv, @NonNull GhtkTextView listProductTitleTv,
      @NonNull GhtkTextView quanlityTv, @NonNull GhtkTextView resourcePostOfficeTv,
      @NonNull GhtkTextView statusTv, @NonNull GhtkTextView titleBillTypeTv,
      @NonNull GhtkTextView transportTypeTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backActionIv = backActionIv;
    this.codeProductTitle = codeProductTitle;
    this.createTimeTv = createTimeTv;
    this.createrNameTv = createrNameTv;
    this.destinationPostOfficeTv = destinationPostOfficeTv;
    this.listProductRv = listProductRv;
    this.listProductTitleTv = listProductTitleTv;
    this.quanlityTv = quanlityTv;
    this.resourcePostOfficeTv = resourcePostOfficeTv;
    this.statusTv = statusTv;
    this.titleBillTypeTv = titleBillTypeTv;
    this.transportTypeTv = transportTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentCirculationBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentCirculationBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which bind needs. Passing attachToParent as true therefore requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.p_fragment_circulation_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both inflate overloads go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static PFragmentCirculationBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return statement leaves this block normally; each break skips straight to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so if several views are missing, the exception names the first
      // one, for example appBar before back_action_iv.
      id = R.id.appBar;
      // The generic result is cast at this assignment, so a view that has the right id but a
      // different type throws ClassCastException instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_action_iv;
      RelativeLayout backActionIv = ViewBindings.findChildViewById(rootView, id);
      if (backActionIv == null) {
        break missingId;
      }

      id = R.id.code_product_title;
      GhtkTextView codeProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeProductTitle == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      GhtkTextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.creater_name_tv;
      GhtkTextView createrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (createrNameTv == null) {
        break missingId;
      }

      id = R.id.destination_post_office_tv;
      GhtkTextView destinationPostOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationPostOfficeTv == null) {
        break missingId;
      }

      id = R.id.list_product_rv;
      RecyclerView listProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductRv == null) {
        break missingId;
      }

      id = R.id.list_product_title_tv;
      GhtkTextView listProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listProductTitleTv == null) {
        break missingId;
      }

      id = R.id.quanlity_tv;
      GhtkTextView quanlityTv = ViewBindings.findChildViewById(rootView, id);
      if (quanlityTv == null) {
        break missingId;
      }

      id = R.id.resource_post_office_tv;
      GhtkTextView resourcePostOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (resourcePostOfficeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      GhtkTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bill_type_tv;
      GhtkTextView titleBillTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBillTypeTv == null) {
        break missingId;
      }

      id = R.id.transport_type_tv;
      GhtkTextView transportTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (transportTypeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here even
      // when every child was found.
      return new PFragmentCirculationBillDetailBinding((LinearLayout) rootView, appBar,
          backActionIv, codeProductTitle, createTimeTv, createrNameTv, destinationPostOfficeTv,
          listProductRv, listProductTitleTv, quanlityTv, resourcePostOfficeTv, statusTv,
          titleBillTypeTv, transportTypeTv);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast with an exception rather than a null binding, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
