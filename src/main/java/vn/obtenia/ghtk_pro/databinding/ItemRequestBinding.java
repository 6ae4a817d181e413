/*
 * Provides typed references to the three text views of the item_request layout under a
 * RelativeLayout root. The inflate overloads create the layout and defer to bind, which checks the
 * content, time and title views in that order and throws on the first one that is absent.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView itemRequestContentTv;

  @NonNull
  public final GhtkTextView itemRequestTimeTv;

  @NonNull
  public final GhtkTextView itemRequestTitleTv;

  private ItemRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView itemRequestContentTv, @NonNull GhtkTextView itemRequestTimeTv,
      @NonNull GhtkTextView itemRequestTitleTv) {
    this.rootView = rootView;
    this.itemRequestContentTv = itemRequestContentTv;
    this.itemRequestTimeTv = itemRequestTimeTv;
    this.itemRequestTitleTv = itemRequestTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root view has no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request, parent, false);
    // addView runs only on request and throws on a null parent, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If item_request_content_tv is found but item_request_time_tv is not, the block exits with id
    // set to the time view's id and the title view is never searched.
    missingId: {
      id = R.id.item_request_content_tv;
      GhtkTextView itemRequestContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestContentTv == null) {
        break missingId;
      }

      id = R.id.item_request_time_tv;
      GhtkTextView itemRequestTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestTimeTv == null) {
        break missingId;
      }

      id = R.id.item_request_title_tv;
      GhtkTextView itemRequestTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestTitleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException for another root type.
      return new ItemRequestBinding((RelativeLayout) rootView, itemRequestContentTv,
          itemRequestTimeTv, itemRequestTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
