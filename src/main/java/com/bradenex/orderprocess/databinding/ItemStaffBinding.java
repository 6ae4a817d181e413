/*
 * Binds the item_staff layout, a LinearLayout root holding an avatar, a remove control, a checkbox
 * container with its icon, and two text views. inflate creates the tree and passes its root to
 * bind. bind finds the six children by id in a fixed order. It either builds the object or throws
 * a NullPointerException naming the first child it could not find.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textSub;

  /**
   * Private, so bind is the only caller, and it passes each reference only after checking it is
   * non-null.
   */
  private ItemStaffBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout btnRemove, @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull ImageView iconCheckbox, @NonNull GhtkTextView textName,
      @NonNull GhtkTextView textSub) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnRemove = btnRemove;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.iconCheckbox = iconCheckbox;
    this.textName = textName;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item root; when attachToParent is true, parent has to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before every lookup, a break leaves it at the view that failed. For
    // example, it holds R.id.iconCheckbox when avatar, btnRemove and the checkbox container exist
    // but the icon does not.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Looked up by the snake_case id custom_ghtk_checkbox_ll_root, while its neighbours use
      // camelCase ids; the layout must declare it under exactly this name.
      id = R.id.custom_ghtk_checkbox_ll_root;
      LinearLayout customGhtkCheckboxLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxLlRoot == null) {
        break missingId;
      }

      id = R.id.iconCheckbox;
      ImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSub;
      GhtkTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all six
      // lookups have passed.
      return new ItemStaffBinding((LinearLayout) rootView, avatar, btnRemove,
          customGhtkCheckboxLlRoot, iconCheckbox, textName, textSub);
    }
    // getResourceName converts the id left by the failed step into the full name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
