/*
 * Shows a full-screen dialog of note options the user can tick, and passes the ticked notes back
 * to the caller. newInstance stores the anchor point, the notes already chosen and an optional
 * delivery as JSON arguments, and keeps the result callback. setupViews reads these back, plays
 * the show animation, places the container once it is laid out, and builds the list. The list
 * starts from KeyConstant.noteListDataPopup, and saved shop notes are added to it only when a
 * delivery is given. Adapter clicks keep mData in step, and a tap on the root view hands mData to
 * the callback and closes the dialog.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote.adapter.PopupNoteAdapter
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.bradenex.sendrequireorder.databinding.GpackageViewDialogNoteBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class PopupNoteFragmentV2 :
    Hilt_PopupNoteFragmentV2<GpackageViewDialogNoteBinding, PopupNoteFragmentV2VM>() {
    @get:JvmName("popupNoteViewModel")
    private val mViewModel: PopupNoteFragmentV2VM by viewModels()
    /**
     * Holds the ticked notes. It is seeded from the NOTE_IDS argument and then changed by adapter
     * clicks, and it is what the done callback receives.
     */
    private var mData = mutableListOf<PopupNoteModel>()
    /**
     * Set only from the POINT argument, and read by calculateLayout on the first layout pass.
     */
    private lateinit var point: Point
    var onDismiss: (() -> Unit)? = null
    /**
     * Set only by newInstance, not restored from the arguments.
     */
    private var onDone: ((List<PopupNoteModel>) -> Unit)? = null
    private val mShowAnimator: Animation by lazy {
        AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).withScale(ScaleConfig.CENTER)
            .toShow()
    }

    private var delivery: GOrderDeliver? = null


    override fun getMViewModel(): PopupNoteFragmentV2VM {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.gpackage_view_dialog_note
    }

    override fun setupViews(view: View) {
        isCancelable = true
        getDataFromArgs()
        lifecycleScope.launch {
            mShowAnimator.cancel()
            dataBinding.container.startAnimation(mShowAnimator)
            // Registers the one-shot layout listener so that positioning runs after the container
            // has been measured.
            onLayout()
            setUp()
        }
    }

    private fun setUp() {
        val list = KeyConstant.noteListDataPopup()
        if (delivery != null) {
            val listNoteSaved = SharedPrefOrder.getAllShopNotes(context)
            if (listNoteSaved.isNotEmpty()) {
                SharedPrefOrder.getAllShopNotes(context).forEach noted@{ note ->
                    val check = list.firstOrNull { it.dest == note.content }
                    // A note whose order_type is -1 applies to every order. Any other note is kept
                    // only if orderShipMoney exists and its isFreeShip equals the note's
                    // order_type; for example, a note with order_type 1 is skipped unless
                    // isFreeShip is 1.
                    if (note.order_type != -1) {
                        if (!(delivery != null && delivery?.orderShipMoney != null && note.order_type == delivery?.orderShipMoney?.isFreeShip))
                            return@noted
                    }

                    // Skips a saved note whose content equals the dest of an item already in the
                    // list.
                    if (check != null) return@noted
                    list.add(PopupNoteModel(note.id, note.content))
                }
            }
        }

        // Items are matched by id only, so earlier choices show as ticked even though mData holds
        // separate deserialized copies.
        list.forEach { model ->
            val isExist = mData.any { it.id == model.id }
            if (isExist) model.isSelect = true
        }

        RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rcvNote)

        val adapter = PopupNoteAdapter()
        adapter.submitList(list)
        adapter.onClick = (object : PopupNoteAdapter.OnClickListener {
            override fun callback(model: PopupNoteModel) {
                if (model.isSelect == true) {
                    mData.add(model)
                } else {
                    // Removes by id rather than by reference, because preselected entries in mData
                    // are not the same objects as the list items.
                    mData = mData.filterNot { it.id == model.id }.toMutableList()
                }
            }

        })

        dataBinding.rcvNote.adapter = adapter
        // A tap anywhere on the root view confirms the selection.
        dataBinding.root.setOnClickListener {
            onDone?.invoke(mData)
            this.dismiss()
        }
    }

    /**
     * Reads back the JSON strings that newInstance wrote. With no bundle, mData stays empty,
     * delivery stays null and point is never set.
     */
    private fun getDataFromArgs() {
        val bundle = this.arguments
        if (bundle == null) {
            return
        }

        bundle.getString("NOTE_IDS")?.also {
            // Any parse failure is swallowed, and mData keeps whatever it held before.
            try {
                mData.addAll(
                    Gson().fromJson(
                        it,
                        object : TypeToken<List<PopupNoteModel>>() {}.type,
                    )
                )
            } catch (_: Exception) {
            }
        }

        bundle.getString(DELIVERY)?.let {
            // A null delivery was written by Gson as the text null, which reads back as null.
            delivery = Gson().fromJson(it, GOrderDeliver::class.java)
        }

        bundle.getString(POINT)?.also {
            point = Gson().fromJson(it, Point::class.java)
        }

    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): PopupNoteFragmentV2 {
        this.onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so it fires however the dialog closes.
        onDismiss?.invoke()
    }

    private fun onLayout() {
        dataBinding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so that positioning happens only on the first layout pass.
                dataBinding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                calculateLayout()

            }
        })
    }

    private fun calculateLayout() {

        dataBinding.container.calculatePositionWithNoKeyboard(
            point
        )
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    companion object {
        private const val POINT: String = "POINT"
        private const val NOTE_IDS: String = "NOTE_IDS"
        private const val DELIVERY: String = "DELIVERY"
        fun newInstance(
            point: Point,
            noteIds: List<PopupNoteModel>,
            delivery: GOrderDeliver?,
            callback: (List<PopupNoteModel>) -> Unit
        ): PopupNoteFragmentV2 {
            val args = Bundle().apply {
                // Each value is stored as a JSON string under the key that getDataFromArgs reads
                // back.
                putString(POINT, Gson().toJson(point))
                putString(NOTE_IDS, Gson().toJson(noteIds))
                putString(DELIVERY, Gson().toJson(delivery))
            }

            return PopupNoteFragmentV2().apply {
                this.arguments = args
                this.onDone = callback
            }
        }
    }
}
