/*
 * Connects this module's 94 layout resources to the binding classes that bind them, so a view
 * inflated from one of those layouts gets the matching binding object. getDataBinder turns a
 * resource id into a dense internal number from 1 to 94 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * sends that number to one of two switch helpers, each covering at most 50 numbers, which check
 * the root view's tag against the one string expected for the layout and build the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a binding variable number into its name. All tables are static, filled once when their
 * class loads and never changed afterwards.
 */
package com.bradenex.ghtk1001;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.databinding.ActivityGnewPreviewAttachmentBindingImpl;
import com.bradenex.ghtk1001.databinding.BottomActionDialogStyleIos1001BindingImpl;
import com.bradenex.ghtk1001.databinding.Dialog1001PopupGhtknewBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogBottomChooseDownloadImageGnewsBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogBottomshetUploadPostBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogConfirmDonateGhtkCareBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogDetailTotalDonationBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogInviteInstallApp1001BindingImpl;
import com.bradenex.ghtk1001.databinding.DialogPropertyShopBindingImpl;
import com.bradenex.ghtk1001.databinding.DialogReject1001BindingImpl;
import com.bradenex.ghtk1001.databinding.DialogSelectionStation1001BindingImpl;
import com.bradenex.ghtk1001.databinding.DialogTickGreen1001BindingImpl;
import com.bradenex.ghtk1001.databinding.Fragment1001GhtkNewsBindingImpl;
import com.bradenex.ghtk1001.databinding.Fragment1001LogDonateListBindingImpl;
import com.bradenex.ghtk1001.databinding.Fragment1001PreviewEditAttachmentBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentCreatePostBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentDashboard1001BindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentGhtkDonationBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentGhtkDonationFeedbackBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentMedia1001SelectionBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentNotificationListBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentPickGallery1001BindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentPostListBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentReactionsNewsBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentSearch1001BindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentTopProductBindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentWomenDay1001BindingImpl;
import com.bradenex.ghtk1001.databinding.FragmentWomenDaySendGreetingBindingImpl;
import com.bradenex.ghtk1001.databinding.GnewDialogEditNoteBindingImpl;
import com.bradenex.ghtk1001.databinding.GnewItemImageMessBindingImpl;
import com.bradenex.ghtk1001.databinding.GnewItemPreviewImageBottomBindingImpl;
import com.bradenex.ghtk1001.databinding.Item1001LogDonateBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemBannerGhtkNewBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemBottomAction1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemCareCommentBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemCareCommentSubBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemCareHeaderSubBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemDonateCreationBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemEditImage1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemEditVideo1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemFilterPostBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemFilterTagGhtkNewBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemHashTagBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemHeaderPostListBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemHidePost1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemImageDetail1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemNotifyV2BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPinPostList1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostAffiliateBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostDonateBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostHeaderBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostImageBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostPollBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostProductBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostShareGameBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostShareGgoldAcademyBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostShareLinkBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostTextBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemPostVideoBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemQuickActionGhtkNewBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemQuickActionHeaderGhtkNewBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemReactionNewsUserChildBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemSearchCategoryBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemStation1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemTipHeaderGhtkNewBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemTopProductBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemUploadPost1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemUserWomenDay1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemViewTypeImageBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemViewTypeVideoBindingImpl;
import com.bradenex.ghtk1001.databinding.ItemWomenDaySentWish1001BindingImpl;
import com.bradenex.ghtk1001.databinding.ItemWomenDayWish1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutAffiliate1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutBottomPostAdminBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutBottomPostBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutBottomPostManageBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutDonate1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostDetailAccountAnonymousBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostListHeader1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderBaseBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderManageBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderReviewPostBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutPostShareLinkBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutProductDetail1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutReviewPostListBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutShareGame1001BindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutShareGgoldAcademyBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutTopPostContentShimmerBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutWomenDayBouquetBindingImpl;
import com.bradenex.ghtk1001.databinding.LayoutWomenDaySendGreetingBindingImpl;
import com.bradenex.ghtk1001.databinding.NewItemFilterPostBindingImpl;
import com.bradenex.ghtk1001.databinding.PopupSelectStation1001BindingImpl;
import com.bradenex.ghtk1001.databinding.PopupSelectUser1001BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances behave the same and share the
 * lookups. Three tables must agree for each layout: the resource-id map, the cases in the two
 * helpers, and the tag map in InnerLayoutIdLookup. A layout present in one of them but missing
 * from another either falls through to null or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because getDataBinder treats a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "not a layout of this module". A layout given 0 here could never
   * be bound.
   */
  private static final int LAYOUT_ACTIVITYGNEWPREVIEWATTACHMENT = 1;

  /**
   * Numbers follow the alphabetical order of the layout names, with ghtk1001_item_notify_v2 placed
   * where item_notify_v2 would sort. No lookup depends on that order; what matters is that each
   * number is unique and lies between 1 and 94.
   */
  private static final int LAYOUT_BOTTOMACTIONDIALOGSTYLEIOS1001 = 2;

  private static final int LAYOUT_DIALOG1001POPUPGHTKNEW = 3;

  private static final int LAYOUT_DIALOGBOTTOMCHOOSEDOWNLOADIMAGEGNEWS = 4;

  private static final int LAYOUT_DIALOGBOTTOMSHETUPLOADPOST = 5;

  private static final int LAYOUT_DIALOGCONFIRMDONATEGHTKCARE = 6;

  private static final int LAYOUT_DIALOGDETAILTOTALDONATION = 7;

  private static final int LAYOUT_DIALOGINVITEINSTALLAPP1001 = 8;

  private static final int LAYOUT_DIALOGPROPERTYSHOP = 9;

  private static final int LAYOUT_DIALOGREJECT1001 = 10;

  private static final int LAYOUT_DIALOGSELECTIONSTATION1001 = 11;

  private static final int LAYOUT_DIALOGTICKGREEN1001 = 12;

  private static final int LAYOUT_FRAGMENT1001GHTKNEWS = 13;

  private static final int LAYOUT_FRAGMENT1001LOGDONATELIST = 14;

  private static final int LAYOUT_FRAGMENT1001PREVIEWEDITATTACHMENT = 15;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARD1001 = 17;

  private static final int LAYOUT_FRAGMENTGHTKDONATION = 18;

  private static final int LAYOUT_FRAGMENTGHTKDONATIONFEEDBACK = 19;

  private static final int LAYOUT_FRAGMENTMEDIA1001SELECTION = 20;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 21;

  private static final int LAYOUT_FRAGMENTPICKGALLERY1001 = 22;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 24;

  private static final int LAYOUT_FRAGMENTREACTIONSNEWS = 25;

  private static final int LAYOUT_FRAGMENTSEARCH1001 = 26;

  private static final int LAYOUT_FRAGMENTTOPPRODUCT = 27;

  private static final int LAYOUT_FRAGMENTWOMENDAY1001 = 28;

  private static final int LAYOUT_FRAGMENTWOMENDAYSENDGREETING = 29;

  private static final int LAYOUT_GNEWDIALOGEDITNOTE = 30;

  private static final int LAYOUT_GNEWITEMIMAGEMESS = 31;

  private static final int LAYOUT_GNEWITEMPREVIEWIMAGEBOTTOM = 32;

  private static final int LAYOUT_ITEM1001LOGDONATE = 33;

  private static final int LAYOUT_ITEMBANNERGHTKNEW = 34;

  private static final int LAYOUT_ITEMBOTTOMACTION1001 = 35;

  private static final int LAYOUT_ITEMCARECOMMENT = 36;

  private static final int LAYOUT_ITEMCARECOMMENTSUB = 37;

  private static final int LAYOUT_ITEMCAREHEADERSUB = 38;

  private static final int LAYOUT_ITEMDONATECREATION = 39;

  private static final int LAYOUT_ITEMEDITIMAGE1001 = 40;

  private static final int LAYOUT_ITEMEDITVIDEO1001 = 41;

  private static final int LAYOUT_ITEMFILTERPOST = 42;

  private static final int LAYOUT_ITEMFILTERTAGGHTKNEW = 43;

  private static final int LAYOUT_ITEMHASHTAG = 44;

  private static final int LAYOUT_ITEMHEADERPOSTLIST = 45;

  private static final int LAYOUT_ITEMHIDEPOST1001 = 46;

  private static final int LAYOUT_ITEMIMAGEDETAIL1001 = 47;

  /**
   * Paired with the resource ghtk1001_item_notify_v2. The constant and the binding class leave out
   * the ghtk1001_ prefix, but the resource name and the tag string both carry it.
   */
  private static final int LAYOUT_ITEMNOTIFYV2 = 48;

  private static final int LAYOUT_ITEMPINPOSTLIST1001 = 49;

  /**
   * The last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMPOSTAFFILIATE = 50;

  /**
   * Starts the second group, since (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1. Moving a constant across the 50/51 boundary means moving its case
   * to the other helper as well.
   */
  private static final int LAYOUT_ITEMPOSTDONATE = 51;

  private static final int LAYOUT_ITEMPOSTHEADER = 52;

  private static final int LAYOUT_ITEMPOSTIMAGE = 53;

  private static final int LAYOUT_ITEMPOSTPOLL = 54;

  private static final int LAYOUT_ITEMPOSTPRODUCT = 55;

  private static final int LAYOUT_ITEMPOSTSHAREGAME = 56;

  private static final int LAYOUT_ITEMPOSTSHAREGGOLDACADEMY = 57;

  private static final int LAYOUT_ITEMPOSTSHARELINK = 58;

  private static final int LAYOUT_ITEMPOSTTEXT = 59;

  private static final int LAYOUT_ITEMPOSTVIDEO = 60;

  private static final int LAYOUT_ITEMQUICKACTIONGHTKNEW = 61;

  private static final int LAYOUT_ITEMQUICKACTIONHEADERGHTKNEW = 62;

  private static final int LAYOUT_ITEMREACTIONNEWSUSERCHILD = 63;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 64;

  private static final int LAYOUT_ITEMSTATION1001 = 65;

  private static final int LAYOUT_ITEMTIPHEADERGHTKNEW = 66;

  private static final int LAYOUT_ITEMTOPPRODUCT = 67;

  private static final int LAYOUT_ITEMUPLOADPOST1001 = 68;

  private static final int LAYOUT_ITEMUSERWOMENDAY1001 = 69;

  private static final int LAYOUT_ITEMVIEWTYPEIMAGE = 70;

  private static final int LAYOUT_ITEMVIEWTYPEVIDEO = 71;

  private static final int LAYOUT_ITEMWOMENDAYSENTWISH1001 = 72;

  private static final int LAYOUT_ITEMWOMENDAYWISH1001 = 73;

  private static final int LAYOUT_LAYOUTAFFILIATE1001 = 74;

  private static final int LAYOUT_LAYOUTBOTTOMPOST = 75;

  private static final int LAYOUT_LAYOUTBOTTOMPOSTADMIN = 76;

  private static final int LAYOUT_LAYOUTBOTTOMPOSTMANAGE = 77;

  private static final int LAYOUT_LAYOUTDONATE1001 = 78;

  private static final int LAYOUT_LAYOUTPOSTDETAILACCOUNTANONYMOUS = 79;

  private static final int LAYOUT_LAYOUTPOSTLISTHEADER1001 = 80;

  private static final int LAYOUT_LAYOUTPOSTLISTHEADERBASE = 81;

  private static final int LAYOUT_LAYOUTPOSTLISTHEADERMANAGE = 82;

  private static final int LAYOUT_LAYOUTPOSTLISTHEADERREVIEWPOST = 83;

  private static final int LAYOUT_LAYOUTPOSTSHARELINK = 84;

  private static final int LAYOUT_LAYOUTPRODUCTDETAIL1001 = 85;

  private static final int LAYOUT_LAYOUTREVIEWPOSTLIST = 86;

  private static final int LAYOUT_LAYOUTSHAREGAME1001 = 87;

  private static final int LAYOUT_LAYOUTSHAREGGOLDACADEMY = 88;

  private static final int LAYOUT_LAYOUTTOPPOSTCONTENTSHIMMER = 89;

  private static final int LAYOUT_LAYOUTWOMENDAYBOUQUET = 90;

  private static final int LAYOUT_LAYOUTWOMENDAYSENDGREETING = 91;

  private static final int LAYOUT_NEWITEMFILTERPOST = 92;

  private static final int LAYOUT_POPUPSELECTSTATION1001 = 93;

  /**
   * The highest number, and it matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A 95th layout would still route to internalGetViewDataBinding1,
   * since (95 - 1) / 50 = 1. Number 101 and above would give a quotient of 2, which
   * getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_POPUPSELECTUSER1001 = 94;

  /**
   * Sparse map from an R.layout resource id to the internal number above. SparseIntArray.get
   * returns 0 for a missing key, which is why the numbering starts at 1. The 94 is an initial
   * capacity equal to the entry count, not a limit on puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // The static block runs when the class is initialized, so the table is complete before any
    // method can read it. Each resource id is put once; a repeated put would overwrite the earlier
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gnew_preview_attachment, LAYOUT_ACTIVITYGNEWPREVIEWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_action_dialog_style_ios_1001, LAYOUT_BOTTOMACTIONDIALOGSTYLEIOS1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_1001_popup_ghtknew, LAYOUT_DIALOG1001POPUPGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_download_image_gnews, LAYOUT_DIALOGBOTTOMCHOOSEDOWNLOADIMAGEGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomshet_upload_post, LAYOUT_DIALOGBOTTOMSHETUPLOADPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_donate_ghtk_care, LAYOUT_DIALOGCONFIRMDONATEGHTKCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_total_donation, LAYOUT_DIALOGDETAILTOTALDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_install_app_1001, LAYOUT_DIALOGINVITEINSTALLAPP1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_property_shop, LAYOUT_DIALOGPROPERTYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reject_1001, LAYOUT_DIALOGREJECT1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection_station_1001, LAYOUT_DIALOGSELECTIONSTATION1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tick_green_1001, LAYOUT_DIALOGTICKGREEN1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1001_ghtk_news, LAYOUT_FRAGMENT1001GHTKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1001_log_donate_list, LAYOUT_FRAGMENT1001LOGDONATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1001_preview_edit_attachment, LAYOUT_FRAGMENT1001PREVIEWEDITATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_1001, LAYOUT_FRAGMENTDASHBOARD1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ghtk_donation, LAYOUT_FRAGMENTGHTKDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ghtk_donation_feedback, LAYOUT_FRAGMENTGHTKDONATIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_1001_selection, LAYOUT_FRAGMENTMEDIA1001SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_gallery_1001, LAYOUT_FRAGMENTPICKGALLERY1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions_news, LAYOUT_FRAGMENTREACTIONSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_1001, LAYOUT_FRAGMENTSEARCH1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_product, LAYOUT_FRAGMENTTOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_women_day_1001, LAYOUT_FRAGMENTWOMENDAY1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_women_day_send_greeting, LAYOUT_FRAGMENTWOMENDAYSENDGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gnew_dialog_edit_note, LAYOUT_GNEWDIALOGEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gnew_item_image_mess, LAYOUT_GNEWITEMIMAGEMESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gnew_item_preview_image_bottom, LAYOUT_GNEWITEMPREVIEWIMAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1001_log_donate, LAYOUT_ITEM1001LOGDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ghtk_new, LAYOUT_ITEMBANNERGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_action_1001, LAYOUT_ITEMBOTTOMACTION1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_comment, LAYOUT_ITEMCARECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_comment_sub, LAYOUT_ITEMCARECOMMENTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_header_sub, LAYOUT_ITEMCAREHEADERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donate_creation, LAYOUT_ITEMDONATECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_image_1001, LAYOUT_ITEMEDITIMAGE1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_video_1001, LAYOUT_ITEMEDITVIDEO1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_post, LAYOUT_ITEMFILTERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tag_ghtk_new, LAYOUT_ITEMFILTERTAGGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hash_tag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_post_list, LAYOUT_ITEMHEADERPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hide_post_1001, LAYOUT_ITEMHIDEPOST1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_detail_1001, LAYOUT_ITEMIMAGEDETAIL1001);
    // The resource name carries a ghtk1001_ prefix but maps to LAYOUT_ITEMNOTIFYV2 like any other
    // entry. This table is keyed by resource id, so the name only matters for the tag string
    // checked later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghtk1001_item_notify_v2, LAYOUT_ITEMNOTIFYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_post_list_1001, LAYOUT_ITEMPINPOSTLIST1001);
    // item_post_affiliate gets 50, the last number built by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_affiliate, LAYOUT_ITEMPOSTAFFILIATE);
    // item_post_donate gets 51 and is therefore built by internalGetViewDataBinding1, not the
    // first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_donate, LAYOUT_ITEMPOSTDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_header, LAYOUT_ITEMPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image, LAYOUT_ITEMPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_poll, LAYOUT_ITEMPOSTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_product, LAYOUT_ITEMPOSTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_share_game, LAYOUT_ITEMPOSTSHAREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_share_ggold_academy, LAYOUT_ITEMPOSTSHAREGGOLDACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_share_link, LAYOUT_ITEMPOSTSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_text, LAYOUT_ITEMPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_video, LAYOUT_ITEMPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_action_ghtk_new, LAYOUT_ITEMQUICKACTIONGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_action_header_ghtk_new, LAYOUT_ITEMQUICKACTIONHEADERGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_news_user_child, LAYOUT_ITEMREACTIONNEWSUSERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_1001, LAYOUT_ITEMSTATION1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_header_ghtk_new, LAYOUT_ITEMTIPHEADERGHTKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_product, LAYOUT_ITEMTOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_post_1001, LAYOUT_ITEMUPLOADPOST1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_women_day_1001, LAYOUT_ITEMUSERWOMENDAY1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_type_image, LAYOUT_ITEMVIEWTYPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_type_video, LAYOUT_ITEMVIEWTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_women_day_sent_wish_1001, LAYOUT_ITEMWOMENDAYSENTWISH1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_women_day_wish_1001, LAYOUT_ITEMWOMENDAYWISH1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_affiliate_1001, LAYOUT_LAYOUTAFFILIATE1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_post, LAYOUT_LAYOUTBOTTOMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_post_admin, LAYOUT_LAYOUTBOTTOMPOSTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_post_manage, LAYOUT_LAYOUTBOTTOMPOSTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_donate_1001, LAYOUT_LAYOUTDONATE1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_detail_account_anonymous, LAYOUT_LAYOUTPOSTDETAILACCOUNTANONYMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_list_header_1001, LAYOUT_LAYOUTPOSTLISTHEADER1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_list_header_base, LAYOUT_LAYOUTPOSTLISTHEADERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_list_header_manage, LAYOUT_LAYOUTPOSTLISTHEADERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_list_header_review_post, LAYOUT_LAYOUTPOSTLISTHEADERREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_share_link, LAYOUT_LAYOUTPOSTSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_1001, LAYOUT_LAYOUTPRODUCTDETAIL1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_post_list, LAYOUT_LAYOUTREVIEWPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_game_1001, LAYOUT_LAYOUTSHAREGAME1001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_ggold_academy, LAYOUT_LAYOUTSHAREGGOLDACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_post_content_shimmer, LAYOUT_LAYOUTTOPPOSTCONTENTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_women_day_bouquet, LAYOUT_LAYOUTWOMENDAYBOUQUET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_women_day_send_greeting, LAYOUT_LAYOUTWOMENDAYSENDGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_filter_post, LAYOUT_NEWITEMFILTERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_station_1001, LAYOUT_POPUPSELECTSTATION1001);
    // The last of the 94 puts. Every internal number from 1 to 94 appears exactly once as a value
    // in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_user_1001, LAYOUT_POPUPSELECTUSER1001);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a matching case it compares the tag with
   * the single string that layout's root must carry, and on a match constructs the binding class
   * over the given view and component. A number with no case here falls out of the switch and
   * yields null, which getDataBinder returns unchanged. A mismatched tag throws instead of
   * returning null, so a view inflated from a different layout is reported rather than bound to
   * the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through into the next even though
    // none uses break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYGNEWPREVIEWATTACHMENT: {
        // The constant string is the receiver of equals, so this comparison cannot throw whatever
        // tag holds. A tag that is not a String, or a String naming any other layout, compares
        // false and reaches the throw below.
        if ("layout/activity_gnew_preview_attachment_0".equals(tag)) {
          // Constructs a new binding object on every call, passing on the component it was given
          // unchanged; nothing in this class caches a binding per view.
          return new ActivityGnewPreviewAttachmentBindingImpl(component, view);
        }
        // The message concatenates the received tag, so it shows that object's toString. For
        // example, a tag of "layout/dialog_reject_1001_0" arriving here reads "The tag for
        // activity_gnew_preview_attachment is invalid. Received: layout/dialog_reject_1001_0".
        throw new IllegalArgumentException("The tag for activity_gnew_preview_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMACTIONDIALOGSTYLEIOS1001: {
        if ("layout/bottom_action_dialog_style_ios_1001_0".equals(tag)) {
          return new BottomActionDialogStyleIos1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_action_dialog_style_ios_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG1001POPUPGHTKNEW: {
        if ("layout/dialog_1001_popup_ghtknew_0".equals(tag)) {
          return new Dialog1001PopupGhtknewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_1001_popup_ghtknew is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMCHOOSEDOWNLOADIMAGEGNEWS: {
        if ("layout/dialog_bottom_choose_download_image_gnews_0".equals(tag)) {
          return new DialogBottomChooseDownloadImageGnewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_choose_download_image_gnews is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHETUPLOADPOST: {
        if ("layout/dialog_bottomshet_upload_post_0".equals(tag)) {
          return new DialogBottomshetUploadPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomshet_upload_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMDONATEGHTKCARE: {
        if ("layout/dialog_confirm_donate_ghtk_care_0".equals(tag)) {
          return new DialogConfirmDonateGhtkCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_donate_ghtk_care is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILTOTALDONATION: {
        if ("layout/dialog_detail_total_donation_0".equals(tag)) {
          return new DialogDetailTotalDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_total_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEINSTALLAPP1001: {
        if ("layout/dialog_invite_install_app_1001_0".equals(tag)) {
          return new DialogInviteInstallApp1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_install_app_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROPERTYSHOP: {
        if ("layout/dialog_property_shop_0".equals(tag)) {
          return new DialogPropertyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_property_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREJECT1001: {
        if ("layout/dialog_reject_1001_0".equals(tag)) {
          return new DialogReject1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTIONSTATION1001: {
        if ("layout/dialog_selection_station_1001_0".equals(tag)) {
          return new DialogSelectionStation1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_station_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTICKGREEN1001: {
        if ("layout/dialog_tick_green_1001_0".equals(tag)) {
          return new DialogTickGreen1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tick_green_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT1001GHTKNEWS: {
        if ("layout/fragment_1001_ghtk_news_0".equals(tag)) {
          return new Fragment1001GhtkNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1001_ghtk_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT1001LOGDONATELIST: {
        if ("layout/fragment_1001_log_donate_list_0".equals(tag)) {
          return new Fragment1001LogDonateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1001_log_donate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT1001PREVIEWEDITATTACHMENT: {
        if ("layout/fragment_1001_preview_edit_attachment_0".equals(tag)) {
          return new Fragment1001PreviewEditAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1001_preview_edit_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPOST: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD1001: {
        if ("layout/fragment_dashboard_1001_0".equals(tag)) {
          return new FragmentDashboard1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGHTKDONATION: {
        if ("layout/fragment_ghtk_donation_0".equals(tag)) {
          return new FragmentGhtkDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ghtk_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGHTKDONATIONFEEDBACK: {
        if ("layout/fragment_ghtk_donation_feedback_0".equals(tag)) {
          return new FragmentGhtkDonationFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ghtk_donation_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA1001SELECTION: {
        if ("layout/fragment_media_1001_selection_0".equals(tag)) {
          return new FragmentMedia1001SelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_1001_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKGALLERY1001: {
        if ("layout/fragment_pick_gallery_1001_0".equals(tag)) {
          return new FragmentPickGallery1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_gallery_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTDETAIL: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTLIST: {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIONSNEWS: {
        if ("layout/fragment_reactions_news_0".equals(tag)) {
          return new FragmentReactionsNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactions_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH1001: {
        if ("layout/fragment_search_1001_0".equals(tag)) {
          return new FragmentSearch1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPRODUCT: {
        if ("layout/fragment_top_product_0".equals(tag)) {
          return new FragmentTopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOMENDAY1001: {
        if ("layout/fragment_women_day_1001_0".equals(tag)) {
          return new FragmentWomenDay1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_women_day_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOMENDAYSENDGREETING: {
        if ("layout/fragment_women_day_send_greeting_0".equals(tag)) {
          return new FragmentWomenDaySendGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_women_day_send_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_GNEWDIALOGEDITNOTE: {
        if ("layout/gnew_dialog_edit_note_0".equals(tag)) {
          return new GnewDialogEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnew_dialog_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_GNEWITEMIMAGEMESS: {
        if ("layout/gnew_item_image_mess_0".equals(tag)) {
          return new GnewItemImageMessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnew_item_image_mess is invalid. Received: " + tag);
      }
      case  LAYOUT_GNEWITEMPREVIEWIMAGEBOTTOM: {
        if ("layout/gnew_item_preview_image_bottom_0".equals(tag)) {
          return new GnewItemPreviewImageBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gnew_item_preview_image_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM1001LOGDONATE: {
        if ("layout/item_1001_log_donate_0".equals(tag)) {
          return new Item1001LogDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_1001_log_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERGHTKNEW: {
        if ("layout/item_banner_ghtk_new_0".equals(tag)) {
          return new ItemBannerGhtkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_ghtk_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMACTION1001: {
        if ("layout/item_bottom_action_1001_0".equals(tag)) {
          return new ItemBottomAction1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_action_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARECOMMENT: {
        if ("layout/item_care_comment_0".equals(tag)) {
          return new ItemCareCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARECOMMENTSUB: {
        if ("layout/item_care_comment_sub_0".equals(tag)) {
          return new ItemCareCommentSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_comment_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAREHEADERSUB: {
        if ("layout/item_care_header_sub_0".equals(tag)) {
          return new ItemCareHeaderSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_header_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDONATECREATION: {
        if ("layout/item_donate_creation_0".equals(tag)) {
          return new ItemDonateCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_donate_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITIMAGE1001: {
        if ("layout/item_edit_image_1001_0".equals(tag)) {
          return new ItemEditImage1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_image_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITVIDEO1001: {
        if ("layout/item_edit_video_1001_0".equals(tag)) {
          return new ItemEditVideo1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_video_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERPOST: {
        if ("layout/item_filter_post_0".equals(tag)) {
          return new ItemFilterPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERTAGGHTKNEW: {
        if ("layout/item_filter_tag_ghtk_new_0".equals(tag)) {
          return new ItemFilterTagGhtkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tag_ghtk_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAG: {
        if ("layout/item_hash_tag_0".equals(tag)) {
          return new ItemHashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hash_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERPOSTLIST: {
        if ("layout/item_header_post_list_0".equals(tag)) {
          return new ItemHeaderPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIDEPOST1001: {
        if ("layout/item_hide_post_1001_0".equals(tag)) {
          return new ItemHidePost1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hide_post_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEDETAIL1001: {
        if ("layout/item_image_detail_1001_0".equals(tag)) {
          return new ItemImageDetail1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_detail_1001 is invalid. Received: " + tag);
      }
      // This case checks against "layout/ghtk1001_item_notify_v2_0", which follows the prefixed
      // resource name rather than the ItemNotifyV2 class name. A root tagged
      // "layout/item_notify_v2_0" would fail this check and throw.
      case  LAYOUT_ITEMNOTIFYV2: {
        if ("layout/ghtk1001_item_notify_v2_0".equals(tag)) {
          return new ItemNotifyV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghtk1001_item_notify_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINPOSTLIST1001: {
        if ("layout/item_pin_post_list_1001_0".equals(tag)) {
          return new ItemPinPostList1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pin_post_list_1001 is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper serves; number 51 goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMPOSTAFFILIATE: {
        if ("layout/item_post_affiliate_0".equals(tag)) {
          return new ItemPostAffiliateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_affiliate is invalid. Received: " + tag);
      }
    }
    // Each number from 1 to 50 has a case above, so when getDataBinder calls this helper for a
    // number in that range, execution never reaches this line.
    return null;
  }

  /**
   * Same shape as internalGetViewDataBinding0, covering internal numbers 51 to 94. It returns a
   * new binding on a tag match, throws IllegalArgumentException on a mismatch, and returns null
   * only for a number without a case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first in this group: (51 - 1) / 50 = 1 sends it here.
      case  LAYOUT_ITEMPOSTDONATE: {
        if ("layout/item_post_donate_0".equals(tag)) {
          return new ItemPostDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTHEADER: {
        if ("layout/item_post_header_0".equals(tag)) {
          return new ItemPostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTIMAGE: {
        if ("layout/item_post_image_0".equals(tag)) {
          return new ItemPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPOLL: {
        if ("layout/item_post_poll_0".equals(tag)) {
          return new ItemPostPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTPRODUCT: {
        if ("layout/item_post_product_0".equals(tag)) {
          return new ItemPostProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHAREGAME: {
        if ("layout/item_post_share_game_0".equals(tag)) {
          return new ItemPostShareGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_share_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHAREGGOLDACADEMY: {
        if ("layout/item_post_share_ggold_academy_0".equals(tag)) {
          return new ItemPostShareGgoldAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_share_ggold_academy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHARELINK: {
        if ("layout/item_post_share_link_0".equals(tag)) {
          return new ItemPostShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTTEXT: {
        if ("layout/item_post_text_0".equals(tag)) {
          return new ItemPostTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTVIDEO: {
        if ("layout/item_post_video_0".equals(tag)) {
          return new ItemPostVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKACTIONGHTKNEW: {
        if ("layout/item_quick_action_ghtk_new_0".equals(tag)) {
          return new ItemQuickActionGhtkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_action_ghtk_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKACTIONHEADERGHTKNEW: {
        if ("layout/item_quick_action_header_ghtk_new_0".equals(tag)) {
          return new ItemQuickActionHeaderGhtkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_action_header_ghtk_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREACTIONNEWSUSERCHILD: {
        if ("layout/item_reaction_news_user_child_0".equals(tag)) {
          return new ItemReactionNewsUserChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reaction_news_user_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCATEGORY: {
        if ("layout/item_search_category_0".equals(tag)) {
          return new ItemSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATION1001: {
        if ("layout/item_station_1001_0".equals(tag)) {
          return new ItemStation1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_station_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPHEADERGHTKNEW: {
        if ("layout/item_tip_header_ghtk_new_0".equals(tag)) {
          return new ItemTipHeaderGhtkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_header_ghtk_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPPRODUCT: {
        if ("layout/item_top_product_0".equals(tag)) {
          return new ItemTopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADPOST1001: {
        if ("layout/item_upload_post_1001_0".equals(tag)) {
          return new ItemUploadPost1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_post_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERWOMENDAY1001: {
        if ("layout/item_user_women_day_1001_0".equals(tag)) {
          return new ItemUserWomenDay1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_women_day_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTYPEIMAGE: {
        if ("layout/item_view_type_image_0".equals(tag)) {
          return new ItemViewTypeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTYPEVIDEO: {
        if ("layout/item_view_type_video_0".equals(tag)) {
          return new ItemViewTypeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_type_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMENDAYSENTWISH1001: {
        if ("layout/item_women_day_sent_wish_1001_0".equals(tag)) {
          return new ItemWomenDaySentWish1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_women_day_sent_wish_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMENDAYWISH1001: {
        if ("layout/item_women_day_wish_1001_0".equals(tag)) {
          return new ItemWomenDayWish1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_women_day_wish_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAFFILIATE1001: {
        if ("layout/layout_affiliate_1001_0".equals(tag)) {
          return new LayoutAffiliate1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_affiliate_1001 is invalid. Received: " + tag);
      }
      // bottom_post, bottom_post_admin and bottom_post_manage are separate layouts. Each has its
      // own number, tag string and binding class, and a root tagged for one of them fails the
      // checks of the other two.
      case  LAYOUT_LAYOUTBOTTOMPOST: {
        if ("layout/layout_bottom_post_0".equals(tag)) {
          return new LayoutBottomPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMPOSTADMIN: {
        if ("layout/layout_bottom_post_admin_0".equals(tag)) {
          return new LayoutBottomPostAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_post_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMPOSTMANAGE: {
        if ("layout/layout_bottom_post_manage_0".equals(tag)) {
          return new LayoutBottomPostManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_post_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDONATE1001: {
        if ("layout/layout_donate_1001_0".equals(tag)) {
          return new LayoutDonate1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donate_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILACCOUNTANONYMOUS: {
        if ("layout/layout_post_detail_account_anonymous_0".equals(tag)) {
          return new LayoutPostDetailAccountAnonymousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_detail_account_anonymous is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTLISTHEADER1001: {
        if ("layout/layout_post_list_header_1001_0".equals(tag)) {
          return new LayoutPostListHeader1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_list_header_1001 is invalid. Received: " + tag);
      }
      // The post_list_header family (_1001, _base, _manage, _review_post) likewise has four
      // distinct numbers and tags, so each variant's root must carry its own exact tag.
      case  LAYOUT_LAYOUTPOSTLISTHEADERBASE: {
        if ("layout/layout_post_list_header_base_0".equals(tag)) {
          return new LayoutPostListHeaderBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_list_header_base is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTLISTHEADERMANAGE: {
        if ("layout/layout_post_list_header_manage_0".equals(tag)) {
          return new LayoutPostListHeaderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_list_header_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTLISTHEADERREVIEWPOST: {
        if ("layout/layout_post_list_header_review_post_0".equals(tag)) {
          return new LayoutPostListHeaderReviewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_list_header_review_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTSHARELINK: {
        if ("layout/layout_post_share_link_0".equals(tag)) {
          return new LayoutPostShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAIL1001: {
        if ("layout/layout_product_detail_1001_0".equals(tag)) {
          return new LayoutProductDetail1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWPOSTLIST: {
        if ("layout/layout_review_post_list_0".equals(tag)) {
          return new LayoutReviewPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREGAME1001: {
        if ("layout/layout_share_game_1001_0".equals(tag)) {
          return new LayoutShareGame1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_game_1001 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREGGOLDACADEMY: {
        if ("layout/layout_share_ggold_academy_0".equals(tag)) {
          return new LayoutShareGgoldAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_ggold_academy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPPOSTCONTENTSHIMMER: {
        if ("layout/layout_top_post_content_shimmer_0".equals(tag)) {
          return new LayoutTopPostContentShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_post_content_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWOMENDAYBOUQUET: {
        if ("layout/layout_women_day_bouquet_0".equals(tag)) {
          return new LayoutWomenDayBouquetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_women_day_bouquet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWOMENDAYSENDGREETING: {
        if ("layout/layout_women_day_send_greeting_0".equals(tag)) {
          return new LayoutWomenDaySendGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_women_day_send_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMFILTERPOST: {
        if ("layout/new_item_filter_post_0".equals(tag)) {
          return new NewItemFilterPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_filter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTSTATION1001: {
        if ("layout/popup_select_station_1001_0".equals(tag)) {
          return new PopupSelectStation1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_station_1001 is invalid. Received: " + tag);
      }
      // Number 94, the highest: (94 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_POPUPSELECTUSER1001: {
        if ("layout/popup_select_user_1001_0".equals(tag)) {
          return new PopupSelectUser1001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_user_1001 is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 94 has a case above, so this null is reached only for a number in
    // that range whose case has been removed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads 0 for any id that is not one of this module's 94 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's ids go on to the tag check; for any other id the view's tag is never
    // read.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helpers compare it to the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before any helper runs, with a plain RuntimeException. A wrong
        // but non-null tag instead produces the IllegalArgumentException thrown in the helpers, so
        // callers see two different exception types for the two cases.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 94: (51 - 1) / 50 = 1 and (94 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids that are not in this module, and for a quotient other than 0 or 1, which the
    // 1 to 94 range never produces.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, so ids from other modules skip
    // the tag check here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both after a passed tag check and for ids not in this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers that class's
    // static block.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 94-entry map is built on the first call that gets past the null check, not when this mapper
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int and unboxes tmpVal only in the non-null branch, so a missing
    // key gives 0 instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; later calls only read the
    // finished array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The data binding library's own base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.gchat.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.ktxlibrary.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new com.belmerel.fbreaction.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    // Every entry uses a fully qualified class name, so none of these mappers needs an import;
    // adding a dependency means adding one more line here.
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by their numbers 0 to 18. As a static nested class it is
   * initialized only on first use, which is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 19 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Number 0 maps to "_all", the name data binding uses for the id that stands for every
      // property at once. The remaining names follow in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "attachment");
      sKeys.put(3, "buyerAdapter");
      sKeys.put(4, "conversation");
      sKeys.put(5, "dialog");
      sKeys.put(6, "email");
      sKeys.put(7, "friend");
      sKeys.put(8, "index");
      sKeys.put(9, "isBottom");
      sKeys.put(10, "isTop");
      // Example: convertBrIdToString(11) returns "item".
      sKeys.put(11, "item");
      sKeys.put(12, "model");
      sKeys.put(13, "receiver");
      sKeys.put(14, "requestItem");
      sKeys.put(15, "scrollListener");
      sKeys.put(16, "url");
      // "viewModel" and "vm" are separate variable names with separate numbers, 17 and 18, so a
      // lookup by one never returns the other.
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, for getLayoutId. Each key is "layout/" plus the
   * resource name plus "_0", the same string the switch helpers accept, so a renamed layout must
   * be changed in both places. Loaded only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per internal number, 94 in all. The 94 is HashMap's initial capacity, not a cap on
     * its size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Values use the fully qualified R class of this same package, which is the R that
      // INTERNAL_LAYOUT_ID_LOOKUP refers to without qualification, so both tables hold the same
      // resource ids.
      sKeys.put("layout/activity_gnew_preview_attachment_0", com.bradenex.ghtk1001.R.layout.activity_gnew_preview_attachment);
      sKeys.put("layout/bottom_action_dialog_style_ios_1001_0", com.bradenex.ghtk1001.R.layout.bottom_action_dialog_style_ios_1001);
      sKeys.put("layout/dialog_1001_popup_ghtknew_0", com.bradenex.ghtk1001.R.layout.dialog_1001_popup_ghtknew);
      sKeys.put("layout/dialog_bottom_choose_download_image_gnews_0", com.bradenex.ghtk1001.R.layout.dialog_bottom_choose_download_image_gnews);
      sKeys.put("layout/dialog_bottomshet_upload_post_0", com.bradenex.ghtk1001.R.layout.dialog_bottomshet_upload_post);
      sKeys.put("layout/dialog_confirm_donate_ghtk_care_0", com.bradenex.ghtk1001.R.layout.dialog_confirm_donate_ghtk_care);
      sKeys.put("layout/dialog_detail_total_donation_0", com.bradenex.ghtk1001.R.layout.dialog_detail_total_donation);
      sKeys.put("layout/dialog_invite_install_app_1001_0", com.bradenex.ghtk1001.R.layout.dialog_invite_install_app_1001);
      sKeys.put("layout/dialog_property_shop_0", com.bradenex.ghtk1001.R.layout.dialog_property_shop);
      sKeys.put("layout/dialog_reject_1001_0", com.bradenex.ghtk1001.R.layout.dialog_reject_1001);
      sKeys.put("layout/dialog_selection_station_1001_0", com.bradenex.ghtk1001.R.layout.dialog_selection_station_1001);
      sKeys.put("layout/dialog_tick_green_1001_0", com.bradenex.ghtk1001.R.layout.dialog_tick_green_1001);
      sKeys.put("layout/fragment_1001_ghtk_news_0", com.bradenex.ghtk1001.R.layout.fragment_1001_ghtk_news);
      sKeys.put("layout/fragment_1001_log_donate_list_0", com.bradenex.ghtk1001.R.layout.fragment_1001_log_donate_list);
      sKeys.put("layout/fragment_1001_preview_edit_attachment_0", com.bradenex.ghtk1001.R.layout.fragment_1001_preview_edit_attachment);
      sKeys.put("layout/fragment_create_post_0", com.bradenex.ghtk1001.R.layout.fragment_create_post);
      sKeys.put("layout/fragment_dashboard_1001_0", com.bradenex.ghtk1001.R.layout.fragment_dashboard_1001);
      sKeys.put("layout/fragment_ghtk_donation_0", com.bradenex.ghtk1001.R.layout.fragment_ghtk_donation);
      sKeys.put("layout/fragment_ghtk_donation_feedback_0", com.bradenex.ghtk1001.R.layout.fragment_ghtk_donation_feedback);
      sKeys.put("layout/fragment_media_1001_selection_0", com.bradenex.ghtk1001.R.layout.fragment_media_1001_selection);
      sKeys.put("layout/fragment_notification_list_0", com.bradenex.ghtk1001.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_pick_gallery_1001_0", com.bradenex.ghtk1001.R.layout.fragment_pick_gallery_1001);
      sKeys.put("layout/fragment_post_detail_0", com.bradenex.ghtk1001.R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_list_0", com.bradenex.ghtk1001.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_reactions_news_0", com.bradenex.ghtk1001.R.layout.fragment_reactions_news);
      sKeys.put("layout/fragment_search_1001_0", com.bradenex.ghtk1001.R.layout.fragment_search_1001);
      sKeys.put("layout/fragment_top_product_0", com.bradenex.ghtk1001.R.layout.fragment_top_product);
      sKeys.put("layout/fragment_women_day_1001_0", com.bradenex.ghtk1001.R.layout.fragment_women_day_1001);
      sKeys.put("layout/fragment_women_day_send_greeting_0", com.bradenex.ghtk1001.R.layout.fragment_women_day_send_greeting);
      sKeys.put("layout/gnew_dialog_edit_note_0", com.bradenex.ghtk1001.R.layout.gnew_dialog_edit_note);
      sKeys.put("layout/gnew_item_image_mess_0", com.bradenex.ghtk1001.R.layout.gnew_item_image_mess);
      sKeys.put("layout/gnew_item_preview_image_bottom_0", com.bradenex.ghtk1001.R.layout.gnew_item_preview_image_bottom);
      sKeys.put("layout/item_1001_log_donate_0", com.bradenex.ghtk1001.R.layout.item_1001_log_donate);
      sKeys.put("layout/item_banner_ghtk_new_0", com.bradenex.ghtk1001.R.layout.item_banner_ghtk_new);
      sKeys.put("layout/item_bottom_action_1001_0", com.bradenex.ghtk1001.R.layout.item_bottom_action_1001);
      sKeys.put("layout/item_care_comment_0", com.bradenex.ghtk1001.R.layout.item_care_comment);
      sKeys.put("layout/item_care_comment_sub_0", com.bradenex.ghtk1001.R.layout.item_care_comment_sub);
      sKeys.put("layout/item_care_header_sub_0", com.bradenex.ghtk1001.R.layout.item_care_header_sub);
      sKeys.put("layout/item_donate_creation_0", com.bradenex.ghtk1001.R.layout.item_donate_creation);
      sKeys.put("layout/item_edit_image_1001_0", com.bradenex.ghtk1001.R.layout.item_edit_image_1001);
      sKeys.put("layout/item_edit_video_1001_0", com.bradenex.ghtk1001.R.layout.item_edit_video_1001);
      sKeys.put("layout/item_filter_post_0", com.bradenex.ghtk1001.R.layout.item_filter_post);
      sKeys.put("layout/item_filter_tag_ghtk_new_0", com.bradenex.ghtk1001.R.layout.item_filter_tag_ghtk_new);
      sKeys.put("layout/item_hash_tag_0", com.bradenex.ghtk1001.R.layout.item_hash_tag);
      sKeys.put("layout/item_header_post_list_0", com.bradenex.ghtk1001.R.layout.item_header_post_list);
      sKeys.put("layout/item_hide_post_1001_0", com.bradenex.ghtk1001.R.layout.item_hide_post_1001);
      sKeys.put("layout/item_image_detail_1001_0", com.bradenex.ghtk1001.R.layout.item_image_detail_1001);
      // Keyed by the prefixed resource name, matching the tag that the LAYOUT_ITEMNOTIFYV2 case
      // checks. Keying it as "layout/item_notify_v2_0" would make getLayoutId return 0 for the tag
      // the view actually carries.
      sKeys.put("layout/ghtk1001_item_notify_v2_0", com.bradenex.ghtk1001.R.layout.ghtk1001_item_notify_v2);
      sKeys.put("layout/item_pin_post_list_1001_0", com.bradenex.ghtk1001.R.layout.item_pin_post_list_1001);
      sKeys.put("layout/item_post_affiliate_0", com.bradenex.ghtk1001.R.layout.item_post_affiliate);
      sKeys.put("layout/item_post_donate_0", com.bradenex.ghtk1001.R.layout.item_post_donate);
      sKeys.put("layout/item_post_header_0", com.bradenex.ghtk1001.R.layout.item_post_header);
      sKeys.put("layout/item_post_image_0", com.bradenex.ghtk1001.R.layout.item_post_image);
      sKeys.put("layout/item_post_poll_0", com.bradenex.ghtk1001.R.layout.item_post_poll);
      sKeys.put("layout/item_post_product_0", com.bradenex.ghtk1001.R.layout.item_post_product);
      sKeys.put("layout/item_post_share_game_0", com.bradenex.ghtk1001.R.layout.item_post_share_game);
      sKeys.put("layout/item_post_share_ggold_academy_0", com.bradenex.ghtk1001.R.layout.item_post_share_ggold_academy);
      sKeys.put("layout/item_post_share_link_0", com.bradenex.ghtk1001.R.layout.item_post_share_link);
      sKeys.put("layout/item_post_text_0", com.bradenex.ghtk1001.R.layout.item_post_text);
      sKeys.put("layout/item_post_video_0", com.bradenex.ghtk1001.R.layout.item_post_video);
      sKeys.put("layout/item_quick_action_ghtk_new_0", com.bradenex.ghtk1001.R.layout.item_quick_action_ghtk_new);
      sKeys.put("layout/item_quick_action_header_ghtk_new_0", com.bradenex.ghtk1001.R.layout.item_quick_action_header_ghtk_new);
      sKeys.put("layout/item_reaction_news_user_child_0", com.bradenex.ghtk1001.R.layout.item_reaction_news_user_child);
      sKeys.put("layout/item_search_category_0", com.bradenex.ghtk1001.R.layout.item_search_category);
      sKeys.put("layout/item_station_1001_0", com.bradenex.ghtk1001.R.layout.item_station_1001);
      sKeys.put("layout/item_tip_header_ghtk_new_0", com.bradenex.ghtk1001.R.layout.item_tip_header_ghtk_new);
      sKeys.put("layout/item_top_product_0", com.bradenex.ghtk1001.R.layout.item_top_product);
      sKeys.put("layout/item_upload_post_1001_0", com.bradenex.ghtk1001.R.layout.item_upload_post_1001);
      sKeys.put("layout/item_user_women_day_1001_0", com.bradenex.ghtk1001.R.layout.item_user_women_day_1001);
      sKeys.put("layout/item_view_type_image_0", com.bradenex.ghtk1001.R.layout.item_view_type_image);
      sKeys.put("layout/item_view_type_video_0", com.bradenex.ghtk1001.R.layout.item_view_type_video);
      sKeys.put("layout/item_women_day_sent_wish_1001_0", com.bradenex.ghtk1001.R.layout.item_women_day_sent_wish_1001);
      sKeys.put("layout/item_women_day_wish_1001_0", com.bradenex.ghtk1001.R.layout.item_women_day_wish_1001);
      sKeys.put("layout/layout_affiliate_1001_0", com.bradenex.ghtk1001.R.layout.layout_affiliate_1001);
      sKeys.put("layout/layout_bottom_post_0", com.bradenex.ghtk1001.R.layout.layout_bottom_post);
      sKeys.put("layout/layout_bottom_post_admin_0", com.bradenex.ghtk1001.R.layout.layout_bottom_post_admin);
      sKeys.put("layout/layout_bottom_post_manage_0", com.bradenex.ghtk1001.R.layout.layout_bottom_post_manage);
      sKeys.put("layout/layout_donate_1001_0", com.bradenex.ghtk1001.R.layout.layout_donate_1001);
      sKeys.put("layout/layout_post_detail_account_anonymous_0", com.bradenex.ghtk1001.R.layout.layout_post_detail_account_anonymous);
      sKeys.put("layout/layout_post_list_header_1001_0", com.bradenex.ghtk1001.R.layout.layout_post_list_header_1001);
      sKeys.put("layout/layout_post_list_header_base_0", com.bradenex.ghtk1001.R.layout.layout_post_list_header_base);
      sKeys.put("layout/layout_post_list_header_manage_0", com.bradenex.ghtk1001.R.layout.layout_post_list_header_manage);
      sKeys.put("layout/layout_post_list_header_review_post_0", com.bradenex.ghtk1001.R.layout.layout_post_list_header_review_post);
      sKeys.put("layout/layout_post_share_link_0", com.bradenex.ghtk1001.R.layout.layout_post_share_link);
      sKeys.put("layout/layout_product_detail_1001_0", com.bradenex.ghtk1001.R.layout.layout_product_detail_1001);
      sKeys.put("layout/layout_review_post_list_0", com.bradenex.ghtk1001.R.layout.layout_review_post_list);
      sKeys.put("layout/layout_share_game_1001_0", com.bradenex.ghtk1001.R.layout.layout_share_game_1001);
      sKeys.put("layout/layout_share_ggold_academy_0", com.bradenex.ghtk1001.R.layout.layout_share_ggold_academy);
      sKeys.put("layout/layout_top_post_content_shimmer_0", com.bradenex.ghtk1001.R.layout.layout_top_post_content_shimmer);
      sKeys.put("layout/layout_women_day_bouquet_0", com.bradenex.ghtk1001.R.layout.layout_women_day_bouquet);
      sKeys.put("layout/layout_women_day_send_greeting_0", com.bradenex.ghtk1001.R.layout.layout_women_day_send_greeting);
      sKeys.put("layout/new_item_filter_post_0", com.bradenex.ghtk1001.R.layout.new_item_filter_post);
      sKeys.put("layout/popup_select_station_1001_0", com.bradenex.ghtk1001.R.layout.popup_select_station_1001);
      // The last of the 94 keys. A tag missing from this map makes getLayoutId return 0 even when
      // getDataBinder would accept the same tag.
      sKeys.put("layout/popup_select_user_1001_0", com.bradenex.ghtk1001.R.layout.popup_select_user_1001);
    }
  }
}
