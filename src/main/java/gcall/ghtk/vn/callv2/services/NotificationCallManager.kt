/*
 * Builds and updates the single ongoing call notification that a call service shows, with
 * collapsed, expanded and optional heads-up custom layouts whose buttons send action intents back
 * to CallService. The caller sets mode first, then calls createNotificationCall once, and
 * afterwards uses startCountTimerCall, updateNotification and updateStateNotification to change
 * the stored RemoteViews and re-post under ID. The builder, the three RemoteViews and the built
 * Notification are fields shared by all these methods, so the update methods depend on
 * createNotificationCall having run first.
 */
package gcall.ghtk.vn.callv2.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import gcall.ghtk.vn.R
import gcall.ghtk.vn.screen.StreamActivity
import gcall.ghtk.vn.webrtc.EnumType

class NotificationCallManager(private val context: Context) {
    /***
     * builder của notification cuộc gọi
     */
    private var builder: NotificationCompat.Builder? = null
    /**
     * Cached result of createNotificationCall; while it is non-null, later calls return it and
     * ignore new arguments, so setting it to null is the only way to force a fresh build.
     */
    var notification: Notification? = null

    /**
     * notification cho giao diện expand
     */
    private var notificationRemoteExpandView: RemoteViews? = null

    /**
     * notification cho giao diện collapse
     */
    private var notificationRemoteViews: RemoteViews? = null

    /**
     * notification hiển thị trên đỉnh màn hình
     */
    private var notificationRemoteHeadUpView: RemoteViews? = null
    /**
     * Read when the views are created and again on every update, so it must hold INCOMMING_CALL or
     * OUTGOING_CALL before createNotificationCall; any other string gets the incoming button
     * layout but the outgoing collapsed label.
     */
    var mode = OUTGOING_CALL

    fun createNotificationCall(
        title: String,
        content: String,
        isHeadUpNotification: Boolean
    ): Notification {
        // Early return: title, content and isHeadUpNotification of a second call have no effect.
        if (notification != null) return notification!!
        createNotificationChannel()
        var pendingIntent: PendingIntent? = null
        // Tapping the notification body goes to CallService with OPEN_FROM_NOTIFICATION rather
        // than straight to an activity.
        val intent = Intent(context, CallService::class.java)
        intent.action = ActionCallEvent.OPEN_FROM_NOTIFICATION.name
        pendingIntent = PendingIntent.getService(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val intentTmp =
            Intent(context, StreamActivity::class.java)
        intentTmp.putExtra("EXTRA_FROM_FLOATING_VIEW", true)
        intentTmp.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intentTmp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Full-screen target is StreamActivity, flagged so it opens in a new task and clears any
        // activities above an existing instance.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            intentTmp,
            0
        )

        /**
         * remote view mở rộng
         */
        notificationRemoteExpandView = createRemoveViewExpand(title, content)

        /**
         * remote view thu nhỏ
         */
        notificationRemoteViews = createRemoveViewCollapse(title, content)

        /**
         * remote view hiển thị ở đỉnh màn hình
         */
        notificationRemoteHeadUpView = createRemoveViewHeadUp(title, content)
        builder = NotificationCompat.Builder(context, context.getString(R.string.channel_id_call))
            .setSmallIcon(R.drawable.ic_incoming)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(notificationRemoteViews)
            .setCustomBigContentView(notificationRemoteExpandView)
            .setContentIntent(pendingIntent)
            .setCategory(Notification.CATEGORY_CALL)
        // Quiet variant: low priority and no sound, but the full-screen intent is marked high
        // priority; heads-up variant: high priority, default notification sound and the incoming
        // heads-up layout, which is null for outgoing calls.
        if (!isHeadUpNotification) {
            builder?.priority = NotificationCompat.PRIORITY_LOW
            builder?.setSound(null)?.setSilent(true)?.setDefaults(NotificationCompat.DEFAULT_ALL)
                ?.setFullScreenIntent(fullScreenPendingIntent, true)
        } else {
            builder?.setFullScreenIntent(fullScreenPendingIntent, false)
                ?.setPriority(Notification.PRIORITY_HIGH)
                ?.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                ?.setCustomHeadsUpContentView(notificationRemoteHeadUpView)
        }
        notification = builder?.build()
        return notification!!
    }

    /**
     * Call this only after createNotificationCall; if the builder is null, notification becomes
     * null and the !! on the notify line throws.
     */
    fun startCountTimerCall() {
        // Setting when to now with the chronometer makes the shown elapsed time start at zero from
        // this call.
        builder?.setWhen(System.currentTimeMillis())
        builder?.setUsesChronometer(true)
        if (mode == INCOMMING_CALL) {
            // Ẩn 2 nút accept, reject => hiển thị màn hình kết thúc cuộc gọi
            hideIncomingLayout()
        }
        // Removing the heads-up view after the call is answered keeps the accept and reject
        // buttons from popping up again on the rebuilt notification.
        builder?.setCustomHeadsUpContentView(null)
        notification = builder?.build()
        NotificationManagerCompat.from(context).notify(NotificationCallManager.ID, notification!!)
    }

    /**
     * Changes only the expanded view's text and re-posts the stored notification without
     * rebuilding the builder; it throws if createNotificationCall has not run.
     */
    fun updateNotification(content: String) {
        notificationRemoteExpandView?.setTextViewText(R.id.tvNotificationCallFromApp, content)
        NotificationManagerCompat.from(context).notify(NotificationCallManager.ID, notification!!)
    }

    /**
     * Only changes the RemoteViews and posts nothing, so the change shows on the next notify from
     * updateNotification or startCountTimerCall; states other than Connected and End do nothing.
     */
    fun updateStateNotification(state: EnumType.CallState) {
        when (state) {
            EnumType.CallState.Connected -> {
                if (mode == INCOMMING_CALL) {
                    // Ẩn 2 nút accept, reject => hiển thị màn hình kết thúc cuộc gọi
                    hideIncomingLayout()
                }
            }
            EnumType.CallState.End -> {
                hideCancelLayout()
            }
            else -> {
            }
        }
    }

    /**
     * hide layout nếu là cuộc gọi vào
     */
    private fun hideIncomingLayout() {
        // Swaps the accept and reject group for the cancel button and puts the same tap-to-end
        // text on both the expanded and collapsed views.
        notificationRemoteExpandView?.setViewVisibility(R.id.llNotificationIncoming, View.GONE)
        notificationRemoteExpandView?.setViewVisibility(R.id.tvNotificationCallCancel, View.VISIBLE)
        notificationRemoteExpandView?.setTextViewText(R.id.tvNotificationCallFromApp, "Nhấn để đóng cuộc gọi")
        notificationRemoteViews?.setTextViewText(R.id.tvNotificationCallFromApp, "Nhấn để đóng cuộc gọi")
    }

    /***
     * ẩn layout khi kết thúc cuộc gọi
     */
    private fun hideCancelLayout() {
        // After the call ends, both button areas are hidden; only the collapsed view gets the end
        // text, so the expanded view keeps its previous text.
        notificationRemoteExpandView?.setViewVisibility(R.id.llNotificationIncoming, View.GONE)
        notificationRemoteExpandView?.setViewVisibility(R.id.tvNotificationCallCancel, View.GONE)
        notificationRemoteViews?.setTextViewText(R.id.tvNotificationCallFromApp, "Kết thúc cuộc gọi")
    }

    /**
     * Tạo channel cho notification.
     * Chỉ áp dụng cho android 8.0 trở lên
     * @return NotificationManager?
     */
    private fun createNotificationChannel(): NotificationManager? {
        // Returns null below Android 8.0, where channels do not exist and the builder's channel id
        // is not used.
        val notificationManager: NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.resources.getString(R.string.channel_name_call)
            val channelDescription = context.resources.getString(R.string.channel_des_call)
            // On Android, settings such as importance, sound and vibration are fixed once a
            // channel id is created, so changes here do not reach devices that already have the
            // channel.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channelCall = NotificationChannel(
                // id -> tạo ở strings.xml
                context.getString(R.string.channel_id_call),
                channelName, importance
            )
            channelCall.description = channelDescription

            // tạo vibe pattern cho notification, ở đây tắt rung
            channelCall.vibrationPattern = longArrayOf(0)

            // tạo màu cho đèn báo
            channelCall.lightColor = Color.BLUE

            // bật rung
            channelCall.enableVibration(true)

            // bật bong bóng
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) channelCall.setAllowBubbles(true)

            // cho phép hiện badge trên app icon
            channelCall.setShowBadge(true)

            // bỏ qua che độ không phiền
            channelCall.setBypassDnd(true)
            channelCall.enableLights(true)

            // hiển thị notification trên màn hình khóa
            channelCall.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Creating a channel that already exists with the same id is allowed, which is why
            // this can run on every build.
            notificationManager = context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channelCall)
        } else {
            notificationManager = null
        }
        return notificationManager
    }

    /**
     * All three action buttons get their intents, but only outgoing calls change the visibility
     * here; incoming calls keep the layout's default visibility until hideIncomingLayout runs.
     */
    private fun createRemoveViewExpand(title: String, content: String): RemoteViews {
        val notificationRemoveViews =
            RemoteViews(context.packageName, R.layout.layout_notification_call_expand)

        /**
         * tạo pendingIntent accept cuộc gọi
         */
        val pendingIntentAcceptCall: PendingIntent = createPendingIntent(ActionCallEvent.ACCEPT_CALL)

        /**
         * tạo pendingIntent reject cuộc gọi
         */
        val pendingIntentRejectCall: PendingIntent = createPendingIntent(ActionCallEvent.REJECT_CALL)

        /**
         * tạo pendingIntent hủy cuộc gọi
         */
        val pendingIntentCancelCall = createPendingIntent(ActionCallEvent.CANCEL_CALL)

        /**
         * bind sự kiện vào view
         */
        notificationRemoveViews.setOnClickPendingIntent(
            R.id.tvNotificationCallAccept,
            pendingIntentAcceptCall
        )
        notificationRemoveViews.setOnClickPendingIntent(
            R.id.tvNotificationCallReject,
            pendingIntentRejectCall
        )
        notificationRemoveViews.setOnClickPendingIntent(
            R.id.tvNotificationCallCancel,
            pendingIntentCancelCall
        )
        notificationRemoveViews.setTextViewText(R.id.tvNotificationCallTitle, title)
        notificationRemoveViews.setTextViewText(R.id.tvNotificationCallFromApp, content)
        // Outgoing example: mode OUTGOING_CALL hides llNotificationIncoming and shows
        // tvNotificationCallCancel, so the user sees only the cancel action.
        if (mode == OUTGOING_CALL) {
            notificationRemoveViews.setViewVisibility(R.id.llNotificationIncoming, View.GONE)
            notificationRemoveViews.setViewVisibility(R.id.tvNotificationCallCancel, View.VISIBLE)
        }
        return notificationRemoveViews
    }

    private fun createRemoveViewHeadUp(title: String, content: String): RemoteViews? {
        // Outgoing calls get no heads-up view, so setCustomHeadsUpContentView receives null for
        // them.
        if (mode == OUTGOING_CALL) return null
        val notificationRemoveViewHeadUp = RemoteViews(
            context.packageName,
            R.layout.head_up_notification_call
        )

        /**
         * tạo pendingIntent accept cuộc gọi
         */
        val pendingIntentAcceptCall: PendingIntent = createPendingIntent(ActionCallEvent.ACCEPT_CALL)

        /**
         * tạo pendingIntent reject cuộc gọi
         */
        val pendingIntentRejectCall: PendingIntent = createPendingIntent(ActionCallEvent.REJECT_CALL)

        /**
         * bind sự kiện vào view
         */
        notificationRemoveViewHeadUp.setOnClickPendingIntent(
            R.id.ivNotificationCallAccept,
            pendingIntentAcceptCall
        )
        notificationRemoveViewHeadUp.setOnClickPendingIntent(
            R.id.ivNotificationCallReject,
            pendingIntentRejectCall
        )
        notificationRemoveViewHeadUp.setTextViewText(R.id.tvNotificationCallTitle, title)
        notificationRemoveViewHeadUp.setTextViewText(R.id.tvNotificationCallFromApp, content)
        return notificationRemoveViewHeadUp
    }

    /**
     * The content argument is written first and then replaced by a fixed label for the mode, so
     * the collapsed view shows "Cuộc gọi đến" or "Cuộc gọi đi..." and not content.
     */
    private fun createRemoveViewCollapse(title: String, content: String): RemoteViews {
        val notificationRemoteView =
            RemoteViews(context.packageName, R.layout.layout_notification_call)
        notificationRemoteView.setTextViewText(R.id.tvNotificationCallTitle, title)
        notificationRemoteView.setTextViewText(R.id.tvNotificationCallFromApp, content)
        if (mode == INCOMMING_CALL) {
            notificationRemoteView.setTextViewText(R.id.tvNotificationCallFromApp, "Cuộc gọi đến")
        } else {
            notificationRemoteView.setTextViewText(R.id.tvNotificationCallFromApp, "Cuộc gọi đi...")
        }
        return notificationRemoteView
    }

    /***
     * Tạo intent cho hành động call
     */
    private fun createPendingIntent(actionCallEvent: ActionCallEvent): PendingIntent {
        // Every action uses request code 0; the PendingIntents stay separate only because Intent
        // matching compares the action string, and FLAG_UPDATE_CURRENT reuses an existing one with
        // the same action.
        val intent = Intent(context, CallService::class.java)
        intent.action = actionCallEvent.name
        return PendingIntent.getService(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Mode values are compared with ==, which in Kotlin compares string content; ID is the id
     * every notify call in this class posts under, so each update replaces the same notification.
     */
    companion object {
        val INCOMMING_CALL = "INCOMMING_CALL"
        val OUTGOING_CALL = "OUTGOING_CALL"
        val ID = 10000
        val ID_HEAD_UP = 20000
    }
}
