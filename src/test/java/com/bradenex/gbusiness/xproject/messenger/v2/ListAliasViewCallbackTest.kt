/*
 * A test of ListAliasViewCallback that uses one instance per order alias. All the instances share
 * a call counter, the full alias list and a completion callback. It builds a
 * ChannelMessageDetailsVM over real Retrofit services, then hands each callback a response body
 * directly through onSuccess instead of going over the network. The first lookup succeeds and the
 * second comes back with success false, and the completion callback must fire exactly once for the
 * whole batch.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.bradenex.shopservice.data.repository.impl.FulfilmentRepository
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.CallbackObj
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order codes found in a chat's messages are looked up one by one, and the batch then ends. */
@RunWith(RobolectricTestRunner::class)
class ListAliasViewCallbackTest {

    @Test
    fun aBatchEndsWhenOneLookupIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val chatRetrofit = ServiceFactory().getRetrofit("https://chat-next.example", DomainType.DOMAIN_X_NEW, false, app)
        val shopRetrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, app)
        val viewModel = ChannelMessageDetailsVM(
            ChatNewRepository(chatRetrofit.create(IChatNewService::class.java)),
            app,
            FulfilmentRepository(shopRetrofit.create(IFulfilmentService::class.java))
        )
        val aliases = listOf("S1.A1", "S1.A2")
        // A one-element array lets every callback update the same count in place; it starts at 0
        // for the two aliases below.
        val countCall = intArrayOf(0)
        // Counts how many times the batch reports its end through the completion callback.
        var ends = 0
        val done = object : CallbackObj<String>() {
            override fun onSuccess(data: String) {
                ends++
            }
        }

        ListAliasViewCallback("S1.A1", viewModel, countCall, aliases, done)
            .onSuccess("""{"success":true,"data":{"Package":{"alias":"S1.A1","label":"S1.A1"}}}""".toResponseBody())
        // The refused lookup is the last of the two aliases, and the batch is still expected to
        // end after it.
        ListAliasViewCallback("S1.A2", viewModel, countCall, aliases, done)
            .onSuccess("""{"success":false,"message":"Không tìm thấy đơn hàng"}""".toResponseBody())

        // Exactly one end is expected: zero would leave the batch open, and two would report it
        // twice.
        assertEquals(1, ends)
    }
}
