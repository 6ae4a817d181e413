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

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block is a factory run when a screen first asks for its view model. A missing
 * repository binding fails only then, at runtime, not when the module loads.
 */
val viewModelModule = module {
    viewModel { ConversationViewModel(get<ConversationRepository>()) }
    // The type given to get must match the type the repository is bound under in its own module,
    // or lookup fails. This one needs two repositories.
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
    // WhatNewVM takes no dependencies, so nothing is resolved here.
    viewModel { WhatNewVM() }
}
