/*
 * Does nothing with either argument, so the error is dropped and no value is emitted.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

fun ignoreDeliverTimeError(collector: FlowCollector<TimeSelectedModel>, e: Throwable) {}
