/*
 * Lets the user fill avatar slots in a three-column grid. Existing avatars come from a JSON
 * argument, and a counted number of empty slots follows them. Tapping an empty slot opens the
 * camera screen, while tapping a filled slot opens a full-image preview. A returned image sets the
 * tapped slot's status to 0 and is handed to the view model. When the view model's attachment data
 * emits, that same slot gets status 1 and the returned avatar url. currentAvatar is the state
 * shared by the click, the activity result and the observer, so each result applies to the most
 * recently tapped slot.
 */
package com.example.gchat.internalchat.uploadavatar

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.ACTION_PICK
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.example.gchat.R
import com.example.gchat.data.remote.dto.AvatarDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.viewmodel.UploadAvatarViewModel
import com.example.gchat.databinding.LayoutUploadAvatarDialogFragmentBinding
import com.example.gchat.internalchat.camera.CameraPreviewActivity
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.utils.Utils
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.EcomModels.User
import gchat.ghtk.gservice.auth.Authenticator
import java.io.File

class UploadAvatarDialogFragment :
    BaseDialogFragment<UploadAvatarViewModel, LayoutUploadAvatarDialogFragmentBinding>(),
    UploadAvatarContract.UploadAvatarView {

    override var clazz = UploadAvatarViewModel::class

    override val idLayout: Int
        get() = R.layout.layout_upload_avatar_dialog_fragment

    override fun setWidth(): Float = 1.0f

    override fun setHeight(): Float = 0.0f

    override fun doViewCreated(view: View) {
        // TypeToken keeps the generic element type, so Gson builds AvatarDTO objects rather than
        // maps; with no argument, the list stays empty.
        arguments?.getString(ATTACHMENT)?.let {
            listAvatarDTO = gson.fromJson(
                it,
                object : com.google.gson.reflect.TypeToken<ArrayList<AvatarDTO>>() {
                }.type
            )
        }

        arguments?.let {
            // A missing key makes getInt return 0, which adds no empty slots.
            mNeedAvatar = it.getInt(NEED_AVATAR)
        }
        // Runs before the observer is attached, so avatarUploadAdapter is initialised even if the
        // LiveData already holds a value and delivers it at once.
        setView()

        viewModel.attachment.observe(viewLifecycleOwner, Observer { dto ->
            currentAvatar?.let {
                it.status = 1
                it.url = dto?.avatar
                avatarUploadAdapter.notifyItemChanged(avatarUploadAdapter.attachments.indexOf(it))
            }
        })
    }

    private lateinit var avatarUploadAdapter: ListAvatarUploadAdapter
    private var mImageUri: Uri? = null
    private var mNeedAvatar = 0
    private var gson = Gson()
    private var listAvatarDTO: List<AvatarDTO> = arrayListOf()
    var imagePath = ""

    private fun showChangeAvatarBottomAction() {
        takeAPhoto()
    }

    private fun isCheckPermissionWriteData(): Boolean {
        var isOk = false
        // From Android 10 (Q) on, the write permission is not checked. On older versions without
        // it, this returns false and requests the permission, and the answer arrives in
        // onRequestPermissionsResult under MY_PERMISSIONS_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Utils.selfPermissionGranted(
                WRITE_EXTERNAL_STORAGE,
                context
            )
        ) {
            isOk = true
        } else {
            val permissions = arrayOf(WRITE_EXTERNAL_STORAGE)
            PermissionUtils.needRequestPermissions(
                activity, this, permissions,
                MY_PERMISSIONS_EXTERNAL_STORAGE
            )
        }
        return isOk
    }

    private fun getPhotoFromLibrary() {
        if (isCheckPermissionWriteData()) {
            val user: User = Authenticator.getUser()
            // Returns without opening the picker for users flagged isGroupCodAll or whose groupId
            // is 16 or 23.
            if (user.isGroupCodAll ||
                Authenticator.getUser().groupId == 16 ||
                Authenticator.getUser().groupId == 23
            ) {
                return
            }
            try {
                val intent = Intent(ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, IMG_RESULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showCameraTakeAPhoto() {
        val intent = Intent(context, CameraPreviewActivity::class.java)
        // The camera screen's result comes back to onActivityResult under CAMERA_PIC_REQUEST.
        startActivityForResult(intent, CAMERA_PIC_REQUEST)
    }

    private fun isCheckPermissionCameraTakeAPhoto(): Boolean {
        var isOk = false
        val permissions = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE)
        if (PermissionUtils.hasPermissions(context, permissions)) {
            isOk = true
        } else {
            PermissionUtils.needRequestPermissions(
                activity, this, permissions,
                MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE
            )
        }
        return isOk
    }


    private fun takeAPhoto() {
        // Needs the camera permission, and below Q also the write permission; if either is
        // missing, this returns without opening the camera and without requesting anything.
        if (Utils.selfPermissionGranted(CAMERA, context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showCameraTakeAPhoto()
            } else if (Utils.selfPermissionGranted(WRITE_EXTERNAL_STORAGE, context)) {
                showCameraTakeAPhoto()
            }
        }
    }

    private var serverMapper = ServerDataMapper()
    private fun setView() {
        serverMapper = ServerDataMapper()
        // Example: two existing avatars and mNeedAvatar 3 give five cells; with mNeedAvatar 0 the
        // range 1..0 is empty, so only the existing avatars are shown.
        val attachments = listAvatarDTO.map { serverMapper.convertAvatarDTO(it) }.toMutableList()
        // Empty slots for avatars still to be uploaded
        for (i in 1..mNeedAvatar) {
            attachments.add(Attachment())
        }

        RecyclerViewUtils.setupGridRecyclerView(context, binding.avatarRv, 3)
        avatarUploadAdapter = ListAvatarUploadAdapter(attachments) {
            // The tapped slot is recorded before the camera or preview opens, so that a later
            // activity result and upload response update this slot.
            currentAvatar = it
            if (it.url.isNullOrEmpty())
                showChangeAvatarBottomAction()
            else {
                showImage(it)
            }
        }

        // dismissAllowingStateLoss does not throw if the host state has already been saved.
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnStepConfirmAvatar.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.setAdapter(avatarUploadAdapter)
    }

    private fun showImage(it: Attachment) {
        val intent = Intent(activity, PreviewImageActivity::class.java)
        intent.putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
        intent.putExtra("KEY_URL_IMAGE", it.url)
        startActivity(intent)
    }

    private fun grabImage() {
        val imageUri = mImageUri
        if (imageUri == null) {
            DialogUtils.showErrorAlert(context, "Không đọc được dữ liệu ảnh trong máy !!!")
        } else {
            // Setting status 0 and redrawing before the upload starts lets the cell reflect the
            // pending state until the observer sets status 1.
            currentAvatar?.let {
                it.status = 0
                val indexOf = avatarUploadAdapter.attachments.indexOf(it)
                avatarUploadAdapter.notifyItemChanged(indexOf)
            }
            viewModel.uploadAvatar(File(imageUri.toString()))
        }
    }

    private var currentAvatar: Attachment? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A granted storage request retries the gallery pick, and a granted camera-and-storage
        // request opens the camera; a denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_EXTERNAL_STORAGE) {
            if (PermissionUtils.isPermissionsGranted(
                    context,
                    grantResults
                )
            ) {
                getPhotoFromLibrary()
            }
        } else if (requestCode == MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE) {
            if (PermissionUtils.isPermissionsGranted(
                    context,
                    grantResults
                )
            ) {
                showCameraTakeAPhoto()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result codes require non-null data. Any non-OK result clears mImageUri, so an
        // earlier image is not reused.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_RESULT && null != data) {
                try {
                    mImageUri = data.getData()
                    grabImage()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == CAMERA_PIC_REQUEST && null != data) {
                val resultUri = data.data
                if (resultUri != null) {
                    mImageUri = resultUri
                    grabImage()
                }
            }
        } else {
            mImageUri = null
        }
    }

    companion object {
        private const val ATTACHMENT = "ATTACHMENT"
        private const val NEED_AVATAR = "NEED_AVATAR"
        private const val CAMERA_PIC_REQUEST = 5
        private const val IMG_RESULT = 1
        const val MY_PERMISSIONS_EXTERNAL_STORAGE = 5
        const val MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE = 6

        @JvmStatic
        fun newInstance(needAvatar: Int, attachments: String): UploadAvatarDialogFragment {
            val f = UploadAvatarDialogFragment()
            val args = Bundle()
            args.putString(ATTACHMENT, attachments)
            args.putInt(NEED_AVATAR, needAvatar)
            f.arguments = args
            return f
        }
    }
}
