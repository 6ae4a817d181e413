/*
 * Holds the collaborator QR screen's state. initData publishes the given model through
 * collaboratorQrModel, then renders the model's url into a bitmap published through qrCode. Both
 * values are set with setValue, so initData must run on the main thread. qrCode has no value until
 * a call produces a bitmap.
 */
package com.brilatia.collaborator.ui.collaborator.qr

import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilatia.collaborator.data.model.domain.CollaboratorQrModel
import com.brilatia.collaborator.di.CollaboratorRepository
import com.brilatia.collaborator.utils.convertQrCode
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class CollaboratorQrViewModel @Inject constructor(
    private val collaboratorRepository: CollaboratorRepository
) : BaseViewModel() {

    private val _collaboratorQrModel = MutableLiveData<CollaboratorQrModel>()
    val collaboratorQrModel: LiveData<CollaboratorQrModel> = _collaboratorQrModel

    private val _qrCode = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap> = _qrCode

    fun initData(collaboratorQrModel: CollaboratorQrModel) {
        this._collaboratorQrModel.value = collaboratorQrModel
        // convertQrCode can return null. Only color2 is overridden, with a light grey, and its
        // other parameters keep their defaults.
        val bitmap = collaboratorQrModel.url.convertQrCode(
            color2 = Color.parseColor("#F9F9F9")
        )
        // If no bitmap is produced, qrCode keeps its previous value (none on the first call),
        // while the model is still published.
        bitmap?.let {
            this._qrCode.value = it
        }
    }
}
