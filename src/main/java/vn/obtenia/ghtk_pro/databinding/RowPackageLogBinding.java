/*
 * Wraps the package log row layout, whose root is a LinearLayout holding one text view. inflate
 * builds the view tree and passes it to bind, which looks the text view up by id. If that view is
 * absent, bind fails with a NullPointerException naming the id.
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

public final class RowPackageLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowPackageLogTxtPackageDesc;

  private RowPackageLogBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView rowPackageLogTxtPackageDesc) {
    this.rootView = rootView;
    this.rowPackageLogTxtPackageDesc = rowPackageLogTxtPackageDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackageLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and no container supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params, and the addView below
    // does the attaching when it is requested.
    View root = inflater.inflate(R.layout.row_package_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackageLogBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves the block with id still set to the lookup that failed, and the code
    // after the block turns that id into a resource name.
    missingId: {
      id = R.id.row_package_log_txt_package_desc;
      GhtkTextView rowPackageLogTxtPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLogTxtPackageDesc == null) {
        break missingId;
      }

      return new RowPackageLogBinding((LinearLayout) rootView, rowPackageLogTxtPackageDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
