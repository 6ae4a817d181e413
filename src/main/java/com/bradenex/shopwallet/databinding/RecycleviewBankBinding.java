/*
 * Holds typed references to the views of the recycleview_bank layout. inflate builds the view
 * tree, attaches it to parent only if asked, and then passes it to bind. bind looks up five
 * required children by ID and throws as soon as one is absent. The constructor only stores what
 * bind found, and callers reach the top view through getRoot.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view Binding object class generated for the recycleview_bank.xml
 * layout file.</p>
 *
 * Provides direct references to all views that have IDs in the associated
 * layout file, and a root reference to the layout.</p>
 */
public final class RecycleviewBankBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout or a ClassCastException
   * follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBankSelected;

  @NonNull
  public final LinearLayout lnBankSelected;

  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final GhtkTextView tvBankName;

  private RecycleviewBankBinding(@NonNull LinearLayout rootView, @NonNull GhtkEditText edtSearch,
      @NonNull AppCompatImageView ivBankSelected, @NonNull LinearLayout lnBankSelected,
      @NonNull RecyclerView rcvBank, @NonNull GhtkTextView tvBankName) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBankSelected = ivBankSelected;
    this.lnBankSelected = lnBankSelected;
    this.rcvBank = rcvBank;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then calls addView itself, so parent
    // only supplies layout params and the method still returns the inflated root.
    View root = inflater.inflate(R.layout.recycleview_bank, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewBankBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after a break it names the missing view
    // for the error message.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below and skips construction.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBankSelected;
      AppCompatImageView ivBankSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSelected == null) {
        break missingId;
      }

      id = R.id.lnBankSelected;
      LinearLayout lnBankSelected = ViewBindings.findChildViewById(rootView, id);
      if (lnBankSelected == null) {
        break missingId;
      }

      id = R.id.rcvBank;
      RecyclerView rcvBank = ViewBindings.findChildViewById(rootView, id);
      if (rcvBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      GhtkTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new RecycleviewBankBinding((LinearLayout) rootView, edtSearch, ivBankSelected,
          lnBankSelected, rcvBank, tvBankName);
    }
    // getResourceName turns the numeric ID into its resource name; if rcvBank was missing, the
    // message ends in id/rcvBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
