/*
 * Binds the select-item-list dialog layout to typed fields: a GhtkEditText search box, three
 * GhtkTextView widgets, a ListView and the LinearLayout root. Callers either inflate
 * R.layout.fragment_dialog_select_item_list or pass an existing root to bind; inflating always
 * ends in bind. bind checks the five children in a fixed order and constructs the binding only
 * when none is missing. Otherwise it throws, so callers never get a partly filled instance.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogSelectItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkTextView fragmentDialogSimpleListCancer;

  @NonNull
  public final GhtkTextView fragmentDialogSimpleListComplete;

  @NonNull
  public final ListView fragmentDialogSimpleListListview;

  @NonNull
  public final GhtkTextView fragmentDialogSimpleListTitle;

  /**
   * Private, so instances come only from bind after all five views are checked for null.
   */
  private FragmentDialogSelectItemListBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkEditText edtSearch, @NonNull GhtkTextView fragmentDialogSimpleListCancer,
      @NonNull GhtkTextView fragmentDialogSimpleListComplete,
      @NonNull ListView fragmentDialogSimpleListListview,
      @NonNull GhtkTextView fragmentDialogSimpleListTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fragmentDialogSimpleListCancer = fragmentDialogSimpleListCancer;
    this.fragmentDialogSimpleListComplete = fragmentDialogSimpleListComplete;
    this.fragmentDialogSimpleListListview = fragmentDialogSimpleListListview;
    this.fragmentDialogSimpleListTitle = fragmentDialogSimpleListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflation never attaches. The root is
    // added by hand below only when asked, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_select_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectItemListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is search box, cancel text, complete text, list, title. If only the list view is
    // missing, the first three lookups succeed, id is set to
    // R.id.fragment_dialog_simple_list_listview, the null check breaks out, and the title lookup
    // never runs, so the message names the list id.
    missingId: {
      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_simple_list_cancer;
      GhtkTextView fragmentDialogSimpleListCancer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSimpleListCancer == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_simple_list_complete;
      GhtkTextView fragmentDialogSimpleListComplete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSimpleListComplete == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_simple_list_listview;
      ListView fragmentDialogSimpleListListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSimpleListListview == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_simple_list_title;
      GhtkTextView fragmentDialogSimpleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSimpleListTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose top view is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentDialogSelectItemListBinding((LinearLayout) rootView, edtSearch,
          fragmentDialogSimpleListCancer, fragmentDialogSimpleListComplete,
          fragmentDialogSimpleListListview, fragmentDialogSimpleListTitle);
    }
    // This gives the full resource name, for example "com.bradenex.orderprocess:id/edtSearch", so the
    // message names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
