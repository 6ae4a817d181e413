/*
 * Suspending contract for changing channel notification and active flags and for removing pages by
 * id.
 */
package com.example.gchat.internalchat.moshoptempl.channelmanager

import gchat.ghtk.gservice.service.v2.Resource

interface PagesManagerRepository {
  suspend fun updateListChannel(listId: String,
      isNotification: Boolean,
      isActive: Boolean): Resource<out Any>

  suspend fun removePages(listId: List<String>): Resource<out Any>
}
