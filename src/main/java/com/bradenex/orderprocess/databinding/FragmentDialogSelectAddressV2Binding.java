/*
 * Turns the address-selection dialog layout into typed fields: a RecyclerView, three GhtkTextView
 * widgets and the LinearLayout root. inflate builds the tree from
 * R.layout.fragment_dialog_select_address_v2 and passes its root to bind. bind checks the four
 * children in field order and calls the private constructor only when all of them exist. That
 * makes bind the sole place an instance is made, and each field is set once and is never null.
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
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogSelectAddressV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final GhtkTextView fragmentDialogSelectAddressChooseTv;

  @NonNull
  public final GhtkTextView fragmentDialogSelectAddressCloseTv;

  @NonNull
  public final GhtkTextView titleTv;

  private FragmentDialogSelectAddressV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull GhtkTextView fragmentDialogSelectAddressChooseTv,
      @NonNull GhtkTextView fragmentDialogSelectAddressCloseTv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.fragmentDialogSelectAddressChooseTv = fragmentDialogSelectAddressChooseTv;
    this.fragmentDialogSelectAddressCloseTv = fragmentDialogSelectAddressCloseTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives the root correct layout params. The
    // explicit addView then attaches it only on request, which requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_dialog_select_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectAddressV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run addressRv, choose, close, then title, and the first null ends the search. For
    // example, with the close view absent, id holds R.id.fragment_dialog_select_address_closeTv
    // when the break fires, titleTv is never searched, and only the close id appears in the
    // message even if the title is missing too.
    missingId: {
      id = R.id.addressRv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_address_chooseTv;
      GhtkTextView fragmentDialogSelectAddressChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectAddressChooseTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_address_closeTv;
      GhtkTextView fragmentDialogSelectAddressCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectAddressCloseTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDialogSelectAddressV2Binding((LinearLayout) rootView, addressRv,
          fragmentDialogSelectAddressChooseTv, fragmentDialogSelectAddressCloseTv, titleTv);
    }
    // getResourceName turns the int id saved before the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
