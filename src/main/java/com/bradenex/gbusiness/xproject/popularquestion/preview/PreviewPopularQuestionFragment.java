/*
 * Displays a messenger-style preview of the presenter's first popular question, with a list of
 * further questions that append question and answer bubbles to that preview, and a hideable bottom
 * sheet listing cached pages to pick from. initLayout reads screen size, builds both question
 * lists, marks the current page, wires the close, panel and keyboard listeners, and then builds
 * the bottom sheet. The preview list, the first-question setup, the ice-breaker replay and the
 * more-question clicks all share listPopularQuestions and the preview adapter. mHandler delays
 * stage the inserts so the bubbles appear one after another.
 */
package com.bradenex.gbusiness.xproject.popularquestion.preview;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.gbusiness.utils.TextUtils;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.PageAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.PreviewMessengerPopularQuestionAdapter;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.QuestionPreViewAdapter;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

import java.util.ArrayList;
import java.util.List;

public class PreviewPopularQuestionFragment extends ViewFragment<PreviewPopularQuestionContact.Presenter> implements PreviewPopularQuestionContact.View {
    @BindView(R2.id.list_pages)
    RecyclerView mListPages;
    @BindView(R2.id.edt_send_preview_messenger)
    GhtkEditText edtSendPreviewMessenger;
    @BindView(R2.id.action_close)
    ImageView actionClose;
    @BindView(R2.id.li_list_mess_preview)
    LinearLayout liListMessPreview;
    @BindView(R2.id.rcv_messenger_preview_popular_question)
    RecyclerView rcvMessengerPreviewPopularQuestion;
    @BindView(R2.id.rcv_more_question)
    RecyclerView rcvMoreQuestion;
    /**
     * Nine-elevenths of the display height, set in initLayout and used as the bottom sheet's fixed
     * height.
     */
    int hScreen = 0;
    int wScreen = 0;
    @BindView(R2.id.view_bottom_rcv)
    RelativeLayout viewBottomRcv;
    @BindView(R2.id.shadow_view)
    View shadowView;
    @BindView(R2.id.img_more)
    ImageView imgMore;
    @BindView(R2.id.mBottomSheetLayout)
    View mBottomSheetLayout;
    @BindView(R2.id.heade_bottom)
    RelativeLayout mHeaderBottom;
    @BindView(R2.id.action_more_preview)
    RelativeLayout actionMorePreview;
    @BindView(R2.id.action_preview)
    RelativeLayout actionPreview;
    PreviewMessengerPopularQuestionAdapter previewMessengerPopularQuestionAdapter;
    QuestionPreViewAdapter questionPreViewAdapter;
    /**
     * Rows of the preview conversation; each method that adds to it tells the preview adapter
     * about the insert right after.
     */
    List<PopularQuestion> listPopularQuestions = new ArrayList<>();
    /**
     * Updated by the keyboard visibility listener and read by the bottom sheet touch listener to
     * decide whether a touch should first close the keyboard.
     */
    boolean isVisibleKeyboard = false;
    @BindView(R2.id.coordinator_custom_layout)
    CoordinatorCustomLayout mCoordinatorCustomLayout;
    @BindView(R2.id.mActionShowSelectionPagesRL)
    RelativeLayout mActionShowSelectionPagesRL;
    @BindView(R2.id.mBackgroundView)
    View mBackgroundView;
    @BindView(R2.id.mImageSelectPage)
    CircleImageView mImageSelectPage;

    @BindView(R2.id.mTitleSelectPageTv)
    GhtkTextView mTitleSelectPageTv;
    private  final  Handler mHandler = new Handler();
    private GhtkBottomSheetBehavior mBottomSheetBehavior;
    private   PageAdapter mPageAdapter;
    /**
     * False only during the 150 ms after a touch on the sheet closed the keyboard, so repeated
     * touches in that window schedule no extra re-enable.
     */
    boolean enableTouchBottom = true;

    public static PreviewPopularQuestionFragment getInstance() {
        return new PreviewPopularQuestionFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.g_preview_popular_question;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer math keeps the result whole, e.g. a 2200 px tall display gives 2200 * 10 / 11 =
        // 2000.
        hScreen = displayMetrics.heightPixels * 10 / 11;
        wScreen = displayMetrics.widthPixels;

        // Builds the more-question list before the preview adapter exists; its click handler reads
        // the adapter field only at click time, so this order is fine.
        setupQuestionMore();

        // Marks one cached page as selected and shows its avatar. With pages [A, B, C] and current
        // pid B: at i = 0, A does not match, so A's avatar loads and A is selected; at i = 1, B
        // matches, B's avatar loads, B is selected, A is cleared and the loop stops. When nothing
        // matches, page 0 stays selected with its avatar shown, and an empty cache changes
        // nothing.
        for (int i = 0; i < mPresenter.getListPageCache().size(); i++) {
            if (!mPresenter.getListPageCache().get(i).getPid().equals(mPresenter.getPid())){
                GlideHelper.loadUrl(mPresenter.getListPageCache().get(0).getAvatar(), mImageSelectPage);
                mPresenter.getListPageCache().get(0).setSelected(true);
            } else {
                GlideHelper.loadUrl(mPresenter.getListPageCache().get(i).getAvatar(), mImageSelectPage);
                // When the match is page 0 it is already selected from no earlier pass, so only a
                // later match needs to move the selection away from page 0.
                if (i > 0)   {
                mPresenter.getListPageCache().get(i).setSelected(true);
                    mPresenter.getListPageCache().get(0).setSelected(false);
                }
                break;
            }
        }

        // setupPreviewQuestionPopular reads question 0, so it is called only when the list holds
        // at least one question.
        if (mPresenter.getListQuestion().size() > 0) {
            rcvMessengerPreviewPopularQuestion.setVisibility(View.VISIBLE);
            setupPreviewQuestionPopular();
        }
       actionClose.setOnClickListener(new SingleClickListener() {
           @Override
           public void onSingleClick(View view) {
                    mPresenter.back();
           }
       });

        rcvMessengerPreviewPopularQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the conversation closes the open more-question panel and its shadow
                // and brings back the preview action; returning false lets the list still scroll.
                if(viewBottomRcv.getVisibility() == View.VISIBLE){
                    viewBottomRcv.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                    actionPreview.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

       // Runs on both gaining and losing focus, so either change closes the panel.
       edtSendPreviewMessenger.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               viewBottomRcv.setVisibility(View.GONE);
               shadowView.setVisibility(View.GONE);
               actionPreview.setVisibility(View.VISIBLE);
           }
       });
       imgMore.setOnClickListener(new SingleClickListener() {
           @Override
           public void onSingleClick(View view) {
               // Toggles the more-question panel; closing it here does not bring actionPreview
               // back, unlike the two listeners above.
               if (viewBottomRcv.getVisibility() == View.GONE) {
                   viewBottomRcv.setVisibility(View.VISIBLE);
                   shadowView.setVisibility(View.VISIBLE);
                   actionPreview.setVisibility(View.GONE);
               } else {
                   viewBottomRcv.setVisibility(View.GONE);
                   shadowView.setVisibility(View.GONE);
               }
           }
       });

        // When the presenter's getFragmentTo returns 100, the ice-breaker replay is started 100 ms
        // later. The adapter check skips it when no pages made setupPreviewQuestionPopular build
        // the adapter.
        if (mPresenter.getFragmentTo() == 100) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (previewMessengerPopularQuestionAdapter != null) {
                        previewMessengerPopularQuestionAdapter.setSelect(true);
                        setupToIceBreaker();
                    }
                }
            }, 100);
        }

        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {
                isVisibleKeyboard = isVisible;
            }
        });
        initBottomSheetLayoutPages();

        mActionShowSelectionPagesRL.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the page picker from its hidden start by giving it an animated 250 dp peek
                // and moving it to the collapsed state.
                mBottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dp_250), true);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

    }

    /**
     * Starts the conversation with one copy of the first question in view-answer state 2. Without
     * pages nothing is built, the adapter stays null, and every later step that checks it does
     * nothing.
     */
    public void setupPreviewQuestionPopular() {
        if (!mPresenter.getPages().isEmpty()) {
            listPopularQuestions.clear();
            PopularQuestion popularQuestionItem = new PopularQuestion(mPresenter.getListQuestion().get(0));
            popularQuestionItem.setIsViewAnswer(2);
            listPopularQuestions.add(popularQuestionItem);
            RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rcvMessengerPreviewPopularQuestion);
            previewMessengerPopularQuestionAdapter = new PreviewMessengerPopularQuestionAdapter(getContext(), listPopularQuestions, mPresenter.getName(), mPresenter.getPid());
            previewMessengerPopularQuestionAdapter.setOnClickListener(new PreviewMessengerPopularQuestionAdapter.onClickListener() {
                @Override
                public void onClickItem(PopularQuestion popularQuestionItem) {

                }

                @Override
                public void showButtonQuestion(String question) {
                    // Only text that TextUtils treats as a link is opened; spaces are stripped
                    // before parsing, and a missing handler app is ignored.
                    if (TextUtils.isLinkURL(question)) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(question.replace(" ", "")));
                            getActivity().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }

                @Override
                public void showFullImage(String url) {

                }
            });
            rcvMessengerPreviewPopularQuestion.setAdapter(previewMessengerPopularQuestionAdapter);
        }
    }

    /**
     * Replays the first question as three rows staged from the same moment: right away a copy in
     * state 2, after 100 ms the presenter's own question object set to state 0, and after 600 ms a
     * copy in state 1. The list is cleared and the adapter told before the first add so the old
     * rows leave first.
     */
    public void setupToIceBreaker() {
        listPopularQuestions.clear();
        if (previewMessengerPopularQuestionAdapter != null) {
            previewMessengerPopularQuestionAdapter.notifyDataSetChanged();
            previewMessengerPopularQuestionAdapter.setSelect(true);
            PopularQuestion popularQuestionItem = new PopularQuestion(mPresenter.getListQuestion().get(0));
            popularQuestionItem.setIsViewAnswer(2);
            showPageMessTo(popularQuestionItem);
            listPopularQuestions.add(popularQuestionItem);
            previewMessengerPopularQuestionAdapter.notifyItemInserted(listPopularQuestions.size() - 1);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The presenter's own object is changed and added here, not a copy, so its
                    // state 0 also shows wherever else that object is used.
                    mPresenter.getListQuestion().get(0).setIsViewAnswer(0);
                    listPopularQuestions.add(mPresenter.getListQuestion().get(0));
                    previewMessengerPopularQuestionAdapter.setShowTime(true);
                    showPageMessTo(mPresenter.getListQuestion().get(0));
                    previewMessengerPopularQuestionAdapter.notifyItemInserted(listPopularQuestions.size() - 1);
                    rcvMessengerPreviewPopularQuestion.smoothScrollToPosition(listPopularQuestions.size() - 1);
                }
            }, 100);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopularQuestion popularQuestionItem = new PopularQuestion(mPresenter.getListQuestion().get(0));
                    popularQuestionItem.setIsViewAnswer(1);
                    showPageMessTo(popularQuestionItem);
                    previewMessengerPopularQuestionAdapter.setShowTime(true);
                    listPopularQuestions.add(popularQuestionItem);
                    previewMessengerPopularQuestionAdapter.notifyItemInserted(listPopularQuestions.size() - 1);
                    rcvMessengerPreviewPopularQuestion.smoothScrollToPosition(listPopularQuestions.size() - 1);
                }
            }, 600);
        }
    }

    /**
     * When the presenter asks for a message target and has pages for it, the item's page list is
     * replaced in place with just the first such page's pid; otherwise the item is left as it is.
     */
    public void showPageMessTo(PopularQuestion popularQuestionItem) {
        if (mPresenter.getMessTo() && mPresenter.getPagesForMess().size() > 0) {
            popularQuestionItem.getPages().clear();
            popularQuestionItem.getPages().add(mPresenter.getPagesForMess().get(0).getPid());
        }
    }

    /***
     * init Bottomsheet
     */

    private  void initBottomSheetLayoutPages(){

        // The cast holds only if the layout gives mBottomSheetLayout a GhtkBottomSheetBehavior.
        // The sheet starts hidden and takes hScreen as its height.
        mBottomSheetBehavior = (GhtkBottomSheetBehavior) GhtkBottomSheetBehavior.from(mBottomSheetLayout);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetLayout.getLayoutParams().height  = hScreen;

        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {

                    // The dimming background is shown only while the sheet is fully expanded;
                    // hidden and collapsed both remove it, and other states leave it as it was.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        mBackgroundView.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBackgroundView.setVisibility(View.GONE);

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mBackgroundView.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:

                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports -1 when hidden, 0 collapsed and 1 expanded, so the
                // dim rises from 0 at collapsed to 0.6 at full expansion, e.g. an offset of 0.5
                // gives alpha 0.3. Offsets at or below 0 hide the background entirely.
                mBackgroundView.setAlpha(slideOffset * 0.6f);
                mCoordinatorCustomLayout.setBottomSheetOffset(slideOffset);

                if (slideOffset <= 0 || slideOffset == -1) {
                    mBackgroundView.setVisibility(View.GONE);
                } else {
                    mBackgroundView.setVisibility(View.VISIBLE);
                    mBackgroundView.setAlpha(slideOffset * 0.6f);
                }

                // Only the exact end points record a last state in the coordinator layout;
                // positions in between leave the previous value.
                if (slideOffset == 1) {
                    mCoordinatorCustomLayout.setLastState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (slideOffset == 0) {
                    mCoordinatorCustomLayout.setLastState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        mBottomSheetLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the keyboard is up, the first touch on the sheet only closes it: dragging
                // is turned off, and turned back on 150 ms later, so that touch does not also move
                // the sheet. Returning false lets the touch go on to other handlers.
                if (isVisibleKeyboard && enableTouchBottom) {
                    mBottomSheetBehavior.setAllowUserDragging(false);
                   enableTouchBottom = false;
                    hideKeyboard();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableTouchBottom = true;
                            mBottomSheetBehavior.setAllowUserDragging(true);
                        }
                    }, 150);
                } else {
                    mBottomSheetBehavior.setAllowUserDragging(true);
                }
                return false;
            }
        });
        mBottomSheetBehavior.setAllowUserDragging(true);
        mBottomSheetBehavior.setHideable(true);
        mCoordinatorCustomLayout.setEnableDragGallery(false);

        mCoordinatorCustomLayout.setBottomSheetView(mBottomSheetBehavior, mBottomSheetLayout, hScreen);
        mCoordinatorCustomLayout.setHeaderView(mHeaderBottom);

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(),mListPages);
        // The adapter gets the same cached page list whose selected flags initLayout set, so the
        // current page shows as selected.
        mPageAdapter = new PageAdapter(mPresenter.getListPageCache());
        mPageAdapter.setOnActionsListener(new PageAdapter.OnActionsListener() {
            @Override
            public void onItemSelect(PageDTO pageDTO) {
                // Choosing a page hands it to the presenter and then leaves this screen.
                mPresenter.callBackQuestion(pageDTO);
                mPresenter.back();
            }
        });
        mListPages.setAdapter(mPageAdapter);
        mListPages.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // While the sheet is being dragged or settling, the page list takes no touches, so
                // a drag does not also scroll the list or pick a page.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING ||
                        mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    return true; // return true to stop RecyclerView from processing event
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

    }

    /**
     * Each tap on a further question, once the preview adapter exists, sets the first question to
     * state 0 and refreshes row 0 with payload 3. It then appends the tapped question object
     * itself as a question row, and after 600 ms a copy of it in state 1 as the answer, scrolling
     * to each new row.
     */
    public  void setupQuestionMore(){
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(),rcvMoreQuestion);
        questionPreViewAdapter = new QuestionPreViewAdapter(getContext(), mPresenter.getListQuestionMore());
        questionPreViewAdapter.setOnClickListener(new QuestionPreViewAdapter.onClickLitener() {
            @Override
            public void onClick(PopularQuestion popularQuestion) {
                if (previewMessengerPopularQuestionAdapter != null) {
                    previewMessengerPopularQuestionAdapter.setSelect(true);
                    mPresenter.getListQuestion().get(0).setIsViewAnswer(0);
                    previewMessengerPopularQuestionAdapter.setShowTime(true);
                    previewMessengerPopularQuestionAdapter.notifyItemChanged(0, 3);
                    listPopularQuestions.add(popularQuestion);
                    // Called after the add, so it changes the object already in the list; the
                    // adapter learns of it in the insert notice on the next line.
                    showPageMessTo(popularQuestion);
                    previewMessengerPopularQuestionAdapter.notifyItemInserted(listPopularQuestions.size() - 1);
                    rcvMessengerPreviewPopularQuestion.smoothScrollToPosition(listPopularQuestions.size() - 1);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PopularQuestion popularQuestionItem = new PopularQuestion(popularQuestion);
                            popularQuestionItem.setIsViewAnswer(1);
                            listPopularQuestions.add(popularQuestionItem);
                            previewMessengerPopularQuestionAdapter.setShowTime(true);
                            showPageMessTo(popularQuestionItem);
                            previewMessengerPopularQuestionAdapter.notifyItemInserted(listPopularQuestions.size() - 1);
                            rcvMessengerPreviewPopularQuestion.smoothScrollToPosition(listPopularQuestions.size() - 1);
                        }
                    }, 600);
                }
            }
        });

        rcvMoreQuestion.setAdapter(questionPreViewAdapter);
    }

    @Override
    public void runAnimationButtonShowListQuestion() {
        // The scale goes 1 to 0.8 to 1.7 and back to 1 over 1000 ms; a 48 px button becomes 38 px,
        // then 81 px, and returns to 48 px.
        ValueAnimator animatorScale = ValueAnimator.ofFloat(1f, 0.8f, 1.7f, 1f);
        animatorScale.setInterpolator(new LinearInterpolator());

        // The size is read once before the animation starts, so each frame scales from the
        // starting size rather than building on the previous frame.
        final int width = imgMore.getMeasuredWidth();
        final int height = imgMore.getMeasuredHeight();
        animatorScale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    ViewGroup.LayoutParams lp = imgMore.getLayoutParams();
                    lp.height = (int) (height * (float) animation.getAnimatedValue());
                    lp.width = (int) (width * (float) animation.getAnimatedValue());
                    imgMore.setLayoutParams(lp);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        });
        animatorScale.setInterpolator(new FastOutSlowInInterpolator());
        animatorScale.setDuration(1000);
        animatorScale.start();
    }
}
