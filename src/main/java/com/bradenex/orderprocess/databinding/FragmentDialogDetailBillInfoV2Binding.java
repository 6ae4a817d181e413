/*
 * Binds the fragment_dialog_detail_bill_info_v2 layout, a LinearLayout root holding an ImageButton
 * and a ListView, to typed fields. inflate builds the view tree and hands it to bind. bind
 * resolves both children by id in order and throws, naming the first one not found. The
 * constructor is private, so instances exist only with both views present.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class FragmentDialogDetailBillInfoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogDetailBillInfoBtnBack;

  @NonNull
  public final ListView fragmentDialogDetailBillInfoListBill;

  private FragmentDialogDetailBillInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogDetailBillInfoBtnBack,
      @NonNull ListView fragmentDialogDetailBillInfoListBill) {
    this.rootView = rootView;
    this.fragmentDialogDetailBillInfoBtnBack = fragmentDialogDetailBillInfoBtnBack;
    this.fragmentDialogDetailBillInfoListBill = fragmentDialogDetailBillInfoListBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDetailBillInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDetailBillInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_detail_bill_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDetailBillInfoV2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. The exception below reports the back button's id if
    // that view is absent, and reports the list's id only when the button was found.
    int id;
    missingId: {
      id = R.id.fragment_dialog_detail_bill_info_btn_back;
      ImageButton fragmentDialogDetailBillInfoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDetailBillInfoBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_detail_bill_info_list_bill;
      ListView fragmentDialogDetailBillInfoListBill = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogDetailBillInfoListBill == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentDialogDetailBillInfoV2Binding((LinearLayout) rootView,
          fragmentDialogDetailBillInfoBtnBack, fragmentDialogDetailBillInfoListBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
