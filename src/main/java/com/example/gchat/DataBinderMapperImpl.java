/*
 * Resolves data binding requests for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the generated binding class for that layout and builds it. A
 * resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id; the switch in
 * getDataBinder uses that id to choose a case, and the root view's tag must then equal the
 * layout's expected tag string before the binding is constructed. getLayoutId goes the other way,
 * from a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric binding-variable id into its name through InnerBrLookup. All three tables are
 * static and filled once by static initializers, so instances hold no state of their own.
 * collectDependencies names two more mappers for layouts this class does not list.
 */
package com.example.gchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.databinding.DialogFragmentSearchPostOfficeBindingImpl;
import com.example.gchat.databinding.ActivityContainerChatRequestBindingImpl;
import com.example.gchat.databinding.ActivityContainerInternalBindingImpl;
import com.example.gchat.databinding.ActivityExternalChatDetailsBindingImpl;
import com.example.gchat.databinding.ActivityPreviewImageBindingImpl;
import com.example.gchat.databinding.AddMemberHeaderSearchLayoutV2BindingImpl;
import com.example.gchat.databinding.AddMemberHeaderTitleSearchLayoutBindingImpl;
import com.example.gchat.databinding.AppointmentItemBindingImpl;
import com.example.gchat.databinding.BottomSheetProductListBindingImpl;
import com.example.gchat.databinding.BtnsEmailDetailItemBindingImpl;
import com.example.gchat.databinding.ChannelDetailHeaderBindingImpl;
import com.example.gchat.databinding.ChatShimmerItemLeftBindingImpl;
import com.example.gchat.databinding.ChatShimmerItemLeftShortBindingImpl;
import com.example.gchat.databinding.ChatShimmerItemRightBindingImpl;
import com.example.gchat.databinding.ChatShimmerItemRightShortBindingImpl;
import com.example.gchat.databinding.ChooseDayDialogV3BindingImpl;
import com.example.gchat.databinding.DialogFragmentAreaFilterBindingImpl;
import com.example.gchat.databinding.DialogFragmentPostOfficeDetailBindingImpl;
import com.example.gchat.databinding.DialogInputBarcodeBindingImpl;
import com.example.gchat.databinding.DialogInviteMemberBookingGchatBindingImpl;
import com.example.gchat.databinding.DialogListOrderBindingImpl;
import com.example.gchat.databinding.DialogMeetingDetailBindingImpl;
import com.example.gchat.databinding.DialogRejectQltsBindingImpl;
import com.example.gchat.databinding.DialogSearchUserOfferHrInternalBindingImpl;
import com.example.gchat.databinding.DialogTimeDatePickerGchatBindingImpl;
import com.example.gchat.databinding.DialogWhatNewAppBindingImpl;
import com.example.gchat.databinding.EmailContactInfoLayoutBindingImpl;
import com.example.gchat.databinding.EmailContactItemBindingImpl;
import com.example.gchat.databinding.ExpandFullMailItemBindingImpl;
import com.example.gchat.databinding.FilterPageViewBindingImpl;
import com.example.gchat.databinding.FilterTagViewBindingImpl;
import com.example.gchat.databinding.FragmentAccountProfileBindingImpl;
import com.example.gchat.databinding.FragmentAddFriendV2BindingImpl;
import com.example.gchat.databinding.FragmentAddMemberBindingImpl;
import com.example.gchat.databinding.FragmentAddMemberToTeamBindingImpl;
import com.example.gchat.databinding.FragmentAddTeamBindingImpl;
import com.example.gchat.databinding.FragmentAssignTagDialogV2BindingImpl;
import com.example.gchat.databinding.FragmentAssignTagV2BindingImpl;
import com.example.gchat.databinding.FragmentAssignTagV3BindingImpl;
import com.example.gchat.databinding.FragmentAssignTagsColorBindingImpl;
import com.example.gchat.databinding.FragmentBottomContainerBindingImpl;
import com.example.gchat.databinding.FragmentChannelDetailV2BindingImpl;
import com.example.gchat.databinding.FragmentChannelGalleryBindingImpl;
import com.example.gchat.databinding.FragmentCreateChatBindingImpl;
import com.example.gchat.databinding.FragmentCreateOfferHrInternalBindingImpl;
import com.example.gchat.databinding.FragmentCreatePollBindingImpl;
import com.example.gchat.databinding.FragmentCreateSosMeBindingImpl;
import com.example.gchat.databinding.FragmentCustomerAddressBindingImpl;
import com.example.gchat.databinding.FragmentDetailOrderV2BindingImpl;
import com.example.gchat.databinding.FragmentDialogSearchLocationBindingImpl;
import com.example.gchat.databinding.FragmentEmailDetailsBindingImpl;
import com.example.gchat.databinding.FragmentFileViewerBindingImpl;
import com.example.gchat.databinding.FragmentFilterUserMailBindingImpl;
import com.example.gchat.databinding.FragmentGchatNotificationBindingImpl;
import com.example.gchat.databinding.FragmentInfoUserBindingImpl;
import com.example.gchat.databinding.FragmentInviteGroupBindingImpl;
import com.example.gchat.databinding.FragmentListMailWithChannelBindingImpl;
import com.example.gchat.databinding.FragmentLookupBindingImpl;
import com.example.gchat.databinding.FragmentManageTagBindingImpl;
import com.example.gchat.databinding.FragmentManageTeamBindingImpl;
import com.example.gchat.databinding.FragmentManageTeamMembersBindingImpl;
import com.example.gchat.databinding.FragmentMessageActionBindingImpl;
import com.example.gchat.databinding.FragmentNotificationSetupBindingImpl;
import com.example.gchat.databinding.FragmentOrderCustomerReportBindingImpl;
import com.example.gchat.databinding.FragmentPollDetailBindingImpl;
import com.example.gchat.databinding.FragmentPreviewQuickAnswerGchatBindingImpl;
import com.example.gchat.databinding.FragmentPrivacyChatBindingImpl;
import com.example.gchat.databinding.FragmentQrShareBindingImpl;
import com.example.gchat.databinding.FragmentScanQrBindingImpl;
import com.example.gchat.databinding.FragmentScanQrViewBindingImpl;
import com.example.gchat.databinding.FragmentSearchAllFragmentV2BindingImpl;
import com.example.gchat.databinding.FragmentSearchMailBindingImpl;
import com.example.gchat.databinding.FragmentSelectStickerBindingImpl;
import com.example.gchat.databinding.FragmentSendEmailBindingImpl;
import com.example.gchat.databinding.FragmentStickerBindingImpl;
import com.example.gchat.databinding.FragmentSendFeedbackBindingImpl;
import com.example.gchat.databinding.FragmentSettingPersonalBindingImpl;
import com.example.gchat.databinding.FragmentShareContactBindingImpl;
import com.example.gchat.databinding.FragmentShareLocationV2BindingImpl;
import com.example.gchat.databinding.FragmentShowLocationBindingImpl;
import com.example.gchat.databinding.FragmentUserListBindingImpl;
import com.example.gchat.databinding.GPageManagerBindingImpl;
import com.example.gchat.databinding.InternalDialogAddBookmarkBindingImpl;
import com.example.gchat.databinding.InternalDialogOrdersV2BindingImpl;
import com.example.gchat.databinding.InternalFilterCustomerBindingImpl;
import com.example.gchat.databinding.InternalFragmentConversationInternalV2BindingImpl;
import com.example.gchat.databinding.InternalFragmentFileViewerBindingImpl;
import com.example.gchat.databinding.InternalFragmentListFriendV2BindingImpl;
import com.example.gchat.databinding.InternalFragmentListInternalConversationsV2BindingImpl;
import com.example.gchat.databinding.InternalFragmentListPhoneContactV2BindingImpl;
import com.example.gchat.databinding.InternalFragmentSelectCustomerBindingImpl;
import com.example.gchat.databinding.InternalFragmentSendMessageBindingImpl;
import com.example.gchat.databinding.InternalGalleryFragmentBindingImpl;
import com.example.gchat.databinding.InternalItemAddMemberBindingImpl;
import com.example.gchat.databinding.InternalItemAddOrderBindingImpl;
import com.example.gchat.databinding.InternalItemAmountBindingImpl;
import com.example.gchat.databinding.InternalItemGridImageBindingImpl;
import com.example.gchat.databinding.InternalItemGridVideoBindingImpl;
import com.example.gchat.databinding.InternalItemInfoReceiverAddressBindingImpl;
import com.example.gchat.databinding.InternalItemManageTeamBindingImpl;
import com.example.gchat.databinding.InternalItemManageTeamMemberBindingImpl;
import com.example.gchat.databinding.InternalItemMemberBindingImpl;
import com.example.gchat.databinding.InternalItemNotificationBindingImpl;
import com.example.gchat.databinding.InternalItemOrderPackageBuyerBindingImpl;
import com.example.gchat.databinding.InternalItemOrderPackageBuyerV2BindingImpl;
import com.example.gchat.databinding.InternalItemOrderPackageShopBindingImpl;
import com.example.gchat.databinding.InternalItemOrderPackageShopV2BindingImpl;
import com.example.gchat.databinding.InternalItemPackageCouponBindingImpl;
import com.example.gchat.databinding.InternalItemPackageCouponOutBindingImpl;
import com.example.gchat.databinding.InternalItemPackageExternalBindingImpl;
import com.example.gchat.databinding.InternalItemPackageExternalInBindingImpl;
import com.example.gchat.databinding.InternalItemPaddingBindingImpl;
import com.example.gchat.databinding.InternalItemPhoneContactBindingImpl;
import com.example.gchat.databinding.InternalItemProductLayoutBindingImpl;
import com.example.gchat.databinding.InternalItemProductSelectedBindingImpl;
import com.example.gchat.databinding.InternalItemReceiveOrderBindingImpl;
import com.example.gchat.databinding.InternalItemRequestPackageV2BindingImpl;
import com.example.gchat.databinding.InternalItemSearchAllBindingImpl;
import com.example.gchat.databinding.InternalItemSearchAllHeaderBindingImpl;
import com.example.gchat.databinding.InternalItemSelectedGroupBindingImpl;
import com.example.gchat.databinding.InternalItemSendOrderBindingImpl;
import com.example.gchat.databinding.InternalItemShareContactSearchBindingImpl;
import com.example.gchat.databinding.InternalItemSuggestAddMemberBindingImpl;
import com.example.gchat.databinding.InternalLayoutCountDownTimeViewBindingImpl;
import com.example.gchat.databinding.InternalLayoutPackageSessionViewBindingImpl;
import com.example.gchat.databinding.InternalLayoutPackageViewBindingImpl;
import com.example.gchat.databinding.InviteIghtkBindingImpl;
import com.example.gchat.databinding.ItemActionConfigPagesLayoutBindingImpl;
import com.example.gchat.databinding.ItemAreaBindingImpl;
import com.example.gchat.databinding.ItemAttachmentEmailBindingImpl;
import com.example.gchat.databinding.ItemAttachmentFileBindingImpl;
import com.example.gchat.databinding.ItemAttachmentImageEmailBindingImpl;
import com.example.gchat.databinding.ItemAttachmentMediaBindingImpl;
import com.example.gchat.databinding.ItemBlockShopBindingImpl;
import com.example.gchat.databinding.ItemBookmarkDocumentGridBindingImpl;
import com.example.gchat.databinding.ItemBookmarkDocumentHorizontalBindingImpl;
import com.example.gchat.databinding.ItemBookmarkHorizontalBindingImpl;
import com.example.gchat.databinding.ItemBookmarkMediaGridBindingImpl;
import com.example.gchat.databinding.ItemBookmarkMediaHorizontalBindingImpl;
import com.example.gchat.databinding.ItemBuyerLayoutBindingImpl;
import com.example.gchat.databinding.ItemCampaignProductImageBindingImpl;
import com.example.gchat.databinding.ItemCauseReviewBindingImpl;
import com.example.gchat.databinding.ItemChannelChatLayoutBindingImpl;
import com.example.gchat.databinding.ItemChannelForSearchLayoutBindingImpl;
import com.example.gchat.databinding.ItemChatBlockBindingImpl;
import com.example.gchat.databinding.ItemColorBindingImpl;
import com.example.gchat.databinding.ItemConfirmQltsEnableScanBindingImpl;
import com.example.gchat.databinding.ItemConfirmQltsNoneBindingImpl;
import com.example.gchat.databinding.ItemConversationLayoutBindingImpl;
import com.example.gchat.databinding.ItemConversationV2BindingImpl;
import com.example.gchat.databinding.ItemCreateOfferHrReasonBindingImpl;
import com.example.gchat.databinding.ItemCustomerChatLayoutBindingImpl;
import com.example.gchat.databinding.ItemDeliveryAddressBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputContentImageBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputRadioBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputSearchBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputSelectBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputSwitchBindingImpl;
import com.example.gchat.databinding.ItemFriendChannelLayoutBindingImpl;
import com.example.gchat.databinding.ItemFriendConversationLayoutBindingImpl;
import com.example.gchat.databinding.ItemFriendLayoutBindingImpl;
import com.example.gchat.databinding.ItemGalleryHorizontalBindingImpl;
import com.example.gchat.databinding.ItemGalleryImageSelectedBindingImpl;
import com.example.gchat.databinding.ItemGalleryLinkLayoutBindingImpl;
import com.example.gchat.databinding.ItemGalleryUrlImageSelectedBindingImpl;
import com.example.gchat.databinding.ItemGroupFriendLayoutBindingImpl;
import com.example.gchat.databinding.ItemHeaderCreateContactBindingImpl;
import com.example.gchat.databinding.ItemHeaderPageLayoutBindingImpl;
import com.example.gchat.databinding.ItemHeaderPageMoreLayoutBindingImpl;
import com.example.gchat.databinding.ItemInputSearchBindingImpl;
import com.example.gchat.databinding.ItemInputSelectBindingImpl;
import com.example.gchat.databinding.ItemListOrderCmtFbBindingImpl;
import com.example.gchat.databinding.ItemListOrderV2BindingImpl;
import com.example.gchat.databinding.ItemListOrderV3BindingImpl;
import com.example.gchat.databinding.ItemLookupResultLayoutBindingImpl;
import com.example.gchat.databinding.ItemMemberChannelDetailV2BindingImpl;
import com.example.gchat.databinding.ItemMemberVerticalBindingImpl;
import com.example.gchat.databinding.ItemMessageAppointmentBindingImpl;
import com.example.gchat.databinding.ItemMessageAppointmentReminderBindingImpl;
import com.example.gchat.databinding.ItemMessageChatContractBindingImpl;
import com.example.gchat.databinding.ItemMessageChatContractOutBindingImpl;
import com.example.gchat.databinding.ItemMessageChatLessonBindingImpl;
import com.example.gchat.databinding.ItemMessageEditAppointmentBindingImpl;
import com.example.gchat.databinding.ItemMessageLinkOrderInBindingImpl;
import com.example.gchat.databinding.ItemMessageLinkOrderOutBindingImpl;
import com.example.gchat.databinding.ItemMessageMailBindingImpl;
import com.example.gchat.databinding.ItemMessagePackageRatingReviewBindingImpl;
import com.example.gchat.databinding.ItemMessagePackageRatingReviewOutBindingImpl;
import com.example.gchat.databinding.ItemMessagePostInBindingImpl;
import com.example.gchat.databinding.ItemMessagePostOutBindingImpl;
import com.example.gchat.databinding.ItemMessageProductImageBindingImpl;
import com.example.gchat.databinding.ItemMessageProductImageOutBindingImpl;
import com.example.gchat.databinding.ItemMessageProductInBindingImpl;
import com.example.gchat.databinding.ItemMessageProductOutBindingImpl;
import com.example.gchat.databinding.ItemMessageQuoteBindingImpl;
import com.example.gchat.databinding.ItemMessageShareContactInGroupV2BindingImpl;
import com.example.gchat.databinding.ItemMessageTrainingInBindingImpl;
import com.example.gchat.databinding.ItemMoreBindingImpl;
import com.example.gchat.databinding.ItemMsgAttachmentPdfV2BindingImpl;
import com.example.gchat.databinding.ItemMsgAttachmentV2BindingImpl;
import com.example.gchat.databinding.ItemMsgChangePasswordBindingImpl;
import com.example.gchat.databinding.ItemMsgGalleryImageV2BindingImpl;
import com.example.gchat.databinding.ItemMsgGalleryMoreV2BindingImpl;
import com.example.gchat.databinding.ItemMsgGalleryVideoV2BindingImpl;
import com.example.gchat.databinding.ItemMsgMediaAudioV2BindingImpl;
import com.example.gchat.databinding.ItemMsgMediaV2BindingImpl;
import com.example.gchat.databinding.ItemMsgRouteXfastBindingImpl;
import com.example.gchat.databinding.ItemMsgUpdateEkycBindingImpl;
import com.example.gchat.databinding.ItemNotificationTicketViewBindingImpl;
import com.example.gchat.databinding.ItemNotifyV2BindingImpl;
import com.example.gchat.databinding.ItemOfferHrInternalBindingImpl;
import com.example.gchat.databinding.ItemOperationChatLayoutBindingImpl;
import com.example.gchat.databinding.ItemPageExpiredLayoutBindingImpl;
import com.example.gchat.databinding.ItemPageManagerBindingImpl;
import com.example.gchat.databinding.ItemPageManagerV2BindingImpl;
import com.example.gchat.databinding.ItemPersonalBindingImpl;
import com.example.gchat.databinding.ItemPersonalHorizontalBindingImpl;
import com.example.gchat.databinding.ItemPersonalSelectedBindingImpl;
import com.example.gchat.databinding.ItemPollMessageBindingImpl;
import com.example.gchat.databinding.ItemPostOfficeBindingImpl;
import com.example.gchat.databinding.ItemQuickAnswerListHorizontalBindingImpl;
import com.example.gchat.databinding.ItemRemindBookingBindingImpl;
import com.example.gchat.databinding.ItemRepeatBookingBindingImpl;
import com.example.gchat.databinding.ItemSameGroupBindingImpl;
import com.example.gchat.databinding.ItemSaveMessageBindingImpl;
import com.example.gchat.databinding.ItemSaveMessageV2BindingImpl;
import com.example.gchat.databinding.ItemSayHiBindingImpl;
import com.example.gchat.databinding.ItemSearchChannelBindingImpl;
import com.example.gchat.databinding.ItemSearchGroupCustomerBindingImpl;
import com.example.gchat.databinding.ItemSearchViewBindingImpl;
import com.example.gchat.databinding.ItemSelectMultipleFilterLayoutBindingImpl;
import com.example.gchat.databinding.ItemSosListBindingImpl;
import com.example.gchat.databinding.ItemSosmeRequestChatBindingImpl;
import com.example.gchat.databinding.ItemTabMiniChatBindingImpl;
import com.example.gchat.databinding.ItemTextBookmarkHorizontalBindingImpl;
import com.example.gchat.databinding.ItemTextMessageBindingImpl;
import com.example.gchat.databinding.ItemUserEmailBindingImpl;
import com.example.gchat.databinding.ItemUserInforBindingImpl;
import com.example.gchat.databinding.ItemVoteTabPollBindingImpl;
import com.example.gchat.databinding.ItemWorkTimeBindingImpl;
import com.example.gchat.databinding.LayoutAlertSyncContactDialogFragmentBindingImpl;
import com.example.gchat.databinding.LayoutBookingCalendarFragmentBindingImpl;
import com.example.gchat.databinding.LayoutBottomMultipleSelectionMessageBindingImpl;
import com.example.gchat.databinding.LayoutCallChannelChatBindingImpl;
import com.example.gchat.databinding.LayoutCancelOrderDialogBindingImpl;
import com.example.gchat.databinding.LayoutChannelBottomBindingImpl;
import com.example.gchat.databinding.LayoutChannelDetailBookmarkBindingImpl;
import com.example.gchat.databinding.LayoutChannelDetailGroupBindingImpl;
import com.example.gchat.databinding.LayoutChannelDetailInfoBindingImpl;
import com.example.gchat.databinding.LayoutChannelDetailSettingBindingImpl;
import com.example.gchat.databinding.LayoutChannelHeaderActionTrainingBindingImpl;
import com.example.gchat.databinding.LayoutChannelHeaderBindingImpl;
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBindingImpl;
import com.example.gchat.databinding.LayoutChannelInfoAvatarGroupBindingImpl;
import com.example.gchat.databinding.LayoutChatDetailBottomBindingImpl;
import com.example.gchat.databinding.LayoutChatDetailRecordAudioBindingImpl;
import com.example.gchat.databinding.LayoutContentSearchCustomerBindingImpl;
import com.example.gchat.databinding.LayoutCreatePollBindingImpl;
import com.example.gchat.databinding.LayoutDeliveryBindingImpl;
import com.example.gchat.databinding.LayoutErrorDialogMessageV2BindingImpl;
import com.example.gchat.databinding.LayoutFragmentChooseProductBindingImpl;
import com.example.gchat.databinding.LayoutFragmentCodInfoBindingImpl;
import com.example.gchat.databinding.LayoutFragmentComposeMessageBindingImpl;
import com.example.gchat.databinding.LayoutFragmentInvitesmsBindingImpl;
import com.example.gchat.databinding.LayoutGoldBuyerBindingImpl;
import com.example.gchat.databinding.LayoutHeaderMultipleSelectionMessageBindingImpl;
import com.example.gchat.databinding.LayoutInputForwardMessageBindingImpl;
import com.example.gchat.databinding.LayoutInputNewMessageBindingImpl;
import com.example.gchat.databinding.LayoutListBookMarkFragmentBindingImpl;
import com.example.gchat.databinding.LayoutListEmailFragmentBindingImpl;
import com.example.gchat.databinding.LayoutLogoutAccountProfileBindingImpl;
import com.example.gchat.databinding.LayoutMessageTimeV2BindingImpl;
import com.example.gchat.databinding.LayoutMiniChatFragmentBindingImpl;
import com.example.gchat.databinding.LayoutMiniChatUpdateInforBindingImpl;
import com.example.gchat.databinding.LayoutMomentViewBindingImpl;
import com.example.gchat.databinding.LayoutPreviewLinkV2BindingImpl;
import com.example.gchat.databinding.LayoutProductItemBindingImpl;
import com.example.gchat.databinding.LayoutQltmMinichatBindingImpl;
import com.example.gchat.databinding.LayoutQltsMinichatBindingImpl;
import com.example.gchat.databinding.LayoutQlttDialogFragmentBindingImpl;
import com.example.gchat.databinding.LayoutQlttFilterShopDialogFragmentBindingImpl;
import com.example.gchat.databinding.LayoutQlttNotifyShopDialogFragmentBindingImpl;
import com.example.gchat.databinding.LayoutSaveMessageBindingImpl;
import com.example.gchat.databinding.LayoutSaveMessageV2BindingImpl;
import com.example.gchat.databinding.LayoutSearchMessageBindingImpl;
import com.example.gchat.databinding.LayoutSearchMessageBottomBindingImpl;
import com.example.gchat.databinding.LayoutSuggestSendImageBindingImpl;
import com.example.gchat.databinding.LayoutUploadAvatarDialogFragmentBindingImpl;
import com.example.gchat.databinding.ListChannelDialogLayoutBindingImpl;
import com.example.gchat.databinding.ListPageExpiredDialogLayoutBindingImpl;
import com.example.gchat.databinding.ListPagesConfigLayoutBindingImpl;
import com.example.gchat.databinding.MailListItemBindingImpl;
import com.example.gchat.databinding.MailListItemV2BindingImpl;
import com.example.gchat.databinding.MarkerViewDriverXfastBindingImpl;
import com.example.gchat.databinding.MarkerViewPickXfastBindingImpl;
import com.example.gchat.databinding.PinItemBindingImpl;
import com.example.gchat.databinding.QlttOrderItemBindingImpl;
import com.example.gchat.databinding.QlttShopItemBindingImpl;
import com.example.gchat.databinding.RecordAudioLayoutBindingImpl;
import com.example.gchat.databinding.RequestPackageV2LayoutBindingImpl;
import com.example.gchat.databinding.SelectTimeAppointmentPopupBindingImpl;
import com.example.gchat.databinding.SendRequestStubLayoutBindingImpl;
import com.example.gchat.databinding.ShimmerItemHeaderBindingImpl;
import com.example.gchat.databinding.ShimmerItemOrderDetailBindingImpl;
import com.example.gchat.databinding.ShimmerItemOrderProductBindingImpl;
import com.example.gchat.databinding.ShimmerSearchPostOfficeItemBindingImpl;
import com.example.gchat.databinding.TicketStatusStubLayoutBindingImpl;
import com.example.gchat.databinding.TypingStubViewLayoutBindingImpl;
import com.example.gchat.databinding.UploadAvatarItemBindingImpl;
import com.example.gchat.databinding.ViewActionConfirmShipmentBindingImpl;
import com.example.gchat.databinding.InternalItemSelectedMemberBindingImpl;
import com.example.gchat.databinding.InternalItemMessageAddMemberBindingImpl;
import com.example.gchat.databinding.InternalItemPackageSessionOutBindingImpl;
import com.example.gchat.databinding.InternalItemPackageSessionInBindingImpl;
import com.example.gchat.databinding.InternalItemTicketActionBindingImpl;
import com.example.gchat.databinding.FragmentMemberListBindingImpl;
import com.example.gchat.databinding.FragmentManagerMemberBindingImpl;
import com.example.gchat.databinding.FragmentListSavedChatsBindingImpl;
import com.example.gchat.databinding.FragmentListPinMsgBindingImpl;
import com.example.gchat.databinding.FragmentListAppointmentMsgBindingImpl;
import com.example.gchat.databinding.FragmentCommonGroupBindingImpl;
import com.example.gchat.databinding.FragmentChannelBookmarkBindingImpl;
import com.example.gchat.databinding.ItemSuggestActionShopBindingImpl;
import com.example.gchat.databinding.ItemMessageListProductInBindingImpl;
import com.example.gchat.databinding.ItemMessageListProductOutBindingImpl;
import com.example.gchat.databinding.ItemMessageProductBindingImpl;
import com.example.gchat.databinding.ItemReactionV2BindingImpl;
import com.example.gchat.databinding.ItemPreviewOrderShopBindingImpl;
import com.example.gchat.databinding.ItemLocationBindingImpl;
import com.example.gchat.databinding.ItemSearchHistoryLocationAppointmentBindingImpl;
import com.example.gchat.databinding.ItemRoomLocationAppointmentBindingImpl;
import com.example.gchat.databinding.ItemDoneSosInputTextBindingImpl;
import com.example.gchat.databinding.ItemSearchSosBindingImpl;
import com.example.gchat.databinding.ItemRelateSosBindingImpl;
import com.example.gchat.databinding.ItemDoneSosElementBindingImpl;
import com.example.gchat.databinding.ItemTextBookmarkGridBindingImpl;
import com.example.gchat.databinding.ItemGalleryLayoutBindingImpl;
import com.example.gchat.databinding.ItemGalleryFileLayoutBindingImpl;
import com.example.gchat.databinding.ItemPropertyBindingImpl;
import com.example.gchat.databinding.ItemSaveMessageFullBindingImpl;
import com.example.gchat.databinding.ItemSaveMessageImageFullBindingImpl;
import com.example.gchat.databinding.ItemGchatNotificationFilterButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and tag strings to their binding classes. The lookup
 * table, the switch in getDataBinder and InnerLayoutIdLookup must list the same 342 layouts. A
 * layout missing from any one of them cannot be bound through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 310, 5001 to 5020 and 6001 to 6012, and must stay unique and nonzero. Zero is what the lookup returns for
   * an unknown layout, so a layout given 0 would be treated as not handled.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERCHATREQUEST = 1;

  /**
   * Each LAYOUT_ constant is read in two places: as the value stored by the static lookup block
   * and as a case label in getDataBinder. Both refer to it by name, so renumbering a constant
   * keeps the table and the switch in step. Only uniqueness and a positive value matter. Two case
   * labels with the same value will not compile in Java, so an accidental duplicate is caught
   * before the app runs.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERINTERNAL = 2;

  private static final int LAYOUT_ACTIVITYEXTERNALCHATDETAILS = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 4;

  /**
   * Ids 5 and 6 are two layouts whose names differ only by "title". If the lookup sent one
   * layout's resource id to the other's case, the tag check in that case would compare, for
   * example, "layout/add_member_header_search_layout_v2_0" against the title layout's string and
   * throw IllegalArgumentException. A mismatch between the table and the switch therefore shows up
   * as an exception, never as a wrong binding class.
   */
  private static final int LAYOUT_ADDMEMBERHEADERSEARCHLAYOUTV2 = 5;

  private static final int LAYOUT_ADDMEMBERHEADERTITLESEARCHLAYOUT = 6;

  private static final int LAYOUT_APPOINTMENTITEM = 7;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTLIST = 8;

  private static final int LAYOUT_BTNSEMAILDETAILITEM = 9;

  private static final int LAYOUT_CHANNELDETAILHEADER = 10;

  /**
   * From 1 to 295 the ids follow the alphabetical order of the constant names. CHOOSEDAYDIALOGV3
   * therefore gets 11, ahead of the DIALOG names that start at 12. The order only helps a reader
   * scan the list; lookups go by key, so it has no effect at run time.
   */
  private static final int LAYOUT_CHOOSEDAYDIALOGV3 = 11;

  /**
   * Ids 12 to 21 are the dialog_ layouts in name order. dialog_fragment_search_post_office is not
   * among them: it was given 310 in the later block, so scanning this run alone misses it.
   */
  private static final int LAYOUT_DIALOGFRAGMENTAREAFILTER = 12;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTOFFICEDETAIL = 13;

  private static final int LAYOUT_DIALOGINPUTBARCODE = 14;

  private static final int LAYOUT_DIALOGINVITEMEMBERBOOKINGGCHAT = 15;

  private static final int LAYOUT_DIALOGLISTORDER = 16;

  private static final int LAYOUT_DIALOGMEETINGDETAIL = 17;

  private static final int LAYOUT_DIALOGREJECTQLTS = 18;

  private static final int LAYOUT_DIALOGSEARCHUSEROFFERHRINTERNAL = 19;

  private static final int LAYOUT_DIALOGTIMEDATEPICKERGCHAT = 20;

  private static final int LAYOUT_DIALOGWHATNEWAPP = 21;

  private static final int LAYOUT_EMAILCONTACTINFOLAYOUT = 22;

  private static final int LAYOUT_EMAILCONTACTITEM = 23;

  private static final int LAYOUT_EXPANDFULLMAILITEM = 24;

  private static final int LAYOUT_FILTERPAGEVIEW = 25;

  private static final int LAYOUT_FILTERTAGVIEW = 26;

  /**
   * Ids 27 to 75 are fragment_ layouts, but not all of them. fragment_sticker is 296 and
   * fragment_member_list through fragment_channel_bookmark are 6006 to 6012, so finding every
   * fragment layout means checking those ranges too.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 27;

  private static final int LAYOUT_FRAGMENTADDFRIENDV2 = 28;

  private static final int LAYOUT_FRAGMENTADDMEMBER = 29;

  private static final int LAYOUT_FRAGMENTADDMEMBERTOTEAM = 30;

  private static final int LAYOUT_FRAGMENTADDTEAM = 31;

  private static final int LAYOUT_FRAGMENTASSIGNTAGDIALOGV2 = 32;

  /**
   * ASSIGNTAGV2 (33) and ASSIGNTAGV3 (34) are separate layouts with separate binding classes and
   * tags. The version suffix is part of the layout name, so the switch needs one case for each,
   * and the lookup needs one entry for each.
   */
  private static final int LAYOUT_FRAGMENTASSIGNTAGV2 = 33;

  private static final int LAYOUT_FRAGMENTASSIGNTAGV3 = 34;

  private static final int LAYOUT_FRAGMENTASSIGNTAGSCOLOR = 35;

  private static final int LAYOUT_FRAGMENTBOTTOMCONTAINER = 36;

  private static final int LAYOUT_FRAGMENTCHANNELDETAILV2 = 37;

  private static final int LAYOUT_FRAGMENTCHANNELGALLERY = 38;

  private static final int LAYOUT_FRAGMENTCREATECHAT = 39;

  private static final int LAYOUT_FRAGMENTCREATEOFFERHRINTERNAL = 40;

  private static final int LAYOUT_FRAGMENTCREATEPOLL = 41;

  private static final int LAYOUT_FRAGMENTCREATESOSME = 42;

  private static final int LAYOUT_FRAGMENTCUSTOMERADDRESS = 43;

  private static final int LAYOUT_FRAGMENTDETAILORDERV2 = 44;

  private static final int LAYOUT_FRAGMENTDIALOGSEARCHLOCATION = 45;

  private static final int LAYOUT_FRAGMENTEMAILDETAILS = 46;

  private static final int LAYOUT_FRAGMENTFILEVIEWER = 47;

  private static final int LAYOUT_FRAGMENTFILTERUSERMAIL = 48;

  private static final int LAYOUT_FRAGMENTGCHATNOTIFICATION = 49;

  private static final int LAYOUT_FRAGMENTINFOUSER = 50;

  private static final int LAYOUT_FRAGMENTINVITEGROUP = 51;

  private static final int LAYOUT_FRAGMENTLISTMAILWITHCHANNEL = 52;

  private static final int LAYOUT_FRAGMENTLOOKUP = 53;

  private static final int LAYOUT_FRAGMENTMANAGETAG = 54;

  private static final int LAYOUT_FRAGMENTMANAGETEAM = 55;

  private static final int LAYOUT_FRAGMENTMANAGETEAMMEMBERS = 56;

  private static final int LAYOUT_FRAGMENTMESSAGEACTION = 57;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETUP = 58;

  private static final int LAYOUT_FRAGMENTORDERCUSTOMERREPORT = 59;

  private static final int LAYOUT_FRAGMENTPOLLDETAIL = 60;

  private static final int LAYOUT_FRAGMENTPREVIEWQUICKANSWERGCHAT = 61;

  private static final int LAYOUT_FRAGMENTPRIVACYCHAT = 62;

  private static final int LAYOUT_FRAGMENTQRSHARE = 63;

  private static final int LAYOUT_FRAGMENTSCANQR = 64;

  private static final int LAYOUT_FRAGMENTSCANQRVIEW = 65;

  private static final int LAYOUT_FRAGMENTSEARCHALLFRAGMENTV2 = 66;

  private static final int LAYOUT_FRAGMENTSEARCHMAIL = 67;

  private static final int LAYOUT_FRAGMENTSELECTSTICKER = 68;

  private static final int LAYOUT_FRAGMENTSENDEMAIL = 69;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 70;

  private static final int LAYOUT_FRAGMENTSETTINGPERSONAL = 71;

  private static final int LAYOUT_FRAGMENTSHARECONTACT = 72;

  private static final int LAYOUT_FRAGMENTSHARELOCATIONV2 = 73;

  private static final int LAYOUT_FRAGMENTSHOWLOCATION = 74;

  private static final int LAYOUT_FRAGMENTUSERLIST = 75;

  private static final int LAYOUT_GPAGEMANAGER = 76;

  /**
   * Ids 77 to 120 are internal_ layouts. internal_item_selected_member,
   * internal_item_message_add_member, the two internal_item_package_session layouts and
   * internal_item_ticket_action are outside this run, at 6001 to 6005.
   */
  private static final int LAYOUT_INTERNALDIALOGADDBOOKMARK = 77;

  private static final int LAYOUT_INTERNALDIALOGORDERSV2 = 78;

  private static final int LAYOUT_INTERNALFILTERCUSTOMER = 79;

  private static final int LAYOUT_INTERNALFRAGMENTCONVERSATIONINTERNALV2 = 80;

  private static final int LAYOUT_INTERNALFRAGMENTFILEVIEWER = 81;

  private static final int LAYOUT_INTERNALFRAGMENTLISTFRIENDV2 = 82;

  private static final int LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2 = 83;

  private static final int LAYOUT_INTERNALFRAGMENTLISTPHONECONTACTV2 = 84;

  private static final int LAYOUT_INTERNALFRAGMENTSELECTCUSTOMER = 85;

  private static final int LAYOUT_INTERNALFRAGMENTSENDMESSAGE = 86;

  private static final int LAYOUT_INTERNALGALLERYFRAGMENT = 87;

  private static final int LAYOUT_INTERNALITEMADDMEMBER = 88;

  private static final int LAYOUT_INTERNALITEMADDORDER = 89;

  private static final int LAYOUT_INTERNALITEMAMOUNT = 90;

  private static final int LAYOUT_INTERNALITEMGRIDIMAGE = 91;

  private static final int LAYOUT_INTERNALITEMGRIDVIDEO = 92;

  private static final int LAYOUT_INTERNALITEMINFORECEIVERADDRESS = 93;

  private static final int LAYOUT_INTERNALITEMMANAGETEAM = 94;

  private static final int LAYOUT_INTERNALITEMMANAGETEAMMEMBER = 95;

  private static final int LAYOUT_INTERNALITEMMEMBER = 96;

  private static final int LAYOUT_INTERNALITEMNOTIFICATION = 97;

  /**
   * BUYER (98) and BUYERV2 (99), like SHOP (100) and SHOPV2 (101) below, are paired layouts. Each
   * one's tag string differs only by "_v2", so a view inflated from one version cannot be bound as
   * the other: the equality check in its case rejects it.
   */
  private static final int LAYOUT_INTERNALITEMORDERPACKAGEBUYER = 98;

  private static final int LAYOUT_INTERNALITEMORDERPACKAGEBUYERV2 = 99;

  private static final int LAYOUT_INTERNALITEMORDERPACKAGESHOP = 100;

  private static final int LAYOUT_INTERNALITEMORDERPACKAGESHOPV2 = 101;

  private static final int LAYOUT_INTERNALITEMPACKAGECOUPON = 102;

  private static final int LAYOUT_INTERNALITEMPACKAGECOUPONOUT = 103;

  private static final int LAYOUT_INTERNALITEMPACKAGEEXTERNAL = 104;

  private static final int LAYOUT_INTERNALITEMPACKAGEEXTERNALIN = 105;

  private static final int LAYOUT_INTERNALITEMPADDING = 106;

  private static final int LAYOUT_INTERNALITEMPHONECONTACT = 107;

  private static final int LAYOUT_INTERNALITEMPRODUCTLAYOUT = 108;

  private static final int LAYOUT_INTERNALITEMPRODUCTSELECTED = 109;

  private static final int LAYOUT_INTERNALITEMRECEIVEORDER = 110;

  private static final int LAYOUT_INTERNALITEMREQUESTPACKAGEV2 = 111;

  private static final int LAYOUT_INTERNALITEMSEARCHALL = 112;

  private static final int LAYOUT_INTERNALITEMSEARCHALLHEADER = 113;

  private static final int LAYOUT_INTERNALITEMSELECTEDGROUP = 114;

  private static final int LAYOUT_INTERNALITEMSENDORDER = 115;

  private static final int LAYOUT_INTERNALITEMSHARECONTACTSEARCH = 116;

  private static final int LAYOUT_INTERNALITEMSUGGESTADDMEMBER = 117;

  private static final int LAYOUT_INTERNALLAYOUTCOUNTDOWNTIMEVIEW = 118;

  private static final int LAYOUT_INTERNALLAYOUTPACKAGESESSIONVIEW = 119;

  private static final int LAYOUT_INTERNALLAYOUTPACKAGEVIEW = 120;

  private static final int LAYOUT_INVITEIGHTK = 121;

  /**
   * Ids 122 to 232 are the item_ layouts in name order. Further item_ layouts sit at 302, 303 and
   * 5001 to 5020, so the item_ family is split across three ranges.
   */
  private static final int LAYOUT_ITEMAREA = 122;

  private static final int LAYOUT_ITEMATTACHMENTEMAIL = 123;

  private static final int LAYOUT_ITEMATTACHMENTFILE = 124;

  private static final int LAYOUT_ITEMATTACHMENTIMAGEEMAIL = 125;

  private static final int LAYOUT_ITEMATTACHMENTMEDIA = 126;

  private static final int LAYOUT_ITEMBLOCKSHOP = 127;

  private static final int LAYOUT_ITEMBOOKMARKDOCUMENTGRID = 128;

  private static final int LAYOUT_ITEMBOOKMARKDOCUMENTHORIZONTAL = 129;

  private static final int LAYOUT_ITEMBOOKMARKHORIZONTAL = 130;

  private static final int LAYOUT_ITEMBOOKMARKMEDIAGRID = 131;

  private static final int LAYOUT_ITEMBOOKMARKMEDIAHORIZONTAL = 132;

  private static final int LAYOUT_ITEMBUYERLAYOUT = 133;

  private static final int LAYOUT_ITEMCAMPAIGNPRODUCTIMAGE = 134;

  private static final int LAYOUT_ITEMCAUSEREVIEW = 135;

  private static final int LAYOUT_ITEMCHANNELCHATLAYOUT = 136;

  private static final int LAYOUT_ITEMCHANNELFORSEARCHLAYOUT = 137;

  private static final int LAYOUT_ITEMCHATBLOCK = 138;

  private static final int LAYOUT_ITEMCOLOR = 139;

  private static final int LAYOUT_ITEMCONFIRMQLTSENABLESCAN = 140;

  private static final int LAYOUT_ITEMCONFIRMQLTSNONE = 141;

  private static final int LAYOUT_ITEMCONVERSATIONLAYOUT = 142;

  private static final int LAYOUT_ITEMCONVERSATIONV2 = 143;

  private static final int LAYOUT_ITEMCREATEOFFERHRREASON = 144;

  private static final int LAYOUT_ITEMCUSTOMERCHATLAYOUT = 145;

  private static final int LAYOUT_ITEMDELIVERYADDRESS = 146;

  private static final int LAYOUT_ITEMDONESOSINPUTCONTENTIMAGE = 147;

  private static final int LAYOUT_ITEMDONESOSINPUTRADIO = 148;

  private static final int LAYOUT_ITEMDONESOSINPUTSEARCH = 149;

  private static final int LAYOUT_ITEMDONESOSINPUTSELECT = 150;

  private static final int LAYOUT_ITEMDONESOSINPUTSWITCH = 151;

  private static final int LAYOUT_ITEMFRIENDCHANNELLAYOUT = 152;

  private static final int LAYOUT_ITEMFRIENDCONVERSATIONLAYOUT = 153;

  private static final int LAYOUT_ITEMFRIENDLAYOUT = 154;

  private static final int LAYOUT_ITEMGALLERYHORIZONTAL = 155;

  private static final int LAYOUT_ITEMGALLERYIMAGESELECTED = 156;

  private static final int LAYOUT_ITEMGALLERYLINKLAYOUT = 157;

  private static final int LAYOUT_ITEMGALLERYURLIMAGESELECTED = 158;

  private static final int LAYOUT_ITEMGROUPFRIENDLAYOUT = 159;

  private static final int LAYOUT_ITEMHEADERCREATECONTACT = 160;

  private static final int LAYOUT_ITEMHEADERPAGELAYOUT = 161;

  private static final int LAYOUT_ITEMHEADERPAGEMORELAYOUT = 162;

  private static final int LAYOUT_ITEMINPUTSEARCH = 163;

  private static final int LAYOUT_ITEMINPUTSELECT = 164;

  private static final int LAYOUT_ITEMLISTORDERCMTFB = 165;

  private static final int LAYOUT_ITEMLISTORDERV2 = 166;

  private static final int LAYOUT_ITEMLISTORDERV3 = 167;

  private static final int LAYOUT_ITEMLOOKUPRESULTLAYOUT = 168;

  private static final int LAYOUT_ITEMMEMBERCHANNELDETAILV2 = 169;

  private static final int LAYOUT_ITEMMEMBERVERTICAL = 170;

  private static final int LAYOUT_ITEMMESSAGEAPPOINTMENT = 171;

  private static final int LAYOUT_ITEMMESSAGEAPPOINTMENTREMINDER = 172;

  private static final int LAYOUT_ITEMMESSAGECHATCONTRACT = 173;

  private static final int LAYOUT_ITEMMESSAGECHATCONTRACTOUT = 174;

  private static final int LAYOUT_ITEMMESSAGECHATLESSON = 175;

  private static final int LAYOUT_ITEMMESSAGEEDITAPPOINTMENT = 176;

  private static final int LAYOUT_ITEMMESSAGELINKORDERIN = 177;

  private static final int LAYOUT_ITEMMESSAGELINKORDEROUT = 178;

  private static final int LAYOUT_ITEMMESSAGEMAIL = 179;

  private static final int LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEW = 180;

  private static final int LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEWOUT = 181;

  private static final int LAYOUT_ITEMMESSAGEPOSTIN = 182;

  private static final int LAYOUT_ITEMMESSAGEPOSTOUT = 183;

  private static final int LAYOUT_ITEMMESSAGEPRODUCTIMAGE = 184;

  private static final int LAYOUT_ITEMMESSAGEPRODUCTIMAGEOUT = 185;

  /**
   * PRODUCTIN (186) and PRODUCTOUT (187) are separate layouts, as are POSTIN and POSTOUT just
   * above. Each pair needs two entries in every table. Giving the "in" and "out" resources the
   * same internal id would send both to one case, and the view whose tag does not match would
   * throw.
   */
  private static final int LAYOUT_ITEMMESSAGEPRODUCTIN = 186;

  private static final int LAYOUT_ITEMMESSAGEPRODUCTOUT = 187;

  private static final int LAYOUT_ITEMMESSAGESHARECONTACTINGROUPV2 = 188;

  private static final int LAYOUT_ITEMMESSAGETRAININGIN = 189;

  private static final int LAYOUT_ITEMMORE = 190;

  private static final int LAYOUT_ITEMMSGATTACHMENTPDFV2 = 191;

  private static final int LAYOUT_ITEMMSGATTACHMENTV2 = 192;

  private static final int LAYOUT_ITEMMSGCHANGEPASSWORD = 193;

  private static final int LAYOUT_ITEMMSGGALLERYIMAGEV2 = 194;

  private static final int LAYOUT_ITEMMSGGALLERYMOREV2 = 195;

  private static final int LAYOUT_ITEMMSGGALLERYVIDEOV2 = 196;

  private static final int LAYOUT_ITEMMSGMEDIAAUDIOV2 = 197;

  private static final int LAYOUT_ITEMMSGMEDIAV2 = 198;

  private static final int LAYOUT_ITEMMSGROUTEXFAST = 199;

  private static final int LAYOUT_ITEMMSGUPDATEEKYC = 200;

  private static final int LAYOUT_ITEMNOTIFICATIONTICKETVIEW = 201;

  private static final int LAYOUT_ITEMNOTIFYV2 = 202;

  private static final int LAYOUT_ITEMOFFERHRINTERNAL = 203;

  private static final int LAYOUT_ITEMOPERATIONCHATLAYOUT = 204;

  private static final int LAYOUT_ITEMPAGEEXPIREDLAYOUT = 205;

  private static final int LAYOUT_ITEMPAGEMANAGER = 206;

  private static final int LAYOUT_ITEMPAGEMANAGERV2 = 207;

  private static final int LAYOUT_ITEMPERSONAL = 208;

  private static final int LAYOUT_ITEMPERSONALHORIZONTAL = 209;

  private static final int LAYOUT_ITEMPERSONALSELECTED = 210;

  private static final int LAYOUT_ITEMPOLLMESSAGE = 211;

  private static final int LAYOUT_ITEMPOSTOFFICE = 212;

  private static final int LAYOUT_ITEMQUICKANSWERLISTHORIZONTAL = 213;

  private static final int LAYOUT_ITEMREMINDBOOKING = 214;

  private static final int LAYOUT_ITEMREPEATBOOKING = 215;

  private static final int LAYOUT_ITEMSAMEGROUP = 216;

  private static final int LAYOUT_ITEMSAVEMESSAGE = 217;

  private static final int LAYOUT_ITEMSAVEMESSAGEV2 = 218;

  private static final int LAYOUT_ITEMSAYHI = 219;

  private static final int LAYOUT_ITEMSEARCHCHANNEL = 220;

  private static final int LAYOUT_ITEMSEARCHGROUPCUSTOMER = 221;

  private static final int LAYOUT_ITEMSEARCHVIEW = 222;

  private static final int LAYOUT_ITEMSELECTMULTIPLEFILTERLAYOUT = 223;

  private static final int LAYOUT_ITEMSOSLIST = 224;

  private static final int LAYOUT_ITEMSOSMEREQUESTCHAT = 225;

  private static final int LAYOUT_ITEMTABMINICHAT = 226;

  private static final int LAYOUT_ITEMTEXTBOOKMARKHORIZONTAL = 227;

  private static final int LAYOUT_ITEMTEXTMESSAGE = 228;

  private static final int LAYOUT_ITEMUSEREMAIL = 229;

  private static final int LAYOUT_ITEMUSERINFOR = 230;

  private static final int LAYOUT_ITEMVOTETABPOLL = 231;

  private static final int LAYOUT_ITEMWORKTIME = 232;

  /**
   * Ids 233 to 274 are layout_ layouts, sorted by constant name. layout_logout_account_profile
   * (301) and the layouts at 305 to 309 belong to the same family but sit in the later block.
   */
  private static final int LAYOUT_LAYOUTALERTSYNCCONTACTDIALOGFRAGMENT = 233;

  private static final int LAYOUT_LAYOUTBOOKINGCALENDARFRAGMENT = 234;

  private static final int LAYOUT_LAYOUTCALLCHANNELCHAT = 235;

  private static final int LAYOUT_LAYOUTCANCELORDERDIALOG = 236;

  private static final int LAYOUT_LAYOUTCHANNELBOTTOM = 237;

  private static final int LAYOUT_LAYOUTCHANNELDETAILGROUP = 238;

  private static final int LAYOUT_LAYOUTCHANNELDETAILINFO = 239;

  private static final int LAYOUT_LAYOUTCHANNELDETAILSETTING = 240;

  private static final int LAYOUT_LAYOUTCHANNELHEADER = 241;

  private static final int LAYOUT_LAYOUTCHANNELHEADERACTIONTRAINING = 242;

  private static final int LAYOUT_LAYOUTCHANNELINFOAVATARGROUP = 243;

  private static final int LAYOUT_LAYOUTCHATDETAILBOTTOM = 244;

  private static final int LAYOUT_LAYOUTCHATDETAILRECORDAUDIO = 245;

  private static final int LAYOUT_LAYOUTCONTENTSEARCHCUSTOMER = 246;

  private static final int LAYOUT_LAYOUTCREATEPOLL = 247;

  private static final int LAYOUT_LAYOUTDELIVERY = 248;

  private static final int LAYOUT_LAYOUTERRORDIALOGMESSAGEV2 = 249;

  private static final int LAYOUT_LAYOUTFRAGMENTCHOOSEPRODUCT = 250;

  private static final int LAYOUT_LAYOUTFRAGMENTCODINFO = 251;

  private static final int LAYOUT_LAYOUTFRAGMENTCOMPOSEMESSAGE = 252;

  private static final int LAYOUT_LAYOUTFRAGMENTINVITESMS = 253;

  private static final int LAYOUT_LAYOUTGOLDBUYER = 254;

  private static final int LAYOUT_LAYOUTHEADERMULTIPLESELECTIONMESSAGE = 255;

  private static final int LAYOUT_LAYOUTINPUTFORWARDMESSAGE = 256;

  private static final int LAYOUT_LAYOUTINPUTNEWMESSAGE = 257;

  private static final int LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT = 258;

  private static final int LAYOUT_LAYOUTLISTEMAILFRAGMENT = 259;

  private static final int LAYOUT_LAYOUTMESSAGETIMEV2 = 260;

  private static final int LAYOUT_LAYOUTMINICHATFRAGMENT = 261;

  private static final int LAYOUT_LAYOUTMOMENTVIEW = 262;

  private static final int LAYOUT_LAYOUTPREVIEWLINKV2 = 263;

  /**
   * The constant is named LAYOUTPRODUCTITEM, but the resource it stands for is
   * gchat_layout_product_item, and its binding class is LayoutProductItemBindingImpl. Searching
   * this file for "gchat_layout_product_item" finds the lookup entry and the tag, not this
   * constant.
   */
  private static final int LAYOUT_LAYOUTPRODUCTITEM = 264;

  private static final int LAYOUT_LAYOUTQLTMMINICHAT = 265;

  private static final int LAYOUT_LAYOUTQLTSMINICHAT = 266;

  private static final int LAYOUT_LAYOUTQLTTDIALOGFRAGMENT = 267;

  private static final int LAYOUT_LAYOUTQLTTFILTERSHOPDIALOGFRAGMENT = 268;

  private static final int LAYOUT_LAYOUTQLTTNOTIFYSHOPDIALOGFRAGMENT = 269;

  private static final int LAYOUT_LAYOUTSAVEMESSAGE = 270;

  private static final int LAYOUT_LAYOUTSAVEMESSAGEV2 = 271;

  private static final int LAYOUT_LAYOUTSEARCHMESSAGE = 272;

  private static final int LAYOUT_LAYOUTSEARCHMESSAGEBOTTOM = 273;

  private static final int LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT = 274;

  /**
   * Ids 275 to 295 finish the alphabetical run: list_, mail_, marker_, pin, qltt_, record,
   * request, select, send, shimmer_, ticket, typing, upload and view_ layouts.
   */
  private static final int LAYOUT_LISTCHANNELDIALOGLAYOUT = 275;

  private static final int LAYOUT_LISTPAGEEXPIREDDIALOGLAYOUT = 276;

  private static final int LAYOUT_LISTPAGESCONFIGLAYOUT = 277;

  private static final int LAYOUT_MAILLISTITEM = 278;

  private static final int LAYOUT_MAILLISTITEMV2 = 279;

  private static final int LAYOUT_MARKERVIEWDRIVERXFAST = 280;

  private static final int LAYOUT_MARKERVIEWPICKXFAST = 281;

  private static final int LAYOUT_PINITEM = 282;

  private static final int LAYOUT_QLTTORDERITEM = 283;

  private static final int LAYOUT_QLTTSHOPITEM = 284;

  private static final int LAYOUT_RECORDAUDIOLAYOUT = 285;

  private static final int LAYOUT_REQUESTPACKAGEV2LAYOUT = 286;

  private static final int LAYOUT_SELECTTIMEAPPOINTMENTPOPUP = 287;

  private static final int LAYOUT_SENDREQUESTSTUBLAYOUT = 288;

  private static final int LAYOUT_SHIMMERITEMHEADER = 289;

  private static final int LAYOUT_SHIMMERITEMORDERDETAIL = 290;

  private static final int LAYOUT_SHIMMERSEARCHPOSTOFFICEITEM = 291;

  private static final int LAYOUT_TICKETSTATUSSTUBLAYOUT = 292;

  private static final int LAYOUT_TYPINGSTUBVIEWLAYOUT = 293;

  private static final int LAYOUT_UPLOADAVATARITEM = 294;

  private static final int LAYOUT_VIEWACTIONCONFIRMSHIPMENT = 295;

  /**
   * Ids 296 to 310 do not follow the alphabetical order of 1 to 295. fragment_sticker, the
   * chat_shimmer_ layouts and the rest are numbered in the order they are declared. Because every
   * lookup goes by key, this order has no effect on behaviour.
   */
  private static final int LAYOUT_FRAGMENTSTICKER = 296;

  private static final int LAYOUT_CHATSHIMMERITEMLEFT = 297;

  private static final int LAYOUT_CHATSHIMMERITEMLEFTSHORT = 298;

  private static final int LAYOUT_CHATSHIMMERITEMRIGHT = 299;

  private static final int LAYOUT_CHATSHIMMERITEMRIGHTSHORT = 300;

  private static final int LAYOUT_LAYOUTLOGOUTACCOUNTPROFILE = 301;

  private static final int LAYOUT_ITEMMESSAGEQUOTE = 302;

  private static final int LAYOUT_ITEMACTIONCONFIGPAGESLAYOUT = 303;

  private static final int LAYOUT_SHIMMERITEMORDERPRODUCT = 304;

  private static final int LAYOUT_LAYOUTCHANNELDETAILBOOKMARK = 305;

  private static final int LAYOUT_LAYOUTCHANNELINFOAVATARDIRECT = 306;

  private static final int LAYOUT_LAYOUTBOTTOMMULTIPLESELECTIONMESSAGE = 307;

  private static final int LAYOUT_LAYOUTMINICHATUPDATEINFOR = 308;

  private static final int LAYOUT_LAYOUTSUGGESTSENDIMAGE = 309;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHPOSTOFFICE = 310;

  /**
   * Ids 6001 to 6012 form a separate block, with a gap after 310. Values only need to be unique
   * and positive. A SparseIntArray stores only the keys actually put, so the gap costs nothing.
   */
  private static final int LAYOUT_INTERNALITEMSELECTEDMEMBER = 6001;

  private static final int LAYOUT_INTERNALITEMMESSAGEADDMEMBER = 6002;

  private static final int LAYOUT_INTERNALITEMPACKAGESESSIONOUT = 6003;

  private static final int LAYOUT_INTERNALITEMPACKAGESESSIONIN = 6004;

  private static final int LAYOUT_INTERNALITEMTICKETACTION = 6005;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 6006;

  private static final int LAYOUT_FRAGMENTMANAGERMEMBER = 6007;

  private static final int LAYOUT_FRAGMENTLISTSAVEDCHATS = 6008;

  private static final int LAYOUT_FRAGMENTLISTPINMSG = 6009;

  private static final int LAYOUT_FRAGMENTLISTAPPOINTMENTMSG = 6010;

  private static final int LAYOUT_FRAGMENTCOMMONGROUP = 6011;

  private static final int LAYOUT_FRAGMENTCHANNELBOOKMARK = 6012;
  /**
   * The 5001 to 5020 block is declared after the 6001 block. Declaration order of static final
   * constants with literal values does not matter, because each is a compile-time constant that
   * needs nothing else to be initialized first.
   */
  private static final int LAYOUT_ITEMSUGGESTACTIONSHOP = 5001;

  private static final int LAYOUT_ITEMMESSAGELISTPRODUCTIN = 5002;

  private static final int LAYOUT_ITEMMESSAGELISTPRODUCTOUT = 5003;

  private static final int LAYOUT_ITEMMESSAGEPRODUCT = 5004;

  private static final int LAYOUT_ITEMREACTIONV2 = 5005;

  private static final int LAYOUT_ITEMPREVIEWORDERSHOP = 5006;

  private static final int LAYOUT_ITEMLOCATION = 5007;

  private static final int LAYOUT_ITEMSEARCHHISTORYLOCATIONAPPOINTMENT = 5008;

  private static final int LAYOUT_ITEMROOMLOCATIONAPPOINTMENT = 5009;

  private static final int LAYOUT_ITEMDONESOSINPUTTEXT = 5010;

  private static final int LAYOUT_ITEMSEARCHSOS = 5011;

  private static final int LAYOUT_ITEMRELATESOS = 5012;

  private static final int LAYOUT_ITEMDONESOSELEMENT = 5013;

  private static final int LAYOUT_ITEMTEXTBOOKMARKGRID = 5014;

  private static final int LAYOUT_ITEMGALLERYLAYOUT = 5015;

  private static final int LAYOUT_ITEMGALLERYFILELAYOUT = 5016;

  private static final int LAYOUT_ITEMPROPERTY = 5017;

  private static final int LAYOUT_ITEMSAVEMESSAGEFULL = 5018;

  private static final int LAYOUT_ITEMSAVEMESSAGEIMAGEFULL = 5019;

  /**
   * 5020 is the highest id in the 5000 block. A new layout needs a positive value that no other
   * constant here uses, plus a matching put below, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMGCHATNOTIFICATIONFILTERBUTTON = 5020;

  /**
   * Capacity 342 matches the number of put calls below. SparseIntArray.get returns 0 for a missing
   * key, which is why getDataBinder tests the result with "> 0".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(342);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each put uses the generated R.layout resource id as the key and
    // the internal id as the value. For example, R.layout.appointment_item maps to 7, and
    // getDataBinder then switches on 7. If the same resource id were put twice, SparseIntArray
    // would keep the second value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_chat_request, LAYOUT_ACTIVITYCONTAINERCHATREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_internal, LAYOUT_ACTIVITYCONTAINERINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_chat_details, LAYOUT_ACTIVITYEXTERNALCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_header_search_layout_v2, LAYOUT_ADDMEMBERHEADERSEARCHLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_header_title_search_layout, LAYOUT_ADDMEMBERHEADERTITLESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_item, LAYOUT_APPOINTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_list, LAYOUT_BOTTOMSHEETPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btns_email_detail_item, LAYOUT_BTNSEMAILDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_detail_header, LAYOUT_CHANNELDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_day_dialog_v3, LAYOUT_CHOOSEDAYDIALOGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_area_filter, LAYOUT_DIALOGFRAGMENTAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_post_office_detail, LAYOUT_DIALOGFRAGMENTPOSTOFFICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_barcode, LAYOUT_DIALOGINPUTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_member_booking_gchat, LAYOUT_DIALOGINVITEMEMBERBOOKINGGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_order, LAYOUT_DIALOGLISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_detail, LAYOUT_DIALOGMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reject_qlts, LAYOUT_DIALOGREJECTQLTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_user_offer_hr_internal, LAYOUT_DIALOGSEARCHUSEROFFERHRINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_date_picker_gchat, LAYOUT_DIALOGTIMEDATEPICKERGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_what_new_app, LAYOUT_DIALOGWHATNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_contact_info_layout, LAYOUT_EMAILCONTACTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_contact_item, LAYOUT_EMAILCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_full_mail_item, LAYOUT_EXPANDFULLMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_page_view, LAYOUT_FILTERPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_tag_view, LAYOUT_FILTERTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend_v2, LAYOUT_FRAGMENTADDFRIENDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member, LAYOUT_FRAGMENTADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member_to_team, LAYOUT_FRAGMENTADDMEMBERTOTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_team, LAYOUT_FRAGMENTADDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_tag_dialog_v2, LAYOUT_FRAGMENTASSIGNTAGDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_tag_v2, LAYOUT_FRAGMENTASSIGNTAGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_tag_v3, LAYOUT_FRAGMENTASSIGNTAGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_tags_color, LAYOUT_FRAGMENTASSIGNTAGSCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_container, LAYOUT_FRAGMENTBOTTOMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_detail_v2, LAYOUT_FRAGMENTCHANNELDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_gallery, LAYOUT_FRAGMENTCHANNELGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_chat, LAYOUT_FRAGMENTCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_offer_hr_internal, LAYOUT_FRAGMENTCREATEOFFERHRINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_poll, LAYOUT_FRAGMENTCREATEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_sos_me, LAYOUT_FRAGMENTCREATESOSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_address, LAYOUT_FRAGMENTCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_order_v2, LAYOUT_FRAGMENTDETAILORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_search_location, LAYOUT_FRAGMENTDIALOGSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_details, LAYOUT_FRAGMENTEMAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_viewer, LAYOUT_FRAGMENTFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_user_mail, LAYOUT_FRAGMENTFILTERUSERMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gchat_notification, LAYOUT_FRAGMENTGCHATNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_user, LAYOUT_FRAGMENTINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_group, LAYOUT_FRAGMENTINVITEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_mail_with_channel, LAYOUT_FRAGMENTLISTMAILWITHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup, LAYOUT_FRAGMENTLOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_tag, LAYOUT_FRAGMENTMANAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_team, LAYOUT_FRAGMENTMANAGETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_team_members, LAYOUT_FRAGMENTMANAGETEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_action, LAYOUT_FRAGMENTMESSAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setup, LAYOUT_FRAGMENTNOTIFICATIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_customer_report, LAYOUT_FRAGMENTORDERCUSTOMERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_detail, LAYOUT_FRAGMENTPOLLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_quick_answer_gchat, LAYOUT_FRAGMENTPREVIEWQUICKANSWERGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_chat, LAYOUT_FRAGMENTPRIVACYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_share, LAYOUT_FRAGMENTQRSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_view, LAYOUT_FRAGMENTSCANQRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_all_fragment_v2, LAYOUT_FRAGMENTSEARCHALLFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_mail, LAYOUT_FRAGMENTSEARCHMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sticker, LAYOUT_FRAGMENTSELECTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, LAYOUT_FRAGMENTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_feedback, LAYOUT_FRAGMENTSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_personal, LAYOUT_FRAGMENTSETTINGPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_contact, LAYOUT_FRAGMENTSHARECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_location_v2, LAYOUT_FRAGMENTSHARELOCATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_location, LAYOUT_FRAGMENTSHOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    // g_page_manager maps to 76. Its binding class name starts with GPage, from the layout name
    // g_page_manager.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_page_manager, LAYOUT_GPAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_dialog_add_bookmark, LAYOUT_INTERNALDIALOGADDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_dialog_orders_v2, LAYOUT_INTERNALDIALOGORDERSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_filter_customer, LAYOUT_INTERNALFILTERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_conversation_internal_v2, LAYOUT_INTERNALFRAGMENTCONVERSATIONINTERNALV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_file_viewer, LAYOUT_INTERNALFRAGMENTFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_list_friend_v2, LAYOUT_INTERNALFRAGMENTLISTFRIENDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_list_internal_conversations_v2, LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_list_phone_contact_v2, LAYOUT_INTERNALFRAGMENTLISTPHONECONTACTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_select_customer, LAYOUT_INTERNALFRAGMENTSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_send_message, LAYOUT_INTERNALFRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_gallery_fragment, LAYOUT_INTERNALGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_add_member, LAYOUT_INTERNALITEMADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_add_order, LAYOUT_INTERNALITEMADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_amount, LAYOUT_INTERNALITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_grid_image, LAYOUT_INTERNALITEMGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_grid_video, LAYOUT_INTERNALITEMGRIDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_info_receiver_address, LAYOUT_INTERNALITEMINFORECEIVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_manage_team, LAYOUT_INTERNALITEMMANAGETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_manage_team_member, LAYOUT_INTERNALITEMMANAGETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_member, LAYOUT_INTERNALITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_notification, LAYOUT_INTERNALITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_order_package_buyer, LAYOUT_INTERNALITEMORDERPACKAGEBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_order_package_buyer_v2, LAYOUT_INTERNALITEMORDERPACKAGEBUYERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_order_package_shop, LAYOUT_INTERNALITEMORDERPACKAGESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_order_package_shop_v2, LAYOUT_INTERNALITEMORDERPACKAGESHOPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_coupon, LAYOUT_INTERNALITEMPACKAGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_coupon_out, LAYOUT_INTERNALITEMPACKAGECOUPONOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_external, LAYOUT_INTERNALITEMPACKAGEEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_external_in, LAYOUT_INTERNALITEMPACKAGEEXTERNALIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_padding, LAYOUT_INTERNALITEMPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_phone_contact, LAYOUT_INTERNALITEMPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_product_layout, LAYOUT_INTERNALITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_product_selected, LAYOUT_INTERNALITEMPRODUCTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_receive_order, LAYOUT_INTERNALITEMRECEIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_request_package_v2, LAYOUT_INTERNALITEMREQUESTPACKAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_search_all, LAYOUT_INTERNALITEMSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_search_all_header, LAYOUT_INTERNALITEMSEARCHALLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_selected_group, LAYOUT_INTERNALITEMSELECTEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_send_order, LAYOUT_INTERNALITEMSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_share_contact_search, LAYOUT_INTERNALITEMSHARECONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_suggest_add_member, LAYOUT_INTERNALITEMSUGGESTADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_layout_count_down_time_view, LAYOUT_INTERNALLAYOUTCOUNTDOWNTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_layout_package_session_view, LAYOUT_INTERNALLAYOUTPACKAGESESSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_layout_package_view, LAYOUT_INTERNALLAYOUTPACKAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_ightk, LAYOUT_INVITEIGHTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_email, LAYOUT_ITEMATTACHMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_file, LAYOUT_ITEMATTACHMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_image_email, LAYOUT_ITEMATTACHMENTIMAGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_media, LAYOUT_ITEMATTACHMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_shop, LAYOUT_ITEMBLOCKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_document_grid, LAYOUT_ITEMBOOKMARKDOCUMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_document_horizontal, LAYOUT_ITEMBOOKMARKDOCUMENTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_horizontal, LAYOUT_ITEMBOOKMARKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_media_grid, LAYOUT_ITEMBOOKMARKMEDIAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_media_horizontal, LAYOUT_ITEMBOOKMARKMEDIAHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_layout, LAYOUT_ITEMBUYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_product_image, LAYOUT_ITEMCAMPAIGNPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cause_review, LAYOUT_ITEMCAUSEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_chat_layout, LAYOUT_ITEMCHANNELCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_for_search_layout, LAYOUT_ITEMCHANNELFORSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_block, LAYOUT_ITEMCHATBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_qlts_enable_scan, LAYOUT_ITEMCONFIRMQLTSENABLESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_qlts_none, LAYOUT_ITEMCONFIRMQLTSNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_layout, LAYOUT_ITEMCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_v2, LAYOUT_ITEMCONVERSATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_offer_hr_reason, LAYOUT_ITEMCREATEOFFERHRREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_chat_layout, LAYOUT_ITEMCUSTOMERCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_content_image, LAYOUT_ITEMDONESOSINPUTCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_radio, LAYOUT_ITEMDONESOSINPUTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_search, LAYOUT_ITEMDONESOSINPUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_select, LAYOUT_ITEMDONESOSINPUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_switch, LAYOUT_ITEMDONESOSINPUTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_channel_layout, LAYOUT_ITEMFRIENDCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_conversation_layout, LAYOUT_ITEMFRIENDCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_layout, LAYOUT_ITEMFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_horizontal, LAYOUT_ITEMGALLERYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image_selected, LAYOUT_ITEMGALLERYIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_link_layout, LAYOUT_ITEMGALLERYLINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_url_image_selected, LAYOUT_ITEMGALLERYURLIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_friend_layout, LAYOUT_ITEMGROUPFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_create_contact, LAYOUT_ITEMHEADERCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_page_layout, LAYOUT_ITEMHEADERPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_page_more_layout, LAYOUT_ITEMHEADERPAGEMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_search, LAYOUT_ITEMINPUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_select, LAYOUT_ITEMINPUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_order_cmt_fb, LAYOUT_ITEMLISTORDERCMTFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_order_v2, LAYOUT_ITEMLISTORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_order_v3, LAYOUT_ITEMLISTORDERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup_result_layout, LAYOUT_ITEMLOOKUPRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_channel_detail_v2, LAYOUT_ITEMMEMBERCHANNELDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_vertical, LAYOUT_ITEMMEMBERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_appointment, LAYOUT_ITEMMESSAGEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_appointment_reminder, LAYOUT_ITEMMESSAGEAPPOINTMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_chat_contract, LAYOUT_ITEMMESSAGECHATCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_chat_contract_out, LAYOUT_ITEMMESSAGECHATCONTRACTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_chat_lesson, LAYOUT_ITEMMESSAGECHATLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_edit_appointment, LAYOUT_ITEMMESSAGEEDITAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_link_order_in, LAYOUT_ITEMMESSAGELINKORDERIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_link_order_out, LAYOUT_ITEMMESSAGELINKORDEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_mail, LAYOUT_ITEMMESSAGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_package_rating_review, LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_package_rating_review_out, LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEWOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_post_in, LAYOUT_ITEMMESSAGEPOSTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_post_out, LAYOUT_ITEMMESSAGEPOSTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product_image, LAYOUT_ITEMMESSAGEPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product_image_out, LAYOUT_ITEMMESSAGEPRODUCTIMAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product_in, LAYOUT_ITEMMESSAGEPRODUCTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product_out, LAYOUT_ITEMMESSAGEPRODUCTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_share_contact_in_group_v2, LAYOUT_ITEMMESSAGESHARECONTACTINGROUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_training_in, LAYOUT_ITEMMESSAGETRAININGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_attachment_pdf_v2, LAYOUT_ITEMMSGATTACHMENTPDFV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_attachment_v2, LAYOUT_ITEMMSGATTACHMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_change_password, LAYOUT_ITEMMSGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gallery_image_v2, LAYOUT_ITEMMSGGALLERYIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gallery_more_v2, LAYOUT_ITEMMSGGALLERYMOREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gallery_video_v2, LAYOUT_ITEMMSGGALLERYVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_media_audio_v2, LAYOUT_ITEMMSGMEDIAAUDIOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_media_v2, LAYOUT_ITEMMSGMEDIAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_route_xfast, LAYOUT_ITEMMSGROUTEXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_update_ekyc, LAYOUT_ITEMMSGUPDATEEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_ticket_view, LAYOUT_ITEMNOTIFICATIONTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_v2, LAYOUT_ITEMNOTIFYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_hr_internal, LAYOUT_ITEMOFFERHRINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_chat_layout, LAYOUT_ITEMOPERATIONCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_expired_layout, LAYOUT_ITEMPAGEEXPIREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_manager, LAYOUT_ITEMPAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_manager_v2, LAYOUT_ITEMPAGEMANAGERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal, LAYOUT_ITEMPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_horizontal, LAYOUT_ITEMPERSONALHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_selected, LAYOUT_ITEMPERSONALSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_message, LAYOUT_ITEMPOLLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_office, LAYOUT_ITEMPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_answer_list_horizontal, LAYOUT_ITEMQUICKANSWERLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_booking, LAYOUT_ITEMREMINDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repeat_booking, LAYOUT_ITEMREPEATBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_same_group, LAYOUT_ITEMSAMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_message, LAYOUT_ITEMSAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_message_v2, LAYOUT_ITEMSAVEMESSAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_say_hi, LAYOUT_ITEMSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_channel, LAYOUT_ITEMSEARCHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_group_customer, LAYOUT_ITEMSEARCHGROUPCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_view, LAYOUT_ITEMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_multiple_filter_layout, LAYOUT_ITEMSELECTMULTIPLEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sos_list, LAYOUT_ITEMSOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sosme_request_chat, LAYOUT_ITEMSOSMEREQUESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_mini_chat, LAYOUT_ITEMTABMINICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_bookmark_horizontal, LAYOUT_ITEMTEXTBOOKMARKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_message, LAYOUT_ITEMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_email, LAYOUT_ITEMUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_infor, LAYOUT_ITEMUSERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_tab_poll, LAYOUT_ITEMVOTETABPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_time, LAYOUT_ITEMWORKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_sync_contact_dialog_fragment, LAYOUT_LAYOUTALERTSYNCCONTACTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_calendar_fragment, LAYOUT_LAYOUTBOOKINGCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_channel_chat, LAYOUT_LAYOUTCALLCHANNELCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_order_dialog, LAYOUT_LAYOUTCANCELORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_bottom, LAYOUT_LAYOUTCHANNELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_detail_group, LAYOUT_LAYOUTCHANNELDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_detail_info, LAYOUT_LAYOUTCHANNELDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_detail_setting, LAYOUT_LAYOUTCHANNELDETAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_header, LAYOUT_LAYOUTCHANNELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_header_action_training, LAYOUT_LAYOUTCHANNELHEADERACTIONTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_info_avatar_group, LAYOUT_LAYOUTCHANNELINFOAVATARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_detail_bottom, LAYOUT_LAYOUTCHATDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_detail_record_audio, LAYOUT_LAYOUTCHATDETAILRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_search_customer, LAYOUT_LAYOUTCONTENTSEARCHCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_poll, LAYOUT_LAYOUTCREATEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery, LAYOUT_LAYOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_dialog_message_v2, LAYOUT_LAYOUTERRORDIALOGMESSAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_choose_product, LAYOUT_LAYOUTFRAGMENTCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_cod_info, LAYOUT_LAYOUTFRAGMENTCODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_compose_message, LAYOUT_LAYOUTFRAGMENTCOMPOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_invitesms, LAYOUT_LAYOUTFRAGMENTINVITESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_buyer, LAYOUT_LAYOUTGOLDBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_multiple_selection_message, LAYOUT_LAYOUTHEADERMULTIPLESELECTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_forward_message, LAYOUT_LAYOUTINPUTFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_new_message, LAYOUT_LAYOUTINPUTNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_book_mark_fragment, LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_email_fragment, LAYOUT_LAYOUTLISTEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_time_v2, LAYOUT_LAYOUTMESSAGETIMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_chat_fragment, LAYOUT_LAYOUTMINICHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_view, LAYOUT_LAYOUTMOMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_link_v2, LAYOUT_LAYOUTPREVIEWLINKV2);
    // The key here is R.layout.gchat_layout_product_item while the value is
    // LAYOUT_LAYOUTPRODUCTITEM (264). This is the one entry where the layout's file name and the
    // constant name do not share the same words.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gchat_layout_product_item, LAYOUT_LAYOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qltm_minichat, LAYOUT_LAYOUTQLTMMINICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qlts_minichat, LAYOUT_LAYOUTQLTSMINICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qltt_dialog_fragment, LAYOUT_LAYOUTQLTTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qltt_filter_shop_dialog_fragment, LAYOUT_LAYOUTQLTTFILTERSHOPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qltt_notify_shop_dialog_fragment, LAYOUT_LAYOUTQLTTNOTIFYSHOPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_message, LAYOUT_LAYOUTSAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_message_v2, LAYOUT_LAYOUTSAVEMESSAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_message, LAYOUT_LAYOUTSEARCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_message_bottom, LAYOUT_LAYOUTSEARCHMESSAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_avatar_dialog_fragment, LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_channel_dialog_layout, LAYOUT_LISTCHANNELDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_page_expired_dialog_layout, LAYOUT_LISTPAGEEXPIREDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pages_config_layout, LAYOUT_LISTPAGESCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_list_item, LAYOUT_MAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_list_item_v2, LAYOUT_MAILLISTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_driver_xfast, LAYOUT_MARKERVIEWDRIVERXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_pick_xfast, LAYOUT_MARKERVIEWPICKXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_item, LAYOUT_PINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qltt_order_item, LAYOUT_QLTTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qltt_shop_item, LAYOUT_QLTTSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_layout, LAYOUT_RECORDAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_package_v2_layout, LAYOUT_REQUESTPACKAGEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_appointment_popup, LAYOUT_SELECTTIMEAPPOINTMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_request_stub_layout, LAYOUT_SENDREQUESTSTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_header, LAYOUT_SHIMMERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_order_detail, LAYOUT_SHIMMERITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_search_post_office_item, LAYOUT_SHIMMERSEARCHPOSTOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_status_stub_layout, LAYOUT_TICKETSTATUSSTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typing_stub_view_layout, LAYOUT_TYPINGSTUBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_avatar_item, LAYOUT_UPLOADAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_confirm_shipment, LAYOUT_VIEWACTIONCONFIRMSHIPMENT);
    // Entries from here to dialog_fragment_search_post_office map to 296 through 310, in the same
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_shimmer_item_left, LAYOUT_CHATSHIMMERITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_shimmer_item_left_short, LAYOUT_CHATSHIMMERITEMLEFTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_shimmer_item_right, LAYOUT_CHATSHIMMERITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_shimmer_item_right_short, LAYOUT_CHATSHIMMERITEMRIGHTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_account_profile, LAYOUT_LAYOUTLOGOUTACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_quote, LAYOUT_ITEMMESSAGEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_config_pages_layout, LAYOUT_ITEMACTIONCONFIGPAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_order_product, LAYOUT_SHIMMERITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_detail_bookmark, LAYOUT_LAYOUTCHANNELDETAILBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_info_avatar_direct, LAYOUT_LAYOUTCHANNELINFOAVATARDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_multiple_selection_message, LAYOUT_LAYOUTBOTTOMMULTIPLESELECTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_chat_update_infor, LAYOUT_LAYOUTMINICHATUPDATEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suggest_send_image, LAYOUT_LAYOUTSUGGESTSENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_search_post_office, LAYOUT_DIALOGFRAGMENTSEARCHPOSTOFFICE);
    // The twelve puts from here map to the 6001 to 6012 constants. Without them, those layouts'
    // resource ids would look up as 0, and getDataBinder would return null for them even though
    // the switch has their cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_selected_member, LAYOUT_INTERNALITEMSELECTEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_message_add_member, LAYOUT_INTERNALITEMMESSAGEADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_session_out, LAYOUT_INTERNALITEMPACKAGESESSIONOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_package_session_in, LAYOUT_INTERNALITEMPACKAGESESSIONIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_item_ticket_action, LAYOUT_INTERNALITEMTICKETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_member, LAYOUT_FRAGMENTMANAGERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_saved_chats, LAYOUT_FRAGMENTLISTSAVEDCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_pin_msg, LAYOUT_FRAGMENTLISTPINMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_appointment_msg, LAYOUT_FRAGMENTLISTAPPOINTMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_group, LAYOUT_FRAGMENTCOMMONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_bookmark, LAYOUT_FRAGMENTCHANNELBOOKMARK);
    // The twenty puts from here map to the 5001 to 5020 constants. Their order within the block
    // has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_action_shop, LAYOUT_ITEMSUGGESTACTIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list_product_in, LAYOUT_ITEMMESSAGELISTPRODUCTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list_product_out, LAYOUT_ITEMMESSAGELISTPRODUCTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_product, LAYOUT_ITEMMESSAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_v2, LAYOUT_ITEMREACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_order_shop, LAYOUT_ITEMPREVIEWORDERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_location_appointment, LAYOUT_ITEMSEARCHHISTORYLOCATIONAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_location_appointment, LAYOUT_ITEMROOMLOCATIONAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_input_text, LAYOUT_ITEMDONESOSINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sos, LAYOUT_ITEMSEARCHSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_sos, LAYOUT_ITEMRELATESOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_sos_element, LAYOUT_ITEMDONESOSELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_bookmark_grid, LAYOUT_ITEMTEXTBOOKMARKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_layout, LAYOUT_ITEMGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_file_layout, LAYOUT_ITEMGALLERYFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property, LAYOUT_ITEMPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_message_full, LAYOUT_ITEMSAVEMESSAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_message_image_full, LAYOUT_ITEMSAVEMESSAGEIMAGEFULL);
    // This is the last of the 342 puts, and it matches the capacity given when the SparseIntArray
    // was created. With more entries the array would grow on its own, so the capacity only avoids
    // reallocation and does not limit size.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gchat_notification_filter_button, LAYOUT_ITEMGCHATNOTIFICATIONFILTERBUTTON);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves layoutId to an internal
   * id, requires the root view to carry a tag, and checks that tag against the exact string for
   * that layout. It returns a new binding on a match, throws when the tag is missing or different,
   * and returns null when layoutId is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put comes back as 0. A layout from another module, for
    // instance, yields 0 here and takes the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The "> 0" test comes before the tag check. For a layout this mapper does not handle, a view
    // with no tag still gets null back instead of an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch runs, so a null
      // tag never reaches the string comparisons below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal id from the lookup has one case below. Every case either returns a binding
      // or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINERCHATREQUEST: {
          // The comparison calls equals on the literal, so tag may be any Object. A tag that is
          // not a String simply fails equality and takes the throw below; there is no
          // ClassCastException. A tag with another prefix, such as
          // "layout-land/activity_container_chat_request_0", also fails, because only this exact
          // string matches.
          if ("layout/activity_container_chat_request_0".equals(tag)) {
            // The binding receives both the component passed in by the caller and the tagged root
            // view. A new binding is built on every call; nothing is cached here.
            return new ActivityContainerChatRequestBindingImpl(component, view);
          }
          // The message appends tag through string concatenation, so a non-String tag appears as
          // its toString() value. That makes the actual tag visible when the tag differs from the
          // expected string.
          throw new IllegalArgumentException("The tag for activity_container_chat_request is invalid. Received: " + tag);
        }
        // The braces give each case its own block. Each block ends in return or throw, so none can
        // fall through into the next case.
        case  LAYOUT_ACTIVITYCONTAINERINTERNAL: {
          if ("layout/activity_container_internal_0".equals(tag)) {
            return new ActivityContainerInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_internal is invalid. Received: " + tag);
        }
        // Case labels must be compile-time constants. The LAYOUT_ fields qualify because they are
        // static final ints set from literals; a field assigned in a static block could not be
        // used as a label.
        case  LAYOUT_ACTIVITYEXTERNALCHATDETAILS: {
          if ("layout/activity_external_chat_details_0".equals(tag)) {
            return new ActivityExternalChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMEMBERHEADERSEARCHLAYOUTV2: {
          // The expected tag is "layout/" plus the layout name plus "_0". Here the name already
          // ends in "_v2", so the full tag ends in "v2_0". The message on the next throw uses the
          // bare name without the prefix and suffix.
          if ("layout/add_member_header_search_layout_v2_0".equals(tag)) {
            return new AddMemberHeaderSearchLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_member_header_search_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMEMBERHEADERTITLESEARCHLAYOUT: {
          if ("layout/add_member_header_title_search_layout_0".equals(tag)) {
            return new AddMemberHeaderTitleSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_member_header_title_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTITEM: {
          // The binding class name is the layout name in camel case with BindingImpl appended:
          // appointment_item becomes AppointmentItemBindingImpl. The one layout that does not
          // follow this is gchat_layout_product_item further down.
          if ("layout/appointment_item_0".equals(tag)) {
            return new AppointmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCTLIST: {
          if ("layout/bottom_sheet_product_list_0".equals(tag)) {
            return new BottomSheetProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNSEMAILDETAILITEM: {
          if ("layout/btns_email_detail_item_0".equals(tag)) {
            return new BtnsEmailDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btns_email_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELDETAILHEADER: {
          if ("layout/channel_detail_header_0".equals(tag)) {
            return new ChannelDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEDAYDIALOGV3: {
          if ("layout/choose_day_dialog_v3_0".equals(tag)) {
            return new ChooseDayDialogV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_day_dialog_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAREAFILTER: {
          if ("layout/dialog_fragment_area_filter_0".equals(tag)) {
            return new DialogFragmentAreaFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_area_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPOSTOFFICEDETAIL: {
          if ("layout/dialog_fragment_post_office_detail_0".equals(tag)) {
            return new DialogFragmentPostOfficeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_post_office_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTBARCODE: {
          if ("layout/dialog_input_barcode_0".equals(tag)) {
            return new DialogInputBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEMEMBERBOOKINGGCHAT: {
          if ("layout/dialog_invite_member_booking_gchat_0".equals(tag)) {
            return new DialogInviteMemberBookingGchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_member_booking_gchat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTORDER: {
          if ("layout/dialog_list_order_0".equals(tag)) {
            return new DialogListOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEETINGDETAIL: {
          if ("layout/dialog_meeting_detail_0".equals(tag)) {
            return new DialogMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meeting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREJECTQLTS: {
          // The check is case-sensitive string equality. A tag such as
          // "layout/Dialog_reject_qlts_0" would not match "layout/dialog_reject_qlts_0" and would
          // throw.
          if ("layout/dialog_reject_qlts_0".equals(tag)) {
            return new DialogRejectQltsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reject_qlts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHUSEROFFERHRINTERNAL: {
          if ("layout/dialog_search_user_offer_hr_internal_0".equals(tag)) {
            return new DialogSearchUserOfferHrInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_user_offer_hr_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEDATEPICKERGCHAT: {
          if ("layout/dialog_time_date_picker_gchat_0".equals(tag)) {
            return new DialogTimeDatePickerGchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_date_picker_gchat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHATNEWAPP: {
          if ("layout/dialog_what_new_app_0".equals(tag)) {
            return new DialogWhatNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_what_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILCONTACTINFOLAYOUT: {
          if ("layout/email_contact_info_layout_0".equals(tag)) {
            return new EmailContactInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_contact_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILCONTACTITEM: {
          if ("layout/email_contact_item_0".equals(tag)) {
            return new EmailContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDFULLMAILITEM: {
          if ("layout/expand_full_mail_item_0".equals(tag)) {
            return new ExpandFullMailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_full_mail_item is invalid. Received: " + tag);
        }
        // filter_page_view (25) and filter_tag_view (26) are neighbouring cases with similar tags.
        // Each compares against its own full string, so a view from one never matches the other's
        // case.
        case  LAYOUT_FILTERPAGEVIEW: {
          if ("layout/filter_page_view_0".equals(tag)) {
            return new FilterPageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTAGVIEW: {
          if ("layout/filter_tag_view_0".equals(tag)) {
            return new FilterTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
          if ("layout/fragment_account_profile_0".equals(tag)) {
            return new FragmentAccountProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFRIENDV2: {
          if ("layout/fragment_add_friend_v2_0".equals(tag)) {
            return new FragmentAddFriendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_friend_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEMBER: {
          if ("layout/fragment_add_member_0".equals(tag)) {
            return new FragmentAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEMBERTOTEAM: {
          if ("layout/fragment_add_member_to_team_0".equals(tag)) {
            return new FragmentAddMemberToTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_member_to_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEAM: {
          if ("layout/fragment_add_team_0".equals(tag)) {
            return new FragmentAddTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNTAGDIALOGV2: {
          if ("layout/fragment_assign_tag_dialog_v2_0".equals(tag)) {
            return new FragmentAssignTagDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_tag_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNTAGV2: {
          if ("layout/fragment_assign_tag_v2_0".equals(tag)) {
            return new FragmentAssignTagV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_tag_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNTAGV3: {
          if ("layout/fragment_assign_tag_v3_0".equals(tag)) {
            return new FragmentAssignTagV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_tag_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNTAGSCOLOR: {
          if ("layout/fragment_assign_tags_color_0".equals(tag)) {
            return new FragmentAssignTagsColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_tags_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMCONTAINER: {
          if ("layout/fragment_bottom_container_0".equals(tag)) {
            return new FragmentBottomContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELDETAILV2: {
          if ("layout/fragment_channel_detail_v2_0".equals(tag)) {
            return new FragmentChannelDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELGALLERY: {
          if ("layout/fragment_channel_gallery_0".equals(tag)) {
            return new FragmentChannelGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHAT: {
          if ("layout/fragment_create_chat_0".equals(tag)) {
            return new FragmentCreateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEOFFERHRINTERNAL: {
          if ("layout/fragment_create_offer_hr_internal_0".equals(tag)) {
            return new FragmentCreateOfferHrInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_offer_hr_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPOLL: {
          if ("layout/fragment_create_poll_0".equals(tag)) {
            return new FragmentCreatePollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESOSME: {
          if ("layout/fragment_create_sos_me_0".equals(tag)) {
            return new FragmentCreateSosMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_sos_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERADDRESS: {
          if ("layout/fragment_customer_address_0".equals(tag)) {
            return new FragmentCustomerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILORDERV2: {
          if ("layout/fragment_detail_order_v2_0".equals(tag)) {
            return new FragmentDetailOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSEARCHLOCATION: {
          if ("layout/fragment_dialog_search_location_0".equals(tag)) {
            return new FragmentDialogSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILDETAILS: {
          if ("layout/fragment_email_details_0".equals(tag)) {
            return new FragmentEmailDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEVIEWER: {
          // fragment_file_viewer here (47) and internal_fragment_file_viewer (81) are different
          // layouts with different binding classes. Their tags differ by the "internal_" prefix,
          // so each view binds only to its own class.
          if ("layout/fragment_file_viewer_0".equals(tag)) {
            return new FragmentFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERUSERMAIL: {
          if ("layout/fragment_filter_user_mail_0".equals(tag)) {
            return new FragmentFilterUserMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_user_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGCHATNOTIFICATION: {
          if ("layout/fragment_gchat_notification_0".equals(tag)) {
            return new FragmentGchatNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gchat_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOUSER: {
          if ("layout/fragment_info_user_0".equals(tag)) {
            return new FragmentInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEGROUP: {
          if ("layout/fragment_invite_group_0".equals(tag)) {
            return new FragmentInviteGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTMAILWITHCHANNEL: {
          if ("layout/fragment_list_mail_with_channel_0".equals(tag)) {
            return new FragmentListMailWithChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_mail_with_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUP: {
          if ("layout/fragment_lookup_0".equals(tag)) {
            return new FragmentLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGETAG: {
          if ("layout/fragment_manage_tag_0".equals(tag)) {
            return new FragmentManageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGETEAM: {
          if ("layout/fragment_manage_team_0".equals(tag)) {
            return new FragmentManageTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_team is invalid. Received: " + tag);
        }
        // fragment_manage_team_members (56) is not the same layout as fragment_manager_member
        // (6007) further down. Each has its own id, tag and binding class.
        case  LAYOUT_FRAGMENTMANAGETEAMMEMBERS: {
          if ("layout/fragment_manage_team_members_0".equals(tag)) {
            return new FragmentManageTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEACTION: {
          if ("layout/fragment_message_action_0".equals(tag)) {
            return new FragmentMessageActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETUP: {
          if ("layout/fragment_notification_setup_0".equals(tag)) {
            return new FragmentNotificationSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCUSTOMERREPORT: {
          if ("layout/fragment_order_customer_report_0".equals(tag)) {
            return new FragmentOrderCustomerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_customer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLDETAIL: {
          if ("layout/fragment_poll_detail_0".equals(tag)) {
            return new FragmentPollDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poll_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWQUICKANSWERGCHAT: {
          if ("layout/fragment_preview_quick_answer_gchat_0".equals(tag)) {
            return new FragmentPreviewQuickAnswerGchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_quick_answer_gchat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYCHAT: {
          if ("layout/fragment_privacy_chat_0".equals(tag)) {
            return new FragmentPrivacyChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSHARE: {
          if ("layout/fragment_qr_share_0".equals(tag)) {
            return new FragmentQrShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQR: {
          if ("layout/fragment_scan_qr_0".equals(tag)) {
            return new FragmentScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRVIEW: {
          if ("layout/fragment_scan_qr_view_0".equals(tag)) {
            return new FragmentScanQrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALLFRAGMENTV2: {
          if ("layout/fragment_search_all_fragment_v2_0".equals(tag)) {
            return new FragmentSearchAllFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_all_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAIL: {
          if ("layout/fragment_search_mail_0".equals(tag)) {
            return new FragmentSearchMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSTICKER: {
          if ("layout/fragment_select_sticker_0".equals(tag)) {
            return new FragmentSelectStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDEMAIL: {
          if ("layout/fragment_send_email_0".equals(tag)) {
            return new FragmentSendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFEEDBACK: {
          if ("layout/fragment_send_feedback_0".equals(tag)) {
            return new FragmentSendFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPERSONAL: {
          if ("layout/fragment_setting_personal_0".equals(tag)) {
            return new FragmentSettingPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECONTACT: {
          if ("layout/fragment_share_contact_0".equals(tag)) {
            return new FragmentShareContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELOCATIONV2: {
          if ("layout/fragment_share_location_v2_0".equals(tag)) {
            return new FragmentShareLocationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_location_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWLOCATION: {
          if ("layout/fragment_show_location_0".equals(tag)) {
            return new FragmentShowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIST: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GPAGEMANAGER: {
          // The binding class for g_page_manager is GPageManagerBindingImpl: the single-letter
          // first word becomes a capital G joined to "Page".
          if ("layout/g_page_manager_0".equals(tag)) {
            return new GPageManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_page_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALDIALOGADDBOOKMARK: {
          if ("layout/internal_dialog_add_bookmark_0".equals(tag)) {
            return new InternalDialogAddBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_dialog_add_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALDIALOGORDERSV2: {
          if ("layout/internal_dialog_orders_v2_0".equals(tag)) {
            return new InternalDialogOrdersV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_dialog_orders_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFILTERCUSTOMER: {
          if ("layout/internal_filter_customer_0".equals(tag)) {
            return new InternalFilterCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_filter_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTCONVERSATIONINTERNALV2: {
          if ("layout/internal_fragment_conversation_internal_v2_0".equals(tag)) {
            return new InternalFragmentConversationInternalV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_conversation_internal_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTFILEVIEWER: {
          if ("layout/internal_fragment_file_viewer_0".equals(tag)) {
            return new InternalFragmentFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTLISTFRIENDV2: {
          if ("layout/internal_fragment_list_friend_v2_0".equals(tag)) {
            return new InternalFragmentListFriendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_list_friend_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2: {
          if ("layout/internal_fragment_list_internal_conversations_v2_0".equals(tag)) {
            return new InternalFragmentListInternalConversationsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_list_internal_conversations_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTLISTPHONECONTACTV2: {
          if ("layout/internal_fragment_list_phone_contact_v2_0".equals(tag)) {
            return new InternalFragmentListPhoneContactV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_list_phone_contact_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTSELECTCUSTOMER: {
          if ("layout/internal_fragment_select_customer_0".equals(tag)) {
            return new InternalFragmentSelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTSENDMESSAGE: {
          if ("layout/internal_fragment_send_message_0".equals(tag)) {
            return new InternalFragmentSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALGALLERYFRAGMENT: {
          if ("layout/internal_gallery_fragment_0".equals(tag)) {
            return new InternalGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMADDMEMBER: {
          if ("layout/internal_item_add_member_0".equals(tag)) {
            return new InternalItemAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMADDORDER: {
          if ("layout/internal_item_add_order_0".equals(tag)) {
            return new InternalItemAddOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_add_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMAMOUNT: {
          if ("layout/internal_item_amount_0".equals(tag)) {
            return new InternalItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMGRIDIMAGE: {
          if ("layout/internal_item_grid_image_0".equals(tag)) {
            return new InternalItemGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMGRIDVIDEO: {
          if ("layout/internal_item_grid_video_0".equals(tag)) {
            return new InternalItemGridVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_grid_video is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMINFORECEIVERADDRESS: {
          if ("layout/internal_item_info_receiver_address_0".equals(tag)) {
            return new InternalItemInfoReceiverAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_info_receiver_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMMANAGETEAM: {
          if ("layout/internal_item_manage_team_0".equals(tag)) {
            return new InternalItemManageTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_manage_team is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMMANAGETEAMMEMBER: {
          if ("layout/internal_item_manage_team_member_0".equals(tag)) {
            return new InternalItemManageTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_manage_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMMEMBER: {
          if ("layout/internal_item_member_0".equals(tag)) {
            return new InternalItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMNOTIFICATION: {
          if ("layout/internal_item_notification_0".equals(tag)) {
            return new InternalItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_notification is invalid. Received: " + tag);
        }
        // Four order-package cases follow: buyer, buyer_v2, shop and shop_v2. Each tag differs
        // from its neighbours only by "_v2" or "buyer"/"shop", so the whole string has to be
        // compared exactly.
        case  LAYOUT_INTERNALITEMORDERPACKAGEBUYER: {
          if ("layout/internal_item_order_package_buyer_0".equals(tag)) {
            return new InternalItemOrderPackageBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_order_package_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMORDERPACKAGEBUYERV2: {
          if ("layout/internal_item_order_package_buyer_v2_0".equals(tag)) {
            return new InternalItemOrderPackageBuyerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_order_package_buyer_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMORDERPACKAGESHOP: {
          if ("layout/internal_item_order_package_shop_0".equals(tag)) {
            return new InternalItemOrderPackageShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_order_package_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMORDERPACKAGESHOPV2: {
          if ("layout/internal_item_order_package_shop_v2_0".equals(tag)) {
            return new InternalItemOrderPackageShopV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_order_package_shop_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGECOUPON: {
          if ("layout/internal_item_package_coupon_0".equals(tag)) {
            return new InternalItemPackageCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGECOUPONOUT: {
          if ("layout/internal_item_package_coupon_out_0".equals(tag)) {
            return new InternalItemPackageCouponOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_coupon_out is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGEEXTERNAL: {
          if ("layout/internal_item_package_external_0".equals(tag)) {
            return new InternalItemPackageExternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_external is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGEEXTERNALIN: {
          if ("layout/internal_item_package_external_in_0".equals(tag)) {
            return new InternalItemPackageExternalInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_external_in is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPADDING: {
          if ("layout/internal_item_padding_0".equals(tag)) {
            return new InternalItemPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPHONECONTACT: {
          if ("layout/internal_item_phone_contact_0".equals(tag)) {
            return new InternalItemPhoneContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_phone_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPRODUCTLAYOUT: {
          if ("layout/internal_item_product_layout_0".equals(tag)) {
            return new InternalItemProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPRODUCTSELECTED: {
          if ("layout/internal_item_product_selected_0".equals(tag)) {
            return new InternalItemProductSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_product_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMRECEIVEORDER: {
          if ("layout/internal_item_receive_order_0".equals(tag)) {
            return new InternalItemReceiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_receive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMREQUESTPACKAGEV2: {
          if ("layout/internal_item_request_package_v2_0".equals(tag)) {
            return new InternalItemRequestPackageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_request_package_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSEARCHALL: {
          if ("layout/internal_item_search_all_0".equals(tag)) {
            return new InternalItemSearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSEARCHALLHEADER: {
          if ("layout/internal_item_search_all_header_0".equals(tag)) {
            return new InternalItemSearchAllHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_search_all_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSELECTEDGROUP: {
          if ("layout/internal_item_selected_group_0".equals(tag)) {
            return new InternalItemSelectedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_selected_group is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSENDORDER: {
          if ("layout/internal_item_send_order_0".equals(tag)) {
            return new InternalItemSendOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_send_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSHARECONTACTSEARCH: {
          if ("layout/internal_item_share_contact_search_0".equals(tag)) {
            return new InternalItemShareContactSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_share_contact_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMSUGGESTADDMEMBER: {
          if ("layout/internal_item_suggest_add_member_0".equals(tag)) {
            return new InternalItemSuggestAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_suggest_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALLAYOUTCOUNTDOWNTIMEVIEW: {
          if ("layout/internal_layout_count_down_time_view_0".equals(tag)) {
            return new InternalLayoutCountDownTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_layout_count_down_time_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALLAYOUTPACKAGESESSIONVIEW: {
          if ("layout/internal_layout_package_session_view_0".equals(tag)) {
            return new InternalLayoutPackageSessionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_layout_package_session_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALLAYOUTPACKAGEVIEW: {
          if ("layout/internal_layout_package_view_0".equals(tag)) {
            return new InternalLayoutPackageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_layout_package_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEIGHTK: {
          if ("layout/invite_ightk_0".equals(tag)) {
            return new InviteIghtkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_ightk is invalid. Received: " + tag);
        }
        // From here to item_work_time the cases follow ids 122 to 232, one for each item_ layout
        // in that run.
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTEMAIL: {
          if ("layout/item_attachment_email_0".equals(tag)) {
            return new ItemAttachmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTFILE: {
          if ("layout/item_attachment_file_0".equals(tag)) {
            return new ItemAttachmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTIMAGEEMAIL: {
          if ("layout/item_attachment_image_email_0".equals(tag)) {
            return new ItemAttachmentImageEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_image_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTMEDIA: {
          if ("layout/item_attachment_media_0".equals(tag)) {
            return new ItemAttachmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKSHOP: {
          if ("layout/item_block_shop_0".equals(tag)) {
            return new ItemBlockShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKDOCUMENTGRID: {
          if ("layout/item_bookmark_document_grid_0".equals(tag)) {
            return new ItemBookmarkDocumentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_document_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKDOCUMENTHORIZONTAL: {
          if ("layout/item_bookmark_document_horizontal_0".equals(tag)) {
            return new ItemBookmarkDocumentHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_document_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKHORIZONTAL: {
          if ("layout/item_bookmark_horizontal_0".equals(tag)) {
            return new ItemBookmarkHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKMEDIAGRID: {
          if ("layout/item_bookmark_media_grid_0".equals(tag)) {
            return new ItemBookmarkMediaGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_media_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKMEDIAHORIZONTAL: {
          if ("layout/item_bookmark_media_horizontal_0".equals(tag)) {
            return new ItemBookmarkMediaHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_media_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERLAYOUT: {
          if ("layout/item_buyer_layout_0".equals(tag)) {
            return new ItemBuyerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNPRODUCTIMAGE: {
          if ("layout/item_campaign_product_image_0".equals(tag)) {
            return new ItemCampaignProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAUSEREVIEW: {
          if ("layout/item_cause_review_0".equals(tag)) {
            return new ItemCauseReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cause_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELCHATLAYOUT: {
          if ("layout/item_channel_chat_layout_0".equals(tag)) {
            return new ItemChannelChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELFORSEARCHLAYOUT: {
          if ("layout/item_channel_for_search_layout_0".equals(tag)) {
            return new ItemChannelForSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_for_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBLOCK: {
          if ("layout/item_chat_block_0".equals(tag)) {
            return new ItemChatBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMQLTSENABLESCAN: {
          if ("layout/item_confirm_qlts_enable_scan_0".equals(tag)) {
            return new ItemConfirmQltsEnableScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_qlts_enable_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMQLTSNONE: {
          if ("layout/item_confirm_qlts_none_0".equals(tag)) {
            return new ItemConfirmQltsNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_qlts_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONLAYOUT: {
          if ("layout/item_conversation_layout_0".equals(tag)) {
            return new ItemConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONV2: {
          if ("layout/item_conversation_v2_0".equals(tag)) {
            return new ItemConversationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEOFFERHRREASON: {
          if ("layout/item_create_offer_hr_reason_0".equals(tag)) {
            return new ItemCreateOfferHrReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_offer_hr_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERCHATLAYOUT: {
          if ("layout/item_customer_chat_layout_0".equals(tag)) {
            return new ItemCustomerChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYADDRESS: {
          if ("layout/item_delivery_address_0".equals(tag)) {
            return new ItemDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
        }
        // The item_done_sos_input_ cases for content_image, radio, search, select and switch sit
        // together at 147 to 151. The text variant is far below at 5010, with its own case.
        case  LAYOUT_ITEMDONESOSINPUTCONTENTIMAGE: {
          if ("layout/item_done_sos_input_content_image_0".equals(tag)) {
            return new ItemDoneSosInputContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSINPUTRADIO: {
          if ("layout/item_done_sos_input_radio_0".equals(tag)) {
            return new ItemDoneSosInputRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSINPUTSEARCH: {
          if ("layout/item_done_sos_input_search_0".equals(tag)) {
            return new ItemDoneSosInputSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSINPUTSELECT: {
          if ("layout/item_done_sos_input_select_0".equals(tag)) {
            return new ItemDoneSosInputSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSINPUTSWITCH: {
          if ("layout/item_done_sos_input_switch_0".equals(tag)) {
            return new ItemDoneSosInputSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDCHANNELLAYOUT: {
          if ("layout/item_friend_channel_layout_0".equals(tag)) {
            return new ItemFriendChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDCONVERSATIONLAYOUT: {
          if ("layout/item_friend_conversation_layout_0".equals(tag)) {
            return new ItemFriendConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDLAYOUT: {
          if ("layout/item_friend_layout_0".equals(tag)) {
            return new ItemFriendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYHORIZONTAL: {
          if ("layout/item_gallery_horizontal_0".equals(tag)) {
            return new ItemGalleryHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYIMAGESELECTED: {
          if ("layout/item_gallery_image_selected_0".equals(tag)) {
            return new ItemGalleryImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYLINKLAYOUT: {
          if ("layout/item_gallery_link_layout_0".equals(tag)) {
            return new ItemGalleryLinkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_link_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYURLIMAGESELECTED: {
          if ("layout/item_gallery_url_image_selected_0".equals(tag)) {
            return new ItemGalleryUrlImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_url_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFRIENDLAYOUT: {
          if ("layout/item_group_friend_layout_0".equals(tag)) {
            return new ItemGroupFriendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERCREATECONTACT: {
          if ("layout/item_header_create_contact_0".equals(tag)) {
            return new ItemHeaderCreateContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_create_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERPAGELAYOUT: {
          if ("layout/item_header_page_layout_0".equals(tag)) {
            return new ItemHeaderPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERPAGEMORELAYOUT: {
          if ("layout/item_header_page_more_layout_0".equals(tag)) {
            return new ItemHeaderPageMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_page_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTSEARCH: {
          if ("layout/item_input_search_0".equals(tag)) {
            return new ItemInputSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTSELECT: {
          if ("layout/item_input_select_0".equals(tag)) {
            return new ItemInputSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTORDERCMTFB: {
          if ("layout/item_list_order_cmt_fb_0".equals(tag)) {
            return new ItemListOrderCmtFbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_order_cmt_fb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTORDERV2: {
          if ("layout/item_list_order_v2_0".equals(tag)) {
            return new ItemListOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTORDERV3: {
          if ("layout/item_list_order_v3_0".equals(tag)) {
            return new ItemListOrderV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_order_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUPRESULTLAYOUT: {
          if ("layout/item_lookup_result_layout_0".equals(tag)) {
            return new ItemLookupResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCHANNELDETAILV2: {
          if ("layout/item_member_channel_detail_v2_0".equals(tag)) {
            return new ItemMemberChannelDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_channel_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERVERTICAL: {
          if ("layout/item_member_vertical_0".equals(tag)) {
            return new ItemMemberVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEAPPOINTMENT: {
          if ("layout/item_message_appointment_0".equals(tag)) {
            return new ItemMessageAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEAPPOINTMENTREMINDER: {
          if ("layout/item_message_appointment_reminder_0".equals(tag)) {
            return new ItemMessageAppointmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_appointment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECHATCONTRACT: {
          if ("layout/item_message_chat_contract_0".equals(tag)) {
            return new ItemMessageChatContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_chat_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECHATCONTRACTOUT: {
          if ("layout/item_message_chat_contract_out_0".equals(tag)) {
            return new ItemMessageChatContractOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_chat_contract_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECHATLESSON: {
          if ("layout/item_message_chat_lesson_0".equals(tag)) {
            return new ItemMessageChatLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_chat_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEEDITAPPOINTMENT: {
          if ("layout/item_message_edit_appointment_0".equals(tag)) {
            return new ItemMessageEditAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_edit_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELINKORDERIN: {
          if ("layout/item_message_link_order_in_0".equals(tag)) {
            return new ItemMessageLinkOrderInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_link_order_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELINKORDEROUT: {
          if ("layout/item_message_link_order_out_0".equals(tag)) {
            return new ItemMessageLinkOrderOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_link_order_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMAIL: {
          if ("layout/item_message_mail_0".equals(tag)) {
            return new ItemMessageMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEW: {
          if ("layout/item_message_package_rating_review_0".equals(tag)) {
            return new ItemMessagePackageRatingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_package_rating_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPACKAGERATINGREVIEWOUT: {
          if ("layout/item_message_package_rating_review_out_0".equals(tag)) {
            return new ItemMessagePackageRatingReviewOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_package_rating_review_out is invalid. Received: " + tag);
        }
        // Post in and out are separate cases with separate binding classes. Swapping their tag
        // strings would make each layout's view throw in its own case.
        case  LAYOUT_ITEMMESSAGEPOSTIN: {
          if ("layout/item_message_post_in_0".equals(tag)) {
            return new ItemMessagePostInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_post_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPOSTOUT: {
          if ("layout/item_message_post_out_0".equals(tag)) {
            return new ItemMessagePostOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_post_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPRODUCTIMAGE: {
          if ("layout/item_message_product_image_0".equals(tag)) {
            return new ItemMessageProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPRODUCTIMAGEOUT: {
          if ("layout/item_message_product_image_out_0".equals(tag)) {
            return new ItemMessageProductImageOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_product_image_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPRODUCTIN: {
          if ("layout/item_message_product_in_0".equals(tag)) {
            return new ItemMessageProductInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_product_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPRODUCTOUT: {
          if ("layout/item_message_product_out_0".equals(tag)) {
            return new ItemMessageProductOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_product_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESHARECONTACTINGROUPV2: {
          if ("layout/item_message_share_contact_in_group_v2_0".equals(tag)) {
            return new ItemMessageShareContactInGroupV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_share_contact_in_group_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETRAININGIN: {
          if ("layout/item_message_training_in_0".equals(tag)) {
            return new ItemMessageTrainingInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_training_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGATTACHMENTPDFV2: {
          if ("layout/item_msg_attachment_pdf_v2_0".equals(tag)) {
            return new ItemMsgAttachmentPdfV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_attachment_pdf_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGATTACHMENTV2: {
          if ("layout/item_msg_attachment_v2_0".equals(tag)) {
            return new ItemMsgAttachmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_attachment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCHANGEPASSWORD: {
          if ("layout/item_msg_change_password_0".equals(tag)) {
            return new ItemMsgChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_change_password is invalid. Received: " + tag);
        }
        // The three item_msg_gallery_ cases (image, more and video) share a prefix. Each still
        // checks its full tag, so a view from one can never produce another's binding.
        case  LAYOUT_ITEMMSGGALLERYIMAGEV2: {
          if ("layout/item_msg_gallery_image_v2_0".equals(tag)) {
            return new ItemMsgGalleryImageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_gallery_image_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGGALLERYMOREV2: {
          if ("layout/item_msg_gallery_more_v2_0".equals(tag)) {
            return new ItemMsgGalleryMoreV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_gallery_more_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGGALLERYVIDEOV2: {
          if ("layout/item_msg_gallery_video_v2_0".equals(tag)) {
            return new ItemMsgGalleryVideoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_gallery_video_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGMEDIAAUDIOV2: {
          if ("layout/item_msg_media_audio_v2_0".equals(tag)) {
            return new ItemMsgMediaAudioV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_media_audio_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGMEDIAV2: {
          if ("layout/item_msg_media_v2_0".equals(tag)) {
            return new ItemMsgMediaV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_media_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGROUTEXFAST: {
          if ("layout/item_msg_route_xfast_0".equals(tag)) {
            return new ItemMsgRouteXfastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_route_xfast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGUPDATEEKYC: {
          if ("layout/item_msg_update_ekyc_0".equals(tag)) {
            return new ItemMsgUpdateEkycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_update_ekyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONTICKETVIEW: {
          if ("layout/item_notification_ticket_view_0".equals(tag)) {
            return new ItemNotificationTicketViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_ticket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYV2: {
          if ("layout/item_notify_v2_0".equals(tag)) {
            return new ItemNotifyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERHRINTERNAL: {
          if ("layout/item_offer_hr_internal_0".equals(tag)) {
            return new ItemOfferHrInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_hr_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONCHATLAYOUT: {
          if ("layout/item_operation_chat_layout_0".equals(tag)) {
            return new ItemOperationChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEEXPIREDLAYOUT: {
          if ("layout/item_page_expired_layout_0".equals(tag)) {
            return new ItemPageExpiredLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_expired_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEMANAGER: {
          if ("layout/item_page_manager_0".equals(tag)) {
            return new ItemPageManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEMANAGERV2: {
          if ("layout/item_page_manager_v2_0".equals(tag)) {
            return new ItemPageManagerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_manager_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONAL: {
          if ("layout/item_personal_0".equals(tag)) {
            return new ItemPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALHORIZONTAL: {
          if ("layout/item_personal_horizontal_0".equals(tag)) {
            return new ItemPersonalHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALSELECTED: {
          if ("layout/item_personal_selected_0".equals(tag)) {
            return new ItemPersonalSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLMESSAGE: {
          if ("layout/item_poll_message_0".equals(tag)) {
            return new ItemPollMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTOFFICE: {
          if ("layout/item_post_office_0".equals(tag)) {
            return new ItemPostOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_office is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKANSWERLISTHORIZONTAL: {
          if ("layout/item_quick_answer_list_horizontal_0".equals(tag)) {
            return new ItemQuickAnswerListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_answer_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDBOOKING: {
          if ("layout/item_remind_booking_0".equals(tag)) {
            return new ItemRemindBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPEATBOOKING: {
          if ("layout/item_repeat_booking_0".equals(tag)) {
            return new ItemRepeatBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repeat_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMEGROUP: {
          if ("layout/item_same_group_0".equals(tag)) {
            return new ItemSameGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_same_group is invalid. Received: " + tag);
        }
        // item_save_message (217) and item_save_message_v2 (218) are unrelated at run time to
        // item_save_message_full (5018) and item_save_message_image_full (5019). All four have
        // distinct tags and classes.
        case  LAYOUT_ITEMSAVEMESSAGE: {
          if ("layout/item_save_message_0".equals(tag)) {
            return new ItemSaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEMESSAGEV2: {
          if ("layout/item_save_message_v2_0".equals(tag)) {
            return new ItemSaveMessageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_message_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAYHI: {
          if ("layout/item_say_hi_0".equals(tag)) {
            return new ItemSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCHANNEL: {
          if ("layout/item_search_channel_0".equals(tag)) {
            return new ItemSearchChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGROUPCUSTOMER: {
          if ("layout/item_search_group_customer_0".equals(tag)) {
            return new ItemSearchGroupCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_group_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIEW: {
          if ("layout/item_search_view_0".equals(tag)) {
            return new ItemSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMULTIPLEFILTERLAYOUT: {
          if ("layout/item_select_multiple_filter_layout_0".equals(tag)) {
            return new ItemSelectMultipleFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_multiple_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOSLIST: {
          if ("layout/item_sos_list_0".equals(tag)) {
            return new ItemSosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOSMEREQUESTCHAT: {
          if ("layout/item_sosme_request_chat_0".equals(tag)) {
            return new ItemSosmeRequestChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sosme_request_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMINICHAT: {
          if ("layout/item_tab_mini_chat_0".equals(tag)) {
            return new ItemTabMiniChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_mini_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOKMARKHORIZONTAL: {
          if ("layout/item_text_bookmark_horizontal_0".equals(tag)) {
            return new ItemTextBookmarkHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_bookmark_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTMESSAGE: {
          if ("layout/item_text_message_0".equals(tag)) {
            return new ItemTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEREMAIL: {
          if ("layout/item_user_email_0".equals(tag)) {
            return new ItemUserEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOR: {
          if ("layout/item_user_infor_0".equals(tag)) {
            return new ItemUserInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTETABPOLL: {
          if ("layout/item_vote_tab_poll_0".equals(tag)) {
            return new ItemVoteTabPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_tab_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKTIME: {
          if ("layout/item_work_time_0".equals(tag)) {
            return new ItemWorkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTSYNCCONTACTDIALOGFRAGMENT: {
          if ("layout/layout_alert_sync_contact_dialog_fragment_0".equals(tag)) {
            return new LayoutAlertSyncContactDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_sync_contact_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKINGCALENDARFRAGMENT: {
          if ("layout/layout_booking_calendar_fragment_0".equals(tag)) {
            return new LayoutBookingCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booking_calendar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALLCHANNELCHAT: {
          if ("layout/layout_call_channel_chat_0".equals(tag)) {
            return new LayoutCallChannelChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_call_channel_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELORDERDIALOG: {
          if ("layout/layout_cancel_order_dialog_0".equals(tag)) {
            return new LayoutCancelOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELBOTTOM: {
          if ("layout/layout_channel_bottom_0".equals(tag)) {
            return new LayoutChannelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELDETAILGROUP: {
          if ("layout/layout_channel_detail_group_0".equals(tag)) {
            return new LayoutChannelDetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_detail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELDETAILINFO: {
          if ("layout/layout_channel_detail_info_0".equals(tag)) {
            return new LayoutChannelDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELDETAILSETTING: {
          if ("layout/layout_channel_detail_setting_0".equals(tag)) {
            return new LayoutChannelDetailSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_detail_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELHEADER: {
          if ("layout/layout_channel_header_0".equals(tag)) {
            return new LayoutChannelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELHEADERACTIONTRAINING: {
          if ("layout/layout_channel_header_action_training_0".equals(tag)) {
            return new LayoutChannelHeaderActionTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_header_action_training is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELINFOAVATARGROUP: {
          if ("layout/layout_channel_info_avatar_group_0".equals(tag)) {
            return new LayoutChannelInfoAvatarGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_info_avatar_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATDETAILBOTTOM: {
          if ("layout/layout_chat_detail_bottom_0".equals(tag)) {
            return new LayoutChatDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_detail_bottom is invalid. Received: " + tag);
        }
        // layout_chat_detail_record_audio (245) and record_audio_layout (285) are two different
        // layouts. Their cases use different tags and build different binding classes.
        case  LAYOUT_LAYOUTCHATDETAILRECORDAUDIO: {
          if ("layout/layout_chat_detail_record_audio_0".equals(tag)) {
            return new LayoutChatDetailRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_detail_record_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTSEARCHCUSTOMER: {
          if ("layout/layout_content_search_customer_0".equals(tag)) {
            return new LayoutContentSearchCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_search_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEPOLL: {
          if ("layout/layout_create_poll_0".equals(tag)) {
            return new LayoutCreatePollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERY: {
          if ("layout/layout_delivery_0".equals(tag)) {
            return new LayoutDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORDIALOGMESSAGEV2: {
          if ("layout/layout_error_dialog_message_v2_0".equals(tag)) {
            return new LayoutErrorDialogMessageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_dialog_message_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCHOOSEPRODUCT: {
          if ("layout/layout_fragment_choose_product_0".equals(tag)) {
            return new LayoutFragmentChooseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_choose_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCODINFO: {
          if ("layout/layout_fragment_cod_info_0".equals(tag)) {
            return new LayoutFragmentCodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_cod_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTCOMPOSEMESSAGE: {
          if ("layout/layout_fragment_compose_message_0".equals(tag)) {
            return new LayoutFragmentComposeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_compose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTINVITESMS: {
          if ("layout/layout_fragment_invitesms_0".equals(tag)) {
            return new LayoutFragmentInvitesmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_invitesms is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDBUYER: {
          if ("layout/layout_gold_buyer_0".equals(tag)) {
            return new LayoutGoldBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMULTIPLESELECTIONMESSAGE: {
          if ("layout/layout_header_multiple_selection_message_0".equals(tag)) {
            return new LayoutHeaderMultipleSelectionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_multiple_selection_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTFORWARDMESSAGE: {
          if ("layout/layout_input_forward_message_0".equals(tag)) {
            return new LayoutInputForwardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_forward_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTNEWMESSAGE: {
          if ("layout/layout_input_new_message_0".equals(tag)) {
            return new LayoutInputNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT: {
          if ("layout/layout_list_book_mark_fragment_0".equals(tag)) {
            return new LayoutListBookMarkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_book_mark_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTEMAILFRAGMENT: {
          if ("layout/layout_list_email_fragment_0".equals(tag)) {
            return new LayoutListEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGETIMEV2: {
          if ("layout/layout_message_time_v2_0".equals(tag)) {
            return new LayoutMessageTimeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_time_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINICHATFRAGMENT: {
          if ("layout/layout_mini_chat_fragment_0".equals(tag)) {
            return new LayoutMiniChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mini_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTVIEW: {
          if ("layout/layout_moment_view_0".equals(tag)) {
            return new LayoutMomentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWLINKV2: {
          if ("layout/layout_preview_link_v2_0".equals(tag)) {
            return new LayoutPreviewLinkV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_link_v2 is invalid. Received: " + tag);
        }
        // The resource name gchat_layout_product_item appears in both the tag string and the
        // exception message, while the class built is LayoutProductItemBindingImpl without the
        // gchat prefix. Renaming the layout file changes the tag, so this literal and the
        // InnerLayoutIdLookup key must change with it.
        case  LAYOUT_LAYOUTPRODUCTITEM: {
          if ("layout/gchat_layout_product_item_0".equals(tag)) {
            return new LayoutProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gchat_layout_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQLTMMINICHAT: {
          if ("layout/layout_qltm_minichat_0".equals(tag)) {
            return new LayoutQltmMinichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qltm_minichat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQLTSMINICHAT: {
          if ("layout/layout_qlts_minichat_0".equals(tag)) {
            return new LayoutQltsMinichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qlts_minichat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQLTTDIALOGFRAGMENT: {
          if ("layout/layout_qltt_dialog_fragment_0".equals(tag)) {
            return new LayoutQlttDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qltt_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQLTTFILTERSHOPDIALOGFRAGMENT: {
          if ("layout/layout_qltt_filter_shop_dialog_fragment_0".equals(tag)) {
            return new LayoutQlttFilterShopDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qltt_filter_shop_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQLTTNOTIFYSHOPDIALOGFRAGMENT: {
          if ("layout/layout_qltt_notify_shop_dialog_fragment_0".equals(tag)) {
            return new LayoutQlttNotifyShopDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qltt_notify_shop_dialog_fragment is invalid. Received: " + tag);
        }
        // layout_save_message here differs from item_save_message above; both names share
        // "save_message", but the tags start with different words.
        case  LAYOUT_LAYOUTSAVEMESSAGE: {
          if ("layout/layout_save_message_0".equals(tag)) {
            return new LayoutSaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_save_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEMESSAGEV2: {
          if ("layout/layout_save_message_v2_0".equals(tag)) {
            return new LayoutSaveMessageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_save_message_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHMESSAGE: {
          if ("layout/layout_search_message_0".equals(tag)) {
            return new LayoutSearchMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHMESSAGEBOTTOM: {
          if ("layout/layout_search_message_bottom_0".equals(tag)) {
            return new LayoutSearchMessageBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_message_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT: {
          if ("layout/layout_upload_avatar_dialog_fragment_0".equals(tag)) {
            return new LayoutUploadAvatarDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_avatar_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELDIALOGLAYOUT: {
          if ("layout/list_channel_dialog_layout_0".equals(tag)) {
            return new ListChannelDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPAGEEXPIREDDIALOGLAYOUT: {
          if ("layout/list_page_expired_dialog_layout_0".equals(tag)) {
            return new ListPageExpiredDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_page_expired_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPAGESCONFIGLAYOUT: {
          if ("layout/list_pages_config_layout_0".equals(tag)) {
            return new ListPagesConfigLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_pages_config_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILLISTITEM: {
          if ("layout/mail_list_item_0".equals(tag)) {
            return new MailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILLISTITEMV2: {
          if ("layout/mail_list_item_v2_0".equals(tag)) {
            return new MailListItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_list_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERVIEWDRIVERXFAST: {
          if ("layout/marker_view_driver_xfast_0".equals(tag)) {
            return new MarkerViewDriverXfastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_view_driver_xfast is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERVIEWPICKXFAST: {
          if ("layout/marker_view_pick_xfast_0".equals(tag)) {
            return new MarkerViewPickXfastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_view_pick_xfast is invalid. Received: " + tag);
        }
        case  LAYOUT_PINITEM: {
          if ("layout/pin_item_0".equals(tag)) {
            return new PinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QLTTORDERITEM: {
          if ("layout/qltt_order_item_0".equals(tag)) {
            return new QlttOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qltt_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QLTTSHOPITEM: {
          if ("layout/qltt_shop_item_0".equals(tag)) {
            return new QlttShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qltt_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDAUDIOLAYOUT: {
          if ("layout/record_audio_layout_0".equals(tag)) {
            return new RecordAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_audio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTPACKAGEV2LAYOUT: {
          if ("layout/request_package_v2_layout_0".equals(tag)) {
            return new RequestPackageV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_package_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEAPPOINTMENTPOPUP: {
          if ("layout/select_time_appointment_popup_0".equals(tag)) {
            return new SelectTimeAppointmentPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_appointment_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDREQUESTSTUBLAYOUT: {
          if ("layout/send_request_stub_layout_0".equals(tag)) {
            return new SendRequestStubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_request_stub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERITEMHEADER: {
          if ("layout/shimmer_item_header_0".equals(tag)) {
            return new ShimmerItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERITEMORDERDETAIL: {
          if ("layout/shimmer_item_order_detail_0".equals(tag)) {
            return new ShimmerItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSEARCHPOSTOFFICEITEM: {
          if ("layout/shimmer_search_post_office_item_0".equals(tag)) {
            return new ShimmerSearchPostOfficeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_search_post_office_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSTATUSSTUBLAYOUT: {
          if ("layout/ticket_status_stub_layout_0".equals(tag)) {
            return new TicketStatusStubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_status_stub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPINGSTUBVIEWLAYOUT: {
          if ("layout/typing_stub_view_layout_0".equals(tag)) {
            return new TypingStubViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for typing_stub_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADAVATARITEM: {
          if ("layout/upload_avatar_item_0".equals(tag)) {
            return new UploadAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_avatar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONCONFIRMSHIPMENT: {
          if ("layout/view_action_confirm_shipment_0".equals(tag)) {
            return new ViewActionConfirmShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_confirm_shipment is invalid. Received: " + tag);
        }
        // Cases from here to dialog_fragment_search_post_office handle ids 296 to 310. Their place
        // in the switch has no effect, since the case is chosen by value.
        case  LAYOUT_FRAGMENTSTICKER: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new FragmentStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSHIMMERITEMLEFT: {
          if ("layout/chat_shimmer_item_left_0".equals(tag)) {
            return new ChatShimmerItemLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_shimmer_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSHIMMERITEMLEFTSHORT: {
          if ("layout/chat_shimmer_item_left_short_0".equals(tag)) {
            return new ChatShimmerItemLeftShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_shimmer_item_left_short is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSHIMMERITEMRIGHT: {
          if ("layout/chat_shimmer_item_right_0".equals(tag)) {
            return new ChatShimmerItemRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_shimmer_item_right is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSHIMMERITEMRIGHTSHORT: {
          if ("layout/chat_shimmer_item_right_short_0".equals(tag)) {
            return new ChatShimmerItemRightShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_shimmer_item_right_short is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGOUTACCOUNTPROFILE: {
          if ("layout/layout_logout_account_profile_0".equals(tag)) {
            return new LayoutLogoutAccountProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_logout_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEQUOTE: {
          if ("layout/item_message_quote_0".equals(tag)) {
            return new ItemMessageQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONCONFIGPAGESLAYOUT: {
          if ("layout/item_action_config_pages_layout_0".equals(tag)) {
            return new ItemActionConfigPagesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_config_pages_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERITEMORDERPRODUCT: {
          if ("layout/shimmer_item_order_product_0".equals(tag)) {
            return new ShimmerItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELDETAILBOOKMARK: {
          if ("layout/layout_channel_detail_bookmark_0".equals(tag)) {
            return new LayoutChannelDetailBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_detail_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELINFOAVATARDIRECT: {
          if ("layout/layout_channel_info_avatar_direct_0".equals(tag)) {
            return new LayoutChannelInfoAvatarDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_info_avatar_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMMULTIPLESELECTIONMESSAGE: {
          if ("layout/layout_bottom_multiple_selection_message_0".equals(tag)) {
            return new LayoutBottomMultipleSelectionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_multiple_selection_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINICHATUPDATEINFOR: {
          if ("layout/layout_mini_chat_update_infor_0".equals(tag)) {
            return new LayoutMiniChatUpdateInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mini_chat_update_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUGGESTSENDIMAGE: {
          if ("layout/layout_suggest_send_image_0".equals(tag)) {
            return new LayoutSuggestSendImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suggest_send_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSEARCHPOSTOFFICE: {
          if ("layout/dialog_fragment_search_post_office_0".equals(tag)) {
            return new DialogFragmentSearchPostOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_post_office is invalid. Received: " + tag);
        }
        // The twelve cases from here handle ids 6001 to 6012. Each needs its matching put in the
        // lookup; otherwise its resource id reads 0 and this code is never reached.
        case  LAYOUT_INTERNALITEMSELECTEDMEMBER: {
          if ("layout/internal_item_selected_member_0".equals(tag)) {
            return new InternalItemSelectedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_selected_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMMESSAGEADDMEMBER: {
          if ("layout/internal_item_message_add_member_0".equals(tag)) {
            return new InternalItemMessageAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_message_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGESESSIONOUT: {
          if ("layout/internal_item_package_session_out_0".equals(tag)) {
            return new InternalItemPackageSessionOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_session_out is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMPACKAGESESSIONIN: {
          if ("layout/internal_item_package_session_in_0".equals(tag)) {
            return new InternalItemPackageSessionInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_package_session_in is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALITEMTICKETACTION: {
          if ("layout/internal_item_ticket_action_0".equals(tag)) {
            return new InternalItemTicketActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_item_ticket_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERLIST: {
          if ("layout/fragment_member_list_0".equals(tag)) {
            return new FragmentMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERMEMBER: {
          if ("layout/fragment_manager_member_0".equals(tag)) {
            return new FragmentManagerMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSAVEDCHATS: {
          if ("layout/fragment_list_saved_chats_0".equals(tag)) {
            return new FragmentListSavedChatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_saved_chats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPINMSG: {
          if ("layout/fragment_list_pin_msg_0".equals(tag)) {
            return new FragmentListPinMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_pin_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTAPPOINTMENTMSG: {
          if ("layout/fragment_list_appointment_msg_0".equals(tag)) {
            return new FragmentListAppointmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_appointment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONGROUP: {
          if ("layout/fragment_common_group_0".equals(tag)) {
            return new FragmentCommonGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELBOOKMARK: {
          if ("layout/fragment_channel_bookmark_0".equals(tag)) {
            return new FragmentChannelBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_bookmark is invalid. Received: " + tag);
        }
        // The twenty cases from here handle ids 5001 to 5020. They appear after the 6000 block,
        // mirroring the order of the constants.
        case  LAYOUT_ITEMSUGGESTACTIONSHOP: {
          if ("layout/item_suggest_action_shop_0".equals(tag)) {
            return new ItemSuggestActionShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_action_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELISTPRODUCTIN: {
          if ("layout/item_message_list_product_in_0".equals(tag)) {
            return new ItemMessageListProductInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list_product_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELISTPRODUCTOUT: {
          if ("layout/item_message_list_product_out_0".equals(tag)) {
            return new ItemMessageListProductOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list_product_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPRODUCT: {
          if ("layout/item_message_product_0".equals(tag)) {
            return new ItemMessageProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREACTIONV2: {
          if ("layout/item_reaction_v2_0".equals(tag)) {
            return new ItemReactionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reaction_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWORDERSHOP: {
          if ("layout/item_preview_order_shop_0".equals(tag)) {
            return new ItemPreviewOrderShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_order_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYLOCATIONAPPOINTMENT: {
          if ("layout/item_search_history_location_appointment_0".equals(tag)) {
            return new ItemSearchHistoryLocationAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_location_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMLOCATIONAPPOINTMENT: {
          if ("layout/item_room_location_appointment_0".equals(tag)) {
            return new ItemRoomLocationAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_location_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSINPUTTEXT: {
          if ("layout/item_done_sos_input_text_0".equals(tag)) {
            return new ItemDoneSosInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSOS: {
          if ("layout/item_search_sos_0".equals(tag)) {
            return new ItemSearchSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATESOS: {
          if ("layout/item_relate_sos_0".equals(tag)) {
            return new ItemRelateSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relate_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONESOSELEMENT: {
          if ("layout/item_done_sos_element_0".equals(tag)) {
            return new ItemDoneSosElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_sos_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOKMARKGRID: {
          if ("layout/item_text_bookmark_grid_0".equals(tag)) {
            return new ItemTextBookmarkGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_bookmark_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYLAYOUT: {
          if ("layout/item_gallery_layout_0".equals(tag)) {
            return new ItemGalleryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYFILELAYOUT: {
          if ("layout/item_gallery_file_layout_0".equals(tag)) {
            return new ItemGalleryFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPERTY: {
          if ("layout/item_property_0".equals(tag)) {
            return new ItemPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
        }
        // item_save_message_full (5018) and item_save_message_image_full (5019) differ by "_image"
        // in the middle of the name. The exact comparison keeps them apart even though one name
        // contains most of the other.
        case  LAYOUT_ITEMSAVEMESSAGEFULL: {
          if ("layout/item_save_message_full_0".equals(tag)) {
            return new ItemSaveMessageFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_message_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEMESSAGEIMAGEFULL: {
          if ("layout/item_save_message_image_full_0".equals(tag)) {
            return new ItemSaveMessageImageFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_message_image_full is invalid. Received: " + tag);
        }
        // This is the last case. A value put in the lookup without a case here would skip every
        // case, leave the switch and reach the null return below, with no exception.
        case  LAYOUT_ITEMGCHATNOTIFICATIONFILTERBUTTON: {
          if ("layout/item_gchat_notification_filter_button_0".equals(tag)) {
            return new ItemGchatNotificationFilterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gchat_notification_filter_button is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the lookup gives 0, meaning the layout is not one of this module's, or
    // when an internal id has no case. Null tells the caller that this mapper did not produce a
    // binding for layoutId.
    return null;
  }

  /**
   * Handles layouts bound across several root views. Only views[0] is read, and only its tag is
   * checked. On every path that does not throw, the method returns null, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. This guard keeps views[0] below from throwing
    // for a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view overload: 0 for an unknown resource id, so the tag
    // check below runs only for this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null tag on the first view throws for a known layout. When the tag is present, nothing
      // else is compared and control falls to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/item_area_0" gives R.layout.item_area. A null tag or an
   * unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a view without a tag never reaches
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the map is
    // filled at that moment rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag not in the map, for example "layout/item_area_1". That
    // null becomes 0 here, avoiding the NullPointerException that unboxing a null Integer would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example, 8 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was not put. Any id below 0 or above 8 returns
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers needed to bind layouts this class does not list. Each call builds a
   * new list with new mapper instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is a mapper from another package with the same class name. The fully
    // qualified name is written out because an import would clash with this class's own simple
    // name.
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding-variable names. As a nested class, it is initialized only on its
   * first use, so the table is built the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine puts, ids 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all". Each id is the key and its variable name the value; convertBrIdToString
      // returns these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "attachment");
      sKeys.put(3, "conversation");
      sKeys.put(4, "email");
      sKeys.put(5, "receiver");
      sKeys.put(6, "scrollListener");
      sKeys.put(7, "url");
      // Id 8, "viewModel", is the highest key. Adding a variable means a new put with the next id,
      // 9, for convertBrIdToString to return its name.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holds the table from tag strings to layout resource ids that getLayoutId reads. As a nested
   * class, it is built the first time getLayoutId reads it, not when DataBinderMapperImpl itself
   * is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 342 is rounded up by HashMap to 512 buckets. At the default load
     * factor of 0.75, the resize threshold is 384, so all 342 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(342);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against, and
      // each value is the layout's resource id. For example,
      // "layout/activity_container_chat_request_0" maps back to
      // R.layout.activity_container_chat_request. A key that differed from the switch literal
      // would break the round trip from tag to layout and back.
      sKeys.put("layout/activity_container_chat_request_0", com.example.gchat.R.layout.activity_container_chat_request);
      sKeys.put("layout/activity_container_internal_0", com.example.gchat.R.layout.activity_container_internal);
      sKeys.put("layout/activity_external_chat_details_0", com.example.gchat.R.layout.activity_external_chat_details);
      sKeys.put("layout/activity_preview_image_0", com.example.gchat.R.layout.activity_preview_image);
      sKeys.put("layout/add_member_header_search_layout_v2_0", com.example.gchat.R.layout.add_member_header_search_layout_v2);
      sKeys.put("layout/add_member_header_title_search_layout_0", com.example.gchat.R.layout.add_member_header_title_search_layout);
      sKeys.put("layout/appointment_item_0", com.example.gchat.R.layout.appointment_item);
      sKeys.put("layout/bottom_sheet_product_list_0", com.example.gchat.R.layout.bottom_sheet_product_list);
      sKeys.put("layout/btns_email_detail_item_0", com.example.gchat.R.layout.btns_email_detail_item);
      sKeys.put("layout/channel_detail_header_0", com.example.gchat.R.layout.channel_detail_header);
      sKeys.put("layout/choose_day_dialog_v3_0", com.example.gchat.R.layout.choose_day_dialog_v3);
      sKeys.put("layout/dialog_fragment_area_filter_0", com.example.gchat.R.layout.dialog_fragment_area_filter);
      sKeys.put("layout/dialog_fragment_post_office_detail_0", com.example.gchat.R.layout.dialog_fragment_post_office_detail);
      sKeys.put("layout/dialog_input_barcode_0", com.example.gchat.R.layout.dialog_input_barcode);
      sKeys.put("layout/dialog_invite_member_booking_gchat_0", com.example.gchat.R.layout.dialog_invite_member_booking_gchat);
      sKeys.put("layout/dialog_list_order_0", com.example.gchat.R.layout.dialog_list_order);
      sKeys.put("layout/dialog_meeting_detail_0", com.example.gchat.R.layout.dialog_meeting_detail);
      sKeys.put("layout/dialog_reject_qlts_0", com.example.gchat.R.layout.dialog_reject_qlts);
      sKeys.put("layout/dialog_search_user_offer_hr_internal_0", com.example.gchat.R.layout.dialog_search_user_offer_hr_internal);
      sKeys.put("layout/dialog_time_date_picker_gchat_0", com.example.gchat.R.layout.dialog_time_date_picker_gchat);
      sKeys.put("layout/dialog_what_new_app_0", com.example.gchat.R.layout.dialog_what_new_app);
      sKeys.put("layout/email_contact_info_layout_0", com.example.gchat.R.layout.email_contact_info_layout);
      sKeys.put("layout/email_contact_item_0", com.example.gchat.R.layout.email_contact_item);
      sKeys.put("layout/expand_full_mail_item_0", com.example.gchat.R.layout.expand_full_mail_item);
      sKeys.put("layout/filter_page_view_0", com.example.gchat.R.layout.filter_page_view);
      sKeys.put("layout/filter_tag_view_0", com.example.gchat.R.layout.filter_tag_view);
      sKeys.put("layout/fragment_account_profile_0", com.example.gchat.R.layout.fragment_account_profile);
      sKeys.put("layout/fragment_add_friend_v2_0", com.example.gchat.R.layout.fragment_add_friend_v2);
      sKeys.put("layout/fragment_add_member_0", com.example.gchat.R.layout.fragment_add_member);
      sKeys.put("layout/fragment_add_member_to_team_0", com.example.gchat.R.layout.fragment_add_member_to_team);
      sKeys.put("layout/fragment_add_team_0", com.example.gchat.R.layout.fragment_add_team);
      sKeys.put("layout/fragment_assign_tag_dialog_v2_0", com.example.gchat.R.layout.fragment_assign_tag_dialog_v2);
      sKeys.put("layout/fragment_assign_tag_v2_0", com.example.gchat.R.layout.fragment_assign_tag_v2);
      sKeys.put("layout/fragment_assign_tag_v3_0", com.example.gchat.R.layout.fragment_assign_tag_v3);
      sKeys.put("layout/fragment_assign_tags_color_0", com.example.gchat.R.layout.fragment_assign_tags_color);
      sKeys.put("layout/fragment_bottom_container_0", com.example.gchat.R.layout.fragment_bottom_container);
      sKeys.put("layout/fragment_channel_detail_v2_0", com.example.gchat.R.layout.fragment_channel_detail_v2);
      sKeys.put("layout/fragment_channel_gallery_0", com.example.gchat.R.layout.fragment_channel_gallery);
      sKeys.put("layout/fragment_create_chat_0", com.example.gchat.R.layout.fragment_create_chat);
      sKeys.put("layout/fragment_create_offer_hr_internal_0", com.example.gchat.R.layout.fragment_create_offer_hr_internal);
      sKeys.put("layout/fragment_create_poll_0", com.example.gchat.R.layout.fragment_create_poll);
      sKeys.put("layout/fragment_create_sos_me_0", com.example.gchat.R.layout.fragment_create_sos_me);
      sKeys.put("layout/fragment_customer_address_0", com.example.gchat.R.layout.fragment_customer_address);
      sKeys.put("layout/fragment_detail_order_v2_0", com.example.gchat.R.layout.fragment_detail_order_v2);
      sKeys.put("layout/fragment_dialog_search_location_0", com.example.gchat.R.layout.fragment_dialog_search_location);
      sKeys.put("layout/fragment_email_details_0", com.example.gchat.R.layout.fragment_email_details);
      sKeys.put("layout/fragment_file_viewer_0", com.example.gchat.R.layout.fragment_file_viewer);
      sKeys.put("layout/fragment_filter_user_mail_0", com.example.gchat.R.layout.fragment_filter_user_mail);
      sKeys.put("layout/fragment_gchat_notification_0", com.example.gchat.R.layout.fragment_gchat_notification);
      sKeys.put("layout/fragment_info_user_0", com.example.gchat.R.layout.fragment_info_user);
      sKeys.put("layout/fragment_invite_group_0", com.example.gchat.R.layout.fragment_invite_group);
      sKeys.put("layout/fragment_list_mail_with_channel_0", com.example.gchat.R.layout.fragment_list_mail_with_channel);
      sKeys.put("layout/fragment_lookup_0", com.example.gchat.R.layout.fragment_lookup);
      sKeys.put("layout/fragment_manage_tag_0", com.example.gchat.R.layout.fragment_manage_tag);
      sKeys.put("layout/fragment_manage_team_0", com.example.gchat.R.layout.fragment_manage_team);
      sKeys.put("layout/fragment_manage_team_members_0", com.example.gchat.R.layout.fragment_manage_team_members);
      sKeys.put("layout/fragment_message_action_0", com.example.gchat.R.layout.fragment_message_action);
      sKeys.put("layout/fragment_notification_setup_0", com.example.gchat.R.layout.fragment_notification_setup);
      sKeys.put("layout/fragment_order_customer_report_0", com.example.gchat.R.layout.fragment_order_customer_report);
      sKeys.put("layout/fragment_poll_detail_0", com.example.gchat.R.layout.fragment_poll_detail);
      sKeys.put("layout/fragment_preview_quick_answer_gchat_0", com.example.gchat.R.layout.fragment_preview_quick_answer_gchat);
      sKeys.put("layout/fragment_privacy_chat_0", com.example.gchat.R.layout.fragment_privacy_chat);
      sKeys.put("layout/fragment_qr_share_0", com.example.gchat.R.layout.fragment_qr_share);
      sKeys.put("layout/fragment_scan_qr_0", com.example.gchat.R.layout.fragment_scan_qr);
      sKeys.put("layout/fragment_scan_qr_view_0", com.example.gchat.R.layout.fragment_scan_qr_view);
      sKeys.put("layout/fragment_search_all_fragment_v2_0", com.example.gchat.R.layout.fragment_search_all_fragment_v2);
      sKeys.put("layout/fragment_search_mail_0", com.example.gchat.R.layout.fragment_search_mail);
      sKeys.put("layout/fragment_select_sticker_0", com.example.gchat.R.layout.fragment_select_sticker);
      sKeys.put("layout/fragment_send_email_0", com.example.gchat.R.layout.fragment_send_email);
      sKeys.put("layout/fragment_send_feedback_0", com.example.gchat.R.layout.fragment_send_feedback);
      sKeys.put("layout/fragment_setting_personal_0", com.example.gchat.R.layout.fragment_setting_personal);
      sKeys.put("layout/fragment_share_contact_0", com.example.gchat.R.layout.fragment_share_contact);
      sKeys.put("layout/fragment_share_location_v2_0", com.example.gchat.R.layout.fragment_share_location_v2);
      sKeys.put("layout/fragment_show_location_0", com.example.gchat.R.layout.fragment_show_location);
      sKeys.put("layout/fragment_user_list_0", com.example.gchat.R.layout.fragment_user_list);
      // The key "layout/g_page_manager_0" maps back to R.layout.g_page_manager, the layout that
      // maps to internal id 76 in the other table.
      sKeys.put("layout/g_page_manager_0", com.example.gchat.R.layout.g_page_manager);
      sKeys.put("layout/internal_dialog_add_bookmark_0", com.example.gchat.R.layout.internal_dialog_add_bookmark);
      sKeys.put("layout/internal_dialog_orders_v2_0", com.example.gchat.R.layout.internal_dialog_orders_v2);
      sKeys.put("layout/internal_filter_customer_0", com.example.gchat.R.layout.internal_filter_customer);
      sKeys.put("layout/internal_fragment_conversation_internal_v2_0", com.example.gchat.R.layout.internal_fragment_conversation_internal_v2);
      sKeys.put("layout/internal_fragment_file_viewer_0", com.example.gchat.R.layout.internal_fragment_file_viewer);
      sKeys.put("layout/internal_fragment_list_friend_v2_0", com.example.gchat.R.layout.internal_fragment_list_friend_v2);
      sKeys.put("layout/internal_fragment_list_internal_conversations_v2_0", com.example.gchat.R.layout.internal_fragment_list_internal_conversations_v2);
      sKeys.put("layout/internal_fragment_list_phone_contact_v2_0", com.example.gchat.R.layout.internal_fragment_list_phone_contact_v2);
      sKeys.put("layout/internal_fragment_select_customer_0", com.example.gchat.R.layout.internal_fragment_select_customer);
      sKeys.put("layout/internal_fragment_send_message_0", com.example.gchat.R.layout.internal_fragment_send_message);
      sKeys.put("layout/internal_gallery_fragment_0", com.example.gchat.R.layout.internal_gallery_fragment);
      sKeys.put("layout/internal_item_add_member_0", com.example.gchat.R.layout.internal_item_add_member);
      sKeys.put("layout/internal_item_add_order_0", com.example.gchat.R.layout.internal_item_add_order);
      sKeys.put("layout/internal_item_amount_0", com.example.gchat.R.layout.internal_item_amount);
      sKeys.put("layout/internal_item_grid_image_0", com.example.gchat.R.layout.internal_item_grid_image);
      sKeys.put("layout/internal_item_grid_video_0", com.example.gchat.R.layout.internal_item_grid_video);
      sKeys.put("layout/internal_item_info_receiver_address_0", com.example.gchat.R.layout.internal_item_info_receiver_address);
      sKeys.put("layout/internal_item_manage_team_0", com.example.gchat.R.layout.internal_item_manage_team);
      sKeys.put("layout/internal_item_manage_team_member_0", com.example.gchat.R.layout.internal_item_manage_team_member);
      sKeys.put("layout/internal_item_member_0", com.example.gchat.R.layout.internal_item_member);
      sKeys.put("layout/internal_item_notification_0", com.example.gchat.R.layout.internal_item_notification);
      sKeys.put("layout/internal_item_order_package_buyer_0", com.example.gchat.R.layout.internal_item_order_package_buyer);
      sKeys.put("layout/internal_item_order_package_buyer_v2_0", com.example.gchat.R.layout.internal_item_order_package_buyer_v2);
      sKeys.put("layout/internal_item_order_package_shop_0", com.example.gchat.R.layout.internal_item_order_package_shop);
      sKeys.put("layout/internal_item_order_package_shop_v2_0", com.example.gchat.R.layout.internal_item_order_package_shop_v2);
      sKeys.put("layout/internal_item_package_coupon_0", com.example.gchat.R.layout.internal_item_package_coupon);
      sKeys.put("layout/internal_item_package_coupon_out_0", com.example.gchat.R.layout.internal_item_package_coupon_out);
      sKeys.put("layout/internal_item_package_external_0", com.example.gchat.R.layout.internal_item_package_external);
      sKeys.put("layout/internal_item_package_external_in_0", com.example.gchat.R.layout.internal_item_package_external_in);
      sKeys.put("layout/internal_item_padding_0", com.example.gchat.R.layout.internal_item_padding);
      sKeys.put("layout/internal_item_phone_contact_0", com.example.gchat.R.layout.internal_item_phone_contact);
      sKeys.put("layout/internal_item_product_layout_0", com.example.gchat.R.layout.internal_item_product_layout);
      sKeys.put("layout/internal_item_product_selected_0", com.example.gchat.R.layout.internal_item_product_selected);
      sKeys.put("layout/internal_item_receive_order_0", com.example.gchat.R.layout.internal_item_receive_order);
      sKeys.put("layout/internal_item_request_package_v2_0", com.example.gchat.R.layout.internal_item_request_package_v2);
      sKeys.put("layout/internal_item_search_all_0", com.example.gchat.R.layout.internal_item_search_all);
      sKeys.put("layout/internal_item_search_all_header_0", com.example.gchat.R.layout.internal_item_search_all_header);
      sKeys.put("layout/internal_item_selected_group_0", com.example.gchat.R.layout.internal_item_selected_group);
      sKeys.put("layout/internal_item_send_order_0", com.example.gchat.R.layout.internal_item_send_order);
      sKeys.put("layout/internal_item_share_contact_search_0", com.example.gchat.R.layout.internal_item_share_contact_search);
      sKeys.put("layout/internal_item_suggest_add_member_0", com.example.gchat.R.layout.internal_item_suggest_add_member);
      sKeys.put("layout/internal_layout_count_down_time_view_0", com.example.gchat.R.layout.internal_layout_count_down_time_view);
      sKeys.put("layout/internal_layout_package_session_view_0", com.example.gchat.R.layout.internal_layout_package_session_view);
      sKeys.put("layout/internal_layout_package_view_0", com.example.gchat.R.layout.internal_layout_package_view);
      sKeys.put("layout/invite_ightk_0", com.example.gchat.R.layout.invite_ightk);
      sKeys.put("layout/item_area_0", com.example.gchat.R.layout.item_area);
      sKeys.put("layout/item_attachment_email_0", com.example.gchat.R.layout.item_attachment_email);
      sKeys.put("layout/item_attachment_file_0", com.example.gchat.R.layout.item_attachment_file);
      sKeys.put("layout/item_attachment_image_email_0", com.example.gchat.R.layout.item_attachment_image_email);
      sKeys.put("layout/item_attachment_media_0", com.example.gchat.R.layout.item_attachment_media);
      sKeys.put("layout/item_block_shop_0", com.example.gchat.R.layout.item_block_shop);
      sKeys.put("layout/item_bookmark_document_grid_0", com.example.gchat.R.layout.item_bookmark_document_grid);
      sKeys.put("layout/item_bookmark_document_horizontal_0", com.example.gchat.R.layout.item_bookmark_document_horizontal);
      sKeys.put("layout/item_bookmark_horizontal_0", com.example.gchat.R.layout.item_bookmark_horizontal);
      sKeys.put("layout/item_bookmark_media_grid_0", com.example.gchat.R.layout.item_bookmark_media_grid);
      sKeys.put("layout/item_bookmark_media_horizontal_0", com.example.gchat.R.layout.item_bookmark_media_horizontal);
      sKeys.put("layout/item_buyer_layout_0", com.example.gchat.R.layout.item_buyer_layout);
      sKeys.put("layout/item_campaign_product_image_0", com.example.gchat.R.layout.item_campaign_product_image);
      sKeys.put("layout/item_cause_review_0", com.example.gchat.R.layout.item_cause_review);
      sKeys.put("layout/item_channel_chat_layout_0", com.example.gchat.R.layout.item_channel_chat_layout);
      sKeys.put("layout/item_channel_for_search_layout_0", com.example.gchat.R.layout.item_channel_for_search_layout);
      sKeys.put("layout/item_chat_block_0", com.example.gchat.R.layout.item_chat_block);
      sKeys.put("layout/item_color_0", com.example.gchat.R.layout.item_color);
      sKeys.put("layout/item_confirm_qlts_enable_scan_0", com.example.gchat.R.layout.item_confirm_qlts_enable_scan);
      sKeys.put("layout/item_confirm_qlts_none_0", com.example.gchat.R.layout.item_confirm_qlts_none);
      sKeys.put("layout/item_conversation_layout_0", com.example.gchat.R.layout.item_conversation_layout);
      sKeys.put("layout/item_conversation_v2_0", com.example.gchat.R.layout.item_conversation_v2);
      sKeys.put("layout/item_create_offer_hr_reason_0", com.example.gchat.R.layout.item_create_offer_hr_reason);
      sKeys.put("layout/item_customer_chat_layout_0", com.example.gchat.R.layout.item_customer_chat_layout);
      sKeys.put("layout/item_delivery_address_0", com.example.gchat.R.layout.item_delivery_address);
      sKeys.put("layout/item_done_sos_input_content_image_0", com.example.gchat.R.layout.item_done_sos_input_content_image);
      sKeys.put("layout/item_done_sos_input_radio_0", com.example.gchat.R.layout.item_done_sos_input_radio);
      sKeys.put("layout/item_done_sos_input_search_0", com.example.gchat.R.layout.item_done_sos_input_search);
      sKeys.put("layout/item_done_sos_input_select_0", com.example.gchat.R.layout.item_done_sos_input_select);
      sKeys.put("layout/item_done_sos_input_switch_0", com.example.gchat.R.layout.item_done_sos_input_switch);
      sKeys.put("layout/item_friend_channel_layout_0", com.example.gchat.R.layout.item_friend_channel_layout);
      sKeys.put("layout/item_friend_conversation_layout_0", com.example.gchat.R.layout.item_friend_conversation_layout);
      sKeys.put("layout/item_friend_layout_0", com.example.gchat.R.layout.item_friend_layout);
      sKeys.put("layout/item_gallery_horizontal_0", com.example.gchat.R.layout.item_gallery_horizontal);
      sKeys.put("layout/item_gallery_image_selected_0", com.example.gchat.R.layout.item_gallery_image_selected);
      sKeys.put("layout/item_gallery_link_layout_0", com.example.gchat.R.layout.item_gallery_link_layout);
      sKeys.put("layout/item_gallery_url_image_selected_0", com.example.gchat.R.layout.item_gallery_url_image_selected);
      sKeys.put("layout/item_group_friend_layout_0", com.example.gchat.R.layout.item_group_friend_layout);
      sKeys.put("layout/item_header_create_contact_0", com.example.gchat.R.layout.item_header_create_contact);
      sKeys.put("layout/item_header_page_layout_0", com.example.gchat.R.layout.item_header_page_layout);
      sKeys.put("layout/item_header_page_more_layout_0", com.example.gchat.R.layout.item_header_page_more_layout);
      sKeys.put("layout/item_input_search_0", com.example.gchat.R.layout.item_input_search);
      sKeys.put("layout/item_input_select_0", com.example.gchat.R.layout.item_input_select);
      sKeys.put("layout/item_list_order_cmt_fb_0", com.example.gchat.R.layout.item_list_order_cmt_fb);
      sKeys.put("layout/item_list_order_v2_0", com.example.gchat.R.layout.item_list_order_v2);
      sKeys.put("layout/item_list_order_v3_0", com.example.gchat.R.layout.item_list_order_v3);
      sKeys.put("layout/item_lookup_result_layout_0", com.example.gchat.R.layout.item_lookup_result_layout);
      sKeys.put("layout/item_member_channel_detail_v2_0", com.example.gchat.R.layout.item_member_channel_detail_v2);
      sKeys.put("layout/item_member_vertical_0", com.example.gchat.R.layout.item_member_vertical);
      sKeys.put("layout/item_message_appointment_0", com.example.gchat.R.layout.item_message_appointment);
      sKeys.put("layout/item_message_appointment_reminder_0", com.example.gchat.R.layout.item_message_appointment_reminder);
      sKeys.put("layout/item_message_chat_contract_0", com.example.gchat.R.layout.item_message_chat_contract);
      sKeys.put("layout/item_message_chat_contract_out_0", com.example.gchat.R.layout.item_message_chat_contract_out);
      sKeys.put("layout/item_message_chat_lesson_0", com.example.gchat.R.layout.item_message_chat_lesson);
      sKeys.put("layout/item_message_edit_appointment_0", com.example.gchat.R.layout.item_message_edit_appointment);
      sKeys.put("layout/item_message_link_order_in_0", com.example.gchat.R.layout.item_message_link_order_in);
      sKeys.put("layout/item_message_link_order_out_0", com.example.gchat.R.layout.item_message_link_order_out);
      sKeys.put("layout/item_message_mail_0", com.example.gchat.R.layout.item_message_mail);
      sKeys.put("layout/item_message_package_rating_review_0", com.example.gchat.R.layout.item_message_package_rating_review);
      sKeys.put("layout/item_message_package_rating_review_out_0", com.example.gchat.R.layout.item_message_package_rating_review_out);
      sKeys.put("layout/item_message_post_in_0", com.example.gchat.R.layout.item_message_post_in);
      sKeys.put("layout/item_message_post_out_0", com.example.gchat.R.layout.item_message_post_out);
      sKeys.put("layout/item_message_product_image_0", com.example.gchat.R.layout.item_message_product_image);
      sKeys.put("layout/item_message_product_image_out_0", com.example.gchat.R.layout.item_message_product_image_out);
      sKeys.put("layout/item_message_product_in_0", com.example.gchat.R.layout.item_message_product_in);
      sKeys.put("layout/item_message_product_out_0", com.example.gchat.R.layout.item_message_product_out);
      sKeys.put("layout/item_message_share_contact_in_group_v2_0", com.example.gchat.R.layout.item_message_share_contact_in_group_v2);
      sKeys.put("layout/item_message_training_in_0", com.example.gchat.R.layout.item_message_training_in);
      sKeys.put("layout/item_more_0", com.example.gchat.R.layout.item_more);
      sKeys.put("layout/item_msg_attachment_pdf_v2_0", com.example.gchat.R.layout.item_msg_attachment_pdf_v2);
      sKeys.put("layout/item_msg_attachment_v2_0", com.example.gchat.R.layout.item_msg_attachment_v2);
      sKeys.put("layout/item_msg_change_password_0", com.example.gchat.R.layout.item_msg_change_password);
      sKeys.put("layout/item_msg_gallery_image_v2_0", com.example.gchat.R.layout.item_msg_gallery_image_v2);
      sKeys.put("layout/item_msg_gallery_more_v2_0", com.example.gchat.R.layout.item_msg_gallery_more_v2);
      sKeys.put("layout/item_msg_gallery_video_v2_0", com.example.gchat.R.layout.item_msg_gallery_video_v2);
      sKeys.put("layout/item_msg_media_audio_v2_0", com.example.gchat.R.layout.item_msg_media_audio_v2);
      sKeys.put("layout/item_msg_media_v2_0", com.example.gchat.R.layout.item_msg_media_v2);
      sKeys.put("layout/item_msg_route_xfast_0", com.example.gchat.R.layout.item_msg_route_xfast);
      sKeys.put("layout/item_msg_update_ekyc_0", com.example.gchat.R.layout.item_msg_update_ekyc);
      sKeys.put("layout/item_notification_ticket_view_0", com.example.gchat.R.layout.item_notification_ticket_view);
      sKeys.put("layout/item_notify_v2_0", com.example.gchat.R.layout.item_notify_v2);
      sKeys.put("layout/item_offer_hr_internal_0", com.example.gchat.R.layout.item_offer_hr_internal);
      sKeys.put("layout/item_operation_chat_layout_0", com.example.gchat.R.layout.item_operation_chat_layout);
      sKeys.put("layout/item_page_expired_layout_0", com.example.gchat.R.layout.item_page_expired_layout);
      sKeys.put("layout/item_page_manager_0", com.example.gchat.R.layout.item_page_manager);
      sKeys.put("layout/item_page_manager_v2_0", com.example.gchat.R.layout.item_page_manager_v2);
      sKeys.put("layout/item_personal_0", com.example.gchat.R.layout.item_personal);
      sKeys.put("layout/item_personal_horizontal_0", com.example.gchat.R.layout.item_personal_horizontal);
      sKeys.put("layout/item_personal_selected_0", com.example.gchat.R.layout.item_personal_selected);
      sKeys.put("layout/item_poll_message_0", com.example.gchat.R.layout.item_poll_message);
      sKeys.put("layout/item_post_office_0", com.example.gchat.R.layout.item_post_office);
      sKeys.put("layout/item_quick_answer_list_horizontal_0", com.example.gchat.R.layout.item_quick_answer_list_horizontal);
      sKeys.put("layout/item_remind_booking_0", com.example.gchat.R.layout.item_remind_booking);
      sKeys.put("layout/item_repeat_booking_0", com.example.gchat.R.layout.item_repeat_booking);
      sKeys.put("layout/item_same_group_0", com.example.gchat.R.layout.item_same_group);
      sKeys.put("layout/item_save_message_0", com.example.gchat.R.layout.item_save_message);
      sKeys.put("layout/item_save_message_v2_0", com.example.gchat.R.layout.item_save_message_v2);
      sKeys.put("layout/item_say_hi_0", com.example.gchat.R.layout.item_say_hi);
      sKeys.put("layout/item_search_channel_0", com.example.gchat.R.layout.item_search_channel);
      sKeys.put("layout/item_search_group_customer_0", com.example.gchat.R.layout.item_search_group_customer);
      sKeys.put("layout/item_search_view_0", com.example.gchat.R.layout.item_search_view);
      sKeys.put("layout/item_select_multiple_filter_layout_0", com.example.gchat.R.layout.item_select_multiple_filter_layout);
      sKeys.put("layout/item_sos_list_0", com.example.gchat.R.layout.item_sos_list);
      sKeys.put("layout/item_sosme_request_chat_0", com.example.gchat.R.layout.item_sosme_request_chat);
      sKeys.put("layout/item_tab_mini_chat_0", com.example.gchat.R.layout.item_tab_mini_chat);
      sKeys.put("layout/item_text_bookmark_horizontal_0", com.example.gchat.R.layout.item_text_bookmark_horizontal);
      sKeys.put("layout/item_text_message_0", com.example.gchat.R.layout.item_text_message);
      sKeys.put("layout/item_user_email_0", com.example.gchat.R.layout.item_user_email);
      sKeys.put("layout/item_user_infor_0", com.example.gchat.R.layout.item_user_infor);
      sKeys.put("layout/item_vote_tab_poll_0", com.example.gchat.R.layout.item_vote_tab_poll);
      sKeys.put("layout/item_work_time_0", com.example.gchat.R.layout.item_work_time);
      sKeys.put("layout/layout_alert_sync_contact_dialog_fragment_0", com.example.gchat.R.layout.layout_alert_sync_contact_dialog_fragment);
      sKeys.put("layout/layout_booking_calendar_fragment_0", com.example.gchat.R.layout.layout_booking_calendar_fragment);
      sKeys.put("layout/layout_call_channel_chat_0", com.example.gchat.R.layout.layout_call_channel_chat);
      sKeys.put("layout/layout_cancel_order_dialog_0", com.example.gchat.R.layout.layout_cancel_order_dialog);
      sKeys.put("layout/layout_channel_bottom_0", com.example.gchat.R.layout.layout_channel_bottom);
      sKeys.put("layout/layout_channel_detail_group_0", com.example.gchat.R.layout.layout_channel_detail_group);
      sKeys.put("layout/layout_channel_detail_info_0", com.example.gchat.R.layout.layout_channel_detail_info);
      sKeys.put("layout/layout_channel_detail_setting_0", com.example.gchat.R.layout.layout_channel_detail_setting);
      sKeys.put("layout/layout_channel_header_0", com.example.gchat.R.layout.layout_channel_header);
      sKeys.put("layout/layout_channel_header_action_training_0", com.example.gchat.R.layout.layout_channel_header_action_training);
      sKeys.put("layout/layout_channel_info_avatar_group_0", com.example.gchat.R.layout.layout_channel_info_avatar_group);
      sKeys.put("layout/layout_chat_detail_bottom_0", com.example.gchat.R.layout.layout_chat_detail_bottom);
      sKeys.put("layout/layout_chat_detail_record_audio_0", com.example.gchat.R.layout.layout_chat_detail_record_audio);
      sKeys.put("layout/layout_content_search_customer_0", com.example.gchat.R.layout.layout_content_search_customer);
      sKeys.put("layout/layout_create_poll_0", com.example.gchat.R.layout.layout_create_poll);
      sKeys.put("layout/layout_delivery_0", com.example.gchat.R.layout.layout_delivery);
      sKeys.put("layout/layout_error_dialog_message_v2_0", com.example.gchat.R.layout.layout_error_dialog_message_v2);
      sKeys.put("layout/layout_fragment_choose_product_0", com.example.gchat.R.layout.layout_fragment_choose_product);
      sKeys.put("layout/layout_fragment_cod_info_0", com.example.gchat.R.layout.layout_fragment_cod_info);
      sKeys.put("layout/layout_fragment_compose_message_0", com.example.gchat.R.layout.layout_fragment_compose_message);
      sKeys.put("layout/layout_fragment_invitesms_0", com.example.gchat.R.layout.layout_fragment_invitesms);
      sKeys.put("layout/layout_gold_buyer_0", com.example.gchat.R.layout.layout_gold_buyer);
      sKeys.put("layout/layout_header_multiple_selection_message_0", com.example.gchat.R.layout.layout_header_multiple_selection_message);
      sKeys.put("layout/layout_input_forward_message_0", com.example.gchat.R.layout.layout_input_forward_message);
      sKeys.put("layout/layout_input_new_message_0", com.example.gchat.R.layout.layout_input_new_message);
      sKeys.put("layout/layout_list_book_mark_fragment_0", com.example.gchat.R.layout.layout_list_book_mark_fragment);
      sKeys.put("layout/layout_list_email_fragment_0", com.example.gchat.R.layout.layout_list_email_fragment);
      sKeys.put("layout/layout_message_time_v2_0", com.example.gchat.R.layout.layout_message_time_v2);
      sKeys.put("layout/layout_mini_chat_fragment_0", com.example.gchat.R.layout.layout_mini_chat_fragment);
      sKeys.put("layout/layout_moment_view_0", com.example.gchat.R.layout.layout_moment_view);
      sKeys.put("layout/layout_preview_link_v2_0", com.example.gchat.R.layout.layout_preview_link_v2);
      // As in the switch, the key uses the full resource name gchat_layout_product_item. A lookup
      // for "layout/layout_product_item_0" finds nothing and returns 0.
      sKeys.put("layout/gchat_layout_product_item_0", com.example.gchat.R.layout.gchat_layout_product_item);
      sKeys.put("layout/layout_qltm_minichat_0", com.example.gchat.R.layout.layout_qltm_minichat);
      sKeys.put("layout/layout_qlts_minichat_0", com.example.gchat.R.layout.layout_qlts_minichat);
      sKeys.put("layout/layout_qltt_dialog_fragment_0", com.example.gchat.R.layout.layout_qltt_dialog_fragment);
      sKeys.put("layout/layout_qltt_filter_shop_dialog_fragment_0", com.example.gchat.R.layout.layout_qltt_filter_shop_dialog_fragment);
      sKeys.put("layout/layout_qltt_notify_shop_dialog_fragment_0", com.example.gchat.R.layout.layout_qltt_notify_shop_dialog_fragment);
      sKeys.put("layout/layout_save_message_0", com.example.gchat.R.layout.layout_save_message);
      sKeys.put("layout/layout_save_message_v2_0", com.example.gchat.R.layout.layout_save_message_v2);
      sKeys.put("layout/layout_search_message_0", com.example.gchat.R.layout.layout_search_message);
      sKeys.put("layout/layout_search_message_bottom_0", com.example.gchat.R.layout.layout_search_message_bottom);
      sKeys.put("layout/layout_upload_avatar_dialog_fragment_0", com.example.gchat.R.layout.layout_upload_avatar_dialog_fragment);
      sKeys.put("layout/list_channel_dialog_layout_0", com.example.gchat.R.layout.list_channel_dialog_layout);
      sKeys.put("layout/list_page_expired_dialog_layout_0", com.example.gchat.R.layout.list_page_expired_dialog_layout);
      sKeys.put("layout/list_pages_config_layout_0", com.example.gchat.R.layout.list_pages_config_layout);
      sKeys.put("layout/mail_list_item_0", com.example.gchat.R.layout.mail_list_item);
      sKeys.put("layout/mail_list_item_v2_0", com.example.gchat.R.layout.mail_list_item_v2);
      sKeys.put("layout/marker_view_driver_xfast_0", com.example.gchat.R.layout.marker_view_driver_xfast);
      sKeys.put("layout/marker_view_pick_xfast_0", com.example.gchat.R.layout.marker_view_pick_xfast);
      sKeys.put("layout/pin_item_0", com.example.gchat.R.layout.pin_item);
      sKeys.put("layout/qltt_order_item_0", com.example.gchat.R.layout.qltt_order_item);
      sKeys.put("layout/qltt_shop_item_0", com.example.gchat.R.layout.qltt_shop_item);
      sKeys.put("layout/record_audio_layout_0", com.example.gchat.R.layout.record_audio_layout);
      sKeys.put("layout/request_package_v2_layout_0", com.example.gchat.R.layout.request_package_v2_layout);
      sKeys.put("layout/select_time_appointment_popup_0", com.example.gchat.R.layout.select_time_appointment_popup);
      sKeys.put("layout/send_request_stub_layout_0", com.example.gchat.R.layout.send_request_stub_layout);
      sKeys.put("layout/shimmer_item_header_0", com.example.gchat.R.layout.shimmer_item_header);
      sKeys.put("layout/shimmer_item_order_detail_0", com.example.gchat.R.layout.shimmer_item_order_detail);
      sKeys.put("layout/shimmer_search_post_office_item_0", com.example.gchat.R.layout.shimmer_search_post_office_item);
      sKeys.put("layout/ticket_status_stub_layout_0", com.example.gchat.R.layout.ticket_status_stub_layout);
      sKeys.put("layout/typing_stub_view_layout_0", com.example.gchat.R.layout.typing_stub_view_layout);
      sKeys.put("layout/upload_avatar_item_0", com.example.gchat.R.layout.upload_avatar_item);
      sKeys.put("layout/view_action_confirm_shipment_0", com.example.gchat.R.layout.view_action_confirm_shipment);
      // Entries from here to dialog_fragment_search_post_office cover the layouts numbered 296 to
      // 310 in the other table, in the same order.
      sKeys.put("layout/fragment_sticker_0", com.example.gchat.R.layout.fragment_sticker);
      sKeys.put("layout/chat_shimmer_item_left_0", com.example.gchat.R.layout.chat_shimmer_item_left);
      sKeys.put("layout/chat_shimmer_item_left_short_0", com.example.gchat.R.layout.chat_shimmer_item_left_short);
      sKeys.put("layout/chat_shimmer_item_right_0", com.example.gchat.R.layout.chat_shimmer_item_right);
      sKeys.put("layout/chat_shimmer_item_right_short_0", com.example.gchat.R.layout.chat_shimmer_item_right_short);
      sKeys.put("layout/layout_logout_account_profile_0", com.example.gchat.R.layout.layout_logout_account_profile);
      sKeys.put("layout/item_message_quote_0", com.example.gchat.R.layout.item_message_quote);
      sKeys.put("layout/item_action_config_pages_layout_0", com.example.gchat.R.layout.item_action_config_pages_layout);
      sKeys.put("layout/shimmer_item_order_product_0", com.example.gchat.R.layout.shimmer_item_order_product);
      sKeys.put("layout/layout_channel_detail_bookmark_0", com.example.gchat.R.layout.layout_channel_detail_bookmark);
      sKeys.put("layout/layout_channel_info_avatar_direct_0", com.example.gchat.R.layout.layout_channel_info_avatar_direct);
      sKeys.put("layout/layout_bottom_multiple_selection_message_0", com.example.gchat.R.layout.layout_bottom_multiple_selection_message);
      sKeys.put("layout/layout_mini_chat_update_infor_0", com.example.gchat.R.layout.layout_mini_chat_update_infor);
      sKeys.put("layout/layout_suggest_send_image_0", com.example.gchat.R.layout.layout_suggest_send_image);
      sKeys.put("layout/dialog_fragment_search_post_office_0", com.example.gchat.R.layout.dialog_fragment_search_post_office);
      // These twelve entries cover the 6001 to 6012 layouts. Without them, getLayoutId would
      // return 0 for those tags, even though getDataBinder still accepts them.
      sKeys.put("layout/internal_item_selected_member_0", com.example.gchat.R.layout.internal_item_selected_member);
      sKeys.put("layout/internal_item_message_add_member_0", com.example.gchat.R.layout.internal_item_message_add_member);
      sKeys.put("layout/internal_item_package_session_out_0", com.example.gchat.R.layout.internal_item_package_session_out);
      sKeys.put("layout/internal_item_package_session_in_0", com.example.gchat.R.layout.internal_item_package_session_in);
      sKeys.put("layout/internal_item_ticket_action_0", com.example.gchat.R.layout.internal_item_ticket_action);
      sKeys.put("layout/fragment_member_list_0", com.example.gchat.R.layout.fragment_member_list);
      sKeys.put("layout/fragment_manager_member_0", com.example.gchat.R.layout.fragment_manager_member);
      sKeys.put("layout/fragment_list_saved_chats_0", com.example.gchat.R.layout.fragment_list_saved_chats);
      sKeys.put("layout/fragment_list_pin_msg_0", com.example.gchat.R.layout.fragment_list_pin_msg);
      sKeys.put("layout/fragment_list_appointment_msg_0", com.example.gchat.R.layout.fragment_list_appointment_msg);
      sKeys.put("layout/fragment_common_group_0", com.example.gchat.R.layout.fragment_common_group);
      sKeys.put("layout/fragment_channel_bookmark_0", com.example.gchat.R.layout.fragment_channel_bookmark);
      // These twenty entries cover the 5001 to 5020 layouts, in the same order as their puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_suggest_action_shop_0", com.example.gchat.R.layout.item_suggest_action_shop);
      sKeys.put("layout/item_message_list_product_in_0", com.example.gchat.R.layout.item_message_list_product_in);
      sKeys.put("layout/item_message_list_product_out_0", com.example.gchat.R.layout.item_message_list_product_out);
      sKeys.put("layout/item_message_product_0", com.example.gchat.R.layout.item_message_product);
      sKeys.put("layout/item_reaction_v2_0", com.example.gchat.R.layout.item_reaction_v2);
      sKeys.put("layout/item_preview_order_shop_0", com.example.gchat.R.layout.item_preview_order_shop);
      sKeys.put("layout/item_location_0", com.example.gchat.R.layout.item_location);
      sKeys.put("layout/item_search_history_location_appointment_0", com.example.gchat.R.layout.item_search_history_location_appointment);
      sKeys.put("layout/item_room_location_appointment_0", com.example.gchat.R.layout.item_room_location_appointment);
      sKeys.put("layout/item_done_sos_input_text_0", com.example.gchat.R.layout.item_done_sos_input_text);
      sKeys.put("layout/item_search_sos_0", com.example.gchat.R.layout.item_search_sos);
      sKeys.put("layout/item_relate_sos_0", com.example.gchat.R.layout.item_relate_sos);
      sKeys.put("layout/item_done_sos_element_0", com.example.gchat.R.layout.item_done_sos_element);
      sKeys.put("layout/item_text_bookmark_grid_0", com.example.gchat.R.layout.item_text_bookmark_grid);
      sKeys.put("layout/item_gallery_layout_0", com.example.gchat.R.layout.item_gallery_layout);
      sKeys.put("layout/item_gallery_file_layout_0", com.example.gchat.R.layout.item_gallery_file_layout);
      sKeys.put("layout/item_property_0", com.example.gchat.R.layout.item_property);
      sKeys.put("layout/item_save_message_full_0", com.example.gchat.R.layout.item_save_message_full);
      sKeys.put("layout/item_save_message_image_full_0", com.example.gchat.R.layout.item_save_message_image_full);
      // This is the last of the 342 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A
      // duplicate key here would silently replace the earlier resource id, because HashMap.put
      // overwrites.
      sKeys.put("layout/item_gchat_notification_filter_button_0", com.example.gchat.R.layout.item_gchat_notification_filter_button);
    }
  }
}
