/*
 * Binds the row_handle_packages_selected layout to typed view references. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up the four required child views by
 * id and wraps them, with the root, in a holder whose fields are set once. The constructor is
 * private, so every instance comes from bind, and every public field is non-null once a binding
 * exists. A missing child stops construction with a NullPointerException naming that child's
 * resource id, and a root that is not a ConstraintLayout fails the cast in bind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowHandlePackagesSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView rowHandlePackageSelectedTxtPackageInfo;

  @NonNull
  public final ImageButton rowHandlePackagesSelectedBtnSort;

  @NonNull
  public final LinearLayout rowHandlePackagesSelectedLlContent;

  @NonNull
  public final GhtkTextView rowHandlePackagesSelectedTxtAlias;

  private RowHandlePackagesSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView rowHandlePackageSelectedTxtPackageInfo,
      @NonNull ImageButton rowHandlePackagesSelectedBtnSort,
      @NonNull LinearLayout rowHandlePackagesSelectedLlContent,
      @NonNull GhtkTextView rowHandlePackagesSelectedTxtAlias) {
    this.rootView = rootView;
    this.rowHandlePackageSelectedTxtPackageInfo = rowHandlePackageSelectedTxtPackageInfo;
    this.rowHandlePackagesSelectedBtnSort = rowHandlePackagesSelectedBtnSort;
    this.rowHandlePackagesSelectedLlContent = rowHandlePackagesSelectedLlContent;
    this.rowHandlePackagesSelectedTxtAlias = rowHandlePackagesSelectedTxtAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHandlePackagesSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHandlePackagesSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here, so inflate returns the row itself rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_handle_packages_selected, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHandlePackagesSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed. Lookups run in a fixed order, and the first missing view ends the
    // search.
    missingId: {
      id = R.id.row_handle_package_selected_txt_package_info;
      GhtkTextView rowHandlePackageSelectedTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowHandlePackageSelectedTxtPackageInfo == null) {
        break missingId;
      }

      id = R.id.row_handle_packages_selected_btn_sort;
      ImageButton rowHandlePackagesSelectedBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (rowHandlePackagesSelectedBtnSort == null) {
        break missingId;
      }

      id = R.id.row_handle_packages_selected_ll_content;
      LinearLayout rowHandlePackagesSelectedLlContent = ViewBindings.findChildViewById(rootView, id);
      if (rowHandlePackagesSelectedLlContent == null) {
        break missingId;
      }

      id = R.id.row_handle_packages_selected_txt_alias;
      GhtkTextView rowHandlePackagesSelectedTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowHandlePackagesSelectedTxtAlias == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new RowHandlePackagesSelectedBinding((ConstraintLayout) rootView,
          rowHandlePackageSelectedTxtPackageInfo, rowHandlePackagesSelectedBtnSort,
          rowHandlePackagesSelectedLlContent, rowHandlePackagesSelectedTxtAlias);
    }
    // Example: if only the alias text view is absent, the first three lookups pass and id holds
    // R.id.row_handle_packages_selected_txt_alias. The message then ends with
    // id/row_handle_packages_selected_txt_alias after the package prefix that getResourceName
    // adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
