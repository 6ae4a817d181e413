/*
 * Binds the g_fragment_add_new_quick_message layout, whose root is a ConstraintLayout, to 27 typed
 * public fields. These cover an app bar, buttons, images, lists, a tag view and a text handler.
 * Both inflate overloads build the tree and pass its root to bind, which looks up each child by id
 * in a fixed order inside a labeled block. The first id not found breaks out of the block, and
 * bind throws a NullPointerException naming it. Only when all 27 are found does the private
 * constructor store them, so an instance never holds a null view and, the fields being final,
 * never swaps one.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.TagViewAutoReply;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class GFragmentAddNewQuickMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bottomControl;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The field type is fixed by the cast bind makes. If the layout declares this id as another view
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final GhtkButton btnCreateNewQuickReply;

  @NonNull
  public final GhtkButton btnDeleteNewQuickReply;

  @NonNull
  public final ImageView checkboxSelectPageIv;

  @NonNull
  public final ImageView fragmentDialogShowPackageDetailBackIv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GhtkTextView idCostTv;

  @NonNull
  public final GhtkTextView imagePageNameTv;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMention;

  @NonNull
  public final LinearLayout llEditTheme;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final RecyclerView rcvChatSpeed;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlPageName;

  /**
   * Typed LinearLayout, not RelativeLayout. The type follows what bind casts to, so code treating
   * it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlSelectAllPage;

  @NonNull
  public final RelativeLayout rlShopName;

  /**
   * bind requires the layout to declare this id as TagViewAutoReply or a subclass of it; the same
   * holds for txtContent and GHTKTextHandler.
   */
  @NonNull
  public final TagViewAutoReply tagView;

  @NonNull
  public final GhtkTextView titleCampaign;

  @NonNull
  public final GHTKTextHandler txtContent;

  @NonNull
  public final LinearLayout viewEditTheme;

  @NonNull
  public final LinearLayout viewNormalTheme;

  /**
   * Parameters arrive in the order bind finds them. The constructor only stores them and does no
   * checks, which is why it is private and reached only from bind.
   */
  private GFragmentAddNewQuickMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout bottomControl,
      @NonNull LinearLayout bottomLayout, @NonNull GhtkButton btnCreateNewQuickReply,
      @NonNull GhtkButton btnDeleteNewQuickReply, @NonNull ImageView checkboxSelectPageIv,
      @NonNull ImageView fragmentDialogShowPackageDetailBackIv, @NonNull RelativeLayout header,
      @NonNull GhtkTextView idCostTv, @NonNull GhtkTextView imagePageNameTv,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivImages, @NonNull ImageView ivLoading,
      @NonNull ImageView ivMention, @NonNull LinearLayout llEditTheme,
      @NonNull LinearLayout mainViewFilterLl, @NonNull RecyclerView rcvChatSpeed,
      @NonNull RecyclerView rcvImage, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlPageName, @NonNull LinearLayout rlSelectAllPage,
      @NonNull RelativeLayout rlShopName, @NonNull TagViewAutoReply tagView,
      @NonNull GhtkTextView titleCampaign, @NonNull GHTKTextHandler txtContent,
      @NonNull LinearLayout viewEditTheme, @NonNull LinearLayout viewNormalTheme) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomControl = bottomControl;
    this.bottomLayout = bottomLayout;
    this.btnCreateNewQuickReply = btnCreateNewQuickReply;
    this.btnDeleteNewQuickReply = btnDeleteNewQuickReply;
    this.checkboxSelectPageIv = checkboxSelectPageIv;
    this.fragmentDialogShowPackageDetailBackIv = fragmentDialogShowPackageDetailBackIv;
    this.header = header;
    this.idCostTv = idCostTv;
    this.imagePageNameTv = imagePageNameTv;
    this.ivCustomer = ivCustomer;
    this.ivImages = ivImages;
    this.ivLoading = ivLoading;
    this.ivMention = ivMention;
    this.llEditTheme = llEditTheme;
    this.mainViewFilterLl = mainViewFilterLl;
    this.rcvChatSpeed = rcvChatSpeed;
    this.rcvImage = rcvImage;
    this.rlCustomer = rlCustomer;
    this.rlPageName = rlPageName;
    this.rlSelectAllPage = rlSelectAllPage;
    this.rlShopName = rlShopName;
    this.tagView = tagView;
    this.titleCampaign = titleCampaign;
    this.txtContent = txtContent;
    this.viewEditTheme = viewEditTheme;
    this.viewNormalTheme = viewNormalTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentAddNewQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentAddNewQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than parent, which keeps
    // bind's input the same in both cases. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.g_fragment_add_new_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentAddNewQuickMessageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // id is declared outside the block so it stays in scope after a break. Each lookup overwrites
    // it, leaving it at the last id tried.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so the assignment casts its result. A child with this id but
      // another class throws ClassCastException here instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_control;
      RelativeLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_create_new_quick_reply;
      GhtkButton btnCreateNewQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewQuickReply == null) {
        break missingId;
      }

      id = R.id.btn_delete_new_quick_reply;
      GhtkButton btnDeleteNewQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNewQuickReply == null) {
        break missingId;
      }

      id = R.id.checkbox_select_page_iv;
      ImageView checkboxSelectPageIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectPageIv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_show_package_detail_backIv;
      ImageView fragmentDialogShowPackageDetailBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogShowPackageDetailBackIv == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_cost_tv;
      GhtkTextView idCostTv = ViewBindings.findChildViewById(rootView, id);
      if (idCostTv == null) {
        break missingId;
      }

      id = R.id.image_page_name_tv;
      GhtkTextView imagePageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePageNameTv == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivImages;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      // Example: if ivLoading and tagView were both absent, the block exits here after 12
      // successful lookups, tagView is never searched, and the message names only ivLoading.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivMention;
      ImageView ivMention = ViewBindings.findChildViewById(rootView, id);
      if (ivMention == null) {
        break missingId;
      }

      id = R.id.llEditTheme;
      LinearLayout llEditTheme = ViewBindings.findChildViewById(rootView, id);
      if (llEditTheme == null) {
        break missingId;
      }

      id = R.id.main_view_filter_ll;
      LinearLayout mainViewFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFilterLl == null) {
        break missingId;
      }

      id = R.id.rcv_chat_speed;
      RecyclerView rcvChatSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatSpeed == null) {
        break missingId;
      }

      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rlCustomer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rlPageName;
      RelativeLayout rlPageName = ViewBindings.findChildViewById(rootView, id);
      if (rlPageName == null) {
        break missingId;
      }

      id = R.id.rl_select_all_page;
      LinearLayout rlSelectAllPage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAllPage == null) {
        break missingId;
      }

      id = R.id.rlShopName;
      RelativeLayout rlShopName = ViewBindings.findChildViewById(rootView, id);
      if (rlShopName == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagViewAutoReply tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleCampaign;
      GhtkTextView titleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (titleCampaign == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GHTKTextHandler txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.viewEditTheme;
      LinearLayout viewEditTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewEditTheme == null) {
        break missingId;
      }

      // This is the last lookup, so a binding is returned only after all 27 succeed. A new view
      // needs a lookup here and a constructor parameter in the same position.
      id = R.id.viewNormalTheme;
      LinearLayout viewNormalTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another class
      // therefore passes every lookup and then throws ClassCastException.
      return new GFragmentAddNewQuickMessageBinding((ConstraintLayout) rootView, appBar,
          bottomControl, bottomLayout, btnCreateNewQuickReply, btnDeleteNewQuickReply,
          checkboxSelectPageIv, fragmentDialogShowPackageDetailBackIv, header, idCostTv,
          imagePageNameTv, ivCustomer, ivImages, ivLoading, ivMention, llEditTheme,
          mainViewFilterLl, rcvChatSpeed, rcvImage, rlCustomer, rlPageName, rlSelectAllPage,
          rlShopName, tagView, titleCampaign, txtContent, viewEditTheme, viewNormalTheme);
    }
    // getResourceName gives the package:type/name form of id. If id has no resource entry, it
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
