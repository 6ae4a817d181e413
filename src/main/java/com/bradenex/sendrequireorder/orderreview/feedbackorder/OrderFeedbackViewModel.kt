/*
 * Drives an order-feedback screen where the user drills from top-level causes into sub-causes, and
 * then into a post office, user or complaint step, while going back restores the previous list.
 * Top-level causes and sub-causes come from the repository and are shown through a back stack of
 * list snapshots; listActions always mirrors the top snapshot and is pushed to the UI through
 * _eventlistActions. Clicks are routed by onClickAction, which pushes a new level or pops one,
 * fetches sub-causes for level 0 and sends string-keyed one-shot events for the next step.
 * setPackage and setTypeView must be called before loading, because requests, filtering and
 * messages read mPackage and typeView.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.utils.Utils
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.SingleLiveEvent
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderFeedbackViewModel @Inject constructor(
    private val repository: IReviewRepository,
    @ApplicationContext val context: Context
) : BaseViewModel(), IOrderFeedback {

    /**
     * Source of the alias sent with every cause request, the order used for post office lookups
     * and the status text in the not-applicable message; onClickAction and getListPostOffice
     * dereference it with !!.
     */
    var mPackage: PackageModel? = null
    /**
     * The list currently on screen; it is emitted to observers by reference, so it is always
     * refilled in place rather than replaced, except in backToRootActions.
     */
    var listActions: MutableList<ActionReview> = ArrayList()
    private val _eventlistActions = MutableLiveData<List<ActionReview>>()
    /**
     * Set only when the post office list is about to be shown, and read later by getListPostOffice
     * to decide whether to fetch.
     */
    private var actionReviewCurrent: ActionReview? = null
    /**
     * Cache filled by the first successful post office fetch and reused for every later call,
     * whatever action is current.
     */
    private val listPostOffices: MutableList<PostOfficeReviewModel> = ArrayList()
    var typeView = TypeView.GOOD

    /**
     * One snapshot per drill-down level; index 0 is the root cause list, and the last entry
     * matches listActions.
     */
    private val backStackActions: MutableList<MutableList<ActionReview>> = ArrayList()

    override fun getListCauseParents() {
        loading.value = true
        viewModelScope.launch {
            val param = RequestParam()
            // Root request: group parent_causes for the current package alias; the parent id is
            // not sent.
            param.addParam("group", "parent_causes")
            param.addParam("alias", mPackage?.alias)
            val resource = repository.getCause(param)
            if (resource.status == Status.SUCCESS) {
                resource.data?.run {
                    val listNew: MutableList<ActionReview> =
                        ArrayList()
                    for (cause in this) {
                        // In BAD (complaint) mode every cause is kept; in GOOD mode the cause with
                        // id "307" is dropped.
                        if (typeView == TypeView.BAD) {
                            // Root causes use their own id as idRoot and start at level 0, so
                            // sub-causes can inherit idRoot and count levels up from it.
                            listNew.add(
                                ActionReview(
                                    cause.id,
                                    cause.id,
                                    0,
                                    cause.name,
                                    cause.affectUser,
                                    cause.reasonId,
                                    cause.reviewType,
                                    cause.source
                                )
                            )
                        } else {
                            if (cause.id == "307") continue
                            listNew.add(
                                ActionReview(
                                    cause.id,
                                    cause.id,
                                    0,
                                    cause.name,
                                    cause.affectUser,
                                    cause.reasonId,
                                    cause.reviewType,
                                    cause.source
                                )
                            )
                        }
                    }
                    // A fresh root replaces any previous drill-down, so the stack ends up with
                    // exactly this one level.
                    backStackActions.clear()
                    addBackStackAction(listNew, true)
                }
            } else {
                resource.message?.let { showMessage(it) }
            }
            // Cleared on both success and failure paths; getListSubCause never touches the loading
            // flag.
            loading.value = false
        }
    }

    override fun getListSubCause(causeId: String, actionReview: ActionReview) {
        viewModelScope.launch {
            // Sub causes already loaded
            if (actionReview.listSubActions.isNotEmpty()) {
                // Sub-causes are fetched once per action; on a repeat click onClickAction has
                // already shown the cached children.
                return@launch
            }
            val param = RequestParam()
            // The employee-attitude cause skips the postoff source and parent id; id is then set
            // from actionReview.id on both paths.
            if (causeId != ID_EMPLOYEE_ATTITUDE) {
                param.put("source", "postoff")
                param.put("id", causeId)
            }
            param.addParam("source", actionReview.source)
            param.addParam("review_type", actionReview.review_type)
            param.put("id", actionReview.id)
            param.put("alias", mPackage?.alias)
            // Rating sent is 5 in GOOD mode and 1 in BAD mode.
            param.put("rate", if (typeView == TypeView.GOOD) 5 else 1)

            val resource = repository.getCause(param)
            if (resource.status == Status.SUCCESS) {
                resource.data?.run {
                    for (cause in this) {
                        // Children inherit the parent's idRoot and sit one level deeper, e.g. a
                        // level-0 parent gives level-1 items.
                        val item = ActionReview(
                            cause.id,
                            actionReview.idRoot,
                            actionReview.levelAction + 1,
                            cause.name,
                            cause.affectUser,
                            cause.reasonId
                        )
                        item.feedback_type_id = cause.feedbackTypeId
                        item.affect_cod_deliver = cause.affectCodDeliver
                        item.affect_cod_pick = cause.affectCodPick
                        item.affect_cod_return = cause.affectCodReturn
                        item.isApply = cause.apply
                        actionReview.listSubActions.add(item)
                    }
                    // listActions already holds the clicked parent, pushed by onClickAction;
                    // appending the children and replacing the top snapshot shows parent plus
                    // children as a single level.
                    listActions.addAll(actionReview.listSubActions)
                    addBackStackAction(listActions, false)
                }
            } else {
                resource.message?.let { showMessage(it) }
            }
        }
    }

    override fun eventListActions(): MutableLiveData<List<ActionReview>> = _eventlistActions
    /**
     * One-shot event carrying a string action key and the action it concerns; the observer
     * branches on the key.
     */
    private val _eventActions = SingleLiveEvent<Pair<String, ActionReview>>()


    override fun eventActions(): MutableLiveData<Pair<String, ActionReview>> = _eventActions


    /**
     * isAdd pushes a new level; false replaces the top level and needs a non-empty stack, since
     * removeLast throws on an empty list.
     */
    fun addBackStackAction(actions: List<ActionReview>, isAdd: Boolean) {
        // The input is copied first because callers often pass listActions itself, which is
        // cleared below; without the copy the snapshot would end up empty.
        val list: MutableList<ActionReview> =
            ArrayList()
        for (item in actions) {
            list.add(item)
        }
        if (isAdd) {
            backStackActions.add(list)
        } else {
            backStackActions.removeLast()
            backStackActions.add(list)
        }
        listActions.clear()
        listActions.addAll(list)
        _eventlistActions.value = listActions
    }

    /**
     * Never pops the root level, so the stack keeps at least one entry once loaded.
     */
    fun popBackStackAction() {
        // Kiểm tra xem stack có lớn hơn 1 không
        if (backStackActions.size > 1) {
            // Xóa phần tử cuối cùng của stack
            backStackActions.removeLast()

            // Xóa tất cả các phần tử cũ trong listActions và thêm các phần tử của backStack
            listActions.clear()
            // Copies the new top into listActions, so later in-place edits of listActions do not
            // change the stored snapshot.
            listActions.addAll(backStackActions.last())

            // Cập nhật LiveData với danh sách mới
            _eventlistActions.value = listActions
        }
    }

    override fun onClickAction(actionRequestObj: ActionReview) {
        // A cause that does not apply to this package is refused with a message built from its
        // content and the package status text, and nothing is pushed.
        if (!actionRequestObj.isApply) {
            val messageError = String.format(
                context.getString(R.string.format_popup_rate_disnable),
                actionRequestObj.content,
                mPackage!!.packageStatusIdText
            )
            showMessage(messageError)
            return
        }
        val idCause = actionRequestObj.id
        // A second click on a selected action acts as back: it deselects, drops any chosen post
        // office and pops one level.
        if (actionRequestObj.isSelect) {
            actionRequestObj.isSelect = false
            if (actionRequestObj.postOfficeSelected != null) {
                actionRequestObj.postOfficeSelected = null
            }
            popBackStackAction()
            _eventActions.value = Pair("ACTION_BACK_ACTION_FEEDBACK", actionRequestObj)
        } else {
            actionRequestObj.isSelect = true
            // The new level shows the clicked action followed by its cached children; for a first
            // click on a root cause the children are still empty and are filled by
            // getListSubCause.
            listActions.clear()
            listActions.add(actionRequestObj)
            val listSubActions = actionRequestObj.listSubActions
            listActions.addAll(listSubActions)
            addBackStackAction(listActions, true)
            if (actionRequestObj.levelAction == 0) {
                getListSubCause(idCause, actionRequestObj)
                return
            }
            // Post office causes, or id ID_POST_OFFICE_MESS, lead to the post office picker; this
            // action is remembered for getListPostOffice.
            if (actionRequestObj.isPostOffice || idCause == ID_POST_OFFICE_MESS) {
                actionReviewCurrent = actionRequestObj
                _eventActions.value = Pair("ACTION_SHOW_LIST_POS_FEEDBACK", actionRequestObj)
                return
            }
            if (actionRequestObj.isFragile || actionRequestObj.isReportAudit || actionRequestObj.isLostOrder) {
                _eventActions.value = Pair("ACTION_TYPE_COMPLAIN", actionRequestObj)
                return
            }
            _eventActions.value = Pair("ACTION_SHOW_LIST_USERS_FEEDBACK", actionRequestObj)
        }
    }

    /**
     * Resets to the stored root with every item deselected, then always reloads the root causes,
     * which rebuilds the stack from the response.
     */
    override fun backToRootActions() {
        if (backStackActions.size > 1) {
            // Lấy phần tử đầu tiên của backStackActions
            listActions = backStackActions[0]

            // Xóa tất cả và chỉ thêm lại phần tử đầu tiên
            backStackActions.clear()
            backStackActions.add(listActions)

            listActions.forEach {
                it.isSelect = false
            }
            _eventlistActions.value = listActions
        }
        getListCauseParents()
    }

    /**
     * Same back behaviour as clicking a selected action, but without the isApply check.
     */
    override fun backStack(actionRequestObj: ActionReview) {
        actionRequestObj.isSelect = false
        if (actionRequestObj.postOfficeSelected != null) {
            actionRequestObj.postOfficeSelected = null
        }
        popBackStackAction()
        _eventActions.value = Pair("ACTION_BACK_ACTION_FEEDBACK", actionRequestObj)
    }

    /**
     * The Gson round trip gives an independent ActionReview, so setting selection and post office
     * here leaves the instance held in earlier stack levels unchanged.
     */
    override fun selectPostOffice(it: PostOfficeReviewModel, action: ActionReview) {
        // Deep copy of the action through JSON
        val actionReview =
            Utils.getGson().fromJson(Utils.getGson().toJson(action), ActionReview::class.java)
        actionReview.isSelect = true
        actionReview.postOfficeSelected = it
        _eventActions.value = Pair("ACTION_SHOW_LIST_USERS_FEEDBACK", actionReview)
        // The copy is pushed as a one-item level, so a back step returns to the list the post
        // office was chosen from.
        addBackStackAction(mutableListOf(actionReview), true)
    }

    override fun getSizeBackstack(): Int {
        return backStackActions.size
    }

    /**
     * Emits the cache when it holds data; completes without emitting when no current action is
     * set, or when that action has an empty reason_id, a non-empty affect_user, or the mode is
     * GOOD.
     */
    override fun getListPostOffice(): Flow<List<PostOfficeReviewModel>> = flow {
        if (listPostOffices.isNotEmpty()) {
            emit(listPostOffices)
            return@flow
        }
        val current = actionReviewCurrent ?: return@flow
        if (current.reason_id.isEmpty()
            || (current.affect_user.isNotEmpty()
                    || typeView == TypeView.GOOD)
        ) {
            return@flow
        }
        // An empty string is passed as the second argument; on failure the message is shown and
        // the cache, possibly still empty, is emitted.
        val resource = repository.getPostOfficeReview(mPackage!!.order, "")
        if (resource.status == Status.SUCCESS) {
            resource.data?.let {
                listPostOffices.clear()
                listPostOffices.addAll(it)
            }
        } else {
            resource.message?.let { showMessage(it) }
        }
        emit(listPostOffices)
    }

    override fun setPackage(pkg: PackageModel?) {
        this.mPackage = pkg
    }

    override fun setTypeView(complaint: Boolean) {
        // true selects BAD (complaint) mode and false selects GOOD; this changes root filtering,
        // the sub-cause rate and post office fetching.
        typeView = if (complaint) TypeView.BAD else TypeView.GOOD
    }

    companion object {
        const val ID_SLOW_SHIPPING_PROCESS = "252"
        /**
         * Compared in onClickAction to route an action to the post office picker.
         */
        const val ID_POST_OFFICE_MESS = "329"
        /**
         * Compared in getListSubCause to leave out the postoff source and parent id parameters.
         */
        const val ID_EMPLOYEE_ATTITUDE = "31"
        const val ID_INEFFECTIVE_HANDLING = "330"

        enum class TypeView {
            GOOD, BAD;
        }
    }
}
