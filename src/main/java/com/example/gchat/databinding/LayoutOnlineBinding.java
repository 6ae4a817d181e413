/*
 * Binds the layout_online layout, which has a GhtkTextView with the id tvOnline and a View with
 * the id vOnline. inflate puts the layout's content straight into the given parent, so the parent
 * becomes the binding's root. bind checks tvOnline first, then vOnline, and on the first one
 * missing throws a NullPointerException naming its id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutOnlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GhtkTextView tvOnline;

  @NonNull
  public final View vOnline;

  private LayoutOnlineBinding(@NonNull View rootView, @NonNull GhtkTextView tvOnline,
      @NonNull View vOnline) {
    this.rootView = rootView;
    this.tvOnline = tvOnline;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the NonNull contract of parent at run time, with "parent" as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; bind then searches parent, so the binding's root is
    // parent itself.
    inflater.inflate(R.layout.layout_online, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tvOnline;
      GhtkTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type is accepted here.
      return new LayoutOnlineBinding(rootView, tvOnline, vOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
