/*
 * Keeps the state of a screen that files a complaint with images about a package and sends it as a
 * review. The state is the package, the chosen action, the good or bad type, the note and the
 * picked image paths, and LiveData exposes it to observers. setPackage and setActionSelect must
 * run before getListComplaint, removeComplaimt or saveRates, because those methods dereference
 * that state with !!. saveRates validates the state into a RequestParam, uploads the images, adds
 * the uploaded URLs and sends the request through repositoryVote. getListComplaint stores the
 * fetched complaint as complaintSelected, and removeComplaimt reads it.
 */
package com.bradenex.sendrequireorder.orderreview.complaint

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.SingleLiveEvent
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ComplaintImageFeedbackViewModel @Inject constructor(
    private val repository: IReviewRepository,
    internal val repositoryVote: IRequestRepository,
    @ApplicationContext val context: Context,
) :
    BaseViewModel(),
    IComplaintFeedback {
    /**
     * isValidateData checks the action id against these; TypeView records whether the screen rates
     * good or bad.
     */
    companion object {
        const val ID_INEFFECTIVE_HANDLING = "330"
        const val ID_POST_OFFICE_MESS = "329"
        const val ID_EMPLOYEE_ATTITUDE = "31"
        const val ID_SLOW_SHIPPING_PROCESS = "252"
        enum class TypeView{GOOD, BAD}

    }
    private var mPackage : PackageModel? = null
    private var actionReviewCurrent: ActionReview? = null
    private var note: String = ""
    private val _eventNote: MutableLiveData<String> = MutableLiveData(note)

    /**
     * Holds the last complaint fetched; each getListComplaint call resets it to null first.
     */
    private var _eventComplaint: MutableLiveData<ComplaintModel?> = MutableLiveData()
    private var complaintSelected: ComplaintModel? = null

    override fun getListComplaint() {
        // Cleared up front so observers see no stale complaint while the request runs or when
        // nothing is fetched.
        _eventComplaint.value = null
        loading.value = true
        viewModelScope.launch {
            // Complaints are only loaded for a bad review of a reason without an affected user
            if (actionReviewCurrent!!.reason_id.isNotEmpty() &&
                actionReviewCurrent!!.affect_user.isEmpty()) {
                // A GOOD type skips the request, so loading must be cleared here before the early
                // return.
                if (typeView == TypeView.GOOD) {
                    loading.value = false
                    return@launch
                }

                val response =
                    repository.getListComplaint(mPackage!!.id, actionReviewCurrent!!.reason_id)
                if (response.status == Status.SUCCESS) {
                    // A success with null data leaves the event null and complaintSelected
                    // unchanged from before.
                    response.data?.let {
                        _eventComplaint.value = it
                        complaintSelected = it
                    }
                } else {
                    response.message?.let { showMessage(it) }
                }
                loading.value = false
            } else {
                loading.value = false
            }
        }
    }

    override fun eventComplaint(): MutableLiveData<ComplaintModel?> = _eventComplaint

    private val _eventDescription: MutableLiveData<String> = MutableLiveData()
    override fun eventDescription(): MutableLiveData<String> = _eventDescription

    /**
     * The flow is cold, so the delete request runs on each collect and emits one pair: the success
     * flag plus the server message or a fallback text. It needs complaintSelected, which only a
     * successful getListComplaint sets.
     */
    override fun removeComplaimt(): Flow<Pair<Boolean, String>> = flow {
        loading.value = true
        val response = repository.removeComplaint(mPackage!!.id, complaintSelected!!.reasonId)
        if (response.status == Status.SUCCESS) {
            response.data?.let {
            }

            emit(Pair(true, response.message ?: "Thành công"))
        } else {
            response.message?.let { showMessage(it) }
            emit(Pair(false, response.message ?: "Lỗi"))
        }
        loading.value = false
    }

    override fun setPackage(pkg: PackageModel) {
        mPackage = pkg
    }

    /**
     * The description is chosen in order: an audit report wins over a lost order, and every other
     * action gets the damaged-goods prompt.
     */
    override fun setActionSelect(action: ActionReview) {
        actionReviewCurrent = action
        if (action.isReportAudit()) {
            _eventDescription.value = "Vui lòng đính kèm thông tin đối soát sai để Acme hỗ trợ tốt hơn"
        } else {
            if (action.isLostOrder()) {
                _eventDescription.value = "Vui lòng chọn hình ảnh hàng hóa (nếu có)"
            } else {
                _eventDescription.value = "Vui lòng chọn hình ảnh hàng hóa bị hỏng, vỡ"
            }

        }
    }

    /**
     * Stays GOOD until setTypeView(true) sets BAD, which gives rate 1 in isValidateData and lets
     * getListComplaint fetch.
     */
    private var typeView: TypeView = TypeView.GOOD
    override fun setTypeView(complaint: Boolean) {
        typeView = if (complaint) {
            TypeView.BAD
        } else {
            TypeView.GOOD
        }
    }

    private val listPaths: MutableList<String> = mutableListOf()
    /**
     * The LiveData holds the same list instance as listPaths, so addImages and removeImage
     * re-assign the value after mutating to notify observers.
     */
    private val _eventlistPaths: MutableLiveData<List<String>> = MutableLiveData(listPaths)
    override fun saveRates() {
        // On invalid input isValidateData has already shown a message, so nothing is uploaded.
        val validateData = isValidateData() ?: return
        loading.value = true
        FileUploadUtils.uploadFiles(listPaths, context, object : ICallbackUploadFiles {
            override fun onFinished(result: List<FileUploadDTO>) {
                val listPath: MutableList<String> = mutableListOf()
                for ( i in result) {
                    listPath.add(i.url)
                }

                // For example, two uploaded files add upload_img[0] and upload_img[1] in the order
                // of the upload result.
                for (index in result.indices) {
                    validateData.addParam("upload_img[$index]", result[index].url)
                }

                // The rest runs on Main so that the LiveData value assignments and the request
                // start on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    // With no uploaded URL the request is not sent; only the loading indicator is
                    // cleared.
                    if (listPath.isEmpty()) {
                        loading.value = false
                        return@launch
                    }
                    val response = repositoryVote.sendRequest(validateData)
                    if (response.status == Status.SUCCESS) {
                        _eventSuccess.value = true
                    } else {
                        // A missing code is passed as 0 and a missing message as an empty string.
                        processError(
                            response.code ?: 0,
                            response.message ?: "",
                            showErrorDialog = true
                        )
                    }
                    loading.value = false
                }
            }

            // On an upload failure no request is sent.
            override fun onError(msg: String) {
                showMessage(msg)
                loading.value = false
            }

        })

    }

    override fun addImages(paths: List<String>) {
        listPaths.addAll(paths)
        _eventlistPaths.value = listPaths
    }

    override fun eventListPaths(): MutableLiveData<List<String>> {
        return _eventlistPaths
    }

    override fun removeImage(position: Int) {
        // position must be a valid index into listPaths, or removeAt throws
        // IndexOutOfBoundsException.
        listPaths.removeAt(position)
        _eventlistPaths.value = listPaths
    }

    override fun updateNote(text: String) {
        note = text
    }

    override fun eventNote(): MutableLiveData<String> = _eventNote

    internal val _eventSuccess = SingleLiveEvent<Boolean>()
    override fun eventSuccess(): SingleLiveEvent<Boolean> = _eventSuccess

    /**
     * Builds the review params from the alias, a rate of 5 for GOOD or 1 for BAD, and the note. It
     * returns null after showing a message when no image is picked, or when a level-0 action has
     * one of three listed ids. For example, levelAction 0 with id "31" gives null, while
     * levelAction 2 adds cause_ids[0] and affect_user.
     */
    fun isValidateData() : RequestParam? {
        val param = RequestParam()
        param.addParam("alias", mPackage?.alias)
        if (typeView == TypeView.GOOD) {

            param.put("rate", 5)
        } else {
            param.put("rate", 1)
        }

        param.addParam("content", note)

        if (listPaths.isEmpty()) {

            if (actionReviewCurrent!!.isReportAudit()) {
                showMessage("Vui lòng chọn ảnh khiếu nại")
            } else {
                showMessage("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ")
            }

            return null
        }

        // The cause and the affected user are added only for a positive levelAction, and
        // feedback_type_id is added for every level.
        actionReviewCurrent!!.let {
            if (it.levelAction > 0) {
                param.addParam("cause_ids[0]", it.id)
                param.addParam("affect_user", it.affect_user)
            }

            param.addParam("feedback_type_id", it.feedback_type_id)

            if (it.levelAction == 0) {
                when (it.id) {
                    ID_EMPLOYEE_ATTITUDE, ID_SLOW_SHIPPING_PROCESS, ID_INEFFECTIVE_HANDLING -> {
                        showMessage("Vui lòng chọn lý do !")
                        return null
                    }
                }
            }

            return param
        }
    }

}
