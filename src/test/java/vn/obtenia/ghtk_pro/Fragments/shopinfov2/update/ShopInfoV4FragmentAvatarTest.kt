/*
 * Logs in through StartScreens, selects the fourth tab of MainActivity, writes a 40x30 PNG to the
 * cache directory, taps the camera view, picks the gallery entry in the chooser dialog and hands
 * the started picker activity a RESULT_OK whose data is that file's URI. It then checks that a
 * PopupEditImage dialog is showing and that its CropImageView holds a drawable 40 pixels wide. The
 * main looper is idled after each step so that work posted by the click or the result runs before
 * the next check. The server answers only auth check, login and shop info, and returns 404 for the
 * rest.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.registeracc.fragment.PopupEditImage
import com.google.android.material.tabs.TabLayout
import com.isseiaoki.simplecropview.CropImageView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import java.io.File

/** The account tab's camera button: a photo picked from the gallery opens in the crop popup. */
@RunWith(RobolectricTestRunner::class)
class ShopInfoV4FragmentAvatarTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        // Paths are matched without their query string; any path not listed below gets a 404
        // response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the property and shuts down the server even when closing
            // the screens throws.
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aPhotoPickedFromTheGalleryOpensInTheCropPopup() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // Tab indexes start at 0, so 3 selects the fourth tab; the !! fails the test if the layout
        // has fewer tabs.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var tab: ShopInfoV4Fragment? = null
        assertTrue(screens.waitUntil {
            // Only a resumed ShopInfoV4Fragment counts, because selecting the tab may add the
            // fragment before it reaches the resumed state.
            tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ShopInfoV4Fragment>().firstOrNull { it.isResumed }
            tab != null
        })
        // a 40x30 photo in the gallery
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // PNG is lossless, so the quality value 100 has no effect; the file keeps the 40-pixel
        // width checked at the end.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        tab!!.requireView().findViewById<View>(R.id.viewCamera).performClick()
        // Runs the work the click posted so that the chooser dialog is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // camera or gallery: the gallery
        val choice = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        assertEquals("gallery", choice.listView.adapter.getItem(1).toString())
        // Selects list position 1, the entry checked above, and the positive button then confirms
        // the choice.
        choice.listView.performItemClick(null, 1, 1)
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker intent the app just started; if nothing was started this is null and handing
        // back the result fails.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Robolectric delivers the result to main under the request code it recorded when that
        // intent was started, so the app's result handler gets the photo's file URI.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()

        // the crop popup (a circle) shows the photo picked; saving the crop is left out: PopupEditImage (orderprocess) writes
        // it to the media store as "image/jpg", which the media store refuses (no such MIME type)
        val crop = screens.fragments(main.supportFragmentManager).filterIsInstance<PopupEditImage>().single()
        assertTrue(crop.dialog!!.isShowing)
        val view = crop.requireView().findViewById<CropImageView>(com.bradenex.orderprocess.R.id.cropImageView)
        // A width of 40 equals the bitmap written above, which shows that the picked file is the
        // image loaded into the crop view.
        assertEquals(40, view.drawable.intrinsicWidth)
    }
}
