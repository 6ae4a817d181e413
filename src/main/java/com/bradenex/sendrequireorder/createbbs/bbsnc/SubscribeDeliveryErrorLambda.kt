/*
 * A suspend handler that takes a collector of string maps and a throwable; invoking it emits
 * nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

private class SubscribeDeliveryErrorLambda{
    suspend operator fun invoke(collector: FlowCollector<Map<String,String>>, e : Throwable){

    }

}
