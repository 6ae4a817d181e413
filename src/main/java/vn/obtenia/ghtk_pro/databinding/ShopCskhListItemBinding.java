/*
 * Plain view binding for shop_cskh_list_item. It inflates or receives the item's root
 * LinearLayout, looks up seven child views by id, and returns a binding only if each of them is
 * found. Unlike the data-binding classes it keeps no dirty state, and its fields are final
 * references fixed at construction.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ShopCskhListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView addressTv;

  @NonNull
  public final GhtkTextView inforTv;

  @NonNull
  public final RelativeLayout loginAccLayout;

  @NonNull
  public final GhtkTextView mailTv;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final GhtkTextView packageTv;

  @NonNull
  public final GhtkTextView phoneTv;

  private ShopCskhListItemBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView addressTv,
      @NonNull GhtkTextView inforTv, @NonNull RelativeLayout loginAccLayout,
      @NonNull GhtkTextView mailTv, @NonNull GhtkTextView nameTv, @NonNull GhtkTextView packageTv,
      @NonNull GhtkTextView phoneTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.inforTv = inforTv;
    this.loginAccLayout = loginAccLayout;
    this.mailTv = mailTv;
    this.nameTv = nameTv;
    this.packageTv = packageTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCskhListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCskhListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants the view attached. The parent then only
    // supplies layout params, and the view is added explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shop_cskh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCskhListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. When a view is missing, the break leaves id naming
    // the first absent view, which the error message below then reports.
    missingId: {
      id = R.id.addressTv;
      // findChildViewById returns null when no view with that id is found, and the null check
      // turns that into a break.
      GhtkTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.inforTv;
      GhtkTextView inforTv = ViewBindings.findChildViewById(rootView, id);
      if (inforTv == null) {
        break missingId;
      }

      id = R.id.loginAccLayout;
      RelativeLayout loginAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAccLayout == null) {
        break missingId;
      }

      id = R.id.mailTv;
      GhtkTextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.packageTv;
      GhtkTextView packageTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      GhtkTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // This is reached only when all seven views were found. The cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ShopCskhListItemBinding((LinearLayout) rootView, addressTv, inforTv,
          loginAccLayout, mailTv, nameTv, packageTv, phoneTv);
    }
    // For example, if mailTv is absent, id still holds R.id.mailTv. The exception message then
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
