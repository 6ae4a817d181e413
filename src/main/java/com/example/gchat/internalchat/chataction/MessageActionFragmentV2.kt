/*
 * Shows a full-screen dialog that redraws a tapped message bubble from a bitmap over a blurred
 * backdrop, with an action list and a reaction grid beneath it. newInstance keeps the bitmap and
 * blur source as plain fields and puts the JSON strings, tap position and flags into the
 * arguments. doViewCreated first copies those arguments into the view model, then addView builds
 * the bubble and menu. When the pair would run off the bottom of the screen, addView animates the
 * bubble up, and initEvent closes the dialog on a tap, animating the bubble back when it was
 * moved. Chosen actions and reactions go to the host through OnMessageActionEventListener, and
 * mImageView, mActionView and mCurrentPositionY carry the layout state from building to closing.
 */
package com.example.gchat.internalchat.chataction

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.viewmodel.MessageActionVM
import com.example.gchat.databinding.FragmentMessageActionBinding
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionAdapter
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.TimeUtils
import com.google.gson.reflect.TypeToken
import com.belmerel.fbreaction.ReactButton
import com.belmerel.fbreaction.ReactType

import gchat.ghtk.gservice.service.v2.ServiceUtils

import kotlin.reflect.KClass

import org.apache.commons.lang3.StringUtils

class MessageActionFragmentV2: BaseDialogFragment<MessageActionVM, FragmentMessageActionBinding>() {

    /**
     * Argument keys shared by newInstance and getArgumentParams, plus the duration in milliseconds
     * used by every ObjectAnimator here.
     */
    companion object {
        private const val REACTION_LIST = "REACTION_LIST"
        private const val MESSAGE = "MESSAGE"
        private const val POSITION_X = "POSITION_X"
        private const val POSITION_Y = "POSITION_Y"
        private const val BOTTOM_ACTION_LIST = "BOTTOM_ACTION_LIST"
        private const val IS_MSG_OUT = "IS_MSG_OUT"
        private const val IS_SHOW_TIMELINE = "IS_SHOW_TIMELINE"
        private const val ANIMATION_DURATION = 150

        /**
         * reactionDTOS and bottomActions are JSON arrays and message is a JSON TextMessage;
         * getArgumentParams decodes all three with Gson.
         */
        @JvmStatic
        fun newInstance(
            reactionDTOS: String,
            x: Int,
            y: Int,
            itemBitmap: Bitmap,
            isMsgOut: Boolean,
            message: String,
            blurView: View?,
            bottomActions: String,
            isShowTimeLine: Boolean = false
        ): MessageActionFragmentV2 {
            val fragment = MessageActionFragmentV2()
            // The blur source and the bitmap are set as fields, not arguments, so they hold only
            // on this instance; addView returns without building anything when itemBitmap is null.
            fragment.blurView = blurView
            fragment.itemBitmap = itemBitmap

            val args = Bundle()
            args.putString(REACTION_LIST, reactionDTOS)
            args.putString(BOTTOM_ACTION_LIST, bottomActions)
            args.putString(MESSAGE, message)
            args.putInt(POSITION_X, x)
            args.putInt(POSITION_Y, y)
            args.putBoolean(IS_MSG_OUT, isMsgOut)
            args.putBoolean(IS_SHOW_TIMELINE, isShowTimeLine)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passed to binding.blurView.setBlurredView, and when it is null initReactionData returns no
     * reaction buttons.
     */
    var blurView: View? = null
    var itemBitmap: Bitmap? = null
    /**
     * Set by the host; action clicks and reactions are silently dropped while it is null.
     */
    var onMessageActionEventListener: OnMessageActionEventListener? = null
    /**
     * Stays -1 while the bubble is shown where it was tapped. Any other value is the translationY
     * an entry animation moved the bubble to, and the closing animation starts from it.
     */
    private var mCurrentPositionY = -1


    override val idLayout: Int = R.layout.fragment_message_action
    override var clazz: KClass<MessageActionVM> = MessageActionVM::class

    /**
     * Measured bubble height plus action-menu height, used to decide whether both fit below the
     * tap point.
     */
    private var reactionHeight: Int = 0
    private var mCardView: CardView? = null
    /**
     * Root of the inflated message layout that holds the bitmap; it is the view moved by every
     * translationY animation.
     */
    private var mImageView: View? = null
    private var mActionView: View? = null
    private var mTimeLeftTv: TextView? = null
    /**
     * Stays -1 until the global layout listener in addView computes the menu's right-aligned x.
     */
    private var actionViewPositionX = -1

    /**
     * Fills the view model only for the keys that are present; a missing list or message string
     * leaves that view-model field untouched, while the missing ints read as 0 and the missing
     * booleans as false.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            val reactionListString = it.getString(REACTION_LIST)
            if (reactionListString != null) {
                val reactionDTOS: List<ReactionDTO> =
                    ServiceUtils.gson.fromJson(reactionListString, object : TypeToken<ArrayList<ReactionDTO>>() {}.type)
                viewModel.reactionDTOS = reactionDTOS
            }

            val bottomActionListString = it.getString(BOTTOM_ACTION_LIST)
            if (bottomActionListString != null) {
                val bottomActions: List<BottomAction> =
                    ServiceUtils.gson.fromJson(bottomActionListString, object : TypeToken<ArrayList<BottomAction>>() {}.type)
                viewModel.bottomActions = bottomActions
            }

            val messageString = it.getString(MESSAGE)
            if (messageString != null) {
                val message: TextMessage? = ServiceUtils.gson.fromJson(messageString, TextMessage::class.java)
                viewModel.textMessage = message
            }

            viewModel.positionX = it.getInt(POSITION_X)
            viewModel.positionY = it.getInt(POSITION_Y)
            viewModel.isMsgOut = it.getBoolean(IS_MSG_OUT)
            viewModel.isShowTimeLine = it.getBoolean(IS_SHOW_TIMELINE)
        }
    }

    override fun setHeight(): Float = 1F
    override fun setWidth(): Float = 1F

    /**
     * A dim amount of 0 stops the window behind from darkening, so the blurred view alone forms
     * the backdrop.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                val windowParams = window.attributes
                windowParams.dimAmount = 0f
                window.attributes = windowParams
            }
        }
    }

    /**
     * The window is stretched to full screen with a transparent status bar, so the x and y stored
     * in the arguments map onto this dialog's coordinates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.statusBarColor = this.resources.getColor(R.color.transparent)
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // With cancel turned off, back presses and outside touches do nothing; only a tap on
        // rootView or a menu choice closes the dialog.
        this.isCancelable = false
    }

    /**
     * The arguments must be decoded first, because addView and bindActionView read isMsgOut,
     * textMessage, bottomActions and positionY from the view model.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        addView(viewModel.positionX, viewModel.positionY, itemBitmap)
        initEvent()
    }

    private fun initEvent() {
        binding.rootView.setSingleClick {
            binding.blurView.visibility = View.GONE
            mTimeLeftTv?.visibility = View.INVISIBLE
            // A value other than -1 means the entry animation moved the bubble, so the menu is
            // hidden and the bubble slides from that translationY to positionY - 135 before the
            // dialog is dismissed.
            if(mCurrentPositionY != -1) {
                mActionView?.visibility = View.GONE
                val translateX = ObjectAnimator.ofFloat(mImageView, "translationY", mCurrentPositionY.toFloat(), (viewModel.positionY - 135).toFloat())
                translateX.duration = ANIMATION_DURATION.toLong()
                translateX.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissAllowingStateLoss()
                        back()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                translateX.start()
            } else {
                dismissAllowingStateLoss()
                back()
            }
        }
    }

    /**
     * Adds the system status-bar and navigation-bar heights, when those dimens exist, to a fixed
     * margin. For example, 63 + 126 with no timeline gives 63 + 126 + 10 = 199 px.
     */
    private fun getStatusBarHeight(): Int {
        var statusBarHeight = 0

        var resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight += resources.getDimensionPixelSize(resourceId)
        }

        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight += resources.getDimensionPixelSize(resourceId)
        }
        // When the timestamp row is shown, dp_15 + dp_3 of extra offset is added instead of the
        // flat 10 px.
        if (viewModel.isShowTimeLine) {
            statusBarHeight += resources.getDimensionPixelSize(R.dimen.dp_15)
            statusBarHeight += resources.getDimensionPixelSize(R.dimen.dp_3)
        } else {
            statusBarHeight += 10
        }
        return statusBarHeight
    }

    /**
     * Builds and places the bubble, then either shows the menu in place or animates the bubble up
     * first. positionX and positionY are the tap coordinates; bitmap is the snapshot drawn into
     * the bubble.
     */
    fun addView(positionX: Int, positionY: Int, bitmap: Bitmap?) {

        if (bitmap == null) {
            return
        }
        // The offset is computed before the activity check; when there is no activity the method
        // returns before any view is added.
        val statusBarHeight = getStatusBarHeight()
        if(activity == null) return

        hideKeyBoard()
        val display: Display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y
        val width = size.x

        binding.blurView.setBlurredView(blurView)
        val layoutInflater = LayoutInflater.from(requireContext())

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        val layoutParamss = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // The outgoing layout is used for outgoing messages and also for incoming ones whose
        // textMessage reports isCurrentUser; every other case uses the incoming layout.
        val messageLayout = if (!viewModel.isMsgOut) {
            if (viewModel.textMessage != null && viewModel.textMessage!!.isCurrentUser) {
                layoutInflater.inflate(R.layout.content_out_message_layout, null)
            } else {
                layoutInflater.inflate(R.layout.content_message_layout, null)
            }
        } else {
            layoutInflater.inflate(R.layout.content_out_message_layout, null)
        }
        mImageView = messageLayout
        mImageView?.layoutParams = layoutParamss
        mImageView?.x = positionX.toFloat()
        // The y coordinate is shifted up by the status-bar offset; the x set here is replaced
        // further down once the bubble width is known.
        mImageView?.y = (positionY  - statusBarHeight).toFloat()

        mCardView = mImageView?.findViewById(R.id.msg_content_cv)

        // Only bubbles with non-image attachments keep a shadow
        if ((viewModel.textMessage?.messageQuote != null && viewModel.textMessage?.messageQuote?.isIs_attachment == true) || viewModel.textMessage?.listMedia?.size ?: 0 > 1) {
            mCardView?.setCardElevation(0F)
        } else if (viewModel.textMessage?.isIs_attachment == true && !StringUtils.isEmpty(viewModel.textMessage?.content) && !"Tin nhắn có đính kèm".equals(viewModel.textMessage?.content, true)) {
            mCardView?.setCardElevation(0F)
        } else if (viewModel.textMessage?.listAttachmentNotImage?.isNotEmpty() == true)  {
            mCardView?.setCardElevation(this.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat())
        } else {
            mCardView?.setCardElevation(0F)
        }

        // The card background is made transparent so only the bitmap is visible; the card's own
        // content is replaced by the snapshot.
        mCardView?.setCardBackgroundColor(ContextCompat.getColor(
            requireContext(), R.color.transparent))
        val imageView = mImageView?.findViewById<ImageView>(R.id.msg_content_iv)
        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        // Giving the image a fresh generated id means later lookups by msg_content_iv no longer
        // find this view.
        imageView?.id = View.generateViewId()
        imageView?.setImageBitmap(bitmap)
        imageView?.layoutParams = layoutParams

        mTimeLeftTv = mImageView?.findViewById(R.id.msg_time_left_tv)
        mTimeLeftTv?.text = TimeUtils.formatDateMessage(requireContext(), viewModel.textMessage?.timeLeft)

        if(viewModel.isShowTimeLine) {
            mTimeLeftTv?.visibility = View.VISIBLE
        } else {
            mTimeLeftTv?.visibility = View.GONE
        }

        // Keeps the bubble on screen horizontally. For example, with a 1080 px screen, a 600 px
        // bubble and x = 600, the sum 1200 > 1080, so x becomes 480.
        var currentPositionX = positionX
        if(getWidth(mImageView!!) + positionX > width) {
            currentPositionX = width - getWidth(mImageView!!)
        }

        val actionView = layoutInflater.inflate(R.layout.action_message_layout, null)
        mActionView = actionView
        bindActionView(actionView)
        // The menu starts right under the bubble, using the raw tap y without the status-bar
        // offset; each branch below then sets its translationY.
        mActionView?.y = (positionY + getHeight(mImageView!!)).toFloat()
        mActionView?.x = (currentPositionX - 15).toFloat()
        val layoutParamsAction = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // Own-side bubbles sit 5 px left of the clamped x and incoming bubbles sit 15 px left,
        // matching the layout choice made above.
        if (!viewModel.isMsgOut) {
            if (viewModel.textMessage != null && viewModel.textMessage!!.isCurrentUser) {
                mImageView!!.x = (currentPositionX - 5).toFloat()
            } else {
                 mImageView!!.x = (currentPositionX - 15).toFloat()
            }
        } else {
            mImageView!!.x = (currentPositionX - 5).toFloat()
        }
        mActionView!!.layoutParams = layoutParamsAction

        // Only the bubble is attached at this point; every branch adds mActionView later, some
        // only after the bubble animation ends.
        binding.rootView.addView(mImageView)

        reactionHeight = getHeight(mImageView!!) + getHeight(mActionView!!)

        // Both the bubble and the menu must fit in the screen height with 250 px to spare, and
        // must fit below the tap point. For example, with height 2000, reactionHeight 900 and
        // positionY 1200, the sum 2100 is not below 2000, so the moved-up branch runs.
        if (250 + reactionHeight <= height && positionY + reactionHeight < height) {
           // A negative y means the bubble's top was above the screen, so it is slid down to
           // translationY 200 and that value is recorded for the closing animation.
           if(positionY < 0) {
               mCurrentPositionY = 200
               val translateX = ObjectAnimator.ofFloat(mImageView, "translationY", (positionY - 105).toFloat(), 200F)
               translateX.duration = ANIMATION_DURATION.toLong()
               translateX.addListener(object : Animator.AnimatorListener {
                   override fun onAnimationStart(animation: Animator) {
                   }

                   override fun onAnimationEnd(animation: Animator) {
                       binding.rootView.addView(mActionView)
                       // The start and end values are equal, so this animator only pins the menu
                       // at bubble height + 215 px rather than moving it.
                       val translateAction = ObjectAnimator.ofFloat(mActionView, "translationY", (getHeight(mImageView!!) + 215).toFloat(), (getHeight(mImageView!!) + 215).toFloat())
                       translateAction.duration = ANIMATION_DURATION.toLong()
                       binding.blurView.visibility = View.VISIBLE
                       translateAction.start()
                   }

                   override fun onAnimationCancel(animation: Animator) {
                   }

                   override fun onAnimationRepeat(animation: Animator) {
                   }
               })
               translateX.start()
           } else {
               // No move is needed, so mCurrentPositionY stays -1 and the menu appears at once,
               // pinned under the bubble's offset position.
               binding.rootView.addView(mActionView)
               val translateAction = ObjectAnimator.ofFloat(mActionView, "translationY", (getHeight(mImageView!!) + positionY - statusBarHeight).toFloat(), (positionY - statusBarHeight + getHeight(mImageView!!)).toFloat())
               translateAction.duration = ANIMATION_DURATION.toLong()
               binding.blurView.visibility = View.VISIBLE
               translateAction.start()
           }
        } else {
            // A bitmap nearly as tall as the screen is pulled up to -30 - menu height, and the
            // menu is pinned 105 px above the bottom edge.
            if (bitmap.height + 250 >= height) {
                mCardView?.setCardElevation(0F)
                val translateReaction = ObjectAnimator.ofFloat(mImageView, "translationY", (-reactionHeight).toFloat(), (-30 - getHeight(mActionView!!)).toFloat())
                translateReaction.duration = ANIMATION_DURATION.toLong()
                translateReaction.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.rootView.addView(mActionView)
                        val translateAction = ObjectAnimator.ofFloat(
                            mActionView,
                            "translationY",
                            (height - 105 - getHeight(mActionView!!)).toFloat(),
                            (height - 105 - getHeight(mActionView!!)).toFloat()
                        )
                        translateAction.duration = ANIMATION_DURATION.toLong()
                        binding.blurView.visibility = View.VISIBLE
                        translateAction.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                translateReaction.start()
            } else {
                // Otherwise the bubble slides so that bubble and menu end 200 px above the bottom;
                // for example, height 2000 and reactionHeight 900 end at translationY 900.
                val translateReaction = ObjectAnimator.ofFloat(mImageView, "translationY", (positionY - 105).toFloat(), (height - reactionHeight - 200).toFloat())
                translateReaction.duration = ANIMATION_DURATION.toLong()
                translateReaction.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.rootView.addView(mActionView)
                        // After the bubble stops, the menu is added and slides 15 px down to its
                        // final place.
                        val translateAction = ObjectAnimator.ofFloat(mActionView,"translationY", (height - getHeight(mActionView!!) - 200).toFloat(), (height - getHeight(mActionView!!) - 185).toFloat())
                        translateAction.duration = ANIMATION_DURATION.toLong()
                        binding.blurView.visibility = View.VISIBLE
                        translateAction.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                translateReaction.start()
            }
            // Set to the translationY each moved-up branch ends at, so a later click always runs
            // the closing animation from this value.
            mCurrentPositionY = if (bitmap.height + 250 >= height) -30 - getHeight(mActionView!!) else height - reactionHeight - 200
        }

        // Once the bubble width is known, align the action menu to the right edge of own messages
        mImageView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on the first layout pass, so the alignment runs once,
            // using the real laid-out width.
            override fun onGlobalLayout() {
                mImageView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Incoming messages from other users return here and keep the menu x set earlier.
                val imageViewWidth = mImageView!!.width
                if (!viewModel.isMsgOut) {
                    if (viewModel.textMessage == null || !viewModel.textMessage!!.isCurrentUser) {
                        return
                    }
                }
                // The menu x is measured back from the bubble's right edge by dp_230. For example,
                // x 480, width 600 and dp_230 = 690 px give 390, and the menu is placed at 385.
                actionViewPositionX =
                    currentPositionX - resources.getDimensionPixelSize(R.dimen.dp_230) + imageViewWidth
                mActionView?.x = (actionViewPositionX - 5).toFloat()
            }
        })
    }

    /**
     * Measures the detached view with its width capped at the device width and no height limit,
     * and returns the height. Each call measures again, so the result follows the view's current
     * content.
     */
    fun getHeight(t: View): Int {
        t.measure(
            View.MeasureSpec.makeMeasureSpec(DeviceUtils.getDeviceWidth(requireContext()), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return t.measuredHeight
    }

    /**
     * Uses the same measure specs as getHeight but returns the width; the view does not need to be
     * attached or laid out.
     */
    fun getWidth(t: View) : Int {
        t.measure(
            View.MeasureSpec.makeMeasureSpec(DeviceUtils.getDeviceWidth(requireContext()), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return t.measuredWidth
    }

    /**
     * Fills the inflated menu with the action list and the reaction grid. When the context is not
     * valid both lists are left without adapters.
     */
    private fun bindActionView(myView: View) {
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        val actionRecycler = myView.findViewById<RecyclerView>(R.id.action_rv)
        val list = viewModel.bottomActions
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), actionRecycler)
        val adapter = MessageActionAdapter(list)
        // An action click dismisses the dialog and calls back() before it reports the clicked view
        // and action to the host.
        adapter.setOnBottomActionClickEventListener { v: View, bottomAction: BottomAction? ->
            dismissAllowingStateLoss()
            back()
            onMessageActionEventListener?.onActionSelected(v, bottomAction)
        }
        actionRecycler.adapter = adapter
        val emotionRecycler = myView.findViewById<RecyclerView>(R.id.emotion_rv)
        val emotionCv = myView.findViewById<CardView>(R.id.emotion_cv)

        // The reaction grid shows only for incoming messages from other users whose
        // typeConversation is not "package".
        if (!viewModel.isMsgOut) {
            if (viewModel.textMessage != null && viewModel.textMessage!!.isCurrentUser) {
                emotionCv.visibility = View.GONE
            } else if(viewModel.textMessage?.typeConversation != "package") {
                emotionCv.visibility = View.VISIBLE
            } else {
                emotionCv.visibility = View.GONE
            }
        } else {
            emotionCv.visibility = View.GONE
        }
        val buttons: MutableList<ReactButton> = initReactionData()
        val reactions = viewModel.reactionDTOS
        // Each reaction DTO flagged isReaction marks the first button whose ReactType name matches
        // its reaction string, ignoring case; DTOs with no match change nothing.
        if (reactions.isNotEmpty()) {
            for (model in reactions) {
                if (model.isReaction) {
                    for (button in buttons) {
                        if (button.reactType.toString().equals(model.reaction, true)) {
                            button.isReacted = true
                            break
                        }
                    }
                }
            }
        }
        // The grid has five columns, one row for the five buttons.
        RecyclerUtils.setupGridRecyclerView(requireContext(), emotionRecycler, 5)
        val emotionAdapter = EmotionAdapter(buttons)
        // Reporting the reaction waits until the scale animation on the tapped icon ends, then
        // calls back().
        emotionAdapter.setOnEmotionSelectedEventListener { emotionIv: ImageView, button: ReactButton ->
            val anim = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scale_anim
            )
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    onMessageActionEventListener?.onReactionMessage(button, viewModel.textMessage)
                    back()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            emotionIv.startAnimation(anim)
        }
        emotionRecycler.adapter = emotionAdapter
        // Item i gets the scale payload after 150 × i ms, so with five buttons the last one
        // animates at 600 ms on the current thread's looper.
        for (i in 0 until buttons.size) {
            Handler(Looper.myLooper()!!).postDelayed({
                emotionAdapter.notifyItemChanged(i, EmotionAdapter.SCALE_ITEM_PAYLOAD)
            }, 150L * i)
        }
    }

    /**
     * Returns an empty list when blurView is null, which leaves the reaction grid empty and the
     * reacted-state loop above with nothing to mark.
     */
    private fun initReactionData(): MutableList<ReactButton> {
        val buttons: MutableList<ReactButton> = ArrayList()
        if (blurView != null) {
            buttons.add(ReactButton(ReactType.LIKE, "Thích", R.drawable.internal_like_new))
            buttons.add(ReactButton(ReactType.HAHA, "Haha", R.drawable.internal_haha_new))
            buttons.add(ReactButton(ReactType.LOVE, "Yêu thích", R.drawable.internal_heart_new))
            buttons.add(ReactButton(ReactType.SAD, "Buồn", R.drawable.internal_sad_new))
            buttons.add(ReactButton(ReactType.WOW, "WOW", R.drawable.internal_wow_new))
        }
        return buttons
    }

    /**
     * Callbacks to the host: the chosen action with the view that was clicked, and the chosen
     * reaction with the decoded message, which may be null.
     */
    interface OnMessageActionEventListener {
        fun onActionSelected(v: View, bottomAction: BottomAction?)
        fun onReactionMessage(reactButton: ReactButton, msg: TextMessage?)
        fun dismiss()
    }
}
