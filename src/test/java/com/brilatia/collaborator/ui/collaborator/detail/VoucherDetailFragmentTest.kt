/*
 * Runs CollaboratorActivity end to end under Robolectric against a MockWebServer whose dispatcher
 * answers by path and records every request. The first test opens the product list and taps the
 * first row. It then waits for VoucherDetailFragment to show the link and the log, opens
 * CollaboratorQrFragment from the QR image, and checks that its share starts a chooser for a PNG
 * served by the file provider. The second test withholds the gen-code answer and checks that
 * sharing then starts nothing. Every wait goes through idle, and tearDown takes the activity down
 * before the server.
 */
package com.brilatia.collaborator.ui.collaborator.detail

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.collaborator.R
import com.bradenex.id.AuthenConstants
import com.brilatia.collaborator.ui.collaborator.qr.CollaboratorQrFragment
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.obtenia.ghtk_pro.activities.CollaboratorActivity

/**
 * The collaborator screen's product opens its commission detail: the affiliate log and the referral link that
 * the server gives are shown, the QR of that link opens, and its share hands the QR card out as an image.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailFragmentTest {
    private val server = MockWebServer()
    /**
     * Thread-safe list because the dispatcher adds requests on the server's threads while the test
     * reads them on its own.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if a test fails
     * before building it.
     */
    private var host: ActivityController<CollaboratorActivity>? = null

    @Before
    fun setUp() {
        // Page 0 of the product list returns one product and any later page returns an empty list,
        // which ends the list; paths not listed get an empty success object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPath
                return MockResponse().setBody(when {
                    // Must come before the general product branch, which would otherwise answer
                    // page 0 empty too.
                    path.endsWith("/collaborator/product") && request.requestUrl!!.queryParameter("page") == "0" ->
                        """{"success":true,"data":[{"product_id":9,"full_name":"Son môi đỏ","ref_money":15000,"type":1}]}"""
                    path.endsWith("/collaborator/product") -> """{"success":true,"data":[]}"""
                    path.endsWith("affiliate/gen-code") -> """{"success":true,"data":{"code":"REF9","link":"https://shop.example/r/REF9"}}"""
                    path.endsWith("affiliate/log") -> """{"success":true,"data":[{"id":5,"desc":"Shop Lan vừa đặt đơn","total_profit":12000,"count_activity":1,"event_time":"2026-12-17 10:00:00","after":"c5"}]}"""
                    else -> """{"success":true,"data":{}}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the property and shuts the server down even if taking the
            // activity down throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Each round advances the virtual clock 100 ms and sleeps 20 ms of real time for network
     * threads, until done holds or 10 s pass. The do-while runs at least one round, and done is
     * read again at the end so the caller asserts the final state.
     */
    private fun idle(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
        return done()
    }

    /**
     * Depth-first search for a TextView whose text contains the given string, so a row with extra
     * words around it still matches.
     */
    private fun shows(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (shows(view.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun theProductsLinkLogAndQrAreShownAndTheQrIsSharedAsAnImage() {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefGChat.setAuthorityProvider("${app.packageName}.com.gchat.provider")   // as the splash screen stores it
        host = Robolectric.buildActivity(CollaboratorActivity::class.java,
            Intent(app, CollaboratorActivity::class.java).putExtra("type_deal", 1)).setup()
        val activity = host!!.get()
        var list: RecyclerView? = null
        assertTrue("the product list stayed empty", idle {
            list = activity.findViewById(R.id.rvVoucher)
            // the whole window laid out here, as a phone's screen: the frame that lays it out after the data came did not
            // always run in time; the list only has rows when its screen gives it room
            activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2000) }
            // Holds once adapter position 0 has a bound view holder, that is, a row exists to be
            // clicked.
            list?.findViewHolderForAdapterPosition(0) != null
        })
        // One virtual second passes before the click so that work posted after the row appeared
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        var detail: VoucherDetailFragment? = null
        assertTrue("the detail did not open", idle {
            // Takes the first VoucherDetailFragment in the activity's fragment manager and waits
            // until its view has been created.
            detail = activity.supportFragmentManager.fragments.filterIsInstance<VoucherDetailFragment>().firstOrNull()
            detail?.view != null
        })
        val page = detail!!.requireView()
        assertTrue("the link is not shown", idle { page.findViewById<TextView>(R.id.tvLinkBanHang).text.contains("https://shop.example/r/REF9") })
        assertTrue("the log is not listed", idle { shows(page.findViewById(R.id.rvActivity), "Shop Lan vừa đặt đơn") })
        // productId 9 is the product from the page-0 answer, so this shows the tapped row's
        // product reached the log request.
        assertEquals("9", requests.first { it.path!!.contains("affiliate/log") }.requestUrl!!.queryParameter("productId"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.imgQrCode).performClick()
        var qr: CollaboratorQrFragment? = null
        assertTrue("the QR did not open", idle {
            qr = activity.supportFragmentManager.fragments.filterIsInstance<CollaboratorQrFragment>().firstOrNull()
            qr?.view != null
        })
        val card = qr!!.requireView()
        assertEquals("Son môi đỏ", card.findViewById<TextView>(R.id.tvNameVoucher).text.toString())
        val drawn = card.findViewById<ImageView>(R.id.imgQrCode).drawable
        // Checks that a bitmap with positive width was set on the QR view.
        assertTrue("no QR image", drawn is BitmapDrawable && drawn.bitmap.width > 0)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The card is required to have a nonzero size before share, since the shared file is an
        // image of it.
        assertTrue("the QR card is not laid out", card.findViewById<View>(R.id.layoutQr).let { it.width > 0 && it.height > 0 })
        card.findViewById<View>(R.id.tvShare).performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the elvis keeps the first one
        // found instead of reading the queue again.
        assertTrue("nothing was shared", idle { chooser = chooser ?: shadowOf(activity).nextStartedActivity; chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // Uses the class-typed getParcelableExtra for both the wrapped send intent and its stream.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        assertNotNull(uri)
        // the provider serves the cache folder: the address names the file the share wrote there
        assertEquals("${app.packageName}.com.gchat.provider", uri!!.authority)
        // Stripping the /cache/ prefix leaves the path relative to app.cacheDir, which
        // BitmapFactory then decodes to prove the file is an image.
        val image = BitmapFactory.decodeFile(java.io.File(app.cacheDir, uri.path!!.removePrefix("/cache/")).path)
        assertTrue("the shared file is no image", image != null && image.width > 0)
    }

    @Test
    fun sharingBeforeTheLinkHasArrivedSendsNoNullText() {
        // The setUp dispatcher is kept and wrapped so only gen-code changes; NO_RESPONSE holds the
        // connection open without answering, so the link never arrives during the test.
        val answers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("affiliate/gen-code")) MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                else answers.dispatch(request)
        }
        val app = RuntimeEnvironment.getApplication()
        host = Robolectric.buildActivity(CollaboratorActivity::class.java,
            Intent(app, CollaboratorActivity::class.java).putExtra("type_deal", 1)).setup()
        val activity = host!!.get()
        var list: RecyclerView? = null
        assertTrue("the product list stayed empty", idle {
            list = activity.findViewById(R.id.rvVoucher)
            activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2000) }
            list?.findViewHolderForAdapterPosition(0) != null
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: VoucherDetailFragment? = null
        assertTrue("the detail did not open", idle {
            detail = activity.supportFragmentManager.fragments.filterIsInstance<VoucherDetailFragment>().firstOrNull()
            detail?.view != null
        })
        val page = detail!!.requireView()
        // Waiting for the log shows that the detail page loaded its other data while the link is
        // still pending.
        assertTrue("the log is not listed", idle { shows(page.findViewById(R.id.rvActivity), "Shop Lan vừa đặt đơn") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.tvShare).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A null here means no activity was queued at all, so the share sent nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
