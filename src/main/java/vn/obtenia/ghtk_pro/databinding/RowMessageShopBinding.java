/*
 * Binds the row_message_shop layout, a LinearLayout root with two nested LinearLayout containers
 * and two text labels, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the four children by id in a fixed order and builds the holder through the private
 * constructor, so every field of an instance is non-null. The first child missing from the layout
 * stops binding with a NullPointerException naming its resource id.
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

public final class RowMessageShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowMessageShopContainer;

  @NonNull
  public final LinearLayout rowMessageShopContainerMessage;

  @NonNull
  public final GhtkTextView rowMessageShopLabelDate;

  @NonNull
  public final GhtkTextView rowMessageShopLabelMessage;

  private RowMessageShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowMessageShopContainer,
      @NonNull LinearLayout rowMessageShopContainerMessage,
      @NonNull GhtkTextView rowMessageShopLabelDate,
      @NonNull GhtkTextView rowMessageShopLabelMessage) {
    this.rootView = rootView;
    this.rowMessageShopContainer = rowMessageShopContainer;
    this.rowMessageShopContainerMessage = rowMessageShopContainerMessage;
    this.rowMessageShopLabelDate = rowMessageShopLabelDate;
    this.rowMessageShopLabelMessage = rowMessageShopLabelMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row returns detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself, which bind needs; the parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.row_message_shop, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, so a break leaves the error path the first missing view.
    // For example, if only the message label is absent, the three earlier lookups pass and id ends
    // as R.id.row_message_shop_label_message.
    missingId: {
      id = R.id.row_message_shop_container;
      LinearLayout rowMessageShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageShopContainer == null) {
        break missingId;
      }

      id = R.id.row_message_shop_container_message;
      LinearLayout rowMessageShopContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageShopContainerMessage == null) {
        break missingId;
      }

      id = R.id.row_message_shop_label_date;
      GhtkTextView rowMessageShopLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageShopLabelDate == null) {
        break missingId;
      }

      id = R.id.row_message_shop_label_message;
      GhtkTextView rowMessageShopLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessageShopLabelMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new RowMessageShopBinding((LinearLayout) rootView, rowMessageShopContainer,
          rowMessageShopContainerMessage, rowMessageShopLabelDate, rowMessageShopLabelMessage);
    }
    // The numeric id is turned into its resource name so the exception text points at the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
