package com.bradenex.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * Popup shown over the whole window: the content (setLayout) sits in a rounded box next to an
 * attached view, with a small arrow pointing at it (GRAVITY_TOP/BOTTOM put the box above/below
 * the view; setLocationByAttachedView2 places it without the arrow). Without an attached view, a
 * gravity other than 0..3 is the Android gravity of the box in the window. Tapping outside
 * dismisses it when setTouchOutsideDismiss(true).
 */
public class EasyDialog {
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;
    public static final int GRAVITY_LEFT = 2;
    public static final int GRAVITY_RIGHT = 3;

    public interface OnEasyDialogDismissed {
        void onDismissed();
    }

    protected final Context context;
    private final Dialog dialog;
    private final FrameLayout rootLayout;
    private final LinearLayout tipView;
    private final FrameLayout contentHolder;
    private final ArrowView arrowView;
    private View attachedView;
    private int[] location;
    private boolean showArrow = true;
    private int gravity = GRAVITY_BOTTOM;
    private int offsetX, offsetY;
    private int marginLeft, marginRight;
    private int width = -1;
    private boolean matchParent = true;
    private boolean touchOutsideDismiss = true;
    private boolean animationScaleDown;
    private final AnimationSet showAnimation = new AnimationSet(true);
    private final AnimationSet dismissAnimation = new AnimationSet(true);
    private ScaleAnimation showScale, dismissScale;
    private OnEasyDialogDismissed onEasyDialogDismissed;

    public EasyDialog(Context context) {
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public EasyDialog(Context context, int themeResId) {
        this.context = context;
        dialog = new Dialog(context, themeResId);
        rootLayout = new FrameLayout(context);
        tipView = new LinearLayout(context);
        tipView.setOrientation(LinearLayout.VERTICAL);
        contentHolder = new FrameLayout(context);
        arrowView = new ArrowView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(6));
        bg.setColor(Color.WHITE);
        contentHolder.setBackground(bg);
        rootLayout.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.setOnClickListener(v -> {
            if (touchOutsideDismiss) dismiss();
        });
        tipView.setClickable(true);
        dialog.setContentView(rootLayout);
        dialog.setOnDismissListener(d -> {
            onDismissListener();
            if (onEasyDialogDismissed != null) onEasyDialogDismissed.onDismissed();
        });
        initView();
    }

    /** Hook for subclasses, run at the end of the constructor. */
    protected void initView() {
    }

    /** Hook for subclasses, run when the popup has gone. */
    protected void onDismissListener() {
    }

    public Context getContext() {
        return context;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public EasyDialog setLayout(View layout) {
        contentHolder.removeAllViews();
        if (layout != null) {
            if (layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
            contentHolder.addView(layout);
        }
        return this;
    }

    /**
     * Places the box's top-left corner at this point of the window ({x, y}) when no view is attached.
     */
    public EasyDialog setLocation(int[] location) {
        this.location = location;
        return this;
    }

    public EasyDialog setLocationByAttachedView(View attachedView) {
        this.attachedView = attachedView;
        showArrow = true;
        return this;
    }

    public EasyDialog setLocationByAttachedView2(View attachedView) {
        this.attachedView = attachedView;
        showArrow = false;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setGravity(int gravity, int offsetX, int offsetY) {
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public EasyDialog setGravity2(int gravity) {
        showArrow = false;
        return setGravity(gravity);
    }

    public EasyDialog setBackgroundColor(int color) {
        ((GradientDrawable) contentHolder.getBackground().mutate()).setColor(color);
        arrowView.color = color;
        return this;
    }

    public EasyDialog setBackgroundDrawable(int drawableRes) {
        contentHolder.setBackground(ContextCompat.getDrawable(context, drawableRes));
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        rootLayout.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        touchOutsideDismiss = dismiss;
        return this;
    }

    public EasyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Also lets touches outside the box reach the screen below when true. */
    public EasyDialog setFocusAndOutsideEnable(boolean enable) {
        if (enable) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    public EasyDialog setBackgroundDimEnable(boolean enable) {
        if (enable) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDimAmount(0.5f);
        } else {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    /** True: the box spans the screen width less the left/right margins. */
    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showAnimation.addAnimation(alpha(duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissAnimation.addAnimation(alpha(duration, values));
        return this;
    }

    /** direction 0: along x, otherwise along y; the box slides from the value to its place. */
    public EasyDialog setAnimationTranslationShow(int direction, int duration, float... values) {
        showAnimation.addAnimation(translate(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationTranslationDismiss(int direction, int duration, float... values) {
        dismissAnimation.addAnimation(translate(direction, duration, values));
        return this;
    }

    /** Grows the box from its arrow side on show and shrinks it back on dismiss. */
    public EasyDialog setAnimationScaleDown(boolean scaleDown) {
        animationScaleDown = scaleDown;
        return this;
    }

    public EasyDialog setOnEasyDialogDismissed(OnEasyDialogDismissed listener) {
        onEasyDialogDismissed = listener;
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public EasyDialog show() {
        tipView.removeAllViews();
        boolean arrowOnTop = gravity == GRAVITY_BOTTOM;
        boolean useArrow = showArrow && attachedView != null && (gravity == GRAVITY_TOP || gravity == GRAVITY_BOTTOM);
        if (useArrow && arrowOnTop) tipView.addView(arrowView, new LinearLayout.LayoutParams(dp(14), dp(7)));
        tipView.addView(contentHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (useArrow && !arrowOnTop) tipView.addView(arrowView, new LinearLayout.LayoutParams(dp(14), dp(7)));
        arrowView.pointUp = arrowOnTop;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        place(useArrow);
        if (animationScaleDown && showScale == null) {
            ScaleAnimation scale = new ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, gravity == GRAVITY_TOP ? 1f : 0f);
            scale.setDuration(150);
            showScale = scale;
            showAnimation.addAnimation(scale);
        }
        if (!showAnimation.getAnimations().isEmpty()) tipView.startAnimation(showAnimation);
        return this;
    }

    /**
     * Shows the dialog without the arrow, like the other "2" setters.
     */
    public EasyDialog show2() {
        showArrow = false;
        return show();
    }

    private void place(boolean useArrow) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        if (width > 0) {
            lp.width = width;
        } else if (matchParent) {
            lp.width = screenWidth - marginLeft - marginRight;
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.leftMargin = marginLeft;
        lp.rightMargin = marginRight;
        if (attachedView == null && location != null) {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin += location[0] + offsetX;
            lp.topMargin = location[1] + offsetY;
            tipView.setLayoutParams(lp);
            return;
        }
        if (attachedView == null) {
            lp.gravity = gravity > GRAVITY_RIGHT ? gravity : Gravity.CENTER;
            lp.leftMargin += offsetX;
            lp.topMargin = offsetY;
            tipView.setLayoutParams(lp);
            return;
        }
        lp.gravity = Gravity.TOP | Gravity.START;
        tipView.setLayoutParams(lp);
        tipView.post(() -> {
            int[] anchor = new int[2];
            attachedView.getLocationOnScreen(anchor);
            int[] root = new int[2];
            rootLayout.getLocationOnScreen(root);
            int anchorX = anchor[0] - root[0];
            int anchorY = anchor[1] - root[1];
            int tipWidth = tipView.getWidth();
            int x = matchParent || width > 0 ? marginLeft : anchorX + attachedView.getWidth() / 2 - tipWidth / 2;
            x = Math.max(marginLeft, Math.min(x, screenWidth - marginRight - tipWidth));
            int y = gravity == GRAVITY_TOP ? anchorY - tipView.getHeight() : anchorY + attachedView.getHeight();
            if (gravity == GRAVITY_LEFT) {
                x = anchorX - tipWidth;
                y = anchorY;
            } else if (gravity == GRAVITY_RIGHT) {
                x = anchorX + attachedView.getWidth();
                y = anchorY;
            }
            tipView.setX(x + offsetX);
            tipView.setY(y + offsetY);
            if (useArrow) arrowView.setX(anchorX + attachedView.getWidth() / 2f - x - offsetX - arrowView.getWidth() / 2f);
        });
    }

    public void dismiss() {
        if (!dialog.isShowing()) return;
        if (animationScaleDown && dismissScale == null) {
            ScaleAnimation scale = new ScaleAnimation(1f, 1f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, gravity == GRAVITY_TOP ? 1f : 0f);
            scale.setDuration(150);
            dismissScale = scale;
            dismissAnimation.addAnimation(scale);
        }
        if (dismissAnimation.getAnimations().isEmpty()) {
            dialog.dismiss();
            return;
        }
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tipView.post(dialog::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        tipView.startAnimation(dismissAnimation);
    }

    private Animation alpha(int duration, float... values) {
        AlphaAnimation animation = new AlphaAnimation(values.length > 0 ? values[0] : 0f, values.length > 1 ? values[values.length - 1] : 1f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    private Animation translate(int direction, int duration, float... values) {
        float from = values.length > 0 ? values[0] : 0f;
        float to = values.length > 1 ? values[values.length - 1] : 0f;
        TranslateAnimation animation = direction == 0
                ? new TranslateAnimation(from, to, 0f, 0f)
                : new TranslateAnimation(0f, 0f, from, to);
        animation.setDuration(duration);
        return animation;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** The small triangle that points at the attached view. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        int color = Color.WHITE;
        boolean pointUp = true;

        ArrowView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            path.reset();
            if (pointUp) {
                path.moveTo(0, h);
                path.lineTo(w / 2f, 0);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w / 2f, h);
                path.lineTo(w, 0);
            }
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }
}
