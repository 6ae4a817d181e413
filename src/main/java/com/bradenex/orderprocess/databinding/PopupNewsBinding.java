/*
 * Binds the popup_news layout, which holds a close image, title and content texts, a
 * SuperRecyclerView list and an empty-list text. Inflating passes the new tree to bind, which
 * resolves the five children in a fixed order and throws on the first one missing. The binding
 * only holds views: filling the list and choosing when to show the empty text are left to the
 * caller.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class PopupNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView fragmentOrderListTxtEmptyList;

  /**
   * The binding holds this list view from the superrecyclerview library but sets up no adapter or
   * layout manager on it.
   */
  @NonNull
  public final SuperRecyclerView mRv;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  private PopupNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull GhtkTextView fragmentOrderListTxtEmptyList, @NonNull SuperRecyclerView mRv,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentOrderListTxtEmptyList = fragmentOrderListTxtEmptyList;
    this.mRv = mRv;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this step. Attaching happens below through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is searched for only below this root, so a view with this id must exist inside
      // popup_news itself. The field takes the camel-case form of the snake_case id.
      id = R.id.fragment_order_list_txt_empty_list;
      GhtkTextView fragmentOrderListTxtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListTxtEmptyList == null) {
        break missingId;
      }

      id = R.id.mRv;
      SuperRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all five lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new PopupNewsBinding((LinearLayout) rootView, btnClose, fragmentOrderListTxtEmptyList,
          mRv, textContent, textTitle);
    }
    // The message uses the resource name of the first id not found, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
