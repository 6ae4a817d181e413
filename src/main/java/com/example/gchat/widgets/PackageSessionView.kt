/*
 * Shows a pickup session's alias, package counts, pickup staff name and pickup address, and
 * reports taps on its details area to a listener. Each constructor inflates the binding and runs
 * initEvent once while sessionDetailDTO is still null, so at that point only the click handler is
 * set. A caller that assigns sessionDetailDTO must call initEvent again to fill the texts.
 */
package com.example.gchat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.data.remote.dto.SessionDetailsDTO
import com.example.gchat.databinding.InternalLayoutPackageSessionViewBinding

class PackageSessionView : ConstraintLayout {

    /**
     * Read by initEvent and also by the click handler at tap time, so the listener receives
     * whatever value is current when the user taps.
     */
    var sessionDetailDTO: SessionDetailsDTO? = null
    private var binding: InternalLayoutPackageSessionViewBinding? = null
    private var packageEventListener: PackageEventListener? = null

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        binding = InternalLayoutPackageSessionViewBinding.inflate(LayoutInflater.from(context), this, true)
        initEvent()
    }

    fun initEvent() {
        binding?.run {
            sessionDetailDTO?.let {
                sessionAliasTv.text = it.sessionAlias
                // A null incurred count is shown as 0.
                val countTOT = it.countIncurredPkgs ?: 0
                sessionDetailsTv.text = "Phát sinh: $countTOT ĐH / Delay lấy: ${it.countDelayPickPkgs} ĐH"
                codDetailsTv.text = "NV lấy hàng: ${it.codName}"
                sessionAddressTv.text = "ĐC lấy hàng: ${it.pickAddress}"
            }
            packageDetailsLayout.setOnClickListener {
                packageEventListener?.openListSessions(sessionDetailDTO)
            }
        }
    }

    fun setPackageEventListener(packageEventListener: PackageEventListener?) {
        this.packageEventListener = packageEventListener
    }

    interface PackageEventListener {
        fun openListSessions(sessionDetailDTO: SessionDetailsDTO?)
    }
}
