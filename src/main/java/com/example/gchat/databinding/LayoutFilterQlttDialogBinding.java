/*
 * Connects the views of the filter dialog layout (layout_filter_qltt_dialog) to typed public
 * fields, so callers reach each text field, label, Group and the accept view without looking up
 * IDs themselves. Both inflate overloads create the view tree and then hand the root to bind. bind
 * looks up every required child ID in a fixed order and builds the object only when all of them
 * are found. If any lookup fails, it throws with the resource name of the first missing ID, so a
 * caller never gets a partly filled binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.TagsEditText;

public final class LayoutFilterQlttDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup succeeds, so a root of another type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView acceptTv;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit; which
   * views each Group covers is set in the layout resource, not here.
   */
  @NonNull
  public final Group areaGroup;

  @NonNull
  public final TagsEditText cskhEt;

  @NonNull
  public final Group cskhGroup;

  @NonNull
  public final GhtkTextView cskhLabelTv;

  @NonNull
  public final TagsEditText districtEt;

  @NonNull
  public final Group districtGroup;

  @NonNull
  public final GhtkTextView districtLabelTv;

  @NonNull
  public final TagsEditText provinceEt;

  @NonNull
  public final Group provinceGroup;

  @NonNull
  public final GhtkTextView provinceLabelTv;

  @NonNull
  public final TagsEditText shopAreaEt;

  @NonNull
  public final GhtkTextView shopAreaLabelTv;

  @NonNull
  public final TagsEditText shopCodeEt;

  @NonNull
  public final GhtkTextView shopCodeLabelTv;

  @NonNull
  public final TagsEditText shopTypeEt;

  @NonNull
  public final Group shopTypeGroup;

  @NonNull
  public final GhtkTextView shopTypeLabelTv;

  private LayoutFilterQlttDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView acceptTv, @NonNull Group areaGroup, @NonNull TagsEditText cskhEt,
      @NonNull Group cskhGroup, @NonNull GhtkTextView cskhLabelTv, @NonNull TagsEditText districtEt,
      @NonNull Group districtGroup, @NonNull GhtkTextView districtLabelTv,
      @NonNull TagsEditText provinceEt, @NonNull Group provinceGroup,
      @NonNull GhtkTextView provinceLabelTv, @NonNull TagsEditText shopAreaEt,
      @NonNull GhtkTextView shopAreaLabelTv, @NonNull TagsEditText shopCodeEt,
      @NonNull GhtkTextView shopCodeLabelTv, @NonNull TagsEditText shopTypeEt,
      @NonNull Group shopTypeGroup, @NonNull GhtkTextView shopTypeLabelTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.areaGroup = areaGroup;
    this.cskhEt = cskhEt;
    this.cskhGroup = cskhGroup;
    this.cskhLabelTv = cskhLabelTv;
    this.districtEt = districtEt;
    this.districtGroup = districtGroup;
    this.districtLabelTv = districtLabelTv;
    this.provinceEt = provinceEt;
    this.provinceGroup = provinceGroup;
    this.provinceLabelTv = provinceLabelTv;
    this.shopAreaEt = shopAreaEt;
    this.shopAreaLabelTv = shopAreaLabelTv;
    this.shopCodeEt = shopCodeEt;
    this.shopCodeLabelTv = shopCodeLabelTv;
    this.shopTypeEt = shopTypeEt;
    this.shopTypeGroup = shopTypeGroup;
    this.shopTypeLabelTv = shopTypeLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterQlttDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterQlttDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is left to the step below. If attachToParent is true while parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_qltt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root handed to bind is the same view that was added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFilterQlttDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // failed, which the exception message then uses.
    int id;
    // Each lookup runs in turn, and the first null result leaves the block and skips the rest. For
    // example, if accept_tv and area_group are found but cskh_et is not, id is left as
    // R.id.cskh_et.
    missingId: {
      id = R.id.accept_tv;
      // findChildViewById searches the views beneath rootView for this ID and returns null when
      // none matches.
      GhtkTextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.area_group;
      Group areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.cskh_et;
      TagsEditText cskhEt = ViewBindings.findChildViewById(rootView, id);
      if (cskhEt == null) {
        break missingId;
      }

      id = R.id.cskh_group;
      Group cskhGroup = ViewBindings.findChildViewById(rootView, id);
      if (cskhGroup == null) {
        break missingId;
      }

      id = R.id.cskh_label_tv;
      GhtkTextView cskhLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (cskhLabelTv == null) {
        break missingId;
      }

      id = R.id.district_et;
      TagsEditText districtEt = ViewBindings.findChildViewById(rootView, id);
      if (districtEt == null) {
        break missingId;
      }

      id = R.id.district_group;
      Group districtGroup = ViewBindings.findChildViewById(rootView, id);
      if (districtGroup == null) {
        break missingId;
      }

      id = R.id.district_label_tv;
      GhtkTextView districtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (districtLabelTv == null) {
        break missingId;
      }

      id = R.id.province_et;
      TagsEditText provinceEt = ViewBindings.findChildViewById(rootView, id);
      if (provinceEt == null) {
        break missingId;
      }

      id = R.id.province_group;
      Group provinceGroup = ViewBindings.findChildViewById(rootView, id);
      if (provinceGroup == null) {
        break missingId;
      }

      id = R.id.province_label_tv;
      GhtkTextView provinceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_area_et;
      TagsEditText shopAreaEt = ViewBindings.findChildViewById(rootView, id);
      if (shopAreaEt == null) {
        break missingId;
      }

      id = R.id.shop_area_label_tv;
      GhtkTextView shopAreaLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (shopAreaLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_code_et;
      TagsEditText shopCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (shopCodeEt == null) {
        break missingId;
      }

      id = R.id.shop_code_label_tv;
      GhtkTextView shopCodeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_type_et;
      TagsEditText shopTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeEt == null) {
        break missingId;
      }

      id = R.id.shop_type_group;
      Group shopTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeGroup == null) {
        break missingId;
      }

      id = R.id.shop_type_label_tv;
      GhtkTextView shopTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeLabelTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new LayoutFilterQlttDialogBinding((ConstraintLayout) rootView, acceptTv, areaGroup,
          cskhEt, cskhGroup, cskhLabelTv, districtEt, districtGroup, districtLabelTv, provinceEt,
          provinceGroup, provinceLabelTv, shopAreaEt, shopAreaLabelTv, shopCodeEt, shopCodeLabelTv,
          shopTypeEt, shopTypeGroup, shopTypeLabelTv);
    }
    // Converts the numeric ID into its full resource name, which ends in the entry name (for
    // example id/cskh_et), so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
