/*
 * Hosts a SurfaceViewRenderer in a system overlay window about 120dp wide and 160dp tall,
 * positioned from the top-left corner. A bound client reaches the service through LocalBinder and
 * gets the renderer from getTextureView. Dragging the renderer moves the window by the raw finger
 * movement. The mShown flag records whether the view was added, and stopService, onDestroy and the
 * drag handler all check it.
 */
package gcall.ghtk.vn.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.webrtc.SurfaceViewRenderer;

/**
 * The small window of the video call's own picture: a renderer in an overlay that the user drags
 * around the screen. The call screen binds to it once the call connects and draws the local video
 * into getTextureView(); without the overlay permission the view is made but not shown.
 */
public class DraggableService extends Service {
    private final IBinder mBinder = new LocalBinder();
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private SurfaceViewRenderer mSurfaceView;
    /**
     * True only between a successful addView and the matching removeView. WindowManager throws
     * when asked to update or remove a view that is not attached, so every such call checks this
     * flag first.
     */
    private boolean mShown;

    public class LocalBinder extends Binder {
        public DraggableService getService() {
            return DraggableService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSurfaceView = new SurfaceViewRenderer(this);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The width is 120dp in pixels and the height is four thirds of it. For example, at
        // density 3.0 the window is 360 × 480 px.
        int size = (int) (getResources().getDisplayMetrics().density * 120);
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, while older releases
        // use TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input go to the windows behind the overlay.
        mParams = new WindowManager.LayoutParams(size, size * 4 / 3,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes x and y offsets from the top-left corner, which the drag
        // arithmetic relies on.
        mParams.gravity = Gravity.TOP | Gravity.START;
        mSurfaceView.setOnTouchListener(new android.view.View.OnTouchListener() {
            private int startX, startY;
            private float touchX, touchY;

            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The window position and the finger's screen position at touch-down are the
                    // base for the whole drag.
                    case MotionEvent.ACTION_DOWN:
                        startX = mParams.x;
                        startY = mParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Raw coordinates are screen-based, so the offset stays right while the
                        // window moves under the finger. For example, a start x of 100, a
                        // touch-down at 300 and a move to 350 give x = 150.
                        mParams.x = startX + (int) (event.getRawX() - touchX);
                        mParams.y = startY + (int) (event.getRawY() - touchY);
                        if (mShown) mWindowManager.updateViewLayout(mSurfaceView, mParams);
                        return true;
                }
                return false;
            }
        });
        // Below API 23 no runtime overlay permission is needed. From API 23 on, the window is
        // added only if drawing over other apps is allowed; otherwise the renderer exists but
        // stays off screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            mWindowManager.addView(mSurfaceView, mParams);
            mShown = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public SurfaceViewRenderer getTextureView() {
        return mSurfaceView;
    }

    /** Takes the window off the screen and stops the service. */
    public void stopService() {
        if (mShown) {
            mWindowManager.removeView(mSurfaceView);
            mShown = false;
        }
        // stopSelf ends the service only once no clients remain bound. onDestroy then finds mShown
        // false and skips the removal.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (mShown) {
            mWindowManager.removeView(mSurfaceView);
            mShown = false;
        }
        super.onDestroy();
    }
}
