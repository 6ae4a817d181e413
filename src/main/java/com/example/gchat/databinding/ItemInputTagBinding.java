/*
 * Binds item_input_tag, a RelativeLayout root with one required edit text, edtTagName; inflate
 * creates the root detached, optionally attaches it, and then bind finds the edit text or throws.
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
import com.bradenex.ui.views.GhtkEditText;

public final class ItemInputTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkEditText edtTagName;

  private ItemInputTagBinding(@NonNull RelativeLayout rootView, @NonNull GhtkEditText edtTagName) {
    this.rootView = rootView;
    this.edtTagName = edtTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root
    // rather than parent; it is added afterwards only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_input_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if edt_tag_name is absent, id still holds its value when the block exits,
      // and the thrown message names that resource.
      id = R.id.edt_tag_name;
      GhtkEditText edtTagName = ViewBindings.findChildViewById(rootView, id);
      if (edtTagName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemInputTagBinding((RelativeLayout) rootView, edtTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
