/*
 * Gives typed access to the row_message_time layout, whose root LinearLayout holds one
 * GhtkTextView. The inflate overloads inflate the layout and pass it to bind; bind looks the text
 * view up by ID and either returns the wrapper or throws a NullPointerException naming the missing
 * ID.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowMessageTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowMessageTimeText;

  private RowMessageTimeBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView rowMessageTimeText) {
    this.rootView = rootView;
    this.rowMessageTimeText = rowMessageTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageTimeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that was sought, while success returns from inside the block.
    missingId: {
      id = R.id.row_message_time_text;
      GhtkTextView rowMessageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new RowMessageTimeBinding((LinearLayout) rootView, rowMessageTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
