/*
 * Drives CollaboratorViewModel.vouchers against a MockWebServer and checks that the first page
 * reaches a paging differ. Two answers are queued in order: one product, then an empty page. The
 * server URL is published as a system property before the repository is built, and the active
 * network is given internet capability. The paging flow is collected on the main dispatcher into
 * an AsyncPagingDataDiffer, and the main looper is pumped until an item appears or 5 s pass. The
 * recorded request and the differ's snapshot are then checked.
 */
package com.brilatia.collaborator.ui.collaborator

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.bradenex.id.AuthenConstants
import com.brilatia.collaborator.data.model.domain.FilterDealType
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.di.CollaboratorRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The collaborator screen's list of commission products on sale, page by page from the server. */
@RunWith(RobolectricTestRunner::class)
class CollaboratorProductsTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Cleared after each test so that a later test does not pick up the address of a server
        // that has been shut down.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theProductsOnSaleAreListed() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"product_id":9,"full_name":"Son môi đỏ","ref_money":15000}]}"""))
        // MockWebServer serves queued answers in order, so this empty list goes to whatever
        // request comes after the first, such as a load of a further page.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[]}"""))
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Sets the active network's capabilities to include internet before the view model makes
        // any request.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val viewModel = CollaboratorViewModel(CollaboratorRepositoryImpl(BaseControllerV2()))
        // Rows are the same item when productId matches and unchanged when data-class equality
        // holds; the list callbacks do nothing because only itemCount and snapshot are read
        // afterwards.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ProductModel>() {
            override fun areItemsTheSame(a: ProductModel, b: ProductModel) = a.productId == b.productId
            override fun areContentsTheSame(a: ProductModel, b: ProductModel) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest cancels a submitData still running when a newer PagingData arrives, so the
        // differ follows the latest generation.
        scope.launch { viewModel.vouchers.collectLatest { differ.submitData(it) } }

        val deadline = System.currentTimeMillis() + 5000
        // The loop stops as soon as one item is present; if 5 s pass with none, the assertions
        // below fail on an empty snapshot.
        while (differ.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelling the scope ends the collection so it does not outlive the test.
        scope.cancel()

        // takeRequest returns the earliest recorded request, which is expected to be the
        // first-page load.
        val request = server.takeRequest()
        assertEquals("/api/v2/collaborator/product", request.requestUrl!!.encodedPath)
        // The type query parameter must carry the ON_SALE filter id as decimal text.
        assertEquals(FilterDealType.ON_SALE.id.toString(), request.requestUrl!!.queryParameter("type"))
        val product = differ.snapshot().items.single()
        assertEquals("Son môi đỏ", product.fullName)
        assertEquals(15000L, product.refMoney)
    }
}
