/*
 * Declares the Koin module that binds the repository interfaces to their implementations and
 * registers factories for the view models. Each single is built lazily the first time it is
 * resolved and is then reused. Each single constructs its own BaseControllerV2 from the Koin
 * Android context, so no two repositories hold the same controller object. Each view model factory
 * fills its constructor arguments with get(), which takes its type from the parameter, so the
 * order of definitions here does not matter. Every type a get() asks for has to be bound in this
 * module or in another loaded one, or creating that view model fails at runtime.
 */
@file:JvmName("ViewModelModuleGBusinessKt")

package com.bradenex.gbusiness.di.koin

import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepositoryImpl
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.AnswerInputViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion.PopularQuestionViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.QuickAnswerViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.ImageInputViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage.AlbumItemViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.createalbum.CreateAlbumViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.PostImageViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.postinput.PostInputViewModel
import com.bradenex.gbusiness.xproject.chatinput.ui.productinput.ProductInputViewModel
import com.bradenex.gbusiness.xproject.comment.detailpost.DetailPostViewModel
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.SettingLiveStreamViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository.SettingLiveStreamRepository
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository.SettingLiveStreamRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.ListLiveStreamViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListLiveStreamRepository
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListLiveStreamRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepository
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.DetailLiveStreamV3Repository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.OrderRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl.CommentRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl.CustomerRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl.DetailLiveStreamV3RepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3ViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl.OrderRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.DetailCommentLiveStreamV3ViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.QuickReplyLivestreamV3ViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.CustomerLiveStreamViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.PopupOptionOrderLivestreamViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter.TypeFilterViewModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.SelectProductViewModel
import com.bradenex.gbusiness.xproject.settings.bluetooth.BlueToothConnectViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsOverviewRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPageRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsProductRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsScriptRepository
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsOverviewRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsPageRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsPrintRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsProductRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsScriptRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.ipconnect.IpConnectViewModel
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverviewViewModel
import com.bradenex.gbusiness.xproject.settings.page.SettingsPageViewModel
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintViewModel
import com.bradenex.gbusiness.xproject.settings.product.SettingsProductViewModel
import com.bradenex.gbusiness.xproject.settings.script.SettingsScriptViewModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models that the part's screens resolve through Koin, and their repositories, each on
 * a BaseControllerV2 of the application. JavaAppKoin installs this module. AddPostViewModel
 * (AddPostRepository) is not here: no file implements its repository yet.
 */
val viewModelModuleGBusiness =
    module {

        // Bound under the interface type, so get<ListLiveStreamRepository>() or a parameter of
        // that interface type finds it; asking Koin for ListLiveStreamRepositoryImpl itself would
        // not resolve.
        single<ListLiveStreamRepository> { ListLiveStreamRepositoryImpl(BaseControllerV2(androidContext())) }
        single<ListPagesRepository> { ListPagesRepositoryImpl(BaseControllerV2(androidContext())) }
        single<CommentRepository> { CommentRepositoryImpl(BaseControllerV2(androidContext())) }
        single<CustomerRepository> { CustomerRepositoryImpl(BaseControllerV2(androidContext())) }
        single<OrderRepository> { OrderRepositoryImpl(BaseControllerV2(androidContext())) }
        single<DetailLiveStreamV3Repository> { DetailLiveStreamV3RepositoryImpl(BaseControllerV2(androidContext())) }
        // Any view model that asks for ChatInputRepository gets this same instance, so any state
        // it keeps lives as long as the Koin container.
        single<ChatInputRepository> { ChatInputRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingLiveStreamRepository> { SettingLiveStreamRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingsOverviewRepository> { SettingsOverviewRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingsProductRepository> { SettingsProductRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingsPrintRepository> { SettingsPrintRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingsScriptRepository> { SettingsScriptRepositoryImpl(BaseControllerV2(androidContext())) }
        single<SettingsPageRepository> { SettingsPageRepositoryImpl(BaseControllerV2(androidContext())) }

        // Both arguments are resolved from the constructor's parameter types; each type needs a
        // binding in a loaded module, or Koin throws when a screen first requests this view model.
        viewModel {
            ChannelNewCommentViewModel(get(), get())
        }

        // Resolved by parameter type in the same way as the view model above; Koin fills both
        // arguments when the screen first asks for it.
        viewModel {
            DetailPostViewModel(get(), get())
        }

        // the socket subscriptions of the livestream, comment and messenger screens
        viewModel { SocketGchatVM() }
        // A viewModel definition gives one instance per ViewModelStoreOwner, and Android keeps
        // that instance across configuration changes; a single, by contrast, keeps one instance
        // for the whole app.
        viewModel { ListLiveStreamViewModel(get(), get()) }
        viewModel { DetailCommentLiveStreamV3ViewModel(get(), get()) }
        // Three dependencies, each resolved from the type of its constructor parameter; moving the
        // get() calls around changes nothing, because each call takes its type from its own
        // position.
        viewModel { CustomerLiveStreamViewModel(get(), get(), get()) }
        viewModel { DetailLiveStreamV3ViewModel(get()) }
        // androidContext() is the Context given to Koin at startup, not the screen that requests
        // the view model, so the view model does not hold that screen's Context.
        viewModel { PendingPrinterViewModel(androidContext(), get()) }
        viewModel { QuickReplyLivestreamV3ViewModel(androidContext(), get()) }
        viewModel { PopupOptionOrderLivestreamViewModel(get()) }
        viewModel { TypeFilterViewModel(get()) }
        viewModel { SelectProductViewModel(get()) }
        // The other view models here that take androidContext() receive that same startup Context.
        viewModel { SettingLiveStreamViewModel(androidContext(), get()) }
        viewModel { SettingPrintViewModel(androidContext(), get()) }
        viewModel { AnswerInputViewModel(get()) }
        viewModel { PopularQuestionViewModel(get()) }
        viewModel { QuickAnswerViewModel(get()) }
        viewModel { ImageInputViewModel(get()) }
        viewModel { AlbumItemViewModel(get()) }
        viewModel { CreateAlbumViewModel(androidContext(), get()) }
        viewModel { PostImageViewModel(get()) }
        viewModel { PostInputViewModel(get()) }
        viewModel { ProductInputViewModel(get()) }
        // Three arguments filled by type; the settings repositories are singles, so this view
        // model shares their instances with any other view model that asks for the same types.
        viewModel { SettingsOverviewViewModel(get(), get(), get()) }
        viewModel { SettingsPrintViewModel(androidContext(), get()) }
        viewModel { BlueToothConnectViewModel(androidContext(), get()) }
        viewModel { IpConnectViewModel(get()) }
        viewModel { SettingsPageViewModel(get()) }
        viewModel { SettingsProductViewModel(get()) }
        // Adding a view model means one more viewModel line here and, if it needs a new
        // repository, a matching single above; Koin only finds a missing binding when that view
        // model is first created.
        viewModel { SettingsScriptViewModel(get()) }
    }
