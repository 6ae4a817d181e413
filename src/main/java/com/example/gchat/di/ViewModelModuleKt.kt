/*
 * Declares the Koin module that tells the dependency container how to build each screen's view
 * model, so fragments and dialogs can ask for a view model by its class and get one wired to its
 * repositories. Each viewModel block is a factory. Koin runs it only when an Android
 * ViewModelStore owner asks for that class and holds no instance yet, and the store then keeps the
 * result across configuration changes. The constructor arguments come from get(), which looks up
 * another definition by type at that moment. Nothing here runs when the module is loaded, so the
 * repositories must be registered in a module started alongside this one.
 */
package com.example.gchat.di

import com.example.gchat.data.repository.ChangePasswordRepository
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.EmailDetailsRepository
import com.example.gchat.data.repository.ISendEmailRepository
import com.example.gchat.data.repository.ListBookMarksRepository
import com.example.gchat.data.repository.ListEmailsRepository
import com.example.gchat.data.repository.ListInternalConversationRepository
import com.example.gchat.data.repository.PreviewImageRepository
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.data.repository.SendFeedbackRepository
import com.example.gchat.data.repository.UploadAvatarRepository
import com.example.gchat.data.viewmodel.ChangePasswordVM
import com.example.gchat.data.viewmodel.ConversationViewModel
import com.example.gchat.data.viewmodel.EmailDetailsViewModel
import com.example.gchat.data.viewmodel.ListBookMarkViewModel
import com.example.gchat.data.viewmodel.ListInternalConversationViewModel
import com.example.gchat.data.viewmodel.ListMailViewModel
import com.example.gchat.data.viewmodel.PreviewImageVM
import com.example.gchat.data.viewmodel.SOSMeVM
import com.example.gchat.data.viewmodel.SendEmailVM
import com.example.gchat.data.viewmodel.SendSuggestionVM
import com.example.gchat.data.viewmodel.UploadAvatarViewModel
import com.example.gchat.data.viewmodel.WhatNewVM

import com.example.gchat.data.viewmodel.AccountProfileVM
import com.example.gchat.data.viewmodel.AssignTagVM
import com.example.gchat.data.viewmodel.BookingCalendarViewModel
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.data.viewmodel.ChannelGalleryVM
import com.example.gchat.data.viewmodel.CodInfoViewModel
import com.example.gchat.data.viewmodel.CommonGroupVM
import com.example.gchat.data.viewmodel.ComposeMessageVM
import com.example.gchat.data.viewmodel.ConfirmQltsVM
import com.example.gchat.data.viewmodel.ContactViewModel
import com.example.gchat.data.viewmodel.ConversationDetailsV2VM
import com.example.gchat.data.viewmodel.CreateChatVM
import com.example.gchat.data.viewmodel.CreateNewQuickAnswerVM
import com.example.gchat.data.viewmodel.CreatePollMessageVM
import com.example.gchat.data.viewmodel.DoneSosVM
import com.example.gchat.data.viewmodel.EditQuickAnswerVM
import com.example.gchat.data.viewmodel.ErrorMessageViewModel
import com.example.gchat.data.viewmodel.GalleryVM
import com.example.gchat.data.viewmodel.InternalFileViewerVM
import com.example.gchat.data.viewmodel.InviteGroupVM
import com.example.gchat.data.viewmodel.ListFriendViewModel
import com.example.gchat.data.viewmodel.ListPinVM
import com.example.gchat.data.viewmodel.ListSavedChatsViewModel
import com.example.gchat.data.viewmodel.LocationViewModel
import com.example.gchat.data.viewmodel.LookupViewModel
import com.example.gchat.data.viewmodel.ManageTagVM
import com.example.gchat.data.viewmodel.ManagerMemberVM
import com.example.gchat.data.viewmodel.MemberListVM
import com.example.gchat.data.viewmodel.MessageActionVM
import com.example.gchat.data.viewmodel.MiniChatSosMeViewModel
import com.example.gchat.data.viewmodel.MiniChatViewModel
import com.example.gchat.data.viewmodel.NotificationSetupVM
import com.example.gchat.data.viewmodel.PollDetailVM
import com.example.gchat.data.viewmodel.PreviewQuickAnswerVM
import com.example.gchat.data.viewmodel.PrivacyChatVM
import com.example.gchat.data.viewmodel.ProductListVM
import com.example.gchat.data.viewmodel.QltsOrderListVM
import com.example.gchat.data.viewmodel.QlttViewModel
import com.example.gchat.data.viewmodel.QuickAnswerOfShopVM
import com.example.gchat.data.viewmodel.QuickMessageVM
import com.example.gchat.data.viewmodel.RequestPackageV2ViewModel
import com.example.gchat.data.viewmodel.SearchLocationAppointmentViewModel
import com.example.gchat.data.viewmodel.SelectCustomerVM
import com.example.gchat.data.viewmodel.SelectStickerVM
import com.example.gchat.data.viewmodel.SendMessageVM
import com.example.gchat.data.viewmodel.SettingPersonalVM
import com.example.gchat.data.viewmodel.StickerVM
import com.example.gchat.data.viewmodel.SyncFriendsVM
import com.example.gchat.data.viewmodel.ThanksViewModel
import com.example.gchat.data.viewmodel.TrainingVM
import com.example.gchat.data.viewmodel.UserVoteVM
import com.example.gchat.data.viewmodel.addmember.AddMemberVM
import com.example.gchat.data.viewmodel.addmembertoteam.AddToTeamVM
import com.example.gchat.data.viewmodel.addteam.AddTeamVM
import com.example.gchat.data.viewmodel.filtermail.FilterUserMailVM
import com.example.gchat.data.viewmodel.manageteam.ManageTeamVM
import com.example.gchat.data.viewmodel.manageteammembers.ManageTeamMembersVM
import com.example.gchat.data.viewmodel.meeting.MeetingListVM
import com.example.gchat.data.viewmodel.notification.GchatNotificationVM
import com.example.gchat.data.viewmodel.offerhr.CreateOfferHrVM
import com.example.gchat.data.viewmodel.offerhr.OfferHrListVM
import com.example.gchat.data.viewmodel.offerhr.SearchUserOfferHrVM
import com.example.gchat.data.viewmodel.searchall.SearchAllVM
import com.example.gchat.data.viewmodel.searchmail.SearchMailVM
import com.example.gchat.data.viewmodel.sharecontact.ShareContactVM
import com.example.gchat.data.viewmodel.userpoll.UserPollVM
import com.example.gchat.internalchat.assigntag.tagcolor.TagColorViewModel
import com.example.gchat.internalchat.assigntag.v3.AssignTagV3VM
import com.example.gchat.internalchat.bookingcalendar.dialog.member.InviteMemberBookingVM
import com.example.gchat.internalchat.channeldetailv2.address.CustomerDeliveryVM
import com.example.gchat.internalchat.conversationdetailsv2.dialog.MeetingDetailVM
import com.example.gchat.internalchat.conversationdetailsv2.listorder.ListOrderDialogViewModel
import com.example.gchat.internalchat.invitesms.InviteSMSViewModel
import com.example.gchat.internalchat.listfriend.filter.FilterFriendViewModel
import com.example.gchat.internalchat.map.MapDetailViewModel
import com.example.gchat.internalchat.moshoptempl.channelmanager.PagesManagerViewModel
import com.example.gchat.internalchat.moshoptempl.expired.ListPageExpiredViewModel
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPageViewModel
import com.example.gchat.internalchat.orderdetailv2.OrderDetailViewModel
import com.example.gchat.internalchat.searchpost.ui.SearchPostOfficeViewModel
import com.example.gchat.internalchat.searchpost.ui.area.AreaFilterViewModel
import com.example.gchat.internalchat.searchpost.ui.detail.PostOfficeDetailViewModel
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendVMV2
import com.example.gchat.internalchat.shareprofile.qr.myqr.MyQRVM
import com.example.gchat.data.repository.MyQRCodeRepository

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Takes effect only once it is passed to the Koin start call together with the modules that
 * provide the repositories. Definitions are matched by type, not by position, so the order of
 * entries in this block does not change what any screen receives.
 */
val viewModelModule = module {
    // The first group names each dependency type explicitly with get<T>(). The type argument is
    // the exact key Koin searches, so the repository must be registered under that type and not
    // only under a subtype.
    viewModel { ConversationViewModel(get<ConversationRepository>()) }
    // ISendEmailRepository is looked up as that type, so a definition registered only under a
    // different class would not match. Creating SendEmailVM would then fail with a
    // missing-definition error when the screen opens, not at startup. Whether this view model and
    // EmailDetailsViewModel share one EmailDetailsRepository instance depends on whether that
    // repository is declared as a single or a factory in its own module.
    viewModel { SendEmailVM(get<ISendEmailRepository>(), get<EmailDetailsRepository>())  }
    viewModel { ListMailViewModel(get<ListEmailsRepository>()) }
    viewModel { EmailDetailsViewModel(get<EmailDetailsRepository>()) }
    viewModel { ListInternalConversationViewModel(get<ListInternalConversationRepository>()) }
    viewModel { PreviewImageVM(get<PreviewImageRepository>()) }
    viewModel { ListBookMarkViewModel(get<ListBookMarksRepository>()) }
    viewModel { SendSuggestionVM(get<SendFeedbackRepository>()) }
    viewModel { SOSMeVM(get<SOSRepository>()) }
    viewModel { UploadAvatarViewModel(get<UploadAvatarRepository>()) }
    viewModel { ChangePasswordVM(get<ChangePasswordRepository>()) }
    // With no constructor arguments this block performs no lookups, so it cannot fail for lack of
    // a definition, whichever repository modules are loaded.
    viewModel { WhatNewVM() }
    // The view models the other gchat screens resolve through BaseFragment/BaseDialogFragment;
    // each get() is resolved by the constructor parameter's type from the repository and database modules.
    viewModel { AccountProfileVM(get(), get()) }
    // Inferred get() calls are resolved one per constructor parameter, in the constructor's order.
    // When two parameters share a type, both receive whatever Koin's definition for that type
    // yields.
    viewModel { AddFriendVMV2(get(), get(), get(), get()) }
    viewModel { AddMemberVM(get(), get()) }
    viewModel { AddTeamVM(get(), get()) }
    viewModel { AddToTeamVM(get(), get()) }
    viewModel { AreaFilterViewModel() }
    viewModel { AssignTagV3VM(get()) }
    viewModel { AssignTagVM(get()) }
    // Adding or removing a constructor parameter needs the same change to the number of get()
    // calls here, or the module no longer compiles, unless the new parameter has a default value.
    viewModel { BookingCalendarViewModel(get(), get(), get()) }
    viewModel { ChannelDetailVM(get(), get(), get()) }
    viewModel { ChannelGalleryVM() }
    viewModel { CodInfoViewModel(get()) }
    viewModel { CommonGroupVM(get()) }
    viewModel { ComposeMessageVM(get(), get(), get()) }
    viewModel { ConfirmQltsVM(get()) }
    viewModel { ContactViewModel(get()) }
    // With inferred get() the lookup key is the parameter's declared type. Changing a parameter
    // from a concrete repository to an interface moves the lookup to the interface, which then
    // needs its own definition or binding.
    viewModel { ConversationDetailsV2VM(get(), get(), get(), get(), get()) }
    viewModel { CreateChatVM(get()) }
    viewModel { CreateNewQuickAnswerVM(get()) }
    viewModel { CreateOfferHrVM(get()) }
    viewModel { CreatePollMessageVM(get()) }
    viewModel { CustomerDeliveryVM(get()) }
    viewModel { DoneSosVM(get()) }
    viewModel { EditQuickAnswerVM(get()) }
    // Each run of this block yields a new ErrorMessageViewModel. Two fragments share one only when
    // they request it from the same ViewModelStore owner, such as a common parent activity.
    viewModel { ErrorMessageViewModel(get(), get()) }
    viewModel { FilterFriendViewModel(get()) }
    viewModel { FilterUserMailVM(get()) }
    viewModel { GalleryVM(get(), get(), get()) }
    viewModel { GchatNotificationVM(get()) }
    viewModel { InternalFileViewerVM() }
    // Unlike its neighbours, this entry spells out MyQRCodeRepository. The explicit type must
    // equal MyQRVM's parameter type or be a subtype of it for the call to compile, and it is also
    // the exact key Koin searches.
    viewModel { MyQRVM(get<MyQRCodeRepository>()) }
    viewModel { InviteGroupVM(get()) }
    viewModel { InviteMemberBookingVM(get()) }
    viewModel { InviteSMSViewModel(get()) }
    viewModel { ListFriendViewModel(get(), get()) }
    viewModel { ListOrderDialogViewModel(get(), get(), get()) }
    viewModel { ListPageExpiredViewModel(get()) }
    viewModel { ListPageViewModel(get()) }
    viewModel { ListPinVM(get()) }
    viewModel { ListSavedChatsViewModel(get()) }
    viewModel { LocationViewModel(get()) }
    viewModel { LookupViewModel(get()) }
    viewModel { ManageTagVM(get()) }
    viewModel { ManageTeamMembersVM(get()) }
    viewModel { ManageTeamVM(get()) }
    viewModel { ManagerMemberVM(get()) }
    viewModel { MapDetailViewModel(get()) }
    viewModel { MeetingDetailVM(get()) }
    viewModel { MeetingListVM(get()) }
    viewModel { MemberListVM(get()) }
    viewModel { MessageActionVM(get()) }
    // Every argument here is inferred, and all lookups happen in one pass when the view model is
    // first requested. If any single dependency has no definition, the whole view model fails to
    // build, and the screen gets nothing.
    viewModel { MiniChatSosMeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // This entry is independent of the one above, so each of the two view models gets its own
    // resolution of every dependency. Only dependencies declared as single in their modules end up
    // as the same object in both.
    viewModel { MiniChatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationSetupVM(get()) }
    viewModel { OfferHrListVM(get()) }
    viewModel { OrderDetailViewModel(get()) }
    viewModel { PagesManagerViewModel(get()) }
    viewModel { PollDetailVM(get()) }
    viewModel { PostOfficeDetailViewModel(get()) }
    viewModel { PreviewQuickAnswerVM(get()) }
    viewModel { PrivacyChatVM(get()) }
    viewModel { ProductListVM(get()) }
    // QltsOrderListVM, like AreaFilterViewModel, ChannelGalleryVM and InternalFileViewerVM, takes
    // no constructor arguments. Any state it needs must therefore be supplied by the screen after
    // creation rather than through injection.
    viewModel { QltsOrderListVM() }
    viewModel { QlttViewModel(get()) }
    viewModel { QuickAnswerOfShopVM(get()) }
    viewModel { QuickMessageVM(get()) }
    viewModel { RequestPackageV2ViewModel(get()) }
    // For a three-argument entry like this one, a lookup that throws stops the block before the
    // constructor runs. No partially built SearchAllVM ever reaches the ViewModelStore.
    viewModel { SearchAllVM(get(), get(), get()) }
    viewModel { SearchLocationAppointmentViewModel(get(), get()) }
    viewModel { SearchMailVM(get(), get()) }
    viewModel { SearchPostOfficeViewModel(get()) }
    viewModel { SearchUserOfferHrVM(get()) }
    viewModel { SelectCustomerVM(get(), get(), get()) }
    viewModel { SelectStickerVM(get()) }
    // A view model a screen asks for that has no entry in this module fails at the moment of the
    // request with a missing-definition error rather than at app start. A new view model class
    // therefore needs its own line here before any fragment uses it.
    viewModel { SendMessageVM(get(), get(), get()) }
    viewModel { SettingPersonalVM(get()) }
    viewModel { ShareContactVM(get(), get()) }
    viewModel { StickerVM(get()) }
    viewModel { SyncFriendsVM(get()) }
    viewModel { TagColorViewModel(get()) }
    viewModel { ThanksViewModel(get()) }
    viewModel { TrainingVM(get()) }
    viewModel { UserPollVM(get()) }
    // New entries follow the same pattern: one get() per constructor parameter. Any explicit type
    // argument must match the type under which the dependency is registered.
    viewModel { UserVoteVM(get()) }
}
