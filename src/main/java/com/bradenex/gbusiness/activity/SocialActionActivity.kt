/*
 * Builds the first fragment of a container screen from the CLASSNAME passed under FROM_BUNDLE.
 * Adding or updating a quick reply goes through AddNewQuickMessagePresenter. Any other or missing
 * value creates or edits a popular question through PopularQuestionPresenter. Quick-reply results
 * do not come back as activity results: the callbacks send local broadcasts, with models encoded
 * as JSON by Gson, so listeners must register for those action strings. A press well outside the
 * focused EditText clears its focus and hides the keyboard.
 */
package com.bradenex.gbusiness.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.ContainerActivity
import com.bradenex.base.viper.ViewFragment
import com.bradenex.gbusiness.xproject.addnew.AddNewQuickMessagePresenter
import com.bradenex.gbusiness.xproject.addnew.model.QuickAnswerModel
import com.bradenex.gbusiness.xproject.model.SubjectData
import com.bradenex.gbusiness.xproject.popularquestion.PopularQuestionPresenter
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion
import com.bradenex.utils.StringUtils
import com.google.gson.Gson

class SocialActionActivity : ContainerActivity() {

    /**
     * Read from the FROM_BUNDLE extra. Only the two quick-reply values get their own branch; both
     * popular-question values and null reach the else branch.
     */
    enum class CLASSNAME {
        ADD_QUICK_REPLY, UPDATE_QUICK_REPLY, ADD_POPULAR_QUESTION, UPDATE_POPULAR_QUESTION
    }

    /**
     * Each tab carries a fixed position that does not follow declaration order: TAB_GALLERY is
     * declared first but has position 2, so mPosition must be used rather than ordinal.
     */
    enum class TabBottom(var mPosition: Int) {
        TAB_GALLERY(2), TAB_PRODUCT_IMAGE(3), TAB_ATTACH_ORDER(0), TAB_LOCATION(1), TAB_QUICK_REPLY(4), TAB_POPULAR_QUESTION(5),
        TAB_ATTACH_PRODUCT(6);
    }
    override fun onCreateFirstFragment(): ViewFragment<*> {
        // With no extra this is null, so a plain launch opens the create-question form.
        val currentFrom = intent.getSerializableExtra(FROM_BUNDLE) as CLASSNAME?
        when(currentFrom){
            CLASSNAME.ADD_QUICK_REPLY -> {
                val subjectId = intent.getIntExtra("id", 0)
                val presenter = AddNewQuickMessagePresenter(this)
                // Type 0 is used here for adding, and type 1 in the update branch below.
                presenter.setType(0)
                presenter.setSubjectId(subjectId)
                presenter.setListener(object : AddNewQuickMessagePresenter.CallBackCreateResponse{
                    override fun onSuccess() {
                        val intent = Intent()
                        // Success is reported by broadcast rather than setResult, so the opening
                        // screen needs a local receiver for this action.
                        intent.action = "moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }

                    override fun refreshListSubject(data: SubjectData) {
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.MS_RELOAD_LIST_SUBJECT"
                        // The subject is sent as a JSON string, so receivers have to parse it back
                        // with Gson.
                        intent.putExtra("dataSubject", Gson().toJson(data))
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }
                })
                return presenter.getFragment() as ViewFragment<*>
            }
            CLASSNAME.UPDATE_QUICK_REPLY -> {
                // A parse failure is logged and replaced by an empty QuickAnswerModel, so the form
                // still opens.
                val data = try {
                    Gson().fromJson(intent.getStringExtra("data"), QuickAnswerModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    QuickAnswerModel()
                }
                // Defaults to 0. It is echoed in the update and delete broadcasts so the receiver
                // knows which list row to patch.
                val position = intent.getIntExtra("position", 0)
                val presenter = AddNewQuickMessagePresenter(this)
                presenter.setType(1)
                presenter.setQuickReponse(data, position)
                presenter.setUpdateListener(object : AddNewQuickMessagePresenter.CallBackUpdateResponse {
                    override fun onSuccess(model: QuickAnswerModel) {
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.MS_UPDATE_QUICK_REPLY_SUCCESS"
                        intent.putExtra("position", position)
                        intent.putExtra("dataUpdate", Gson().toJson(model))
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }

                    override fun onSuccessRemove(model: QuickAnswerModel) {
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.MS_DELETE_QUICK_REPLY_SUCCESS"
                        intent.putExtra("position", position)
                        intent.putExtra("dataDelete", Gson().toJson(model))
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }

                    override fun refreshListSubject(data: SubjectData) {
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.MS_RELOAD_LIST_SUBJECT"
                        intent.putExtra("dataSubject", Gson().toJson(data))
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }

                    // Unlike the other callbacks, this reload broadcast carries no extras.
                    override fun onRefreshData() {
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.MS_RELOAD_DATA"
                        LocalBroadcastManager.getInstance(this@SocialActionActivity).sendBroadcast(intent)
                    }
                })
                return presenter.getFragment() as ViewFragment<*>
            }
            else -> {
                val id = intent.getStringExtra("id")
                val pid = intent.getStringExtra("pid")
                val name = intent.getStringExtra("name")
                val messTo = intent.getBooleanExtra("messenger", false)
                val question = try {
                    Gson().fromJson(intent.getStringExtra("question"), PopularQuestion::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PopularQuestion()
                }
                val presenter = PopularQuestionPresenter(this)
                // pid and name are forwarded only when non-empty; otherwise their setters are not
                // called at all.
                if (!StringUtils.isEmpty(pid)) {
                    presenter.setPageId(pid)
                }
                if (!StringUtils.isEmpty(name)) {
                    presenter.setName(name)
                }
                presenter.setMessTo(messTo)
                // An id selects edit mode. The null check covers an absent question extra, for
                // which Gson returns null instead of throwing.
                if (!StringUtils.isEmpty(id) && question != null) {
                    presenter.setTypeAction(PopularQuestionPresenter.ACTION_UPDATE_QUESTION)
                    try {
                        // A non-numeric id such as "abc" still opens edit mode, but with question
                        // id 0.
                        presenter.setIdQuestion(Integer.parseInt(id!!))
                    } catch (e: NumberFormatException) {
                        presenter.setIdQuestion(0)
                    }
                    presenter.setCurrentQuestion(question)
                } else {
                    presenter.setTypeAction(PopularQuestionPresenter.ACTION_CREATE_NEW_QUESTION)
                }
                return presenter.getFragment() as ViewFragment<*>
            }
        }
    }

    /**
     * On each press, checks whether it lands inside an enlarged box around the focused EditText.
     * The event is then always passed on, so child views still receive the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // The box grows 500px right, 200px up and 900px down, and the left edge stays put.
                // A field at (0,100)-(300,160) therefore tolerates presses within
                // (0,-100)-(800,1060).
                outRect.right += 500
                outRect.top -= 200
                outRect.bottom += 900
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // The superclass handling is skipped, so back closes the whole activity at once.
        finish()
    }

    companion object {

        /**
         * Extra key holding the CLASSNAME that onCreateFirstFragment switches on.
         */
        const val FROM_BUNDLE = "FROM"
        /**
         * These request and result codes are not read within this class; they are for the screens
         * that start it.
         */
        const val REQUEST_CODE_CREATE_QUESTION = 883
        const val RESULT_CODE_CREATE_QUESTION = 884
        const val REQUEST_CODE_EDIT_QUESTION = 881
        const val RESULT_CODE_EDIT_QUESTION = 882
        const val RESULT_CODE_REMOVE_QUESTION = 885

    }
}
