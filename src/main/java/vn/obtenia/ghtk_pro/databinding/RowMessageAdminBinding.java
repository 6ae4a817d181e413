/*
 * Binds the row_message_admin layout to typed fields: a LinearLayout root with a CircleImageView,
 * three nested LinearLayout containers and three text labels. inflate builds the tree and passes
 * its root to bind. bind looks each child up by id in declaration order and, if all are present,
 * builds the holder through the private constructor, so every field of an instance is non-null.
 * The first absent child ends binding with a NullPointerException that names its resource id.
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

import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowMessageAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Found by id lookup under the root rather than taken from the root itself, so the layout must
   * contain a separate view with this id.
   */
  @NonNull
  public final LinearLayout rowMessageAdminContainer;

  @NonNull
  public final LinearLayout rowMessageAdminContainerMessage;

  @NonNull
  public final LinearLayout rowMessageAdminContainerSender;

  @NonNull
  public final GhtkTextView rowMessageAdminLabelDate;

  @NonNull
  public final GhtkTextView rowMessageAdminLabelMessage;

  @NonNull
  public final GhtkTextView rowMessageAdminLabelUsername;

  /**
   * Private, so instances come only from bind. Several parameters share the LinearLayout or
   * GhtkTextView type, so the argument order in bind must match this list exactly.
   */
  private RowMessageAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout rowMessageAdminContainer,
      @NonNull LinearLayout rowMessageAdminContainerMessage,
      @NonNull LinearLayout rowMessageAdminContainerSender,
      @NonNull GhtkTextView rowMessageAdminLabelDate,
      @NonNull GhtkTextView rowMessageAdminLabelMessage,
      @NonNull GhtkTextView rowMessageAdminLabelUsername) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.rowMessageAdminContainer = rowMessageAdminContainer;
    this.rowMessageAdminContainerMessage = rowMessageAdminContainerMessage;
    this.rowMessageAdminContainerSender = rowMessageAdminContainerSender;
    this.rowMessageAdminLabelDate = rowMessageAdminLabelDate;
    this.rowMessageAdminLabelMessage = rowMessageAdminLabelMessage;
    this.rowMessageAdminLabelUsername = rowMessageAdminLabelUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.row_message_admin, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the current lookup, so a break hands the error path the first view that
    // was not found. For example, a layout without the date label stops here after four successful
    // lookups, and the username label is never checked.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.row_message_admin_container;
      LinearLayout rowMessageAdminContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminContainer == null) {
        break missingId;
      }

      id = R.id.row_message_admin_container_message;
      LinearLayout rowMessageAdminContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminContainerMessage == null) {
        break missingId;
      }

      id = R.id.row_message_admin_container_sender;
      LinearLayout rowMessageAdminContainerSender = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminContainerSender == null) {
        break missingId;
      }

      id = R.id.row_message_admin_label_date;
      GhtkTextView rowMessageAdminLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminLabelDate == null) {
        break missingId;
      }

      id = R.id.row_message_admin_label_message;
      GhtkTextView rowMessageAdminLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminLabelMessage == null) {
        break missingId;
      }

      id = R.id.row_message_admin_label_username;
      GhtkTextView rowMessageAdminLabelUsername = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageAdminLabelUsername == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the root must be a LinearLayout for the cast to
      // succeed.
      return new RowMessageAdminBinding((LinearLayout) rootView, profileImage,
          rowMessageAdminContainer, rowMessageAdminContainerMessage, rowMessageAdminContainerSender,
          rowMessageAdminLabelDate, rowMessageAdminLabelMessage, rowMessageAdminLabelUsername);
    }
    // getResourceName turns the numeric id into a package-qualified name such as one ending in
    // id/row_message_admin_label_date, so the message identifies the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
