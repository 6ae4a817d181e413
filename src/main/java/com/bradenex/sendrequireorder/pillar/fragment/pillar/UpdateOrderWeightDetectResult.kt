/*
 * Starts size detection in the view model from the package's scanned pillar bitmap and its height
 * converted to Float.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.CoroutineScope

class UpdateOrderWeightDetectResult constructor(private val model: OrderPillarViewModel, private val pkg: Package){

    suspend operator fun invoke(scope: CoroutineScope) = model.detectSizeOrderAsync(pkg.bitmapScanPillar, pkg.mHeight.toFloat()  )
}
