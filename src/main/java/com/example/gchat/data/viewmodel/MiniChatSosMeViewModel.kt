/*
 * Adds two SOS calls to the mini-chat view model: one creates an SOS entry from a request, a note
 * and an image list, and the other fetches the SOS list and picks one entry from it. Both run
 * inside viewModelScopeExceptionHandler coroutines and return nothing, so results arrive only
 * through the callbacks passed in. sosMeRepo is reached through the parent, which receives every
 * constructor argument.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.CodEventRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.data.repository.bookmark.BookmarkRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.data.repository.previewlink.PreviewLinkRepository
import com.example.gchat.data.repository.qltm.QltmRepository
import com.example.gchat.data.repository.qlts.QltsRepository
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import kotlinx.coroutines.launch

/**
 * Passes all fourteen constructor arguments unchanged, in the same order, to MiniChatViewModel and
 * stores none of them itself.
 */
class MiniChatSosMeViewModel constructor(repository: MiniChatRepository,
                 pollRepo: PollRepository,
                 userRepo: UserRepository,
                 sosMeRepo: SOSRepository,
                 channelRepo: ChannelDetailRepository,
                 tagRepo: AssignTagRepository,
                 database: GchatDatabase,
                 appointmentRepo: BookingCalendarRepository,
                 previewLinkRepo: PreviewLinkRepository,
                 qltsRepo: QltsRepository,
                 qltmRepo: QltmRepository,
                 bookmarkRepo : BookmarkRepository,
                 trainingRepo : TrainingRepository,
                 codRepository: CodEventRepository):
    MiniChatViewModel(repository, pollRepo,userRepo,sosMeRepo,channelRepo,tagRepo,database,appointmentRepo,previewLinkRepo,
        qltsRepo,qltmRepo, bookmarkRepo,trainingRepo,codRepository), IMiniChatSosMeVM {
    /**
     * The callback receives the repository's Boolean/String pair (a null message as an empty
     * string), from inside the coroutine.
     */
    override fun createSOSMe(request: SOSMeRequest, note: String?, imageList : List<String>?, function: (Pair<Boolean, String>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // The callback fires only after this suspend call returns; if the call throws,
            // function is never invoked.
            val data = sosMeRepo.createSOSMe(request, note, imageList)
            function.invoke(data.first to data.second.orEmpty())
        }
    }
    /**
     * Either onDone or onFail runs at most once per call, and onFail always receives an empty
     * string, so it carries no error text.
     */
    override fun getSosList(onDone: (SOS?) -> Unit, onFail: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // The safe cast gives null when data is not a List; a null or empty result calls
            // onFail and ends the coroutine.
            val data = sosMeRepo.getListSOSMe().data as? List<SOS>?
            if (data.isNullOrEmpty()) { onFail.invoke(""); return@launch }
            if (!data.isNullOrEmpty()) {
                // Only the SOS entry with id "107" is handed back, possibly null
                val sos = data.firstOrNull { it.id == "107" }
                // The chosen entry is changed in place, so the object in the fetched list gets
                // this fixed title and is expanded before onDone sees it; when no entry matches,
                // both safe calls do nothing and onDone gets null.
                sos?.title = "Tạo SOS"
                sos?.isCollapse = false
                onDone.invoke(sos)
            } else {
                onFail.invoke("")
            }
        }
    }
}
