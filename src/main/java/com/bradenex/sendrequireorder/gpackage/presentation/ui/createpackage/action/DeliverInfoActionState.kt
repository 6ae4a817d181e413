/*
 * Customer field edits, each carrying a position and the new text, carried by
 * actionDeliverInfoShareFlow. Because they are data classes, identical edits compare equal.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

sealed class DeliverInfoActionState() {
    data class OnChangeTelCustomer(val position: Int, val term: String) :
        DeliverInfoActionState()

    data class OnChangeFullNameCustomer(val position: Int, val term: String) :
        DeliverInfoActionState()

    data class OnChangeFirstAddressNameCustomer(val position: Int, val term: String) :
        DeliverInfoActionState()
}
