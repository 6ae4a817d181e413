/*
 * Gives typed access to the transport_view layout, a LinearLayout root with twelve required
 * children. These are an arrow image; four ImageView and RelativeLayout pairs sharing the suffixes
 * BBS, ChiThuTien, SieuRe and TieuChuan; and three GhtkTextView fields. Both inflate overloads
 * create the tree and end in bind. bind checks each id in declaration order and constructs the
 * binding only when all twelve resolve; otherwise it throws, naming the first missing id. All
 * fields are final and set once in the private constructor, so a binding keeps the views it was
 * bound to.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class TransportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowPick;

  @NonNull
  public final ImageView ivBBS;

  @NonNull
  public final ImageView ivChiThuTien;

  @NonNull
  public final ImageView ivSieuRe;

  @NonNull
  public final ImageView ivTieuChuan;

  @NonNull
  public final RelativeLayout rlBBS;

  @NonNull
  public final RelativeLayout rlChiThuTien;

  @NonNull
  public final RelativeLayout rlSieuRe;

  @NonNull
  public final RelativeLayout rlTieuChuan;

  @NonNull
  public final GhtkTextView tvTransportOptionSelected;

  @NonNull
  public final GhtkTextView txtBBS;

  @NonNull
  public final GhtkTextView txtEx;

  /**
   * The argument order must match the call in bind. Same-typed parameters sit next to each other,
   * so exchanging two ImageViews or two RelativeLayouts would compile and bind the wrong views.
   */
  private TransportViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowPick,
      @NonNull ImageView ivBBS, @NonNull ImageView ivChiThuTien, @NonNull ImageView ivSieuRe,
      @NonNull ImageView ivTieuChuan, @NonNull RelativeLayout rlBBS,
      @NonNull RelativeLayout rlChiThuTien, @NonNull RelativeLayout rlSieuRe,
      @NonNull RelativeLayout rlTieuChuan, @NonNull GhtkTextView tvTransportOptionSelected,
      @NonNull GhtkTextView txtBBS, @NonNull GhtkTextView txtEx) {
    this.rootView = rootView;
    this.ivArrowPick = ivArrowPick;
    this.ivBBS = ivBBS;
    this.ivChiThuTien = ivChiThuTien;
    this.ivSieuRe = ivSieuRe;
    this.ivTieuChuan = ivTieuChuan;
    this.rlBBS = rlBBS;
    this.rlChiThuTien = rlChiThuTien;
    this.rlSieuRe = rlSieuRe;
    this.rlTieuChuan = rlTieuChuan;
    this.tvTransportOptionSelected = tvTransportOptionSelected;
    this.txtBBS = txtBBS;
    this.txtEx = txtEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root that bind needs; attaching is done by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.transport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportViewBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. If, say, rlSieuRe is missing, the break leaves id at
    // R.id.rlSieuRe, and the three text views after it are never looked up.
    int id;
    missingId: {
      id = R.id.ivArrowPick;
      // findChildViewById searches below rootView and returns null for no match. Its result is
      // cast to the assigned type, so a view with the right id but an incompatible class fails
      // with ClassCastException rather than a missing-id error.
      ImageView ivArrowPick = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick == null) {
        break missingId;
      }

      id = R.id.ivBBS;
      ImageView ivBBS = ViewBindings.findChildViewById(rootView, id);
      if (ivBBS == null) {
        break missingId;
      }

      id = R.id.ivChiThuTien;
      ImageView ivChiThuTien = ViewBindings.findChildViewById(rootView, id);
      if (ivChiThuTien == null) {
        break missingId;
      }

      id = R.id.ivSieuRe;
      ImageView ivSieuRe = ViewBindings.findChildViewById(rootView, id);
      if (ivSieuRe == null) {
        break missingId;
      }

      id = R.id.ivTieuChuan;
      ImageView ivTieuChuan = ViewBindings.findChildViewById(rootView, id);
      if (ivTieuChuan == null) {
        break missingId;
      }

      id = R.id.rlBBS;
      RelativeLayout rlBBS = ViewBindings.findChildViewById(rootView, id);
      if (rlBBS == null) {
        break missingId;
      }

      id = R.id.rlChiThuTien;
      RelativeLayout rlChiThuTien = ViewBindings.findChildViewById(rootView, id);
      if (rlChiThuTien == null) {
        break missingId;
      }

      id = R.id.rlSieuRe;
      RelativeLayout rlSieuRe = ViewBindings.findChildViewById(rootView, id);
      if (rlSieuRe == null) {
        break missingId;
      }

      id = R.id.rlTieuChuan;
      RelativeLayout rlTieuChuan = ViewBindings.findChildViewById(rootView, id);
      if (rlTieuChuan == null) {
        break missingId;
      }

      id = R.id.tvTransportOptionSelected;
      GhtkTextView tvTransportOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportOptionSelected == null) {
        break missingId;
      }

      id = R.id.txtBBS;
      GhtkTextView txtBBS = ViewBindings.findChildViewById(rootView, id);
      if (txtBBS == null) {
        break missingId;
      }

      id = R.id.txtEx;
      GhtkTextView txtEx = ViewBindings.findChildViewById(rootView, id);
      if (txtEx == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new TransportViewBinding((LinearLayout) rootView, ivArrowPick, ivBBS, ivChiThuTien,
          ivSieuRe, ivTieuChuan, rlBBS, rlChiThuTien, rlSieuRe, rlTieuChuan,
          tvTransportOptionSelected, txtBBS, txtEx);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
