/*
 * Gives typed access to the pick address row: a LinearLayout root with an inner layout, five text
 * views and a delete button. inflate creates the tree without attaching it and then calls bind,
 * which checks each of the seven child views in turn before building the binding. The first id
 * that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. A layout missing several of these views is therefore reported only by the
 * earliest one in this order.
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

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowPickAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child view, so it is a separate object from rootView, which is the row passed
   * to bind.
   */
  @NonNull
  public final LinearLayout rowPickAddressLlRootlayout;

  @NonNull
  public final GhtkTextView rowPickAddressTxtAgentName;

  @NonNull
  public final GhtkButton rowPickAddressTxtDeleteBtn;

  @NonNull
  public final GhtkTextView rowPickAddressTxtFirstaddress;

  @NonNull
  public final GhtkTextView rowPickAddressTxtLastaddress;

  @NonNull
  public final GhtkTextView rowPickAddressTxtRepositoryAlias;

  @NonNull
  public final GhtkTextView rowPickAddressTxtTel;

  private RowPickAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowPickAddressLlRootlayout,
      @NonNull GhtkTextView rowPickAddressTxtAgentName,
      @NonNull GhtkButton rowPickAddressTxtDeleteBtn,
      @NonNull GhtkTextView rowPickAddressTxtFirstaddress,
      @NonNull GhtkTextView rowPickAddressTxtLastaddress,
      @NonNull GhtkTextView rowPickAddressTxtRepositoryAlias,
      @NonNull GhtkTextView rowPickAddressTxtTel) {
    this.rootView = rootView;
    this.rowPickAddressLlRootlayout = rowPickAddressLlRootlayout;
    this.rowPickAddressTxtAgentName = rowPickAddressTxtAgentName;
    this.rowPickAddressTxtDeleteBtn = rowPickAddressTxtDeleteBtn;
    this.rowPickAddressTxtFirstaddress = rowPickAddressTxtFirstaddress;
    this.rowPickAddressTxtLastaddress = rowPickAddressTxtLastaddress;
    this.rowPickAddressTxtRepositoryAlias = rowPickAddressTxtRepositoryAlias;
    this.rowPickAddressTxtTel = rowPickAddressTxtTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorter form that uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, so the view is added at most once,
    // by the addView call below.
    View root = inflater.inflate(R.layout.row_pick_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPickAddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.row_pick_address_ll_rootlayout;
      // findChildViewById searches below rootView, and any null result leaves the labeled block at
      // once.
      LinearLayout rowPickAddressLlRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressLlRootlayout == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_agent_name;
      GhtkTextView rowPickAddressTxtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtAgentName == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_deleteBtn;
      GhtkButton rowPickAddressTxtDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtDeleteBtn == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_firstaddress;
      GhtkTextView rowPickAddressTxtFirstaddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtFirstaddress == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_lastaddress;
      GhtkTextView rowPickAddressTxtLastaddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtLastaddress == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_repository_alias;
      GhtkTextView rowPickAddressTxtRepositoryAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtRepositoryAlias == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_tel;
      GhtkTextView rowPickAddressTxtTel = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtTel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast of rootView holds only if the
      // layout's root is a LinearLayout.
      return new RowPickAddressBinding((LinearLayout) rootView, rowPickAddressLlRootlayout,
          rowPickAddressTxtAgentName, rowPickAddressTxtDeleteBtn, rowPickAddressTxtFirstaddress,
          rowPickAddressTxtLastaddress, rowPickAddressTxtRepositoryAlias, rowPickAddressTxtTel);
    }
    // For example, if the tel view is absent, id here is R.id.row_pick_address_txt_tel, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
