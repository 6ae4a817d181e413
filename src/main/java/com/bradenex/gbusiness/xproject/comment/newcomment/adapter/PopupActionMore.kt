/*
 * Shows a bottom-sheet menu of actions for one comment and reports the chosen action to a
 * caller-supplied listener as the name of a TYPE constant. The caller creates it, then sets the
 * source, the personal flag, the comment data and the listener before the view is built, because
 * onCreateView reads them only once. setupView hides rows by source and echo flag, then updateUI
 * colours the rows. listener() wires clicks, gating like, hide and edit on the same sending-status
 * rule that decides their colour.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.PopupActionMoreNewCommentBinding
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gchat.ghtk.gservice.pref.SharedPrefGChat

class PopupActionMore : BottomSheetDialogFragment() {
    var binding: PopupActionMoreNewCommentBinding? = null
    /**
     * Gets the TYPE name string, such as "LIKE"; picking an action does not dismiss the sheet,
     * only the cancel button does.
     */
    var listener: SetOnClickListener? = null
    var dataAction: CommentNewModel? = null
    var dataReplyAction: ReplyCommentModel? = null
    /**
     * Defaults to empty, so unless setFrom passes ORDER, setupView takes the comment branch.
     */
    var mFrom: String = ""
    var mIsPersonal: Boolean = false

    fun setFrom(from: String) {
        this.mFrom = from
    }

    fun setPersonal(isPersonal: Boolean) {
        this.mIsPersonal = isPersonal
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.popup_action_more_new_comment, container, false)
        binding = DataBindingUtil.bind(view)
        setupView()
        listener()
        return view
    }

    fun setupView() {
        // With ORDER only the post section is hidden; otherwise rows depend on isEcho, and a null
        // dataAction or an isEcho other than 0 or 1 hides nothing.
        if (mFrom == ORDER) {
            binding?.let {
                it.llActionPost?.visibility = View.GONE
            }
        } else {
            if (dataAction != null) {
                // isEcho 0 hides the order section and edit; isEcho 1 hides the order section,
                // like and hide.
                if (dataAction!!.isEcho == 0) {
                    binding?.llActionOrder?.visibility = View.GONE
                    binding?.run {
                        reEdit?.visibility = View.GONE
                    }
                } else if (dataAction!!.isEcho == 1) {
                    binding?.llActionOrder?.visibility = View.GONE
                    binding?.run {
                        reLike?.visibility = View.GONE
                        reHide?.visibility = View.GONE
                    }
                }
            }
        }

        updateUI()
    }

    private fun updateUI() {
        // Personal mode greys every action and resets the like and hide labels without calling
        // updateStatus; the click handlers below ignore like, hide, delete and edit in this mode.
        if (mIsPersonal) {
            binding?.tvLike?.text = "Thích"
            binding?.tvHide?.text = "Ẩn"
            context?.let {
                binding?.tvEdit?.setTextColor(ContextCompat.getColor(it, R.color.color_5C5C5C))
                binding?.tvLike?.setTextColor(ContextCompat.getColor(it, R.color.color_5C5C5C))
                binding?.tvHide?.setTextColor(ContextCompat.getColor(it, R.color.color_5C5C5C))
                binding?.tvDelete?.setTextColor(ContextCompat.getColor(it, R.color.color_5C5C5C))
            }
        } else {
            context?.let { ctx ->
                // Actions are enabled for sent comments (2), or sending ones (1) when chat optimization is off
                if ((dataAction != null && dataAction!!.sendingStatus == 2) || (dataAction != null && dataAction!!.sendingStatus == 1 && !SharedPrefGChat.getValueOptimizeChat())) {
                    binding?.run {
                        tvEdit?.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                        tvHide?.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                        tvLike?.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                    }
                } else {
                    binding?.run {
                        tvEdit?.setTextColor(ContextCompat.getColor(ctx, R.color.color_5C5C5C))
                        tvLike?.setTextColor(ContextCompat.getColor(ctx, R.color.color_5C5C5C))
                        tvHide?.setTextColor(ContextCompat.getColor(ctx, R.color.color_5C5C5C))
                    }
                }
                // Delete is always coloured as active outside personal mode, matching its click
                // handler, which checks only mIsPersonal.
                binding?.run {
                    tvDelete?.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                }
            }
            // Runs after the colours above, so the like and hide colours it sets replace the ones
            // just chosen.
            updateStatus()
        }
    }

    private fun updateStatus() {
        // A null dataAction falls into the else branch and shows the "Bỏ thích" label in black;
        // like false gives "Thích" in the primary colour.
        if (dataAction != null && !dataAction!!.like) {
            binding?.tvLike?.text = "Thích"
            context?.let {
                binding?.run {
                    tvLike?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                }
            }
        } else {
            binding?.tvLike?.text = "Bỏ thích"
            context?.let {
                binding?.run {
                    tvLike?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack))
                }
            }
        }
        // Same pattern for hide: hide false shows "Ẩn" in primary, otherwise, including a null
        // dataAction, "Bỏ ẩn" in black.
        if (dataAction != null && !dataAction!!.hide) {
            binding?.tvHide?.text = "Ẩn"
            context?.let {
                binding?.tvHide?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            }
        } else {
            binding?.tvHide?.text = "Bỏ ẩn"
            context?.let {
                binding?.tvHide?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack))
            }
        }

    }

    private fun listener() {
        binding?.reLike?.setOnClickListener {
            if (!mIsPersonal) {
                // Same condition as in updateUI, so a row drawn grey there does not fire its
                // callback here.
                if ((dataAction != null && dataAction!!.sendingStatus == 2) || (dataAction != null && dataAction!!.sendingStatus == 1 && !SharedPrefGChat.getValueOptimizeChat())) {
                    listener?.callback(TYPE.LIKE.toString())
                }
            }
        }

        binding?.reCopy?.setOnClickListener {
            // Copy, add address, move to post and print fire with no personal or sending-status
            // check.
            listener?.callback(TYPE.COPY.toString())
        }

        binding?.reHide?.setOnClickListener {
            if (!mIsPersonal) {
                if ((dataAction != null && dataAction!!.sendingStatus == 2) || (dataAction != null && dataAction!!.sendingStatus == 1 && !SharedPrefGChat.getValueOptimizeChat())) {
                    listener?.callback(TYPE.HIDE.toString())
                }
            }
        }

        binding?.reDelete?.setOnClickListener {
            if (!mIsPersonal) {
                listener?.callback(TYPE.DELETE.toString())
            }
        }

        binding?.reEdit?.setOnClickListener {
            if (!mIsPersonal) {
                if ((dataAction != null && dataAction!!.sendingStatus == 2) || (dataAction != null && dataAction!!.sendingStatus == 1 && !SharedPrefGChat.getValueOptimizeChat())) {
                    listener?.callback(TYPE.EDIT.toString())
                }
            }
        }

        binding?.reAddAddress?.setOnClickListener {
            listener?.callback(TYPE.ADD_ADDRESS.toString())
        }

        binding?.reMoveToPost?.setOnClickListener {
            listener?.callback(TYPE.MOVE_TO_POST.toString())
        }

        binding?.rePrint?.setOnClickListener {
            listener?.callback(TYPE.PRINT.toString())
        }

        binding?.btnCancel?.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onStart() {
        // Pins the sheet's window to the bottom of the screen before the dialog is shown by
        // super.onStart.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        super.onStart()
    }

    interface SetOnClickListener {
        fun callback(id: String)
    }

    companion object {
        const val ORDER = "ORDER"
        const val LIST_POST = "LIST_POST"
        const val POST_DETAIL = "POST_DETAIL"

        fun instance(): PopupActionMore {
            return PopupActionMore()
        }
    }

    /**
     * Only fills dataAction; call it before the view is created, since setupView and updateUI read
     * it once then.
     */
    fun setData(data: CommentNewModel) {
        dataAction = data
    }

    enum class TYPE {
        LIKE, COPY, HIDE, DELETE, EDIT, ADD_ADDRESS, MOVE_TO_POST, PRINT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the custom bottom-sheet theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
