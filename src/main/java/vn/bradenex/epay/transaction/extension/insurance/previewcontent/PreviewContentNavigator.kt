/*
 * Extends the base screen contract with the close-click listener that the preview dialog provides.
 */
package vn.bradenex.epay.transaction.extension.insurance.previewcontent

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener

interface PreviewContentNavigator : IBaseScreenV2{
    fun doClose(): OnSingleClickListener
}
