/*
 * Asks the repository for the current gold and rebuilds its status, data, message and code as a
 * new Resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.GoldDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchGold(vm: MiniChatViewModel): Resource<GoldDTO> = vm.repository.getCurrentGold().let { Resource(it.status, it.data, it.message, it.code) }
