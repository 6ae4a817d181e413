/*
 * Contract for updating one news notification by id, returning a Boolean Resource.
 */
package com.bradenex.ghtk1001.data.repository

import gchat.ghtk.gservice.service.v2.Resource

interface NewsNotifyRepository {
  suspend fun updateNotification(id:String): Resource<Boolean>
}
