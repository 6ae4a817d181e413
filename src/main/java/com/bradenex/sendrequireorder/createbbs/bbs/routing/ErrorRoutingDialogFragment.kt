/*
 * Shows a routing-error dialog with a message and the current delivery time, and lets the user
 * pick another time, then save a draft or create an order. newInstance stores the message, the
 * selected time and the time list as Gson JSON strings in the arguments, and keeps the callback on
 * the instance. initView decodes the arguments, initListener wires the buttons, and showPickTime
 * updates mTimeSelectedModel. Both action buttons hand that selection to the callback before
 * dismissing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.routing

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.ACTION
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.databinding.FragmentErrorRoutingBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickTimeDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@AndroidEntryPoint(BaseDialogFragment::class)
class ErrorRoutingDialogFragment :
    Hilt_ErrorRoutingDialogFragment<FragmentErrorRoutingBinding, ErrorRoutingViewModel>() {
    private var mTimeSelectedModel: TimeSelectedModel? = null
    private var onDismiss: (() -> Unit)? = null
    private var mCallback: ((BbsActionSession) -> Unit)? = null
    var mTimeModelList: List<TimeModel>? = null
    override val viewModel: ErrorRoutingViewModel by viewModels()

    override fun initView() {
        super.initView()
        // Gson writes a null model as the string "null", which fromJson turns back into null, so
        // the elvis skips the label update and leaves mTimeSelectedModel null.
        arguments?.getString(TIME_DATA)?.let {
            val timeSelectedModel: TimeSelectedModel =
                Gson().fromJson<TimeSelectedModel?>(it, object : TypeToken<TimeSelectedModel>() {}.type) ?: return@let
            mTimeSelectedModel = timeSelectedModel
            updateTimeSelection(timeSelectedModel)
        }
        // A null items list round-trips the same way, leaving mTimeModelList null, which later
        // stops the time picker from opening.
        arguments?.getString(TIME_LIST_DATA)?.let {
            val timeList: List<TimeModel>? =
                Gson().fromJson(it, object : TypeToken<List<TimeModel>>() {}.type)
            mTimeModelList = timeList
        }

        // A null message stored with putString comes back as null here, so the fallback
        // routing_error text is shown.
        arguments?.getString(MESSAGE_DATA)?.let {
            binding.tvContent.text = it
        } ?: run {
            binding.tvContent.text = getString(R.string.routing_error)
        }
    }

    private fun updateTimeSelection(timeSelectedModel: TimeSelectedModel) {
        binding.tvDeliveryTime.text = timeSelectedModel.text
    }
    /**
     * Opens the picker only when a current selection exists and the time list is non-empty;
     * otherwise the flow completes without emitting.
     */
    private fun showPickTime() {
        flowOf(mTimeSelectedModel)
            .filterNotNull()
            .filter { !mTimeModelList.isNullOrEmpty() }
            .transformLatest {
                // Emits null if the fragment has no context; that null, or a null result from the
                // picker, is dropped by the next filterNotNull.
                emit(
                    context?.let {
                        it.showPickTimeDialog(
                            mTimeSelectedModel, mTimeModelList,
                            TransportType.BBS
                        )
                    }
                )
            }
            .filterNotNull()
            .onEach { timeSelectedModel ->
                mTimeSelectedModel = timeSelectedModel
                updateTimeSelection(timeSelectedModel)
            }
            .catch {
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    override fun initListener() {
        super.initListener()
        binding.rlExpectDelivery.setOnClickListener {
            showPickTime()
        }

        binding.btnSaveDraft.setOnClickListener {
            // The selection may still be null here if none was passed in; the callback receives it
            // as is. Nothing happens if no callback was set.
            mCallback?.invoke(
                BbsActionSession(ACTION.CREATE_DRAFT, mTimeSelectedModel)
            )
            dismiss()
        }

        binding.btnCreateOrder.setOnClickListener {
            mCallback?.invoke(
                BbsActionSession(ACTION.CREATE_ORDER, mTimeSelectedModel)
            )
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override val viewBinding: FragmentErrorRoutingBinding
        get() = FragmentErrorRoutingBinding.inflate(layoutInflater)

    override fun setWidth(): Float = 0.9f
    override fun setHeight(): Float = 0f

    companion object {
        private const val TIME_DATA = "TIME_DATA"
        private const val TIME_LIST_DATA = "TIME_LIST_DATA"
        private const val MESSAGE_DATA = "MESSAGE_DATA"

        /**
         * The callback is assigned to the instance field rather than put in the arguments, since a
         * lambda cannot go into the Bundle here.
         */
        @JvmStatic
        fun newInstance(
            message: String?,
            timeSelectedModel: TimeSelectedModel?,
            items: List<TimeModel>? = null,
            callback: (BbsActionSession) -> Unit
        ): ErrorRoutingDialogFragment {
            return ErrorRoutingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        TIME_DATA,
                        Gson().toJson(timeSelectedModel)
                    )

                    putString(
                        TIME_LIST_DATA,
                        Gson().toJson(items)
                    )

                    putString(
                        MESSAGE_DATA,
                        message
                    )
                }
                mCallback = callback
            }
        }
    }

    /**
     * Returns this, so it can be chained onto newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): ErrorRoutingDialogFragment {
        this.onDismiss = callback
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed, so it fires after any close path: the close icon,
        // either action button, or a system dismissal.
        onDismiss?.invoke()
    }
}
