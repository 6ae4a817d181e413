package com.example.gchat.data.repository

import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.typing.TypingUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Channel detail calls: users, admins, saved messages and address counts. Each call
// runs its work on the IO dispatcher.
internal class ChannelDetailRepositoryImpl: ChannelDetailRepository {

    /**
     * withContext suspends the caller until the block returns and yields the block's Resource as
     * the call's result. If the caller is cancelled, the IO work is cancelled too.
     */
    override suspend fun blockUser(id: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // Inside the withContext lambda, plain `this` is the CoroutineScope, so the qualified form
        // is needed to hand the block this repository.
        blockUserBlock(id, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun unBlockUser(id: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        unBlockUserBlock(id, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getCountCommonGroup(partnerId: String): Resource<Int> = withContext(Dispatchers.IO) {
        getCountCommonGroupBlock(partnerId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getCountPinMsg(channelId: String): Resource<Int> = withContext(Dispatchers.IO) {
        getCountPinMsgBlock(channelId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getListUserExtend(channelId: String): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        getListUserExtendBlock(channelId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getUserListAccessChannel(channelId: String): Resource<List<TypingUser>> = withContext(Dispatchers.IO) {
        getUserListAccessChannelBlock(channelId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun updateInOutChannel(channelId: String, isIn: Boolean): Resource<Boolean> = withContext(Dispatchers.IO) {
        updateInOutChannelBlock(channelId, isIn, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun adminChannel(ids: String, channelId: String, isAdmin: Boolean): Resource<Boolean> = withContext(
        Dispatchers.IO) {
        // Arguments reach the block channel first and ids second, the reverse of this method's own
        // parameter order. Keep that order when editing either signature.
        adminChannelBlock(channelId, ids, isAdmin, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getAppointmentCount(channelId: String): Resource<Int> = withContext(Dispatchers.IO) {
        getAppointmentCountBlock(channelId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int> = withContext(Dispatchers.IO) {
        getAppointmentMoShopCountBlock(channelId, pid, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun removeUser(ids: String, channelId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // As in adminChannel, channelId is passed before ids here, the reverse of the parameter
        // order.
        removeUserBlock(channelId, ids, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getListCustomerAddress(channelId: String, pid: String, page: Int): Resource<List<CustomerAddressModel>>
    = withContext(Dispatchers.IO) {
        getListCustomerAddressBlock(channelId, pid, page, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun getSaveMessage(channelId: String, page: Int): Resource<List<SaveMessageModel>> = withContext(Dispatchers.IO) {
        getSaveMessageBlock(channelId, page, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun removeSaveMessage(channelId: String, pid: String, chatSaveId: String): Resource<Boolean>
    = withContext(Dispatchers.IO) {
        removeSaveMessageBlock(channelId, pid, chatSaveId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun updateSaveMessage(
        channelId: String,
        pid: String,
        note: String,
        chatSaveId: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        updateSaveMessageBlock(channelId, pid, note, chatSaveId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun saveNoteMessage(channelId: String, pid: String, note: String): Resource<SaveMessageModel>
    = withContext(Dispatchers.IO) {
        saveNoteMessageBlock(channelId, pid, note, this@ChannelDetailRepositoryImpl)
    }

    /**
     * Same pattern as the other calls: the block result is returned unchanged from the IO
     * dispatcher.
     */
    override suspend fun getCustomerAddressCount(channeId: String, pid: String): Resource<Int> = withContext(Dispatchers.IO) {
        getCustomerAddressCountBlock(channeId, pid, this@ChannelDetailRepositoryImpl)
    }
}
