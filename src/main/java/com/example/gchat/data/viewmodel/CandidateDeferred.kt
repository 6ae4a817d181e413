package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

/**
 * Update candidate profile with given document id and file paths.
 */
suspend fun ConversationDetailsV2VM.candidateDeferred(documentId: String?, filePaths: List<String>): Resource<*> {
    // filePaths are passed as given; an empty list is not rejected here.
    return repository.updateCandidateProfile(documentId, filePaths)
}
