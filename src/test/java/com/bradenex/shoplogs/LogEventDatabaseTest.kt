/*
 * Checks the log-event DAO on the application's shared LogEventDatabase: after emptying it, two
 * events inserted out of order come back sorted by timestamp, and deleting the first returned
 * event leaves only the other.
 */
package com.bradenex.shoplogs

import com.bradenex.shoplogs.constant.data.LogEventDatabase
import com.bradenex.shoplogs.constant.model.db.LogEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogEventDatabaseTest {

    private val dao = LogEventDatabase.getInstance(RuntimeEnvironment.getApplication()).logEventDao()

    @Test
    fun eventsComeBackOldestFirstAndOnlyTheSentOnesAreDeleted() = runBlocking {
        // the database is the application's one: events that screens of other tests logged go first
        dao.deleteLogs(dao.getAll().first())
        // Inserted with "200" before "100"; getAll is expected to return "a" then "b", the
        // ascending timestamp order.
        dao.insert(listOf(LogEvent(timestamp = "200", screenId = "b"), LogEvent(timestamp = "100", screenId = "a", coordinateX = 5L)))

        val all = dao.getAll().first()
        assertEquals(listOf("a", "b"), all.map { it.screenId })
        // Only "a" has coordinateX set, so this checks that the column survives the round trip.
        assertEquals(5L, all[0].coordinateX)

        // The event is deleted using the object read back, which carries whatever key the database
        // assigned.
        dao.deleteLogs(listOf(all[0]))
        assertEquals(listOf("b"), dao.getAll().first().map { it.screenId })
    }
}
