/*
 * Runs as a foreground service during a call, showing a draggable overlay bubble and an ongoing
 * notification that mirror the call, and returns the user to StreamActivity when either is tapped.
 * The SHOW_FLOATING_BUTTON action has to arrive first: it fetches the StreamManager, builds the
 * resume intent and notification builder, enters foreground, adds the overlay and subscribes to
 * stream callbacks, and the later actions and callbacks read those fields. A Chronometer feeds the
 * notification text each time its text changes, while call state changes arrive through
 * callbackStream. The service stops itself on call end, task removal, hang-up from the bubble, or
 * resume, and onDestroy removes the overlay and unregisters the phone state receiver.
 */
package gcall.ghtk.vn.voip;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.bradenex.utils.PermissionUtils;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.GlideHelper;
import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.R;
import gcall.ghtk.vn.callv2.model.Command;
import gcall.ghtk.vn.callv2.model.Room;
import gcall.ghtk.vn.callv2.stream.IStreamControlCallback;
import gcall.ghtk.vn.callv2.stream.StreamManager;
import gcall.ghtk.vn.callv2.stream.StreamState;
import gcall.ghtk.vn.callv2.stream.socket.ExceptionCall;
import gcall.ghtk.vn.model.User;
import gcall.ghtk.vn.receiver.CallReceiver;
import gcall.ghtk.vn.screen.StreamActivity;
import gcall.ghtk.vn.webrtc.AVEngineKit;
import gcall.ghtk.vn.webrtc.CallSession;
import gcall.ghtk.vn.webrtc.EnumType;

public class FloatingVoipService extends Service {

  private WindowManager wm;
  private View view;
  private Chronometer timeV;
  private Handler handler = new Handler();
  private StreamManager streamManager;
  private WindowManager.LayoutParams params;
  private String mAvatarUrl;
  private boolean mIsCallShop;
  private int width;
  private SpringSystem springSystem;
  private Spring spring;
  private Intent pendingIntent;
  /**
   * Same value as the literal 2147483647 that clickToResume cancels, and updateNotification
   * reposts under it to replace the foreground notification in place.
   */
  private static final int NOTIFICATION_ID = Integer.MAX_VALUE;
  private NotificationCompat.Builder builder;
  private Notification notification;
  private static boolean isStarted;
  /**
   * Drags and snaps the overlay and tells taps from drags. While tag is 0, x and y capture the
   * window position at the start of a gesture. The first move sets tag to 1, so later events keep
   * that start point.
   */
  private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;
    float lastX, lastY;
    int tag = 0;
    int x, y;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      int action = event.getAction();
      float eventX = event.getX();
      float eventY = event.getY();
      if (tag == 0) {
        x = params.x;
        y = params.y;
      }

      if (action == MotionEvent.ACTION_DOWN) {
        lastX = eventX;
        lastY = eventY;
        initialX = params.x;
        initialY = params.y;
        initialTouchX = event.getRawX();
        initialTouchY = event.getRawY();
        // Pressing sets the spring target to shrink the bubble, and release sets it back to 0.
        spring.setEndValue(0.3);
      } else if (action == MotionEvent.ACTION_MOVE) {
        // Each move adds a third of the distance from the down point in view-local coordinates.
        // For example, a finger 31.5 px right of lastX truncates to 31 and shifts x by 10.
        params.x += (int) (eventX - lastX) / 3;
        params.y += (int) (eventY - lastY) / 3;
        tag = 1;
        wm.updateViewLayout(v, params);
      } else if (action == MotionEvent.ACTION_UP) {
        int oldX = params.x;
        int oldY = params.y;
        // Snaps to the half of the screen the finger was released on. With width 1080, a release
        // at raw x 700 sets x to 540, and one at 300 sets it to -540.
        if (event.getRawX() > width / 2) {
          params.x = width / 2;
        } else {
          params.x = -width / 2;
        }

        Log.e("@@@@", "old offset: " + String.valueOf(oldX) + "-" + String.valueOf(oldY));
        Log.e("@@@@", "new offset: " + String.valueOf(params.x) + "-" + String.valueOf(params.y));
        // The vertical position follows the whole finger travel since down, in raw screen
        // coordinates rather than the damped move offsets.
        params.y = initialY + (int) (event.getRawY() - initialTouchY);
        // a release close to the start position counts as a tap
        if (Math.abs(x - oldX) <= 20 && Math.abs(y - oldY) <= 20) {
          // The tap test compares the start-of-gesture position with the position before snapping,
          // so a gesture that moved the window at most 20 px on both axes resumes the call. tag is
          // reset only on the drag path.
          clickToResume();
        } else {
          tag = 0;
          // Animates from the pre-snap position to the snapped one.
          animate(view, oldX, params.x, oldY, params.y);
        }

        spring.setEndValue(0);
      }
      return true;
    }
  };

  public class ServiceAction {
    public static final String SHOW_FLOATING_BUTTON = "SHOW_FLOATING_BUTTON";
    public static final String REMOVE_FLOATING_BUTTON = "REMOVE_FLOATING_BUTTON";
    public static final String OPEN_FROM_NOTIFICATION = "OPEN_FROM_NOTIFICATION";
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent or action does nothing, and START_NOT_STICKY keeps the system from recreating
    // the service without an intent.
    if (intent == null || intent.getAction() == null) {
      return Service.START_NOT_STICKY;
    }
    switch (intent.getAction()) {
      case ServiceAction.SHOW_FLOATING_BUTTON: {
        registerCallReceiver();
        streamManager = StreamManager.Companion.getInstance(this);
        // streamManager must be set before createPendingIntent, which reads the room to fill the
        // resume extras, and builder must exist before any updateNotification call.
        pendingIntent = createPendingIntent();
        builder = createNotification();
        notification = builder.build();
        // Entering foreground at once keeps the service running while the call continues in the
        // background, under the same id that later updates replace.
        startForeground(NOTIFICATION_ID, notification);
        // Without overlay permission no window is added and a detached Chronometer takes timeV's
        // place, so the TextWatcher and startTimeCall still have a target. An exception while
        // adding the overlay is only printed.
        if (PermissionUtils.canOverlayPermission(this)) {
          try {
            showFloatingWindow();
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          timeV = new Chronometer(this);
        }
        // Covers the video path, where showFloatingWindow never assigns timeV, and a failure
        // before the assignment.
        if (timeV == null) {
          timeV = new Chronometer(this);
        }

        timeV.addTextChangedListener(new TextWatcher() {

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            // Every change in the chronometer's text reposts the notification with the current
            // call state and that text, so the notification shows the same running time.
            updateNotification(streamManager.getRoom().currentState, s.toString());
          }
        });

        //first time show float, startTime already in CALL
        if (this.streamManager.streamState == StreamState.CALL) {
          if (streamManager.getRoom().currentState == EnumType.CallState.Connected) {
            // Resumes the timer from the offset stored in PrefWrapper instead of restarting at
            // zero, while any other state clears the timer text.
            long currentTimeCall = PrefWrapper.getInstance().getCurrentTimeCall();
            startTimeCall(currentTimeCall);
          }else {
            timeV.setText("");
          }
        }

        // Registered after the timer exists, since stateStream starts it on Connected.
        streamManager.setStreamControlCallback(callbackStream);
        springSystem = SpringSystem.create();
        spring = springSystem.createSpring();
        spring.addListener(new SimpleSpringListener() {
          @Override
          public void onSpringUpdate(Spring spring) {
            // You can observe the updates in the spring
            // state by asking its current value in onSpringUpdate.
            float value = (float) spring.getCurrentValue();
            // Half the spring value is taken off full size: 0 gives scale 1 and 0.3 gives 0.85.
            float scale = 1 - (value * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
          }
        });
        break;
      }
      case ServiceAction.REMOVE_FLOATING_BUTTON:
        hideFloatBox();
        break;
      case ServiceAction.OPEN_FROM_NOTIFICATION:
        clickToResume();
        break;
    }
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The overlay exists only if showFloatingWindow added it, so both references are checked
    // before removal.
    if (wm != null && view != null) {
      wm.removeView(view);
    }
    isStarted = false;
    // When clickToResume has already unregistered, the registration flag makes this return early.
    unRegisterCallReceiver();
  }

  /**
   * Runs when the app's task is removed. A connected call is hung up, and an unanswered one is
   * cancelled by the caller or rejected by the callee. The service then stops.
   */
  @Override
  public void onTaskRemoved(Intent rootIntent) {
    streamManager = StreamManager.Companion.getInstance(this);
    if (streamManager != null) {
      if (streamManager.getRoom().currentState == EnumType.CallState.Connected) {
        streamManager.endCall(Command.Request.HANGUP);
      } else {
        if (streamManager.getRoom().isCaller()) {
          streamManager.endCall(Command.Request.CANCEL);
        } else {
          streamManager.endCall(Command.Request.REJECT);
        }
      }
    }
    stopSelf();
  }

  private IStreamControlCallback callbackStream = new IStreamControlCallback() {

    @Override
    public void endStateStream(EnumType.CallEndReason reason) {
      hideFloatBox();
    }

    @Override
    public void stateStream(EnumType.CallState callState) {
      if (callState == EnumType.CallState.Connected) {
        // A fresh connection starts the timer from zero, and the empty time below is replaced on
        // the chronometer's next text change.
        startTimeCall(0);
      }
      updateNotification(callState, "");
    }

    @Override
    public void endStateStream(ExceptionCall reason) {
      hideFloatBox();
    }

    @Override
    public void socketConnected() {
      // Once the socket is connected, the StreamManager processes the commands it has queued.
      streamManager.handleCmdQueue();
    }
  };

  /**
   * Ends the call with HANGUP when the phone state receiver reports onHangup, and ignores hold and
   * reconnect events.
   */
  private CallReceiver callReceiver = new CallReceiver(new CallReceiver.OnPhoneStateEventListener() {

    @Override
    public void onHangup() {
      streamManager.endCall(Command.Request.HANGUP);
    }

    @Override
    public void onHolding() {

    }

    @Override
    public void onReconnected() {

    }
  });

  private void showFloatingWindow() {
    wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    width = wm.getDefaultDisplay().getWidth();
    // TYPE_PHONE is not allowed for overlays from API 26, where TYPE_APPLICATION_OVERLAY replaces
    // it.
    int layoutParamsType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    params = new WindowManager.LayoutParams();
    params.type = layoutParamsType;
    // Not focusable, so keys and the soft keyboard stay with the app underneath, and not
    // touch-modal, so touches outside the bubble reach that app.
    params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    params.format = PixelFormat.TRANSLUCENT;
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    view = LayoutInflater.from(this).inflate(R.layout.av_voip_float_view, null);
    ImageView avatar = view.findViewById(R.id.av_media_type);
    User receiver = streamManager.getRoom().getReceiver();
    if (!StringUtils.isEmpty(receiver.getAvatar()) && avatar != null) {
      GlideHelper.loadUrl(receiver.getAvatar(), avatar);
    }
    view.setOnTouchListener(onTouchListener);
    wm.addView(view, params);
    // An audio call shows the avatar and timer, and anything else shows the video layout. Both
    // change params on a view that is already added.
    if (this.streamManager.streamState == StreamState.CALL) {
      showAudioInfo();
    } else {
      showVideoInfo();
    }
  }

  public void hideFloatBox() {
    stopSelf();
  }

  // click to resume to StreamActivity
  private void clickToResume() {
    if (timeV != null) {
      // Stores the negative elapsed time: a chronometer showing 01:05 gives base minus now =
      // -65000, and passing that to startTimeCall makes the timer continue from 01:05.
      long currentTime = timeV.getBase() - SystemClock.elapsedRealtime(); //cal diff last time with new call
      PrefWrapper.getInstance().saveCurrentTime(currentTime);
    }

    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
    // Same id as NOTIFICATION_ID, so the call notification goes away before the activity takes
    // over.
    notificationManager.cancel(2147483647);
    streamManager.setShowFloating(false);
    // Marks the launch as coming from the bubble. hideFloatBox only calls stopSelf, so the
    // receiver is unregistered here, and the flag makes the later call in onDestroy return early.
    pendingIntent.putExtra("EXTRA_FROM_FLOATING_VIEW", true);
    startActivity(pendingIntent);
    hideFloatBox();
    unRegisterCallReceiver();
  }

  private void showAudioInfo() {
    streamManager.setShowFloating(true);
    // x is the right snap position used by the touch listener (width / 2) pulled in by 10 dp, and
    // y is 10 dp.
    params.x = width / 2 - getResources().getDimensionPixelSize(R.dimen.dp_10);
    params.y = getResources().getDimensionPixelSize(R.dimen.dp_10);

    FrameLayout frameLayout = view.findViewById(R.id.remoteVideoFrameLayout);
    // Hiding the video frame changes the window's content size, so the view is removed and added
    // again to lay out with the new params.
    if (frameLayout.getVisibility() == View.VISIBLE) {
      frameLayout.setVisibility(View.GONE);
      wm.removeView(view);
      wm.addView(view, params);
    }

    View audioLayout = view.findViewById(R.id.audioLinearLayout);
    audioLayout.setVisibility(View.VISIBLE);
    // From here on timeV is the overlay's chronometer, which the TextWatcher in onStartCommand
    // then attaches to.
    timeV = view.findViewById(R.id.durationTextView);
    ImageView avatar = view.findViewById(R.id.av_media_type);
    if (!StringUtils.isEmpty(mAvatarUrl)) {
      GlideHelper.loadUrl(mAvatarUrl, avatar);
    }
    if (mIsCallShop) {
      avatar.setImageResource(R.mipmap.ic_shop);
    }
  }

  /**
   * Shows audio-only call time counted from the AVEngineKit session's start, and reposts itself
   * every second until there is no session or the session has video. For example, 3725 s shows as
   * 1:02:05 and 125 s as 02:05.
   */
  private void refreshCallDurationInfo(TextView durationTextView) {
    AVEngineKit kit = AVEngineKit.getInstance();
    CallSession session = kit.getCurrentSession();
    if (session == null || !session.isAudioOnly()) {
      return;
    }
    long s = (System.currentTimeMillis() - session.getStartTime()) / 1000;
    if (s >= 60 * 60) {
      durationTextView.setText(String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60));
    } else {
      durationTextView.setText(String.format("%02d:%02d", (s % 3600) / 60, s % 60));
    }
    handler.postDelayed(() -> refreshCallDurationInfo(durationTextView), 1000);
  }

  private void showVideoInfo() {
    // Places the video bubble 40 dp in from the width and 40 dp from the top, and applies that to
    // the window already added.
    params.x = width - getResources().getDimensionPixelSize(R.dimen.dp_40);
    params.y = getResources().getDimensionPixelSize(R.dimen.dp_40);
    wm.updateViewLayout(view, params);
    View audioLayout = view.findViewById(R.id.audioLinearLayout);
    audioLayout.setVisibility(View.GONE);

    View videoLayout = view.findViewById(R.id.videoContainerRl);
    FrameLayout remoteFrameLayout = view.findViewById(R.id.remoteVideoFrameLayout);
    CardView localFrameLayout = view.findViewById(R.id.localVideoFrameLayout);

    View viewExpand = view.findViewById(R.id.expand_iv);
    viewExpand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickToResume();
      }
    });

    View viewHangup = view.findViewById(R.id.hangup_iv);
    // Hang-up ends the call through AVEngineKit rather than StreamManager, then stops the service.
    viewHangup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AVEngineKit.getInstance() != null) {
          AVEngineKit.getInstance().endCall();
        }
        stopSelf();
      }
    });
    videoLayout.setVisibility(View.VISIBLE);
  }

  private void registerCallReceiver() {
    IntentFilter phoneStateFilter = new IntentFilter();
    phoneStateFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
    registerReceiver(callReceiver, phoneStateFilter);
    isCallReceiverRegistered = true;
  }

  private boolean isCallReceiverRegistered;

  private void unRegisterCallReceiver() {
    // unregisterReceiver throws for a receiver that isn't registered, so the flag lets this run
    // more than once.
    if (!isCallReceiverRegistered) {
      return;
    }
    isCallReceiverRegistered = false;
    unregisterReceiver(callReceiver);
  }

  /**
   * Moves the window from (first, first2) to (ends, ends2) over 100 ms. The view's layout params
   * are the WindowManager params, so each frame writes x and y into them and lays out the window
   * again.
   */
  public void animate(final View card, int first, int ends, int first2, int ends2) {
    ValueAnimator animation = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("x", first, ends),
            PropertyValuesHolder.ofInt("y", first2, ends2)
    );
    animation.addUpdateListener(animation1 -> {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) card.getLayoutParams();

      lp.x = (int) animation1.getAnimatedValue("x");
      lp.y = (int) animation1.getAnimatedValue("y");

      wm.updateViewLayout(card, lp);
    });
    animation.setDuration(100);

    animation.start();
  }

  private NotificationCompat.Builder createNotification() {
    String channelId = "";
    Intent intent = new Intent(this, FloatingVoipService.class);
    intent.setAction(ServiceAction.OPEN_FROM_NOTIFICATION);
    int notificationFlags = PendingIntent.FLAG_UPDATE_CURRENT;
    // Tapping the notification sends OPEN_FROM_NOTIFICATION back to this service, which routes to
    // clickToResume. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent.
    PendingIntent pendingIntentNotify = PendingIntent.getService(this, 0, intent, notificationFlags);

    // Channels exist only from API 26. The channel is created on every call, and creating an
    // existing channel again leaves its user-visible settings in place.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channelId = getResources().getString(R.string.channel_id_call);
      String channelName = getResources().getString(R.string.channel_name_call);
      NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
      channel.setVibrationPattern(new long[]{0});
      channel.enableVibration(true);
      channel.setLightColor(Color.BLUE);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      NotificationManager imNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      if (imNotificationManager != null) {
        imNotificationManager.createNotificationChannel(channel);
      }
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

    int iconId = R.drawable.ic_launcher;
    // Only the first post alerts, so the title updates on each chronometer tick stay silent.
    builder.setSmallIcon(iconId)
            .setContentTitle("Đang gọi...")
            .setContentIntent(pendingIntentNotify)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build();
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    return builder;
  }

  /**
   * Rewrites the title by call state and reposts under NOTIFICATION_ID. Waiting states show the
   * label followed by the time, Incoming shows the invite label, and Connected shows only the
   * time. Any other state leaves the notification unchanged.
   */
  private void updateNotification(EnumType.CallState callState, String time) {

    switch (callState) {
      case Outgoing:
      case Connecting:
        builder.setContentTitle(getString(R.string.av_waiting) + ":\t" + time);
        notification = builder.build();
        NotificationManagerCompat.from(FloatingVoipService.this).notify(NOTIFICATION_ID, notification);
        break;
      case Incoming:
        builder.setContentTitle(getString(R.string.av_audio_invite));
        notification = builder.build();
        NotificationManagerCompat.from(FloatingVoipService.this).notify(NOTIFICATION_ID, notification);
        break;
      case Connected:
        builder.setContentTitle(time);
        notification = builder.build();
        NotificationManagerCompat.from(FloatingVoipService.this).notify(NOTIFICATION_ID, notification);
        break;
    }
  }

  private Intent createPendingIntent() {
    // Builds a plain activity Intent and also stores it in the field. NEW_TASK is required to
    // start an activity from a service.
    pendingIntent = new Intent(this, StreamActivity.class);
    pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);

    // With no manager or an ended stream, the intent carries no call extras.
    if (streamManager == null || streamManager.isEnd) {
      return pendingIntent;
    }

    Room room = streamManager.getRoom();
    // The other party: the callee when this side called, otherwise the caller.
    User receiver = room.isCaller() ? room.callee : room.caller;
    if (receiver == null) {
      // Without the other party the service stops itself, but the bare intent is still returned
      // and stored.
      hideFloatBox();
      return pendingIntent;
    }

    pendingIntent.putExtra("STATE_KEY", (streamManager.streamState == StreamState.CALL) ? "CALL_STATE" : "VIDEO_STATE");
    pendingIntent.putExtra("IS_CALLER_KEY", room.isCaller());
    pendingIntent.putExtra("EXTRA_FROM_FLOATING_VIEW", true);

    // The extra keys name the other party's role: callee keys when this side is the caller, and
    // caller keys otherwise.
    if (streamManager.getRoom().isCaller()) {
      pendingIntent.putExtra("EXTRA_CALLEE_ID", receiver.getId());
      pendingIntent.putExtra("EXTRA_CALLEE_AVATAR", receiver.getAvatar());
      pendingIntent.putExtra("callee_name", receiver.getName());
      pendingIntent.putExtra("EXTRA_CALLEE_STATION", receiver.getStationName());
      pendingIntent.putExtra("EXTRA_CALLEE_FULL_NAME", receiver.getFullName());
    } else {
      pendingIntent.putExtra("EXTRA_CALLER_ID", receiver.getId());
      pendingIntent.putExtra("EXTRA_CALLER_AVATAR", receiver.getAvatar());
      pendingIntent.putExtra("caller_name", receiver.getName());
      pendingIntent.putExtra("EXTRA_CALLER_STATION", receiver.getStationName());
      pendingIntent.putExtra("EXTRA_CALLER_FULL_NAME", receiver.getFullName());
    }

    return pendingIntent;
  }

  private void startTimeCall(long currentTime) {
    if (timeV == null) {
      return;
    }
    // The base is now plus the offset, so 0 starts at 00:00 and -65000 makes the chronometer show
    // 01:05 at once.
    timeV.setBase(SystemClock.elapsedRealtime() + currentTime);
    timeV.start();
  }
}
