/*
 * Wraps the address item layout, whose RelativeLayout root holds one text view for the address
 * name. inflate builds R.layout.internal_address_item_gchat and passes it to bind. bind finds
 * address_name_tv by id and throws naming that id if it is absent; otherwise it returns a binding
 * around the root and that text.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalAddressItemGchatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView addressNameTv;

  private InternalAddressItemGchatBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView addressNameTv) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalAddressItemGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalAddressItemGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by hand next. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.internal_address_item_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalAddressItemGchatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_name_tv;
      GhtkTextView addressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      return new InternalAddressItemGchatBinding((RelativeLayout) rootView, addressNameTv);
    }
    // With a single lookup, id can only be R.id.address_name_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
