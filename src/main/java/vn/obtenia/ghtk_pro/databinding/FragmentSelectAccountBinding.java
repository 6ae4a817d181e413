/*
 * Holds the select-account layout's root and its one required RecyclerView. inflate builds the
 * tree detached and optionally adds it to the parent. bind then looks the list up by id and throws
 * if it is absent.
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

import vn.obtenia.ghtk_pro.R;

public final class FragmentSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listAccountRv;

  private FragmentSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listAccountRv) {
    this.rootView = rootView;
    this.listAccountRv = listAccountRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.list_account_rv;
      RecyclerView listAccountRv = ViewBindings.findChildViewById(rootView, id);
      if (listAccountRv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentSelectAccountBinding((LinearLayout) rootView, listAccountRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
