/*
 * A snackbar-like bar inflated from custom_snackbar_view that starts shifted down and transparent,
 * then slides up and fades in over 200 ms with a fast-out-linear-in interpolator when shown. Child
 * views are looked up by id on every access through getter properties. The longer show overload
 * sets the caption, button text and quote icons, and wires one click listener to the bar, the
 * button and the caption. It also schedules the bar to become GONE and call onHide after the given
 * duration. The shorter overload sets the caption and installs a listener that runs the hide
 * animation before forwarding the click.
 */
package com.example.gchat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.example.gchat.R
import com.example.gchat.extension.show
import com.bradenex.ui.views.GhtkTextView

class CustomSnackbarView : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, R.layout.custom_snackbar_view, this)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        setPadding(padding, 0, padding, 0)

        // Skipped in the layout editor so the preview stays visible; at runtime the bar starts one
        // snackbar height lower and fully transparent.
        if (!isInEditMode) {
            translationY =
                context.resources.getDimensionPixelSize(R.dimen.ef_height_snackbar).toFloat()
            alpha = 0.0F
        }
    }

    /**
     * Found again on each access and null if the inflated layout lacks the id.
     */
    private val txtCaption: GhtkTextView?
        get() {
            return this.findViewById(R.id.ef_snackbar_txt_bottom_caption)
        }

    private val btnAction: Button?
        get() {
            return this.findViewById(R.id.ef_snackbar_btn_action)
        }

    private val quoteRight: ImageView
        get() {
            return this.findViewById(R.id.ef_snackbar_txt_bottom_caption_quote_right)
        }

    private val quoteLeft: ImageView
        get() {
            return this.findViewById(R.id.ef_snackbar_txt_bottom_caption_quote_left)
        }

    fun setText(textResId: Int) {
        txtCaption?.setText(textResId)
    }

    fun setOnActionClickListener(textId: Int, onClickListener: OnClickListener) {
        var textId = textId
        // Zero means no text resource was given, so R.string.ef_ok is used.
        if (textId == 0) {
            textId = R.string.ef_ok
        }
        if (btnAction != null) {
            setText(textId)
            val view = this
            // The click first slides the bar down, and the listener runs only in the animation's
            // end action.
            setOnClickListener { view1 -> view.hide(Runnable { onClickListener.onClick(view1) }) }
        }
    }

    fun show(textResId: Int, onClickListener: OnClickListener) {
        this.setText(textResId)
        this.setOnActionClickListener(0, onClickListener)
        // Animates back to translationY 0 and full opacity over 200 ms.
        ViewCompat.animate(this).translationY(0.0f).setDuration(200L)
            .setInterpolator(INTERPOLATOR).alpha(1.0f)
    }

    fun show(
        text: CharSequence,
        btnText: String,
        duration: Long,
        showQuote: Boolean,
        onClickListener: OnClickListener,
        onHide: () -> Unit
    ) {
        this.setVisibility(VISIBLE)
        // The hide here is immediate through GONE, not animated, and onHide runs duration ms after
        // this call.
        this.postDelayed({
            this.visibility = GONE
            onHide.invoke()
        }, duration)

        quoteRight.show(showQuote)
        quoteLeft.show(showQuote)

        // Leading and trailing whitespace is removed before display.
        val trimmedText = text.trim()
        txtCaption?.text = trimmedText
        btnAction?.setText(btnText)

        setOnClickListener { view1 -> onClickListener.onClick(view1) }
        // Non-null asserted, so this throws if the layout lacks the button or the caption.
        btnAction!!.setOnClickListener { view1 -> onClickListener.onClick(view1) }
        txtCaption!!.setOnClickListener { view1 -> onClickListener.onClick(view1) }

        ViewCompat.animate(this).translationY(0.0f).setDuration(200L)
            .setInterpolator(INTERPOLATOR).alpha(1.0f)
    }

    fun hide() {
        this.hide(null)
    }

    private fun hide(runnable: Runnable?) {
        if (runnable != null) {
            // Slides down by the bar's own height and fades to half opacity, then runs the
            // runnable.
            ViewCompat.animate(this)
                .translationY(this.getHeight().toFloat()).setDuration(200L)
                .alpha(0.5f).withEndAction(runnable)
        }
    }

    companion object {
        private const val ANIM_DURATION = 200
        /**
         * Shared by both show overloads and the hide animation is left at the default
         * interpolator.
         */
        private val INTERPOLATOR: Interpolator = FastOutLinearInInterpolator()
    }
}
