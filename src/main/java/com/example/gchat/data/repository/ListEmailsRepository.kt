/*
 * Declares suspend operations to list emails for given request params and to remove emails
 * identified by one string of ids.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.emaillist.model.Email

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ListEmailsRepository {
    suspend fun getListEmail(requestParam: RequestParam): Resource<List<Email>>
    suspend fun removeListEmail(mailIds: String): Resource<Any?>
}
