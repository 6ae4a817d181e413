/*
 * Binds the bottom action popup layout to typed references. inflate builds it from
 * R.layout.popup_action_bottom, and bind finds the RecyclerView and GhtkTextView children. bind
 * passes them, with the root cast to LinearLayout, to the private constructor, and throws if
 * either child is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class PopupActionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSwipe;

  @NonNull
  public final GhtkTextView textViewNote;

  private PopupActionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSwipe, @NonNull GhtkTextView textViewNote) {
    this.rootView = rootView;
    this.recyclerviewSwipe = recyclerviewSwipe;
    this.textViewNote = textViewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_action_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // recyclerview_swipe is checked before textViewNote, so when both are missing the message
    // names recyclerview_swipe.
    missingId: {
      id = R.id.recyclerview_swipe;
      RecyclerView recyclerviewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSwipe == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      GhtkTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupActionBottomBinding((LinearLayout) rootView, recyclerviewSwipe, textViewNote);
    }
    // The ID left in id after a break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
