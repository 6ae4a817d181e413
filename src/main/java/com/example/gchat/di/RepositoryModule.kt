/*
 * Registers the app's repository implementations with Koin, binding each repository interface to
 * the concrete class that serves it. Each definition builds its implementation from objects
 * already in the container. Nearly all take the shared BaseControllerV2, and some also take an
 * Android Context, GchatDatabase or TextMessageDAO. Nothing is built when the module loads. Koin
 * runs a definition's lambda the first time its type is requested, so those dependencies must be
 * registered in a module loaded into the same container before any repository here is injected.
 * Every binding is a singleton except SendFeedbackRepository, which is rebuilt on each request.
 */
package com.example.gchat.di

import com.example.gchat.data.db.dao.TextMessageDAO
import com.example.gchat.data.repository.ChangePasswordRepository
import com.example.gchat.data.repository.ChangePasswordRepositoryImpl
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.ConversationRepositoryImpl
import com.example.gchat.data.repository.EmailDetailsRepository
import com.example.gchat.data.repository.EmailDetailsRepositoryImpl
import com.example.gchat.data.repository.ISendEmailRepository
import com.example.gchat.data.repository.ListBookMarksRepository
import com.example.gchat.data.repository.ListBookMarksRepositoryImpl
import com.example.gchat.data.repository.ListEmailRepositoryImpl
import com.example.gchat.data.repository.ListEmailsRepository
import com.example.gchat.data.repository.ListInternalConversationRepository
import com.example.gchat.data.repository.ListInternalConversationRepositoryImpl
import com.example.gchat.data.repository.PreviewImageRepository
import com.example.gchat.data.repository.PreviewImageRepositoryImpl
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.data.repository.SOSRepositoryImpl
import com.example.gchat.data.repository.SendEmailRepositoryImpl
import com.example.gchat.data.repository.SendFeedbackRepository
import com.example.gchat.data.repository.SendFeedbackRepositoryImpl
import com.example.gchat.data.repository.UploadAvatarRepository
import com.example.gchat.data.repository.UploadAvatarRepositoryImpl
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.repository.AccountProfileRepository
import com.example.gchat.data.repository.AccountProfileRepositoryImpl
import com.example.gchat.data.repository.AddFriendV2Repository
import com.example.gchat.data.repository.AddFriendV2RepositoryImpl
import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.data.repository.AssignTagRepositoryImpl
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.ChannelDetailRepositoryImpl
import com.example.gchat.data.repository.CodEventRepository
import com.example.gchat.data.repository.CodEventRepositoryImpl
import com.example.gchat.data.repository.CodInfoRepository
import com.example.gchat.data.repository.CodInfoRepositoryImpl
import com.example.gchat.data.repository.CommonGroupRepository
import com.example.gchat.data.repository.CommonGroupRepositoryImpl
import com.example.gchat.data.repository.ComposeMessageRepository
import com.example.gchat.data.repository.ComposeMessageRepositoryImpl
import com.example.gchat.data.repository.ContactRepository
import com.example.gchat.data.repository.ContactRepositoryImpl
import com.example.gchat.data.repository.CreateChatRepository
import com.example.gchat.data.repository.CreateChatRepositoryImpl
import com.example.gchat.data.repository.CreateNewQuickAnswerRepository
import com.example.gchat.data.repository.CreateNewQuickAnswerRepositoryImpl
import com.example.gchat.data.repository.DoneSosRepository
import com.example.gchat.data.repository.DoneSosRepositoryImpl
import com.example.gchat.data.repository.EditQuickAnswerRepository
import com.example.gchat.data.repository.EditQuickAnswerRepositoryImpl
import com.example.gchat.data.repository.InviteGroupRepository
import com.example.gchat.data.repository.InviteGroupRepositoryImpl
import com.example.gchat.data.repository.ListFriendRepository
import com.example.gchat.data.repository.ListFriendRepositoryImpl
import com.example.gchat.data.repository.ListMsgPinRepository
import com.example.gchat.data.repository.ListPinRepositoryImpl
import com.example.gchat.data.repository.ListSavedChatsRepository
import com.example.gchat.data.repository.ListSavedChatsRepositoryImpl
import com.example.gchat.data.repository.LocationRepository
import com.example.gchat.data.repository.LocationRepositoryImpl
import com.example.gchat.data.repository.LookupRepository
import com.example.gchat.data.repository.LookupRepositoryImpl
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.data.repository.ManageTagRepositoryImpl
import com.example.gchat.data.repository.MessageActionRepository
import com.example.gchat.data.repository.MessageActionRepositoryImpl
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.MiniChatRepositoryImpl
import com.example.gchat.data.repository.MyQRCodeRepository
import com.example.gchat.data.repository.MyQRCodeRepositoryImpl
import com.example.gchat.data.repository.NotificationSetupRepository
import com.example.gchat.data.repository.NotificationSetupRepositoryImpl
import com.example.gchat.data.repository.OrderDetailRepository
import com.example.gchat.data.repository.OrderDetailRepositoryImpl
import com.example.gchat.data.repository.PreviewQuickAnswerRepository
import com.example.gchat.data.repository.PreviewQuickAnswerRepositoryImpl
import com.example.gchat.data.repository.PrivacyRepository
import com.example.gchat.data.repository.PrivacyRepositoryImpl
import com.example.gchat.data.repository.ProductListRepository
import com.example.gchat.data.repository.ProductListRepositoryImpl
import com.example.gchat.data.repository.QRCodeRepository
import com.example.gchat.data.repository.QRCodeRepositoryImpl
import com.example.gchat.data.repository.QlttRepository
import com.example.gchat.data.repository.QlttRepositoryImpl
import com.example.gchat.data.repository.QuickAnswerOfShopRepository
import com.example.gchat.data.repository.QuickAnswerOfShopRepositoryImpl
import com.example.gchat.data.repository.QuickMessageRepository
import com.example.gchat.data.repository.QuickMessageRepositoryImpl
import com.example.gchat.data.repository.RequestPackageV2Repository
import com.example.gchat.data.repository.RequestPackageV2RepositoryImpl
import com.example.gchat.data.repository.SelectCustomerRepository
import com.example.gchat.data.repository.SelectCustomerRepositoryImpl
import com.example.gchat.data.repository.SelectStickerRepository
import com.example.gchat.data.repository.SelectStickerRepositoryImpl
import com.example.gchat.data.repository.SettingPersonalRepository
import com.example.gchat.data.repository.SettingPersonalRepositoryImpl
import com.example.gchat.data.repository.StickerRepository
import com.example.gchat.data.repository.StickerRepositoryImpl
import com.example.gchat.data.repository.SyncFriendRepository
import com.example.gchat.data.repository.SyncFriendRepositoryImpl
import com.example.gchat.data.repository.ThanksRepository
import com.example.gchat.data.repository.ThanksRepositoryImpl
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.UserRepositoryImpl
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepositoryImpl
import com.example.gchat.data.repository.bookmark.BookmarkRepository
import com.example.gchat.data.repository.bookmark.BookmarkRepositoryImpl
import com.example.gchat.data.repository.gallery.GalleryRepository
import com.example.gchat.data.repository.gallery.GalleryRepositoryImpl
import com.example.gchat.data.repository.notification.NotificationRepository
import com.example.gchat.data.repository.notification.NotificationRepositoryImpl
import com.example.gchat.data.repository.offerhr.OfferHrRepository
import com.example.gchat.data.repository.offerhr.OfferHrRepositoryImpl
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.data.repository.poll.PollRepositoryImpl
import com.example.gchat.data.repository.previewlink.PreviewLinkRepository
import com.example.gchat.data.repository.previewlink.PreviewLinkRepositoryImpl
import com.example.gchat.data.repository.qltm.QltmRepository
import com.example.gchat.data.repository.qltm.QltmRepositoryImpl
import com.example.gchat.data.repository.qlts.QltsRepository
import com.example.gchat.data.repository.qlts.QltsRepositoryImpl
import com.example.gchat.data.repository.searchchannel.SearchChannelRepository
import com.example.gchat.data.repository.searchchannel.SearchChannelRepositoryImpl
import com.example.gchat.data.repository.searchmail.SearchMailRepository
import com.example.gchat.data.repository.searchmail.SearchMailRepositoryImpl
import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchmember.SearchMemberRepositoryImpl
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepositoryImpl
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.data.repository.training.TrainingRepositoryImpl
import com.example.gchat.internalchat.conversationdetailsv2.listorder.repository.OrderCustomerRepository
import com.example.gchat.internalchat.conversationdetailsv2.listorder.repository.OrderCustomerRepositoryImpl
import com.example.gchat.internalchat.moshoptempl.channelmanager.PagesManagerRepository
import com.example.gchat.internalchat.moshoptempl.channelmanager.PagesPagesRepositoryImpl
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPagesRepository
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPagesRepositoryImpl
import com.example.gchat.internalchat.searchpost.ui.PostOfficeListRepository
import com.example.gchat.internalchat.searchpost.ui.PostOfficeListRepositoryImpl
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Kept as a top-level value so it can be handed to Koin's modules(...) at start-up, alongside the
 * modules that provide BaseControllerV2, GchatDatabase and TextMessageDAO. The order of
 * definitions inside this block carries no meaning. Each get() runs only when its enclosing
 * definition is first built, not when the block is evaluated, so one definition may refer to types
 * declared later or in other modules.
 */
val repositoryModule = module {

    // The type argument of single is the only type this binding is registered under. Callers must
    // inject ListInternalConversationRepository, because asking Koin for
    // ListInternalConversationRepositoryImpl directly finds no definition. androidContext()
    // returns the Context given to Koin at start-up and throws if none was given. Because the
    // binding is a singleton, that Context is held for as long as the container lives.
    single<ListInternalConversationRepository> {
        ListInternalConversationRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<PreviewImageRepository> {
        PreviewImageRepositoryImpl(get<BaseControllerV2>())
    }

    single<EmailDetailsRepository> {
        EmailDetailsRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    // The interface ListEmailsRepository and the class ListEmailRepositoryImpl differ by one
    // letter. Injection sites must use the interface name exactly as written in the type argument,
    // or resolution finds no definition.
    single<ListEmailsRepository> {
        ListEmailRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<ISendEmailRepository> {
        SendEmailRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    // Needs both the network controller and TextMessageDAO. If no loaded module defines
    // TextMessageDAO, the failure appears only when a ConversationRepository is first requested,
    // not at start-up, because definitions are resolved lazily.
    single<ConversationRepository> {
        ConversationRepositoryImpl(
            get<BaseControllerV2>(),
            get<TextMessageDAO>()
        )
    }

    // Uses factory instead of single, so each injection gets a fresh SendFeedbackRepositoryImpl.
    // For example, two screens that each inject SendFeedbackRepository hold two separate
    // instances, while two screens injecting ConversationRepository share one. Any state this
    // implementation keeps therefore does not carry over between requesters. Its Context is
    // captured anew on every build.
    factory<SendFeedbackRepository> {
        SendFeedbackRepositoryImpl(
            get<BaseControllerV2>(),
            androidContext()
        )
    }

    single<ListBookMarksRepository> {
        ListBookMarksRepositoryImpl(get<BaseControllerV2>())
    }

    single<SOSRepository> {
        SOSRepositoryImpl(get<BaseControllerV2>())
    }

    single<UploadAvatarRepository> {
        UploadAvatarRepositoryImpl(get<BaseControllerV2>())
    }

    single<ChangePasswordRepository> {
        ChangePasswordRepositoryImpl(get<BaseControllerV2>())
    }

    single<AccountProfileRepository> {
        AccountProfileRepositoryImpl(get<BaseControllerV2>())
    }

    single<AddFriendV2Repository> {
        AddFriendV2RepositoryImpl(get<BaseControllerV2>())
    }

    single<AssignTagRepository> {
        AssignTagRepositoryImpl(get<BaseControllerV2>())
    }

    // Receives the whole GchatDatabase rather than a single DAO. It resolves whatever
    // GchatDatabase definition the container holds, through the same lookup that ContactRepository
    // and ListFriendRepository use.
    single<BookingCalendarRepository> {
        BookingCalendarRepositoryImpl(get<BaseControllerV2>(), get<GchatDatabase>())
    }

    single<BookmarkRepository> {
        BookmarkRepositoryImpl(get<BaseControllerV2>())
    }

    single<ChannelDetailRepository> {
        ChannelDetailRepositoryImpl(get<BaseControllerV2>())
    }

    single<CodEventRepository> {
        CodEventRepositoryImpl(get<BaseControllerV2>())
    }

    single<CodInfoRepository> {
        CodInfoRepositoryImpl(get<BaseControllerV2>())
    }

    single<CommonGroupRepository> {
        CommonGroupRepositoryImpl(get<BaseControllerV2>())
    }

    single<ComposeMessageRepository> {
        ComposeMessageRepositoryImpl(get<BaseControllerV2>())
    }

    // Takes the controller first and GchatDatabase second, like BookingCalendarRepositoryImpl. As
    // a singleton it keeps that database reference for the container's lifetime, so every consumer
    // of ContactRepository works through the one instance.
    single<ContactRepository> {
        ContactRepositoryImpl(get<BaseControllerV2>(), get<GchatDatabase>())
    }

    single<CreateChatRepository> {
        CreateChatRepositoryImpl(get<BaseControllerV2>())
    }

    single<CreateNewQuickAnswerRepository> {
        CreateNewQuickAnswerRepositoryImpl(get<BaseControllerV2>())
    }

    single<DoneSosRepository> {
        DoneSosRepositoryImpl(get<BaseControllerV2>())
    }

    single<EditQuickAnswerRepository> {
        EditQuickAnswerRepositoryImpl(get<BaseControllerV2>())
    }

    single<GalleryRepository> {
        GalleryRepositoryImpl(get<BaseControllerV2>())
    }

    single<InviteGroupRepository> {
        InviteGroupRepositoryImpl(get<BaseControllerV2>())
    }

    // Constructor arguments are positional. This implementation takes the database first and the
    // controller second, the reverse of BookingCalendarRepositoryImpl and ContactRepositoryImpl,
    // so keep that order when editing the call.
    single<ListFriendRepository> {
        ListFriendRepositoryImpl(get<GchatDatabase>(), get<BaseControllerV2>())
    }

    single<ListPagesRepository> {
        ListPagesRepositoryImpl(get<BaseControllerV2>())
    }

    // ListMsgPinRepository is served by ListPinRepositoryImpl. The two names differ, so trace
    // injections by the interface name given in the type argument.
    single<ListMsgPinRepository> {
        ListPinRepositoryImpl(get<BaseControllerV2>())
    }

    single<ListSavedChatsRepository> {
        ListSavedChatsRepositoryImpl(get<BaseControllerV2>())
    }

    single<LocationRepository> {
        LocationRepositoryImpl(get<BaseControllerV2>())
    }

    single<LookupRepository> {
        LookupRepositoryImpl(get<BaseControllerV2>())
    }

    single<ManageTagRepository> {
        ManageTagRepositoryImpl(get<BaseControllerV2>())
    }

    single<ManageTeamRepository> {
        ManageTeamRepositoryImpl(get<BaseControllerV2>())
    }

    single<MessageActionRepository> {
        MessageActionRepositoryImpl(get<BaseControllerV2>())
    }

    // MiniChatRepositoryImpl receives androidContext(), as do the conversation-list, email and
    // feedback bindings. It shares their start-up requirement that a Context was registered with
    // Koin before the first request.
    single<MiniChatRepository> {
        MiniChatRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<NotificationRepository> {
        NotificationRepositoryImpl(get<BaseControllerV2>())
    }

    single<NotificationSetupRepository> {
        NotificationSetupRepositoryImpl(get<BaseControllerV2>())
    }

    // OfferHrRepositoryImpl is the only implementation here built with no dependencies. Resolving
    // it never touches BaseControllerV2, the database or the Context. It is still a singleton,
    // created once on first request and reused afterwards.
    single<OfferHrRepository> {
        OfferHrRepositoryImpl()
    }

    single<OrderCustomerRepository> {
        OrderCustomerRepositoryImpl(get<BaseControllerV2>())
    }

    single<OrderDetailRepository> {
        OrderDetailRepositoryImpl(get<BaseControllerV2>())
    }

    // PagesManagerRepository resolves to PagesPagesRepositoryImpl. Keep the interface as the
    // binding type so that code injecting PagesManagerRepository continues to resolve if the
    // implementation class changes.
    single<PagesManagerRepository> {
        PagesPagesRepositoryImpl(get<BaseControllerV2>())
    }

    single<PollRepository> {
        PollRepositoryImpl(get<BaseControllerV2>())
    }

    single<PostOfficeListRepository> {
        PostOfficeListRepositoryImpl(get<BaseControllerV2>())
    }

    single<PreviewLinkRepository> {
        PreviewLinkRepositoryImpl(get<BaseControllerV2>())
    }

    single<PreviewQuickAnswerRepository> {
        PreviewQuickAnswerRepositoryImpl(get<BaseControllerV2>())
    }

    single<PrivacyRepository> {
        PrivacyRepositoryImpl(get<BaseControllerV2>())
    }

    single<ProductListRepository> {
        ProductListRepositoryImpl(get<BaseControllerV2>())
    }

    single<QRCodeRepository> {
        QRCodeRepositoryImpl(get<BaseControllerV2>())
    }

    // QltmRepository, QltsRepository and QlttRepository are three separate bindings with separate
    // implementations. Each depends only on the controller, so none of them shares state with the
    // others through this module.
    single<QltmRepository> {
        QltmRepositoryImpl(get<BaseControllerV2>())
    }

    single<QltsRepository> {
        QltsRepositoryImpl(get<BaseControllerV2>())
    }

    single<QlttRepository> {
        QlttRepositoryImpl(get<BaseControllerV2>())
    }

    single<QuickAnswerOfShopRepository> {
        QuickAnswerOfShopRepositoryImpl(get<BaseControllerV2>())
    }

    single<QuickMessageRepository> {
        QuickMessageRepositoryImpl(get<BaseControllerV2>())
    }

    single<RequestPackageV2Repository> {
        RequestPackageV2RepositoryImpl(get<BaseControllerV2>())
    }

    single<SearchChannelRepository> {
        SearchChannelRepositoryImpl(get<BaseControllerV2>())
    }

    single<SearchMailRepository> {
        SearchMailRepositoryImpl(get<BaseControllerV2>())
    }

    single<SearchMemberRepository> {
        SearchMemberRepositoryImpl(get<BaseControllerV2>())
    }

    single<SelectCustomerRepository> {
        SelectCustomerRepositoryImpl(get<BaseControllerV2>())
    }

    single<SelectStickerRepository> {
        SelectStickerRepositoryImpl(get<BaseControllerV2>())
    }

    single<MyQRCodeRepository> {
        MyQRCodeRepositoryImpl(get<BaseControllerV2>())
    }

    single<SettingPersonalRepository> {
        SettingPersonalRepositoryImpl(get<BaseControllerV2>())
    }

    single<StickerRepository> {
        StickerRepositoryImpl(get<BaseControllerV2>())
    }

    single<SyncFriendRepository> {
        SyncFriendRepositoryImpl(get<BaseControllerV2>())
    }

    single<ThanksRepository> {
        ThanksRepositoryImpl(get<BaseControllerV2>())
    }

    single<TrainingRepository> {
        TrainingRepositoryImpl(get<BaseControllerV2>())
    }

    // To add a repository, declare its interface as the single type argument and build the
    // implementation from get() calls inside the lambda. Its dependencies are then resolved lazily
    // from the same container, like every other definition in this block, and callers can depend
    // on the interface alone.
    single<UserRepository> {
        UserRepositoryImpl(get<BaseControllerV2>())
    }
}
