/*
 * Builds a hard-coded fee table and exposes it as read-only LiveData for ServiceFeeBbsFragment.
 * Each row is a ServiceFeeBbs with a type, HEADER or TEXT, and five cell strings: a label column
 * followed by four vehicle-capacity columns. getServiceFee assembles the rows in display order and
 * posts them.
 */
package com.bradenex.sendrequireorder.createbbs.fee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceFeeBbsViewModel @Inject constructor(

) : BaseViewModel() {

    private val _serviceFeeList = MutableLiveData<List<ServiceFeeBbs>>()
    val serviceFeeList: LiveData<List<ServiceFeeBbs>> = _serviceFeeList


    fun getServiceFee(){

        // Every row keeps exactly five cells, so its values line up under these five header
        // columns.
        val header = ServiceFeeBbs().apply {
            type = FeeServiceBbsType.HEADER
            listServiceFeeBbs = mutableListOf("Cước phí nội\nthành (VNĐ/km)","Tải/van\n500kg","Tải\n1000kg", "Tải\n1500kg", "Tải\n2000kg")
        }

        val feeRow = ServiceFeeBbs().apply {
            type = FeeServiceBbsType.TEXT
            listServiceFeeBbs = mutableListOf("11-15km","130,000", "170,000", "250,000", "280,000")
        }

        val surchargeHeader = ServiceFeeBbs().apply {
            type = FeeServiceBbsType.HEADER
            // The empty strings keep this section header at the same five-cell width as the other
            // rows.
            listServiceFeeBbs = mutableListOf("Phụ phí","", "", "", "")
        }

        val returnRow = ServiceFeeBbs().apply {
            type = FeeServiceBbsType.TEXT
            listServiceFeeBbs = mutableListOf("Quay lại điểm nhận hàng","50%", "30%", "60%", "80%")
        }

        // The same fee row instance is shown several times
        var listServiceFee = mutableListOf(
            header, feeRow, feeRow, feeRow, feeRow, feeRow,
            surchargeHeader, returnRow, feeRow, feeRow, feeRow
        )


        // postValue hands the list to the main thread asynchronously, so this may be called off
        // the main thread. If it is called twice before dispatch, only the later list is
        // delivered.
        _serviceFeeList.postValue(listServiceFee)
    }


}
