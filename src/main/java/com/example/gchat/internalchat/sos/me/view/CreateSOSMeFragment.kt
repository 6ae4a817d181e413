/*
 * A screen for creating SOS requests: initView fills an SOSMeAdapter with entries from the view
 * model, starts loading the asset list, and wires the adapter's callbacks for the keyboard, the
 * date picker, the gallery and sending. Images picked in the gallery return through
 * onActivityResult, are resolved to file paths and are inserted into the adapter as Attachment
 * objects. A picked date goes back to the adapter as a deadline string. The ISOSMeView overrides
 * receive the outcome of a send and show a popup; on success they close the screen, and then
 * either broadcast a conversation reload or notify the callback set by newInstance.
 */
package com.example.gchat.internalchat.sos.me.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.R
import com.example.gchat.data.viewmodel.SOSMeVM
import com.example.gchat.databinding.FragmentCreateSosMeBinding
import com.example.gchat.utils.PathFileUtil
import com.example.gchat.internalchat.addmember.AddMemberViewFragment
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.ISOSMeView
import com.example.gchat.internalchat.sos.me.adapter.SOSMeAdapter
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.bradenex.base.mvvm.BaseFragment

import java.io.File
import java.util.Calendar

import kotlin.reflect.KClass

class CreateSOSMeFragment : BaseFragment<SOSMeVM, FragmentCreateSosMeBinding>(), ISOSMeView {
    override val idLayout = R.layout.fragment_create_sos_me
    /**
     * Only RC_GALLERY results are handled, and a null data intent returns early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GALLERY) {
            if (data == null) return
            // When several images are picked with EXTRA_ALLOW_MULTIPLE they arrive in clipData, so
            // it is checked first and each item's uri is resolved separately; a single pick comes
            // in data.data.
            if (data.clipData != null) {
                for (i in 0 until data.clipData!!.itemCount) {
                    getFileMetadata(data.clipData!!.getItemAt(i).uri)
                }
            } else {
                getFileMetadata(data.data)
            }
        }
    }

    /**
     * Only the data-binding variable is set here; the list and its callbacks are set up by
     * initView from onActivityCreated.
     */
    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel

    }

    override var clazz: KClass<SOSMeVM> = SOSMeVM::class
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * The safe calls make this do nothing when the fragment has no activity.
     */
    override fun hideKeyBroad() {
        val inputManager = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?

        inputManager?.hideSoftInputFromWindow(
            (view?.windowToken),
            0
        )
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling it while the keyboard is already
     * showing can hide it.
     */
    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        val inputManager = activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        inputManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun showAssetCodList(asset: List<AssetCod>) {
        adapter?.showAssetCodList(asset)
    }

    /**
     * The popup only hides the keyboard on dismiss and the screen stays open, so the user can edit
     * and send again.
     */
    override fun createFail(msg: String) {
        showPopupMessage(resources.getString(R.string.create_sos_me_title), msg){
            hideKeyBroad()
        }
    }

    /**
     * Closes the screen first and then calls callback, which is null unless the fragment came from
     * newInstance.
     */
    override fun createSOSMeForCodSuccess() {
        this.showPopupMessage(resources.getString(R.string.create_sos_me_title), "Tạo SOSMe thành công."){
            hideKeyBroad()
            back()
            callback?.onBack()
        }
    }

    /**
     * An empty channelId counts as a failure. Otherwise a local broadcast carries conversation_id
     * so that receivers in this process can reload that conversation before the screen closes.
     */
    override fun createSOSMeSuccess(channelId: String) {
        if (channelId.isNullOrEmpty()) {
            showPopupMessage(resources.getString(R.string.create_sos_me_title), "Tạo SOSMe lỗi. Vui lòng thử lại sau."){
                hideKeyBroad()
            }
        } else {
            showPopupMessage(resources.getString(R.string.create_sos_me_title), "Tạo SOSMe thành công."){
                val intent = Intent("gcall.ghtk.vn.RELOAD_CONVERSATION").putExtra(
                    "conversation_id",
                    channelId
                )
                LocalBroadcastManager.getInstance(context!!)
                    .sendBroadcast(intent)
                hideKeyBroad()
                back()
            }
        }
    }

    /**
     * Created in initView; until then it is null and every adapter?. call is skipped.
     */
    internal var adapter: SOSMeAdapter? = null
    private fun initView() {
        binding.ivCreateSOSMeBack.setOnClickListener {
            hideKeyBroad()
            back()
        }
        // The adapter's rows come from createSOSList, while getAssetCodList loads assets that
        // later arrive through showAssetCodList.
        adapter = SOSMeAdapter()
        adapter?.setAllData(viewModel.createSOSList())
        val manager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        binding.rcCreateSOSMe.layoutManager = manager
        binding.rcCreateSOSMe.adapter = adapter
        viewModel.getAssetCodList()
        // true shows the keyboard and false hides it.
        adapter?.requestShowKeyboard = {
            if (it) {
                showKeyBroad(view)
            } else {
                hideKeyBroad()
            }
        }
        // An empty or null asset list drops the request without any message.
        adapter?.actionSendSOSAssetCod = { deadline, content, subType, list ->
            if (!list.isNullOrEmpty()) {
                viewModel.createSOSMeForCOD(deadline, content, subType, list)
            }
        }
        // Both the request and the content must be non-null, or the tap does nothing.
        adapter?.actionSendSOS = { sosMeRequest, content, mediaList ->
            if (sosMeRequest != null && content != null) {
                hideKeyBroad()
                viewModel.createSOSMe(sosMeRequest, content, mediaList)
            }
        }
        adapter?.openCalendar = {
            showDatePickerDialog()
        }
        adapter?.openGallery = {
            hideKeyBroad()
            openGallery()
        }
    }

    /**
     * ACTION_PICK is limited to images, and the result returns to onActivityResult under
     * RC_GALLERY.
     */
    private fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(
            intent,
            RC_GALLERY
        )
    }

    /**
     * PathFileUtil.getPathFromUri is used from KitKat on, and getImageRealPath before it. A null
     * path is ignored silently, a missing file shows a toast, and an existing file is wrapped in
     * an Attachment and added to the adapter.
     */
    private fun getFileMetadata(uri: Uri?) {
        val path: String?
        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PathFileUtil.getPathFromUri(context, uri)
        } else {
            PathFileUtil.getImageRealPath(context!!.contentResolver, uri, null)
        }
        if (path != null) {
            val fileTmps = File(path)
            if (fileTmps.exists() ) {
                val fileObject = Attachment()
                fileObject.getInfo(fileTmps)
                adapter?.insertImage(fileObject)
            } else {
                Toast.makeText(
                    context,
                    "File không tồn tại",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The deadline is built as year-month-day with no zero padding: monthOfYear 2 and day 5 give
     * "-3-5", because monthOfYear counts from 0.
     */
    private fun showDatePickerDialog() {
        context?.let {
            val cal = Calendar.getInstance()
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]
            val dayOfMonth = cal[Calendar.DATE]
            val dialog = DatePickerDialog(
                it, { view, year1, monthOfYear, dayOfMonth1 ->
                    cal[year1, monthOfYear, dayOfMonth1, 0] = 0
                    val y = "" + year1
                    val m = "" + (monthOfYear + 1)
                    val d = "" + dayOfMonth1
                    adapter?.updateDeadline("$y-$m-$d")
                }, year, month, dayOfMonth
            )
            val dp = dialog.datePicker
            val calendar = Calendar.getInstance()
            // Setting minDate to the current time blocks past days while still allowing today.
            dp.minDate = calendar.timeInMillis
            dialog.show()
        }
    }

    /**
     * Set only through newInstance.
     */
    private var callback: AddMemberViewFragment.AddMemberFragmentCallback? = null

    companion object {
        /**
         * Matched in onActivityResult to recognise the gallery result.
         */
        private const val RC_GALLERY = 24

        fun newInstance(callback: AddMemberViewFragment.AddMemberFragmentCallback): CreateSOSMeFragment {
            val fm = CreateSOSMeFragment()
            fm.callback = callback
            return fm
        }
    }
}
