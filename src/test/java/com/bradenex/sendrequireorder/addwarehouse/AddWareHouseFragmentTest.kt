/*
 * Robolectric test of AddWareHouseFragment opened from ListAddressFragment's add-warehouse row,
 * against a MockWebServer that serves the three address levels and records the create request.
 * Each test shows the list dialog, waits for it and then the sheet, fills the contact fields,
 * picks province, district and ward through pick, and confirms. It then reads the URL-decoded
 * create form split on '&'. The first test lets the main looper clock pass the fields' pause
 * before picking; the second types and confirms with no pause. waitFor polls its lookups while
 * idling the main looper, since dialog commits and network replies come later.
 */
package com.bradenex.sendrequireorder.addwarehouse

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressFragment
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Adding a warehouse from the pick-address list ("Chọn kho"): the shop fills in the contact and picks the address level by level, and the address is created.
 * A phone-sized screen: the sheet sizes its map as the screen's height less 1200 px.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AddWareHouseFragmentTest {
    /**
     * Started in setUp and shut down in tearDown; the dispatcher below decides every reply.
     */
    private val server = MockWebServer()
    /**
     * Decoded bodies of create requests, filled on the server's threads and read on the test
     * thread.
     */
    private val created = CopyOnWriteArrayList<String>()
    /**
     * Null until a test builds the activity, so tearDown's safe calls skip it if setup failed
     * earlier.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    // The level is chosen by parentId: an empty value answers the province Hà Nội
                    // (126), "126" answers the district Cầu Giấy (1), and any other value, or no
                    // parameter at all, answers the ward Trung Hòa (11).
                    url.encodedPath.endsWith("/services/list-dia-chi") -> MockResponse().setBody(when (url.queryParameter("parentId")) {
                        "" -> """[{"id":126,"name":"Hà Nội"}]"""
                        "126" -> """[{"id":1,"pid":126,"name":"Cầu Giấy"}]"""
                        else -> """[{"id":11,"pid":1,"name":"Trung Hòa","type":1}]"""
                    })
                    url.encodedPath.endsWith("api/v1/shop/pick-address/create") -> {
                        // The body is form-encoded, so it is decoded here; the tests then look for
                        // plain pairs such as fullname=Kho Cầu Giấy.
                        created.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                        MockResponse().setBody("""{"success":true,"message":"OK","data":{"id":"99"}}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Opened before saveAccCurrent writes the logged-in shop, and closed in tearDown.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Gives the shadow active network the internet capability, so code that checks for a
        // connection goes on to call the server.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            // The finally block releases the store, the server URL property and the server even if
            // destroying the activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aWarehouseIsCreatedWithItsContactAndTheAddressPickedLevelByLevel() {
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        // as the change of pick address opens its list
        ListAddressFragment.newInstance(listOf(PickAddressModel().apply { id = "11"; firstAddress = "12 Lê Lợi" }), false)
            .show(activity.supportFragmentManager, "list")
        // show commits the dialog asynchronously, so the list fragment is waited for rather than
        // read at once.
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ListAddressFragment>().firstOrNull() }
        list.requireView().findViewById<View>(R.id.llAddHub).performClick()
        // The sheet is looked for in the list's child manager and then in the activity's, so the
        // test finds it in whichever manager it was added to.
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<AddWareHouseFragment>().firstOrNull()
            ?: activity.supportFragmentManager.fragments.filterIsInstance<AddWareHouseFragment>().firstOrNull() }
        val view = sheet.requireView()
        view.findViewById<TextView>(R.id.etPickName).text = "Kho Cầu Giấy"
        view.findViewById<TextView>(R.id.etPickPhone).text = "0912345678"
        // Advances the main looper clock 1.6 s, beyond the contact fields' 1.5 s pause, so their
        // delayed handling has run before any level is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        // Order matters: the dispatcher lists Cầu Giấy only for parentId 126, so the district can
        // be found only after Hà Nội is picked, and the ward likewise follows the district.
        pick(sheet, com.bradenex.orderprocess.R.id.viewProvince, "Hà Nội")
        pick(sheet, com.bradenex.orderprocess.R.id.viewDistrict, "Cầu Giấy")
        pick(sheet, com.bradenex.orderprocess.R.id.viewAddress3, "Trung Hòa")
        view.findViewById<View>(R.id.tvConfirm).performClick()
        // Waits for the create request; single then also requires that exactly one was sent.
        waitFor { created.firstOrNull() }
        val form = created.single().split("&")
        // province_id=126, district_id=1 and ward_id=11 are the ids of the picked rows as the
        // dispatcher listed them.
        for (field in listOf("fullname=Kho Cầu Giấy", "tel=0912345678", "province_id=126", "district_id=1", "ward_id=11")) {
            assertTrue("$field in $form", form.contains(field))
        }
    }

    /**
     * The address is picked first and the contact typed last, so the form must carry the contact
     * even though the fields' pause has not elapsed.
     */
    @Test
    fun aContactTypedJustBeforeTheConfirmIsSent() {
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        ListAddressFragment.newInstance(listOf(PickAddressModel().apply { id = "11"; firstAddress = "12 Lê Lợi" }), false)
            .show(activity.supportFragmentManager, "list")
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ListAddressFragment>().firstOrNull() }
        list.requireView().findViewById<View>(R.id.llAddHub).performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<AddWareHouseFragment>().firstOrNull()
            ?: activity.supportFragmentManager.fragments.filterIsInstance<AddWareHouseFragment>().firstOrNull() }
        pick(sheet, com.bradenex.orderprocess.R.id.viewProvince, "Hà Nội")
        pick(sheet, com.bradenex.orderprocess.R.id.viewDistrict, "Cầu Giấy")
        pick(sheet, com.bradenex.orderprocess.R.id.viewAddress3, "Trung Hòa")
        // the contact is typed and confirmed at once, before the fields' 1.5 s pause
        val view = sheet.requireView()
        view.findViewById<TextView>(R.id.etPickName).text = "Kho Cầu Giấy"
        view.findViewById<TextView>(R.id.etPickPhone).text = "0912345678"
        view.findViewById<View>(R.id.tvConfirm).performClick()
        // Only the contact pairs are checked here; the first test already covers the address ids.
        val form = waitFor { created.firstOrNull() }.split("&")
        assertTrue("$form", form.containsAll(listOf("fullname=Kho Cầu Giấy", "tel=0912345678")))
    }

    /** Taps a level of the address selector and the row of the popup that lists its choices. */
    private fun pick(sheet: AddWareHouseFragment, level: Int, name: String) {
        // Tapping the level opens a popup dialog that lists its choices.
        sheet.requireView().findViewById<View>(level).performClick()
        // Searches the dialogs of the sheet's child and parent managers for an address_rv, scans
        // only the rows that list has laid out, and takes the first whose view tree has a TextView
        // reading exactly name.
        val row = waitFor {
            (sheet.childFragmentManager.fragments + sheet.parentFragmentManager.fragments).filterIsInstance<DialogFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(com.bradenex.orderprocess.R.id.address_rv) }
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { row -> views(row).filterIsInstance<TextView>().any { it.text.toString() == name } }
        }
        row.performClick()
        // Advances the clock 300 ms so work posted by the row tap runs before the next level is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * The view followed depth-first by all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Tries find once, then, for up to 10 s of wall time, advances the main looper in 50 ms steps
     * and sleeps 20 ms before each retry; on timeout found is still null and !! throws, failing
     * the test.
     */
    private fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var found = find()
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            found = find()
        }
        return found!!
    }
}
