/*
 * Counts call time on a Handler. onStart fires the callback with 0, then every 1000 ms with the
 * elapsed milliseconds (1000, 2000, and so on). onStop removes the pending tick and resets the
 * count. callback is lateinit, so it must be set before onStart.
 */
package gcall.ghtk.vn.callv2.services

import android.os.Handler

class ChronometerHandler {
    private val DELAY = 1000L
    private var currentTime = 0L
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    lateinit var callback: (currentTime: Long) -> Unit

    fun onStart() {
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                currentTime += DELAY
                callback.invoke(currentTime)
                handler?.postDelayed(runnable!!, DELAY)
            }
        }
        currentTime = 0
        callback.invoke(currentTime)
        handler!!.postDelayed(runnable!!, DELAY)
    }


    fun onStop() {
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
        currentTime = 0
    }
}
