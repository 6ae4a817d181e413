/*
 * Runs each start intent one at a time on a single actor coroutine, much like an IntentService
 * built on coroutines. onStartCommand hands non-null intents to an unbounded channel. The actor
 * starts lazily on the first send and calls the subclass's onExecuteIntent. It then clears any
 * notification the result names, broadcasts DONE locally and stops the service once the queue is
 * empty. coroutineJob is replaced for each intent, while rootJob keeps the actor's own job.
 */
package com.bradenex.base.mvvm

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dowload.DownloadFileService
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlin.coroutines.CoroutineContext

abstract class CoroutineIntentService @JvmOverloads constructor(private val mName: String = "") :
    Service(),
    CoroutineScope {

    /**
     * Created in onCreate, so it must exist before onStartCommand runs; while it is null, sends
     * are silently skipped.
     */
    internal var handlerActor: SendChannel<ActorMessage>? = null

    /**
     * Replaced with a fresh Job before each intent, so coroutines launched on this scope during
     * one intent can be cancelled without stopping the actor.
     */
    protected var coroutineJob: Job = Job()
    /**
     * Keeps the first job, which is the actor's parent; after the first message coroutineJob no
     * longer points to it.
     */
    private val rootJob: Job = coroutineJob
    private var redelivery = false
    @Volatile
    private var lastStartId = 0


    override fun onCreate() {
        super.onCreate()
        handlerActor = handlerActor(this, mName)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        receiveIntent(intent, startId)
        // Set only after the intent is queued, so an id the actor reads is never ahead of its
        // queue; intents handled outside the queue (a cancel) count too, so the last one stops it.
        lastStartId = startId
        // START_NOT_STICKY unless redelivery is true, in which case the system re-sends the last
        // intent after the process is killed.
        return if (redelivery) Service.START_REDELIVER_INTENT else Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Cancels both the current intent's job and the actor's job; after the first message,
        // cancelling coroutineJob alone would leave the actor running.
        coroutineJob.cancel()
        rootJob.cancel()
    }

    /**
     * Read on every launch, so work started inside onExecuteIntent runs on the IO pool under the
     * job of the intent being handled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob

    /**
     * Subclasses may override this to handle some intents directly instead of queuing them;
     * onStartCommand still records their start id.
     */
    protected open fun receiveIntent(intent: Intent?, startId: Int) {
        sendActionToChannel(intent, startId)
    }

    /**
     * Runs on the actor, one intent at a time; the data in its result decides notification cleanup
     * and the DONE broadcast.
     */
    protected abstract suspend fun onExecuteIntent(intent: Intent): ResultService?

    protected fun createActionCancel(): PendingIntent {
        val intent = Intent(this, DownloadFileService::class.java)
        intent.action = CANCEL
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
        // refreshed with this intent.
        return PendingIntent.getService(this, 0, intent, getIntentFlag())
    }

    /**
     * By default the DONE broadcast carries no extras.
     */
    protected open fun bundleOutData(result: ResultService?): Bundle? {
        return null
    }

    /**
     * Android 12 and later require an explicit mutability flag on a PendingIntent, so FLAG_MUTABLE
     * is added there.
     */
    open fun getIntentFlag() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * runBlocking blocks the calling thread, but send never suspends on an unlimited channel, so
     * this returns at once; null intents never reach the actor.
     */
    private fun sendActionToChannel(intent: Intent?, startId: Int) = runBlocking {
        val message = ActorMessage()
        message.arg1 = startId
        message.obj = intent
        if (intent != null) {
            handlerActor?.send(message)
        }
    }

    private fun handlerActor(scope: CoroutineScope, mName: String) =
        scope.actor<ActorMessage>(
            coroutineJob + CoroutineName(mName),
            Channel.UNLIMITED,
            CoroutineStart.LAZY
        ) {
            for (msg in channel) {
                coroutineJob = Job()

                val intent = msg.obj as Intent
                val result = onExecuteIntent(intent)

                val data = result?.data
                // Any value other than null or -1 is treated as an Int notification id and that
                // notification is cancelled.
                val notificationId = data?.get(EXTRA_NOTIFICATION_ID)
                if (notificationId != null && notificationId != -1) {
                    NotificationManagerCompat.from(applicationContext).cancel(notificationId as Int)
                }

                val status = data?.get(EXTRA_STATUS)
                if (status == DONE) {
                    val broadcast = Intent(DONE)
                    val extras = bundleOutData(result)
                    extras?.let {
                        broadcast.putExtras(it)
                    }
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
                }

                // Example: if message 2 finishes after a later start set lastStartId to 3,
                // stopSelf(3) is used, so the request is not ignored for an older id.
                val startId = maxOf(lastStartId, msg.arg1)
                // Stops only when no further intent is waiting; stopForeground(true) also removes
                // the foreground notification.
                if (channel.isEmpty) {
                    stopForeground(true)
                    stopSelf(startId)
                }
            }
        }


    companion object {
        const val START_FOREGROUND_SERVICE = "START_FOREGROUND_SERVICE"
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
        const val EXTRA_STATUS = "com.bradenex.base.mvvm.EXTRA_STATUS"
        const val DONE = "DONE"
        const val FAIL = "FAIL"
        const val CANCEL = "CANCEL"
    }
}
