/*
 * Binds the internal_view_search_address_gchat layout to typed final fields: a LinearLayout root
 * holding a RecyclerView, an edit field and a title text. Both inflate overloads inflate the
 * layout without attaching it and pass the root to bind. bind resolves the three child ids in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding for {@link LinearLayout} layouts.
 */
public final class InternalViewSearchAddressGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final GhtkEditText editSearchAddress;

  @NonNull
  public final GhtkTextView textTitle;

  private InternalViewSearchAddressGchatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull GhtkEditText editSearchAddress,
      @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.editSearchAddress = editSearchAddress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalViewSearchAddressGchatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalViewSearchAddressGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done manually so that bind receives the
    // layout's own root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.internal_view_search_address_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalViewSearchAddressGchatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, leaving its id in id.
    int id;
    missingId: {
      // This is checked first, so if address_rv and any later view are both missing, the message
      // names address_rv.
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.editSearchAddress;
      GhtkEditText editSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new InternalViewSearchAddressGchatBinding((LinearLayout) rootView, addressRv,
          editSearchAddress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
