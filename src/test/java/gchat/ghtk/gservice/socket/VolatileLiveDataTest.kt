/*
 * Checks that VolatileLiveData does not replay a value set before an observer joins, unlike plain
 * LiveData, and stops delivering once the observer is removed, so only the middle of three values
 * arrives.
 */
package gchat.ghtk.gservice.socket

import android.app.Application
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VolatileLiveDataTest {

    @Test
    fun aLateObserverGetsOnlyValuesSetAfterIt() {
        val liveData = VolatileLiveData<String>()
        liveData.value = "ACTION_SOCKET_CONNECT_SS"
        val received = mutableListOf<String>()
        val observer = Observer<String> { received.add(it) }
        liveData.observeForever(observer)
        liveData.value = "message"
        liveData.removeObserver(observer)
        liveData.value = "after removal"

        assertEquals(listOf("message"), received)
    }
}
