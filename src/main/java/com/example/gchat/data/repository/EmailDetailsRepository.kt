/*
 * Declares suspend calls to load an email's details as a list and to remove an email by id.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.emaillist.model.Email
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Repo load email detail
 */
interface EmailDetailsRepository {
    suspend fun getEmailDetails(mMailId: String): Resource<List<Email>>
    suspend fun removeEmail(mailId: String): Resource<Any?>
}
