/*
 * Records app log events in a local DAO and uploads them in batches to a tracing endpoint.
 * insertLog builds each event from device, app-version and shop data, then overlays the event's
 * own fields from the model. pushAllLogs watches the stored list, posts it as JSON once it holds
 * at least 15 entries, and deletes the sent entries after a successful response.
 */
package com.bradenex.shoplogs.constant.data

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.constant.GUrl
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDService
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.persistence.DeviceAppFactory
import com.bradenex.shopdatabase.db.model.ShopActivedModel
import com.bradenex.shoplogs.constant.model.db.LogEvent
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.google.gson.Gson
import io.ktor.http.HttpMethod
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class LogEventRepository(
    private val logEventDao: LogEventDao,
    val context: Context,
    private val ktorClient: BasicIDService
) : ILogEventRepository {
    init {
        // Runs at construction, so it is set before pushAllLogs can send any request through this
        // client.
        ktorClient.appType = AppType.APP_SHOP_C2C
    }


    override fun getAll(): Flow<List<LogEvent>> {
        return logEventDao.getAll()
    }

    override suspend fun insert(logEvents: List<LogEvent>) {
        logEventDao.insert(logEvent = logEvents)
    }

    override suspend fun insertLog(logEventModel: LogEventModel) {
        // copy keeps the device and shop fields and replaces only the event fields; a null action
        // leaves action null.
        val logEvent = getNormalDataLogs(context).copy(
            buttonName = logEventModel.buttonName,
            buttonId = logEventModel.buttonId,
            screenId = logEventModel.screenId,
            action = logEventModel.action?.actionName,
            event = logEventModel.event,
            extraInfo = logEventModel.extraInfo
        )
        logEventDao.insert(logEvent = logEvent)
    }

    override fun pushAllLogs(): Flow<Boolean> {
        // The single false passes filterNot, so the chain always goes on to observe the stored
        // logs.
        val listLog = flowOf(false)
        return listLog.filterNot {
            it
        }.transformLatest {
            // Each new list from the DAO re-runs the steps below, and transformLatest cancels any
            // upload still running for an older list.
            emitAll(getAll())
        }.transformLatest {
            // Only push once at least 15 logs are stored
            if (it.size >= 15) emit(it)
            else emit(null)
        }.filterNotNull().transformLatest { listLog ->
            val response = (ktorClient as IClient).doRequest(
                gUrl =
                    GUrl(
                        Domain.DOMAIN_TRACING,
                        "v1/app-trackings"
                    ),
                method = HttpMethod.Post,
                body = Gson().toJson(listLog)
            )
            // Only a successful response passes the batch on; a failure emits null, which
            // filterNotNull drops, so those logs stay stored and are sent with a later list.
            if (response.isSuccess) {
                response.onSuccess { res ->
                    emit(listLog)
                }
            }
            if (response.exceptionOrNull() != null) {
                emit(null)
            }
        }.filterNotNull().filter {
            it.isNotEmpty()
        }.transformLatest {
            // Deletes only the batch that was sent, so logs inserted during the request remain for
            // the next upload.
            logEventDao.deleteLogs(it)
            emit(true)
        }.catch {

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Chuẩn bị data bắn log mỗi khi có event
     */
    private suspend fun getNormalDataLogs(context: Context): LogEvent {
        val log = LogEvent()
        // Any exception is printed and the partly filled log is still returned.
        try {
            val info: PackageInfo = context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                0
            )
            val sharePref = SharedPrefsShop.getInstance(context)
            val shopJson =
                sharePref.getString("KEY_SHOP_INFO_JSON", "")
            // A missing or empty shop JSON leaves appName, userId and shopCode at their LogEvent
            // defaults.
            if (!shopJson.isNullOrEmpty()) {
                val shopInfo: ShopActivedModel? =
                    Gson().fromJson(shopJson, ShopActivedModel::class.java)
                if (shopInfo != null) {
                    log.appName = shopInfo.shopType
                    log.userId = shopInfo.userId
                    log.shopCode = shopInfo.shopCode
                }
            }
            log.appVersion = info.versionName
            log.platformInfo = info.versionName
            log.deviceOs = "Android " + Build.VERSION.RELEASE
            log.os = 1
            // requestTime and timestamp come from two separate clock reads, so they can differ by
            // a millisecond.
            log.requestTime = Calendar.getInstance().timeInMillis.toString()
            log.timestamp = Calendar.getInstance().timeInMillis.toString()
            // Produces "manufacturer / model".
            log.deviceModel = "" + Build.MANUFACTURER + " / " + Build.MODEL
            log.deviceId = DeviceAppFactory.getDeviceID(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return log
    }

}
