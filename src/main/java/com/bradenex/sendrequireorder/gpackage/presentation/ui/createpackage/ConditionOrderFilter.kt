/*
 * Gates a Boolean flow: each true value is passed on unchanged, while each false value is dropped
 * after an error dialog with the valid_condition_order text is shown on the activity.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConditionOrderFilter(
    private val upstream: Flow<Boolean>,
    private val activity: FragmentActivity
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream is collected again for every collector, so each collector triggers its own
        // dialogs.
        upstream.collect { value ->
            if (!value) {
                val errorMessage = activity.getString(R.string.valid_condition_order)
                activity.showErrorDialog(errorMessage)
            }
            if (value) {
                collector.emit(value)
            }
        }
    }

}
