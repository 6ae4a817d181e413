/*
 * Binds the row_action layout, a LinearLayout root holding one GhtkTextView, to typed fields.
 * inflate inflates the layout, attaches it only if asked, and then hands it to bind, which checks
 * the one required child and builds the instance.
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

public final class RowActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowActionTxtAddress;

  /**
   * Private; bind is the only caller, and it calls it only after the text view has been found.
   */
  private RowActionBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView rowActionTxtAddress) {
    this.rootView = rootView;
    this.rowActionTxtAddress = rowActionTxtAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the row's own root. The view is added to parent
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the text view is missing, control leaves this block with id still naming it. The code
    // below looks up that id's resource name to build the exception message.
    missingId: {
      id = R.id.row_action_txt_address;
      GhtkTextView rowActionTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowActionTxtAddress == null) {
        break missingId;
      }

      return new RowActionBinding((LinearLayout) rootView, rowActionTxtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
