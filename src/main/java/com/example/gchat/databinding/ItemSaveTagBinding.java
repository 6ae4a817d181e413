/*
 * Binds the item_save_tag layout without data binding: bind looks up the tag-name edit field and
 * the save text view under the root and wraps them with the root LinearLayout. Both inflate
 * overloads inflate the layout unattached and then pass the result to bind, so every instance
 * comes out of the same lookup and its null checks.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding, not a data binding: it holds no dirty state or variables, only the root and two
 * child views.
 */
public final class ItemSaveTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText edtTagName;

  @NonNull
  public final GhtkTextView tvTagSave;

  /**
   * Private, so every instance comes through bind, which has already checked that both child views
   * exist.
   */
  private ItemSaveTagBinding(@NonNull LinearLayout rootView, @NonNull GhtkEditText edtTagName,
      @NonNull GhtkTextView tvTagSave) {
    this.rootView = rootView;
    this.edtTagName = edtTagName;
    this.tvTagSave = tvTagSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. The
    // manual addView keeps that root for bind, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_save_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches, so a break leaves id holding the first
    // view that was not found.
    missingId: {
      id = R.id.edt_tag_name;
      GhtkEditText edtTagName = ViewBindings.findChildViewById(rootView, id);
      if (edtTagName == null) {
        break missingId;
      }

      id = R.id.tv_tag_save;
      GhtkTextView tvTagSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSave == null) {
        break missingId;
      }

      // The cast requires the root of item_save_tag to be a LinearLayout, and any other root type
      // throws ClassCastException.
      return new ItemSaveTagBinding((LinearLayout) rootView, edtTagName, tvTagSave);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
