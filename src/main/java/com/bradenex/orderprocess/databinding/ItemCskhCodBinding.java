/*
 * Gives typed, non-null references to the views of the item_cskh_cod layout, whose LinearLayout
 * root holds eleven pairs of matching views, one suffixed Cod and one Cskh. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks up all 22 child ids in a
 * fixed order and either builds the binding or throws on the first id it cannot find. The
 * constructor is private and bind is its only caller, so every field on an instance is non-null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemCskhCodBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout and stores it here, and getRoot returns it
   * unchanged, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here to viewCskh come in eleven Cod/Cskh pairs of the same view type; adding
   * or removing one needs a matching field, constructor parameter, assignment and lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clInfoCustomerCod;

  @NonNull
  public final ConstraintLayout clInfoCustomerCskh;

  @NonNull
  public final CircleImageView imgAvatarCod;

  @NonNull
  public final CircleImageView imgAvatarCskh;

  @NonNull
  public final AppCompatImageView imvArrowCod;

  @NonNull
  public final AppCompatImageView imvArrowCskh;

  @NonNull
  public final GhtkTextView tvCountMsgCod;

  @NonNull
  public final GhtkTextView tvCountMsgCskh;

  @NonNull
  public final GhtkTextView tvInfoCod;

  @NonNull
  public final GhtkTextView tvInfoCskh;

  @NonNull
  public final GhtkTextView tvNameAvatarCod;

  @NonNull
  public final GhtkTextView tvNameAvatarCskh;

  @NonNull
  public final GhtkTextView tvNameCod;

  @NonNull
  public final GhtkTextView tvNameCskh;

  @NonNull
  public final GhtkTextView tvTimeCreatedCod;

  @NonNull
  public final GhtkTextView tvTimeCreatedCskh;

  @NonNull
  public final GhtkTextView tvTypeCod;

  @NonNull
  public final GhtkTextView tvTypeCskh;

  @NonNull
  public final RelativeLayout viewAvatarCod;

  @NonNull
  public final RelativeLayout viewAvatarCskh;

  @NonNull
  public final LinearLayout viewCod;

  @NonNull
  public final LinearLayout viewCskh;

  /**
   * The arguments are stored in the order received, and many of them share the GhtkTextView type,
   * so a reordering at the call in bind would still compile but would bind text to the wrong view.
   */
  private ItemCskhCodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfoCustomerCod, @NonNull ConstraintLayout clInfoCustomerCskh,
      @NonNull CircleImageView imgAvatarCod, @NonNull CircleImageView imgAvatarCskh,
      @NonNull AppCompatImageView imvArrowCod, @NonNull AppCompatImageView imvArrowCskh,
      @NonNull GhtkTextView tvCountMsgCod, @NonNull GhtkTextView tvCountMsgCskh,
      @NonNull GhtkTextView tvInfoCod, @NonNull GhtkTextView tvInfoCskh,
      @NonNull GhtkTextView tvNameAvatarCod, @NonNull GhtkTextView tvNameAvatarCskh,
      @NonNull GhtkTextView tvNameCod, @NonNull GhtkTextView tvNameCskh,
      @NonNull GhtkTextView tvTimeCreatedCod, @NonNull GhtkTextView tvTimeCreatedCskh,
      @NonNull GhtkTextView tvTypeCod, @NonNull GhtkTextView tvTypeCskh,
      @NonNull RelativeLayout viewAvatarCod, @NonNull RelativeLayout viewAvatarCskh,
      @NonNull LinearLayout viewCod, @NonNull LinearLayout viewCskh) {
    this.rootView = rootView;
    this.clInfoCustomerCod = clInfoCustomerCod;
    this.clInfoCustomerCskh = clInfoCustomerCskh;
    this.imgAvatarCod = imgAvatarCod;
    this.imgAvatarCskh = imgAvatarCskh;
    this.imvArrowCod = imvArrowCod;
    this.imvArrowCskh = imvArrowCskh;
    this.tvCountMsgCod = tvCountMsgCod;
    this.tvCountMsgCskh = tvCountMsgCskh;
    this.tvInfoCod = tvInfoCod;
    this.tvInfoCskh = tvInfoCskh;
    this.tvNameAvatarCod = tvNameAvatarCod;
    this.tvNameAvatarCskh = tvNameAvatarCskh;
    this.tvNameCod = tvNameCod;
    this.tvNameCskh = tvNameCskh;
    this.tvTimeCreatedCod = tvTimeCreatedCod;
    this.tvTimeCreatedCskh = tvTimeCreatedCskh;
    this.tvTypeCod = tvTypeCod;
    this.tvTypeCskh = tvTypeCskh;
    this.viewAvatarCod = viewAvatarCod;
    this.viewAvatarCskh = viewAvatarCskh;
    this.viewCod = viewCod;
    this.viewCskh = viewCskh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCskhCodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCskhCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent while the add is left to the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cskh_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the view is
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 22 ids, not only one from inflate; the view
   * passed in must itself be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCskhCodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups run in the fixed order below, so when several ids are missing only the first is
    // reported: if both img_avatar_cod and tv_type_cod are absent, the message names
    // img_avatar_cod.
    missingId: {
      id = R.id.cl_info_customer_cod;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match; the typed assignment casts, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clInfoCustomerCod = ViewBindings.findChildViewById(rootView, id);
      if (clInfoCustomerCod == null) {
        break missingId;
      }

      id = R.id.cl_info_customer_cskh;
      ConstraintLayout clInfoCustomerCskh = ViewBindings.findChildViewById(rootView, id);
      if (clInfoCustomerCskh == null) {
        break missingId;
      }

      id = R.id.img_avatar_cod;
      CircleImageView imgAvatarCod = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarCod == null) {
        break missingId;
      }

      id = R.id.img_avatar_cskh;
      CircleImageView imgAvatarCskh = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarCskh == null) {
        break missingId;
      }

      id = R.id.imv_arrow_cod;
      AppCompatImageView imvArrowCod = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowCod == null) {
        break missingId;
      }

      id = R.id.imv_arrow_cskh;
      AppCompatImageView imvArrowCskh = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowCskh == null) {
        break missingId;
      }

      id = R.id.tvCountMsgCod;
      GhtkTextView tvCountMsgCod = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMsgCod == null) {
        break missingId;
      }

      id = R.id.tvCountMsgCskh;
      GhtkTextView tvCountMsgCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMsgCskh == null) {
        break missingId;
      }

      id = R.id.tv_info_cod;
      GhtkTextView tvInfoCod = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCod == null) {
        break missingId;
      }

      id = R.id.tv_info_cskh;
      GhtkTextView tvInfoCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCskh == null) {
        break missingId;
      }

      id = R.id.tv_name_avatar_cod;
      GhtkTextView tvNameAvatarCod = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAvatarCod == null) {
        break missingId;
      }

      id = R.id.tv_name_avatar_cskh;
      GhtkTextView tvNameAvatarCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAvatarCskh == null) {
        break missingId;
      }

      id = R.id.tv_name_cod;
      GhtkTextView tvNameCod = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCod == null) {
        break missingId;
      }

      id = R.id.tv_name_cskh;
      GhtkTextView tvNameCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCskh == null) {
        break missingId;
      }

      id = R.id.tv_time_created_cod;
      GhtkTextView tvTimeCreatedCod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreatedCod == null) {
        break missingId;
      }

      id = R.id.tv_time_created_cskh;
      GhtkTextView tvTimeCreatedCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreatedCskh == null) {
        break missingId;
      }

      id = R.id.tv_type_cod;
      GhtkTextView tvTypeCod = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCod == null) {
        break missingId;
      }

      id = R.id.tv_type_cskh;
      GhtkTextView tvTypeCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCskh == null) {
        break missingId;
      }

      id = R.id.view_avatar_cod;
      RelativeLayout viewAvatarCod = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarCod == null) {
        break missingId;
      }

      id = R.id.view_avatar_cskh;
      RelativeLayout viewAvatarCskh = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarCskh == null) {
        break missingId;
      }

      id = R.id.view_cod;
      LinearLayout viewCod = ViewBindings.findChildViewById(rootView, id);
      if (viewCod == null) {
        break missingId;
      }

      id = R.id.view_cskh;
      LinearLayout viewCskh = ViewBindings.findChildViewById(rootView, id);
      if (viewCskh == null) {
        break missingId;
      }

      // This line is reached only when all 22 lookups returned non-null; the root cast is the one
      // check left.
      return new ItemCskhCodBinding((LinearLayout) rootView, clInfoCustomerCod, clInfoCustomerCskh,
          imgAvatarCod, imgAvatarCskh, imvArrowCod, imvArrowCskh, tvCountMsgCod, tvCountMsgCskh,
          tvInfoCod, tvInfoCskh, tvNameAvatarCod, tvNameAvatarCskh, tvNameCod, tvNameCskh,
          tvTimeCreatedCod, tvTimeCreatedCskh, tvTypeCod, tvTypeCskh, viewAvatarCod, viewAvatarCskh,
          viewCod, viewCskh);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
