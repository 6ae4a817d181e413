package com.example.gchat.services.contact

import android.content.Context
import android.os.Bundle
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.dto.ContactCustomer
import com.example.gchat.data.remote.dto.ContactRequest
import com.example.gchat.data.remote.dto.contact.ChartDataDTO
import com.example.gchat.data.remote.dto.contact.ContactOverviewDTO
import com.example.gchat.data.remote.dto.contact.FormatData
import com.example.gchat.data.repository.ContactRepositoryImpl
import com.example.gchat.internalchat.shareprofile.model.ContactDataEntity
import com.example.gchat.internalchat.shareprofile.model.ContactMS
import com.bradenex.gbusiness.utils.Utils
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UploadContactsWorkerMS(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val chatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }
    private val baseControllerV2: BaseControllerV2 = BaseControllerV2(context)
    /**
     * If this is null, the session is null and every chunk is skipped.
     */
    internal var repository: ContactRepositoryImpl? = ContactRepositoryImpl(
        baseControllerV2,
        chatDatabase
    )

    companion object {
        const val PARAM_PROGRESS = "progress"
        const val PARAM_IMPORT = "import"
        const val PARAM_TOTAL_IMPORT = "import_total"
        const val LIMIT = 50

        fun schedule(context: Context) {
            val constraints =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val builder: OneTimeWorkRequest.Builder =
                OneTimeWorkRequest.Builder(UploadContactsWorkerMS::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                    .addTag(UploadContactsWorkerMS::class.java.simpleName)

            val work = builder.build()
            WorkManager.getInstance(context).enqueue(work)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(UploadContactsWorkerMS::class.java.simpleName)
        }
    }

    override suspend fun doWork(): Result {
        // Returning failure rather than retry means the backoff below is not applied and the work
        // is not rescheduled.
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
            return Result.failure()
        }
        try {
            Timber.d("Run work manager upload contacts")
            uploadAllContacts()
            return Result.success()
        } catch (e: java.lang.Exception) {
            Timber.d("exception in doWork ${e.message}")
            return Result.failure()
        }
    }

    private suspend fun uploadAllContacts() {
        val contacts =
            chatDatabase.contactDaoMS.getFilterContacts(-1)
        val contactsInChunks = contacts.chunked(LIMIT)
        val totalImport = contacts.size
        var position = 0

        while (true) {
            val status = SharedPrefGChat.getCurrentSyncContactWorkerStatusMS()
            // A null or blank status counts as START, STOP ends the upload, and any other value
            // holds at the current chunk without advancing.
            if (status != WorkerStatus.START.value && !status.isNullOrBlank()) {
                if (status == WorkerStatus.STOP.value) {
                    return
                }
                // Any other status: keep polling until it changes
                continue
            }
            // An empty contact list ends here, so the progress division below never runs with
            // totalImport at zero.
            if (position >= contactsInChunks.size) {
                return
            }
            val pieceOfContacts = contactsInChunks[position]
            supervisorScope {
                try {
                    // Awaited at once, so each call runs on the IO dispatcher but the steps stay
                    // in sequence.
                    val session = async(Dispatchers.IO) {
                        repository?.getSession()
                    }.await()

                    session?.data?.let {
                        if (it.isNotEmpty()) {
                            val customers = pieceOfContacts.map { oldContact ->
                                ContactCustomer(
                                    tel = oldContact.phoneNumbers,
                                    name = oldContact.contactName,
                                    client_id = oldContact.id
                                )
                            }

                            // Only the first session id is sent.
                            val request = ContactRequest(sessionId = it[0], listCustomers = customers)

                            val contactResults =
                                async(Dispatchers.IO) {
                                    repository?.uploadCustomers(request)
                                }.await()

                            contactResults?.data?.let { dataMS ->
                                if (dataMS.isNotEmpty()) {
                                    // One event is logged for each contact in the chunk.
                                    for (item in pieceOfContacts) {
                                        Utils.logEventFirebase(
                                            "khach_hang_dong_bo_contact_thanh_cong",
                                            Bundle(),
                                            context
                                        )
                                    }
                                    // Contacts are marked and chart data is stored only when the
                                    // server returns non-empty data for the chunk.
                                    updateListContacts(pieceOfContacts)
                                    insertData(it[0], dataMS)
                                }
                            }

                            // With 120 contacts, the first chunk reports 50*100/120 = 41, and the
                            // third reports 150*100/120 = 125, capped to 100.
                            val progress =
                                ((position + 1) * LIMIT * 100 / totalImport).coerceAtMost(100)
                            val outputData: Data = Data.Builder()
                                .putInt(PARAM_PROGRESS, progress)
                                .putInt(PARAM_IMPORT, ((position + 1) * LIMIT).coerceAtMost(totalImport))
                                .putInt(PARAM_TOTAL_IMPORT, totalImport).build()

                            setProgress(outputData)
                        }
                    }
                } catch (e: Exception) {
                    // An error in one chunk is logged as an event and the loop carries on with the
                    // next chunk.
                    Utils.logEventFirebase(
                        "khach_hang_dong_bo_contact_loi",
                        Bundle(),
                        context
                    )
                }
            }
            // The position advances even when the chunk threw or no session came back, so that
            // chunk is not retried in this run.
            position++

            delay(100L)
        }
    }

    suspend fun insertData(sessionID: String, listData: List<ContactOverviewDTO>) {
        val listEntity = arrayListOf<ContactDataEntity>()
        val contacts = chatDatabase.contactDataMS.getAllContactsData()
        // The last stored row is the baseline merged into every item in this batch.
        val contact = if (!contacts.isNullOrEmpty()) contacts[contacts.size - 1] else null
        listData.forEach {
            val data = it.chartData?.formatData ?: return@forEach
            val newContact = if (contact != null) {
                // Parsed again for each item, so each item is merged against the same baseline.
                Gson().fromJson(contact.json, FormatData::class.java)
            } else {
                null
            }
            if (newContact != null) {
                // The gender total from both sides is the denominator for genders, channel types,
                // age ranges and repurchase rate.
                var totalNew = 0
                data.genders?.forEach { genderNew ->
                    totalNew += genderNew.value
                }
                newContact.genders?.forEach { genderOld ->
                    totalNew += genderOld.value
                }
                plusChartData(newContact.genders, data.genders, totalNew)
                plusChartData(newContact.channelTypes, data.channelTypes, totalNew)
                plusChartData(newContact.ageRanges, data.ageRanges, totalNew)
                plusChartData(newContact.cusReview, data.cusReview, -1)
                plusChartData(newContact.receivedSpeed, data.receivedSpeed, -1)
                plusChartData(newContact.verifyAddress, data.verifyAddress, -1)
                plusChartData(newContact.successRate, data.successRate, -1)
                plusChartData(newContact.spending, data.spending, -1)
                plusChartData(newContact.buyingCycle, data.buyingCycle, -1)
                plusChartData(newContact.pkgCount, data.pkgCount, -1)
                plusChartData(newContact.repurchaseRate, data.repurchaseRate, totalNew)
            }
            // Serialized after merging, so the stored row holds the combined values.
            val json = Gson().toJson(data)
            listEntity.add(ContactDataEntity(0, sessionID, json))
        }
        chatDatabase.contactDataMS.insertAll(listEntity)
    }

    /**
     * Changes newData in place. Only entries whose id appears in both lists are summed and get a
     * new ratio. For example, old 3 plus new 2 with a total of 10 gives a value of 5 and a ratio
     * of 0.5.
     */
    fun plusChartData(oldData: List<ChartDataDTO>?, newData: List<ChartDataDTO>?, total: Int) {
        var tot = total
        // -1 means the total is summed from both lists
        if (tot == -1) {
            var sum = 0
            oldData?.forEach {
                sum += it.value
            }
            newData?.forEach {
                sum += it.value
            }
            tot = sum
        }
        newData?.forEach { chartDataNew ->
            val chatNew = oldData?.find { chartDataNew.id == it.id }
            if (chatNew != null) {
                chartDataNew.value += chatNew.value
                chartDataNew.ratio = chartDataNew.value.toDouble() / tot
            }
        }
    }

    suspend fun updateListContacts(list: List<ContactMS>) {
        list.forEach {
            it.status = 1
        }
        chatDatabase.contactDaoMS.updateListContacts(list)
    }
}
