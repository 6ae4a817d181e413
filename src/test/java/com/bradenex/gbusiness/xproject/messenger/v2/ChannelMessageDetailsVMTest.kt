package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.bradenex.shopservice.data.repository.impl.FulfilmentRepository
import gchat.ghtk.gservice.GchatApplicationContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat screen's messages as the socket brings them in. */
@RunWith(RobolectricTestRunner::class)
class ChannelMessageDetailsVMTest {

    @Test
    fun aSocketMessageWithTextAndAFallbackAttachmentKeepsItsText() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val chatRetrofit = ServiceFactory().getRetrofit("https://chat-next.example", DomainType.DOMAIN_X_NEW, false, app)
        val shopRetrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, app)
        val viewModel = ChannelMessageDetailsVM(
            ChatNewRepository(chatRetrofit.create(IChatNewService::class.java)),
            app,
            FulfilmentRepository(shopRetrofit.create(IFulfilmentService::class.java))
        )

        // a customer's message with a link, which the page also sends as a fallback attachment
        viewModel.updateDataSocket(JSONObject(
            """{"event":"moshop_new_message_detail_v2","data":{"type":"message","mid":"m1","is_echo":0,
               "text":"Shop ơi, còn mẫu này không?","attachments":[{"type":"fallback","url":"https://shop.example/p/1"}]}}"""
        ))

        assertEquals(listOf("Shop ơi, còn mẫu này không?"), viewModel.getMessageDTOS().map { it.text })
    }
}
