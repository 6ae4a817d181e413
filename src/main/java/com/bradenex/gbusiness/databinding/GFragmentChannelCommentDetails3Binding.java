/*
 * Holds typed references to the views of the g_fragment_channel_comment_details3 layout, so
 * callers can reach them without repeated id lookups. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by id
 * beneath that root and hands the results to the private constructor. Because the constructor can
 * only be reached through bind, and bind throws as soon as one lookup returns null, every instance
 * has all its fields set. The fields are final, so a binding keeps pointing at the same views for
 * its whole life, and a fresh inflation needs a fresh binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout's children.
 */
public final class GFragmentChannelCommentDetails3Binding implements ViewBinding {
  /**
   * Outermost view of the inflated tree. It is private and exposed only through getRoot, while the
   * child fields below are public so callers read them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every child field is public and final: the constructor sets it once, nothing reassigns it, and
   * callers read the view straight from the field.
   */
  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final ImageView actionBackIv1;

  @NonNull
  public final LinearLayout actionLatchOrder;

  @NonNull
  public final ImageView attachIv;

  @NonNull
  public final RelativeLayout backIv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView cancelActionIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout chatBottomItemLl;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final FrameLayout containerFrame123;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final RelativeLayout icBackIv;

  @NonNull
  public final ImageView iconAvatar;

  @NonNull
  public final ImageView imgShowMore;

  @NonNull
  public final GhtkTextView label1Txt;

  @NonNull
  public final GhtkTextView labelPostTv;

  @NonNull
  public final GhtkTextView labelTxt;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView phoneCallIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLl;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout sendMessLabelLl;

  @NonNull
  public final ImageView sendMessageIv;

  @NonNull
  public final ConstraintLayout showMessBottomLl;

  @NonNull
  public final RelativeLayout showMoreRl;

  @NonNull
  public final GhtkTextView textMore;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textTime;

  /**
   * Declared as plain View, so a caller that needs a subclass's methods on it must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout viewListPost;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked against null. The parameters follow the same order as the lookups in bind.
   */
  private GFragmentChannelCommentDetails3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull ImageView actionBackIv1,
      @NonNull LinearLayout actionLatchOrder, @NonNull ImageView attachIv,
      @NonNull RelativeLayout backIv, @NonNull LinearLayout bottomView,
      @NonNull ImageView cancelActionIv, @NonNull CardView cardView,
      @NonNull LinearLayout chatBottomItemLl, @NonNull EditText chatEt,
      @NonNull FrameLayout containerFrame123, @NonNull ImageView galleryIv,
      @NonNull RecyclerView galleryRv, @NonNull RelativeLayout icBackIv,
      @NonNull ImageView iconAvatar, @NonNull ImageView imgShowMore,
      @NonNull GhtkTextView label1Txt, @NonNull GhtkTextView labelPostTv,
      @NonNull GhtkTextView labelTxt, @NonNull RecyclerView messageRv, @NonNull LinearLayout moreLl,
      @NonNull ImageView openIv, @NonNull ImageView phoneCallIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLl,
      @NonNull ImageView rightArrowIv, @NonNull RelativeLayout sendMessLabelLl,
      @NonNull ImageView sendMessageIv, @NonNull ConstraintLayout showMessBottomLl,
      @NonNull RelativeLayout showMoreRl, @NonNull GhtkTextView textMore,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textTime, @NonNull View view1,
      @NonNull View view2, @NonNull RelativeLayout viewListPost) {
    // Plain assignment with no copying or checks; the non-null guarantee comes entirely from bind
    // having checked each view first.
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.actionBackIv1 = actionBackIv1;
    this.actionLatchOrder = actionLatchOrder;
    this.attachIv = attachIv;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.cancelActionIv = cancelActionIv;
    this.cardView = cardView;
    this.chatBottomItemLl = chatBottomItemLl;
    this.chatEt = chatEt;
    this.containerFrame123 = containerFrame123;
    this.galleryIv = galleryIv;
    this.galleryRv = galleryRv;
    this.icBackIv = icBackIv;
    this.iconAvatar = iconAvatar;
    this.imgShowMore = imgShowMore;
    this.label1Txt = label1Txt;
    this.labelPostTv = labelPostTv;
    this.labelTxt = labelTxt;
    this.messageRv = messageRv;
    this.moreLl = moreLl;
    this.openIv = openIv;
    this.phoneCallIv = phoneCallIv;
    this.refreshLayout = refreshLayout;
    this.relativeLl = relativeLl;
    this.rightArrowIv = rightArrowIv;
    this.sendMessLabelLl = sendMessLabelLl;
    this.sendMessageIv = sendMessageIv;
    this.showMessBottomLl = showMessBottomLl;
    this.showMoreRl = showMoreRl;
    this.textMore = textMore;
    this.textName = textName;
    this.textTime = textTime;
    this.view1 = view1;
    this.view2 = view2;
    this.viewListPost = viewListPost;
  }

  /**
   * Returns the same view object that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes and the view
   * stays detached; suited to callers that attach the view themselves.
   */
  @NonNull
  public static GFragmentChannelCommentDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself, so parent can still
   * supply layout params built from the layout's attributes. When attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static GFragmentChannelCommentDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, LayoutInflater would return parent instead of the layout's own
    // root. Passing false keeps the returned view as the layout root, which bind needs in order to
    // find the children and cast it.
    View root = inflater.inflate(R.layout.g_fragment_channel_comment_details3, parent, false);
    // The view is added before bind runs, so if bind then throws, the view stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children bind can find depend only on what was inflated; a tree lacking any required id
    // makes bind throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order and builds the binding if all
   * are found; otherwise it throws naming the first id that was absent. It works on any tree, not
   * only one made by inflate, provided its root is a RelativeLayout.
   */
  @NonNull
  public static GFragmentChannelCommentDetails3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Example: if action_back_iv, action_back_iv1 and actionLatchOrder are present but attach_iv
    // is absent, the block exits at the fourth step with id equal to R.id.attach_iv, and none of
    // the later ids are checked.
    missingId: {
      id = R.id.action_back_iv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing with that id exists there.
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.action_back_iv1;
      ImageView actionBackIv1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv1 == null) {
        break missingId;
      }

      id = R.id.actionLatchOrder;
      LinearLayout actionLatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionLatchOrder == null) {
        break missingId;
      }

      id = R.id.attach_iv;
      ImageView attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      RelativeLayout backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_action_iv;
      ImageView cancelActionIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionIv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_bottom_item_ll;
      LinearLayout chatBottomItemLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomItemLl == null) {
        break missingId;
      }

      id = R.id.chat_et;
      EditText chatEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.container_frame123;
      FrameLayout containerFrame123 = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame123 == null) {
        break missingId;
      }

      id = R.id.gallery_iv;
      ImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_rv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      RelativeLayout icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.iconAvatar;
      ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.img_show_more;
      ImageView imgShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMore == null) {
        break missingId;
      }

      id = R.id.label1_txt;
      GhtkTextView label1Txt = ViewBindings.findChildViewById(rootView, id);
      if (label1Txt == null) {
        break missingId;
      }

      id = R.id.label_post_tv;
      GhtkTextView labelPostTv = ViewBindings.findChildViewById(rootView, id);
      if (labelPostTv == null) {
        break missingId;
      }

      id = R.id.label_txt;
      GhtkTextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.phone_call_iv;
      ImageView phoneCallIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallIv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_ll;
      RelativeLayout relativeLl = ViewBindings.findChildViewById(rootView, id);
      if (relativeLl == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.send_mess_label_ll;
      RelativeLayout sendMessLabelLl = ViewBindings.findChildViewById(rootView, id);
      if (sendMessLabelLl == null) {
        break missingId;
      }

      id = R.id.send_message_iv;
      ImageView sendMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIv == null) {
        break missingId;
      }

      id = R.id.show_mess_bottom_ll;
      ConstraintLayout showMessBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (showMessBottomLl == null) {
        break missingId;
      }

      id = R.id.show_more_rl;
      RelativeLayout showMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (showMoreRl == null) {
        break missingId;
      }

      id = R.id.textMore;
      GhtkTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewListPost;
      RelativeLayout viewListPost = ViewBindings.findChildViewById(rootView, id);
      if (viewListPost == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new GFragmentChannelCommentDetails3Binding((RelativeLayout) rootView, actionBackIv,
          actionBackIv1, actionLatchOrder, attachIv, backIv, bottomView, cancelActionIv, cardView,
          chatBottomItemLl, chatEt, containerFrame123, galleryIv, galleryRv, icBackIv, iconAvatar,
          imgShowMore, label1Txt, labelPostTv, labelTxt, messageRv, moreLl, openIv, phoneCallIv,
          refreshLayout, relativeLl, rightArrowIv, sendMessLabelLl, sendMessageIv, showMessBottomLl,
          showMoreRl, textMore, textName, textTime, view1, view2, viewListPost);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // chat_et is reported with a name ending in :id/chat_et rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that catches only more specific
    // exception types will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
