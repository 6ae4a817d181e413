/*
 * Describes one asset code whose state string is checked against the enum's stored value.
 */
package com.example.gchat.data.model.qlts

class QltsAssetCode (
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
    var inventoryAssetId: String? = null,
    var state: String? = null) {

    /**
     * False for a null state and for any other string, including "old".
     */
    val isStateNew: Boolean get() = state == QltsAssetCodeState.NEW.value
}
