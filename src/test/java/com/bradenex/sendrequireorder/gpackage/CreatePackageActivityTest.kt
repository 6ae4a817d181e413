/*
 * Drives the create-package activity, opened with the pkg config for only-pick-money mode from the
 * order list. It runs against a mock server that records the method, path and body of every
 * request and answers the pick-address and package-create calls. Tests fill the form through real
 * views and pump the main looper with real-time waits. They poll the recorded requests or the
 * view-model state against ten-second deadlines. open must run before any helper that uses host.
 * The first test checks the JSON body sent on create, and the second checks the validation dialogs
 * that stop a second package being added.
 */
package com.bradenex.sendrequireorder.gpackage

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** The order list's "only pick money" button opens the create screen, whose filled package goes to the server. */
@RunWith(RobolectricTestRunner::class)
class CreatePackageActivityTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list on the server's thread while waitFor reads it on the test
     * thread, so a copy-on-write list is used.
     */
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * host stays null until open runs, so tearDown's safe calls skip the lifecycle if a test
     * failed before opening.
     */
    private var host: ActivityController<CreatePackageActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // request.path includes the query, so the routing below and waitFor both match by
                // prefix.
                val line = request.method + " " + request.path
                // The body is read here and stored next to its line, because waitFor hands it back
                // later.
                received.add(line to request.body.readUtf8())
                return when {
                    // One pick address with id 5 is served, and waitForPickAddress waits for that
                    // id.
                    line.startsWith("GET /api/v1/shop/pick-addresses") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":5,"tel":"0912345678","fullname":"Shop Hoa","first_address":"12 Trần Duy Hưng",
                           "province":"Hà Nội","district":"Cầu Giấy","ward":"Trung Hòa","hub_type":"kho","is_prefered":1}]}""")
                    line.startsWith("POST /api/v1/package/create") -> MockResponse().setBody(
                        """{"success":true,"message":"Tạo đơn thành công","data":{"label":"S123.A1.777","alias":"S123.A1.777"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        try {
            // The try/finally block means the store, the property and the server are still cleaned
            // up if stopping the activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun anOnlyPickMoneyPackageReachesTheServerWithItsCustomerEntryAndPickAddress() {
        val root = open()
        // The form is only filled once the pick-address request has gone out and the view model
        // has taken address 5.
        waitFor("GET /api/v1/shop/pick-addresses")
        waitForPickAddress()
        idle(600)

        // the customer, in the full customer form
        root.findViewById<View>(R.id.view_show_full_customer).performClick()
        idle(300)
        // type focuses each field before setting its text and then idles.
        type(root.findViewById(R.id.editPhoneAutoComplete), "0987654321")
        type(root.findViewById(R.id.editName), "Nguyễn Lan")
        type(root.findViewById(R.id.edtAddressDetails), "25 Lê Lợi")
        idle(600)
        // the entry's name, typed into the focused field
        val name = root.findViewById<EditText>(R.id.nameEt)
        name.requestFocus()
        name.setText("Tiền hàng tháng 12")
        // its date, picked in the date dialog (no later than today)
        root.findViewById<View>(R.id.rlTime).performClick()
        idle(300)
        // Two days before today stays inside the rule that the date is no later than today.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        // single() fails if no date dialog is showing or if more than one is.
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().single()
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(300)
        // its money
        root.findViewById<EditText>(R.id.editMoney).setText("250000")
        idle(800)

        root.findViewById<View>(R.id.btnCreateOrder).performClick()
        // waitFor returns the body of the first create request, which is expected to be JSON.
        val body = JSONObject(waitFor("POST /api/v1/package/create"))

        val order = body.getJSONObject("order")
        assertEquals("opm", order.getString("type"))
        assertEquals(1, order.getInt("opm"))
        // pick_money equals the money typed into the form.
        assertEquals(250000, order.getLong("pick_money"))
        assertEquals("0987654321", order.getString("tel"))
        assertEquals("Nguyễn Lan", order.getString("name"))
        assertEquals("25 Lê Lợi", order.getString("address"))
        // The pick address id, address and phone all come from the server's entry with id 5.
        assertEquals("5", order.getString("pick_address_id"))
        assertEquals("12 Trần Duy Hưng", order.getString("pick_address"))
        assertEquals("0912345678", order.getString("pick_tel"))
        val detail = body.getJSONArray("details").getJSONObject(0)
        assertEquals("opm", detail.getString("type"))
        assertEquals("Tiền hàng tháng 12", detail.getString("note"))
        assertEquals(250000, detail.getLong("value"))
        // The picked day should come back formatted as year-month-day with the US locale.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time), detail.getString("date"))
    }

    /** A second package is added only once the first is valid: each click shows what the first still lacks, and adds none. */
    @Test
    fun anotherPackageIsNotAddedWhileTheFirstLacksItsCustomerOrItsEntry() {
        val root = open()
        waitFor("GET /api/v1/shop/pick-addresses")
        waitForPickAddress()
        idle(600)
        // Only the money is filled, so the customer and the entry's name and date are still empty.
        root.findViewById<EditText>(R.id.editMoney).setText("250000")
        idle(300)

        // errorsAfter fails the test if the click opens no dialog.
        val first = errorsAfter { root.findViewById<View>(R.id.llAddOrder).performClick() }
        assertTrue(first, first.contains("- Số điện thoại khách hàng không hợp lệ"))
        assertTrue(first, first.contains("- Vui lòng nhập đầy đủ thông tin khoản thu"))
        // The error dialog is closed by its button text before the form is changed further.
        close("Đóng")

        // the entry gets its name and date; the customer is still missing
        val name = root.findViewById<EditText>(R.id.nameEt)
        name.requestFocus()
        name.setText("Tiền hàng tháng 12")
        root.findViewById<View>(R.id.rlTime).performClick()
        idle(300)
        // The date dialog is confirmed without changing its default date.
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().single()
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(300)

        val second = errorsAfter { root.findViewById<View>(R.id.llAddOrder).performClick() }
        assertTrue(second, second.contains("- Số điện thoại khách hàng không hợp lệ"))
        // Once the entry has a name and a date, its error no longer appears and only the customer
        // error remains.
        assertFalse(second, second.contains("khoản thu"))
        // Neither click added a package, so the state still holds one.
        assertEquals(1, fragment().mViewModel.packageModelStateFlow.value.size)
    }

    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        idle(200)
    }

    /** Presses the button named [text] in the dialogs shown. */
    private fun close(text: String) {
        // This searches every view of every dialog that is showing. single fails if none or more
        // than one has the given text.
        val button = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
            .single { it is TextView && it.text.toString() == text }
        var clickable: View? = button
        // The matching text view may not hold the click listener, so the search climbs through its
        // parents to the first one that does.
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        // The !! fails the test if no view in the chain has a listener.
        clickable!!.performClick()
        idle(300)
    }

    /**
     * The list is depth first and includes v itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Fails unless exactly one CreatePackageFragment is attached.
     */
    private fun fragment() = host!!.get().supportFragmentManager.fragments.filterIsInstance<CreatePackageFragment>().single()

    /** The texts of every dialog that [action] opens. */
    private fun errorsAfter(action: () -> Unit): String {
        // Robolectric keeps earlier dialogs in its shown list, so a snapshot is taken first and
        // only dialogs opened by the action are read.
        val before = ShadowDialog.getShownDialogs().toSet()
        action()
        idle(500)
        val opened = ShadowDialog.getShownDialogs().filterNot { it in before }
        assertTrue("no dialog opened", opened.isNotEmpty())
        return opened.flatMap { texts(it.window!!.decorView) }.joinToString("\n")
    }

    /**
     * Subclasses of TextView, such as buttons and edit texts, also add their text.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** Opens the screen with the intent that the order list's only-pick-money button builds. */
    private fun open(): View {
        // The current account, with its shop, is saved before the activity is built.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePackageActivity::class.java)
            .putExtra("KEY_BUNDLE_PKG_CONFIG", Gson().toJson(PkgConfig(FillPkgType.FROM_LIST_ORDER, PkgConfig.MODE.OPM)))
        // setup() takes the activity through create, start and resume.
        host = Robolectric.buildActivity(CreatePackageActivity::class.java, intent).setup()
        return host!!.get().window.decorView
    }

    private fun waitFor(prefix: String): String {
        // This checks for the request about every 20 ms for up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            received.firstOrNull { it.first.startsWith(prefix) }?.let { return it.second }
            idle(20)
        }
        // assertNotNull on null always fails, with a message that lists every request sent. The
        // return after it is never reached.
        assertNotNull("$prefix not sent; sent: ${received.map { it.first }}", null)
        return ""
    }

    /** Waits until the form has taken the pick address the server lists: the package's sections are set then. */
    private fun waitForPickAddress() {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops once the view model's pick address id is "5" or the deadline passes, and
        // the assertion after it fails with the last id seen.
        while (fragment().mViewModel.pickAddressStateFlow.value.pickAddressId != "5" && System.currentTimeMillis() < deadline) idle(20)
        assertEquals("5", fragment().mViewModel.pickAddressStateFlow.value.pickAddressId)
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // The do-while form runs the main looper at least once even for short waits. The real
        // sleeps give the server and background threads time to run.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
