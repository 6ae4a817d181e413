/*
 * Holds a LinearLayout row together with its icon and text child views, looked up by id once so
 * callers can reach them directly. Both inflate overloads end in bind, which checks that each
 * required child exists and throws with the resource name of the first one it cannot find.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final TextView textViewAction;

  private ItemActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAction,
      @NonNull TextView textViewAction) {
    this.rootView = rootView;
    this.iconAction = iconAction;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new row and not the parent,
    // while the parent still supplies layout params. The row is then added by hand. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if the icon is found but textViewAction is not, the message names textViewAction.
    missingId: {
      id = R.id.iconAction;
      ImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemActionBinding((LinearLayout) rootView, iconAction, textViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
