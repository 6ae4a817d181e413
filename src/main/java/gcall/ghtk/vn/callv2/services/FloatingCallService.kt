/*
 * Runs a draggable overlay bubble for an ongoing call. onStartCommand shows or hides it by intent
 * action, and addFloatingButton builds the window view and its layout params once, then reuses
 * them on later shows. The touch listener drags the bubble, snaps it to a side and animates it
 * there, or treats a press with little movement as a tap that calls onOpenScreen. A spring created
 * in onCreate scales the bubble while it is pressed. Subclasses supply a name, a call time and an
 * avatar through the protected setters, which do nothing until the view has been inflated.
 */
package gcall.ghtk.vn.callv2.services

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.bradenex.utils.PermissionUtils

import gcall.ghtk.vn.GlideHelper
import gcall.ghtk.vn.R

import kotlin.math.abs

open class FloatingCallService : Service() {

    protected var wm: WindowManager? = null
    private var params: WindowManager.LayoutParams? = null
    private var floating: View? = null

    /**
     * Display width in pixels, read only on the first setup; the release snap places the bubble at
     * plus or minus half of it.
     */
    private var width = 0

    private var titleView: TextView? = null
    private var timeLineView: TextView? = null
    private var ivAvatar: ImageView? = null

    private var springSystem: SpringSystem? = null
    private var spring: Spring? = null

    /**
     * Moves the bubble by a third of the finger's travel on each move event, and on release snaps
     * it to the nearer side and decides between a tap and a drag.
     */
    private val onTouchListener: View.OnTouchListener = object: View.OnTouchListener{
        var lastX = 0f
        var lastY = 0f
        private var initialX = 0
        private var initialY = 0
        private var initialTouchX = 0f
        private var initialTouchY = 0f

        // Zero until a move happens in the current gesture; while it is zero, every event
        // refreshes oldOffsetX/Y, so they keep the position from before the drag.
        var tag = 0
        var oldOffsetX = 0
        var oldOffsetY = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            // These are view-relative coordinates; raw screen coordinates are read separately for
            // the snap and the vertical offset.
            val rawX: Float = event.x
            val rawY: Float = event.y
            if (tag==0){
                oldOffsetX = params!!.x
                oldOffsetY = params!!.y
            }
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = rawX
                    lastY = rawY
                    initialX = params!!.x
                    initialY = params!!.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    // Pushes the spring toward 0.3, which the spring listener turns into a scale
                    // of 1 - 0.3 * 0.5 = 0.85.
                    spring?.endValue = 0.3
                }
                MotionEvent.ACTION_UP -> {
                    val startX: Int = params!!.x
                    val startY: Int = params!!.y
                    // Example: with width 1080, a release at rawX 700 gives 700 > 540, so x
                    // becomes 540; a release at 300 gives -540.
                    if (event.rawX > width/2) {
                        params!!.x = width/2
                    } else {
                        params!!.x = -width/2
                    }
                    // The final y comes from the finger's total vertical travel since the down
                    // event, replacing the one-third tracking: starting at y 100 and moving 90 raw
                    // pixels down lands at 190.
                    params!!.y = initialY + (event.rawY - initialTouchY).toInt()
                    // A release close to where the drag started counts as a tap
                    if (abs(oldOffsetX-startX)<=20&&abs(oldOffsetY-startY)<=20){
                        tag = 0
                        onOpenScreen()
                    }else{
                        tag = 0
                        // Animates from the dragged position to the snapped one, since the snap
                        // only changed params and has not yet updated the window.
                        floating?.let { animate(it, startX, params!!.x, startY, params!!.y) }
                    }

                    spring?.endValue = 0.0
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Integer division truncates toward zero, so a travel of 2 pixels moves
                    // nothing and a travel of 7 moves 2.
                    params!!.x += ((rawX-lastX).toInt()/3)
                    params!!.y += ((rawY-lastY).toInt()/3)
                    tag = 1
                    wm!!.updateViewLayout(v, params)
                }
            }
            return true
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initSpringSystem()
    }

    override fun onDestroy() {
        removeFloatingButton()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (action == ActionCallEvent.SHOW_FLOATING_BUTTON.name) {
            addFloatingButton()
        } else if (action == ActionCallEvent.REMOVE_FLOATING_BUTTON.name) {
            removeFloatingButton()
        }
        // START_STICKY lets the system restart the service after it is killed; such a restart can
        // deliver a null intent, which matches neither action and does nothing.
        return START_STICKY
    }

    /**
     * Called on a tap; subclasses can override it, and the default only hides the bubble.
     */
    open fun onOpenScreen() {
        removeFloatingButton()
    }

    protected fun showTitleFloatingButton(name: String) {
        titleView?.text = name;
    }

    protected fun loadAvatar(avatar: String?) {
        // A null or empty URL leaves the current image in place, and any exception from loading is
        // swallowed.
        val isLoad = !avatar.isNullOrEmpty()
        ivAvatar?.also {
            if (isLoad) {
                try {
                    GlideHelper.loadUrl(avatar, it)
                }catch (_: Exception){

                }
            }
        }
    }

    protected fun setTimeLine(time: String) {
        timeLineView?.text = time
    }

    /**
     * Keeps wm, params and the views, so a later addFloatingButton re-adds the same view; removing
     * a view that is not attached is ignored by removeViewComponent.
     */
    fun removeFloatingButton() {
        floating?.let {
            wm?.let {
                wm -> wm.removeViewComponent(it)
            }
        }
    }

    protected fun addFloatingButton() {
        // Without the overlay permission a toast is shown and nothing is added.
        if (!PermissionUtils.canOverlayPermission(this)) {
            showToast("Bật quyền ghi đè màn hình")
            return
        }
        // Setup runs only on the first show; wm stays non-null afterwards, so later calls go
        // straight to adding the existing view.
        if (wm == null) {
            wm = baseContext.getSystemService(WINDOW_SERVICE) as WindowManager
            width = wm!!.defaultDisplay.width
            // TYPE_APPLICATION_OVERLAY is required from Android O; older versions use TYPE_PHONE.
            val typeFloatView: Int =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
            params = WindowManager.LayoutParams()
            params?.apply {
                type = typeFloatView
                // The overlay takes no focus and lets touches outside it reach the windows below.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                format = PixelFormat.TRANSLUCENT
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Starts at x equal to the full display width, while release snaps use half the
                // width.
                x = this@FloatingCallService.width
            }

            floating = LayoutInflater.from(this).inflate(R.layout.layout_floating_call, null)
            timeLineView = floating?.findViewById(R.id.tv_floating_call_time)
            titleView = floating?.findViewById(R.id.tv_floating_call_name)
            ivAvatar = floating?.findViewById(R.id.ci_floating_call_avatar)

            floating?.setOnTouchListener(onTouchListener)
        }
        wm?.also {
            // Adding a view that is already attached is ignored by addViewComponent.
            it.addViewComponent(floating, params)
        }
    }

    private fun initSpringSystem() {
        springSystem = SpringSystem.create()
        spring = springSystem?.createSpring()
        spring?.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                // Shrinks the button from full size down to half while pressed
                val mappedValue = 1.0f - spring.currentValue.toFloat() * 0.5f
                floating?.scaleX = mappedValue
                floating?.scaleY = mappedValue
            }
        })
    }

    /**
     * Moves the window from (startX, startY) to (endX, endY) over 100 ms, writing each
     * interpolated position into the view's window layout params and updating the layout on every
     * frame.
     */
    fun animate(v: View, startX: Int, endX: Int, startY: Int, endY: Int) {
        val valueAnimator:ValueAnimator  = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("x", startX, endX),
            PropertyValuesHolder.ofInt("y", startY, endY)
        )
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val params = v.layoutParams as WindowManager.LayoutParams
                params.x = valueAnimator.getAnimatedValue("x") as Int
                params.y = valueAnimator.getAnimatedValue("y") as Int
                wm!!.updateViewLayout(v, params)
            }
        } )
        valueAnimator.duration = 100
        valueAnimator.start()
    }
}
