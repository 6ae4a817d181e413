/*
 * Worker-thread callback with no behaviour: onError and onFinish ignore their arguments and
 * return.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.product.utils.threadprocess.CallbackWorkerThread

internal class CheckMessageSendWithQueueCallback8 : CallbackWorkerThread<HashMap<String, String>>{
    override fun onError(msg: String?) {

    }

    override fun onFinish(result: HashMap<String, String>?) {

    }

}
