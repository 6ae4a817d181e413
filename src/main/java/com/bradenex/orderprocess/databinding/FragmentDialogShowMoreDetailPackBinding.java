/*
 * Binds the pack-detail dialog layout to typed fields: a back ImageButton, a WebView and the
 * LinearLayout root. Both inflate overloads build the tree from
 * R.layout.fragment_dialog_show_more_detail_pack and pass its root to bind. bind can also wrap an
 * existing root. It finds the two children by id and creates the instance only when both exist, so
 * the fields are final and never null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class FragmentDialogShowMoreDetailPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogShowMoreDetailPackBtnBack;

  @NonNull
  public final WebView fragmentDialogShowMoreDetailPackWeb;

  /**
   * Private, called only from bind once both lookups have returned non-null views.
   */
  private FragmentDialogShowMoreDetailPackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogShowMoreDetailPackBtnBack,
      @NonNull WebView fragmentDialogShowMoreDetailPackWeb) {
    this.rootView = rootView;
    this.fragmentDialogShowMoreDetailPackBtnBack = fragmentDialogShowMoreDetailPackBtnBack;
    this.fragmentDialogShowMoreDetailPackWeb = fragmentDialogShowMoreDetailPackWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShowMoreDetailPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShowMoreDetailPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation and done by addView only when asked, so attachToParent set
    // to true needs a real parent.
    View root = inflater.inflate(R.layout.fragment_dialog_show_more_detail_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShowMoreDetailPackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The back button is looked up before the web view, so if both are missing the message names
    // the back button id.
    missingId: {
      id = R.id.fragment_dialog_show_more_detail_pack_btn_back;
      ImageButton fragmentDialogShowMoreDetailPackBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowMoreDetailPackBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_more_detail_pack_web;
      WebView fragmentDialogShowMoreDetailPackWeb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowMoreDetailPackWeb == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException
      // here.
      return new FragmentDialogShowMoreDetailPackBinding((LinearLayout) rootView,
          fragmentDialogShowMoreDetailPackBtnBack, fragmentDialogShowMoreDetailPackWeb);
    }
    // Resolves the saved int id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
