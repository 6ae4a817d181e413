/*
 * Shows a popup anchored to a view that lists the saved accounts and offers add-account and
 * manage-account actions. The constructor builds the content: it loads the accounts, attaches a
 * ListAccountAdapter and wires clicks to OnActionItemClickListener. show then measures the
 * content, places it above or below the anchor, positions an arrow, picks an entry animation and
 * dims what lies behind. The account list is shared with the adapter, so updateCountNoti can
 * change badge counts in place and refresh the rows.
 */
package vn.obtenia.ghtk_pro.Views.PopupOver;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.R;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupWindows;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopupManageAccount extends PopupWindows implements PopupWindow.OnDismissListener {
    private List<Account> mAccounts;
    private View mRootView;
    private ListAccountAdapter listAccountAdapter;

    private ImageView mArrowDown;
    private ImageView mArrowUp;
    private NestedScrollView mScroller;
    private RecyclerView mAccountRv;

    private LayoutInflater mInflater;
    private Context mContext;
    private OnDismissListener mDismissListener;

    private List<PopupItem> popupItems = new ArrayList<>();
    private OnActionItemClickListener mItemClickListener;
    /**
     * Holds the content width measured on the first show. Later shows reuse it, because it is only
     * set while still 0.
     */
    private int rootWidth = 0;

    public static final int ANIM_GROW_FROM_LEFT = 1;
    public static final int ANIM_GROW_FROM_RIGHT = 2;
    public static final int ANIM_GROW_FROM_CENTER = 3;
    public static final int ANIM_REFLECT = 4;
    public static final int ANIM_AUTO = 5;
    public int popupOverType = 0;

    private int mAnimStyle;
    private GhtkTextView text;
    private ImageView imgRight;
    private ImageView imgIcCheckMark;

    public PopupManageAccount(Context context) {
        super(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        setRootViewId(R.layout.popupover_manage_account);
        // The animation is fixed to the automatic choice, which setAnimationStyle makes from the
        // anchor's position.
        this.mAnimStyle = ANIM_AUTO;
    }

    public PopupItem getActionItem(int index) {
        return this.popupItems.get(index);
    }

    /**
     * Rebuilds the whole content view. The account list is a new list made from what SharedPref
     * returns at this moment, so accounts saved later appear only after the content is rebuilt.
     */
    public void setRootViewId(int id) {
        this.mRootView = this.mInflater.inflate(id, null);

        mAccountRv = mRootView.findViewById(R.id.account_rv);

        mAccounts = new ArrayList<>(SharedPref.getAllAccounts());

        // Picking an account reports it without dismissing the popup, unlike the two action views
        // below.
        listAccountAdapter = new ListAccountAdapter(mAccounts).setOnItemClickListener(account -> {
            if (mItemClickListener != null) {
                mItemClickListener.onChangeAccount(account);
            }
        });

        mAccountRv.setAdapter(listAccountAdapter);

        this.mArrowDown = this.mRootView.findViewById(R.id.arrow_down);
        this.mArrowUp = this.mRootView.findViewById(R.id.arrow_up);
        this.mScroller = (NestedScrollView) this.mRootView.findViewById(R.id.scroller);
        this.mScroller.setNestedScrollingEnabled(false);

        // The popup closes before the callback runs, and only when a listener is set; with no
        // listener, a tap does nothing.
        this.mRootView.findViewById(R.id.add_account_view).setOnClickListener(v -> {
            if (mItemClickListener != null) {
                this.dismiss();
                mItemClickListener.onAddAccount();
            }
        });

        this.mRootView.findViewById(R.id.manage_account_view).setOnClickListener(v -> {
            if (mItemClickListener != null) {
                this.dismiss();
                mItemClickListener.onManageAccount();
            }
        });

        this.mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setContentView(this.mRootView);
    }

    public PopupManageAccount setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.mItemClickListener = listener;
        return this;
    }

    public void show(View anchor) {
        this.preShow();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        this.mRootView.measure(-2, -2);
        int rootHeight = this.mRootView.getMeasuredHeight();
        if (this.rootWidth == 0) {
            this.rootWidth = this.mRootView.getMeasuredWidth();
        }

        int screenWidth = this.mWindowManager.getDefaultDisplay().getWidth();
        int screenHeight = this.mWindowManager.getDefaultDisplay().getHeight();
        int xPos;
        int arrowPos;
        // If the popup would run past the right edge, it is right-aligned with the anchor and
        // clamped at 0. For example, screen 1080, width 600 and an anchor at left 700 with width
        // 100 give xPos 200. An anchor wider than the popup gets it centred; otherwise the popup
        // starts at the anchor's left edge.
        if (anchorRect.left + this.rootWidth > screenWidth) {
            xPos = anchorRect.left - (this.rootWidth - anchor.getWidth());
            xPos = xPos < 0 ? 0 : xPos;
            arrowPos = anchorRect.centerX();
        } else if (anchor.getWidth() > this.rootWidth) {
            xPos = anchorRect.centerX() - this.rootWidth / 2;
            arrowPos = anchorRect.centerX();
        } else {
            xPos = anchorRect.left;
            arrowPos = anchorRect.centerX();
        }

        // The arrow offset becomes relative to the popup: an anchor centre of 750 minus xPos 200
        // gives 550.
        arrowPos -= xPos;
        int dyTop = anchorRect.top;
        int dyBottom = screenHeight - anchorRect.bottom;
        // The popup goes on whichever side of the anchor has more screen space. When the content
        // is taller than that space, the scroller's height is reduced to fit, and a popup above
        // the anchor is pinned at y 15.
        boolean onTop = dyTop > dyBottom;
        int yPos;
        if (onTop) {
            if (rootHeight > dyTop) {
                yPos = 15;
                ViewGroup.LayoutParams param = this.mScroller.getLayoutParams();
                param.height = dyTop - anchor.getHeight();
            } else {
                yPos = anchorRect.top - rootHeight;
            }
        } else {
            yPos = anchorRect.bottom;
            if (rootHeight > dyBottom) {
                ViewGroup.LayoutParams l2 = this.mScroller.getLayoutParams();
                l2.height = dyBottom;
            }
        }

        // A popup shown on top uses the down arrow, pointing at the anchor below it; otherwise the
        // up arrow is used.
        this.showArrow(onTop ? R.id.arrow_down : R.id.arrow_up, arrowPos);
        this.setAnimationStyle(screenWidth, anchorRect.centerX(), onTop);
        if (onTop && this.popupOverType == 1) {
            final int lastXPos = xPos;
            final int lastYPos = yPos;
            this.text.post(() -> {
                int lineCount = this.text.getLineCount();
                int lineHeight = 15 * (int)this.mContext.getResources().getDisplayMetrics().scaledDensity;
                int textHeight = 0;

                for(int i = 0; i < lineCount - 1; ++i) {
                    textHeight += lineHeight;
                }

                textHeight += (int)((double)lineHeight * 0.2D) * (lineCount - 1);
                this.mWindow.update(lastXPos, lastYPos - textHeight, this.mWindow.getWidth(), this.mWindow.getHeight() + 1);
            });
        }

        // Gravity 0 places the window at xPos and yPos measured from the screen's top left.
        this.mWindow.showAtLocation(anchor, 0, xPos, yPos);
        // Dim the content behind the popup window.
        View windowView;
        // Dimming needs the window's top view, whose layout params are WindowManager.LayoutParams.
        // That view sits one or two levels above the content view, depending on whether a
        // background is set and on the API level, and the cast below relies on reaching it.
        if (this.mWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                windowView = (View) this.mWindow.getContentView().getParent();
            }else {
                windowView = this.mWindow.getContentView();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            windowView = (View) this.mWindow.getContentView().getParent().getParent();
        } else {
            windowView = (View) this.mWindow.getContentView().getParent();
        }

        WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) windowView.getLayoutParams();
        // Flag value 2 is FLAG_DIM_BEHIND. Together with dimAmount 0.7 it darkens everything
        // behind the popup, and updateViewLayout applies this to the window that is already shown.
        p.flags |= 2;
        p.dimAmount = 0.7F;
        windowManager.updateViewLayout(windowView, p);
    }

    /**
     * Sets the chosen arrow's left margin so its centre lines up with requestedX, using the up
     * arrow's measured width for both arrows. Both arrows are set invisible here.
     */
    private void showArrow(int whichArrow, int requestedX) {
        View showArrow = whichArrow == R.id.arrow_up ? this.mArrowUp : this.mArrowDown;
        View hideArrow = whichArrow == R.id.arrow_up ? this.mArrowDown : this.mArrowUp;
        int arrowWidth = this.mArrowUp.getMeasuredWidth();
        showArrow.setVisibility(View.INVISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();
        param.leftMargin = requestedX - arrowWidth / 2;
        hideArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * In the automatic case, the arrow position selects a screen quarter. With width 1080,
     * positions up to 270 grow from the left, those below 810 from the centre, and the rest from
     * the right. onTop picks the pop-up or pop-down variant.
     */
    private void setAnimationStyle(int screenWidth, int requestedX, boolean onTop) {
        int arrowPos = requestedX - this.mArrowUp.getMeasuredWidth() / 2;
        switch (this.mAnimStyle) {
            case ANIM_GROW_FROM_LEFT:
                this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                break;
            case ANIM_GROW_FROM_RIGHT:
                this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                break;
            case ANIM_GROW_FROM_CENTER:
                this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                break;
            case ANIM_REFLECT:
                this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                break;
            case ANIM_AUTO:
                int pos = screenWidth / 4;
                if (arrowPos <= pos) {
                    this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                } else if (arrowPos > pos && arrowPos < pos * 3) {
                    this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                } else {
                    this.mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                }
        }
    }

    @Override
    public void onDismiss() {
        if (this.mDismissListener != null) {
            this.mDismissListener.onDismiss();
        }
    }

    /**
     * Registers this object as the window's dismiss listener, so onDismiss can forward each
     * dismissal to the caller's listener.
     */
    public void setOnDismissListener(PopupManageAccount.OnDismissListener listener) {
        this.setOnDismissListener(this);
        this.mDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnActionItemClickListener {
        void onChangeAccount(Account account);

        void onAddAccount();

        void onManageAccount();
    }

    /**
     * Badge counts come from data keyed by shop id. The active account is always reset to 0, and
     * an inactive account missing from data keeps its old count; for example, data mapping shop A
     * to 3 sets 3 only on shop A if it is inactive.
     */
    public void updateCountNoti(Map<String,Integer> data){
        for (Account account:mAccounts) {
            if(account.isActive()){
                account.notifyCount = 0;
            }else{
                Integer num = data.get(account.getShopId());
                 if(num != null){
                     account.notifyCount = num;
                 }
            }
        }
        // The adapter holds this same list, so a single full refresh redraws every badge.
        listAccountAdapter.notifyDataSetChanged();
    }
}
