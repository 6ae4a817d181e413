/*
 * Builds a typed handle to the views of the R.layout.fragment_actions_chat layout, so callers
 * reach each widget through a final field instead of repeated findViewById calls. Control runs
 * from either inflate overload into bind, which looks up every required child by id in a fixed
 * order and only then calls the private constructor. The first failed lookup ends bind with a
 * NullPointerException naming that id's resource. The root view is never looked up; it is cast to
 * RelativeLayout and stored twice, as rootView and as actionChatLl.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ExpandableLayout;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every field is
 * final, so an instance keeps the same views for its whole life.
 */
public final class FragmentActionsChatBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same RelativeLayout object here and in actionChatLl, so the two
   * always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked,
   * so none is null after construction. Field names follow the layout ids turned into camel case:
   * action_assign_tag becomes actionAssignTag, and activity_main_ll_manageShipments_icon becomes
   * activityMainLlManageShipmentsIcon.
   */
  @NonNull
  public final LinearLayout actionAssignTag;

  /**
   * Holds the root view itself, not a child: bind passes the casted root for this argument. A
   * change to the root's type in the layout affects both this field and rootView.
   */
  @NonNull
  public final RelativeLayout actionChatLl;

  @NonNull
  public final LinearLayout actionManagerCheckin;

  @NonNull
  public final ImageView activityMainLlInforImgOption;

  @NonNull
  public final GhtkTextView activityMainLlInforTxtDes;

  @NonNull
  public final ImageView activityMainLlManageShipmentsIcon;

  @NonNull
  public final ImageView activityMainLlManageShipmentsIconOption;

  @NonNull
  public final LinearLayout activityMainLlMenuMore;

  @NonNull
  public final CardView bottomView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkTextView filterAllTv;

  @NonNull
  public final ExpandableLayout filterContainerEl;

  @NonNull
  public final GhtkTextView filterOffNotificationTv;

  @NonNull
  public final GhtkTextView filterUnreadTv;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout markAsReadConversationLl;

  @NonNull
  public final GhtkTextView noConversationNotyTv;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final GhtkTextView notificationTv;

  @NonNull
  public final LinearLayout offNotificationConversationLl;

  @NonNull
  public final ImageView offNotificationIv;

  @NonNull
  public final GhtkTextView offNotificationTv;

  @NonNull
  public final LinearLayout onNotificationConversationLl;

  @NonNull
  public final LinearLayout pinConversationLl;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final GhtkTextView pinTv;

  @NonNull
  public final ProgressBar processView;

  /**
   * Its type comes from an external library; the layout must declare a view of this class under
   * R.id.refreshLayout, or the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView removeDesTv;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final GhtkTextView removeTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final ImageView seenIv;

  @NonNull
  public final GhtkTextView seenTv;

  @NonNull
  public final RelativeLayout selectAllRl;

  @NonNull
  public final GhtkTextView selectAllTv;

  @NonNull
  public final CustomCheckbox selectCb;

  /**
   * Like refreshLayout, its type comes from an external library and must match the layout's
   * declaration for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final GhtkTextView tagTv;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final GhtkTextView totalChannelCountTv;

  @NonNull
  public final LinearLayout unpinConversationLl;

  @NonNull
  public final GhtkTextView unpinDesTv;

  @NonNull
  public final ImageView unpinIv;

  @NonNull
  public final GhtkTextView unpinTv;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type (ImageView, GhtkTextView, LinearLayout), so swapping two of them in bind's call
   * would still compile but would wire a field to the wrong view; the parameter order here and the
   * argument order in bind must stay in step.
   */
  private FragmentActionsChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionAssignTag, @NonNull RelativeLayout actionChatLl,
      @NonNull LinearLayout actionManagerCheckin, @NonNull ImageView activityMainLlInforImgOption,
      @NonNull GhtkTextView activityMainLlInforTxtDes,
      @NonNull ImageView activityMainLlManageShipmentsIcon,
      @NonNull ImageView activityMainLlManageShipmentsIconOption,
      @NonNull LinearLayout activityMainLlMenuMore, @NonNull CardView bottomView,
      @NonNull RecyclerView channelRv, @NonNull ImageView closeIv, @NonNull GhtkEditText edtSearch,
      @NonNull GhtkTextView filterAllTv, @NonNull ExpandableLayout filterContainerEl,
      @NonNull GhtkTextView filterOffNotificationTv, @NonNull GhtkTextView filterUnreadTv,
      @NonNull ImageView imageClearTextSearch, @NonNull LinearLayout lnLoading,
      @NonNull LinearLayout markAsReadConversationLl, @NonNull GhtkTextView noConversationNotyTv,
      @NonNull ImageView notificationIv, @NonNull GhtkTextView notificationTv,
      @NonNull LinearLayout offNotificationConversationLl, @NonNull ImageView offNotificationIv,
      @NonNull GhtkTextView offNotificationTv,
      @NonNull LinearLayout onNotificationConversationLl,
      @NonNull LinearLayout pinConversationLl, @NonNull ImageView pinIv,
      @NonNull GhtkTextView pinTv, @NonNull ProgressBar processView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull GhtkTextView removeDesTv,
      @NonNull ImageView removeIv, @NonNull GhtkTextView removeTv,
      @NonNull ImageView rightArrowIv, @NonNull LinearLayout searchContainerLl,
      @NonNull ImageView seenIv, @NonNull GhtkTextView seenTv,
      @NonNull RelativeLayout selectAllRl, @NonNull GhtkTextView selectAllTv,
      @NonNull CustomCheckbox selectCb, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ImageView tagIv, @NonNull GhtkTextView tagTv, @NonNull LinearLayout topView,
      @NonNull GhtkTextView totalChannelCountTv, @NonNull LinearLayout unpinConversationLl,
      @NonNull GhtkTextView unpinDesTv, @NonNull ImageView unpinIv, @NonNull GhtkTextView unpinTv) {
    // rootView and actionChatLl receive the same object from bind, so this assignment and the next
    // one alias a single view.
    this.rootView = rootView;
    this.actionAssignTag = actionAssignTag;
    this.actionChatLl = actionChatLl;
    this.actionManagerCheckin = actionManagerCheckin;
    this.activityMainLlInforImgOption = activityMainLlInforImgOption;
    this.activityMainLlInforTxtDes = activityMainLlInforTxtDes;
    this.activityMainLlManageShipmentsIcon = activityMainLlManageShipmentsIcon;
    this.activityMainLlManageShipmentsIconOption = activityMainLlManageShipmentsIconOption;
    this.activityMainLlMenuMore = activityMainLlMenuMore;
    this.bottomView = bottomView;
    this.channelRv = channelRv;
    this.closeIv = closeIv;
    this.edtSearch = edtSearch;
    this.filterAllTv = filterAllTv;
    this.filterContainerEl = filterContainerEl;
    this.filterOffNotificationTv = filterOffNotificationTv;
    this.filterUnreadTv = filterUnreadTv;
    this.imageClearTextSearch = imageClearTextSearch;
    this.lnLoading = lnLoading;
    this.markAsReadConversationLl = markAsReadConversationLl;
    this.noConversationNotyTv = noConversationNotyTv;
    this.notificationIv = notificationIv;
    this.notificationTv = notificationTv;
    this.offNotificationConversationLl = offNotificationConversationLl;
    this.offNotificationIv = offNotificationIv;
    this.offNotificationTv = offNotificationTv;
    this.onNotificationConversationLl = onNotificationConversationLl;
    this.pinConversationLl = pinConversationLl;
    this.pinIv = pinIv;
    this.pinTv = pinTv;
    this.processView = processView;
    this.refreshLayout = refreshLayout;
    this.removeDesTv = removeDesTv;
    this.removeIv = removeIv;
    this.removeTv = removeTv;
    this.rightArrowIv = rightArrowIv;
    this.searchContainerLl = searchContainerLl;
    this.seenIv = seenIv;
    this.seenTv = seenTv;
    this.selectAllRl = selectAllRl;
    this.selectAllTv = selectAllTv;
    this.selectCb = selectCb;
    this.shimmerLayout = shimmerLayout;
    this.tagIv = tagIv;
    this.tagTv = tagTv;
    this.topView = topView;
    this.totalChannelCountTv = totalChannelCountTv;
    this.unpinConversationLl = unpinConversationLl;
    this.unpinDesTv = unpinDesTv;
    this.unpinIv = unpinIv;
    this.unpinTv = unpinTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which works because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that inflate produced or that was given to bind; this is the view a
    // fragment or activity would hand to the framework as its content.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root from its layout_ attributes, so the caller must set params when
   * adding the root somewhere.
   */
  @NonNull
  public static FragmentActionsChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; because attachToParent is false, the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it; with
   * attachToParent false, parent may be null and only serves to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentActionsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked for it. LayoutInflater.inflate with
    // attachment on returns the parent, not the new root, so this keeps root pointing at the
    // layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.fragment_actions_chat, parent, false);
    // Attaches by hand after inflation so the parent gets the child while the method still holds a
    // reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout goes through the same checks as an externally supplied view, so a
    // layout missing a required id fails here at inflate time.
    return bind(root);
  }

  /**
   * Accepts a root that the caller inflated or obtained elsewhere. The root must be a
   * RelativeLayout and must contain every id below as a descendant; otherwise the method throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static FragmentActionsChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block stands in for a loop: the success path returns from inside it, so control
    // only reaches the code after the block through a break. The variable id is set before each
    // lookup so that after a break it holds the id that failed.
    missingId: {
      // Assigned before the lookup, not after, so the break below leaves the failing id in place
      // for the error message.
      id = R.id.action_assign_tag;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches. Its result is cast to the declared type here, so a view of the wrong
      // class throws a ClassCastException at this assignment instead of producing a null.
      LinearLayout actionAssignTag = ViewBindings.findChildViewById(rootView, id);
      if (actionAssignTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches children and
      // would not match the root's own id. The cast runs after the first lookup, so a root that is
      // not a RelativeLayout fails with a ClassCastException only once action_assign_tag has been
      // found.
      RelativeLayout actionChat = (RelativeLayout) rootView;

      // From here on each required view repeats the same pattern: set id, look up, break on null.
      // Adding a view means adding one such step, a field, a constructor parameter and an argument
      // in the return below, all in matching positions.
      id = R.id.action_manager_checkin;
      LinearLayout actionManagerCheckin = ViewBindings.findChildViewById(rootView, id);
      if (actionManagerCheckin == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_img_option;
      ImageView activityMainLlInforImgOption = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforImgOption == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_infor_txt_des;
      GhtkTextView activityMainLlInforTxtDes = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlInforTxtDes == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_manageShipments_icon;
      ImageView activityMainLlManageShipmentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlManageShipmentsIcon == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_manageShipments_icon_option;
      ImageView activityMainLlManageShipmentsIconOption = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlManageShipmentsIconOption == null) {
        break missingId;
      }

      id = R.id.activity_main_ll_menu_more;
      LinearLayout activityMainLlMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLlMenuMore == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      CardView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Ids are not all snake case (edtSearch, imageClearTextSearch, lnLoading, refreshLayout,
      // shimmerLayout); these names must match the layout's ids exactly as written.
      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filter_all_tv;
      GhtkTextView filterAllTv = ViewBindings.findChildViewById(rootView, id);
      if (filterAllTv == null) {
        break missingId;
      }

      id = R.id.filter_container_el;
      ExpandableLayout filterContainerEl = ViewBindings.findChildViewById(rootView, id);
      if (filterContainerEl == null) {
        break missingId;
      }

      id = R.id.filter_off_notification_tv;
      GhtkTextView filterOffNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (filterOffNotificationTv == null) {
        break missingId;
      }

      id = R.id.filter_unread_tv;
      GhtkTextView filterUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (filterUnreadTv == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.mark_as_read_conversation_ll;
      LinearLayout markAsReadConversationLl = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadConversationLl == null) {
        break missingId;
      }

      id = R.id.no_conversation_noty_tv;
      GhtkTextView noConversationNotyTv = ViewBindings.findChildViewById(rootView, id);
      if (noConversationNotyTv == null) {
        break missingId;
      }

      id = R.id.notification_iv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      GhtkTextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.off_notification_conversation_ll;
      LinearLayout offNotificationConversationLl = ViewBindings.findChildViewById(rootView, id);
      if (offNotificationConversationLl == null) {
        break missingId;
      }

      id = R.id.off_notification_iv;
      ImageView offNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (offNotificationIv == null) {
        break missingId;
      }

      id = R.id.off_notification_tv;
      GhtkTextView offNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (offNotificationTv == null) {
        break missingId;
      }

      id = R.id.on_notification_conversation_ll;
      LinearLayout onNotificationConversationLl = ViewBindings.findChildViewById(rootView, id);
      if (onNotificationConversationLl == null) {
        break missingId;
      }

      id = R.id.pin_conversation_ll;
      LinearLayout pinConversationLl = ViewBindings.findChildViewById(rootView, id);
      if (pinConversationLl == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.pin_tv;
      GhtkTextView pinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTv == null) {
        break missingId;
      }

      id = R.id.process_view;
      ProgressBar processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // As with the other external-library types, a null here means the id is absent, while a view
      // of another class fails earlier at the cast in this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remove_des_tv;
      GhtkTextView removeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (removeDesTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      GhtkTextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.search_container_ll;
      LinearLayout searchContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLl == null) {
        break missingId;
      }

      id = R.id.seen_iv;
      ImageView seenIv = ViewBindings.findChildViewById(rootView, id);
      if (seenIv == null) {
        break missingId;
      }

      id = R.id.seen_tv;
      GhtkTextView seenTv = ViewBindings.findChildViewById(rootView, id);
      if (seenTv == null) {
        break missingId;
      }

      id = R.id.select_all_rl;
      RelativeLayout selectAllRl = ViewBindings.findChildViewById(rootView, id);
      if (selectAllRl == null) {
        break missingId;
      }

      id = R.id.select_all_tv;
      GhtkTextView selectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTv == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CustomCheckbox selectCb = ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      GhtkTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_channel_count_tv;
      GhtkTextView totalChannelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalChannelCountTv == null) {
        break missingId;
      }

      id = R.id.unpin_conversation_ll;
      LinearLayout unpinConversationLl = ViewBindings.findChildViewById(rootView, id);
      if (unpinConversationLl == null) {
        break missingId;
      }

      id = R.id.unpin_des_tv;
      GhtkTextView unpinDesTv = ViewBindings.findChildViewById(rootView, id);
      if (unpinDesTv == null) {
        break missingId;
      }

      id = R.id.unpin_iv;
      ImageView unpinIv = ViewBindings.findChildViewById(rootView, id);
      if (unpinIv == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all lookups succeeded
      // and the root was cast successfully.
      id = R.id.unpin_tv;
      GhtkTextView unpinTv = ViewBindings.findChildViewById(rootView, id);
      if (unpinTv == null) {
        break missingId;
      }

      // The first two arguments are the same cast root: one fills rootView and the other,
      // actionChat, fills actionChatLl. The remaining arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentActionsChatBinding((RelativeLayout) rootView, actionAssignTag, actionChat,
          actionManagerCheckin, activityMainLlInforImgOption, activityMainLlInforTxtDes,
          activityMainLlManageShipmentsIcon, activityMainLlManageShipmentsIconOption,
          activityMainLlMenuMore, bottomView, channelRv, closeIv, edtSearch, filterAllTv,
          filterContainerEl, filterOffNotificationTv, filterUnreadTv, imageClearTextSearch,
          lnLoading, markAsReadConversationLl, noConversationNotyTv, notificationIv, notificationTv,
          offNotificationConversationLl, offNotificationIv, offNotificationTv,
          onNotificationConversationLl, pinConversationLl, pinIv, pinTv, processView, refreshLayout,
          removeDesTv, removeIv, removeTv, rightArrowIv, searchContainerLl, seenIv, seenTv,
          selectAllRl, selectAllTv, selectCb, shimmerLayout, tagIv, tagTv, topView,
          totalChannelCountTv, unpinConversationLl, unpinDesTv, unpinIv, unpinTv);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName returns the
    // full name in the form package:type/entry; for example, if R.id.pin_iv was missing, it yields
    // a name ending in id/pin_iv. It throws Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the missing required view; the message carries the resource
    // name so the missing id can be found in the layout without reading numeric ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
