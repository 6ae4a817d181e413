/*
 * Binds the custom_cost_marker_view layout, a LinearLayout containing four GhtkTextView children.
 * inflate creates the layout and calls bind. bind finds the three content text views and the date
 * text view in order, then builds the binding through the private constructor. Callers write text
 * into these fields through the public references.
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

public final class CustomCostMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv1;

  @NonNull
  public final GhtkTextView contentTv2;

  @NonNull
  public final GhtkTextView contentTv3;

  /**
   * The one field whose resource name, date_tv, differs in form from the field name, so a search
   * for the field name will not find it in the layout.
   */
  @NonNull
  public final GhtkTextView dateTv;

  private CustomCostMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView contentTv1, @NonNull GhtkTextView contentTv2,
      @NonNull GhtkTextView contentTv3, @NonNull GhtkTextView dateTv) {
    this.rootView = rootView;
    this.contentTv1 = contentTv1;
    this.contentTv2 = contentTv2;
    this.contentTv3 = contentTv3;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCostMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCostMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_cost_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks contentTv1, contentTv2, contentTv3 and date_tv in that order, stopping at the first
   * null. id holds the ID that was missing.
   */
  @NonNull
  public static CustomCostMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentTv1;
      GhtkTextView contentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv1 == null) {
        break missingId;
      }

      id = R.id.contentTv2;
      GhtkTextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.contentTv3;
      GhtkTextView contentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv3 == null) {
        break missingId;
      }

      // Example: if all three content views exist but date_tv is missing, the break leaves id at
      // R.id.date_tv, so the message names that resource.
      id = R.id.date_tv;
      GhtkTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for this cast
      // to work.
      return new CustomCostMarkerViewBinding((LinearLayout) rootView, contentTv1, contentTv2,
          contentTv3, dateTv);
    }
    // Builds the exception text from the resource name of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
