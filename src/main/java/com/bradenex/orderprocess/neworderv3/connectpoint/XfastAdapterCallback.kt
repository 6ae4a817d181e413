/*
 * Declares two interfaces through which delivery-point rows report user actions outward. ICallback
 * covers row events such as removal, weight and customer selection, focus changes, and tag clicks,
 * and the adapter hands it to every DeliverVH. ICallbackView exposes only keyboard hiding.
 * XfastAdapterCallback itself keeps no state and only groups the two interfaces.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.connectpoint.product.PointAnchor

class XfastAdapterCallback {
    /**
     * Most methods pass the row's adapter position along with the point, so implementations can
     * find the affected row.
     */
    interface ICallback {
        /**
         * The holder calls these only for a bound row, so point is never null.
         */
        fun removeDeliveryPoint(point: PointXfastModel, position: Int, v: View)
        /**
         * Takes the address model directly, and the type is non-null;
         * PointXfastModel.addresPointModel is nullable, so the caller must resolve it first.
         */
        fun selectWeight(pos: Int, pointModel: AddresPointModel)
        fun selectCustomer(
            point: PointXfastModel,
            customerDTO: SuggestDTO,
            position: Int
        )

        fun choosePersonPayShip(point: PointXfastModel, position: Int)

        fun onUnFocusEdtPhone(textPhone: String, point: PointXfastModel, position: Int)
        fun onUnFocusChangedPickMoney(
            didFocus: Boolean,
            point: PointXfastModel,
            position: Int
        )

        fun showMessageLimitPickMoney(position: Int)
        fun expandCustomer(point: PointXfastModel, pos: Int)
        fun collapseCustomer(point: PointXfastModel, pos: Int)
        fun showEditDeliveryAddress(point: PointXfastModel, position: Int)
        fun showPickShiftTimeDelivery(
            view: View,
            point: PointXfastModel,
            position: Int
        )

        fun onTagProductSelect()
        fun updateUniqueCode(uniqueCode: String)
        fun onShowKeyboard(edt: EditText, position: Int)
        fun onUpdateBtn()
        /**
         * tagProductModel is nullable, so implementations must accept a click that carries no tag.
         */
        fun onTagKhacClick(tagProductModel: TagProductModel?, position: Int, event: PointAnchor)
        /**
         * edtAddress may be null, so implementations cannot rely on having the address field.
         */
        fun checkConditionAddCustomer(
            point: PointXfastModel,
            position: Int,
            edtAddress: AutoCompleteTextView?
        )


    }

    interface ICallbackView {
        fun hideKeybroad()
    }
}
