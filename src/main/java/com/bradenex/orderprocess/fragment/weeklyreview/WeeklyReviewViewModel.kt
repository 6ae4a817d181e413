/*
 * Loads the review options and the earlier review for a given time, builds one WeeklyReviewRoot
 * per root id, restores earlier selections, exposes the chosen root through LiveData, and later
 * sends the checked options and messages as indexed request parameters. getReview clears all
 * cached state, fills the option-text map, builds the roots from it, applies the history, then
 * calls switchOption. saveReviewOption and createReview write the typed message into the cached
 * root. createParamReview reads only roots "1" and "3" from that same map to build the request.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.`object`.review.HistoryReviewData
import com.bradenex.orderprocess.`object`.review.ReviewOption
import com.bradenex.orderprocess.`object`.review.WeeklyReviewRoot

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class WeeklyReviewViewModel(
    private val weeklyReviewRepository: WeeklyReviewRepository
) : BaseViewModel(), IWeeklyReview {

    /**
     * Root id to its option list and message; rebuilt only after both fetches in getReview
     * succeed, so earlier contents stay until then.
     */
    private val mMapReview = HashMap<String, WeeklyReviewRoot>()
    private val _weeklyReview = MutableLiveData<WeeklyReviewRoot>()
    val weeklyReview: LiveData<WeeklyReviewRoot> = _weeklyReview
    private val _optionId = MutableLiveData<String>()
    val optionId: LiveData<String> = _optionId
    private val _message = MutableLiveData<String>()
    val messageLivedata: LiveData<String> = _message
    /**
     * Option id to its display text; getMapReview reads it, so it must be filled first.
     */
    private val mMapContent = HashMap<String, String>()

    /**
     * Root id found in the history; null means getReview falls back to root "1".
     */
    private var mHistoryRootId: String? = null

    /**
     * The root is posted only if it is cached, but the id is always posted, so observers can get
     * an id with no matching root.
     */
    fun switchOption(rootId: String) {
        mMapReview[rootId]?.let { root ->
            _weeklyReview.postValue(root)
        }
        _optionId.postValue(rootId)
    }

    fun saveReviewOption(rootId: String, message: String) {
        viewModelScopeExceptionHandler.launch {
            // An unknown rootId is ignored. The root is changed in place, so the put back stores
            // the same object.
            mMapReview[rootId]?.let { root ->
                root.message = message
                mMapReview[rootId] = root
            }
        }
    }

    override fun getReview(time: String?) {
        viewModelScopeExceptionHandler.launch {
            // The two requests run one after the other in the same coroutine.
            val reviewOptionResult = weeklyReviewRepository.getReviewOption()
            val historyResult = weeklyReviewRepository.getHistoryReview(time)

            // If either call fails or returns no data, no state is cleared and nothing is posted.
            if (reviewOptionResult.status == Status.SUCCESS && historyResult.status == Status.SUCCESS) {
                val reviewOptionData = reviewOptionResult.data
                val historyReview = historyResult.data

                if (reviewOptionData != null && historyReview != null) {
                    mMapContent.clear()
                    mMapReview.clear()
                    mHistoryRootId = null

                    // Option texts must be merged before getMapReview so each ReviewOption gets
                    // its content.
                    val mapOptionData = getAllReviewOption(reviewOptionData.detail)
                    if (mapOptionData.isNotEmpty()) {
                        mMapContent.putAll(mapOptionData)
                    }
                    getMapReview(reviewOptionData.sort)

                    // History runs after the roots exist because it only updates roots already in
                    // mMapReview.
                    mapToHistoryReview(historyReview)

                    if (mHistoryRootId != null) {
                        switchOption(mHistoryRootId!!)
                    } else {
                        switchOption("1")
                    }
                }
            }
        }
    }

    private fun mapToHistoryReview(historyReview: HistoryReviewData?) {
        historyReview?.let {
            val satisfied = historyReview.satisfied
            val noSatisfied = historyReview.noSatisfied

            // noSatisfied is applied before satisfied, so when both are present mHistoryRootId
            // ends up as satisfied's review.
            noSatisfied?.let { root ->
                val reviewOptionId = root.review
                val message = root.message
                val mapReason = root.reviewDetails?.map {
                    it.key
                }
                reviewOptionId?.let {
                    mHistoryRootId = it
                    mMapReview[reviewOptionId]?.let {
                        it.message = message
                        it.listReviewOption = it.listReviewOption?.map {
                            // isCheck becomes null, not false, when reviewDetails is null. With
                            // detail keys ["a", "c"], option "a" is true and "b" is false.
                            it.isCheck = mapReason?.contains(it.reviewId)
                            it
                        }
                        mMapReview[reviewOptionId] = it
                    }
                }
            }

            satisfied?.let { root ->
                val reviewOptionId = root.review
                val message = root.message
                val mapReason = root.reviewDetails?.map {
                    it.key
                }
                reviewOptionId?.let {
                    mHistoryRootId = it
                    mMapReview[reviewOptionId]?.let {
                        it.message = message
                        it.listReviewOption = it.listReviewOption?.map {
                            it.isCheck = mapReason?.contains(it.reviewId)
                            it
                        }
                        mMapReview[reviewOptionId] = it
                    }
                }
            }
        }
    }

    private fun getMapReview(mapSortReview: HashMap<String, List<String>>?) {
        // Each option keeps the order of its id list. An id with no text gets null content.
        mapSortReview?.let {
            it.forEach { (key, value) ->
                mMapReview[key] = WeeklyReviewRoot(
                    listReviewOption = value.map {
                        val content = mMapContent[it]
                        ReviewOption(it, content)
                    }
                )
            }
        }
    }

    private fun getAllReviewOption(mapDetail: HashMap<String, HashMap<String, String>>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        mapDetail?.let {
            // The inner maps are flattened into one map; a repeated option id keeps whichever
            // value is put last.
            it.forEach {
                map.putAll(it.value.toMap())
            }
        }
        return map
    }

    fun isGoodReview(): Boolean {
        // True only when at least one option in root "1" has isCheck == true; a null isCheck
        // counts as unchecked.
        return mMapReview["1"]?.listReviewOption?.filter {
            it.isCheck == true
        }?.map {
            it.reviewId
        }.isNullOrEmpty().not()
    }

    fun isBadReview(): Boolean {
        return mMapReview["3"]?.listReviewOption?.filter {
            it.isCheck == true
        }?.map {
            it.reviewId
        }.isNullOrEmpty().not()
    }

    // Root "1" holds the good review, root "3" the bad one
    private fun createParamReview(mapReview: HashMap<String, WeeklyReviewRoot>, time: String?): RequestParam? {
        // Returns null when no option is checked in either root, even if messages were typed;
        // createReview treats that as "SELECT_REVIEW".
        val params = RequestParam()
        val goodReview = mapReview["1"]
        val badReview = mapReview["3"]
        val list = ArrayList<String?>()

        time?.let {
            // A time shorter than seven characters gets one leading "0", so "12345" becomes
            // "012345".
            if (time.length < 7) {
                params["time"] = "0$time"
            } else {
                params["time"] = time
            }
        }

        if(!goodReview?.message.isNullOrEmpty()) {
            params["good_message"] = goodReview?.message
        }

        val mapGoodReviewSelected = goodReview?.listReviewOption?.filter {
            it.isCheck == true
        }?.map {
            it.reviewId
        }

        if(!mapGoodReviewSelected.isNullOrEmpty()) {
            // rate_id[0] and rate_id[1] are set only when their root has checked options.
            params["rate_id[0]"] = "1"
            list.addAll(mapGoodReviewSelected)
        }

        if(!badReview?.message.isNullOrEmpty()) {
            params["bad_message"] = badReview?.message
        }

        val mapBadReviewSelected = badReview?.listReviewOption?.filter {
            it.isCheck == true
        }?.map {
            it.reviewId
        }

        if(!mapBadReviewSelected.isNullOrEmpty()) {
            params["rate_id[1]"] = "3"
            list.addAll(mapBadReviewSelected)
        }

        // Good ids are indexed first, then bad ones: good ["a", "b"] and bad ["c"] give
        // rate_details[0]=a, [1]=b, [2]=c.
        return if(list.isNotEmpty()) {
            list.forEachIndexed { index, s ->
                params["rate_details[$index]"] = s
            }
            params
        } else {
            null
        }
    }

    override fun createReview(
        currentRootId: String?,
        time: String?,
        message: String,
    ) {
        // The message is written synchronously, before the coroutine starts, so createParamReview
        // sees the latest text; a null or unknown currentRootId skips this.
        mMapReview.let { mapReview ->
            currentRootId?.let {
                mapReview[it]?.apply {
                    if (this.message != message) {
                        this.message = message
                        mapReview[currentRootId] = this
                    }
                }
            }
        }

        viewModelScopeExceptionHandler.launch {
            val params = createParamReview(mMapReview, time)
            if (params == null) {
                _message.postValue("SELECT_REVIEW")
                return@launch
            }
            val result = weeklyReviewRepository.createWeeklyReview(params)
            if(result.status == Status.SUCCESS) {
                _message.postValue("MESSAGE_THANKS_SHOP")
            } else {
                // On failure with no server message, nothing is posted.
                result.message?.let { message ->
                    _message.postValue(message)
                }
            }
        }
    }
}
