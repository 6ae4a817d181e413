/*
 * Binds the refund notification list item layout to typed view references. inflate builds the tree
 * from R.layout.notification_list_refund_item and hands its root to bind. bind looks up each
 * required child by ID and passes all of them to the private constructor. bind can also be given a
 * view inflated elsewhere, as long as that view holds every child. The object keeps only final
 * references to the RelativeLayout root and nine children, and bind throws rather than return a
 * partial binding.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Views.TextView.B2CTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class NotificationListRefundItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final B2CTextView notificationListRefundItemAccountTv;

  @NonNull
  public final B2CTextView notificationListRefundItemAmoutMoneyTv;

  @NonNull
  public final LinearLayout notificationListRefundItemContentLayout;

  @NonNull
  public final ImageView notificationListRefundItemNotifiIcon;

  @NonNull
  public final B2CTextView notificationListRefundItemOrderCountTv;

  /**
   * Declared as GhtkTextView, while most text fields are B2CTextView; the lookup in bind is cast
   * to this declared type, so the layout element must match it or a ClassCastException follows.
   */
  @NonNull
  public final GhtkTextView notificationListRefundItemTimeTv;

  @NonNull
  public final RelativeLayout notificationListRefundItemTitleLayout;

  @NonNull
  public final GhtkTextView notificationListRefundItemTitleTv;

  @NonNull
  public final B2CTextView notificationListRefundItemTranferMoneyTv;

  private NotificationListRefundItemBinding(@NonNull RelativeLayout rootView,
      @NonNull B2CTextView notificationListRefundItemAccountTv,
      @NonNull B2CTextView notificationListRefundItemAmoutMoneyTv,
      @NonNull LinearLayout notificationListRefundItemContentLayout,
      @NonNull ImageView notificationListRefundItemNotifiIcon,
      @NonNull B2CTextView notificationListRefundItemOrderCountTv,
      @NonNull GhtkTextView notificationListRefundItemTimeTv,
      @NonNull RelativeLayout notificationListRefundItemTitleLayout,
      @NonNull GhtkTextView notificationListRefundItemTitleTv,
      @NonNull B2CTextView notificationListRefundItemTranferMoneyTv) {
    // Stores references only; all checking of the children happens in bind before this runs.
    this.rootView = rootView;
    this.notificationListRefundItemAccountTv = notificationListRefundItemAccountTv;
    this.notificationListRefundItemAmoutMoneyTv = notificationListRefundItemAmoutMoneyTv;
    this.notificationListRefundItemContentLayout = notificationListRefundItemContentLayout;
    this.notificationListRefundItemNotifiIcon = notificationListRefundItemNotifiIcon;
    this.notificationListRefundItemOrderCountTv = notificationListRefundItemOrderCountTv;
    this.notificationListRefundItemTimeTv = notificationListRefundItemTimeTv;
    this.notificationListRefundItemTitleLayout = notificationListRefundItemTitleLayout;
    this.notificationListRefundItemTitleTv = notificationListRefundItemTitleTv;
    this.notificationListRefundItemTranferMoneyTv = notificationListRefundItemTranferMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.notification_list_refund_item, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListRefundItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent; falling through to the return means all nine were found. If both amoutMoneyTv
    // and titleTv are missing, the break comes at the second lookup and only amoutMoneyTv is
    // reported.
    missingId: {
      id = R.id.notification_list_refund_item_accountTv;
      B2CTextView notificationListRefundItemAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemAccountTv == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_amoutMoneyTv;
      B2CTextView notificationListRefundItemAmoutMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemAmoutMoneyTv == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_contentLayout;
      LinearLayout notificationListRefundItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemContentLayout == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_notifiIcon;
      ImageView notificationListRefundItemNotifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemNotifiIcon == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_orderCountTv;
      B2CTextView notificationListRefundItemOrderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemOrderCountTv == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_timeTv;
      GhtkTextView notificationListRefundItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_titleLayout;
      RelativeLayout notificationListRefundItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_titleTv;
      GhtkTextView notificationListRefundItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemTitleTv == null) {
        break missingId;
      }

      id = R.id.notification_list_refund_item_tranferMoneyTv;
      B2CTextView notificationListRefundItemTranferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefundItemTranferMoneyTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NotificationListRefundItemBinding((RelativeLayout) rootView,
          notificationListRefundItemAccountTv, notificationListRefundItemAmoutMoneyTv,
          notificationListRefundItemContentLayout, notificationListRefundItemNotifiIcon,
          notificationListRefundItemOrderCountTv, notificationListRefundItemTimeTv,
          notificationListRefundItemTitleLayout, notificationListRefundItemTitleTv,
          notificationListRefundItemTranferMoneyTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
