/*
 * Gives typed access to the header search layout: back, clear, search and filter images, the
 * dismiss text, the edit field, the search container and the root. Instances come either from
 * inflate, which builds R.layout.header_search_layout and then calls bind, or from bind on a view
 * tree the caller already holds. bind resolves each child by id in a fixed order and throws on the
 * first one absent, so every constructed instance has all fields set.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class HeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final GhtkTextView dismissTv;

  @NonNull
  public final GhtkEditText editMessageEtd;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout headerSearchLl;

  @NonNull
  public final ImageView ivHeaderSearchFilter;

  @NonNull
  public final RelativeLayout searchContainerLl;

  @NonNull
  public final ImageView searchIv;

  private HeaderSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView clearIv, @NonNull GhtkTextView dismissTv,
      @NonNull GhtkEditText editMessageEtd, @NonNull LinearLayout headerSearchLl,
      @NonNull ImageView ivHeaderSearchFilter, @NonNull RelativeLayout searchContainerLl,
      @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.dismissTv = dismissTv;
    this.editMessageEtd = editMessageEtd;
    this.headerSearchLl = headerSearchLl;
    this.ivHeaderSearchFilter = ivHeaderSearchFilter;
    this.searchContainerLl = searchContainerLl;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with a parent still lets the inflater derive layout
    // params for that parent. Adding is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, addView runs before bind, so a missing child throws after the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static HeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.dismiss_tv;
      GhtkTextView dismissTv = ViewBindings.findChildViewById(rootView, id);
      if (dismissTv == null) {
        break missingId;
      }

      id = R.id.edit_message_etd;
      GhtkEditText editMessageEtd = ViewBindings.findChildViewById(rootView, id);
      if (editMessageEtd == null) {
        break missingId;
      }

      // This cast sits between the edit field and filter lookups, so a root that is not a
      // LinearLayout throws ClassCastException here even if later children are also missing.
      LinearLayout headerSearchLl = (LinearLayout) rootView;

      id = R.id.ivHeaderSearchFilter;
      ImageView ivHeaderSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSearchFilter == null) {
        break missingId;
      }

      id = R.id.search_container_ll;
      RelativeLayout searchContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLl == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      return new HeaderSearchLayoutBinding((LinearLayout) rootView, backIv, clearIv, dismissTv,
          editMessageEtd, headerSearchLl, ivHeaderSearchFilter, searchContainerLl, searchIv);
    }
    // Reached only through break, with id set to the lookup that failed. For example, with back_iv
    // found and clear_iv absent, id is R.id.clear_iv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
