/*
 * Returns the Moshop private tag list from tagRepository, the counterpart of fetchPrivateTags.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchPrivateTagsMoshop(): Resource<List<TagDTO>> =
    tagRepository.getPrivateTagsMoshop()
