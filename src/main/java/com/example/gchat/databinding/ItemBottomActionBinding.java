/*
 * Wraps the item_bottom_action layout, whose root is a LinearLayout, and holds typed, final
 * references to its six child views with IDs. Both inflate overloads end in bind, which looks each
 * child up once and builds the instance. The shorter inflate passes no parent and no attach. A
 * failed lookup throws a NullPointerException naming the missing ID, so a half-filled binding is
 * never returned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * The binding class for the item_bottom_action.xml layout. It holds references to the
 * views with an ID in that layout.
 */
public final class ItemBottomActionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionExpandIv;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descTv;

  private ItemBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionExpandIv, @NonNull ImageView actionIv,
      @NonNull RecyclerView actionRv, @NonNull TextView actionTv, @NonNull View bottomLine,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.actionExpandIv = actionExpandIv;
    this.actionIv = actionIv;
    this.actionRv = actionRv;
    this.actionTv = actionTv;
    this.bottomLine = bottomLine;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout root rather than
    // the parent. Attaching is done by hand below, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.item_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomActionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, and id still
    // holds the ID that was not found. For example, if action_rv is absent, the first two lookups
    // succeed, id is R.id.action_rv, and the message names that resource.
    missingId: {
      id = R.id.action_expand_iv;
      ImageView actionExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (actionExpandIv == null) {
        break missingId;
      }

      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ItemBottomActionBinding((LinearLayout) rootView, actionExpandIv, actionIv,
          actionRv, actionTv, bottomLine, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
