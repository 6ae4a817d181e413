/*
 * Maps the postoffice_list_2 layout, a LinearLayout root holding a RecyclerViewCustomer list, to
 * final typed fields. inflate creates the tree and hands its root to bind. bind requires only the
 * list child and throws a NullPointerException naming its resource when the list is absent.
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

import com.bradenex.orderprocess.ListBC.RecyclerViewCustomer;
import com.bradenex.orderprocess.R;

public final class PostofficeList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewCustomer postofficeListData;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout postofficeListRootScroll;

  private PostofficeList2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewCustomer postofficeListData,
      @NonNull LinearLayout postofficeListRootScroll) {
    this.rootView = rootView;
    this.postofficeListData = postofficeListData;
    this.postofficeListRootScroll = postofficeListRootScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostofficeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostofficeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind, with parent used only for layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.postoffice_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostofficeList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postoffice_list_data;
      RecyclerViewCustomer postofficeListData = ViewBindings.findChildViewById(rootView, id);
      if (postofficeListData == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself; like the constructor call
      // below, the cast requires rootView to be a LinearLayout.
      LinearLayout postofficeListRootScroll = (LinearLayout) rootView;

      return new PostofficeList2Binding((LinearLayout) rootView, postofficeListData,
          postofficeListRootScroll);
    }
    // Reached only when the list lookup fails; getResourceName turns the int ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
