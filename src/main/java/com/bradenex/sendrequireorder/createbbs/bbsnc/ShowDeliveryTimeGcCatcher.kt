/*
 * Takes a flow collector and a throwable, ignores the error and emits nothing to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class ShowDeliveryTimeGcCatcher {

    suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel>, e: Throwable) {
        //Do nothing
    }

}
