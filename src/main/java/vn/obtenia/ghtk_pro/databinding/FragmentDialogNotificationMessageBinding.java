/*
 * Binds the two GhtkTextView children of the fragment_dialog_notification_message layout under a
 * LinearLayout root. It follows the same path as the favour-price binding: inflate hands the
 * detached root to bind, which resolves each id in turn and throws a NullPointerException naming
 * the first absent one; otherwise the private constructor stores the views.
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

public final class FragmentDialogNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView fragmentDialogNotificationBtnClose;

  @NonNull
  public final GhtkTextView fragmentDialogNotificationTxtContent;

  private FragmentDialogNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView fragmentDialogNotificationBtnClose,
      @NonNull GhtkTextView fragmentDialogNotificationTxtContent) {
    this.rootView = rootView;
    this.fragmentDialogNotificationBtnClose = fragmentDialogNotificationBtnClose;
    this.fragmentDialogNotificationTxtContent = fragmentDialogNotificationTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; passing attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dialog_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_close is checked before txt_content, so when both are absent the message names
    // btn_close. On success the root is cast to LinearLayout, which fails for any other root type.
    missingId: {
      id = R.id.fragment_dialog_notification_btn_close;
      GhtkTextView fragmentDialogNotificationBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogNotificationBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_notification_txt_content;
      GhtkTextView fragmentDialogNotificationTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogNotificationTxtContent == null) {
        break missingId;
      }

      return new FragmentDialogNotificationMessageBinding((LinearLayout) rootView,
          fragmentDialogNotificationBtnClose, fragmentDialogNotificationTxtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
