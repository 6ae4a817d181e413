/*
 * Binds layout_shop_note_item, a LinearLayout root holding an editable text field, an icon image
 * and a read-only text view. Both inflate methods build the tree and then call bind, which
 * resolves the three children in a fixed order. bind stops at the first absent child with a
 * NullPointerException carrying that child's resource name, so a returned holder always has all
 * three fields set.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutShopNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText layoutShopNoteItemEdtText;

  @NonNull
  public final ImageView layoutShopNoteItemIcon;

  @NonNull
  public final GhtkTextView layoutShopNoteItemTxtContent;

  private LayoutShopNoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkEditText layoutShopNoteItemEdtText, @NonNull ImageView layoutShopNoteItemIcon,
      @NonNull GhtkTextView layoutShopNoteItemTxtContent) {
    this.rootView = rootView;
    this.layoutShopNoteItemEdtText = layoutShopNoteItemEdtText;
    this.layoutShopNoteItemIcon = layoutShopNoteItemIcon;
    this.layoutShopNoteItemTxtContent = layoutShopNoteItemTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The attach is done separately below, and it
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_shop_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopNoteItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The edit text is checked first, then the icon, then the text content. If the icon and the
    // text content are both missing, the icon's id is the one reported.
    missingId: {
      id = R.id.layout_shop_note_item_edt_text;
      GhtkEditText layoutShopNoteItemEdtText = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopNoteItemEdtText == null) {
        break missingId;
      }

      id = R.id.layout_shop_note_item_icon;
      ImageView layoutShopNoteItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopNoteItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_shop_note_item_txt_content;
      GhtkTextView layoutShopNoteItemTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopNoteItemTxtContent == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is some other view type.
      return new LayoutShopNoteItemBinding((LinearLayout) rootView, layoutShopNoteItemEdtText,
          layoutShopNoteItemIcon, layoutShopNoteItemTxtContent);
    }
    // getResourceName yields the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
