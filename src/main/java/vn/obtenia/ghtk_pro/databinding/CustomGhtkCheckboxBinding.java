/*
 * Binds the custom_ghtk_checkbox layout, a LinearLayout with an icon and a plain TextView. The
 * inflate overloads inflate that layout and pass it to bind. bind finds the two children, reuses
 * the root as a third field, and constructs the binding.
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

public final class CustomGhtkCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customGhtkCheckboxIcon;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  /**
   * Typed as the platform TextView, so it accepts any TextView subclass placed under that ID.
   */
  @NonNull
  public final TextView customGhtkCheckboxText;

  private CustomGhtkCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customGhtkCheckboxIcon, @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull TextView customGhtkCheckboxText) {
    this.rootView = rootView;
    this.customGhtkCheckboxIcon = customGhtkCheckboxIcon;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.customGhtkCheckboxText = customGhtkCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGhtkCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGhtkCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ghtk_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon and then the text, breaking at the first missing one. id records the ID that
   * failed.
   */
  @NonNull
  public static CustomGhtkCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_ghtk_checkbox_icon;
      ImageView customGhtkCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxIcon == null) {
        break missingId;
      }

      // Reuses the root through a cast instead of a search. id is not changed, so it still holds
      // the icon's ID here.
      LinearLayout customGhtkCheckboxLlRoot = (LinearLayout) rootView;

      // Example: if the icon is found but custom_ghtk_checkbox_text is not, id becomes
      // R.id.custom_ghtk_checkbox_text before the break and appears in the message.
      id = R.id.custom_ghtk_checkbox_text;
      TextView customGhtkCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxText == null) {
        break missingId;
      }

      return new CustomGhtkCheckboxBinding((LinearLayout) rootView, customGhtkCheckboxIcon,
          customGhtkCheckboxLlRoot, customGhtkCheckboxText);
    }
    // Reached only by a break. The resource name replaces the raw integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
