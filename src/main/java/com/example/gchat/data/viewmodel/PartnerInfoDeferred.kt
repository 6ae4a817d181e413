/*
 * Returns the repository's partner info lookup for the given partner key.
 */
package com.example.gchat.data.viewmodel

internal suspend fun ConversationDetailsV2VM.partnerInfoDeferred(partnerKey: String) = repository.getPartnerInfo(partnerKey)
