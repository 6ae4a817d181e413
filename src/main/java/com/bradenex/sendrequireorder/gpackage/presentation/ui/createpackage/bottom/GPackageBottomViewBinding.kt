package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.bottom

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import com.bradenex.sendrequireorder.gpackage.data.model.isPickForShop
import com.bradenex.sendrequireorder.gpackage.data.model.isXfastNow
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Returns three counts indexed by the constants below: [0] all valid packages, [1] valid packages
 * not excluded by service, policy or transport, [2] invalid packages. For example, 3 valid
 * packages (one xFastNow) plus 1 invalid gives [3, 2, 1].
 */
private fun validData(view: GPackageBottomView, list: List<PackageModel>): IntArray {
    val xepLichNgay = 0
    val packageCanStore = 1
    val packageCheckDefinition = 2

    //Initialize data, all will be 0
    val packageStatusArr = IntArray(3) {
        0
    }

    //Counting is only done when the condition check is enabled
    when (view.isCheckCondition) {
        true -> {

            //Loop to validate data for package, and calculate the number of each case
            list.forEach {

                //isValid() returns null or empty when the package is valid
                when (it.isValid()) {
                    null, "" -> {
                        // Every valid package counts here, excluded ones included, so index 1
                        // never exceeds index 0.
                        packageStatusArr[xepLichNgay] += 1

                        //Count valid packages outside the excluded services and policies
                        when {
                            //xFastNow service is not counted
                            it.serviceModel.isXfastNow() -> {
                            }
                            //Pick-for-shop policy is not counted
                            it.policyModel.isPickForShop() -> {
                            }
                            //OPM service is not counted
                            it.serviceModel.isOPM() -> {
                            }
                            //XFAST_NOI_DIEM transport is not counted
                            it.serviceModel.transportType == TransportType.XFAST_NOI_DIEM -> {
                            }
                            else -> packageStatusArr[packageCanStore] += 1
                        }
                    }
                    else -> {
                        // Any non-empty message from isValid() counts the package as invalid.
                        packageStatusArr[packageCheckDefinition] += 1
                    }
                }
            }
        }
        // With the check off, all three counts stay 0, but updateBtn still receives list.size.
        false -> {
        }
    }

    return packageStatusArr
}

fun CreatePackageViewModel.bindView(view: GPackageBottomView, lifecycle: LifecycleOwner) {
    //When package changes
    packageModelStateFlow
            .debounce(500)
            .onEach { list ->
                view.updateBtn(validData(view, list), list.size)
            }
            .launchIn(lifecycle.lifecycleScope)

    //When the condition check flag changes
    isCheckConditionStateFlow
            .onEach {
                view.updateCheckCondition(it)
            }
            .launchIn(lifecycle.lifecycleScope)
}
