/*
 * Robolectric tests of ShopDatabase's note and label DAOs on an in-memory Room database.
 * Main-thread queries are allowed, and the query and transaction executors run each task on the
 * calling thread, so inserts and deletes finish before the next line. LiveData queries are
 * observed forever and the main looper idled, so their value is delivered before the assertions.
 * @Config runs with a plain Application instead of the app's own.
 */
package vn.obtenia.ghtk_pro.DB

import android.app.Application
import androidx.room.Room
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.bradenex.orderprocess.`object`.ShopNote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.obtenia.ghtk_pro.Objects.Label

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopDatabaseTest {
    private lateinit var db: ShopDatabase

    @Before
    fun open() {
        // An in-memory database starts empty for each test and is dropped on close.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShopDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .setTransactionExecutor { it.run() }
            .build()
    }

    @After
    fun close() = db.close()

    private fun note(id: Int, shop: String) = ShopNote().apply { this.id = id; shop_id = shop; content = "note $id" }

    @Test
    fun deletingAShopsNotesLeavesTheOtherShopsNotes() {
        db.shopNoteDao().insertList(listOf(note(1, "S1"), note(2, "S1"), note(3, "S2")))
        db.shopNoteDao().deleteAll("S1")

        var count: Int? = null
        // Three notes go in and S1's two are deleted, so S2 still has 1.
        db.shopNoteDao().getShopNoteNumber("S2").observeForever { count = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, count)
        var left: List<ShopNote>? = null
        db.shopNoteDao().getAllShopNote("S1").observeForever { left = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, left!!.size)
    }

    @Test
    fun aNewLabelGetsItsOwnIdAndTheShopsTypeIsRead() {
        // No id is set on either label.
        db.labelDao().insert(Label().apply { labelType = 4; shopId = "S1" })
        db.labelDao().insert(Label().apply { labelType = 2; shopId = "S2" })

        // Summing both shops' lists to 2 shows both rows were stored.
        assertEquals(2, db.labelDao().getLabelList("S1").size + db.labelDao().getLabelList("S2").size)
        var type: Int? = null
        db.labelDao().getLabelTypeSelected("S1").observeForever { type = it }
        shadowOf(Looper.getMainLooper()).idle()
        // 4 is the type stored for S1, not S2's 2.
        assertEquals(4, type)
    }
}
