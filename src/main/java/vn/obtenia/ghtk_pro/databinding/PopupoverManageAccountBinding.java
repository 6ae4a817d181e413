/*
 * Holds typed references to the views of the popupover_manage_account layout: a RelativeLayout
 * root with an account RecyclerView, two LinearLayouts, two arrow ImageViews and a
 * NestedScrollView. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind finds every required
 * child by id and only then builds the instance, so no binding object exists with a missing view.
 * A missing id ends in a NullPointerException that names that resource.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class PopupoverManageAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountRv;

  @NonNull
  public final LinearLayout addAccountView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout manageAccountView;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Private, so bind is the only way to get an instance; it only stores views that have already
   * been checked.
   */
  private PopupoverManageAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountRv, @NonNull LinearLayout addAccountView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp,
      @NonNull LinearLayout manageAccountView, @NonNull NestedScrollView scroller) {
    this.rootView = rootView;
    this.accountRv = accountRv;
    this.addAccountView = addAccountView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.manageAccountView = manageAccountView;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupoverManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupoverManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, so bind receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.popupover_manage_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupoverManageAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // The ids are checked in the fixed order below, so only the first missing one is reported.
    missingId: {
      id = R.id.account_rv;
      RecyclerView accountRv = ViewBindings.findChildViewById(rootView, id);
      if (accountRv == null) {
        break missingId;
      }

      id = R.id.add_account_view;
      LinearLayout addAccountView = ViewBindings.findChildViewById(rootView, id);
      if (addAccountView == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.manage_account_view;
      LinearLayout manageAccountView = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountView == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; it runs only after
      // all six children were found.
      return new PopupoverManageAccountBinding((RelativeLayout) rootView, accountRv,
          addAccountView, arrowDown, arrowUp, manageAccountView, scroller);
    }
    // Example: if account_rv is present but add_account_view is absent, id still holds
    // R.id.add_account_view, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
