/*
 * Registers FakeMediaStore for the media store authority, then opens PickGalleryFragment with one
 * item passed in as already selected. The test waits until the GGalleryFragment child has loaded
 * its items and checks that the one photo is listed and shown ticked. FakeMediaStore must be
 * registered before the activity exists, and polling with idleUntil lets the picker's background
 * loading deliver its rows to the main looper.
 */
package com.bradenex.ghtk1001.ui.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.bradenex.ghtk1001.R
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The gallery picker on a phone whose media store holds one photo, id 11, in one bucket. */
@RunWith(RobolectricTestRunner::class)
class PickGalleryFragmentTest {

    /**
     * Answers each query with a single row, chosen by whether the projection asks for the mime
     * type. insert, delete and update change nothing and return null or 0.
     */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            // The cursor takes the caller's columns, so each row must give one value per column in
            // that order. MatrixCursor.addRow throws when the count differs.
            val cursor = MatrixCursor(projection)
            // The grid asks for the mime type; the album list for the buckets.
            if (projection!!.contains(MediaStore.MediaColumns.MIME_TYPE)) {
                // Id 11 is the same id as the selected JSON passed to the picker.
                cursor.addRow(arrayOf<Any>(11L, "image/jpeg", 1000L, 0L))
            } else {
                cursor.addRow(arrayOf<Any>(11L, "b1", "Camera", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun mediaPassedInAsSelectedShowsTickedOnceTheAlbumLoads() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Gives the activity a content view carrying the container_frame_activity id before the
        // picker is added.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.container_frame_activity })
        val picker = PickGalleryFragment.newInstance(PickGalleryConfigure())
        // Assigning a new bundle replaces any arguments newInstance stored, leaving only the
        // selected-media JSON.
        picker.arguments = bundleOf(PickGalleryFragment.EXTRA_MEDIA_SELECTED to """[{"id":"11","mime":"image/jpeg","size":1000}]""")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()

        // The lambda looks the child up again on each call, because the picker adds it only after
        // it starts.
        val gallery = { activity.supportFragmentManager.fragments.filterIsInstance<GGalleryFragment>().firstOrNull() }
        // Waits until the child has a view and has at least one item loaded.
        idleUntil { gallery()?.view != null && gallery()!!.getFirstItems(1).isNotEmpty() }

        // Asks for up to nine items. The provider has one photo, so exactly [11] must come back.
        assertEquals(listOf(11L), gallery()!!.getFirstItems(9).map { it.id })
        assertTrue("the photo passed in is not ticked", gallery()!!.getIsAllImageSelected())
    }
}
