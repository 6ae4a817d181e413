/*
 * Binds item_send_email, a FrameLayout root with one GhtkTextView child exposed as
 * tvSendEmailItmEmail. Both inflate overloads end in bind, which looks the child up by id and
 * throws, naming the resource, when it is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSendEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GhtkTextView tvSendEmailItmEmail;

  private ItemSendEmailBinding(@NonNull FrameLayout rootView,
      @NonNull GhtkTextView tvSendEmailItmEmail) {
    this.rootView = rootView;
    this.tvSendEmailItmEmail = tvSendEmailItmEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The child is found only by this id, so renaming or dropping the id in the layout makes
      // every bind throw.
      id = R.id.tvSendEmailItmEmail;
      GhtkTextView tvSendEmailItmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailItmEmail == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSendEmailBinding((FrameLayout) rootView, tvSendEmailItmEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
