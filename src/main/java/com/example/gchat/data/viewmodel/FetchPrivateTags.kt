/*
 * Returns the private tag list from tagRepository for SelectCustomerVM.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchPrivateTags(): Resource<List<TagDTO>> =
    tagRepository.getPrivateTags()
