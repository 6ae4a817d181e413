/*
 * Wraps a RelativeLayout row that holds a divider view and a text view, both required and found by
 * id. The inflate overloads inflate item_address_spinner and hand the result to bind, which checks
 * each child in turn and throws, naming the first absent id, before any binding is created.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Item cho spinner address
 */
public final class ItemAddressSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View because bind needs only its presence, not any subtype.
   */
  @NonNull
  public final View itemSimpleSpinnerLine;

  @NonNull
  public final GhtkTextView itemSimpleSpinnerTxtContent;

  private ItemAddressSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemSimpleSpinnerLine, @NonNull GhtkTextView itemSimpleSpinnerTxtContent) {
    this.rootView = rootView;
    this.itemSimpleSpinnerLine = itemSimpleSpinnerLine;
    this.itemSimpleSpinnerTxtContent = itemSimpleSpinnerTxtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row and not the parent, while keeping the parent's layout
    // params. The row is added manually afterwards, and that step fails when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_address_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The line view is checked first. If it is missing, id still holds item_simple_spinner_line
    // and the text view is never looked up.
    missingId: {
      id = R.id.item_simple_spinner_line;
      View itemSimpleSpinnerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerLine == null) {
        break missingId;
      }

      id = R.id.item_simple_spinner_txt_content;
      GhtkTextView itemSimpleSpinnerTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleSpinnerTxtContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemAddressSpinnerBinding((RelativeLayout) rootView, itemSimpleSpinnerLine,
          itemSimpleSpinnerTxtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure signal, carrying the missing view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
