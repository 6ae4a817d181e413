/*
 * Turns the search-address dialog layout into one object with typed fields: a ListView, a
 * SimpleHeaderBackView and the LinearLayout root. Both inflate overloads build the view tree and
 * then pass its root to bind. bind can also take an existing root directly. It looks up each child
 * by id and builds the instance only when every lookup succeeds, so all public fields are final
 * and non-null once an instance exists.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

public final class FragmentDialogSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentDialogSearchAddressList;

  @NonNull
  public final SimpleHeaderBackView header;

  private FragmentDialogSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentDialogSearchAddressList, @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentDialogSearchAddressList = fragmentDialogSearchAddressList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for that container. Attaching
    // stays false here and is done by addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSearchAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. Reaching the return means both
    // children were found below rootView.
    missingId: {
      id = R.id.fragment_dialog_search_address_list;
      ListView fragmentDialogSearchAddressList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSearchAddressList == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root itself is not searched by id; it is cast, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentDialogSearchAddressBinding((LinearLayout) rootView,
          fragmentDialogSearchAddressList, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
