/*
 * Passes both the finish and the failure callbacks straight to ControllerCallBack and adds no
 * handling of its own.
 */
package vn.obtenia.ghtk_pro.activities

import gchat.ghtk.gservice.oldcontroller.ControllerCallBack

class UpdateDeviceTokenCallback : ControllerCallBack() {

    override fun onFinish(response: Any) {
        super.onFinish(response)
    }

    override fun onFailure() {
        super.onFailure()
    }
}
