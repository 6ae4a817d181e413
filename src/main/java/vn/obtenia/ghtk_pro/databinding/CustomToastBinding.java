/*
 * Binds the custom_toast layout, a LinearLayout root holding an icon and a message text view, and
 * exposes them as final fields alongside the root. inflate creates the view and hands it to bind,
 * which resolves the two children by id and builds the binding, or throws a NullPointerException
 * naming the first missing id.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final ImageView customToastIcon;

  @NonNull
  public final GhtkTextView customToastMessage;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull ImageView customToastIcon,
      @NonNull GhtkTextView customToastMessage) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.customToastIcon = customToastIcon;
    this.customToastMessage = customToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters because attachToRoot is false; attaching is done
    // by addView below when requested.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so customToastContainer and
      // getRoot return the same object and this step cannot fail for a missing id.
      LinearLayout customToastContainer = (LinearLayout) rootView;

      // Checked before the message view, so if both are absent the exception names
      // custom_toast_icon.
      id = R.id.custom_toast_icon;
      ImageView customToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (customToastIcon == null) {
        break missingId;
      }

      id = R.id.custom_toast_message;
      GhtkTextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, customToastContainer, customToastIcon,
          customToastMessage);
    }
    // id is always set before any break, so getResourceName receives a real id from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
