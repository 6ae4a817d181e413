/*
 * Drives the personal SOS request screen. Each action launches a coroutine in viewModelScope,
 * calls SOSRepository, and reports back by casting the inherited mainView to ISOSMeView, so a view
 * implementing that interface must be attached before these methods run. createSOSMe and
 * createSOSMeForCOD show a progress dialog, call the repository, dismiss the dialog, and then
 * choose a success or failure callback from a Boolean-and-message pair. getAssetCodList passes
 * assets to the view only when some are returned. createSOSList builds the category menu locally
 * as one flat list in which children point to their parent through idParent, with one branch
 * chosen by the current user's COD group flag.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.internalchat.sos.me.ISOSMeView
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.example.gchat.internalchat.sos.me.model.SOSMeType
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.auth.Authenticator

import kotlinx.coroutines.launch

/**
 * The repository is the only collaborator passed in; mainView comes from BaseViewModel and is only
 * read here, never set.
 */
class SOSMeVM(private val repo: SOSRepository) : BaseViewModel(), ISOSMeVM {
    override fun createSOSMe(
        request: SOSMeRequest, note: String, imageList: List<String>?
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and the view callbacks below are then skipped.
        viewModelScope.launch {
            (mainView as ISOSMeView).showProgressDialog(false)
            // result.first tells success and result.second is an optional message; a null message
            // reaches the view as an empty string in either branch.
            val result = repo.createSOSMe(request, note, imageList)
            (mainView as ISOSMeView).dismissProgressDialog()
            if (result.first) {
                (mainView as ISOSMeView).createSOSMeSuccess(result.second ?: "")
            } else {
                (mainView as ISOSMeView).createFail(result.second ?: "")
            }
        }
    }

    override fun getAssetCodList() {
        viewModelScope.launch {
            // A null or empty result makes no view call at all, so the view keeps whatever it
            // showed before.
            val result = repo.getAssetListForCod()
            if(!result.isNullOrEmpty()){
                (mainView as ISOSMeView).showAssetCodList(result)
            }
        }
    }

    /**
     * Unlike createSOSMe, the success callback here gets no message; only the failure path
     * forwards result.second.
     */
    override fun createSOSMeForCOD(
        deadLine: String,
        note: String,
        subType: String, assetCodList: List<AssetCod>
    ) {
        viewModelScope.launch {
            (mainView as ISOSMeView).showProgressDialog(false)
            // The four inputs go to the repository unchanged, with no checks in this method.
            val result = repo.createSOSMeAssetForCod(deadLine, note, subType, assetCodList)
            (mainView as ISOSMeView).dismissProgressDialog()
            if (result.first) {
                (mainView as ISOSMeView).createSOSMeForCodSuccess()
            } else {
                (mainView as ISOSMeView).createFail(result.second ?: "")
            }
        }
    }

    /**
     * Mutates the given request in place and returns that same instance, so each caller passes a
     * fresh SOSMeRequest to keep entries from sharing state.
     */
    private fun createRequest(sosRequest: SOSMeRequest, title: String, type: SOSMeType, id: Int?, idParent: Int?, hasChild: Boolean): SOSMeRequest {
        return sosRequest.apply {
            this.title = title
            this.type = type
            this.hasChild = hasChild
            this.idParent = idParent
            this.id = id
        }
    }

    /**
     * Each parent entry is added just before its children, so reading the list in order gives each
     * group followed by its items; a new list is built on every call.
     */
    override fun createSOSList(): MutableList<SOSMeRequest> {
        val list = mutableListOf<SOSMeRequest>()
        // Groups that have children use small ids (0 to 11 here), while child entries use ids of
        // 15 and up; a group id and a child id only meet at the nested 49 node below.
        val recruitmentParentId = 0
        list.add(createRequest(SOSMeRequest(), "Tuyển dụng/ Đào tạo", SOSMeType.PARENT, recruitmentParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Tuyển dụng/ Đề xuất đào tạo", SOSMeType.CHILD, 15, recruitmentParentId, false))
        list.add(createRequest(SOSMeRequest(), "Tuyển dụng/ Giới thiệu Nhân sự", SOSMeType.CHILD, 23, recruitmentParentId, false))

        val contractParentId = 1
        list.add(createRequest(SOSMeRequest(), "Hồ sơ, Hợp đồng, Ký quỹ, ATM", SOSMeType.PARENT, contractParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Thông tin hợp đồng", SOSMeType.CHILD, 19, contractParentId, false))
        list.add(createRequest(SOSMeRequest(), "Tài khoản ngân hàng (ATM)", SOSMeType.CHILD, 20, contractParentId, false))
        list.add(createRequest(SOSMeRequest(), "Ký quỹ", SOSMeType.CHILD, 21, contractParentId, false))
        list.add(createRequest(SOSMeRequest(), "Hồ sơ nhân viên", SOSMeType.CHILD, 58, contractParentId, false))

        val taxParentId = 2
        list.add(createRequest(SOSMeRequest(), "Thuế/BHXH/Công đoàn", SOSMeType.PARENT, taxParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "BHXH/ BHYT", SOSMeType.CHILD, 22, taxParentId, false))
        list.add(createRequest(SOSMeRequest(), "Thuế", SOSMeType.CHILD, 55, taxParentId, false))
        list.add(createRequest(SOSMeRequest(), "Người phụ thuộc", SOSMeType.CHILD, 56, taxParentId, false))
        list.add(createRequest(SOSMeRequest(), "Công đoàn", SOSMeType.CHILD, 57, taxParentId, false))

        val equipmentParentId = 3
        list.add(createRequest(SOSMeRequest(), "Máy móc/Thiết bị/Tài sản", SOSMeType.PARENT, equipmentParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Đồng phục", SOSMeType.CHILD, 24, equipmentParentId, false))
        // The user is read on every call, so the list matches whoever is signed in when it is
        // built.
        val user = Authenticator.getUser()
        // COD group users get a nested equipment category with an extra request option
        if (user.isGroupCod) {
            // Example: for a COD user, id 49 becomes a CHILD of group 3 with hasChild true. A
            // second entry with id 49 and idParent 49, plus an entry with id -1, then sit under
            // it, giving three levels. Other users get a single leaf 49 under group 3.
            list.add(createRequest(SOSMeRequest(), "Máy móc/Thiết bị/Tài sản", SOSMeType.CHILD, 49, equipmentParentId, true))
            list.add(createRequest(SOSMeRequest(), "Máy móc/Thiết bị/Tài sản" ,SOSMeType.CHILD, 49, 49, false))
            list.add(createRequest(SOSMeRequest(), "Đề xuất cấp phát trang thiết bị", SOSMeType.CHILD, -1, 49, false))
        } else {
            list.add(createRequest(SOSMeRequest(), "Máy móc/Thiết bị/Tài sản", SOSMeType.CHILD, 49, equipmentParentId, false))
        }

        // A PARENT with hasChild false and an id outside the group range, such as 53, is a
        // category that is selected directly and has no children.
        list.add(createRequest(SOSMeRequest(), "Acme's Care", SOSMeType.PARENT, 53, null, false))

        val spaceParentId = 5
        list.add(createRequest(SOSMeRequest(), "Không gian/ Cơ sở vật chất kho", SOSMeType.PARENT, spaceParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "An ninh/ Bảo vệ", SOSMeType.CHILD, 66, spaceParentId, false))
        list.add(createRequest(SOSMeRequest(), "Vệ sinh/ Lao công", SOSMeType.CHILD, 67, spaceParentId, false))
        list.add(createRequest(SOSMeRequest(), "Cơ sở vật chất kho", SOSMeType.CHILD, 68, spaceParentId, false))

        val docParentId = 6
        list.add(createRequest(SOSMeRequest(), "Văn bản/Tài liệu/Hệ thống/App nội bộ", SOSMeType.PARENT, docParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Văn bản/ Tài liệu", SOSMeType.CHILD, 63, docParentId, false))
        list.add(createRequest(SOSMeRequest(), "Hệ thống/ App nội bộ", SOSMeType.CHILD, 64, docParentId, false))

        list.add(createRequest(SOSMeRequest(), "Đóng góp, cải tiến", SOSMeType.PARENT, 61, null, false))

        val attendanceParentId = 8
        list.add(createRequest(SOSMeRequest(), "Công/Phép/Tăng ca/Xin nghỉ", SOSMeType.PARENT, attendanceParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Thôi việc", SOSMeType.CHILD, 37, attendanceParentId, false))
        list.add(createRequest(SOSMeRequest(), "Nghỉ phép/ Nghỉ chế độ", SOSMeType.CHILD, 38, attendanceParentId, false))
        list.add(createRequest(SOSMeRequest(), "Chấm công/ Tăng ca", SOSMeType.CHILD, 40, attendanceParentId, false))
        list.add(createRequest(SOSMeRequest(), "Nghỉ khác", SOSMeType.CHILD, 54, attendanceParentId, false))

        val evaluateParentId = 9
        list.add(createRequest(SOSMeRequest(), "Đánh giá nhân viên/Thưởng/Phạt", SOSMeType.PARENT, evaluateParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Thưởng/ Phạt", SOSMeType.CHILD, 33, evaluateParentId, false))
        list.add(createRequest(SOSMeRequest(), "F star - Đánh giá nhân viên", SOSMeType.CHILD, 59, evaluateParentId, false))

        val blockUserParentId = 10
        list.add(createRequest(SOSMeRequest(), "Tài khoản bị khóa (dùng cho App bị khóa)", SOSMeType.PARENT, blockUserParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "SOS nghỉ việc", SOSMeType.CHILD, 47, blockUserParentId, false))
        list.add(createRequest(SOSMeRequest(), "Tạm khoá", SOSMeType.CHILD, 60, blockUserParentId, false))

        val paymentParentId = 11
        list.add(createRequest(SOSMeRequest(), "Lương/Phụ cấp", SOSMeType.PARENT, paymentParentId, null, true))
        list.add(createRequest(SOSMeRequest(), "Cách tính lương/ KPIs", SOSMeType.CHILD, 31, paymentParentId, false))
        list.add(createRequest(SOSMeRequest(), "Cấp bậc/ Phụ cấp", SOSMeType.CHILD, 32, paymentParentId, false))
        list.add(createRequest(SOSMeRequest(), "Thanh toán/ Bổ sung lương", SOSMeType.CHILD, 35, paymentParentId, false))
        list.add(createRequest(SOSMeRequest(), "Phạt bồi hoàn", SOSMeType.CHILD, 43, paymentParentId, false))

        // Like 53 and 61 above, these childless parents carry their ids, 30 and 26, directly
        // instead of a group id.
        list.add(createRequest(SOSMeRequest(), "Thắc mắc/Đề xuất khác", SOSMeType.PARENT, 30, null, false))
        list.add(createRequest(SOSMeRequest(), "Khiếu nại gửi Ban Giám Đốc", SOSMeType.PARENT, 26, null, false))

        // The caller gets a MutableList it may reorder or filter; later calls are not affected
        // because each call builds its own list.
        return list
    }
}
