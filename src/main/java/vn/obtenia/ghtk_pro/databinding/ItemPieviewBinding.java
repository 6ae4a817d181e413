/*
 * Gives typed access to the three children of the item_pieview layout, a plain View and two text
 * views under a LinearLayout root. Inflation always funnels into bind, so a layout missing any of
 * the three ids fails when the binding is created rather than later when a field is used.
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

public final class ItemPieviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemPieviewProgressLine;

  @NonNull
  public final GhtkTextView itemPieviewTxtAddress;

  @NonNull
  public final GhtkTextView itemPieviewTxtPercent;

  private ItemPieviewBinding(@NonNull LinearLayout rootView,
      @NonNull View itemPieviewProgressLine, @NonNull GhtkTextView itemPieviewTxtAddress,
      @NonNull GhtkTextView itemPieviewTxtPercent) {
    this.rootView = rootView;
    this.itemPieviewProgressLine = itemPieviewProgressLine;
    this.itemPieviewTxtAddress = itemPieviewTxtAddress;
    this.itemPieviewTxtPercent = itemPieviewTxtPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so parent only shapes the layout
    // parameters; the addView that follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_pieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null: if item_pieview_progress_line is
    // absent, neither text view is searched and the exception names the progress line id.
    missingId: {
      id = R.id.item_pieview_progress_line;
      View itemPieviewProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPieviewProgressLine == null) {
        break missingId;
      }

      id = R.id.item_pieview_txt_address;
      GhtkTextView itemPieviewTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemPieviewTxtAddress == null) {
        break missingId;
      }

      id = R.id.item_pieview_txt_percent;
      GhtkTextView itemPieviewTxtPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemPieviewTxtPercent == null) {
        break missingId;
      }

      return new ItemPieviewBinding((LinearLayout) rootView, itemPieviewProgressLine,
          itemPieviewTxtAddress, itemPieviewTxtPercent);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
