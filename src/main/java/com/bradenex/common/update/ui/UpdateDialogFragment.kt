/*
 * Shows a non-cancelable dialog that downloads the app's APK through WorkManager and then starts
 * installing it. When AppUpdateHelper.isOUp() holds and installing unknown apps is not yet
 * allowed, onDataReady first opens the system settings page for this package, and the download
 * starts only if the permission is granted on return. The work's LiveData drives the progress bar
 * and switches the view to the installing state on success. The final result comes from
 * AppUpdateHelper.appUpdateStatus, which is observed forever from onDataReady until onDestroyView
 * removes the observer.
 */
package com.bradenex.common.update.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bradenex.common.base.R
import com.bradenex.common.base.databinding.UpdateDialogFragmentBinding
import com.bradenex.common.update.AppUpdateHelper
import com.bradenex.common.update.base.BaseVBDialogFragment

class UpdateDialogFragment :
    BaseVBDialogFragment<UpdateDialogFragmentBinding>(UpdateDialogFragmentBinding::inflate) {

    private val viewModel: UpdateDialogViewModel by viewModels()

    /**
     * Receives the final update status: a true first value shows the completion toast, a false one
     * shows the second value as a long toast, and both cases close the dialog.
     */
    private val appUpdateStatusObserver =
        Observer<Pair<Boolean, String>> {
            if (it.first) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.update_app_complete),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                with(AppUpdateHelper) { requireContext().showToastLong(it.second) }
            }
            dismissDialog()
        }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is started; the permission is checked again on return whatever the result code.
     */
    private val startRequestPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If the permission is still not granted, the dialog stays open, with only the cancel
            // button left to close it.
            if (AppUpdateHelper.isOUp() &&
                requireContext().packageManager.canRequestPackageInstalls()
            ) {
                startDownload()
            }
        }

    override fun onStart() {
        super.onStart()
        // to prevent user dismiss dialog
        isCancelable = false
    }

    override fun onViewReady() {
        binding.apply {
            icon.setImageDrawable(
                with(AppUpdateHelper) { requireContext().getAppIcon(requireContext().packageName) }
            )
            name.text = getString(R.string.app_name)
            message.text = getString(R.string.downloading_apk_message)
            version.text = getString(
                R.string.current_version_,
                with(AppUpdateHelper) { requireContext().getAppVersion().second }
            )
            // This button is the only way to close the dialog by hand, and it is hidden once
            // installation starts.
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun startDownload() {
        // Each call enqueues a new request, so every call to startDownload starts a separate
        // download.
        val id = viewModel.downloadApk(requireContext())
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(id)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // The outcome of the install is reported through
                            // appUpdateStatusObserver, which then dismisses the dialog.
                            viewModel.installApp(requireContext())
                            binding.apply {
                                progress.visibility = View.GONE
                                processInstall.visibility = View.VISIBLE
                                // INVISIBLE instead of GONE keeps the button's space in the layout
                                // while blocking cancellation during install.
                                btnCancel.visibility = View.INVISIBLE
                                message.text = getString(R.string.installing_apk_message)
                            }
                        }
                        // BLOCKED is handled the same way as a failure, so the dialog closes
                        // rather than waiting.
                        WorkInfo.State.FAILED,
                        WorkInfo.State.CANCELLED,
                        WorkInfo.State.BLOCKED -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.download_app_error),
                                Toast.LENGTH_SHORT
                            ).show()
                            dismissDialog()
                        }
                        else -> {
                            // Progress is applied only when the worker publishes WORK_TYPE as
                            // WORK_IN_PROGRESS, and a missing value becomes 0; other states, such
                            // as ENQUEUED, leave the bar unchanged.
                            if (it.progress.getString("WORK_TYPE") == "WORK_IN_PROGRESS") {
                                val progress = it.progress.getInt("WORK_PROGRESS_VALUE", 0)
                                binding.progress.progress = progress
                            }
                        }
                    }
                }
            }
    }

    override fun onDataReady() {
        // observeForever is not tied to a lifecycle, so this registration must be paired with the
        // removal in onDestroyView.
        AppUpdateHelper.appUpdateStatus.observeForever(appUpdateStatusObserver)
        // ask for the permission to install unknown apps before downloading when it is not granted yet
        if (AppUpdateHelper.isOUp() &&
            !requireContext().packageManager.canRequestPackageInstalls()
        ) {
            val intent = Intent().apply {
                action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                // For a package named com.example.app this gives "package:com.example.app", which
                // opens the settings page for this app only.
                data = Uri.parse(
                    String.format(
                        "package:%s",
                        requireContext().packageName
                    )
                )
            }
            startRequestPermission.launch(intent)
        } else {
            startDownload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal the forever observer would keep a reference to the fragment after
        // its view is gone.
        AppUpdateHelper.appUpdateStatus.removeObserver(appUpdateStatusObserver)
    }

    companion object {
        const val TAG = "UpdateDialogFragment"

        fun newInstance(): UpdateDialogFragment {
            return UpdateDialogFragment()
        }
    }
}
