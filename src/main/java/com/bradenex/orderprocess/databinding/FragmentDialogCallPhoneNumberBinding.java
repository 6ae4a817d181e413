/*
 * Holds typed references to the views of the fragment_dialog_call_phone_number layout: a
 * LinearLayout root, two GhtkTextViews and one GhtkEditText. Either inflate overload builds the
 * view tree and hands it to bind, which looks up each child by ID and creates an instance only
 * when all three are present. The fields are final and set once in the private constructor, so an
 * instance always refers to a single tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogCallPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView fragmentDialogCallPhonenumberTxtCall;

  @NonNull
  public final GhtkTextView fragmentDialogCallPhonenumberTxtCancel;

  @NonNull
  public final GhtkEditText fragmentDialogCallPhonenumberTxtPhone;

  private FragmentDialogCallPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView fragmentDialogCallPhonenumberTxtCall,
      @NonNull GhtkTextView fragmentDialogCallPhonenumberTxtCancel,
      @NonNull GhtkEditText fragmentDialogCallPhonenumberTxtPhone) {
    this.rootView = rootView;
    this.fragmentDialogCallPhonenumberTxtCall = fragmentDialogCallPhonenumberTxtCall;
    this.fragmentDialogCallPhonenumberTxtCancel = fragmentDialogCallPhonenumberTxtCancel;
    this.fragmentDialogCallPhonenumberTxtPhone = fragmentDialogCallPhonenumberTxtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot is
    // false and attaching happens in the next step instead, so bind always receives the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_call_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCallPhoneNumberBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so when a lookup returns null and the block is left early, the
    // message below names the first missing view; lookups run in the order call, cancel, then
    // phone.
    int id;
    missingId: {
      id = R.id.fragment_dialog_call_phonenumber_txt_call;
      GhtkTextView fragmentDialogCallPhonenumberTxtCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCallPhonenumberTxtCall == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_call_phonenumber_txt_cancel;
      GhtkTextView fragmentDialogCallPhonenumberTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCallPhonenumberTxtCancel == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_call_phonenumber_txt_phone;
      GhtkEditText fragmentDialogCallPhonenumberTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCallPhonenumberTxtPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding a tree with any other
      // root type throws ClassCastException here, after all three children were already found.
      return new FragmentDialogCallPhoneNumberBinding((LinearLayout) rootView,
          fragmentDialogCallPhonenumberTxtCall, fragmentDialogCallPhonenumberTxtCancel,
          fragmentDialogCallPhonenumberTxtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
