/*
 * Connects a layout with three text views and a RecyclerView to typed fields: inflate builds the
 * view tree from its layout resource and passes the root to bind. bind resolves the four children
 * by id in declaration order and keeps them with the root. The binding is immutable once built,
 * and only bind constructs it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogSelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView closeTv;

  @NonNull
  public final RecyclerView fragmentDialogSelectBankBankListView;

  @NonNull
  public final GhtkTextView fragmentDialogSelectBankDoneTxt;

  @NonNull
  public final GhtkTextView fragmentDialogSelectBankTitleTxt;

  private FragmentDialogSelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView closeTv, @NonNull RecyclerView fragmentDialogSelectBankBankListView,
      @NonNull GhtkTextView fragmentDialogSelectBankDoneTxt,
      @NonNull GhtkTextView fragmentDialogSelectBankTitleTxt) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.fragmentDialogSelectBankBankListView = fragmentDialogSelectBankBankListView;
    this.fragmentDialogSelectBankDoneTxt = fragmentDialogSelectBankDoneTxt;
    this.fragmentDialogSelectBankTitleTxt = fragmentDialogSelectBankTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; parent only contributes
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_dialog_select_bank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectBankBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookups run closeTv, list, done, title; the first that returns null breaks out to the throw
    // with id still holding its id. So if only the title is missing, the three earlier finds are
    // discarded.
    missingId: {
      id = R.id.closeTv;
      GhtkTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_bank_bankListView;
      RecyclerView fragmentDialogSelectBankBankListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectBankBankListView == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_bank_doneTxt;
      GhtkTextView fragmentDialogSelectBankDoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectBankDoneTxt == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_bank_titleTxt;
      GhtkTextView fragmentDialogSelectBankTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectBankTitleTxt == null) {
        break missingId;
      }

      // All four views were found; the cast still requires the root to be a LinearLayout.
      return new FragmentDialogSelectBankBinding((LinearLayout) rootView, closeTv,
          fragmentDialogSelectBankBankListView, fragmentDialogSelectBankDoneTxt,
          fragmentDialogSelectBankTitleTxt);
    }
    // The resource name makes the message name the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
