/*
 * Wraps a page-info layout rooted at a LinearLayout that holds a circular avatar, an inner
 * LinearLayout and four text labels. Both inflate paths end in bind, which resolves the six
 * children by id one after another and builds the binding only if each is found. When one is
 * absent, bind stops and throws a NullPointerException carrying that id's resource name. A layout
 * edit that drops or renames a view therefore surfaces at bind time rather than later at use.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGPreviewMessengerPageBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed into bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvtPage;

  @NonNull
  public final LinearLayout llViewStartPreviewPopularquestion;

  @NonNull
  public final GhtkTextView txtCatagoryPage;

  @NonNull
  public final GhtkTextView txtNamePage;

  @NonNull
  public final GhtkTextView txtNotePage;

  @NonNull
  public final GhtkTextView txtTimeSendMess;

  private ItemGPreviewMessengerPageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvtPage,
      @NonNull LinearLayout llViewStartPreviewPopularquestion,
      @NonNull GhtkTextView txtCatagoryPage, @NonNull GhtkTextView txtNamePage,
      @NonNull GhtkTextView txtNotePage, @NonNull GhtkTextView txtTimeSendMess) {
    this.rootView = rootView;
    this.imgAvtPage = imgAvtPage;
    this.llViewStartPreviewPopularquestion = llViewStartPreviewPopularquestion;
    this.txtCatagoryPage = txtCatagoryPage;
    this.txtNamePage = txtNamePage;
    this.txtNotePage = txtNotePage;
    this.txtTimeSendMess = txtTimeSendMess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGPreviewMessengerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGPreviewMessengerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added below only on request; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_g_preview_messenger_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGPreviewMessengerPageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // The six lookups run in sequence. If txt_note_page were absent, the first four would be
    // found, the block would exit there and txt_time_send_mess would never be looked up.
    missingId: {
      id = R.id.img_avt_page;
      CircleImageView imgAvtPage = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtPage == null) {
        break missingId;
      }

      id = R.id.ll_view_start_preview_popularquestion;
      LinearLayout llViewStartPreviewPopularquestion = ViewBindings.findChildViewById(rootView, id);
      if (llViewStartPreviewPopularquestion == null) {
        break missingId;
      }

      id = R.id.txt_catagory_page;
      GhtkTextView txtCatagoryPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCatagoryPage == null) {
        break missingId;
      }

      id = R.id.txt_name_page;
      GhtkTextView txtNamePage = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePage == null) {
        break missingId;
      }

      id = R.id.txt_note_page;
      GhtkTextView txtNotePage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePage == null) {
        break missingId;
      }

      id = R.id.txt_time_send_mess;
      GhtkTextView txtTimeSendMess = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSendMess == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is created, with every
      // field non-null.
      return new ItemGPreviewMessengerPageBinding((LinearLayout) rootView, imgAvtPage,
          llViewStartPreviewPopularquestion, txtCatagoryPage, txtNamePage, txtNotePage,
          txtTimeSendMess);
    }
    // Resolving the name uses the root's Resources, so the message shows a readable name, such as
    // one ending in id/txt_note_page, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
