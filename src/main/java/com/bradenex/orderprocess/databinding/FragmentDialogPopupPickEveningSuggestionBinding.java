/*
 * Holds typed references to the three views of the evening-suggestion popup layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind finds the
 * options container, the close text and the title text by id, in that order, and builds the holder
 * only if all three are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogPopupPickEveningSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDialogPopupPickEveningSuggestionLlOptions;

  @NonNull
  public final GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtClose;

  @NonNull
  public final GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtTitle;

  private FragmentDialogPopupPickEveningSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDialogPopupPickEveningSuggestionLlOptions,
      @NonNull GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtClose,
      @NonNull GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtTitle) {
    this.rootView = rootView;
    this.fragmentDialogPopupPickEveningSuggestionLlOptions = fragmentDialogPopupPickEveningSuggestionLlOptions;
    this.fragmentDialogPopupPickEveningSuggestionTxtClose = fragmentDialogPopupPickEveningSuggestionTxtClose;
    this.fragmentDialogPopupPickEveningSuggestionTxtTitle = fragmentDialogPopupPickEveningSuggestionTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPopupPickEveningSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPopupPickEveningSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand applies the parent's layout parameters while
    // doing the attach separately. As a result, attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_popup_pick_evening_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPopupPickEveningSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block with break reports exactly the id that
    // was not found. For example, a layout lacking only the close text yields that view's resource
    // name.
    missingId: {
      id = R.id.fragment_dialog_popup_pick_evening_suggestion_ll_options;
      LinearLayout fragmentDialogPopupPickEveningSuggestionLlOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPopupPickEveningSuggestionLlOptions == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_popup_pick_evening_suggestion_txt_close;
      GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPopupPickEveningSuggestionTxtClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_popup_pick_evening_suggestion_txt_title;
      GhtkTextView fragmentDialogPopupPickEveningSuggestionTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPopupPickEveningSuggestionTxtTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is some other view type.
      return new FragmentDialogPopupPickEveningSuggestionBinding((LinearLayout) rootView,
          fragmentDialogPopupPickEveningSuggestionLlOptions,
          fragmentDialogPopupPickEveningSuggestionTxtClose,
          fragmentDialogPopupPickEveningSuggestionTxtTitle);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
