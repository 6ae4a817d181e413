/*
 * Holds typed references to the children of the item_note layout: a check icon, a "more" image and
 * a text view under a ConstraintLayout root. inflate creates the layout detached, adds it to the
 * parent if asked, then calls bind. bind finds the three children by id and returns a binding when
 * all are present; the first absent id is named in the NullPointerException it throws.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNoteIconCheck;

  @NonNull
  public final ImageView itemNoteImgMore;

  @NonNull
  public final GhtkTextView itemNoteTxtContent;

  private ItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemNoteIconCheck,
      @NonNull ImageView itemNoteImgMore, @NonNull GhtkTextView itemNoteTxtContent) {
    this.rootView = rootView;
    this.itemNoteIconCheck = itemNoteIconCheck;
    this.itemNoteImgMore = itemNoteImgMore;
    this.itemNoteTxtContent = itemNoteTxtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent without attaching; attaching, if asked,
    // is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id is the one that failed.
      id = R.id.item_note_icon_check;
      ImageView itemNoteIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteIconCheck == null) {
        break missingId;
      }

      id = R.id.item_note_img_more;
      ImageView itemNoteImgMore = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteImgMore == null) {
        break missingId;
      }

      id = R.id.item_note_txt_content;
      GhtkTextView itemNoteTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTxtContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemNoteBinding((ConstraintLayout) rootView, itemNoteIconCheck, itemNoteImgMore,
          itemNoteTxtContent);
    }
    // The message carries the full resource name, e.g. a missing item_note_img_more is reported
    // when the check icon was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
