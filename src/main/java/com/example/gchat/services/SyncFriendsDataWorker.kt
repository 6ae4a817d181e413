/*
 * Downloads the user's friend list from the server in pages and stores each friend, plus any
 * embedded user, in the local Room database. schedule queues a one-time request that needs a
 * network connection and carries a tag, which cancel uses to stop it. Every loop pass rebuilds its
 * request from the current local friend table, so the next page's cursor comes from rows written
 * by the previous page. A shared-preference flag picks the direction: during a first sync it pages
 * with "before", otherwise with "after". A fully successful run records the sync time and resets
 * that flag.
 */
package com.example.gchat.services

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ListFriendRepositoryImpl
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.AppUtils
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SyncFriendsDataWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    companion object {
        /**
         * Page size. A page with exactly this many items is taken to mean more pages may follow.
         */
        const val LIMIT = 100
        /**
         * Progress key. Its value is 100 while pages remain, or after an error, and 1000 after the
         * last page.
         */
        const val PARAM_PROGRESS = "progress"

        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workerBuilder = OneTimeWorkRequest.Builder(SyncFriendsDataWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag("SyncFriendsDataWorker")
            val workerRequest = workerBuilder.build()
            WorkManager.getInstance(context).enqueue(workerRequest)
        }

        fun cancel(context: Context) {
            // Cancels every request with this tag, including the run that calls it from
            // getRequestParams.
            WorkManager.getInstance(context).cancelAllWorkByTag("SyncFriendsDataWorker")
        }
    }

    private val chatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }

    private val serverDataMapper by lazy {
        ServerDataMapper()
    }

    private val baseControllerV2 =
        BaseControllerV2(context)

    /**
     * Built when the worker is constructed, so it forces the lazy chatDatabase to open right away.
     */
    private var repository: ListFriendRepositoryImpl? =
        ListFriendRepositoryImpl(chatDatabase, baseControllerV2)


    override suspend fun doWork(): Result {
        // Ends with failure at once when the app is not in the foreground; no request is sent.
        if (!AppUtils.isAppOnForeground(context)) {
            return Result.failure()
        }

        return try {
            Timber.d("Run work manager sync all friend data")
            syncAllFriends()
            // Reached even if the loop stopped on an error status, because that path throws
            // nothing.
            SharedPrefGChat.saveLastSyncContact(System.currentTimeMillis())
            SharedPrefGChat.saveCurrentSyncContactWorkerId("")
            // Clears the first-sync mode, so the next run pages forward with "after".
            SharedPrefGChat.saveInitFirstSyncFriend("false")
            Result.success()
        } catch (e: Exception) {
            Timber.d("exception in doWork ${e.message}")
            Result.failure()
        }
    }

    private suspend fun getRequestParams(): RequestParam {
        val friendDao = chatDatabase.friendDao
        val listFriendLocal = friendDao.getAllFriends()

        // An empty table starts a first sync; this request then carries only "limit".
        if (listFriendLocal.isEmpty()) {
            SharedPrefGChat.saveInitFirstSyncFriend("true")
        }

        if (listFriendLocal.isNotEmpty()) {
            // Asks to cancel the tagged work when the row that would supply the cursor has no
            // lastActionTime.
            if (SharedPrefGChat.getInitFirstSyncFriend() == "true") {
                if (listFriendLocal.last().lastActionTime.isNullOrEmpty()) {
                    cancel(context)
                }
            } else {
                if (listFriendLocal.first().lastActionTime.isNullOrEmpty()) {
                    cancel(context)
                }
            }
        }

        // During the first sync page backwards from the oldest friend, otherwise fetch newer ones
        return RequestParam().apply {
            addParam("limit", LIMIT)
            if (listFriendLocal.isNotEmpty()) {
                if (SharedPrefGChat.getInitFirstSyncFriend() == "true") {
                    if (!listFriendLocal.last().lastActionTime.isNullOrEmpty()) {
                        addParam("before", listFriendLocal.last().lastActionTime)
                    }
                } else {
                    if (!listFriendLocal.first().lastActionTime.isNullOrEmpty()) {
                        addParam("after", listFriendLocal.first().lastActionTime)
                    }
                }
            }
        }
    }

    private suspend fun syncAllFriends() {
        var hasMore = true
        while (hasMore) {
            val reqParam = getRequestParams()
            val response = repository?.getListFriends(
                param = reqParam,
            )
            if (response?.status == Status.SUCCESS) {
                // For example, 100 items keeps paging, while 37 items or an empty list stops the
                // loop.
                hasMore = !response.data.isNullOrEmpty() && response.data?.size == LIMIT
                response.data?.run {
                    val listFriends = map {
                        serverDataMapper.convertFriendDtoToFriendEntity(it)
                    }

                    val listUser =
                        mapNotNull {
                            // A friend without userDTO still gets a friend row but adds no user
                            // row.
                            it.userDTO?.let { dto -> serverDataMapper.convertUserDtoToUserEntity(dto) }
                        }

                    chatDatabase.userDao.insertAll(
                        listUser,
                    )
                    chatDatabase.friendDao.insertFriends(
                        listFriends,
                    )
                }
                setProgress(
                    Data.Builder()
                        .put(
                            PARAM_PROGRESS,
                            if (hasMore) 100 else 1000,
                        ).build(),
                )
            } else if (response?.status == Status.ERROR) {
                // An error reports progress 100 and ends the loop without throwing.
                setProgress(
                    Data.Builder()
                        .put(
                            PARAM_PROGRESS,
                            100,
                        ).build(),
                )
                hasMore = false
            }
        }
    }
}
