/*
 * Wraps the address suggestion item, a ConstraintLayout root holding one address text view.
 * inflate builds R.layout.internal_address_suggestion_item and hands it to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up txt_address and either returns a binding over the
 * root and text or throws naming the missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalAddressSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView txtAddress;

  private InternalAddressSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView txtAddress) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalAddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalAddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the manual addView below controls attaching. parent, when given,
    // only shapes layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.internal_address_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalAddressSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_address;
      GhtkTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after the text was found.
      return new InternalAddressSuggestionItemBinding((ConstraintLayout) rootView, txtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
