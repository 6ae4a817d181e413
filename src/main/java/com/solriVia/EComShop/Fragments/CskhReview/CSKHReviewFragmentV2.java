/*
 * Shows a full-screen dialog where the user grades this week's service on a three-level scale,
 * ticks reasons from the list for that level, adds an optional note and submits it. The same
 * dialog also lists already-reviewed packages, loaded page by page as the user scrolls.
 * optionSelected and mMap are the shared state: the option buttons, the server's saved review and
 * the submit step all read or write them. reloadData restores any earlier review and starts the
 * first page load, and tapping a listed package opens a rating dialog whose callback reloads that
 * list from page one.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.NotificationController;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Interfaces.IFActionListener;
import com.solriVia.EComShop.Models.ReviewCskh;
import com.solriVia.EComShop.R;
import com.bradenex.utils.RecyclerViewUtils;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.PackageReview;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Dialog fragment for this week's service review. setMap must be called before the dialog is
 * shown, because setupViews and the server response both look up reason lists in mMap by the
 * selected option key.
 */
public class CSKHReviewFragmentV2 extends BaseDialogFragment {
    @BindView(R.id.btnReview)
    LinearLayout btnReview;
    @BindView(R.id.btnReviewed)
    LinearLayout btnReviewed;
    @BindView(R.id.iconReview)
    ImageView iconReview;
    @BindView(R.id.iconReviewed)
    ImageView iconReviewed;
    @BindView(R.id.textViewWeekOfYear)
    GhtkTextView textViewWeekOfYear;
    @BindView(R.id.textViewContentReview)
    GhtkTextView textViewContentReview;
    @BindView(R.id.textViewShowListOrder)
    GhtkTextView textViewShowListOrder;
    /**
     * Key of the chosen level, "1", "2" or "3". It is used both as the key into mMap and as the
     * rate_id sent on submit, and reloadData overwrites it with the server's saved value.
     */
    String optionSelected = "1";

    IFActionListener mActionListener;
    @BindView(R.id.option_1_tv)
    GhtkTextView mOption1Tv;

    @BindView(R.id.option_1_iv)
    ImageView mOption1Iv;
    @BindView(R.id.option_2_tv)
    GhtkTextView mOption2Tv;
    @BindView(R.id.option_2_iv)
    ImageView mOption2Iv;

    @BindView(R.id.option_3_tv)
    GhtkTextView mOption3Tv;
    @BindView(R.id.option_3_iv)
    ImageView mOption3Iv;

    @BindView(R.id.note_review_edt)
    GhtkEditText mNoteReviewEdt;
    /**
     * Captured once when the fragment is created, so the week-range helpers measure from that
     * moment rather than from when they are called.
     */
    Calendar calendarNow = Calendar.getInstance();

    @BindView(R.id.review_rv)
    RecyclerView mReviewRv;
    @BindView(R.id.reviewed_rv)
    RecyclerView mReviewedRv;

    /**
     * Backing list handed to the adapter; updateOptionReview clears and refills this same
     * instance, so the adapter's reference stays valid.
     */
    List<ReviewCskh> mReviewCskhs = new ArrayList<>();
    CskhReviewAdapter mCskhReviewAdapter = new CskhReviewAdapter(mReviewCskhs);

    /**
     * Reason lists keyed by option string. The ReviewCskh objects are shared with the adapter, so
     * checked flags set here or by the user are what reviewCskh later reads.
     */
    public Map<String, List<ReviewCskh>> mMap = new HashMap<>();

    /**
     * Reviewed packages for the lower list; while a page is loading, its last entry may be a null
     * that acts as the loading footer.
     */
    List<PackageReview> packageReviews = new ArrayList<>();
    ListOrderReviewedAdapter listOrderReviewedAdapter = new ListOrderReviewedAdapter(packageReviews);
    /**
     * pageTab1 is the next page to request. isLoading blocks overlapping requests and stays true
     * after an empty page, which stops further paging. isLoadMore turns true after the first
     * response, so scrolling cannot trigger paging before initial data arrives.
     */
    int pageTab1 = 1;
    int limit = 10;
    boolean isLoading = false;
    boolean isLoadMore = false;
    /**
     * Its WEEK_OF_YEAR is sent with every page request for the reviewed list.
     */
    Calendar calendar = Calendar.getInstance();

    public static CSKHReviewFragmentV2 newInstance() {
        CSKHReviewFragmentV2 dialog = new CSKHReviewFragmentV2();
        return dialog;
    }

    /**
     * Returns this so it can be chained after newInstance together with setActionListener.
     */
    public CSKHReviewFragmentV2 setMap(Map<String, List<ReviewCskh>> map) {
        mMap = map;
        return this;
    }

    public CSKHReviewFragmentV2 setActionListener(IFActionListener actionListener) {
        mActionListener = actionListener;
        return this;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_cskhreview;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected void setupViews(View view) {
        // Level 1 is highlighted by default until reloadData reports the saved level.
        enableOption(1);
        disableOption(2);
        disableOption(3);

        Calendar cal = Calendar.getInstance();
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        int year = cal.get(Calendar.YEAR);
        // WEEK_OF_YEAR can be 1 for the last days of December when that week belongs to the next
        // year; for example, a December date in week 1 of a given year is shown as "tuần 1/"
        // followed by the following year, not the current one.
        if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year += 1;
        }

        textViewWeekOfYear.setText("tuần " + week + "/" + year);
        textViewContentReview.setText("Đánh giá dịch vụ từ " + getAreaWeekCurent());
        // Only the review list gets a layout manager here; initScrollListener casts the reviewed
        // list's existing layout manager to LinearLayoutManager.
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mReviewRv);
        mReviewRv.setAdapter(mCskhReviewAdapter);
        mReviewedRv.setAdapter(listOrderReviewedAdapter);
        // Starting state: the reason list is expanded with its arrow turned 90 degrees, and the
        // reviewed list is collapsed.
        mReviewRv.setVisibility(View.VISIBLE);
        mReviewedRv.setVisibility(View.GONE);
        iconReview.setRotation(90);
        // reloadData also requests the first page of reviewed packages; the scroll listener is
        // attached afterwards to page further.
        reloadData();
        setupEvent();
        initScrollListener();

        // Underlines the phrase "danh sách đơn" in green inside the full sentence.
        Spannable textShowListOrders = Utils.underlineString("Chọn ĐH ở màn hình danh sách đơn để chấm sao", "danh sách đơn", new SpannableString("Chọn ĐH ở màn hình danh sách đơn để chấm sao"), Color.parseColor("#00904a"));
        textViewShowListOrder.setText(textShowListOrders);

        textViewShowListOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).selectTab(2);
                dismiss();
            }
        });
    }

    private void setupEvent() {
        // Tapping a reviewed package opens its rating dialog; when that dialog reports back, the
        // list reloads from page one.
        listOrderReviewedAdapter.setOnListenerItemAdapter(new ListOrderReviewedAdapter.OnListenerItemAdapter() {
            @Override
            public void onClick(int position, PackageReview packageReview) {
                showDialogReviewOrder(packageReview.getPackage());
            }
        });
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header toggles its own section; opening one section collapses the other
                // through showViewReview and showViewReviewed.
                if (mReviewRv.getVisibility() == View.GONE) {
                    showViewReview(true);
                } else {
                    showViewReview(false);
                }

            }
        });

        btnReviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReviewedRv.getVisibility() == View.GONE) {
                    showViewReviewed(true);
                } else {
                    showViewReviewed(false);
                }
            }
        });
    }

    /**
     * Refills the visible reason list from mMap for the current option. If the key is missing, the
     * list becomes empty.
     */
    private void updateOptionReview() {
        String optionReview = optionSelected;
        mReviewCskhs.clear();
        if (mMap.containsKey(optionReview)) {
            mReviewCskhs.addAll(mMap.get(optionReview));
        }
        mCskhReviewAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights one level in green with its selected icon; numbers other than 1 to 3 match no
     * case and change nothing.
     */
    private void enableOption(int option) {
        switch (option) {
            case 1:
                mOption1Tv.setTextColor(Color.parseColor("#00904A"));
                mOption1Iv.setImageResource(R.drawable.happy_selected);
                break;
            case 2:
                mOption2Tv.setTextColor(Color.parseColor("#00904A"));
                mOption2Iv.setImageResource(R.drawable.normal_selected);
                break;
            case 3:
                mOption3Tv.setTextColor(Color.parseColor("#00904A"));
                mOption3Iv.setImageResource(R.drawable.sad_selected);
                break;
        }
    }

    private void disableOption(int option) {
        switch (option) {
            case 1:
                mOption1Tv.setTextColor(Color.parseColor("#000000"));
                mOption1Iv.setImageResource(R.drawable.happy);
                break;
            case 2:
                mOption2Tv.setTextColor(Color.parseColor("#000000"));
                mOption2Iv.setImageResource(R.drawable.normal);
                break;
            case 3:
                mOption3Tv.setTextColor(Color.parseColor("#000000"));
                mOption3Iv.setImageResource(R.drawable.sad);
                break;
        }
    }

    /**
     * The three option views behave like radio buttons. Switching levels keeps the checked flags
     * in the other levels' lists, but reviewCskh only reads the list for the level selected at
     * submit time.
     */
    @OnClick({R.id.option_1_view, R.id.option_2_view, R.id.option_3_view})
    public void selectOption(View view) {
        switch (view.getId()) {
            case R.id.option_1_view: {
                optionSelected = "1";
                enableOption(1);
                disableOption(2);
                disableOption(3);
            }
            break;
            case R.id.option_2_view: {
                optionSelected = "2";
                disableOption(1);
                enableOption(2);
                disableOption(3);
            }
            break;
            case R.id.option_3_view: {
                optionSelected = "3";
                disableOption(1);
                disableOption(2);
                enableOption(3);
            }
            break;
        }
        // Shows the new level's reasons and expands that section, which also collapses the
        // reviewed list.
        updateOptionReview();
        showViewReview(true);
    }

    /**
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so diffDays counts days since Sunday. The
     * end is the latest Sunday, which is today on a Sunday, and the start is the Monday six days
     * earlier. For example, on a Wednesday (4), diffDays is 3, so the end is last Sunday and the
     * start is the Monday before it.
     */
    private String getAreaLastWeek() {
        int diffDays = calendarNow.get(Calendar.DAY_OF_WEEK) - 1;


        Calendar calendarEndLastWeek = Calendar.getInstance();
        calendarEndLastWeek.add(Calendar.DAY_OF_YEAR, -diffDays);


        Calendar calendarStartLastWeek = Calendar.getInstance();
        calendarStartLastWeek.clear();
        calendarStartLastWeek.setTime(calendarEndLastWeek.getTime());
        calendarStartLastWeek.add(Calendar.DAY_OF_YEAR, -6);
        return Utils.dayAndMonth.format(calendarStartLastWeek.getTime()) + " - " + Utils.dayAndMonth.format(calendarEndLastWeek.getTime());
    }

    /**
     * Builds the Monday-to-Sunday range containing today. On a Wednesday (4), the last day moves
     * +4 to Sunday and the first day moves -2 to Monday. On a Sunday (1), the last day stays today
     * and the first day moves back 6 days to Monday.
     */
    private String getAreaWeekCurent() {
        int currentDay = calendarNow.get(Calendar.DAY_OF_WEEK);
        Calendar calendarLastDayWeekCurrent = Calendar.getInstance();
        Calendar calendarFirstDayWeekCurrent = Calendar.getInstance();

        Log.d("@@", "getAreaWeekCurent: " + currentDay);
        if (currentDay != 1) {
            calendarLastDayWeekCurrent.add(Calendar.DAY_OF_YEAR, 8 - currentDay);
            calendarFirstDayWeekCurrent.add(Calendar.DAY_OF_YEAR, -currentDay + 2);
        } else {
            calendarFirstDayWeekCurrent.add(Calendar.DAY_OF_YEAR, -6);
        }
        return Utils.dayAndMonth.format(calendarFirstDayWeekCurrent.getTime()) + " - " + Utils.dayAndMonth.format(calendarLastDayWeekCurrent.getTime());
    }

    @OnClick(R.id.backButton)
    public void back() {
        dismiss();
    }

    /**
     * Animates over 500 ms and acts only when the visibility actually differs. Showing one section
     * hides the other, and the hide branch never calls back, so the two methods cannot recurse
     * endlessly.
     */
    private void showViewReview(boolean show) {
        if (show) {
            if (mReviewRv.getVisibility() == View.GONE) {
                ViewUtils.expand(mReviewRv, 500);
                iconReview.setRotation(90);
            }
            showViewReviewed(false);
        } else {
            if (mReviewRv.getVisibility() == View.VISIBLE) {
                ViewUtils.collapse(mReviewRv, 500);
                iconReview.setRotation(0);
            }
        }
    }

    private void showViewReviewed(boolean show) {
        if (show) {
            if (mReviewedRv.getVisibility() == View.GONE) {
                ViewUtils.expand(mReviewedRv, 500);
                iconReviewed.setRotation(90);
            }
            showViewReview(false);
        } else {
            if (mReviewedRv.getVisibility() == View.VISIBLE) {
                ViewUtils.collapse(mReviewedRv, 500);
                iconReviewed.setRotation(0);
            }
        }
    }

    /**
     * Fetches the user's saved review for this week, restores its level, note and ticked reasons,
     * and in parallel starts the first page of reviewed packages.
     */
    public void reloadData() {
        NotificationManagementController.getINSTANCE(getContext()).getCskhReviewed(new GhtkCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {

                if (object != null) {
                    try {
                        if (object.getBoolean("success")) {
                            JSONObject data = object.getJSONObject("data");
                            String rate = data.getString("review");
                            // The server's level becomes the selection; a value other than "1" to
                            // "3" matches no case below, so the highlights stay as they were.
                            optionSelected = rate;
                            List<ReviewCskh> reviewCskhs = mMap.get(optionSelected);

                            switch (optionSelected) {
                                case "1":
                                    enableOption(1);
                                    disableOption(2);
                                    disableOption(3);
                                    break;
                                case "2":
                                    disableOption(1);
                                    enableOption(2);
                                    disableOption(3);
                                    break;
                                case "3":
                                    disableOption(1);
                                    disableOption(2);
                                    enableOption(3);
                                    break;
                            }
                            if (data.has("message") && !data.isNull("message")) {
                                String message = data.getString("message");
                                mNoteReviewEdt.setText(message);
                            }
                            // review_details is read only for its keys, which are reason ids; each
                            // matching item in the current level's list is marked checked.
                            JSONObject review_details = data.getJSONObject("review_details");
                            List<String> itemIds = new ArrayList<>(NotificationController.toMap(review_details).keySet());
                            for (String id : itemIds) {
                                for (ReviewCskh review : reviewCskhs) {
                                    if (review.id.equals(id)) {
                                        review.checked = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        // Runs even when parsing throws, so the visible list always matches
                        // whatever optionSelected ended up as.
                        updateOptionReview();
                    }
                }
            }

            @Override
            public void onFailure(String exception) {
                updateOptionReview();
            }
        });

        // Runs without waiting for the review response; the two requests fill separate lists.
        loadPage();
    }

    /**
     * Resets paging so the next response is treated as page one, which clears and replaces the
     * list after a package is rated.
     */
    private void reloadListOrderReviewed() {
        pageTab1 = 1;
        isLoading = false;
        isLoadMore = false;
        loadPage();
    }

    @OnClick(R.id.sendReview)
    public void sendReview() {
        reviewCskh();
    }

    /**
     * Sends the selected level, the ids of its checked reasons and the note if it is non-empty. On
     * success it notifies the listener and closes the dialog; on failure it only shows the error,
     * leaving the user's input in place.
     */
    public void reviewCskh() {
        String rateId = optionSelected;
        List<String> rateDetails = new ArrayList<>();
        if (mMap.containsKey(rateId)) {
            List<ReviewCskh> reviewCskhs = mMap.get(rateId);
            for (ReviewCskh item : reviewCskhs) {
                if (item.checked) {
                    rateDetails.add(item.id);
                }
            }
        }

        RequestParam params = new RequestParam();
        params.put("rate_id", rateId);
        params.put("rate_details", rateDetails);

        if (mNoteReviewEdt.getText() != null && mNoteReviewEdt.getText().length() > 0) {
            params.put("message", mNoteReviewEdt.getText().toString());
        }
        showProgressDialog(true);
        NotificationManagementController.getINSTANCE(getContext()).reviewCskh(params, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                showProgressDialog(false);
                showPopupMessage(data);
                if (mActionListener != null) {
                    mActionListener.doAction();
                }
                dismiss();
            }

            @Override
            public void onFailure(String exception) {
                showProgressDialog(false);
                showPopupMessage(exception);
            }
        });
    }

    /**
     * The parameters are built before the guard, so a call made while a request is running, or
     * after an empty page, returns without sending anything.
     */
    public void loadPage() {
        RequestParam params = new RequestParam();
        params.put("page", pageTab1);
        params.put("week_number", calendar.get(Calendar.WEEK_OF_YEAR));
        if (isLoading) return;
        this.isLoading = true;
        NotificationManagementController.getINSTANCE(this.getContext()).getCskhListRate(params, new GhtkCallback<ArrayList>() {
            @Override
            public void onSuccess(ArrayList packageReviewsData) {
                isLoadMore = true;
                if (packageReviewsData instanceof ArrayList) {
                    // The footer null is removed before new items are appended, so it never ends
                    // up in the middle of the list.
                    removeLoadMore();
                    // Page one replaces the list instead of extending it, which is how
                    // reloadListOrderReviewed refreshes the list.
                    if (pageTab1 == 1) {
                        packageReviews.clear();
                    }
                    packageReviews.addAll(packageReviewsData);
                    listOrderReviewedAdapter.notifyDataSetChanged();
                    // An empty page means there is nothing more to load
                    if (packageReviewsData.size() == 0)
                        isLoading = true;
                    else {
                        isLoading = false;
                        // Advances only after a non-empty page, so the next scroll asks for the
                        // following page.
                        pageTab1 += 1;
                    }
                }
            }

            @Override
            public void onFailure(String exception) {
                removeLoadMore();
                // Clears the guard so a later scroll can retry the same page, because pageTab1 was
                // not advanced.
                isLoading = false;
            }
        });
    }

    /**
     * Pages further once the last visible position equals the last index of packageReviews,
     * meaning the user has reached the bottom.
     */
    private void initScrollListener() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mReviewedRv.getLayoutManager();

        mReviewedRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLoadMore && !isLoading) {
                    Log.d("linearLayoutManager@", "onScrolled: " + linearLayoutManager.findLastVisibleItemPosition());
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == packageReviews.size() - 1) {
                        loadMore();
                    }
                }
            }
        });
    }

    /**
     * Appends a null footer and announces it at its index; loadPage then sets isLoading, so
     * further scrolling waits until the response arrives.
     */
    private void loadMore() {
        // A null item serves as the loading footer
        packageReviews.add(null);
        listOrderReviewedAdapter.notifyItemInserted(packageReviews.size() - 1);
        loadPage();

    }

    /**
     * Removes only a trailing null footer. Index equals the new size: with 11 entries including
     * the footer, index 10 is removed, the size becomes 10 and notifyItemRemoved(10) is sent.
     */
    private void removeLoadMore() {
        if (packageReviews.size() > 0) {

            if (packageReviews.get(packageReviews.size() - 1) == null) {
                packageReviews.remove(packageReviews.size() - 1);
                int scrollPosition = packageReviews.size();
                listOrderReviewedAdapter.notifyItemRemoved(scrollPosition);
            }
        }
    }

    /**
     * Opens the rating dialog for one package and passes a callback that reloads the reviewed list
     * from page one once rating finishes.
     */
    private void showDialogReviewOrder(com.bradenex.orderprocess.object.Package aPackage) {
        showDialogFragment(RateServiceInPackageDialogFragmentV3.instance(aPackage, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {
                reloadListOrderReviewed();
            }
        }));
    }
}
