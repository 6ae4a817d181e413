/*
 * Keeps a list of live location shares and mirrors it as JSON in shared preferences. Each
 * LocationLive entry carries a message id, channel id, creation time and duration. Intents sent to
 * onStartCommand create a share through the repository, stop one or all shares, expire stale ones,
 * or record the focused channel. While shares exist, the service runs in the foreground and takes
 * fused location fixes every 15 seconds, then pushes each fix to every active share's message or
 * stops shares past their duration. Results go out as local broadcasts, and bound clients reach
 * the service through LocationBinder.
 */
package com.example.gchat.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.repository.LocationLiveRepository
import com.example.gchat.data.repository.LocationLiveRepositoryImpl
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationLive
import com.bradenex.utils.TimeUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LocalVariableName")
class LocationLiveService : Service() {
    /**
     * Keys for intent extras, used both by the intents that start the service and by the
     * broadcasts it sends back.
     */
    companion object {
        const val EXTRA_MESSAGE_CREATE = "EXTRA_MESSAGE_CREATE"
        const val EXTRA_LAT = "EXTRA_LAT"
        const val EXTRA_LNG = "EXTRA_LNG"
        const val EXTRA_STATUS_CREATE = "EXTRA_STATUS_CREATE"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_DURATION_SHARE = "EXTRA_DURATION_SHARE"
        const val EXTRA_DURATION_REMAIN = "EXTRA_DURATION_REMAIN"
    }

    private val binder = LocationBinder()
    /**
     * Assigned in onCreate. Every call goes through ?., so a call made while this is null is
     * skipped.
     */
    internal var repo: LocationLiveRepository? = null
    private val gson = Gson()
    /**
     * Main-dispatcher scope for list work. stopTaskShare cancels it and onStartCommand rebuilds
     * it.
     */
    private var scopeMain: CoroutineScope? = null
    private val baseControllerV2 = BaseControllerV2(this@LocationLiveService)
    /**
     * In-memory active shares. The init block replaces this with the list stored in preferences,
     * so entries saved earlier are restored when the service is constructed.
     */
    private var locationLiveList: MutableList<LocationLive> = arrayListOf()
    /**
     * Channel whose first active entry receives remaining-time broadcasts.
     */
    private var currentChannelId: String? = null
    /**
     * Milliseconds between location updates, used as both the interval and the fastest interval.
     */
    private val timeUpdate = 15000L
    /**
     * Latest known position. It stays at 0,0 until a start intent or a location result sets it.
     */
    private var currentLocation = LatLng(0.0, 0.0)
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var notificationMg: NotificationLocationManager? = null
    /**
     * Held so the same callback can be unregistered before a new one is registered.
     */
    private var locationCallback: LocationCallback? = null

    override fun onCreate() {
        super.onCreate()
        //create reference
        repo = LocationLiveRepositoryImpl(baseControllerV2)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A cancelled scope ignores launch, so a fresh one is built here for commands that arrive
        // after a stop.
        if (this.scopeMain == null || !this.scopeMain!!.isActive) {
            this.scopeMain = CoroutineScope(Job() + Dispatchers.Main)
        }

        when (intent?.action) {
            "ACTION_START_SERVICE"                    -> {
                // Drops shares whose duration has passed, including entries restored from
                // preferences.
                checkOutDateShareLocationLive()
            }

            "ACTION_START_SHARE_NEW_LOCATION_LIVE"    -> {
                if (intent.hasExtra(EXTRA_CHANNEL_ID)) {
                    // This position is posted as the starting point of the new share. A missing
                    // latitude or longitude becomes 0.0.
                    currentLocation = LatLng(
                        intent.getDoubleExtra(EXTRA_LAT, 0.0),
                        intent.getDoubleExtra(EXTRA_LNG, 0.0)
                    )
                    val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
                    // The duration is in minutes and defaults to 15.
                    val duration = intent.getIntExtra(EXTRA_DURATION_SHARE, 15)
                    // An empty or missing channel id returns without creating anything, still as
                    // START_STICKY.
                    if (channelId.isNullOrEmpty()) {
                        return START_STICKY
                    }
                    createShareLocation(channelId, duration)
                }
            }

            "ACTION_STOP_SHARE_LOCATION_LIVE"         -> {
                // A missing or empty channel id stops every share, not just one.
                if (intent.hasExtra(EXTRA_CHANNEL_ID)) {
                    val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
                    if (!channelId.isNullOrEmpty()) {
                        stopChannelShareLocation(channelId)
                    } else {
                        stopAllChannelShareLocation()
                    }
                } else {
                    stopAllChannelShareLocation()
                }
            }

            "ACTION_UPDATE_CURRENT_CHANNEL_FOCUS"     -> {
                if (intent.hasExtra(EXTRA_CHANNEL_ID)) {
                    // If the extra holds null, the focused channel becomes null, and no entry then
                    // matches for remaining-time broadcasts.
                    currentChannelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
                }
            }
        }

        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task ends every share and shuts the service down.
        stopAllChannelShareLocation()
    }

    /**
     * Returns the current position only when the message belongs to an active share, otherwise
     * null. Every active message gets the same position.
     */
    fun checkMapMessageIsActive(messageId: String): LatLng? {
        return locationLiveList.find { it.messageId == messageId }
            ?.let {
                this@LocationLiveService.currentLocation
            }
    }

    /**
     * Marks every share inactive on the server in parallel and waits for all the calls. Entries
     * without a message id are skipped by returning null from async. After that it clears the
     * list, stores an empty string and shuts down. An empty stored string later reads back as an
     * empty list.
     */
    private fun stopAllChannelShareLocation() {
        this.scopeMain?.launch {
            val listAsync = locationLiveList.map { live ->
                async(Dispatchers.IO) {
                    repo?.updateLocationLive(
                        live.messageId ?: return@async null,
                        false,
                        live.channelId ?: ""
                    )
                }
            }
            listAsync.awaitAll()
            this@LocationLiveService.locationLiveList.clear()
            SharedPrefGChat.saveCurrentShareLocationChannel("")
            stopTaskShare()
        }
    }

    /**
     * Order: stop location updates, cancel the scope, leave the foreground and remove the
     * notification, then stop the service.
     */
    private fun stopTaskShare() {
        removeLocationCallback()
        this.scopeMain?.cancel()
        this.stopForeground(true)
        this.stopService(Intent(this, LocationLiveService::class.java))
        this.stopSelf()
    }

    /**
     * Stops only the first entry found for the channel. Other entries in the same channel stay
     * active.
     */
    private fun stopChannelShareLocation(channelId: String) {
        this.scopeMain?.launch {
            val index = locationLiveList.indexOfFirst { it.channelId == channelId }
            if (index == -1) return@launch
            val live = locationLiveList[index]
            stopLocation(live)
        }
    }

    /**
     * Matches stored entries by message id and rewrites the stored JSON only when one is removed.
     * An empty store or no match changes nothing.
     */
    private fun removeShareLocation(locationLive: LocationLive) {
        val liveListFromStore = getCurrentListShareLocations()
        if (liveListFromStore.isEmpty()) return
        liveListFromStore.firstOrNull {
            it.messageId == locationLive.messageId
        }?.let {
            liveListFromStore.remove(it)
            SharedPrefGChat.saveCurrentShareLocationChannel(gson.toJson(liveListFromStore))
        }
    }

    /**
     * An entry is stale when the absolute gap between now and its creation time exceeds its
     * duration in minutes. A missing duration counts as 15. For example, duration 15 gives 900000
     * ms, so a share created 16 minutes ago (960000 ms) expires.
     */
    private fun checkOutDateShareLocationLive() {
        val now = Calendar.getInstance().timeInMillis
        this.scopeMain?.launch {
            val listAsync = mutableListOf<Deferred<Resource<Boolean>?>>()
            val defList = this@LocationLiveService.locationLiveList.filter {
                val time = TimeUtils.convertStringToDate(it.timeCreated).time
                val diff = abs(now - time)
                diff > (it.duration ?: 15) * 60 * 1000
            }

            defList.forEach { live ->
                listAsync += async(Dispatchers.IO) {
                    repo?.updateLocationLive(
                        live.messageId ?: return@async null,
                        false,
                        live.channelId ?: ""
                    )
                }
            }

            // Server updates finish before the list and the store are changed.
            listAsync.awaitAll()

            locationLiveList.removeAll(defList)

            defList.forEach(::removeShareLocation)

            // With no shares left the service stops. Otherwise it goes foreground and restarts the
            // location listener for the remaining shares.
            if (locationLiveList.isEmpty()) {
                stopTaskShare()
            } else {
                startShareLocationForegroundService()
            }
        }
    }

    /**
     * Creates a share on the server at the current position and records the channel as focused. On
     * success it adds the entry to both the list and the stored JSON, then broadcasts success. On
     * error it broadcasts the server message with status false. Other statuses send nothing.
     */
    private fun createShareLocation(channelId: String, duration: Int) {
        currentChannelId = channelId
        this.scopeMain?.launch {
            repo?.createLocationLive(
                channelId,
                duration,
                currentLocation.latitude,
                currentLocation.longitude
            )?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { location ->
                            locationLiveList.add(location)
                            // Only the first added share starts the foreground notification and
                            // the listener. Later shares reuse the running listener.
                            if (locationLiveList.size == 1) {
                                startShareLocationForegroundService()
                            }
                            //lưu list vào share pref
                            val liveList = getCurrentListShareLocations()
                            liveList.add(location)
                            SharedPrefGChat.saveCurrentShareLocationChannel(gson.toJson(liveList))
                            val intent =
                                Intent("ACTION_CREATE_NEW_LOCATION_LIVE").apply {
                                    // The remaining minutes reported are one less than the
                                    // duration, so 15 becomes 14.
                                    this.putExtra(EXTRA_DURATION_REMAIN, (duration - 1).toLong())
                                    this.putExtra(EXTRA_STATUS_CREATE, true)
                                }
                            LocalBroadcastManager.getInstance(this@LocationLiveService)
                                .sendBroadcast(intent)
                        }
                    }

                    Status.ERROR   -> {
                        val intent =
                            Intent("ACTION_CREATE_NEW_LOCATION_LIVE").apply {
                                this.putExtra(EXTRA_MESSAGE_CREATE, resource.message)
                                this.putExtra(EXTRA_STATUS_CREATE, false)
                            }
                        LocalBroadcastManager.getInstance(this@LocationLiveService)
                            .sendBroadcast(intent)
                    }

                    else           -> {}
                }
            }
        }
    }

    inner class LocationBinder : Binder() {
        fun getService(): LocationLiveService = this@LocationLiveService
    }

    /**
     * Posts the current position to the message's server record on the IO dispatcher, skipping
     * entries without a message id. It then sends a remaining-time broadcast only when this
     * message is the first entry of the focused channel.
     */
    suspend fun updateLocation(
        message: LocationLive,
        remainingTimeMls: Long
    ) {
        message.messageId?.let { messageID ->
            withContext(Dispatchers.IO) {
                repo?.updateMessage(
                    message.channelId ?: "",
                    messageID,
                    currentLocation.latitude,
                    currentLocation.longitude
                )
            }
        }
        // The remaining-time broadcast is sent only for the first active entry of the focused
        // channel.
        val liveLocation = locationLiveList.firstOrNull { it.channelId == currentChannelId }
            ?.takeIf { it.messageId == message.messageId }
            ?: return
        Intent("ACTION_REMAINING_TIME_SHARE").also {
            // Integer division gives whole minutes, so 130000 ms is sent as 2.
            it.putExtra(EXTRA_DURATION_REMAIN, remainingTimeMls / (60 * 1000))
            LocalBroadcastManager.getInstance(this@LocationLiveService).sendBroadcast(it)
        }
    }

    /**
     * Work runs in a coroutine launched on scopeMain, so this returns before the server call
     * completes.
     */
    suspend fun stopLocation(
        message: LocationLive,
    ) {
        this.scopeMain?.launch {
            val deferred = async(Dispatchers.IO) {
                repo?.updateLocationLive(
                    message.messageId ?: return@async null,
                    false,
                    message.channelId ?: ""
                )
            }
            // The entry is removed only after the server call returns. It is looked up again by
            // message id because the list may have changed in the meantime.
            deferred.await()
            run {
                // Removes the entry for this message.
                val index = locationLiveList.indexOfFirst { it.messageId == message.messageId }
                if (index != -1) {
                    val live = locationLiveList[index]
                    locationLiveList.remove(live)

                    // The stored JSON and the stop broadcast are updated only when the entry was
                    // still in the list.
                    removeShareLocation(live)
                    Intent("ACTION_STOP_SHARE_LOCATION_LIVE").also {
                        LocalBroadcastManager.getInstance(this@LocationLiveService)
                            .sendBroadcast(it)
                    }
                }
            }
            // Stopping the last share shuts the whole service down.
            if (locationLiveList.isEmpty()) {
                this@LocationLiveService.scopeMain?.cancel()
                stopTaskShare()
            }
        }
    }

    /**
     * Reads the stored JSON, turning null or an empty string into an empty list. Each call builds
     * a new list from the stored text, so callers must save the list again after changing it.
     */
    private fun getCurrentListShareLocations(): ArrayList<LocationLive> {
        val stringListLive: String? = SharedPrefGChat.getCurrentShareLocationChannel()
        val liveListFromStore: ArrayList<LocationLive> = if (stringListLive.isNullOrEmpty()) {
            arrayListOf()
        } else {
            gson.fromJson(
                stringListLive,
                object : TypeToken<ArrayList<LocationLive>>() {}.type
            )
        }
        return liveListFromStore
    }

    init {
        // Runs at construction, before onCreate, so stored shares are present before the first
        // command.
        locationLiveList = getCurrentListShareLocations()
    }

    private fun startShareLocationForegroundService() {
        createForegroundService()
        buildLocationListener()
    }

    /**
     * One notification manager is reused across calls, and the same notification ID is passed to
     * startForeground each time.
     */
    private fun createForegroundService() {
        if (this.notificationMg == null) {
            this.notificationMg = NotificationLocationManager(this)
        }
        startForeground(
            NotificationLocationManager.ID,
            this.notificationMg!!.createNotification(
                "Đang chia sẻ hành trình"
            )
        )
    }

    /**
     * Clears any old callback first, then builds a high-accuracy request at 15-second intervals.
     * Updates start only if the device location settings check succeeds. If it fails, no listener
     * is registered.
     */
    private fun buildLocationListener() {
        removeLocationCallback()
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(
            GchatApplicationContext
                .getInstance()
                .applicationContext
        )

        this.locationRequest =
            LocationRequest.create().apply {
                interval = this@LocationLiveService.timeUpdate
                fastestInterval = this@LocationLiveService.timeUpdate
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            } ?: return

        val builder = LocationSettingsRequest
            .Builder()
            .addLocationRequest(this.locationRequest!!)

        val settingsClient: SettingsClient =
            LocationServices.getSettingsClient(
                GchatApplicationContext.getInstance().applicationContext
            )

        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            this.startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The callback is stored through also so removeLocationCallback can unregister it. Results
        // arrive on the main looper, so currentLocation and the list are touched from the main
        // thread.
        this.locationRequest?.let {
            removeLocationCallback()
            this.fusedLocationClient?.requestLocationUpdates(
                it,
                object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        result.lastLocation?.let { location ->
                            currentLocation = LatLng(location.latitude, location.longitude)
                            // Each fix first updates currentLocation, then runs the
                            // update-or-expire pass over every share.
                            updateLocationLive()
                        }
                    }
                }.also { callback -> this.locationCallback = callback },
                Looper.getMainLooper()
            )
        }
    }

    private fun removeLocationCallback() {
        this.locationCallback?.let { this.fusedLocationClient?.removeLocationUpdates(it) }
        this.locationCallback = null
    }

    /**
     * Each share is handled in its own coroutine, all using the same now. A share within its
     * duration is sent the position and the remaining milliseconds. For example, duration 15 with
     * 10 minutes elapsed gives 300000 ms. A share past its duration is stopped instead.
     */
    private fun updateLocationLive() {
        val now = Calendar.getInstance().timeInMillis
        this.locationLiveList.forEach { live ->
            this.scopeMain?.launch {
                val time = TimeUtils.convertStringToDate(live.timeCreated).time
                val diff = abs(now - time)
                if (diff <= (live.duration ?: 15) * 60 * 1000) {
                    updateLocation(live, (live.duration ?: 15) * 60 * 1000 - diff)
                } else {
                    stopLocation(live)
                }
            }
        }
    }

}
