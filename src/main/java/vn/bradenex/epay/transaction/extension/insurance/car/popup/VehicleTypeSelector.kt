/*
 * Shows a dropdown popup under an anchor view that lists vehicles and passes the tapped vehicle to
 * ezItemListener. The constructor inflates the layout, builds a focusable PopupWindow and wires
 * the recycler's adapter once, so each showSelector call only refreshes the data and the position.
 * The adapter's listener reads ezItemListener at tap time, so it can be set after construction.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle
import vn.bradenex.epay.R
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class VehicleTypeSelector(context: Context) {

    private var dataList = mutableListOf<Vehicle>()

    private val adapter: VehicleTypeAdapter by lazy {
        VehicleTypeAdapter()
    }

    var ezItemListener: EzItemListener<Vehicle>? = null

    private val viewFetchData = LayoutInflater.from(context).inflate(
        R.layout.popup_insurance_car_vehicle_type_selector,
        FrameLayout(context),
    )

    private val popupWindow =
        PopupWindow(viewFetchData, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

    private val rcv = viewFetchData.findViewById<SelectorRecyclerView>(R.id.rvData)!!

    init {
        rcv.adapter = adapter
        rcv.addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.line_rcv))
        adapter.onItemListener = EzItemListener { vehicle ->
            ezItemListener?.onEzListener(vehicle)
        }
    }

    /**
     * A null listVehicle keeps the list from the previous call, while an empty list clears it.
     */
    fun showSelector(view: View, selected: Vehicle?, listVehicle: List<Vehicle>?) {
        if (listVehicle != null) {
            dataList.clear()
            dataList.addAll(listVehicle)
        }
        adapter.updateSelected(dataList, selected)
        // The popup matches the anchor's width and opens 4 pixels below it.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        // Outside touch is enabled after showing, and update() applies it to the window that is
        // already visible.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
