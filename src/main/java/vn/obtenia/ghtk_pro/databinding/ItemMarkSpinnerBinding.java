/*
 * Holds typed references to the children of the item_mark_spinner layout: a check icon, a line
 * view and a text view under a RelativeLayout root. inflate creates the layout and passes its root
 * to bind. bind looks each child up by id and returns a binding only when all three are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemMarkSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final View itemSimpleSpinnerLine;

  @NonNull
  public final GhtkTextView itemSimpleSpinnerTxtContent;

  private ItemMarkSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheckIv,
      @NonNull View itemSimpleSpinnerLine, @NonNull GhtkTextView itemSimpleSpinnerTxtContent) {
    this.rootView = rootView;
    this.icCheckIv = icCheckIv;
    this.itemSimpleSpinnerLine = itemSimpleSpinnerLine;
    this.itemSimpleSpinnerTxtContent = itemSimpleSpinnerTxtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params; attaching is done
    // next by addView, so with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mark_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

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

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemMarkSpinnerBinding((RelativeLayout) rootView, icCheckIv,
          itemSimpleSpinnerLine, itemSimpleSpinnerTxtContent);
    }
    // id still holds the id whose lookup failed, e.g. item_simple_spinner_line when only the check
    // icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
