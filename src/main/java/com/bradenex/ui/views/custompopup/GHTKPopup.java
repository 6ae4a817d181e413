/*
 * Provides a text view that opens a drop-down list of adapter items in a PopupWindow and shows the
 * current choice with a tinted arrow. init reads the GHTKPopup styleable attributes, builds the
 * ContentView and PopupWindow, and routes item picks, load-more and refresh events from the
 * ContentView to the registered listeners. Touch or click calls expand, which checks that the view
 * is on screen, sizes the window and shows it below this view or below a separate anchor view.
 * onMeasure, setAdapter and the dimension setters recompute the window size from the adapter's
 * item count.
 */
package com.bradenex.ui.views.custompopup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.ScreenUtils;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.views.GhtkTextView;

import java.lang.reflect.Method;
import java.util.List;

public class GHTKPopup extends GhtkTextView {

    /**
     * Last picked position; setAdapterInternal resets it to 0 when it is out of range for a new
     * adapter.
     */
    private int selectedIndex;

    private PopupWindow popupWindow;
    private ContentView contentView;

    private int textColor;
    private int hintColor;
    private String hintText;
    private boolean hideArrow;
    /**
     * Set true by expand and cleared by an item pick, so the dismiss listener can tell whether the
     * popup closed without a choice.
     */
    private boolean nothingSelected;
    private Drawable arrowDrawable;
    private int arrowColor;
    private int arrowColorDisabled;
    private int backgroundColor;
    private int backgroundSelector;
    private boolean isLivestreamV3 = false;

    private int popupWindowMaxHeight;
    private int popupWindowHeight;
    /**
     * Zero means the popup takes the width this view is measured with (see onMeasure); any other
     * value is passed to the window as is.
     */
    private int popupWindowWidth;

    private int popupPaddingTop;
    private int popupPaddingLeft;
    private int popupPaddingBottom;
    private int popupPaddingRight;

    private boolean isFirstShow = true;

    private BaseAdapter adapter;
    private OnNothingSelectedListener onNothingSelectedListener;
    private OnItemSelectedListener onItemSelectedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRefreshListener onRefreshListener;

    /**
     * When set, expand sizes the popup to this view's width and drops it below this view instead
     * of below the popup itself.
     */
    private View viewAnChor = null;

    OnAnimationArrowListener onAnimationArrowListener;

    public GHTKPopup(Context context) {
        super(context);
        init(context, null);
    }

    public GHTKPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GHTKPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public boolean performClick() {
        // The field is assigned in init, so after construction this branch always posts; expand
        // runs after the click handling returns.
        if (popupWindow != null)
            post(new Runnable() {
                @Override
                public void run() {
                    expand();
                }
            });
        return super.performClick();
    }

    public ContentView getContentView(){
        return contentView;
    }

    /**
     * Returns the window's x as screenWidth minus the content width, which aligns it to the right
     * screen edge. For y it flips above the anchor when the space below is too small. Example:
     * screen height 1920, anchor top 1700, height 100, content 300 tall; the space below is 120 <
     * 300, so y = 1700 - 300 = 1400. With an anchor top of 500 the space is 1320, so y = 500 + 100
     * = 600.
     */
    public static int[] calculatePopWindowPos(View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // The content is measured without constraints, so windowHeight and windowWidth are its
        // natural size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断控件下方的空间是否不足
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        windowPos[0] = screenWidth - windowWidth;
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Runs from each constructor with a null attrs set for the code-only one, so every default
     * below applies when no XML attribute is given.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GHTKPopup);

        int defaultTextColor = getTextColors().getDefaultColor();
        boolean isRtl = Utils.isRtl(context);
        Resources r = getResources();
        int rightCompatPadding = r.getDimensionPixelSize(R.dimen.ms__padding_top);
        int leftCompatPadding = r.getDimensionPixelSize(R.dimen.ms__padding_left);
        int defaultLeftPadding, defaultRightPadding;

        // In a right-to-left layout the two compat padding values trade sides.
        if (isRtl) {
            defaultRightPadding = leftCompatPadding;
            defaultLeftPadding = rightCompatPadding;
        } else {
            defaultLeftPadding = leftCompatPadding;
            defaultRightPadding = rightCompatPadding;
        }

        int defaultHorizontalPadding =  r.getDimensionPixelSize(R.dimen.ms__popup_padding_left);
        int defaultVerticalPadding =  r.getDimensionPixelSize(R.dimen.ms__popup_padding_top);
        int paddingTop;
        int paddingBottom;
        int paddingRight;
        int paddingLeft;
        try {
            backgroundColor = typedArray.getColor(R.styleable.GHTKPopup_n_background_color, 0x00000000);
            backgroundSelector = typedArray.getResourceId(R.styleable.GHTKPopup_n_background_selector, 0x00000000);
            textColor = typedArray.getColor(R.styleable.GHTKPopup_n_text_color, defaultTextColor);
            hintColor = typedArray.getColor(R.styleable.GHTKPopup_n_hint_color, defaultTextColor);

            arrowColor = typedArray.getColor(R.styleable.GHTKPopup_n_arrow_tint, textColor);
            hideArrow = typedArray.getBoolean(R.styleable.GHTKPopup_n_hide_arrow, false);
            // A missing hint becomes an empty string rather than null.
            hintText = typedArray.getString(R.styleable.GHTKPopup_n_hint) == null ? "" : typedArray.getString(R.styleable.GHTKPopup_n_hint);

            // The default maximum drop-down height is half the screen height from system display
            // metrics.
            popupWindowMaxHeight = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_dropdown_max_height, getScreenHeight() / 2);
            popupWindowHeight = typedArray.getLayoutDimension(R.styleable.GHTKPopup_n_dropdown_height, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A missing popup width yields 0, the value that makes onMeasure follow this view's
            // width.
            popupWindowWidth = typedArray.getLayoutDimension(R.styleable.GHTKPopup_n_popup_width, 0);

            paddingTop = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_padding_top, rightCompatPadding);
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_padding_left, 10);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_padding_bottom, rightCompatPadding);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_padding_right, defaultRightPadding);

            popupPaddingTop = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_popup_padding_top, defaultVerticalPadding);
            popupPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_popup_padding_left, defaultHorizontalPadding);
            popupPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_popup_padding_bottom, defaultVerticalPadding);
            popupPaddingRight = typedArray.getDimensionPixelSize(R.styleable.GHTKPopup_n_popup_padding_right, defaultHorizontalPadding);

            // The disabled arrow tint is derived from the enabled tint through Utils.lighter with
            // factor 0.8 and is recomputed by setArrowColor.
            arrowColorDisabled = Utils.lighter(arrowColor, 0.8f);
        } finally {
            // The TypedArray is recycled in finally so it is released even if an attribute read
            // throws.
            typedArray.recycle();
        }
        nothingSelected = true;
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setClickable(true);
        int left = paddingLeft;
        setPadding(left, paddingTop, paddingRight, paddingBottom);
        if (isRtl) {
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            setTextDirection(TEXT_DIRECTION_RTL);
        }
        // The arrow goes into the end compound slot: index 2 (right) normally, index 0 (left) in
        // right-to-left layouts. The other slots keep whatever drawables the view already had.
        if (!hideArrow) {
            arrowDrawable = Utils.getDrawable(context, R.drawable.ms__arrow).mutate();
            arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
            Drawable[] compounds = getCompoundDrawables();
            if (isRtl) {
                compounds[0] = arrowDrawable;
            } else {
                compounds[2] = arrowDrawable;
            }
            setCompoundDrawablesWithIntrinsicBounds(compounds[0], compounds[1], compounds[2], compounds[3]);
        }
        contentView = new ContentView(context);
        contentView.setOnItemListener(new ContentView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                nothingSelected = false;
                // The adapter must be set before the list can report a pick; the item is fetched
                // by position and passed to the listener.
                Object item = adapter.get(position);
                adapter.notifyItemSelected(position);
                // Restores the normal text colour, because setHintColor may have switched the
                // displayed colour to the hint colour.
                setTextColor(textColor);

                if (onItemSelectedListener != null)
                    onItemSelectedListener.onItemSelected(GHTKPopup.this, position, id, item);
            }

            @Override
            public void onLoadMoreListener() {
                if (onLoadMoreListener != null)
                    onLoadMoreListener.onLoadMoreListener(GHTKPopup.this);
            }

            @Override
            public void onRefreshListener() {
                if (onRefreshListener != null)
                    onRefreshListener.onRefreshListener(GHTKPopup.this);
            }
        });

        // The popup is outside-touchable and focusable, so a touch outside it or the back key can
        // dismiss it and run the dismiss listener below.
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (!isLivestreamV3) {
            popupWindow.setElevation(20f);
            popupWindow.setBackgroundDrawable(Utils.getDrawable(context, R.drawable.ms__drawable));
        }

        // An explicit background colour wins over a background selector resource; with neither set
        // the view keeps its default background.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        } else if (backgroundSelector != 0) {
            setBackgroundResource(backgroundSelector);
        }
        if (textColor != defaultTextColor) {
            setTextColor(textColor);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // onNothingSelected fires only when the popup closes without an item pick since
                // the last expand.
                if (nothingSelected && onNothingSelectedListener != null)
                    onNothingSelectedListener.onNothingSelected(GHTKPopup.this);
                if (onAnimationArrowListener != null)
                    onAnimationArrowListener.onShowAnimateArrow(false);
                if (!hideArrow)
                    animateArrow(false);
            }
        });
    }

    private void showPopupWindow(final View view) {
        // 获取弹窗相对控件的显示位置
        int location[] = calculatePopWindowPos(view, view);
        // The window is placed at the computed screen position, shifted 20 pixels left.
        popupWindow.showAtLocation(view,
                Gravity.START, location[0] - 20, location[1]);
    }

    /**
     * Both screen helpers read system-wide display metrics, not metrics from this view's context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an anchor, or with a nonzero configured width, the width comes from
        // calculatePopupWindowWidth. Otherwise the popup takes the size part of this view's width
        // spec. The height is recomputed on every measure pass.
        if (viewAnChor != null) {
            popupWindow.setWidth(calculatePopupWindowWidth());
        } else if (popupWindowWidth == 0) {
            popupWindow.setWidth(MeasureSpec.getSize(widthMeasureSpec));
        } else {
            popupWindow.setWidth(calculatePopupWindowWidth());
        }
        popupWindow.setHeight(calculatePopupWindowHeight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns WRAP_CONTENT until an adapter exists, then the anchor's current width, then the
     * configured width. A configured width of 0 also maps to WRAP_CONTENT.
     */
    private int calculatePopupWindowWidth() {
        if (adapter == null)
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        if (viewAnChor != null)
            return viewAnChor.getWidth();
        if (popupWindowWidth == 0)
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupWindowWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A finger lift on an enabled, clickable view toggles the popup: it opens when hidden and
        // closes when showing.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && isClickable()) {
            if (!popupWindow.isShowing()) {
                expand();
            } else {
                collapse();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only stores the colour and recolours a StateListDrawable background; other background types
     * are left unchanged by this override.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        Drawable background = getBackground();
        if (background instanceof StateListDrawable) {
            StateListDrawable drawable = (StateListDrawable) background;
            Class stateListClass = StateListDrawable.class;
            try {
                // getStateDrawable is looked up by reflection and made accessible so the colours
                // of the first two state drawables can be changed in place.
                Method method = stateListClass.getDeclaredMethod("getStateDrawable", int.class);
                if (!method.isAccessible())
                    method.setAccessible(true);
                // State 0 gets Utils.darker(color, 0.85f) and state 1 gets the colour itself. A
                // state drawable that is not a ColorDrawable throws ClassCastException, which the
                // catch below prints.
                int[] colors = new int[]{Utils.darker(color, 0.85f), color};
                for (int i = 0; i < colors.length; i++) {
                    ColorDrawable item = (ColorDrawable) method.invoke(drawable, i);
                    if (item != null) {
                        item.setColor(colors[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also pushes the colour to the adapter and redraws its items, so the list text matches the
     * view text.
     */
    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (adapter != null) {
            adapter.setTextColor(textColor);
            adapter.notifyDataSetChanged();
        }
        super.setTextColor(textColor);
    }

    /**
     * Changes the displayed colour without touching the stored textColor, which an item pick later
     * restores.
     */
    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        super.setTextColor(hintColor);
    }


    /**
     * Wraps the parent's state in a Bundle under "state" and records whether the popup was open.
     * It then dismisses the popup through collapse.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("state", super.onSaveInstanceState());
        if (popupWindow != null) {
            bundle.putBoolean("is_popup_showing", popupWindow.isShowing());
            collapse();
        } else {
            bundle.putBoolean("is_popup_showing", false);
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // expand needs an Activity and a nonzero view size, so it is posted to run later
            // instead of being called during restore.
            if (bundle.getBoolean("is_popup_showing")) {
                if (popupWindow != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            expand();
                        }
                    });
                }
            }
            // The parent receives the nested state it saved, not the wrapper Bundle.
            state = bundle.getParcelable("state");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The arrow tint follows the enabled state using the two precomputed colours.
        if (arrowDrawable != null)
            arrowDrawable.setColorFilter(enabled ? arrowColor : arrowColorDisabled, PorterDuff.Mode.SRC_IN);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener listener){
        onNothingSelectedListener = listener;
    }

    /**
     * Popup padding is handed to the adapter before it is attached to the list. A null adapter
     * throws NullPointerException on the padding call.
     */
    public <T> void setAdapter(BaseAdapter<T> adapter) {
        this.adapter = adapter;
        this.adapter.setPopupPadding(popupPaddingLeft, popupPaddingTop, popupPaddingRight, popupPaddingBottom);
        setAdapterInternal(adapter);
    }

    public void setLivestreamV3(boolean livestreamV3){
        isLivestreamV3 = livestreamV3;
    }

    public void showLoading(boolean show){

    }

    public void setEnableLoadMore(boolean enable) {
        if (contentView != null) {
            contentView.setEnableLoadMore(enable);
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (contentView != null) {
            contentView.setEnableRefresh(enable);
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * reselect is true only when the list already had an adapter. The first adapter gets its
     * window height from the next onMeasure instead.
     */
    private void setAdapterInternal(BaseAdapter adapter) {
        boolean reselect = contentView.getAdapter() != null;
        contentView.setAdapter(adapter);
        // Keeps the selection inside the new list: a stored index of 5 with 3 items becomes 0. An
        // empty adapter also gives 0.
        if (selectedIndex >= adapter.getCount()) {
            selectedIndex = 0;
        }
        if (reselect) {
            popupWindow.setHeight(calculatePopupWindowHeight());
        }
        if (!hideArrow) {
            animateArrow(false);
        }
    }

    /**
     * Returns null when no adapter is set.
     */
    public <T> List<T> getItems() {
        if (adapter == null)
            return null;
        return adapter.getItems();
    }

    public void expand() {
        // Does nothing when the view is not laid out in a live Activity or the adapter has no
        // items.
        if (!canShowPopup())
            return;
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        if (getContext() != null)
            try {
                // Hides the soft keyboard for this view's window before the popup opens; any
                // failure is printed and the popup still opens.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (onAnimationArrowListener != null)
            onAnimationArrowListener.onShowAnimateArrow(true);
        if (!hideArrow)
            animateArrow(true);
        // Resets the flag so that closing without a pick is reported through onNothingSelected.
        nothingSelected = true;
        PopupWindowCompat.setWindowLayoutType(popupWindow, 1002);

        // With an anchor, the size is recomputed at show time because the anchor's width may have
        // changed since the last measure. In that case the livestream variant also swaps in its
        // own background.
        if(viewAnChor != null) {
            int h =  calculatePopupWindowHeight();
            popupWindow.setHeight(h);
            int w =  calculatePopupWindowWidth();
            popupWindow.setWidth(w);
            if(isLivestreamV3)
                popupWindow.setBackgroundDrawable(Utils.getDrawable(getContext(), R.drawable.ms__drawable_livestream_v3));
            popupWindow.showAsDropDown(viewAnChor);
        }else {
            popupWindow.showAsDropDown(this);
        }
    }

    /**
     * Resets the arrow before dismissing. The dismiss listener then notifies
     * onAnimationArrowListener and onNothingSelectedListener if nothing was picked.
     */
    public void collapse() {
        if (!hideArrow)
            animateArrow(false);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Applies the enabled tint immediately whatever the current enabled state is.
     */
    public void setArrowColor(int color) {
        arrowColor = color;
        arrowColorDisabled = Utils.lighter(color, 0.8f);
        if (arrowDrawable != null)
            arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
    }

    //don't show popup when this view is not visible on screen
    private boolean canShowPopup() {
        Activity activity = getActivity();
        // The view must belong to a non-finishing Activity and have a nonzero width and height.
        return (activity != null
                && !activity.isFinishing()
                && getWidth() > 0
                && getHeight() > 0);
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. It returns null when the chain
     * ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Recreates and re-tints the arrow drawable on every call and puts it back in the end compound
     * slot. The drawable uses arrowColor even when the view is disabled.
     */
    public void animateArrow(boolean shouldRotateUp) {
        boolean isRtl = Utils.isRtl(getContext());
        arrowDrawable = Utils.getDrawable(getContext(), R.drawable.ms__arrow).mutate();
        arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        Drawable[] compounds = getCompoundDrawables();
        if (isRtl) {
            compounds[0] = arrowDrawable;
        } else {
            compounds[2] = arrowDrawable;
        }
        setCompoundDrawablesWithIntrinsicBounds(compounds[0], compounds[1], compounds[2], compounds[3]);

        // Animates the drawable level across its full 0–10000 range, upward when opening and
        // downward when closing; how the level changes the arrow depends on the drawable resource.
        int start = shouldRotateUp ? 0 : 10000;
        int end = shouldRotateUp ? 10000 : 0;
        ObjectAnimator animator = ObjectAnimator.ofInt(arrowDrawable, "level", start, end);
        animator.start();
    }

    /**
     * Each dimension setter stores its value and resizes the window at once; popupWindow exists
     * from construction, so these are safe to call any time after it.
     */
    public void setDropDownWidth(int px) {
        this.popupWindowWidth = px;
        popupWindow.setWidth(calculatePopupWindowWidth());
    }


    public void setDropdownMaxHeight(int pixel) {
        this.popupWindowMaxHeight = pixel;
        popupWindow.setHeight(calculatePopupWindowHeight());
    }

    public void setDropdownHeight(int pixel) {
        this.popupWindowHeight = pixel;
        popupWindow.setHeight(calculatePopupWindowHeight());
    }

    /**
     * Multiplies the item count by the item height dimension. Example: 20 items at 48 px give 960;
     * with a maximum of 400 the popup is 400 tall. With 5 items the height is 240; if the
     * configured height is WRAP_CONTENT, MATCH_PARENT or larger than 240, the result is
     * WRAP_CONTENT. A fixed height of 200 is returned as is.
     */
    private int calculatePopupWindowHeight() {
        if (adapter == null)
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        float itemHeight = getResources().getDimension(R.dimen.ms__item_height);
        float listHeight = adapter.getCount() * itemHeight;
        if (popupWindowMaxHeight > 0 && listHeight > popupWindowMaxHeight)
            return popupWindowMaxHeight;
        if (popupWindowHeight == ViewGroup.LayoutParams.MATCH_PARENT || popupWindowHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                || popupWindowHeight > listHeight) {
            // Returns a single item height only when the computed list height is zero while the
            // item list holds exactly one entry.
            if (listHeight == 0f && adapter.getItems().size() == 1)
                return   (int)itemHeight;
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return popupWindowHeight;
    }

    /**
     * Receives the item fetched from the adapter at the picked position along with its position
     * and id.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(GHTKPopup view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener{
        void onNothingSelected(GHTKPopup popup);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreListener(GHTKPopup popup);
    }

    public interface OnRefreshListener {

        void onRefreshListener(GHTKPopup popup);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Loading state is handed to the ContentView; the call is skipped while it is null.
     */
    public void setIsLoading(boolean isLoading) {
        if (contentView != null) {
            contentView.setIsLoading(isLoading);
        }
    }

    public void setViewAnChor(View viewAnChor) {
        this.viewAnChor = viewAnChor;
    }

    public void setOnAnimationArrowListener(OnAnimationArrowListener onAnimationArrowListener) {
        this.onAnimationArrowListener = onAnimationArrowListener;
    }

    /**
     * Called with true when expand opens the popup and false when it is dismissed.
     */
    public interface OnAnimationArrowListener{
        void onShowAnimateArrow(boolean isShow);
    }

}
