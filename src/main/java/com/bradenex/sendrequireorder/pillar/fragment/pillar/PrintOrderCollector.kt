/*
 * Renders each package into printable labels: a main label view is always built, plus a tag label
 * when the package qualifies. Each view is turned into a bitmap and converted to a string, and
 * both strings are emitted with the package as one triple.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.view.View
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.data.DefaultLabel
import com.bradenex.sendrequireorder.pillar.data.DefaultLabel2
import com.bradenex.sendrequireorder.pillar.utils.ImageUtil
import com.bradenex.sendrequireorder.pillar.utils.toBitmapPrintPillar
import kotlinx.coroutines.flow.FlowCollector

internal class PrintOrderCollector<T : Any>(
    private val collector: FlowCollector<Triple<String, Package?, String>>,
    private val viewModel: OrderPillarViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val params = value as Package?
        val vLabelMain =
            DefaultLabel.getInstance(viewModel.context).getView(params)
        // The tag label is built only for a non-null package that has tags, passes the special-tag
        // check and has label printing enabled in shared settings; otherwise it stays null.
        val vLabelTag: View? = params?.run {
            if (tags != null && isPrintLabelSpecialTag() && SharedPrefOrder.isConfigPrintLabel(
                    viewModel.context
                )
            ) DefaultLabel2.getInstance(viewModel.context).getView(this) else null
        }
        val bitmap = ImageUtil.convert(vLabelMain.toBitmapPrintPillar())
        val bitmapTag = ImageUtil.convert(vLabelTag?.toBitmapPrintPillar())

        collector.emit(Triple(bitmap, params, bitmapTag))
    }
}
