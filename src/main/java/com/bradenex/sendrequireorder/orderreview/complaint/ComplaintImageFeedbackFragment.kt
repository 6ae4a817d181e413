/*
 * Shows a screen where the user attaches photos and a note to a package review or complaint, sends
 * it after a confirmation, and can delete an existing complaint. The package and the chosen action
 * arrive as Gson JSON in the fragment arguments; they are decoded in setupViews and handed to the
 * view model along with the complaint flag. The view model holds the image paths, note,
 * description and current complaint. The fragment forwards picked images, deletions and typed text
 * to it, and redraws from its LiveData streams. The adapter must be built before subcribeObserver
 * runs, because the path observer dereferences imageAdapter with !!.
 */
package com.bradenex.sendrequireorder.orderreview.complaint

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.adapter.AddImageAdapter
import com.bradenex.sendrequireorder.databinding.ComplaintImageFeedbackFragmentBinding
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ComplaintImageFeedbackFragment : Hilt_ComplaintImageFeedbackFragment<ComplaintImageFeedbackFragmentBinding, ComplaintImageFeedbackViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes while
     * the fragment exists.
     */
    override val mViewModel: ComplaintImageFeedbackViewModel by viewModels()
    private var imageAdapter: AddImageAdapter? = null
    private var mPackageInfo: PackageModel? = null
    private var actionSelected: ActionReview? = null
    /**
     * Assigned only by newInstance; if it is null, closing the success dialog does nothing because
     * of the safe call.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. Only RESULT_OK is read, so a cancelled picker leaves the
     * image list as it was.
     */
    private val mStartForResultImage: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val images = ImagePicker.getImages(result.data)
            // Only file paths reach the view model; the adapter changes later, when eventListPaths
            // emits.
            mViewModel.addImages(images.map { it.path })
        }
    }

    override fun getLayoutId(): Int = R.layout.complaint_image_feedback_fragment

    override fun setupViews(view: View) {
        arguments?.run {
            // If a key is missing or decoding yields null, the matching let below skips its view
            // model setter.
            val packageJson = getString(KEY_PACKAGE, "")
            val actionJson = getString(KEY_ACTION, "")
            // getBoolean falls back to false when the key is absent.
            val isComplaint = getBoolean(KEY_IS_COMPLAINT)
            val gson = Gson()
            mPackageInfo = gson.fromJson(packageJson, PackageModel::class.java)
            actionSelected = gson.fromJson(actionJson, ActionReview::class.java)
            mPackageInfo?.let { mViewModel.setPackage(it) }
            actionSelected?.let { mViewModel.setActionSelect(it) }
            mViewModel.setTypeView(isComplaint)
        }
        // Order matters: the adapter exists before the observers attach, and getListComplaint is
        // requested last so its result reaches live observers.
        setupViews()
        setupEvents()
        subcribeObserver()
        mViewModel.getListComplaint()
    }

    private fun setupViews() {
        removeFocusForAllView()
        // Keeps the complaint panel hidden until eventComplaint delivers a non-null complaint.
        goneAllViewActions()
        initCrashImageList()
    }

    private fun initCrashImageList() {
        imageAdapter = AddImageAdapter(requireContext())
        RecyclerUtils.setupHorizontalRecyclerView(
            requireContext(),
            dataBinding.rvImage
        )
        imageAdapter?.mCallback = object : AddImageAdapter.ICallbackListener {
            override fun deleteItem(position: Int, path: String) {
                // Only the position is passed on; the view model's list is the source of truth and
                // comes back through eventListPaths.
                mViewModel.removeImage(position)
            }

            override fun showImage(position: Int, path: String) {
                val dialogFragment: DialogFragment =
                    ShowImageLogDialogFragment.newInstance(ArrayList(imageAdapter!!.mItems), path)
                showDialogFragment(dialogFragment)
            }

            override fun onAddItem() {
                doClickViewCamera()
            }
        }
        dataBinding.rvImage.setAdapter(imageAdapter)
    }

    private fun doClickViewCamera() {
        // Opens a flat gallery of images only, with a camera tile; the result comes back through
        // mStartForResultImage.
        ImagePicker.create(this)
            .folderMode(false)
            .includeVideo(false)
            .showCamera(true)
            .theme(R.style.CustomImagePickerTheme)
            .start(mStartForResultImage)
    }

    private fun subcribeObserver() {
        mViewModel.eventListPaths().observe(viewLifecycleOwner) {
            // Each emission is passed whole to refreshList rather than applied as a single change.
            imageAdapter!!.refreshList(it)
        }
        mViewModel.eventDescription().observe(viewLifecycleOwner) {
            dataBinding.txtTitleUploadImage.text = it
        }
        mViewModel.eventComplaint().observe(viewLifecycleOwner) { complaintModel ->
            if (complaintModel == null){
                dataBinding.viewKieunai.visibility = View.GONE
                dataBinding.textTimeKN.text = ""
                dataBinding.textTitleKN.text = ""
                return@observe
            }
            dataBinding.viewKieunai.visibility = View.VISIBLE
            dataBinding.textTitleKN.text = "Khiếu nại: ${complaintModel.desc}"
            // Reparses created from the year-first pattern with seconds and shows it as hours and
            // minutes followed by day-month-year.
            dataBinding.textTimeKN.text = DateTimeUtils.formatDate(
                complaintModel.created,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm dd-MM-yyyy"
            )
        }
        mViewModel.eventComplaint().observe(viewLifecycleOwner) { complaint ->
            if (complaint == null){
                dataBinding.viewKieunai.visibility = View.GONE
                dataBinding.textTimeKN.text = ""
                dataBinding.textTitleKN.text = ""
                return@observe
            }
            dataBinding.viewKieunai.visibility = View.VISIBLE
            dataBinding.textTitleKN.text = "Khiếu nại: ${complaint.desc}"
            dataBinding.textTimeKN.text = DateTimeUtils.formatDate(
                complaint.created,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm dd-MM-yyyy"
            )
        }
        mViewModel.eventNote().observe(viewLifecycleOwner) {
            // setText fires the TextWatcher below, so updateNote receives this same text back.
            dataBinding.edtFeedback.setText(it)
        }
        mViewModel.eventSuccess().observe(viewLifecycleOwner) {
            // Only a true value opens the success dialog; false values are ignored.
            if (it){
                showSuccessMessage("Yayy!!!", getString(R.string.notify_rating_success), DialogMessageGchatAction("Đóng") {
                    onFinish?.invoke()
                })
            }
        }
    }

    private fun setupEvents() {
        // saveRates runs only when the right-hand confirm button is pressed; the left button just
        // closes the popup.
        dataBinding.btnSave.setOnClickListener {
            showConfirmPopup("Thông báo", "Bạn có chắc chắn muốn gửi đánh giá này ?", "Đóng", "Xác nhận", object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    mViewModel.saveRates()
                }

                override fun onClickLeftAction() {
                }
            })
        }
        dataBinding.btnRemove.setOnClickListener {
            showConfirmPopup("Thông báo", "Bạn có muốn xóa khiếu nại này không ?", "Đóng", "OK", object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    // Each emitted pair carries a success flag first and a message second. Only a
                    // true flag shows the message, and closing that dialog reloads the complaint
                    // list so the panel reflects the deletion. A false flag gives the user no
                    // feedback.
                    mViewModel.removeComplaimt().onEach {
                        if (it.first) {
                            showSuccessMessage("Thông báo", it.second, DialogMessageGchatAction("Đóng") { mViewModel.getListComplaint()}
                            )
                        }
                    }.launchIn(mViewModel.viewModelScope)
                }

                override fun onClickLeftAction() {
                }
            })
        }
        dataBinding.edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every change, typed or set from eventNote, sends the full current text to
                // updateNote.
                mViewModel.updateNote(s.toString())
            }

        })
    }

    /**
     * Public, so callers outside the fragment can also hide the complaint panel.
     */
    fun goneAllViewActions() {
        dataBinding.viewKieunai.visibility = View.GONE
    }
    companion object {
        const val KEY_PACKAGE = "KEY_PACKAGE"
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_IS_COMPLAINT = "KEY_IS_COMPLAINT"
        @JvmStatic
        fun newInstance(pkg: PackageModel, isComplaint: Boolean, action: ActionReview, onCallBack: () -> Unit): ComplaintImageFeedbackFragment {
            val bundle = Bundle().apply {
                putString(KEY_PACKAGE, Gson().toJson(pkg))
                putString(KEY_ACTION, Gson().toJson(action))
                putBoolean(KEY_IS_COMPLAINT, isComplaint)
            }
            return ComplaintImageFeedbackFragment().apply {
                arguments = bundle
                this.onFinish = onCallBack
            }
        }
    }
}
