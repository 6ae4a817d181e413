/*
 * Fetches a channel by resource key on the IO dispatcher and hides loading. On success it passes
 * the partner to the callback when its user type is buyer or shop, and otherwise shows an error.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadChannelFromResourceKey(
    vm: MiniChatViewModel,
    resourceKey: String,
    callback: (UserDTO?) -> Unit
) {
    val resource = async(vm.ioDispatcher) {
        vm.repository.getChannelFromResouceKey(resourceKey)
    }.await()
    // Loading is hidden before the status is checked, so it ends on every outcome.
    vm.hideLoading()

    when (resource.status) {
        Status.SUCCESS -> {
            when (resource.data?.partner?.userType) {
                "buyer" -> {
                    callback(resource.data?.partner)
                }
                "shop" -> {
                    callback(resource.data?.partner)
                }
                else -> {
                    vm.showError("Không tìm thấy thông tin khách hàng!")
                }
            }
        }
        else -> {}
    }
}
