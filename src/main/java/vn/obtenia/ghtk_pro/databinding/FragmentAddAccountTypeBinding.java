/*
 * Wraps the fragment_add_account_type layout, a LinearLayout root with two LinearLayout rows, a
 * close ImageView and a title text view, in a binding whose fields are filled once by bind. The
 * inflate overloads inflate without attaching, add the root to the parent by hand when asked, and
 * pass it to bind, which throws if any of its four child ids is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentAddAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addGhtkAccView;

  @NonNull
  public final LinearLayout addShopeeAccView;

  @NonNull
  public final ImageView closeIv;

  /**
   * The field name comes from the id fragment_list_notification_txt_title, so changing that id in
   * the layout renames this field for every caller.
   */
  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  private FragmentAddAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addGhtkAccView, @NonNull LinearLayout addShopeeAccView,
      @NonNull ImageView closeIv, @NonNull GhtkTextView fragmentListNotificationTxtTitle) {
    this.rootView = rootView;
    this.addGhtkAccView = addGhtkAccView;
    this.addShopeeAccView = addShopeeAccView;
    this.closeIv = closeIv;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The search stops at the first null, so a layout lacking both close_iv and
    // fragment_list_notification_txt_title reports close_iv.
    missingId: {
      id = R.id.add_ghtk_acc_view;
      LinearLayout addGhtkAccView = ViewBindings.findChildViewById(rootView, id);
      if (addGhtkAccView == null) {
        break missingId;
      }

      id = R.id.add_shopee_acc_view;
      LinearLayout addShopeeAccView = ViewBindings.findChildViewById(rootView, id);
      if (addShopeeAccView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new FragmentAddAccountTypeBinding((LinearLayout) rootView, addGhtkAccView,
          addShopeeAccView, closeIv, fragmentListNotificationTxtTitle);
    }
    // getResourceName gives the readable package:type/entry name for the id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
