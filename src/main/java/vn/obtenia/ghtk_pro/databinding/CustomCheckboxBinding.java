/*
 * Binds the custom_checkbox layout, a LinearLayout holding an icon and a GhtkTextView. inflate
 * inflates the layout and calls bind, which looks up the two child views. bind also exposes the
 * root LinearLayout under a second field name.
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

public final class CustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customCheckboxIcon;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout customCheckboxLlRoot;

  @NonNull
  public final GhtkTextView customCheckboxText;

  private CustomCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView customCheckboxIcon,
      @NonNull LinearLayout customCheckboxLlRoot, @NonNull GhtkTextView customCheckboxText) {
    this.rootView = rootView;
    this.customCheckboxIcon = customCheckboxIcon;
    this.customCheckboxLlRoot = customCheckboxLlRoot;
    this.customCheckboxText = customCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon, then the text, breaking at the first missing one. id then names it for the
   * exception.
   */
  @NonNull
  public static CustomCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_checkbox_icon;
      ImageView customCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customCheckboxIcon == null) {
        break missingId;
      }

      // No lookup for this one: the root is reused by casting, and id keeps the icon's ID because
      // no search is made.
      LinearLayout customCheckboxLlRoot = (LinearLayout) rootView;

      // Example: with the icon present but no custom_checkbox_text, this break leaves id at
      // R.id.custom_checkbox_text for the message.
      id = R.id.custom_checkbox_text;
      GhtkTextView customCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customCheckboxText == null) {
        break missingId;
      }

      return new CustomCheckboxBinding((LinearLayout) rootView, customCheckboxIcon,
          customCheckboxLlRoot, customCheckboxText);
    }
    // Only reached on a break. The failing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
