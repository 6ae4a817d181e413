/*
 * Shows a drop-down popup listing three fixed purposes, each carrying its own vehicle kinds, and
 * relays the tapped purpose to ezItemListener. The popup content, RecyclerView and adapter are
 * wired once in the constructor. showSelector then refreshes the selection flags, sizes the popup
 * to the anchor and shows it. The purpose list is built lazily on first show and reused, so its
 * flag changes persist between shows. Only dismiss closes the popup from code; a tap does not
 * close it.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration

import vn.bradenex.epay.R
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class PurposeSelector(context: Context) {
    var ezItemListener: EzItemListener<Purpose>? = null

    /**
     * With a non-null root, the two-argument inflate attaches the layout to the new FrameLayout
     * and returns that wrapper, which becomes the popup content.
     */
    private var viewFetchData: View =
        LayoutInflater.from(context).inflate(R.layout.popup_insurance_car_purpose_selector, FrameLayout(context))
    /**
     * The last argument makes the popup focusable; the width is replaced by the anchor width at
     * each show.
     */
    private val popupWindow: PopupWindow = PopupWindow(viewFetchData, WRAP_CONTENT, WRAP_CONTENT, true)

    /**
     * Throws at construction if the layout has no rvData view.
     */
    private var rcv: SelectorRecyclerView = viewFetchData.findViewById(R.id.rvData)!!
    private val adapter: PurposeAdapter by lazy { PurposeAdapter() }
    private val dataList: List<Purpose> by lazy { getDataPurpose() }

    /**
     * Display labels paired with the id codes from Purpose and VehicleCar.
     */
    companion object {
        const val NORMAL = "Xe thường"
        const val SPECIALIZED = "Xe chuyên dùng"
        const val PRACTICE = "Xe tập lái"
        const val TRUCK = "Xe chở hàng"
        const val CAR_TRANS = "Xe chở người kinh doanh vận tải"
        const val CAR_NO_TRANS = "Xe chở người không kinh doanh vận tải"
        const val TAXI = "Xe Taxi"
        const val BUS = "Xe bus"
    }

    init {
        rcv.adapter = adapter
        rcv.addItemDecoration(
            SimpleDividerItemDecoration(
                context,
                R.drawable.line_rcv
            )
        )
        // Reads ezItemListener at tap time, so it may be set after construction.
        adapter.onItemListener = EzItemListener {
            ezItemListener?.onEzListener(it)
        }
    }

    /**
     * Offsets the popup 4 pixels below the anchor; update() applies the outside-touch change to
     * the window that is already showing.
     */
    fun showSelector(view: View, selected: Purpose?) {
        adapter.updatePurposeSelected(dataList, selected)
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    private fun getDataPurpose(): List<Purpose> {
        val lstData = mutableListOf<Purpose>()
        lstData.add(Purpose(Purpose.TRUCK, TRUCK, getVehicleTruck()))
        lstData.add(Purpose(Purpose.CAR_TRANS, CAR_TRANS, getVehicleCarTrans()))
        lstData.add(Purpose(Purpose.CAR_NO_TRANS, CAR_NO_TRANS, getVehicleCarNoTrans()))
        return lstData
    }

    private fun getVehicleTruck(): List<VehicleCar> {
        val lstData = mutableListOf<VehicleCar>()
        lstData.add(VehicleCar(VehicleCar.NORMAL, NORMAL))
        lstData.add(VehicleCar(VehicleCar.SPECIALIZED, SPECIALIZED))
        lstData.add(VehicleCar(VehicleCar.PRACTICE, PRACTICE))
        return lstData
    }

    private fun getVehicleCarTrans(): List<VehicleCar> {
        val lstData = mutableListOf<VehicleCar>()
        lstData.add(VehicleCar(VehicleCar.NORMAL, NORMAL))
        lstData.add(VehicleCar(VehicleCar.SPECIALIZED, SPECIALIZED))
        lstData.add(VehicleCar(VehicleCar.TAXI, TAXI))
        return lstData
    }

    private fun getVehicleCarNoTrans(): List<VehicleCar> {
        val lstData = mutableListOf<VehicleCar>()
        lstData.add(VehicleCar(VehicleCar.NORMAL, NORMAL))
        lstData.add(VehicleCar(VehicleCar.SPECIALIZED, SPECIALIZED))
        lstData.add(VehicleCar(VehicleCar.BUS, BUS))
        lstData.add(VehicleCar(VehicleCar.PRACTICE, PRACTICE))
        return lstData
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
