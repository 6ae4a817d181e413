/*
 * Shows a pressed chat message as a floating copy in a full-screen dialog, with a list of message
 * actions and a grid of reactions beside it. On a tap on the root view, it animates the copy back
 * and closes. The presenter supplies the message, its actions, its reactions, the view to blur and
 * the original Y. addView builds and places both views, bindActionView fills the action view, and
 * dismissDialog reverses the move. mCurrentPositionY links addView to dismissDialog by recording
 * where the copy ended. showBlurView reads shared preferences and the message's channel mode to
 * pick the layout, whether the blur backdrop is used and whether reactions are offered.
 */
package com.example.gchat.internalchat.chataction;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.ui.views.BlurringView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.TimeUtils;
import com.belmerel.fbreaction.ReactButton;
import com.belmerel.fbreaction.ReactType;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MessageActionFragment extends ViewDialogFragment<MessageActionContract.Presenter> implements MessageActionContract.View {
    @BindView(R.id.message_container_tl)
    RelativeLayout mRootView;

    private CardView mCardView;
    private View mActionView;
    private TextView mTimeLeftTv;
    /**
     * Holds the whole inflated bubble layout, not just the image, and is the view every message
     * animation moves.
     */
    private View mImageView;
    /**
     * Combined measured height of the message copy and the action view, set in addView and used as
     * the start offset and target offset in the off-screen placements.
     */
    private int reactionHeight;
    /**
     * -1 means the copy was never moved. dismissDialog plays the return animation whenever this
     * is not -1.
     */
    private int mCurrentPositionY = -1;
    /**
     * Duration in milliseconds of every translation animation in this class.
     */
    private static final int ANIMATION_DURATION = 150;

    public static MessageActionFragment getInstance() {
        return new MessageActionFragment();
    }

  /**
   * Looked up only when showBlurView is true, so every use checks it for null.
   */
  BlurringView mBlurView;

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                // Zero dim keeps the area behind the dialog undarkened; the blur view, when used,
                // provides the backdrop.
                WindowManager.LayoutParams windowParams = window.getAttributes();
                    windowParams.dimAmount = 0;
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On Lollipop and later the window fills the screen and the status bar is drawn
        // transparent, so the copy and blur can reach behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // A back press cannot cancel the dialog, so closing goes through dismissDialog and its
        // return animation.
        setCancelable(false);

        if (showBlurView())
            mBlurView = (BlurringView) view.findViewById(R.id.blur_view);
    }

    @Override
    protected int getLayoutId() {
        // Follows showBlurView, which returns false in MoShop mode while mPresenter is still null.
        if (showBlurView()) {
            return R.layout.fragment_message_action;
        } else return R.layout.ms_fragment_message_action;
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    /**
     * Scales bm to exactly newWidth by newHeight with filtering via createScaledBitmap and
     * recycles bm whenever a different bitmap comes back, so the caller must not use bm
     * afterwards; marginLeft and startY are not read.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth,
                                   int newHeight, int marginLeft, int startY) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Matrix matrix = new Matrix();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        matrix.postScale(scaleWidth, scaleHeight);


        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, newWidth, newHeight,
                true);

        if (resizedBitmap != bm) {
            bm.recycle();
        }
        return resizedBitmap;
    }

    /**
     * X given to the action view for outgoing or own messages once the copy's real width is known;
     * stays -1 otherwise.
     */
    private int actionViewPositionX = -1;

    /**
     * Builds the floating copy from imageBitmap at the pressed message's screen position, attaches
     * the action view and picks one of three placements from the screen height; nearly every step
     * reads the presenter's message, so it must be set first.
     */
    @Override
    public void addView(int positionX, int positionY, Bitmap imageBitmap, View imageView) {
        // Returns with nothing added when detached, since the display size comes from the
        // activity.
        if (getActivity() == null) {
            return;
        }

        hideKeyboard(imageView);

        // Full display size in pixels: the width clamps X and the height chooses the placement
        // below.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        int width = size.x;

        if(showBlurView())
        if (mBlurView != null) {
            // The blur view draws a blurred rendering of the presenter's view behind the copy.
            mBlurView.setBlurredView(mPresenter.getBlurView());
        }

        LayoutInflater inflater = LayoutInflater.from(getViewContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Outgoing, current-user and current-shop messages use the outgoing bubble layout; the
        // same test picks the X offset and the action view alignment later.
        if (mPresenter.isMsgOut() || mPresenter.getTextMessage().isCurrentUser() || mPresenter.getTextMessage().isCurrentShop()) {
            mImageView = inflater.inflate(R.layout.content_out_message_layout, null);
        } else
            mImageView = inflater.inflate(R.layout.content_message_layout, null);

        mImageView.setLayoutParams(imageViewLayoutParams);

        mImageView.setX(positionX);
        // Start offset 160 px above the reported top; setY writes translationY, which the
        // animations below then replace.
        mImageView.setY(positionY - 160);

        mCardView = mImageView.findViewById(R.id.msg_content_cv);

        // An attachment here means a quoted attachment, more than one media item, an attachment
        // message with non-empty text other than the fixed placeholder, or any non-image
        // attachment; such bubbles get no card shadow.
        boolean isFileAttachment = (mPresenter.getTextMessage().getMessageQuote() != null && mPresenter.getTextMessage().getMessageQuote().isIs_attachment())
                || (mPresenter.getTextMessage().getListMedia() != null && mPresenter.getTextMessage().getListMedia().size() > 1)
                || (mPresenter.getTextMessage().isIs_attachment() && !StringUtils.isEmpty(mPresenter.getTextMessage().getContent())
                && !"Tin nhắn có đính kèm".equalsIgnoreCase(mPresenter.getTextMessage().getContent())
                || (mPresenter.getTextMessage().getListAttachmentNotImage() != null && !mPresenter.getTextMessage().getListAttachmentNotImage().isEmpty()));

        if (isFileAttachment) {
            mCardView.setCardElevation(0);
        } else {
            mCardView.setCardElevation(getResources().getDimensionPixelSize(R.dimen.dp_2));
        }
        // The card itself is transparent, so only the bitmap and time text show.
        mCardView.setCardBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.transparent));

        //add image view
        ImageView imageViewMessage = mImageView.findViewById(R.id.msg_content_iv);
        imageViewMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageViewMessage.setId(View.generateViewId());
        imageViewMessage.setImageBitmap(imageBitmap);
        imageViewMessage.setLayoutParams(layoutParams);

        mTimeLeftTv = mImageView.findViewById(R.id.msg_time_left_tv);
        // The time text is a live view over the bitmap, so dismissDialog can hide it separately.
        mTimeLeftTv.setText(TimeUtils.formatDateMessage(getViewContext(), mPresenter.getTextMessage().getTimeLeft()));

        // Keeps the copy inside the screen: width 1080, measured width 600 and positionX 700 move
        // it to 480.
        if (getWidth(mImageView) + positionX > width) {
            positionX = width - getWidth(mImageView);
        }

        // Inflated and bound here so it can be measured, but added to mRootView only inside the
        // chosen placement.
        mActionView = inflater.inflate(R.layout.action_message_layout, null);
        bindActionView(mActionView);
        mActionView.setY(positionY - 105);
        // This X, the clamped X minus 15, stays unless the layout listener below moves it.
        mActionView.setX(positionX - 15);

        int margin13 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int margin13_5 = getResources().getDimensionPixelSize(R.dimen.dp_45);
        int margin5 = getResources().getDimensionPixelSize(R.dimen.dp_5);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        if (mPresenter.isMsgOut() || mPresenter.getTextMessage().isCurrentUser() || mPresenter.getTextMessage().isCurrentShop()) {
            // Outgoing bubbles shift 5 px left, incoming ones 15 px.
            mImageView.setX(positionX - 5);
        } else mImageView.setX(positionX - 15);

        mActionView.setLayoutParams(param);
        mRootView.addView(mImageView);

        // getHeight re-measures each view against the device width, so this works even though the
        // action view is not attached yet.
        int multiplexY = getHeight(mImageView) + getHeight(mActionView);
        reactionHeight = multiplexY;
        // Fits when both views plus 150 px fit on screen and their bottom stays above it: with
        // height 2000 and 800 combined, positionY 900 fits, while positionY 1300 reaches 2100 and
        // does not.
        if (multiplexY + 150 <= height && multiplexY + positionY < height) {
            // A negative top means the message starts above the screen: the copy slides to 200 px,
            // and only when that ends is the action view attached.
            if (positionY < 0) {
                mCurrentPositionY = 200;
                ObjectAnimator translationYAnimationLastMessage = ObjectAnimator.ofFloat(mImageView, "translationY", positionY - 105, 200);
                translationYAnimationLastMessage.setDuration(ANIMATION_DURATION);
                translationYAnimationLastMessage.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        mRootView.addView(mActionView);

                        // Equal start and end values place the action view 15 px under the copy
                        // instead of sliding it: a 400 px copy at 200 puts it at 615.
                        ObjectAnimator translationYAnimationActionView = ObjectAnimator.ofFloat(mActionView, "translationY",
                                215 + getHeight(mImageView),
                                215 + getHeight(mImageView));
                        translationYAnimationActionView.setDuration(ANIMATION_DURATION);

                        if(showBlurView()) {
                            if (mBlurView != null) {
                                mBlurView.setVisibility(View.VISIBLE);
                            }
                        }

                        translationYAnimationActionView.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                translationYAnimationLastMessage.start();

            } else {
                // The copy is not moved, so mCurrentPositionY stays -1 and dismissDialog closes at
                // once; the action view slides 5 px down to end 15 px under the copy's bottom.
                mRootView.addView(mActionView);

                ObjectAnimator translationYAnimationActionView = ObjectAnimator.ofFloat(mActionView, "translationY",
                        positionY - 150 + getHeight(mImageView),
                        positionY - 145 + getHeight(mImageView));
                translationYAnimationActionView.setDuration(ANIMATION_DURATION);
                if(showBlurView()) {
                    if (mBlurView != null) {
                        mBlurView.setVisibility(View.VISIBLE);
                    }
                }
                translationYAnimationActionView.start();
            }

        } else {
            // For a bitmap at least height minus 150 tall, the copy rises from minus
            // reactionHeight to 30 px plus the action height above the top, and the action view
            // sits at height minus 105 minus its own height: height 2000 and a 500 px action view
            // give -530 and 1395.
            if (imageBitmap.getHeight() + 150 >= height) {
                mCardView.setCardElevation(0);

                ObjectAnimator translationYAnimationLastMessage = ObjectAnimator.ofFloat(mImageView, "translationY", -reactionHeight, -30 - getHeight(mActionView));
                translationYAnimationLastMessage.setDuration(ANIMATION_DURATION);
                translationYAnimationLastMessage.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        mRootView.addView(mActionView);

                        ObjectAnimator translationYAnimationActionView = ObjectAnimator.ofFloat(mActionView, "translationY",
                                height - 105 - getHeight(mActionView),
                                height - 105 - getHeight(mActionView));
                        translationYAnimationActionView.setDuration(ANIMATION_DURATION);
                        if(showBlurView()) {
                            if (mBlurView != null) {
                                mBlurView.setVisibility(View.VISIBLE);
                            }
                        }
                        translationYAnimationActionView.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                translationYAnimationLastMessage.start();

            } else {


                // Otherwise the copy moves from its press position to height minus reactionHeight
                // minus 200, and the action view then slides 15 px down to height minus its height
                // minus 185: height 2400 and a 600 px action view end it at 1615.
                ObjectAnimator translationYAnimationLastMessage = ObjectAnimator.ofFloat(mImageView, "translationY", positionY - 105, height - reactionHeight - 200);
                translationYAnimationLastMessage.setDuration(ANIMATION_DURATION);
                translationYAnimationLastMessage.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        mRootView.addView(mActionView);

                        ObjectAnimator translationYAnimationActionView = ObjectAnimator.ofFloat(mActionView, "translationY",
                                height - getHeight(mActionView) - 200,
                                height - getHeight(mActionView) - 185);
                        translationYAnimationActionView.setDuration(ANIMATION_DURATION);
                        if(showBlurView()) {
                            if (mBlurView != null) {
                                mBlurView.setVisibility(View.VISIBLE);
                            }
                        }
                        translationYAnimationActionView.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                translationYAnimationLastMessage.start();
            }

            // Recorded for both branches as the translationY each one ends at, so dismissDialog
            // animates back from here. For example, height 2000 and reactionHeight 900 give 900.
            mCurrentPositionY = imageBitmap.getHeight() + 150 >= height ? -30 - getHeight(mActionView) : height - reactionHeight - 200;
        }
        // Final copy of the clamped X for the listener.
        int finalPositionX = positionX;
        // Runs once, after the first layout gives the copy its real width, and removes itself so
        // later layouts do not move the action view again.
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int widthImage = mImageView.getWidth();

                if (mPresenter.isMsgOut() || mPresenter.getTextMessage().isCurrentUser() || mPresenter.getTextMessage().isCurrentShop()) {
                    // Offsets the action view left of the copy's right edge by dp_230:
                    // finalPositionX 300, dp_230 of 690 px and width 500 give 110, set as 105.
                    actionViewPositionX = finalPositionX - getResources().getDimensionPixelSize(R.dimen.dp_230) + widthImage;
                    mActionView.setX(actionViewPositionX - 5);
                }
            }
        });
    }

    /**
     * Measures v with width at most the device width and unbounded height, overwrites its measured
     * size and returns the height; it works on views that are not attached.
     */
    public int getHeight(View v) {
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(DeviceUtils.getDeviceWidth(getViewContext()), View.MeasureSpec.AT_MOST);
        int desiredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(desiredWidth, desiredHeight);
        return v.getMeasuredHeight();
    }

    /**
     * Same measurement as getHeight, returning the width; each call measures again.
     */
    public int getWidth(View v) {
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(DeviceUtils.getDeviceWidth(getViewContext()), View.MeasureSpec.AT_MOST);
        int desiredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(desiredWidth, desiredHeight);
        return v.getMeasuredWidth();
    }

    /**
     * Fills the action view with the presenter's actions as a vertical list and the reaction grid,
     * with the user's current reactions marked and a staggered scale-in.
     */
    private void bindActionView(View view) {
        // With an invalid context the view stays empty but addView still places it.
        if (!ContextUtils.isValidContext(getViewContext())) return;

        RecyclerView actionRecyclerView = view.findViewById(R.id.action_rv);
        List<BottomAction> bottomActionList = mPresenter.getBottomActions();
        if (bottomActionList.size() < 4) {
            bottomActionList.size();
        }

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), actionRecyclerView);
        MessageActionAdapter messageActionAdapter = new MessageActionAdapter(bottomActionList);
        // Action clicks go to the presenter along with the clicked item view.
        messageActionAdapter.setOnBottomActionClickEventListener((bottomActionClickedView, bottomAction) -> {
            mPresenter.actionSelected(bottomActionClickedView, bottomAction);

        });

        actionRecyclerView.setAdapter(messageActionAdapter);

        RecyclerView emotionRecyclerView = view.findViewById(R.id.emotion_rv);
        CardView emotionCV = view.findViewById(R.id.emotion_cv);

        // Reactions are hidden for the user's own messages and for conversations of type
        // "package".
        if (mPresenter.isMsgOut() || mPresenter.getTextMessage().isCurrentUser() || mPresenter.getTextMessage().isCurrentShop()
                || mPresenter.getTextMessage().getTypeConversation().equals("package")) {
            emotionCV.setVisibility(View.GONE);
        } else emotionCV.setVisibility(View.VISIBLE);

        List<ReactButton> reactButtons = initReactionData();
        List<ReactionDTO> reactionDTOs = mPresenter.getReactionDTOS();
        // Each reacted DTO marks the first button whose type name matches its reaction, ignoring
        // case; reactions with no matching button change nothing.
        if (!reactionDTOs.isEmpty()) {
            for (ReactionDTO reactionDTO : reactionDTOs) {
                if (reactionDTO.isReaction()) {
                    for (ReactButton reactButton : reactButtons) {
                        if (reactButton.getReactType().toString().equalsIgnoreCase(reactionDTO.getReaction())) {
                            reactButton.setReacted(true);
                            break;
                        }
                    }
                }
            }
        }

        RecyclerUtils.setupGridRecyclerView(getViewContext(), emotionRecyclerView, 5);
        EmotionAdapter emotionAdapter = new EmotionAdapter(reactButtons);
        // The pressed emoji plays the scale animation first; the reaction is sent and presenter
        // back is called only when it ends.
        emotionAdapter.setOnEmotionSelectedEventListener((emotionSelectedView, reactButton) -> {
            Animation animation = AnimationUtils.loadAnimation(getViewContext(), R.anim.scale_anim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mPresenter.reactionMessage(reactButton);
                    mPresenter.back();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            emotionSelectedView.startAnimation(animation);

        });
        emotionRecyclerView.setAdapter(emotionAdapter);

        // Posts one scale payload per item, 150 ms apart: item 0 at once, item 4 after 600 ms.
        for (int x = 0; x < reactButtons.size(); x++) {
            final int reactButtonPosition = x;

            new Handler(Looper.myLooper()).postDelayed(() -> {
                emotionAdapter.notifyItemChanged(reactButtonPosition, EmotionAdapter.SCALE_ITEM_PAYLOAD);
            }, x * 150);
        }
    }

    /**
     * Starts the scale animation on buttonView after 200 ms; x is not read.
     */
    private void scaleView(View buttonView, int x) {
        new Handler(Looper.myLooper()).postDelayed(() -> {
            buttonView.startAnimation(AnimationUtils.loadAnimation(getViewContext(), R.anim.scale_anim));
        }, 200);
    }

    /**
     * Gives five buttons with labels and icons when showBlurView holds, otherwise an empty list,
     * which leaves the reaction grid empty.
     */
    private List<ReactButton> initReactionData() {
        List<ReactButton> reactButtons = new ArrayList<>();
        if (showBlurView()) {
            reactButtons.add(new ReactButton(ReactType.LIKE, "Thích", R.drawable.internal_like_new));
            reactButtons.add(new ReactButton(ReactType.HAHA, "Haha", R.drawable.internal_haha_new));
            reactButtons.add(new ReactButton(ReactType.LOVE, "Yêu thích", R.drawable.internal_heart_new));
            reactButtons.add(new ReactButton(ReactType.SAD, "Buồn", R.drawable.internal_sad_new));
            reactButtons.add(new ReactButton(ReactType.WOW, "WOW", R.drawable.internal_wow_new));
        }

        return reactButtons;
    }

    /**
     * Hides the blur and time text, then either animates the copy back to its place or closes at
     * once.
     */
    @OnClick(R.id.root_view)
    void dismissDialog() {
        if(showBlurView())
        if (mBlurView != null) {
            mBlurView.setVisibility(View.GONE);
        }

        if (mTimeLeftTv != null) {
            mTimeLeftTv.setVisibility(View.INVISIBLE);
        }

        // The copy was moved: the action view is hidden and the copy slides from mCurrentPositionY
        // to the presenter's Y minus 135 before closing.
        if (mCurrentPositionY != -1) {
            if(mActionView != null)
            mActionView.setVisibility(View.GONE);
            ObjectAnimator translationYAnimationBackMessage = ObjectAnimator.ofFloat(mImageView, "translationY",
                    mCurrentPositionY, mPresenter.getPositionY() - 135);
            translationYAnimationBackMessage.setDuration(ANIMATION_DURATION);
            translationYAnimationBackMessage.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                    // Allowing state loss keeps the dismissal from throwing if the activity has
                    // already saved its state.
                    dismissAllowingStateLoss();
                    mPresenter.back();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            translationYAnimationBackMessage.start();
        } else {
            // Nothing moved, so close right away; only this path checks mPresenter for null.
            dismissAllowingStateLoss();
            if (mPresenter != null)
                mPresenter.back();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mPresenter != null) {
            // Forwarded after the fragment's own teardown.
            mPresenter.onDestroyView();
        }
    }

    private boolean showBlurView() {
        // True outside MoShop mode, or in MoShop mode when the message's channel mode lacks
        // "ightk"; false in MoShop mode while mPresenter is null. It is read afresh on each call.
        return !SharedPrefGChat.isMoShop() || (SharedPrefGChat.isMoShop() && mPresenter != null && !mPresenter.getTextMessage().getChannelMode().contains("ightk"));
    }
}
