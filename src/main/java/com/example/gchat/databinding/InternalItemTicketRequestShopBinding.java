/*
 * Binds the shop ticket-request item layout. inflate builds the view tree from
 * R.layout.internal_item_ticket_request_shop and passes its root to bind, which resolves eight
 * required children by id and stores them in public final fields. bind can also be called on a
 * root that is already inflated. If any child is missing, or the root is not a RelativeLayout,
 * bind throws and no binding is created.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemTicketRequestShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemContainerLl;

  /**
   * Typed RelativeLayout: if the layout puts a view of another class under R.id.ll_time, bind
   * throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final GhtkTextView messageTimeTv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final RecyclerView userReadMsgRv;

  private InternalItemTicketRequestShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemContainerLl, @NonNull RelativeLayout llTime,
      @NonNull GhtkTextView messageTimeTv, @NonNull GhtkTextView removeMessageTv,
      @NonNull GhtkTextView tvContent, @NonNull GhtkTextView tvOrder, @NonNull GhtkTextView tvStatus,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.itemContainerLl = itemContainerLl;
    this.llTime = llTime;
    this.messageTimeTv = messageTimeTv;
    this.removeMessageTv = removeMessageTv;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketRequestShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketRequestShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.internal_item_ticket_request_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTicketRequestShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first missing child, in this order. For example, if both tvContent and
    // tvStatus are absent, only tvContent is named in the exception.
    missingId: {
      id = R.id.item_container_ll;
      LinearLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.ll_time;
      RelativeLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      GhtkTextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      GhtkTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to RelativeLayout here, which throws if
      // the layout root is of another type.
      return new InternalItemTicketRequestShopBinding((RelativeLayout) rootView, itemContainerLl,
          llTime, messageTimeTv, removeMessageTv, tvContent, tvOrder, tvStatus, userReadMsgRv);
    }
    // Converts the failed id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
