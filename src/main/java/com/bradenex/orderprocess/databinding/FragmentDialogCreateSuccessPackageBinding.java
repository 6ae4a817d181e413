/*
 * Holds typed references to the views of the fragment_dialog_create_success_package layout: a
 * LinearLayout root with two LinearLayouts and a GhtkTextView below it. Callers either inflate the
 * layout, which then runs bind, or pass an existing root straight to bind. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent. The constructor is
 * private, so every instance comes out of bind with all three references found.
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
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogCreateSuccessPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDialogCreateSuccesPackageLlTakepicture;

  @NonNull
  public final GhtkTextView fragmentDialogCreateSuccesPackageTxtMessage;

  @NonNull
  public final LinearLayout fragmentDialogCreateSuccessPackageLlCreatenew;

  private FragmentDialogCreateSuccessPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDialogCreateSuccesPackageLlTakepicture,
      @NonNull GhtkTextView fragmentDialogCreateSuccesPackageTxtMessage,
      @NonNull LinearLayout fragmentDialogCreateSuccessPackageLlCreatenew) {
    this.rootView = rootView;
    this.fragmentDialogCreateSuccesPackageLlTakepicture = fragmentDialogCreateSuccesPackageLlTakepicture;
    this.fragmentDialogCreateSuccesPackageTxtMessage = fragmentDialogCreateSuccesPackageTxtMessage;
    this.fragmentDialogCreateSuccessPackageLlCreatenew = fragmentDialogCreateSuccessPackageLlCreatenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateSuccessPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateSuccessPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the view is
    // attached separately below. A true attachToParent therefore needs a non-null parent, since it
    // is dereferenced.
    View root = inflater.inflate(R.layout.fragment_dialog_create_success_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateSuccessPackageBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view not found. For
    // example, if the picture layout is found but the message view is missing, id is left at
    // R.id.fragment_dialog_create_succes_package_txt_message.
    int id;
    missingId: {
      id = R.id.fragment_dialog_create_succes_package_ll_takepicture;
      LinearLayout fragmentDialogCreateSuccesPackageLlTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateSuccesPackageLlTakepicture == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_succes_package_txt_message;
      GhtkTextView fragmentDialogCreateSuccesPackageTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateSuccesPackageTxtMessage == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_success_package_ll_createnew;
      LinearLayout fragmentDialogCreateSuccessPackageLlCreatenew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateSuccessPackageLlCreatenew == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDialogCreateSuccessPackageBinding((LinearLayout) rootView,
          fragmentDialogCreateSuccesPackageLlTakepicture, fragmentDialogCreateSuccesPackageTxtMessage,
          fragmentDialogCreateSuccessPackageLlCreatenew);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the error names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
