/*
 * Groups the callback interfaces that a delivery-point list uses to report events. ICallback
 * receives row actions and field events along with the affected point, and ICallbackView lets the
 * host hide the keyboard.
 */
package com.bradenex.sendrequireorder.createbbs

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.sendrequireorder.createbbs.model.AddresPointBBSModel
import com.bradenex.sendrequireorder.createbbs.model.PointBBSModel

class BBSAdapterCallback {
    /**
     * Every method here is given the row position, and several also receive the view or text field
     * that raised the event.
     */
    interface ICallback {
        fun removeDeliveryPoint(point: PointBBSModel, position: Int)
        fun showEditDeliveryAddress(point: PointBBSModel, position: Int)
        fun onUnFocusEdtPhone(textPhone: String, point: PointBBSModel, position: Int)
        fun onUnFocusChangedPickMoney(isChanged: Boolean, point: PointBBSModel, position: Int)
        fun checkConditionAddCustomer(point: PointBBSModel, position: Int, edittext: AutoCompleteTextView)
        fun selectPickMoney(position: Int, pointModel: AddresPointBBSModel, view: View)
        fun choosePersonPayShip(point: PointBBSModel, position: Int, view: View)
        fun selectCustomer(point: PointBBSModel, customer: SuggestDTO, position: Int)
        fun expandCustomer(pointBBSModel: PointBBSModel,position: Int )
        fun collapseCustomer(pointBBSModel: PointBBSModel,position: Int )
        fun onShowKeyboard(edittext: EditText, position: Int)
        fun showMessageLimitPickMoney(position: Int)
    }
    interface ICallbackView {
        fun hideKeybroad()
    }
}
