/*
 * Gives typed access to the item_tip layout, whose LinearLayout root is exposed both as getRoot()
 * and as itemTipName, plus a GhtkTextView label. Both inflate overloads end in bind, which looks
 * up the one child by id and throws if it is missing.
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

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemTipName;

  @NonNull
  public final GhtkTextView tvTipName;

  private ItemTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemTipName,
      @NonNull GhtkTextView tvTipName) {
    this.rootView = rootView;
    this.itemTipName = itemTipName;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view only when asked, which needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    // The root view itself is the itemTipName layout
    LinearLayout itemTipName = (LinearLayout) rootView;

    int id;
    // tv_tip_name is the only lookup; if it is absent, id still holds it and the exception message
    // names it.
    missingId: {
      id = R.id.tv_tip_name;
      GhtkTextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      // rootView appears twice here, as the root and as itemTipName.
      return new ItemTipBinding((LinearLayout) rootView, itemTipName, tvTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
