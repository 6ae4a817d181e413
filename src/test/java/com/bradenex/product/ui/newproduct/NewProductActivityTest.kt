/*
 * Drives the create-product screen end to end under Robolectric against a MockWebServer. setUp's
 * dispatcher answers the attribute, image upload and import endpoints with fixed bodies. It stores
 * the attribute and import request bodies in a concurrent map that the tests read on the main
 * thread. The first test types a name, cost, price and one colour value, attaches a generated JPEG
 * through the picker result, submits, and checks the import JSON. The second adds a colour and a
 * two-value size and checks the code suggested on each preview row. idle and waitFor advance the
 * paused main looper while the server answers on its own threads.
 */
package com.bradenex.product.ui.newproduct

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebounceReset
import com.bradenex.id.AuthenConstants
import com.bradenex.product.R
import com.google.gson.JsonParser
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * A new product with a variant (colour "Đỏ") typed on the create-product screen is sent to the
 * server as a parent with one child that carries the variant.
 */
@RunWith(RobolectricTestRunner::class)
class NewProductActivityTest {
    private val server = MockWebServer()
    /**
     * Keyed by endpoint: "attr" holds the latest attribute request and "import" the product
     * import. The map is written on the server's thread and read on the test's thread, hence
     * ConcurrentHashMap.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    private var controller: ActivityController<NewProductActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                // The body is read once, before the path is matched, so both the attribute and
                // import branches can use it.
                val body = request.body.readUtf8()
                return when {
                    path.endsWith("characteristics/add") -> {
                        bodies["attr"] = body
                        // A body containing "Cỡ" gets attribute 4 with values S (41) and M (42).
                        // Any other body gets attribute 3 "Màu" with value 31 "Đỏ", the ids the
                        // first test expects on the child.
                        MockResponse().setBody(if (body.contains("Cỡ")) """{"success":true,"data":{"id":4,"name":"Cỡ","values":[{"id":41,"name":"S"},{"id":42,"name":"M"}]}}"""
                            else """{"success":true,"data":{"id":3,"name":"Màu","values":[{"id":31,"name":"Đỏ"}]}}""")
                    }
                    path.endsWith("images/upload-gs") ->
                        MockResponse().setBody("""{"success":true,"data":[{"id":"55","url":"https://img.example/red.jpg","origin_name":"red.jpg"}]}""")
                    path.endsWith("products/import") -> {
                        bodies["import"] = body
                        MockResponse().setBody("""{"success":true,"data":[]}""")
                    }
                    else -> MockResponse().setBody("""{"success":true,"data":[]}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // controller is still null if a test failed before building the activity, hence the safe
        // calls.
        controller?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Checks ready about every 120 ms, idling the looper in between, for at most ten seconds. It
     * then idles once more so that work posted by the last reply runs. A timeout does not fail
     * here; the assertions that follow do. what only labels the call.
     */
    private fun waitFor(@Suppress("UNUSED_PARAMETER") what: String, ready: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!ready() && System.currentTimeMillis() < deadline) {
            idle(100)
            Thread.sleep(20)
        }
        idle(100)
    }

    private fun layout(view: View) {
        // An exact width of 1080 and a height of at most 4000 let the RecyclerView measure and
        // place its rows. coerceAtLeast(1) keeps the laid-out height above zero when nothing is
        // measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1))
    }

    @Test
    fun aProductWithAVariantIsSentAsParentAndChild() {
        controller = Robolectric.buildActivity(NewProductActivity::class.java).setup()
        val activity = controller!!.get()
        // the screen loads warehouses, tags and categories 500 ms after it opens
        idle(1500)
        // Three or more received requests means the opening loads have reached the server before
        // the form is filled in.
        waitFor("loads") { server.requestCount >= 3 }

        activity.findViewById<EditText>(R.id.etName)!!.setText("Áo")
        activity.findViewById<EditText>(R.id.etCost)!!.setText("90000")
        activity.findViewById<EditText>(R.id.rtPrice)!!.setText("150000")
        idle(600)

        // the variant row: the attribute's name, then one value saved with its button
        val attrs = activity.findViewById<RecyclerView>(R.id.rvListAttr)!!
        layout(attrs)
        val row = attrs.getChildAt(0)
        row.findViewById<EditText>(R.id.tvTitle)!!.setText("Màu")
        row.findViewById<EditText>(R.id.etAddTag)!!.setText("Đỏ")
        // The value is saved into the row first; clicking addNewAttr then sends the attribute, and
        // waitFor watches for that request.
        row.findViewById<View>(R.id.rlSave)!!.performClick()
        idle(600)
        activity.findViewById<View>(R.id.addNewAttr)!!.performClick()
        waitFor("attribute") { bodies.containsKey("attr") }
        idle(500)

        // a photo from the picker
        activity.findViewById<View>(R.id.action_add_image_iv)!!.performClick()
        // The picker is an activity started for result. Its intent is handed back to receiveResult
        // so the result reaches the same request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the picker did not open", pick)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "red.jpg")
        // A 40 by 30 RGB JPEG written to the cache dir serves as the picked photo. Its absolute
        // path is returned as the result's data Uri.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(photo.absolutePath)))
        // one photo: its thumbnail shows with no "+ N" count
        waitFor("photo") { activity.findViewById<View>(R.id.count_image_tv)!!.visibility == View.GONE }

        activity.findViewById<View>(R.id.submitBt)!!.performClick()
        waitFor("import") { bodies.containsKey("import") }

        val sent = bodies["import"]
        assertNotNull("no product was sent", sent)
        // The import body is a JSON array whose first element holds the parent and its children.
        val request = JsonParser.parseString(sent).asJsonArray[0].asJsonObject
        val parent = request["parent"].asJsonObject
        assertEquals("Áo", parent["full_name"].asString)
        assertEquals(150000, parent["retail_prices"].asInt)
        assertEquals(90000, parent["cost"].asInt)
        // The parent's image carries the url from the upload answer, not the local file path.
        assertEquals("https://img.example/red.jpg", parent["images"].asJsonArray[0].asJsonObject["ghtk_path"].asString)
        val child = request["children"].asJsonArray.single().asJsonObject
        // The child's name joins the parent name with the attribute and its value. For example,
        // "Áo", "Màu" and "Đỏ" give "Áo - (Màu) Đỏ".
        assertEquals("Áo - (Màu) Đỏ", child["full_name"].asString)
        val characteristic = child["characteristics"].asJsonArray.single().asJsonObject
        // Ids 3 and 31 come from the attribute reply in setUp, so the child carries the server's
        // ids rather than the typed text.
        assertEquals(3, characteristic["id"].asInt)
        assertEquals(31, characteristic["value_ids"].asJsonArray.single().asInt)
    }

    @Test
    fun eachSizeOfAColourGetsItsOwnCode() {
        DebounceReset.enableClicks()
        controller = Robolectric.buildActivity(NewProductActivity::class.java).setup()
        val activity = controller!!.get()
        idle(1500)
        waitFor("loads") { server.requestCount >= 3 }
        activity.findViewById<EditText>(R.id.etName)!!.setText("Áo")
        idle(600)
        addAttribute(activity, 0, "Màu", "Đỏ")
        // The size attribute goes in row 1, the empty row added after the colour attribute was
        // created.
        addAttribute(activity, 1, "Cỡ", "S", "M")

        // the preview rows of the two variants, with their suggested codes
        val previews = activity.findViewById<RecyclerView>(R.id.product_rv)!!
        val adapter = previews.adapter!!
        // Each preview row is built and bound straight from the adapter rather than read from
        // laid-out children, so every item is read whatever would fit on screen.
        val codes = (0 until adapter.itemCount).map {
            val row = adapter.createViewHolder(previews, adapter.getItemViewType(it))
            adapter.bindViewHolder(row, it)
            row.itemView.findViewById<TextView>(R.id.tvTag).text.toString()
        }
        // One code per size, in the order the values were added: "Mã A-D-S" for S, then "Mã A-D-M"
        // for M.
        assertEquals(listOf("Mã A-D-S", "Mã A-D-M"), codes)
    }

    /** Types the attribute of the row at index with its values, each saved with its button, then adds it. */
    private fun addAttribute(activity: Activity, index: Int, name: String, vararg values: String) {
        val attrs = activity.findViewById<RecyclerView>(R.id.rvListAttr)!!
        layout(attrs)
        attrs.getChildAt(index).findViewById<EditText>(R.id.tvTitle)!!.setText(name)
        for (value in values) {
            // The list is laid out again before each value, so the row at index is looked up fresh
            // after the previous save.
            layout(attrs)
            val row = attrs.getChildAt(index)
            row.findViewById<EditText>(R.id.etAddTag)!!.setText(value)
            row.findViewById<View>(R.id.rlSave)!!.performClick()
            idle(600)
        }
        activity.findViewById<View>(R.id.addNewAttr)!!.performClick()
        // the created attribute's answer adds the next, empty row
        waitFor("attribute") { bodies["attr"]?.contains(name) == true && attrs.adapter!!.itemCount > index + 1 }
        idle(500)
    }
}
