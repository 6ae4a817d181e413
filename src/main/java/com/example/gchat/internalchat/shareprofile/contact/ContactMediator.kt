package com.example.gchat.internalchat.shareprofile.contact

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.repository.ContactRepositoryImpl
import com.example.gchat.internalchat.shareprofile.model.Contact
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status

/**
 * The contact list pager's remote side: each load sends the next page of stored phone contacts
 * not yet sent to the server (status -1) whose name or number holds the query, and marks them
 * sent (status 1) once the server took them, as UploadContactsWorker does in the background.
 */
@OptIn(ExperimentalPagingApi::class)
class ContactMediator(
    private val query: String,
    baseControllerV2: BaseControllerV2,
    private val gchatDatabase: GchatDatabase
) : RemoteMediator<Int, Contact>() {

    private val repository = ContactRepositoryImpl(baseControllerV2, gchatDatabase)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Contact>): MediatorResult {
        if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)
        val page = gchatDatabase.contactDao.getFilterContacts(-1).filter {
            query.isBlank() || it.contactName?.contains(query, true) == true || it.phoneNumbers.contains(query)
        }.take(state.config.pageSize)
        if (page.isEmpty()) return MediatorResult.Success(endOfPaginationReached = true)
        val result = repository.uploadContacts(page)
        if (result.status != Status.SUCCESS) return MediatorResult.Error(Exception(result.message))
        repository.updateListContacts(page)
        return MediatorResult.Success(endOfPaginationReached = page.size < state.config.pageSize)
    }
}
