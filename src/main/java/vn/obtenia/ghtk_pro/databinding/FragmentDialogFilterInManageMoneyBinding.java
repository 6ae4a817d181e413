/*
 * Holds the four views of the R.layout.fragment_dialog_filter_in_manage_money layout: a
 * GhtkButton, two GhtkTextViews and a SimpleHeaderBackView under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind checks the ids one by one and builds the
 * holder only if none is missing, otherwise it throws with the missing id's name. Because the
 * constructor is private, every instance comes from bind with all four fields set.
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

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogFilterInManageMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot, as the same view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentDialogFilterInManageMoneyBtnSelect;

  @NonNull
  public final GhtkTextView fragmentDialogFilterInManageMoneyTxtFrom;

  @NonNull
  public final GhtkTextView fragmentDialogFilterInManageMoneyTxtTo;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * Only bind calls this constructor, after confirming each view is non-null.
   */
  private FragmentDialogFilterInManageMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentDialogFilterInManageMoneyBtnSelect,
      @NonNull GhtkTextView fragmentDialogFilterInManageMoneyTxtFrom,
      @NonNull GhtkTextView fragmentDialogFilterInManageMoneyTxtTo,
      @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentDialogFilterInManageMoneyBtnSelect = fragmentDialogFilterInManageMoneyBtnSelect;
    this.fragmentDialogFilterInManageMoneyTxtFrom = fragmentDialogFilterInManageMoneyTxtFrom;
    this.fragmentDialogFilterInManageMoneyTxtTo = fragmentDialogFilterInManageMoneyTxtTo;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFilterInManageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFilterInManageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Inflating with attach true would return parent
    // instead of the layout's root and break bind.
    View root = inflater.inflate(R.layout.fragment_dialog_filter_in_manage_money, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFilterInManageMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and keeps id at the first lookup that found
    // nothing.
    missingId: {
      id = R.id.fragment_dialog_filter_in_manage_money_btn_select;
      GhtkButton fragmentDialogFilterInManageMoneyBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterInManageMoneyBtnSelect == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_in_manage_money_txt_from;
      GhtkTextView fragmentDialogFilterInManageMoneyTxtFrom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterInManageMoneyTxtFrom == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_in_manage_money_txt_to;
      GhtkTextView fragmentDialogFilterInManageMoneyTxtTo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterInManageMoneyTxtTo == null) {
        break missingId;
      }

      // header is searched only below rootView, so a header with the same id elsewhere in the
      // window is not picked up.
      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentDialogFilterInManageMoneyBinding((LinearLayout) rootView,
          fragmentDialogFilterInManageMoneyBtnSelect, fragmentDialogFilterInManageMoneyTxtFrom,
          fragmentDialogFilterInManageMoneyTxtTo, header);
    }
    // If the from and to views are both missing, only the from id is named, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
