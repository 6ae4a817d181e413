/*
 * Copies device contacts into a local database through WorkManager. The companion enqueues a
 * one-time request that needs a network connection, and cancels work by the same tag. doWork runs
 * only while the app is in the foreground. Each run calls clearAllContacts, records a START status
 * and reads the contacts changed since the stored timestamp. It then saves a new timestamp and
 * inserts the contacts converted by toMSModel.
 */
package com.example.gchat.services.contact

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.internalchat.shareprofile.contact.ContactsHelper
import com.example.gchat.internalchat.shareprofile.model.Contact
import com.example.gchat.internalchat.shareprofile.model.ContactMS
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.AppUtils
import java.util.concurrent.TimeUnit
import timber.log.Timber

class InsertContactsWorkerMS(val context: Context, params: WorkerParameters): CoroutineWorker(context, params) {

     private val chatDatabase by lazy { GchatDatabase.getInstance(context) }

     override suspend fun doWork(): Result {
          // A run started while the app is in the background returns failure without touching the
          // database or preferences.
          if(!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
               return Result.failure()
          }

          return try {
               try{
                    Timber.d("Run work manager upload contacts")
                    chatDatabase.contactDataMS.clearAllContacts()

                    SharedPrefGChat.saveCurrentSyncContactWorkerStatusMS(WorkerStatus.START.value)

                    // If contentResolver is null, contacts stays null, nothing is inserted and the
                    // run still succeeds; only the values of the returned map are kept.
                    val contacts = context.contentResolver?.run {
                         ContactsHelper(this).getAllContacts(SharedPrefGChat.getLastUpdateContactTimestampMS()).values
                    }

                    // The new timestamp is saved before the insert, so the next run reads from
                    // this moment even if insertAll then throws.
                    SharedPrefGChat.saveLastUpdateContactMS(System.currentTimeMillis())

                    contacts?.let { chatDatabase.contactDaoMS.insertAll(it.map { it.toMSModel() }) }
                    Result.success()
               }catch (e: Exception) {
                    Timber.d("exception in doWork ${e.message}")
                    Result.failure()
               }
          } catch (e: Exception) {
               Timber.d("exception in doWork ${e.message}")
               Result.failure()
          }
     }

     companion object {
          fun schedule(context: Context) {
               val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

               val workManager = WorkManager.getInstance(context)
               val builder = OneTimeWorkRequestBuilder<InsertContactsWorkerMS>()
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)

               val request = builder
                    .addTag(InsertContactsWorkerMS::class.java.simpleName)
                    .build()
               // This is a plain enqueue, not unique work, so each schedule call adds another
               // request under the same tag.
               workManager.enqueue(request)
          }

          fun cancel(context: Context) {
               val workManager = WorkManager.getInstance(context)
               // This literal must equal the class simple name used as the tag in schedule, or
               // nothing is cancelled.
               workManager.cancelAllWorkByTag("InsertContactsWorkerMS")
          }
     }

     /**
      * Arguments are positional, so their order must follow the ContactMS constructor parameters.
      */
     fun Contact.toMSModel(): ContactMS {
          return ContactMS(
               this.id,
               this.avatar,
               this.email,
               this.contactName,
               this.ghtkName,
               this.phoneNumbers,
               this.status,
               this.username,
               this.userid,
               this.used
          )
     }

}
