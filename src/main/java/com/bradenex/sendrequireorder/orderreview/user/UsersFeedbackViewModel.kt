/*
 * Backs a screen where a user rates an order's delivery, either as a positive review or as a
 * complaint, and can tip a COD courier. The host must call setPackage, setTypeView and
 * setActionSelect first, because most other methods read the package and the chosen action with
 * !!. Complaints, affected users, post offices and tips are loaded into private state and then
 * pushed to LiveData or returned as flows. Selection is kept in isSelected flags on the model
 * objects themselves. saveRates builds its request from all this state through isValidateData,
 * while tipCOD sends the tip separately with SOTP headers through a callback-based repository.
 */
package com.bradenex.sendrequireorder.orderreview.user

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.dto.CheckOTPRequest
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.orderprocess.`object`.TipObj
import com.bradenex.sendrequireorder.model.UserReviewModel
import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.TipCodRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.utils.DeviceFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences

import javax.inject.Inject

/**
 * Hilt injects the review and request repositories, the wallet repository and the application
 * context; views drive the class through the IUsersFeedback contract.
 */
@HiltViewModel
class UsersFeedbackViewModel @Inject constructor(
    private val repository: IReviewRepository,
    private val repositoryVote: IRequestRepository,
    private val fancyRepository: IFancyRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel(), IUsersFeedback {
    /**
     * isValidateData compares the chosen action's id against these cause ids. In TypeView, GOOD
     * sends rate 5 and BAD sends rate 1.
     */
    companion object {
        const val ID_SLOW_SHIPPING_PROCESS = "252"
        const val ID_EMPLOYEE_ATTITUDE = "31"
        const val ID_INEFFECTIVE_HANDLING = "330"
        const val ID_POST_OFFICE_MESS = "329"
        enum class TypeView {
            GOOD,
            BAD
        }
    }

    /**
     * Starts as GOOD and is changed by setTypeView; it gates complaint and post-office loading,
     * tip visibility and the rate value.
     */
    private var typeView = TypeView.GOOD
    /**
     * Set by setActionSelect; it must be non-null before any method that dereferences it with !!,
     * including every tip check.
     */
    private var actionReviewCurrent: ActionReview? = null
    private var mPackage: PackageModel? = null
    /**
     * Set by updatePostOfficeSelected; getListUser needs it for post-office actions, and
     * isValidateData needs it when the action is a post-office one.
     */
    private var postOfficeSelected: PostOfficeReviewModel? = null

    //region List bưu cục
    private val listPostOffices: MutableList<PostOfficeReviewModel> = ArrayList()
    //endregion
    //region Complaint
    private val _eventComplaint = MutableLiveData<ComplaintModel>()
    /**
     * Keeps the last loaded complaint so removeComplaimt can send its reasonId; resetting
     * _eventComplaint does not clear it.
     */
    private var complaintSelected: ComplaintModel? = null
    //endregion
    //region User
    private val listUser = mutableListOf<UserReviewModel>()
    /**
     * Receives listUser itself, so observers hold the same mutable list that later loads clear and
     * refill.
     */
    private val _eventListUser = MutableLiveData<List<UserReviewModel>>()
    //endregion
    //region Tips
    private var tipSelected: TipObj? = null
    /**
     * Filled once by getListTips; selectTip changes the isSelected flags of these shared objects
     * in place.
     */
    private val listTips: MutableList<TipObj> = mutableListOf()
    private val _eventTipSelected = MutableLiveData<TipObj>()
    private val _eventListTips = MutableLiveData<List<TipObj>>()
    private val _eventUpdateViewTip = MutableLiveData<Boolean>()
    /**
     * Only tipCOD's success callback posts to it, and only the value true; failures go through
     * processError instead.
     */
    val tipCodStatus = MutableLiveData<Boolean>()
    /**
     * Custom-amount entry that is always appended last to listTips; its value starts at 0.0 until
     * setValueTipOrther changes it, so choosing it without an amount fails isValidateTipCOD.
     */
    var tipObjOther = TipObj("Khác", 2, 0.0)
    //endregion
    //region Note
    private var note = ""
    private val _eventNote = MutableLiveData<String>()
    //endregion

    override fun getListComplaint() {
        // Clears the previous complaint first, so observers see null both while a load runs and
        // when a guard below skips the load.
        _eventComplaint.value = null
        loading.value = true
        viewModelScope.launch {
            // Three guards skip the request and reset loading: the action has no reason_id, the
            // action names affected users, or the review is positive.
            if (actionReviewCurrent!!.reason_id.isEmpty()) {
                loading.value = false
                return@launch
            }
            if (actionReviewCurrent!!.affect_user.isNotEmpty()) {
                loading.value = false
                return@launch
            }
            if (typeView == TypeView.GOOD) {
                loading.value = false
                return@launch
            }
            // On SUCCESS with data, the complaint becomes both the emitted value and
            // complaintSelected; on failure, any message is shown and nothing is stored.
            val res =
                repository.getListComplaint(mPackage!!.id, actionReviewCurrent!!.reason_id)
            if (res.status == Status.SUCCESS) {
                res.data?.let {
                    _eventComplaint.value = it
                    complaintSelected = it
                }
            } else {
                res.message?.let {
                    showMessage(it)
                }
            }
            loading.value = false
        }
    }

    override fun eventComplaint(): MutableLiveData<ComplaintModel> {
        return _eventComplaint
    }

    override fun eventListUsers(): MutableLiveData<List<UserReviewModel>> {
        return _eventListUser
    }

    @ExperimentalCoroutinesApi
    override fun getListUser(actionReview: ActionReview) {
        // Loading is turned on before the coroutine starts, so every early return inside it must
        // turn loading off again.
        loading.value = true
        viewModelScope.launch {
            if (actionReview.affect_user.isEmpty()) {
                loading.value = false
                return@launch
            }
            val param = RequestParam()
            // Post-office actions need a station; if none is chosen, the request is skipped
            // silently.
            if (actionReview.isPostOffice) {
                if (postOfficeSelected == null) {
                    loading.value = false
                    return@launch
                }
                param.put("station_id", postOfficeSelected!!.id)
            }
            param.put("type", actionReview.affect_user)
            param.put("cause_id", actionReview.id)
            param.put("alias",  mPackage!!.alias)
            // A successful response with data replaces listUser entirely; null data leaves the
            // previous users in place.
            val res = repository.getListUserReview(param)
            if (res.status == Status.SUCCESS) {
                res.data?.let {
                    listUser.clear()
                    listUser.addAll(it)
                    _eventListUser.value = listUser
                }
            } else {
                res.message?.let {
                    showMessage(it)
                }
            }
            loading.value = false
        }
    }

    @ExperimentalCoroutinesApi
    override fun getListPostOffice(): Flow<List<PostOfficeReviewModel>> {
        return flow {
            // Once the list is loaded, later collections emit the cached list without a request,
            // even if the action or view type has changed since.
            if (listPostOffices.isNotEmpty()) {
                emit(listPostOffices)
                return@flow
            }
            // These guards match getListComplaint, but here the flow completes without emitting,
            // so collectors receive nothing.
            if (actionReviewCurrent!!.reason_id.isEmpty()) {
                return@flow
            }
            if (actionReviewCurrent!!.affect_user.isNotEmpty()) {
                return@flow
            }
            if (typeView == TypeView.GOOD) {
                return@flow
            }
            // On failure the message is shown but the cached list, possibly empty, is still
            // emitted.
            val res = repository.getPostOfficeReview(mPackage!!.order, "")
            if (res.status == Status.SUCCESS) {
                res.data?.let {
                    listPostOffices.clear()
                    listPostOffices.addAll(it)
                }
            } else {
                res.message?.let {
                    showMessage(it)
                }
            }
            emit(listPostOffices)
        }
    }

    override fun getPostOfficeSelected(): PostOfficeReviewModel? {
        return postOfficeSelected
    }

    override fun updatePostOfficeSelected(postOffice: PostOfficeReviewModel) {
        postOfficeSelected = postOffice
    }

    @ExperimentalCoroutinesApi
    override fun getListTips(): Flow<List<TipObj>> {
        return flow {
            // Built on first collection only: four fixed amounts from 5000 to 20000, then the
            // shared tipObjOther, five entries in all.
            if (listTips.isEmpty()) {
                listTips.add(TipObj("5K", 0, 5000.0))
                listTips.add(TipObj("10K", 0, 10000.0))
                listTips.add(TipObj("15K", 0, 15000.0))
                listTips.add(TipObj("20K", 0, 20000.0))
                listTips.add(tipObjOther)
            }
            emit(listTips)
        }
    }

    override fun eventUpdateTips(): MutableLiveData<TipObj> {
        return _eventTipSelected
    }

    override fun eventListTips(): MutableLiveData<List<TipObj>> {
        return _eventListTips
    }

    @ExperimentalCoroutinesApi
    override fun removeComplaimt(): Flow<Pair<Boolean, String>> {
        return flow {
            loading.value = true
            // Needs a complaint loaded earlier by getListComplaint. It emits exactly one pair,
            // with the server message or a default text, and shows the message on failure before
            // emitting false.
            val res = repository.removeComplaint(mPackage!!.id, complaintSelected!!.reasonId)
            if (res.status == Status.SUCCESS) {
                emit(Pair(true, res.message ?: "Thành công"))
            } else {
                res.message?.let {
                    showMessage(it)
                }
                emit(Pair(false, res.message ?: "Lỗi"))
            }
            loading.value = false
        }
    }

    @ExperimentalCoroutinesApi
    override fun removeRateUser(user: UserReviewModel): Flow<Pair<Boolean, String>> {
        return flow {
            loading.value = true
            // Uses the package order and the current action id, while complaint removal uses the
            // package id.
            val res = repository.removeRateUser(user.id, mPackage!!.order, actionReviewCurrent!!.id)
            if (res.status == Status.SUCCESS) {
                emit(Pair(true, res.message ?: "Thành công"))
            } else {
                res.message?.let {
                    showMessage(it)
                }
                emit(Pair(false, res.message ?: "Lỗi"))
            }
            loading.value = false
        }
    }
    /**
     * Selection is read from each user's isSelected flag, so this call only recomputes whether the
     * tip view shows.
     */
    override fun selectUser(user: UserReviewModel) {
        isCheckShowViewTip()
    }

    fun checkSotpStatus(): Flow<Boolean> {
        // Loading turns on when the flow is built, not when it is collected, and turns off after
        // each result. A failed Result emits false instead of throwing.
        loading.value = true
        return flowFromSuspend {
            val data = CheckOTPRequest(
                DeviceAppFactory.getDeviceID(context),
                GHTKSharePreferences.getString("KEY_APP_VERSION")
            )
            repositoryVote.checkStatusOtp(data)
        }.transformLatest { result ->
            if (result.isSuccess) {
                result.getOrThrow().let {
                    emit(it)
                }
            } else {
                emit(false)
            }
            loading.value = false
        }
    }

    override fun setPackage(pkg: PackageModel) {
        mPackage = pkg
    }

    override fun setTypeView(complaint: Boolean) {
        // true means a complaint (BAD).
        this.typeView = if (complaint) TypeView.BAD else TypeView.GOOD
    }

    override fun setActionSelect(action: ActionReview) {
        this.actionReviewCurrent = action
    }

    override fun isCheckShowViewTip() {
        // The tip view shows only when the action affects a COD leg, the review is positive and at
        // least one user is selected.
        _eventUpdateViewTip.value =
            isShowTipCOD() && typeView == TypeView.GOOD && getListUserSelected().isNotEmpty()
    }

    override fun eventUpdateViewTip(): MutableLiveData<Boolean> {
        return _eventUpdateViewTip
    }

    override fun isComplaint(): Boolean {
        return typeView == TypeView.BAD
    }

    @ExperimentalCoroutinesApi
    override fun saveRates(): Flow<Pair<Boolean, String>> {
        return flow {
            // If validation fails, the flow ends before loading is set and without emitting;
            // isValidateData has already shown the reason.
            val param = isValidateData() ?: return@flow
            loading.value = true
            val data = repositoryVote.sendRequest(param)
            if (data.status == Status.SUCCESS) {
                emit(Pair(true, data.message ?: "Thành công"))
            } else {
                // A missing error code is passed to processError as 0.
                processError(
                    data.code ?: 0,
                    data.message ?: "",
                    true
                )
                emit(Pair(false, data.message ?: "Lỗi"))
            }
            loading.value = false
        }
    }

    override fun setValueTipOrther(money: Long) {
        // Changes the shared object in place, so listTips and tipSelected see the new amount when
        // this entry is selected.
        tipObjOther.value = money.toDouble()
    }

    override fun selectTip(tipObj: TipObj) {
        // Toggles the tip. With 5K selected, tapping 10K clears every flag, sets 10K and makes it
        // tipSelected; tapping 10K again turns it off and tipSelected becomes null. Both branches
        // republish the list.
        tipObj.isSelected = !tipObj.isSelected
        tipSelected = if (tipObj.isSelected) {
            for (obj in listTips) {
                obj.isSelected = false
            }
            tipObj.isSelected = true
            _eventListTips.value = listTips
            tipObj
        } else {
            _eventListTips.value = listTips
            null
        }
        _eventTipSelected.value = tipSelected
    }

    override fun updateNote(text: String) {
        note = text
    }

    override fun eventNote(): MutableLiveData<String> {
        return _eventNote
    }

    override fun isHasTipCOD(): Boolean {
        return isShowTipCOD() && tipSelected != null
    }

    override fun isValidateTipCOD(): Boolean {
        // Passes when the action affects no COD leg or no tip is chosen. Otherwise the amount must
        // be above 0 and at most 100000 (a custom 150000 fails), and a user must be selected.
        if (isShowTipCOD()) {
            tipSelected?.let {
                if (it.value <= 0L) {
                    showMessage("Vui lòng chọn số tiền bạn muốn tip cho COD")
                    return false
                }

                if (it.value > 100000L) {
                    showMessage("Tiền tip tối đa là 100.000đ")
                    return false
                }

                if (getUserTip() == null) {
                    showMessage("Vui lòng chọn COD bạn muốn tip")
                    return false
                }
            }

        }
        return true
    }

    private fun isValidateData(): RequestParam? {
        val param = RequestParam()
        param.addParam("alias", mPackage!!.alias)
        // A positive review sends rate 5; a complaint sends rate 1.
        if (typeView == TypeView.GOOD) {
            param.put("rate", 5)
        } else {
            param.put("rate", 1)
        }
        // Nội dung
        param.addParam("content", note)
        // Nguyên nhân
        if (actionReviewCurrent!!.levelAction > 0) {
            // The cause and affected user are sent only when the action's levelAction is above 0.
            param.addParam("cause_ids[0]", actionReviewCurrent!!.id)
            param.addParam("affect_user", actionReviewCurrent!!.affect_user)
        }
        // Loại phản hồi
        param.addParam("feedback_type_id", actionReviewCurrent!!.feedback_type_id)
        // COD selected
        val listUserSelected = ArrayList(getListUserSelected())
        // user_ids lists the selected users' ids in listUser order; it is left out when nobody is
        // selected.
        if (listUserSelected.size > 0) {
            val listId = arrayListOf<String?>()
            for (user in listUserSelected) {
                listId.add(user.id)
            }
            param.addParam("user_ids", listId)
        }
        // update data bưu cục
        if (actionReviewCurrent!!.isPostOffice || actionReviewCurrent!!.id == "329") {
            // Post-office actions, or id "329" (equal to ID_POST_OFFICE_MESS), require a station
            // and add affect_user "postoff". They return here and skip the reason check below.
            postOfficeSelected?.let {
                param.addParam("station_id", it.id)
                param.addParam("affect_user", "postoff")
            } ?: run {
                showMessage("Vui lòng chọn Bưu cục !")
                return null
            }
            return param
        }

        val idCheck = actionReviewCurrent!!.id
        // For these three causes, a level-0 action is refused until a more specific reason is
        // picked.
        if (actionReviewCurrent!!.levelAction == 0 && idCheck in listOf(ID_EMPLOYEE_ATTITUDE, ID_SLOW_SHIPPING_PROCESS, ID_INEFFECTIVE_HANDLING)) {
            showMessage("Vui lòng chọn lý do !")
            return null
        }

        return param
    }

    override fun getUserTip(): UserReviewModel? {
        val listUserSelected = ArrayList(getListUserSelected())
        // The first selected user in listUser order receives the tip.
        return if (listUserSelected.size > 0) {
            listUserSelected[0]
        } else {
            null
        }
    }

    private fun getListUserSelected(): List<UserReviewModel> {
        // Builds a new list on each call from the isSelected flags.
        val data = mutableListOf<UserReviewModel>()
        for (user in listUser) {
            if (user.isSelected) {
                data.add(user)
            }
        }
        return data
    }

    private fun isShowTipCOD(): Boolean {
        // True exactly when getParamCOD returns a non-empty leg.
        if (getParamCOD() == "pick") return true
        if (getParamCOD() == "deliver") return true
        if (getParamCOD() == "return") return true
        return false
    }

    private fun getParamCOD(): String {
        // The first true flag wins, in the order pick, deliver, return; an action flagged both
        // deliver and return gives "deliver".
        if (actionReviewCurrent!!.affect_cod_pick) return "pick"
        if (actionReviewCurrent!!.affect_cod_deliver) return "deliver"
        if (actionReviewCurrent!!.affect_cod_return) return "return"
        return ""
    }

    override fun tipCOD(context: Context, sotp: String) {
        // Reads tipSelected with !!, so a tip must be chosen first; isHasTipCOD reports that. The
        // headers combine stored SOTP preferences, the device id and the sotp argument.
        setLoading(true)
        val headers = HashMap<String, String>()
        headers["x-sotp-app"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_APP_NAME)
        headers["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
        headers["x-sotp-version"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_VERSION)
        headers["x-sotp"] = sotp
        headers["x-sotp-transaction-id"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_TRANSACTION_ID)

        // onSuccess posts with postValue, so it may be called from any thread; errors are passed
        // to processError with the message shown.
        val response : IServiceCallback<Boolean> = object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                setLoading(false)
                tipCodStatus.postValue(true)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message ?: "", true)
            }
        }
        // If no package is set, toString turns the null alias into the text "null". The price is
        // cut to a whole Long.
        val alias = mPackage?.alias.toString()
        val type = getParamCOD()
        val price = tipSelected!!.value
        fancyRepository.tipCod(headers, TipCodRequest(alias, type, price.toLong()), response)

    }

    fun getContentTipCOD(codObj: UserReviewModel): String {
        // Builds the confirmation text for the COD leg, with the courier's name and the formatted
        // tip amount. The three leg texts need tipSelected; any other leg gets a generic question.
        val type = getParamCOD()
        return when(type) {
            "pick"-> {
                "Bạn muốn gửi đánh giá cùng tiền tip cho COD Lấy - ${codObj.fullname} : ${Utils.formatMoney(tipSelected!!.value)}đ ?"
            }
            "deliver" -> "Bạn muốn gửi đánh giá cùng tiền tip cho COD Giao - ${codObj.fullname} : ${Utils.formatMoney(tipSelected!!.value)}đ ?"
            "return" -> "Bạn muốn gửi đánh giá cùng tiền tip cho COD Trả - ${codObj.fullname} : ${Utils.formatMoney(tipSelected!!.value)}đ ?"
            else ->  "Bạn muốn gửi đánh giá cùng tiền tip cho COD ?"
        }
    }
}
