/*
 * Gives typed access to the transport_view_v2 layout, a LinearLayout root with eight required
 * children. These are an arrow image, three ImageView and RelativeLayout pairs sharing the
 * suffixes BBS, SieuRe and TieuChuan, and the text view tvTransportOptionSelected. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each id in a fixed order and builds
 * the binding only if every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. The private constructor sets each final field once.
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

public final class TransportViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowPick;

  @NonNull
  public final ImageView ivBBS;

  @NonNull
  public final ImageView ivSieuRe;

  @NonNull
  public final ImageView ivTieuChuan;

  @NonNull
  public final RelativeLayout rlBBS;

  @NonNull
  public final RelativeLayout rlSieuRe;

  @NonNull
  public final RelativeLayout rlTieuChuan;

  @NonNull
  public final GhtkTextView tvTransportOptionSelected;

  /**
   * Order matters: bind passes the views positionally, and neighbouring parameters share types, so
   * a swap would compile and mislabel views.
   */
  private TransportViewV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowPick,
      @NonNull ImageView ivBBS, @NonNull ImageView ivSieuRe, @NonNull ImageView ivTieuChuan,
      @NonNull RelativeLayout rlBBS, @NonNull RelativeLayout rlSieuRe,
      @NonNull RelativeLayout rlTieuChuan, @NonNull GhtkTextView tvTransportOptionSelected) {
    this.rootView = rootView;
    this.ivArrowPick = ivArrowPick;
    this.ivBBS = ivBBS;
    this.ivSieuRe = ivSieuRe;
    this.ivTieuChuan = ivTieuChuan;
    this.rlBBS = rlBBS;
    this.rlSieuRe = rlSieuRe;
    this.rlTieuChuan = rlTieuChuan;
    this.tvTransportOptionSelected = tvTransportOptionSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent, which is what bind casts; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.transport_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportViewV2Binding bind(@NonNull View rootView) {
    // id keeps the id under test. For example, a missing rlBBS leaves id at R.id.rlBBS at the
    // break, so the error names it and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.ivArrowPick;
      // The lookup searches rootView's descendants and yields null when absent; a match of an
      // incompatible class throws ClassCastException on assignment instead.
      ImageView ivArrowPick = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick == null) {
        break missingId;
      }

      id = R.id.ivBBS;
      ImageView ivBBS = ViewBindings.findChildViewById(rootView, id);
      if (ivBBS == null) {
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

      // Reached only when all eight views exist; the root cast needs the layout root to be a
      // LinearLayout.
      return new TransportViewV2Binding((LinearLayout) rootView, ivArrowPick, ivBBS, ivSieuRe,
          ivTieuChuan, rlBBS, rlSieuRe, rlTieuChuan, tvTransportOptionSelected);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
