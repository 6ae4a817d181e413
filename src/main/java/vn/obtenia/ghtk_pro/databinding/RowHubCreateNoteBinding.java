/*
 * Binds the row_hub_create_note layout, an icon and two text views under a ConstraintLayout root,
 * to typed fields. inflate creates the view tree and passes its root to bind, which finds each
 * child by id and builds the holder through the private constructor, so each field is non-null on
 * any instance. The first child not found aborts binding with a NullPointerException naming its
 * id.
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

public final class RowHubCreateNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowHubCreateNoteIconSelection;

  @NonNull
  public final GhtkTextView rowHubCreateNoteTxtContent;

  @NonNull
  public final GhtkTextView rowHubCreateNoteTxtTitle;

  private RowHubCreateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowHubCreateNoteIconSelection,
      @NonNull GhtkTextView rowHubCreateNoteTxtContent,
      @NonNull GhtkTextView rowHubCreateNoteTxtTitle) {
    this.rootView = rootView;
    this.rowHubCreateNoteIconSelection = rowHubCreateNoteIconSelection;
    this.rowHubCreateNoteTxtContent = rowHubCreateNoteTxtContent;
    this.rowHubCreateNoteTxtTitle = rowHubCreateNoteTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, which bind
    // needs. Attaching is done by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_hub_create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubCreateNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump past the return to the error path, with id still
    // naming that view. The icon is checked first, then the content text, then the title.
    missingId: {
      id = R.id.row_hub_create_note_icon_selection;
      ImageView rowHubCreateNoteIconSelection = ViewBindings.findChildViewById(rootView, id);
      if (rowHubCreateNoteIconSelection == null) {
        break missingId;
      }

      id = R.id.row_hub_create_note_txt_content;
      GhtkTextView rowHubCreateNoteTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (rowHubCreateNoteTxtContent == null) {
        break missingId;
      }

      id = R.id.row_hub_create_note_txt_title;
      GhtkTextView rowHubCreateNoteTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowHubCreateNoteTxtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new RowHubCreateNoteBinding((ConstraintLayout) rootView,
          rowHubCreateNoteIconSelection, rowHubCreateNoteTxtContent, rowHubCreateNoteTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
