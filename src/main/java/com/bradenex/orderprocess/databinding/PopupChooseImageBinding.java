/*
 * Gives typed access to the popup_choose_image layout: a confirm button, a note field and an image
 * list, under a LinearLayout root. Both inflate overloads funnel into bind. bind resolves all
 * three children before constructing the binding, so a returned instance never holds a null view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

public final class PopupChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GhtkEditText edtNote;

  @NonNull
  public final RecyclerView listImageComboRv;

  private PopupChooseImageBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull GhtkEditText edtNote, @NonNull RecyclerView listImageComboRv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtNote = edtNote;
    this.listImageComboRv = listImageComboRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always gets the inflated root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view (btnConfirm, then edtNote, then list_image_combo_rv),
    // and id keeps that view's ID for the error below.
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtNote;
      GhtkEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.list_image_combo_rv;
      RecyclerView listImageComboRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageComboRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupChooseImageBinding((LinearLayout) rootView, btnConfirm, edtNote,
          listImageComboRv);
    }
    // The exception names the first missing view by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
