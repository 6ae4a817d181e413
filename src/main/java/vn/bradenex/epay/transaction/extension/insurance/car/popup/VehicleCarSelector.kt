/*
 * Shows a drop-down popup of vehicle kinds supplied on each call and relays the tapped one to
 * ezItemListener. Views and adapter are wired in the constructor. showSelector optionally swaps in
 * a new list, marks the selection, widens the popup to the anchor and shows it, and dismiss closes
 * it.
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
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class VehicleCarSelector(context: Context) {
    var ezItemListener: EzItemListener<VehicleCar>? = null
    private var viewFetchData: View =
        LayoutInflater.from(context).inflate(R.layout.popup_insurance_car_vehicle_selector, FrameLayout(context))
    private val popupWindow: PopupWindow = PopupWindow(viewFetchData, WRAP_CONTENT, WRAP_CONTENT, true)

    private var rcv: SelectorRecyclerView = viewFetchData.findViewById(R.id.rvData)!!
    private val adapter: VehicleCarAdapter by lazy { VehicleCarAdapter() }
    /**
     * Keeps the last list given, so a later show with a null list redisplays it; it starts empty.
     */
    private var dataList: MutableList<VehicleCar> = mutableListOf()

    init {
        rcv.adapter = adapter
        rcv.addItemDecoration(
            SimpleDividerItemDecoration(
                context,
                R.drawable.line_rcv
            )
        )
        adapter.onItemListener = EzItemListener {
            ezItemListener?.onEzListener(it)
        }
    }

    /**
     * Copies the entries of listVehicle into dataList, so adding or removing entries in the
     * caller's list does not change the rows until the next call.
     */
    fun showSelector(view: View, selected: VehicleCar?, listVehicle: List<VehicleCar>?) {
        if (listVehicle != null){
            dataList.clear()
            dataList.addAll(listVehicle)
        }
        adapter.updateSelected(dataList, selected)
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
