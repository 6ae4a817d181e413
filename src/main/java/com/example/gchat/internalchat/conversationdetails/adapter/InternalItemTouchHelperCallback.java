/*
 * Drives swipe-to-reply on chat message rows. getMovementFlags decides per row whether it may be
 * swiped and in which direction, and records that row's item view in mView. onChildDraw moves the
 * row and has drawReplyButton paint a reply icon behind it. A touch listener set on the
 * RecyclerView calls onSwipePerformed when the finger lifts far enough, and flags the next
 * convertToAbsoluteDirection call to return 0 so the row goes back into place. Drawing reads
 * mView, so getMovementFlags has to have run for the row first.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.DimensionUtils;

import java.util.List;

public class InternalItemTouchHelperCallback extends ReplySwipeHelper.SimpleCallback {

    /**
     * Checked before anything else in getMovementFlags: while false, no row can be swiped.
     * setIsEnableToSwipe changes it at runtime.
     */
    private boolean mIsEnableToSwipe;
    /**
     * Read at each row's layout position to find its message, so it must stay in step with the
     * adapter's rows. Only getMovementFlags checks that the position is in range.
     */
    private List<TextMessage> mMessageGChatObjs;
    private Context mContext;

    /**
     * Item view of the row last passed to getMovementFlags. Drawing and the release listener read
     * and set its translation.
     */
    private View mView;
    /**
     * Last dX handed to the base draw. Once the row is at least 130 dp out, the base draw runs
     * only when the new dX is smaller than this value.
     */
    private float mDx = 0;

    /**
     * Set by the touch listener on ACTION_UP or ACTION_CANCEL. The next convertToAbsoluteDirection
     * call reads it once and clears it.
     */
    private boolean mSwipeBack = false;

    private Drawable mReplyIcon;
    /**
     * Keeps the haptic tick to one per swipe. It is reset only when the row's translation is back
     * at 0.
     */
    private boolean mIsVibrating = false;
    private Drawable mReplyIconBackground;

    /**
     * Set once the base draw has moved the row during a swipe. Haptic feedback is given only while
     * it is true, and it resets with the row back at 0.
     */
    private boolean mStartTracking = false;

    /**
     * Row being swiped, stored by onChildDraw. isLeftViewHolder, getSwipeDirs and drawReplyButton
     * decide the side from this field.
     */
    private RecyclerView.ViewHolder mCurrentViewHolder;

    /**
     * Runs from 0 to 1 as the icon appears and back down as it hides; the icon's scale comes from
     * it.
     */
    private float mReplyButtonProgress = 0;
    /**
     * Time of the previous drawReplyButton frame. The gap to it is capped at 17 ms, so the first
     * frame (when this is still 0) or a long pause moves the animation by at most 17/180.
     */
    private long mLastReplyButtonAnimationTime = 0;

    private ISwipeControllerActions mSwipeControllerActions;

    /**
     * The replyIcon passed in is replaced on every draw by a resource chosen for the row's side.
     */
    public InternalItemTouchHelperCallback(boolean isEnableToSwipe, List<TextMessage> msgObjs, Context context, Drawable replyIcon, Drawable replyIconBackground, ISwipeControllerActions swipeControllerActions) {
        super(ItemTouchHelper.START);
        mIsEnableToSwipe = isEnableToSwipe;
        mMessageGChatObjs = msgObjs;
        mContext = context;
        mReplyIcon = replyIcon;
        mReplyIconBackground = replyIconBackground;
        mSwipeControllerActions = swipeControllerActions;
    }

    public void setIsEnableToSwipe(boolean isEnableToSwipe) {
        mIsEnableToSwipe = isEnableToSwipe;
    }

    /**
     * Returns 0, meaning no swipe, in any of these cases: the position is past the list, swiping
     * is off, the holder is one of the six excluded types, or the message is deleted. Incoming
     * text, call and media rows get END and all other rows get START. Because MapVH is excluded,
     * MapInVH and MapOutVH rows never swipe.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        mView = viewHolder.itemView;
        if (viewHolder.getLayoutPosition() >= mMessageGChatObjs.size())
            return 0;
        TextMessage message = mMessageGChatObjs.get(viewHolder.getLayoutPosition());
        if (mIsEnableToSwipe
                && !(viewHolder instanceof ShopEventVH)
                && !(viewHolder instanceof ShopTickActionVH)
                && !(viewHolder instanceof PinVH)
                && !(viewHolder instanceof MapVH)
                && !(viewHolder instanceof ContactVH)
                && !(viewHolder instanceof CandidateVH)) {
            if (viewHolder instanceof TextInVH || viewHolder instanceof CallInVH || viewHolder instanceof MediaInVH) {
                if (!message.isHasDelete())
                    return makeMovementFlags(ItemTouchHelper.END);
                else
                    return 0;
            } else if (!message.isHasDelete()) {
                return makeMovementFlags(ItemTouchHelper.START);
            }

        }
        return 0;
    }

    /**
     * Tests the stored mCurrentViewHolder, not the argument. Before any swipe has been drawn that
     * field is null, so START is returned.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isLeftViewHolder(viewHolder))
            return ItemTouchHelper.END;
        else return ItemTouchHelper.START;
    }

    /**
     * Left empty: the reply action starts from the touch listener set in onChildDraw instead.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Right after a release has been seen, returns 0 once so the gesture does not count as a
     * finished swipe; every other call goes to the base class.
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if (mSwipeBack) {
            mSwipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * Scales a dp count through DimensionUtils.getDP for mContext. Every distance threshold below
     * (40, 100 and 130 dp) goes through it.
     */
    private int convertToDp(int dp) {
        return DimensionUtils.getDP(dp, mContext);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        TextMessage message = mMessageGChatObjs.get(viewHolder.getLayoutPosition());
        if (message != null) {
            // Forwarded messages that have neither a content description nor content are not drawn
            // by this callback at all.
            if (!message.getMsgType().equals("forward_message")
                    || (!message.getContentDesc().toString().isEmpty() || !message.getContent().isEmpty())) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // Installs a new RecyclerView touch listener on every swipe frame, so the
                    // release check acts on this holder.
                    setTouchListener(recyclerView, viewHolder);

                    // Below 130 dp the row follows the finger through the base draw. Beyond 130 dp
                    // the base draw runs only when dX drops below the stored mDx.
                    if (Math.abs(mView.getTranslationX()) < convertToDp(130) || dX < mDx) {
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                        mDx = dX;
                        mStartTracking = true;
                    }
                    // Stored before drawing because drawReplyButton and getSwipeDirs read this
                    // field, not the argument.
                    mCurrentViewHolder = viewHolder;
                    drawReplyButton(c, dX);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        }
    }

    /**
     * On up or cancel, sets mSwipeBack. If the row is at least 100 dp out, it also calls
     * onSwipePerformed with the holder and its position. For example, a release at 110 dp triggers
     * a reply and one at 90 dp does not. Returns false so the RecyclerView still handles the
     * event.
     */
    private void setTouchListener(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.setOnTouchListener((v, event) -> {
            mSwipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;

            if (mSwipeBack) {
                if (Math.abs(mView.getTranslationX()) >= convertToDp(100)) {
                    mSwipeControllerActions.onSwipePerformed(viewHolder, viewHolder.getLayoutPosition());
                }
            }
            return false;
        });
    }

    /**
     * True for incoming text, call and media rows, which swipe toward END.
     */
    private boolean isLeftViewHolder(RecyclerView.ViewHolder viewHolder) {
        return (mCurrentViewHolder instanceof TextInVH || mCurrentViewHolder instanceof CallInVH || mCurrentViewHolder instanceof MediaInVH);
    }

    /**
     * Sets the row's final translation itself, over what the base draw set, then draws the tinted
     * circle and the reply arrow at a position and scale that follow the swipe.
     */
    private void drawReplyButton(Canvas canvas, float dX) {
        if (mCurrentViewHolder == null) {
            return;
        }

        float translationX = Math.abs(mView.getTranslationX());
        long newTime = System.currentTimeMillis();
        long dt = Math.min(17, newTime - mLastReplyButtonAnimationTime);
        mLastReplyButtonAnimationTime = newTime;
        // The icon counts as showing once the row is at least 40 dp out.
        boolean showing = translationX >= convertToDp(40);
        float alpha;

        // The threshold is a quarter of the row width, negated for START rows. For a 1000 px row
        // it is 250 on incoming rows and -250 on others.
        float threshold = mCurrentViewHolder.itemView.getWidth() / 4f;
        if (!isLeftViewHolder(mCurrentViewHolder)) {
            threshold = -threshold;
        }
        // Before the threshold the row follows dX and alpha rises linearly; past it, only a
        // quarter of the extra distance is applied and alpha stays at 1. For an incoming 1000 px
        // row: dX 100 gives translation 100 and alpha 0.4, and dX 400 gives 250 + 150/4 = 287.5.
        // For an outgoing row, dX -400 gives -287.5.
        if (dX < threshold) {
            if (isLeftViewHolder(mCurrentViewHolder)) {
                mView.setTranslationX(dX);
                alpha = dX / threshold;
            } else {
                mView.setTranslationX(threshold + ((dX - threshold) / 4));
                alpha = 1f;
            }
        } else {
            if (isLeftViewHolder(mCurrentViewHolder)) {
                mView.setTranslationX(threshold + ((dX - threshold) / 4));
                alpha = 1f;
            } else {
                mView.setTranslationX(dX);
                alpha = dX / threshold;
            }
        }

        float scale;
        // While showing, progress grows by dt/180, about 11 capped frames to reach 1. At
        // translation 0 it resets along with the tracking and haptic flags. In between it shrinks
        // and snaps to 0 once below 0.1.
        if (showing) {
            if (mReplyButtonProgress < 1.0f) {
                mReplyButtonProgress += dt / 180.0f;
                if (mReplyButtonProgress > 1.0f) {
                    mReplyButtonProgress = 1.0f;
                }
            }
        } else if (translationX <= 0.0f) {
            mReplyButtonProgress = 0f;
            mStartTracking = false;
            mIsVibrating = false;
        } else {
            if (mReplyButtonProgress > 0.0f) {
                mReplyButtonProgress -= dt / 180.0f;
                if (mReplyButtonProgress < 0.1f) {
                    mReplyButtonProgress = 0f;
                }
            }
        }

        // While showing, the scale climbs to 1.2 at progress 0.8 and then settles to 1.0 at
        // progress 1. For example, progress 0.4 gives 0.6 and progress 0.9 gives 1.1. While
        // hiding, the scale equals the progress.
        if (showing) {
            if (mReplyButtonProgress <= 0.8f) {
                scale = 1.2f * (mReplyButtonProgress / 0.8f);
            } else {
                scale = 1.2f - 0.2f * ((mReplyButtonProgress - 0.8f) / 0.2f);
            }
        } else {
            scale = mReplyButtonProgress;
        }

        mReplyIconBackground.setAlpha((int) (255 * alpha));
        // The arrow drawable is loaded again on each frame, facing the row's swipe side.
        if (isLeftViewHolder(mCurrentViewHolder)) {
            mReplyIcon = mContext.getResources().getDrawable(R.drawable.ic_reply_white_24dp);
        } else {
            mReplyIcon = mContext.getResources().getDrawable(R.drawable.ic_reply_white_right_24dp);
        }
        mReplyIcon.setAlpha((int) (255 * alpha));

        // The tick fires once, at 100 dp: the same distance at which a release triggers the reply.
        if (mStartTracking) {
            if (!mIsVibrating && translationX >= convertToDp(100)) {
                mView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                mIsVibrating = true;
            }
        }

        // The cast needs mContext to be an Activity; otherwise a ClassCastException is thrown.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;


        // For incoming rows the icon sits at half the translation from the left edge; for other
        // rows, at the screen width plus half the (negative) translation. For example, width 1080
        // and translation -200 give x = 980.
        int x;
        if (isLeftViewHolder(mCurrentViewHolder)) {
            x = ((int) mView.getTranslationX()) / 2;
        } else {
            x = width + ((int) mView.getTranslationX()) / 2;
        }
        Log.e("@@@@@", "translationX: " + translationX + " X: " + x);
        float y = mView.getTop() + mView.getMeasuredHeight() / 2.0f;

        mReplyIconBackground.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.colorE), PorterDuff.Mode.MULTIPLY));

        // The background is a 36 dp square and the arrow is 24 dp wide and 21 dp tall, sitting 1
        // dp above centre. Both are scaled around (x, y).
        mReplyIconBackground.setBounds(new Rect((int) (x - convertToDp(18) * scale), (int) (y - convertToDp(18) * scale), (int) (x + convertToDp(18) * scale), (int) (y + convertToDp(18) * scale)));
        mReplyIconBackground.draw(canvas);

        mReplyIcon.setBounds(new Rect((int) (x - convertToDp(12) * scale), (int) (y - convertToDp(11) * scale), (int) (x + convertToDp(12) * scale), (int) (y + convertToDp(10) * scale)));
        mReplyIcon.draw(canvas);

        // Opacity goes back to 255 so the drawables do not keep this frame's fade.
        mReplyIconBackground.setAlpha(255);
        mReplyIcon.setAlpha(255);
    }
}
