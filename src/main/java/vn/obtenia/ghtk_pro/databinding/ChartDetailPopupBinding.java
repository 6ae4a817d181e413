/*
 * Binds the chart detail popup layout, a LinearLayout root holding a single content text view, to
 * typed fields. Both `inflate` overloads build the view and delegate to `bind`, which throws if
 * the content view is absent.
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

public final class ChartDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView chartDetailPopupTxtContent;

  private ChartDetailPopupBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView chartDetailPopupTxtContent) {
    this.rootView = rootView;
    this.chartDetailPopupTxtContent = chartDetailPopupTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the layout root rather than the parent comes back. The
    // root is then added by hand only when `attachToParent` is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chart_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static ChartDetailPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. Reaching the code after it always ends in an
    // exception.
    missingId: {
      id = R.id.chart_detail_popup_txt_content;
      GhtkTextView chartDetailPopupTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailPopupTxtContent == null) {
        break missingId;
      }

      return new ChartDetailPopupBinding((LinearLayout) rootView, chartDetailPopupTxtContent);
    }
    // Resolves the numeric ID to its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
