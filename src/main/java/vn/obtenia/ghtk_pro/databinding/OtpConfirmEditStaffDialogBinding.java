/*
 * Binds the OTP confirmation dialog layout to typed view references. inflate builds the tree from
 * R.layout.otp_confirm_edit_staff_dialog and hands its root to bind. bind finds four required
 * children by ID and passes them to the private constructor, along with the root cast to
 * LinearLayout. The binding holds nothing but those final references, and bind throws if any child
 * is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class OtpConfirmEditStaffDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton acceptBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView noteTv;

  /**
   * A plain EditText, so the layout element with this ID must be an EditText or a subclass of it
   * for the cast in bind to succeed.
   */
  @NonNull
  public final EditText otpEdt;

  private OtpConfirmEditStaffDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton acceptBtn, @NonNull ImageView closeIv, @NonNull GhtkTextView noteTv,
      @NonNull EditText otpEdt) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.closeIv = closeIv;
    this.noteTv = noteTv;
    this.otpEdt = otpEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpConfirmEditStaffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpConfirmEditStaffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_confirm_edit_staff_dialog, parent, false);
    // Adding the view here, rather than through the inflater, keeps the inflated layout root as
    // the view given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpConfirmEditStaffDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order acceptBtn, closeIv, noteTv, otpEdt; if closeIv and otpEdt are both
    // absent, the exception names closeIv.
    missingId: {
      id = R.id.acceptBtn;
      GhtkButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.noteTv;
      GhtkTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.otpEdt;
      EditText otpEdt = ViewBindings.findChildViewById(rootView, id);
      if (otpEdt == null) {
        break missingId;
      }

      return new OtpConfirmEditStaffDialogBinding((LinearLayout) rootView, acceptBtn, closeIv,
          noteTv, otpEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
