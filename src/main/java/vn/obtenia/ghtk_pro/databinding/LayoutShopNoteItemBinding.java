/*
 * Binds the shop note row layout: a LinearLayout root with an editable text field, an icon and a
 * text view of the project's own view classes. inflate creates the view tree and hands its root to
 * bind. bind finds the three children by id in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class LayoutShopNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText layoutShopNoteItemEdtText;

  @NonNull
  public final ImageView layoutShopNoteItemIcon;

  @NonNull
  public final GhtkTextView layoutShopNoteItemTxtContent;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so that the returned
    // root is the row itself.
    View root = inflater.inflate(R.layout.layout_shop_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast at the end throws otherwise, even if all children
   * exist.
   */
  @NonNull
  public static LayoutShopNoteItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The edit field is checked first, so when several views are missing the exception names it
      // before the icon or the content text.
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

      return new LayoutShopNoteItemBinding((LinearLayout) rootView, layoutShopNoteItemEdtText,
          layoutShopNoteItemIcon, layoutShopNoteItemTxtContent);
    }
    // When only the icon is absent, this builds a message such as "Missing required view with ID:
    // vn.obtenia.ghtk_pro:id/layout_shop_note_item_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
