/*
 * Holds the state of a poll-creation screen and sends the finished poll to a PollRepository. Two
 * default settings, multiple choice and add option, are built lazily and both start disabled.
 * createPoll runs the repository call in a coroutine and reports the returned Poll or an error
 * through optional callbacks. The expiry is read from the mutable timeExpire fields only when that
 * coroutine runs, so they must be set before createPoll is called.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.AdjustPollType
import com.example.gchat.data.model.Poll
import com.example.gchat.data.repository.poll.PollRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

class CreatePollMessageVM(private val repo: PollRepository) : BaseViewModel(),
    ICreatePollVM {

    @set:JvmName("setAdjustPollList")
    var adjustPollList_2: ArrayList<AdjustPoll>? = null

    // Builds the default poll settings the first time they are requested
    override val adjustPollList: List<AdjustPoll>
        get() {
            // An empty list is rebuilt as well, so setting an empty list restores the defaults,
            // while a non-empty list set from outside is returned unchanged.
            if (adjustPollList_2 == null || adjustPollList_2!!.isEmpty()) {
                adjustPollList_2 = arrayListOf()
                val context = GchatApplicationContext.getInstance().applicationContext
                adjustPollList_2?.add(
                    AdjustPoll().apply {
                        this.type = AdjustPollType.MULTIPLE_CHOICE
                        this.enable = false
                        this.name = context.resources.getString(R.string.multiple_selection_poll)
                    }
                )
                adjustPollList_2?.add(AdjustPoll().apply {
                    this.type = AdjustPollType.ADD_OPTION
                    this.enable = false
                    this.name = context.resources.getString(R.string.enable_add_option)
                })
                return adjustPollList_2!!
            }
            return adjustPollList_2!!
        }

    override fun createPoll(
        subject: String,
        optionList: List<String>,
        adjustList: List<AdjustPoll>?,
        onResult: ((Poll) -> Unit)?,
        onError: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // A null settings list is sent as an empty one, and the expiry string is passed on
            // even when it is null.
            val resource = repo.createPoll(
                subject, optionList, adjustList
                    ?: arrayListOf(), timeExpire.getExpireTimePoll()
            )
            // Success depends only on data being non-null, and onError runs before the message is
            // shown.
            if (resource.data != null) {
                onResult?.invoke(resource.data!!)
            } else {
                onError?.invoke()
                showError(resource.message ?: "")
            }
        }
    }

    var isShowFromBottom: Boolean = false

    var timeExpire = TimeExpire()

    /**
     * The fields go to Calendar.set, so month is zero-based and hour uses the 24-hour clock; the
     * all-zero defaults name year 0, which gives null.
     */
    class TimeExpire {
        var year: Int = 0
        var month: Int = 0
        var day: Int = 0
        var hour: Int = 0
        var minute: Int = 0

        // Returns null when the chosen time is not later than the current minute
        fun getExpireTimePoll(): String? {
            val currentTime = Calendar.getInstance().apply {
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val expireTime = Calendar.getInstance().apply {
                set(year, month, day, hour, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // For example, at 10:30 a chosen 10:30 gives null, and 10:31 gives that time with
            // seconds set to 00.
            return if (currentTime.timeInMillis < expireTime.timeInMillis) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                dateFormat.format(expireTime.time)
            } else {
                null
            }
        }
    }
}
