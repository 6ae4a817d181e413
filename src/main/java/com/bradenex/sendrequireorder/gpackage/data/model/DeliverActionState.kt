/*
 * Bundles one action of type DeliverActionType with whichever optional payloads it needs; besides
 * the action, only position is required.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context
import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point

/**
 * This is a plain class rather than a data class, so equality is by reference and view alone can
 * be reassigned.
 */
class DeliverActionState(
    val action: DeliverActionType,
    val customerModel: CustomerModel? = null,
    val termSearch: String? = null,
    val position: Int,
    val context: Context? = null,
    val packageModel: PackageModel? = null,
    val typeLevelAddress: TypeLevelAddress? = null,
    val intArrayLocation: IntArray? = null,
    val point: Point? = null,
    var view : View? = null,
)
