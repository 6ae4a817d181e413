/*
 * Binds the row_spinner layout: a checkbox, an image, a spinner and a selected-text view, plus the
 * LinearLayout root itself. inflate inflates the layout and passes its root to bind, which looks
 * up row_spinner_cb, row_spinner_img, spinner and txt_selected in that order. The root is exposed
 * twice, through getRoot and through rowSpinnerLlRoot, and both point at the same object. Any
 * absent id stops bind with a NullPointerException naming that id.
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

import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckbox rowSpinnerCb;

  @NonNull
  public final ImageView rowSpinnerImg;

  /**
   * The same object as rootView, not a separate child; bind takes it from the root by a cast
   * rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rowSpinnerLlRoot;

  @NonNull
  public final GhtkSpinner spinner;

  @NonNull
  public final GhtkTextView txtSelected;

  private RowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CustomCheckbox rowSpinnerCb,
      @NonNull ImageView rowSpinnerImg, @NonNull LinearLayout rowSpinnerLlRoot,
      @NonNull GhtkSpinner spinner, @NonNull GhtkTextView txtSelected) {
    this.rootView = rootView;
    this.rowSpinnerCb = rowSpinnerCb;
    this.rowSpinnerImg = rowSpinnerImg;
    this.rowSpinnerLlRoot = rowSpinnerLlRoot;
    this.spinner = spinner;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_spinner_cb;
      CustomCheckbox rowSpinnerCb = ViewBindings.findChildViewById(rootView, id);
      if (rowSpinnerCb == null) {
        break missingId;
      }

      id = R.id.row_spinner_img;
      ImageView rowSpinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (rowSpinnerImg == null) {
        break missingId;
      }

      // There is no lookup here, so id is not updated and this step cannot fail as missing; a root
      // that is not a LinearLayout throws ClassCastException at this cast before the spinner
      // lookup runs.
      LinearLayout rowSpinnerLlRoot = (LinearLayout) rootView;

      // If spinner is absent, id now holds R.id.spinner and the message names it, even though the
      // two earlier views were found.
      id = R.id.spinner;
      GhtkSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      GhtkTextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      return new RowSpinnerBinding((LinearLayout) rootView, rowSpinnerCb, rowSpinnerImg,
          rowSpinnerLlRoot, spinner, txtSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
