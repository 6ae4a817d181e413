/*
 * Hosts the customer delivery address editor in a single-container screen and turns its outcome
 * into an activity result. onCreate reads channel, page and address data from the intent and hands
 * them to CustomerAddressFragment. The fragment reports back through the IAddressDeliveryCallback
 * methods, and each of them sets a result code and finishes the screen. A touch outside the
 * focused text field also clears focus and hides the keyboard.
 */
package com.example.gchat.internalchat.channeldetailv2.address

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.example.gchat.R
import com.bradenex.base.BaseActivity
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.CustomerAddressFragment
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.IAddressDeliveryCallback
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.google.gson.Gson

class AddCustomerDeliveryActivity: BaseActivity(), IAddressDeliveryCallback {
    override fun getLayoutId(): Int {
        return R.layout.container_frame_activity
    }

    companion object {
        /**
         * Result codes read by the caller's launcher; delete and update also return the address as
         * JSON in the "address" extra, while add returns none.
         */
        const val ADD_SUCCESS = 100
        const val DELETE_SUCCESS = 101
        const val UPDATE_SUCCESS = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any missing extra becomes an empty string before it reaches the fragment, so the
        // fragment never receives null.
        val channelId = intent.extras?.getString("EXTRA_CHANNEL_ID")
        val pageId = intent.extras?.getString("EXTRA_PAGE_ID")
        val data = intent.extras?.getString("EXTRA_DATA")
        val fragment = CustomerAddressFragment.newInstance(channelId ?: "", pageId ?: "", data ?: "")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container_activity, fragment)
        transaction.commit()
    }

    /**
     * Add sends no address back, so the caller has to reload its list to see the new entry.
     */
    override fun addSuccess() {
        setResult(ADD_SUCCESS)
        finish()
    }

    override fun deleteSuccess(address: CustomerAddressModel) {
        val intent = Intent()
        intent.putExtra("address", Gson().toJson(address))
        setResult(DELETE_SUCCESS, intent)
        finish()
    }

    override fun updateSuccess(address: CustomerAddressModel) {
        val intent = Intent()
        intent.putExtra("address", Gson().toJson(address))
        setResult(UPDATE_SUCCESS, intent)
        finish()
    }

    // Clears focus and hides the keyboard when touching outside the focused EditText (with a margin)
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // The hit area grows by 200 pixels to the right, top and bottom, while the left
                // edge stays where it was; a tap inside this area keeps the keyboard open.
                outRect.right += 200
                outRect.top -= 200
                outRect.bottom += 200
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val manager = getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(v.windowToken,
                        0)
                }
            }
        }
        // Called in every case, so the touch still reaches the views after the keyboard has been
        // handled.
        return super.dispatchTouchEvent(event)
    }
}
