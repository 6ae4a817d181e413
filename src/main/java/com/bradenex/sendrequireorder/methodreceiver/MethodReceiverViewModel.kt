/*
 * Holds one request's receive-method choice and sends it to the repository. getListMethod loads
 * the methods for mAlias into methodStateFlow. The caller then sets the selection flags and,
 * through setPostOfficeSelect or setLockerSelect, the chosen post office or locker.
 * editMethodReceiver turns those flags into a code and adds the matching details. Success goes out
 * on a one-event flow, and failure goes through showError.
 */
package com.bradenex.sendrequireorder.methodreceiver

import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.model.MethodModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import java.util.ArrayList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MethodReceiverViewModel @Inject constructor(val repository : IRequestRepository) : BaseViewModel() {
  var isSelectDeliver: Boolean = false

  var isSelectLocker: Boolean = false

  var isSelectReceiver: Boolean = false

  var mOrder: String = ""

  var mAlias: String = ""

  var mPackage: PackageModel = PackageModel()

  var postOfficeSelected : PostOfficeModel = PostOfficeModel()

  var lockSelected : LockerModel = LockerModel()

  /**
   * Starts empty and is replaced whole on each successful fetch.
   */
  private val _methodStateFlow : MutableStateFlow<ArrayList<MethodModel>> = MutableStateFlow(arrayListOf())
  val methodStateFlow : StateFlow<ArrayList<MethodModel>>
    get() = _methodStateFlow

  /**
   * With no replay and a one-slot buffer, tryEmit does not suspend, and late subscribers miss
   * earlier messages.
   */
  private val _checkCallAPIEditShareFlow : MutableSharedFlow<String> = MutableSharedFlow(0, 1)
  val checkCallAPIEditStateFlow : SharedFlow<String> = _checkCallAPIEditShareFlow.asSharedFlow()

  fun getListMethod() {
    viewModelScopeExceptionHandler.launch {
      val response = repository.getListMethod(mAlias)
      when(response.status) {
        Status.SUCCESS -> {
          // A null body is treated as an empty list rather than as an error.
          val method = response.data ?: arrayListOf()
          _methodStateFlow.value = method
        }
        else -> {
          showError(response.message ?: "")
        }
      }
    }
  }

  fun editMethodReceiver() {
    // The flags are checked in the order deliver, receiver, locker, so the first one set wins. For
    // example, deliver and locker both true gives "1". With no flag set, the code stays empty.
    var methodReceive = ""
    if (isSelectDeliver) {
      methodReceive = "1"
    } else if (isSelectReceiver) {
      methodReceive = "2"
    } else if (isSelectLocker) {
      methodReceive = "3"
    }

    viewModelScopeExceptionHandler.launch {
      // Cleared in both result branches below.
      loading.value = true

      val request = RequestParam()
      request.addParam("feedback_type_id", "274")
      request.addParam("alias", mAlias)
      request.addParam("method_receive", methodReceive)
      // Only locker and post-office choices add fields, and the locker fields come from
      // setLockerSelect.
      if (methodReceive == "3") {
        request.addParam("cabinet_id", lockSelected.cabinetId)
        request.addParam("cabinet_name", lockSelected.name)
        request.addParam("station_id", lockSelected.stationId)
      } else if (methodReceive == "2") {
        request.addParam("desc_po_id", postOfficeSelected.id)
      }
      val response = repository.editMethodReceiver(request)
      when(response.status) {
        Status.SUCCESS -> {
          loading.value = false
          _checkCallAPIEditShareFlow.tryEmit(response.message ?: "")
        }
        else -> {
          loading.value = false
          showError(response.message ?: "")
        }
      }
    }
  }

  /**
   * Copies only the name and id into a fresh model that replaces the previous selection.
   */
  fun setPostOfficeSelect(method: MethodModel) {
    val postOfficeModel = PostOfficeModel()
    postOfficeModel.name = method.postOfficeName
    postOfficeModel.id = method.postOfficeId
    postOfficeSelected = postOfficeModel
  }

  /**
   * Fills exactly the three fields that editMethodReceiver sends for a locker.
   */
  fun setLockerSelect(methodModel: MethodModel) {
    val model = LockerModel()
    model.cabinetId = methodModel.cabinetId
    model.name = methodModel.cabinetName
    model.stationId = methodModel.cabinetStationId
    lockSelected = model
  }
}
