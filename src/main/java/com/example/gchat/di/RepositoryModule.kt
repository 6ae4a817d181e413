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
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every binding resolves BaseControllerV2 through get(), so a module declaring it must be loaded
 * with this one, or the first lookup throws.
 */
val repositoryModule = module {

    // single builds the instance on first request, then returns that same instance for the rest of
    // the Koin container's life.
    single<ListInternalConversationRepository> {
        // androidContext() throws unless startKoin was configured with androidContext(...).
        ListInternalConversationRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<PreviewImageRepository> {
        PreviewImageRepositoryImpl(get<BaseControllerV2>())
    }

    single<EmailDetailsRepository> {
        EmailDetailsRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<ListEmailsRepository> {
        ListEmailRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    single<ISendEmailRepository> {
        SendEmailRepositoryImpl(get<BaseControllerV2>(), androidContext())
    }

    // TextMessageDAO must also be declared in a loaded module, or resolving ConversationRepository
    // fails.
    single<ConversationRepository> {
        ConversationRepositoryImpl(
            get<BaseControllerV2>(),
            get<TextMessageDAO>()
        )
    }

    // Unlike the other bindings, factory builds a new SendFeedbackRepositoryImpl on every
    // injection, so callers never share one instance.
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
}
