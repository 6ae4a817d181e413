/*
 * Wraps the inflated custom_operation_marker_view layout, a LinearLayout root holding three
 * content text views and a date text view, so callers reach those children through final fields.
 * Both inflate overloads produce the view and pass it to bind, which resolves each child by id and
 * builds the binding only when all four are found. The instance holds only these view references
 * and updates nothing itself.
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

public final class CustomOperationMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv1;

  @NonNull
  public final GhtkTextView contentTv2;

  @NonNull
  public final GhtkTextView contentTv3;

  @NonNull
  public final GhtkTextView dateTv;

  private CustomOperationMarkerViewBinding(@NonNull LinearLayout rootView,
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
  public static CustomOperationMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOperationMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching,
    // when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.custom_operation_marker_view, parent, false);
    // Passing true with a null parent calls addView on null and throws a NullPointerException; the
    // one-argument overload passes false and never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOperationMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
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

      // The field dateTv comes from the id date_tv, while the three content ids match their field
      // names.
      id = R.id.date_tv;
      GhtkTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new CustomOperationMarkerViewBinding((LinearLayout) rootView, contentTv1, contentTv2,
          contentTv3, dateTv);
    }
    // id still holds the last id tried, so if contentTv2 and dateTv are both absent the message
    // names contentTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
