/*
 * Fragment for the shop's notification screen: a ListView of notifications whose large header
 * holds a live operations dashboard, coupons, a banner carousel, medals and a news preview.
 * setupViews binds the views and wires the listeners, then starts the network loads: medals and
 * banners at once, and the pro-app banner, notifications, report and coupons after 500 ms. Each
 * callback writes into shared fields (the notification lists, headerData, couponArray, bannerObjs,
 * the medal lists) and then notifies the adapter that holds that same list. While the fragment is
 * resumed, a Handler reloads the report every INTERVAL and a Timer advances the banner every 4 s;
 * onStop stops both. Notifications page in two separate streams, all and important, chosen by
 * typeOfNotification, and isGettingNotification allows one request at a time.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Activities.FrameActivity;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.Adapters.NotificationAdapter;
import com.solriVia.EComShop.Adapters.ShopHeaderAdapter;
import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.Controllers.NotificationController;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.CskhReview.CSKHReviewFragmentV2;
import com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom.PopupDefault;
import com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom.PopupDefaultIOS;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.DetailBillInfoDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.Notification.PricingPlansDialogFragment;
import com.solriVia.EComShop.Fragments.Notification.DashBoardObj;
import com.solriVia.EComShop.Fragments.Notification.MedalAdapter;
import com.solriVia.EComShop.Fragments.Notification.MedalObj;
import com.solriVia.EComShop.Fragments.Notification.MedalSelectedAdapter;
import com.solriVia.EComShop.Fragments.Notification.PushNotificationModel;
import com.solriVia.EComShop.Interfaces.OnActionAccCallback;
import com.solriVia.EComShop.Models.BannerShopProModel;
import com.solriVia.EComShop.Models.ReviewCskh;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.Objects.ReportData;
import com.solriVia.EComShop.Objects.ShopHeader;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.ShopPro.GhtkPromotion;
import com.solriVia.EComShop.ShopPro.OnDismissCallback;
import com.solriVia.EComShop.ShopPro.ShopPro;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.solriVia.EComShop.ViewModels.PackageFinishViewModel;
import com.bradenex.utils.ViewUtils;
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.FeedbackDetailDialogFragment;
import com.bradenex.orderprocess.fragment.Regulations.ListRegulationsFragment;
import com.bradenex.orderprocess.fragment.popup.BannerAdapter;
import com.bradenex.orderprocess.fragment.popup.CouponAdapter;
import com.bradenex.orderprocess.fragment.popup.DetailsBannerPopup;
import com.bradenex.orderprocess.fragment.popup.GravitySnapHelper;
import com.bradenex.orderprocess.fragment.popup.PopupActiveCoupon;
import com.bradenex.orderprocess.fragment.popup.PopupActiveEvent;
import com.bradenex.orderprocess.fragment.popup.PopupBanner;
import com.bradenex.orderprocess.fragment.popup.PopupCouponSuccess;
import com.bradenex.orderprocess.fragment.popup.PopupNews;
import com.bradenex.orderprocess.fragment.popup.VeMoshop;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.orderprocess.object.Coupon;
import com.bradenex.orderprocess.object.OrderIncurredError;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Views and loaded data live in fields that setupViews and setupHeader fill. Until setupViews has
 * run they are null, so public methods such as updateCountChat, enableGChat or
 * getTotalNotification must only be called after the view exists.
 */
public class NotificationManagementFragment extends BaseFragment {

    LinearLayout ll_bc;
    GhtkTextView mImportantNotificationTv;
    GhtkTextView mTotalNotificationTv;
    TextView uncount_read_chat;
    RelativeLayout uncount_read_rl;
    private SwipeRefreshLayout newsListSwipeRefreshLayout;
    View viewLoadmore;

    MedalAdapter medalAdapter;
    MedalSelectedAdapter medalSelectedAdapter;

    /**
     * Unselected medals go in medalObjs and selected ones in medalObjsSelected. The medal adapters
     * keep these same list instances, so getListMedal changes them in place (clear and add) and
     * never reassigns them.
     */
    List<MedalObj>  medalObjs = new ArrayList<>();
    List<MedalObj>  medalObjsSelected = new ArrayList<>();

    TextView  textNameShop;
    GhtkTextView  action_show_details;

    RelativeLayout  btn_gchat;

    /**
     * Holds the last EasyDialog built by showPopupMedal; each call replaces it.
     */
    EasyDialog  popupMetal;

    GhtkTextView mGhtkPromotionCountTv;
    GhtkTextView mCountNotifyHeaderTv;


    /**
     * Drives the banner auto-advance. onRefreshAutoNextBanner cancels the old Timer before
     * creating a new one, so only one Timer schedules banner moves at a time.
     */
    Timer  myTimer;

    /**
     * promotion coupon
     */
    LinearLayout mPromotionCouponView;
    private PackageFinishViewModel pkgFinishViewModel;

    ImageView mIcExpandIv;

    /**
     * 300000 ms is five minutes, the delay between report reloads in mHandlerTask.
     */
    private static final int INTERVAL = 300000;
    /**
     * Lazily created shared instance returned by getINSTANCE; later calls get the same fragment
     * object.
     */
    private static NotificationManagementFragment INSTANCE;

    /**
     * Not synchronized, so it is meant to be called from the main thread; the first call creates
     * the fragment and later calls reuse it.
     */
    public static NotificationManagementFragment getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new NotificationManagementFragment();
        return INSTANCE;
    }

    //xu ly chat
    public void updateCountChat(int countUnReadStr){
        // Counts above 99 show as "99+" and other positive counts as the number itself, so 150
        // gives "99+" and 5 gives "5". Zero or a negative count hides the badge and clears its
        // text.
        String countUnRead = countUnReadStr + "";
        if (countUnReadStr > 99){
            countUnRead = "99+";
        }
        if (countUnReadStr > 0){
            uncount_read_rl.setVisibility(View.VISIBLE);
            uncount_read_chat.setText(countUnRead);
        }else {
            uncount_read_rl.setVisibility(View.GONE);
            uncount_read_chat.setText("");
        }
    }

    /**
     * The chat button starts hidden in setupHeader and only this method makes it visible.
     */
    public  void  enableGChat(boolean enable){
        if(enable)
            btn_gchat.setVisibility(View.VISIBLE);
        else
            btn_gchat.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notification_management;
    }

    private ReportData oldReport = new ReportData();
    /**
     * Holds the value Time.getDay returned at the last successful report. It starts at 0, so
     * unless getDay returns 0 the first response takes the new-day branch in loadingReportData and
     * zeroes all deltas.
     */
    private int lastRequestDate = 0;
    Handler mHandler = new Handler();
    /**
     * Self-reposting loop: each run loads the report, then schedules the next run INTERVAL later
     * on the main-thread Handler. It ends only when stopRepeatingTask removes the pending post.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {
            loadingReportData();
            mHandler.postDelayed(mHandlerTask, INTERVAL);
        }
    };
    
    //Variable for json header
    RecyclerView viewListEvent;
    CouponAdapter couponAdapter;
    ArrayList<Coupon>  couponArray = new ArrayList<>();

    /**
     * Keyed by dashboard row id, this map holds each row's view holder. getViewEvent fills it and
     * updateListViewDashboard looks rows up in it to write text.
     */
    HashMap<Integer, ItemViewHolder>  kmViewDashBoard = new HashMap<>();
    /**
     * Keyed by row id, this map holds each row's data. dashBoardObjList below keeps the rows in
     * display order, which is the order setupDashboard adds the views.
     */
    HashMap<Integer, DashBoardObj>  kmListDashboard = new HashMap<>();

    List<DashBoardObj>  dashBoardObjList = new ArrayList<>();



    /**
     * Created on first use by getBasControllerX and then reused by the medal and banner requests.
     */
    BaseController baseControllerX;


    /**
     * isUINew becomes true once setupDashboard has built the new row set. isCreateViewAction
     * becomes true after the first build. bindDataToHeader reads both to decide whether the rows
     * must be rebuilt.
     */
    boolean  isUINew = false;
    boolean  isCreateViewAction = false;

    /**
     * Set to true in getListBanner when the one-time banner popup is shown.
     */
    boolean  isShowPopupBanner = false;

    @Override
    protected void setupViews(View v) {
        // new ViewModelProvider(getActivity()) scopes the view model to the activity, so other
        // fragments of the same activity get the same instance.
        pkgFinishViewModel = new ViewModelProvider(getActivity()).get(PackageFinishViewModel.class);
        // These lookups must come before setupHeader and the listener wiring below, which use
        // btnBack, notificationList, llNewsContent and the title views.
        btnBack = v.findViewById(R.id.fragment_notification_management_btn_back);

        title_view = v.findViewById(R.id.title_view);
        txtFragmentTitle = v.findViewById(R.id.fragment_notification_management_txt_title);
        txtFragmentTitleNews = v.findViewById(R.id.fragment_notification_management_txt_title_2);

        refreshList = v.findViewById(R.id.fragment_notification_management_swipe_refresh_list);
        notificationList = v.findViewById(R.id.fragment_notification_management_list);

        llDownloadAppPro = v.findViewById(R.id.fragment_notify_category_ll_download_app_pro);

        llNewsContent = v.findViewById(R.id.fragment_notification_management_ll_news_content);

        // The adapter shows notificationDataList itself. Every later update clears or adds to this
        // list and then calls notifyDataSetChanged, never replacing the list object.
        notificationAdapter = new NotificationAdapter(getContext(), R.layout.item_notification, notificationDataList);
        //header
        setupHeader();
        //noi dung
        notificationList.setAdapter(notificationAdapter);

        // setupNewsList binds the news list and at once sends the first news request through
        // getNews.
        setupNewsList(v);

        // Opens the app-store page for the pro app through the market: URI scheme. If no installed
        // app handles that scheme, startActivity throws ActivityNotFoundException.
        llDownloadAppPro.setOnClickListener(v1 -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=vn.obtenia.ghtk_pro"));
            startActivity(i);
        });

        // Going back from news slides the news panel out while the notification list fades in. The
        // end callback hides the panel and the back button and brings back the main title.
        btnBack.setOnClickListener(v1 -> {
            //xu ly ve lai tin tuc
            Animation listAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.news_left_to_right);
            listAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    title_view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llNewsContent.setVisibility(View.INVISIBLE);

                    btnBack.setVisibility(View.GONE);
                    // The panel is cleared of its animation after being made invisible, so the
                    // slide's final transform does not stay applied to it.
                    llNewsContent.clearAnimation();
                    txtFragmentTitleNews.setVisibility(View.GONE);
                    txtFragmentTitle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_notification_list);
            // Both animations start in the same frame; only the slide animation has a listener, so
            // it alone sets the final visibility state.
            llNewsContent.startAnimation(listAnimation);
            notificationList.startAnimation(alphaAnimation);
        });


        // ListView counts the header view added in setupHeader as position 0, so one is
        // subtracted: a tap on the first notification arrives as 1 and becomes index 0. The header
        // gives -1 and the footer gives size(); both are rejected below.
        notificationList.setOnItemClickListener((parent, view, position, id) -> {
            position = position - 1;
            if(position<0)
                return;
            if(position>=notificationDataList.size())
                return;
            Notification notification = notificationDataList.get(position);
            // Type "0" with a non-empty feedbackId opens the feedback dialog, type "3" opens the
            // full-screen bill detail for bill_id, and every other notification opens
            // FrameActivity with handleAction 8, its package ids and its time. feedbackId and type
            // must be non-null for these equals calls to work.
            if (!notification.addtion.feedbackId.equals("") && notification.type.equals("0")) {
                FeedbackDetailDialogFragment feedbackDetailDialogFragment = FeedbackDetailDialogFragment.instance();
                feedbackDetailDialogFragment.feedback_id = notification.addtion.feedbackId;
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                if(ft == null) return;
                feedbackDetailDialogFragment.show(ft, "");
            } else if (notification.type.equals("3")) {
                // The first argument "audit" is passed to DetailBillInfoDialogFragment.instance
                // together with the notification's bill_id.
                DetailBillInfoDialogFragment feedbackDetailDialogFragment = DetailBillInfoDialogFragment.instance("audit", notification.addtion.bill_id);
                feedbackDetailDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
                feedbackDetailDialogFragment.show(getFragmentManager(), "");
            } else {
                Intent i = new Intent(getContext(), FrameActivity.class);
                i.putExtra("item", "notification");
                i.putExtra("handleAction", 8);
                i.putStringArrayListExtra("package_ids", notification.addtion.package_ids);
                i.putExtra("created_at", notification.time);
                startActivity(i);
            }
        });

        // Endless paging. When the last row is on screen and hasMore is set, the next page is
        // requested and the footer spinner shows. The header and footer both count in
        // totalItemCount, so this fires once the footer comes into view. Repeated scroll events
        // while a request is pending are dropped by the isGettingNotification guard inside
        // getNotifications.
        notificationList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The spinner is shown after getNotifications returns; a callback that has already
                // completed is what hides it again.
                if (firstVisibleItem + visibleItemCount == totalItemCount && hasMore) {
                    getNotifications();
                    viewLoadmore.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-to-refresh resets both streams: it clears the two caches and the displayed list,
        // sets both page counters back to 1 and clears hasMore. It also clears the in-flight flag
        // so the guard in getNotifications lets the new request through. Then it reloads
        // notifications, the report, coupons and banners.
        refreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        allTypeNotificationList.clear();
                        importantTypeNotificationList.clear();
                        notificationDataList.clear();
                        notificationAdapter.notifyDataSetChanged();
                        currentpage = 1;
                        currentpageImportant = 1;
                        hasMore = false;
                        isGettingNotification = false;
                        getNotifications();

                        loadingReportData();
                        getListCoupon();
                        getListBanner();
                    }
                });

        //event listener of coupon layout header adapter
        mPromotionCouponView.setOnClickListener(v12 -> {
            // The current visibility of the hidden panel decides the direction. GONE means expand
            // and swap to the down arrow; anything else means collapse and restore the side arrow.
            // Both animate with the duration argument 200.
            if (mExpandPromotionView.getVisibility() == View.GONE) {
                ViewUtils.expand(mExpandPromotionView, 200);
                mIcExpandIv.setImageResource(R.drawable.ic_white_down);
            } else {
                ViewUtils.collapse(mExpandPromotionView, 200);
                mIcExpandIv.setImageResource(R.mipmap.ic_white_next);
            }
        });
        // Medals and banners load at once; the other loads wait 500 ms on mHandler.
        getListMedal();
        getListBanner();
        //cals api
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Inside the delayed runnable these four calls go out together. Each one's
                // callback updates its own part of the header, independent of the order in which
                // they complete.
                handleDownloadBanner();
                getNotifications();
                loadingReportData();
                getListCoupon();
            }
        }, 500);


        // This runs after setupHeader has made mRateCskhView visible, so for marketplace shops
        // this later GONE is the one that takes effect.
        if (SharedPref.isTypeMarketPlaceShop())
            mRateCskhView.setVisibility(View.GONE);
        // The first bind happens before any report has arrived, so the dashboard rows are built
        // and shown from the default headerData.
        bindDataToHeader();
    }

    /**
     * Decides whether to show the download banner for the pro app. Only a shop reported as pro
     * ("1" or "2") that lacks the app sees it, and the display counters kept in BannerShopProModel
     * limit how often.
     */
    private void handleDownloadBanner() {
        boolean isAppProInstall = Utils.existAppOnDevice("vn.obtenia.ghtk_pro", getContext());
        BannerShopProModel bannerShopProModel = BannerShopProModel.getINSTANCE(getContext());
        ShopController.instance(getContext()).isProShop(new IFSimpleControllerCallback() {
            @Override
            public void onSuccess(String successMsg) {
                if (successMsg.equals("1") || successMsg.equals("2")){
                    if (!isAppProInstall) {
                        // The counter saved by saveCountDisplayDay goes up by one on every show.
                        // Once its stored value is above 30 the banner stops appearing: a stored
                        // 30 still shows and saves 31, and the next call returns here.
                        int showDay = bannerShopProModel.getCountDisplayDay();
                        if (showDay > 30) return;
                        int day = bannerShopProModel.getDisplayDay();
                        int currDay = Time.getDay();
                        // Per-day limit. On a new day the day counter restarts at 1. On the same
                        // day a stored count of 1 shows and saves 2, and a stored 2 is greater
                        // than 1 and returns, so the banner appears at most twice a day.
                        if (day == currDay) {
                            int countDisplay = bannerShopProModel.getCountDisplayDayOnDay();
                            if (countDisplay > 1) return;
                            bannerShopProModel.saveCountDisplayOnDay(++countDisplay);
                        } else {
                            bannerShopProModel.saveCountDisplayOnDay(1);
                        }
                        bannerShopProModel.saveCountDisplayDay(++showDay);
                        bannerShopProModel.saveDisplayDay(currDay);
                        llDownloadAppPro.setVisibility(View.VISIBLE);
                    } else {
                        llDownloadAppPro.setVisibility(View.GONE);
                    }
                    if (viewReviewB2c != null)
                        viewReviewB2c.setVisibility(View.GONE);
                }else {
                    bannerShopProModel.saveShopState(false);
                    if (viewReviewB2c != null)
                        viewReviewB2c.setVisibility(View.GONE);
                    llDownloadAppPro.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * True while a notification page request is pending. Every callback clears it, and
     * pull-to-refresh clears it to force a new request.
     */
    private boolean isGettingNotification = false;

    /**
     * Each call refreshes the unread badge, except for marketplace shops, which hide the section
     * instead. It then requests one page from the stream picked by typeOfNotification, using
     * currentpage or currentpageImportant as the page number.
     */
    private void getNotifications() {
        // Drops the call if a page request is still pending. This stops repeated scroll events
        // from sending duplicate requests for the same page.
        if(isGettingNotification) return;
        isGettingNotification = true;
        if (SharedPref.isTypeMarketPlaceShop())
            view_text_notify.setVisibility(View.GONE);
        else {
            view_text_notify.setVisibility(View.VISIBLE);

            NotificationManagementController.getINSTANCE(getContext()).countNotification(new GhtkCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    // The header badge uses the red circle for 1 to 9 and the wider badge from 10
                    // upward, and is hidden at 0. The same count goes to the activity's badge,
                    // which assumes the host is a MainActivity.
                    mCountNotifyHeaderTv.setText(data + "");
                    if (data > 0) {
                        mCountNotifyHeaderTv.setVisibility(View.VISIBLE);

                        if (data < 10)
                            mCountNotifyHeaderTv.setBackgroundResource(R.drawable.bg_circle_red);
                        else
                            mCountNotifyHeaderTv.setBackgroundResource(R.drawable.bg_badge);
                    } else
                        mCountNotifyHeaderTv.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setCountBagde(data, 0);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // If the count fails, the badges are hidden and the activity badge is set to 0
                    // rather than keeping an old value.
                    mCountNotifyHeaderTv.setText("0");
                    mCountNotifyHeaderTv.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setCountBagde(0, 0);
                    }
                }
            });
        }
        // The tab is read when the request is sent. The callbacks read typeOfNotification again,
        // because the user may switch tabs before the response arrives.
        if (typeOfNotification == 0) {
            NotificationManagementController.getINSTANCE(getContext()).getNotificationV2(currentpage, new IFCallBackController<Notification>() {
                @Override
                public void onDataReturnList(ArrayList<Notification> dataList) {
                    if(dataList.size() == 0) {
                        hasMore = false;
                        isGettingNotification = false;
                        // Reaching here with typeOfNotification not 0 means the user switched to
                        // the important tab while this request was pending. If that stream has not
                        // loaded its first page yet, it is fetched now that the guard has been
                        // cleared.
                        if (typeOfNotification != 0 && currentpageImportant == 1)
                            getNotifications();
                        showProgressDialog(false);
                        if (refreshList.isRefreshing()) {
                            refreshList.setRefreshing(false);
                        }
                        viewLoadmore.setVisibility(View.GONE);
                    }else {
                        // Results always accumulate in the all-type cache, but they replace the
                        // displayed list only if the all tab is still selected.
                        allTypeNotificationList.addAll(dataList);
                        if (typeOfNotification == 0) {
                            notificationDataList.clear();
                            notificationDataList.addAll(allTypeNotificationList);
                        }
                        // Pages hold 10 items. A full page means more may follow, so the counter
                        // moves on: 10 items on page 1 set hasMore and make currentpage 2. A page
                        // of 7 clears hasMore and leaves the counter unchanged.
                        if (dataList.size() < 10)
                            hasMore = false;
                        else {
                            hasMore = true;
                            currentpage++;
                        }
                        // The flag is cleared before the chained call just below, which would
                        // otherwise be dropped by its own guard.
                        isGettingNotification = false;
                        if (typeOfNotification != 0 && currentpageImportant == 1)
                            getNotifications();
                        notificationAdapter.notifyDataSetChanged();
                        showProgressDialog(false);
                        if (refreshList.isRefreshing()) {
                            refreshList.setRefreshing(false);
                        }
                        viewLoadmore.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onDataReturn(Notification dataObj) {

                }

                // A failure stops paging by clearing hasMore until a refresh or a tab switch sets
                // it again. Exceptions thrown while hiding the progress dialog are swallowed so
                // the flags below still reset.
                @Override
                public void onFailure(String errMsg) {
                    viewLoadmore.setVisibility(View.GONE);
                    try {
                        showProgressDialog(false);
                    }catch (Exception e){}
                    hasMore = false;
                    isGettingNotification = false;
                    if (typeOfNotification != 0 && currentpageImportant == 1)
                        getNotifications();
                    if (refreshList.isRefreshing()) {
                        refreshList.setRefreshing(false);
                    }
                }
            });
        } else {
            // Important stream: same paging rules, driven by currentpageImportant and cached in
            // importantTypeNotificationList.
            NotificationManagementController.getINSTANCE(getContext()).getNotificationImportant(currentpageImportant, new IFCallBackController<Notification>() {
                @Override
                public void onDataReturnList(ArrayList<Notification> dataList) {

                    if(dataList.size() == 0) {
                        hasMore = false;
                        isGettingNotification = false;
                        showProgressDialog(false);
                        if (refreshList.isRefreshing()) {
                            refreshList.setRefreshing(false);
                        }
                        viewLoadmore.setVisibility(View.GONE);
                    }else {
                        // The important cache grows page by page, and the whole cache is copied
                        // into the displayed list after each page.
                        importantTypeNotificationList.addAll(dataList);
                        notificationDataList.clear();
                        notificationDataList.addAll(importantTypeNotificationList);
                        // Same 10-item page rule: a full page advances currentpageImportant and
                        // keeps paging on, while a shorter page ends it.
                        if (dataList.size() < 10)
                            hasMore = false;
                        else {
                            hasMore = true;
                            currentpageImportant++;
                        }
                        isGettingNotification = false;
                        notificationAdapter.notifyDataSetChanged();
                        showProgressDialog(false);
                        if (refreshList.isRefreshing()) {
                            refreshList.setRefreshing(false);
                        }
                        viewLoadmore.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onDataReturn(Notification dataObj) {

                }

                @Override
                public void onFailure(String errMsg) {
                    viewLoadmore.setVisibility(View.GONE);
                    try {
                        showProgressDialog(false);
                    }catch (Exception e){}
                    hasMore = false;
                    isGettingNotification = false;
                    if (refreshList.isRefreshing()) {
                        refreshList.setRefreshing(false);
                    }
                }
            });
        }
    }




    private void bindDataToHeader() {
        // The title gets today's date from Time.getDMY, and the live line gets the current time,
        // so each bind shows when the figures were last refreshed.
        txtTitle.setText("BC vận hàng " + Time.getDMY());
        txtLiveTime.setText("Live (cập nhật " + Time.getCurrentTime() + ")");


        // The rows are built on the first bind, and rebuilt when the report switches from the old
        // layout to the new one. Otherwise the existing views are kept, and
        // updateListViewDashboard only rewrites their text.
        if (!isCreateViewAction || (!isUINew && headerData.reportData.isUIDashboardNew)){
            setupDashboard(headerData.reportData);
        }
        updateListViewDashboard();

    }

    /**
     * Loads the report immediately, and the runnable then posts its own next run, so the cycle
     * begins at once instead of after INTERVAL.
     */
    public void startRepeatingTask() {
        mHandlerTask.run();
    }

    /**
     * removeCallbacks drops every pending post of mHandlerTask, which ends the reload loop.
     */
    public void stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
    }

    private MainActivity mMainActivity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null unless the host is a MainActivity, in which case callCustomerService does
        // nothing.
        if (context instanceof MainActivity)
            mMainActivity = (MainActivity) context;
    }

    /**
     * Starts a call to customer service.
     */
    @OnClick(R.id.ll_cskh)
    void callCustomerService() {
        if (mMainActivity != null) {
            // Builds a UserDTO for the support account and passes it to the activity's voipCall.
            UserDTO userDTO = new UserDTO();
            userDTO.groupName = "CSKH";
            userDTO.stationName="";
            userDTO.setUserFullName("Chăm sóc khách hàng");
            userDTO.setUserName("ghtk_cskh");
            userDTO.setCSKH(true);
            mMainActivity.voipCall(userDTO);
        }
    }

    /**
     * Setup news list of shop header
     * @param view : inflated Fragment's View
     */
    private void setupNewsList(View view) {
        // region : News list
        newsList = (ListView) view.findViewById(R.id.fragment_notification_management_news_list);
        newsListSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_notification_management_news_refresh);
        newsListadapter = new ShopHeaderAdapter(getActivity());
        newsList.setAdapter(newsListadapter);
        // Pulling the news list calls refreshData. Unlike getNews it shows no progress dialog and
        // does not touch the article preview in the header.
        newsListSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        newsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the entry with id "23359", inserted by the pricing-plan check, responds to
                // a tap; it opens PricingPlansDialogFragment.
                ShopHeader data = (ShopHeader) newsListadapter.getItem(position);
                if( data.id.equals("23359") ){
                    DialogFragment dialog = PricingPlansDialogFragment.instance();
                    dialog.show(getFragmentManager(), "");
                }
            }
        });
        getNews();
    }

    /**
     * Fetches the news items and rebuilds the news adapter. It saves the first item's id under
     * "shopid" and clears "showBadge" in the "ShopHeader" preferences. It also fills the header
     * preview from the first item created within 30 days whose subject does not contain the
     * excluded phrase. Any exception during parsing falls back to a placeholder row when the
     * adapter is empty.
     */
    private void getNews()
    {
        showProgressDialog(true);
        ShopController.instance(getContext()).getShopHeader(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                showProgressDialog(false);
                try {
                    JSONArray data = jsonObject.getJSONArray("data");
                    SharedPreferences sP = getActivity().getSharedPreferences("ShopHeader",Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = sP.edit();
                    // The adapter is cleared before refilling, so an empty "data" array leaves
                    // only the placeholder row.
                    newsListadapter.clear();
                    if(data.length() == 0){
                        ed.putBoolean("showBadge", false);
                        ed.commit();
                        if(newsListadapter.getCount() == 0){
                            ShopHeader tr = new ShopHeader();
                            tr.subject = "";
                            tr.content = "Hiện chưa có thông báo Tin tức nào";
                            newsListadapter.add(tr);
                        }
                    }else{
                        boolean setArticle = false;
                        for(int i = 0; i < data.length(); ++i){
                            JSONObject track = data.getJSONObject(i);
                            JSONObject item = track.getJSONObject("ShopHeader");
                            ShopHeader tr = new ShopHeader(item);
                            // setArticle makes sure only the first qualifying item fills the
                            // preview; later items go only into the list.
                            if(!setArticle){
                                if (!Time.isIn30DayDistance(tr.created) || tr.subject.contains("ĐỒNG GIÁ ĐƠN NỘI MIỀN XUYÊN THÁNG 8")) {
                                } else {
                                    ctNewsArticle.setVisibility(View.VISIBLE);
                                    txtArticleTitle.setText(Html.fromHtml(tr.subject));
                                    txtArticleContent.setText(Html.fromHtml(tr.content));

                                    //shorten the preview to three lines
                                    txtArticleContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            txtArticleTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                            Log.d("@@", "onGlobalLayout: " + txtArticleContent.getLineCount());
                                            if (txtArticleContent.getLineCount() > 3) {
                                                int lineEndIndex = txtArticleContent.getLayout().getLineEnd(2);
                                                String text = txtArticleContent.getText().subSequence(0, lineEndIndex) + "\n...";
                                                txtArticleContent.setText(text);
                                            }
                                        }
                                    });
                                    // The full text is rendered by setTextViewHTML, so links in it
                                    // open in the in-app web popup instead of leaving the app.
                                    setTextViewHTML(txtArticleFullContent, tr.content.trim());
                                    setArticle = true;
                                }
                            }
                            newsListadapter.add(tr);
                            // Only the item at index 0 is written to preferences; the commit
                            // happens inside the loop on that first pass.
                            if(i == 0){
                                ed.putString("shopid", tr.id);
                                ed.putBoolean("showBadge", false);
                                ed.commit();
                            }
                        }
                        newsListadapter.notifyDataSetChanged();

                        // If the pricing-plan check succeeds and the current time is not after the
                        // fixed cutoff, a synthetic pricing entry with id "23359" is inserted at
                        // the top; the tap handler in setupNewsList looks for that id.
                        NotifiPopupController.instance(getContext()).checkUpdatePricingPlans(new IFSimpleControllerCallback() {
                            @Override
                            public void onSuccess(String successMsg) {
                                String curDate = Time.getCurrentDateTime();
                                String lastDayUpdate = "2018-06-01 23:59:59";
                                if(!Time.isTimeAfter(curDate, lastDayUpdate)){
                                    ShopHeader tr = new ShopHeader();
                                    tr.id = "23359";
                                    tr.subject = "CHUYỂN ĐỔI BIỂU PHÍ";
                                    tr.content = "Từ 15/5/2018, GHTK áp dụng biểu phí mới đơn giản, minh bạch, chỉ còn 2 vùng tính phí: Nội – ngoại thành (đồng giá) và huyện xã và có chiết khấu 5-15% với shop có sản lượng lớn. Bấm vào đây để xem chi tiết và chuyển sang biểu phí mới >>>";
                                    tr.created = curDate;
                                    newsListadapter.insert(tr, 0);
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg) {

                            }
                        });
                    }
                } catch (Exception e) {
                    if(newsListadapter.getCount() == 0){
                        ShopHeader tr = new ShopHeader();
                        tr.subject = "Hiện tại chưa có thông báo mới";
                        tr.content = "Mời bạn vui lòng quay lại sau" +
                                "\n";
                        newsListadapter.add(tr);
                    }
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
            }
        });
    }


    /**
     * Same parsing as getNews without the article preview. It also stops the news list's refresh
     * spinner on success and on failure.
     */
    private void refreshData()
    {
        ShopController.instance(getContext()).getShopHeader(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                showProgressDialog(false);
                if(newsListSwipeRefreshLayout.isRefreshing())
                    newsListSwipeRefreshLayout.setRefreshing(false);
                try {
                    JSONArray data = jsonObject.getJSONArray("data");
                    SharedPreferences sP = getActivity().getSharedPreferences("ShopHeader",Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = sP.edit();
                    newsListadapter.clear();
                    if(data.length() == 0){
                        ed.putBoolean("showBadge", false);
                        ed.commit();
                        if(newsListadapter.getCount() == 0){
                            ShopHeader tr = new ShopHeader();
                            tr.subject = "";
                            tr.content = "Hiện chưa có thông báo Tin tức nào";
                            newsListadapter.add(tr);
                        }
                    }else{
                        // Every item is added in server order, and the first one's id is saved
                        // under "shopid" just as in getNews.
                        for(int i = 0; i < data.length(); ++i){
                            JSONObject track = data.getJSONObject(i);
                            JSONObject item = track.getJSONObject("ShopHeader");
                            ShopHeader tr = new ShopHeader(item);
                            newsListadapter.add(tr);
                            if(i == 0){
                                ed.putString("shopid", tr.id);
                                ed.putBoolean("showBadge", false);
                                ed.commit();
                            }
                        }

                        NotifiPopupController.instance(getContext()).checkUpdatePricingPlans(new IFSimpleControllerCallback() {
                            @Override
                            public void onSuccess(String successMsg) {
                                String curDate = Time.getCurrentDateTime();
                                String lastDayUpdate = "2018-06-01 23:59:59";
                                if(!Time.isTimeAfter(curDate, lastDayUpdate)){
                                    ShopHeader tr = new ShopHeader();
                                    tr.id = "23359";
                                    tr.subject = "CHUYỂN ĐỔI BIỂU PHÍ";
                                    tr.content = "Từ 15/5/2018, GHTK áp dụng biểu phí mới đơn giản, minh bạch, chỉ còn 2 vùng tính phí: Nội – ngoại thành (đồng giá) và huyện xã và có chiết khấu 5-15% với shop có sản lượng lớn. Bấm vào đây để xem chi tiết và chuyển sang biểu phí mới >>>";
                                    tr.created = curDate;
                                    newsListadapter.insert(tr, 0);
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg) {

                            }
                        });
                    }
                } catch (Exception e) {
                    if(newsListadapter.getCount() == 0){
                        ShopHeader tr = new ShopHeader();
                        tr.subject = "Hiện tại chưa có thông báo mới";
                        tr.content = "Mời bạn vui lòng quay lại sau" +
                                "\n";
                        newsListadapter.add(tr);
                    }
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgressDialog(false);
                if(newsListSwipeRefreshLayout.isRefreshing())
                    newsListSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Turns the expand icon 90 degrees around its center in 100 ms. setFillAfter keeps it turned
     * until the title click handler calls clearAnimation.
     */
    private void rotateShowFullContentImage() {
        RotateAnimation anim = new RotateAnimation(0.0f, 90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);

        anim.setDuration(100);
        anim.setInterpolator(new AccelerateInterpolator());

        iconArticleMore.startAnimation(anim);
    }

    /**
     * Switches to the all tab. It restyles both tab labels, shows the cached all-type list and
     * loads page 1 if currentpage is still 1; otherwise it turns paging back on.
     */
    public void getTotalNotification() {
        mTotalNotificationTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorBlack));
        mImportantNotificationTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimaryDark));
        mTotalNotificationTv.setFontForText(GhtkTextView.Medium);
        mImportantNotificationTv.setFontForText(GhtkTextView.Regular);
        typeOfNotification = 0;
        notificationDataList.clear();
        notificationDataList.addAll(allTypeNotificationList);
        notificationAdapter.notifyDataSetChanged();
        if (currentpage == 1)
            getNotifications();
        else {
            if (notificationDataList.isEmpty())
                hasMore = false;
            hasMore = true;
        }
    }

    public void getImportantNotification() {

        // The chosen tab gets black text in the Medium font and the other gets the primary-dark
        // color in Regular.
        mImportantNotificationTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorBlack));
        mTotalNotificationTv.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimaryDark));
        mImportantNotificationTv.setFontForText(GhtkTextView.Medium);
        mTotalNotificationTv.setFontForText(GhtkTextView.Regular);
        typeOfNotification = 1;

        notificationDataList.clear();
        notificationDataList.addAll(importantTypeNotificationList);
        notificationAdapter.notifyDataSetChanged();

        // Saves the current time in "yyyy-MM-dd HH:mm:ss" form as the account's last view of
        // important notifications, then zeroes the header and activity badges locally without
        // waiting for a new count.
        Account curAcc = SharedPref.getAccountActive();

        curAcc.setLastTimeSeeImportantNotification(Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
        SharedPref.addAccount(curAcc);
        mCountNotifyHeaderTv.setText("0");
        mCountNotifyHeaderTv.setVisibility(View.GONE);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setCountBagde(0, 0);
        }
        // Page 1 is loaded only when nothing has been paged yet on this stream. Otherwise the
        // cached list is shown and hasMore is set so scrolling resumes paging.
        if (currentpageImportant == 1)
            getNotifications();
        else {
            if (notificationDataList.isEmpty())
                hasMore = false;
            hasMore = true;
        }
    }

    private void showViewMoshop() {
        liVeMoShop.setVisibility(View.VISIBLE);
    }

    /**
     * Character.toChars turns one code point into one or two chars, so 0x1F600 becomes a two-char
     * surrogate pair. An invalid code point throws IllegalArgumentException.
     */
    public String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    private void setupHeader() {
        // The header is inflated with notificationList as parent and attachToRoot false, so its
        // layout parameters come from the list without attaching it yet.
        // notificationList.addHeaderView attaches it later in this method.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.header_notification_management, notificationList, false);
        mGhtkPromotionCountTv = headerView.findViewById(R.id.ghtk_promotion_count_tv);
        textViewWeekOfYear = headerView.findViewById(R.id.textViewWeekOfYear);
        mRateCskhView = headerView.findViewById(R.id.header_notification_management_rl_show_rate_cskh);
        llShowNews = headerView.findViewById(R.id.header_notification_management_ll_show_news);

        ctNewsArticle = headerView.findViewById(R.id.header_notification_management_ll_article);
        txtArticleTitle = headerView.findViewById(R.id.header_notification_txt_article_title);
        txtArticleContent = headerView.findViewById(R.id.header_notification_txt_article_content);
        reShopPro = headerView.findViewById(R.id.re_shop_pro);
        ll_bc = headerView.findViewById(R.id.ll_bc);
        txtArticleFullContent = headerView.findViewById(R.id.header_notification_txt_article_full_content);
        txtTitle = headerView.findViewById(R.id.fragment_list_notification_txt_title_report);
        txtLiveTime = headerView.findViewById(R.id.header_notification_txt_live_time);

        rippleDot = headerView.findViewById(R.id.fragment_list_notification_riple_dot);
        mPromotionCouponView = headerView.findViewById(R.id.ghtk_promotion_coupon_view);
        mTotalProductTv = headerView.findViewById(R.id.total_product_tv);
        viewPromotions = headerView.findViewById(R.id.viewPromotions);
        listDashboard = headerView.findViewById(R.id.listDashboard);
        actionAnswer = headerView.findViewById(R.id.header_notification_management_ll_show_answer);
        mExpandPromotionView = headerView.findViewById(R.id.expand_ghtk_promotion_view);
        mIcExpandIv = headerView.findViewById(R.id.ic_expand_right_iv);
        mMessagePromotionTv = headerView.findViewById(R.id.message_promotion_tv);

        action_show_details = headerView.findViewById(R.id.action_show_details);
        liPromotions = headerView.findViewById(R.id.re_promotion);
        mCouponDetailTv = headerView.findViewById(R.id.coupon_detail_tv);
        view_text_notify = headerView.findViewById(R.id.view_text_notify);

        mHeaderNotificationNormalShopView = headerView.findViewById(R.id.header_notification_normal_shop);
        mHeaderNotificationMpShopView = headerView.findViewById(R.id.header_notification_mp_shop);

        mTotalNotificationTv = headerView.findViewById(R.id.total_notification_view);
        mImportantNotificationTv = headerView.findViewById(R.id.important_notification_view);

        // The two tab labels switch streams; typeOfNotification and the page counters decide what
        // each tab shows and whether it loads.
        mTotalNotificationTv.setOnClickListener((v) -> {
            getTotalNotification();
        });

        mImportantNotificationTv.setOnClickListener((v) -> {
            getImportantNotification();
        });


        liVeMoShop = headerView.findViewById(R.id.ve_moshop);

        mCountNotifyHeaderTv = headerView.findViewById(R.id.count_notify_header_tv);

        viewListEvent = headerView.findViewById(R.id.viewListEvent);

        viewRules = headerView.findViewById(R.id.viewRules);
        // listBanner must be bound before setupViewPager runs a few lines below, since that method
        // attaches the adapter and snap helper to it.
        listBanner = headerView.findViewById(R.id.listBanner);

        uncount_read_rl = headerView.findViewById(R.id.uncount_read_rl);
        uncount_read_chat = headerView.findViewById(R.id.uncount_read_chat);

        btn_gchat = headerView.findViewById(R.id.btn_gchat);
        // Hidden until enableGChat(true) is called.
        btn_gchat.setVisibility(View.GONE);

        textNameShop = headerView.findViewById(R.id.textNameShop);

        listMedal = headerView.findViewById(R.id.listMedal);
        listMedalSelected = headerView.findViewById(R.id.listMedalSelected);


        btn_gchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showGChat();
            }
        });

        setupViewPager();


        // couponAdapter shows couponArray itself; getListCoupon refills that same list and
        // notifies the adapter.
        couponAdapter = new CouponAdapter(couponArray);
        viewListEvent.setAdapter(couponAdapter);

        couponAdapter.setOnItemEventListener(new CouponAdapter.OnItemEventListener() {
            @Override
            public void showMessage(int position, String msg) {
                // The adapter's position indexes couponArray directly: showMessage opens the
                // success popup and showAction opens the activation popup for that coupon.
                PopupCouponSuccess popupCouponSuccess = PopupCouponSuccess.newInstance(couponArray.get(position));
                showDialogFragment(popupCouponSuccess);

            }

            @Override
            public void showAction(View view, int position) {
                showPopupActiveEvent(couponArray.get(position));
            }
        });

        /*
          Medal adapter.
         */
        RecyclerUtils.setupHorizontalRecyclerView(getContext(), listMedal);
        // Medals scroll horizontally and the selected medals list vertically. Tapping either opens
        // PopupMedtal for that single medal in SHOW_NORMAL mode.
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listMedalSelected);

        medalAdapter = new MedalAdapter(medalObjs);
        medalSelectedAdapter = new MedalSelectedAdapter(medalObjsSelected);

        listMedal.setAdapter(medalAdapter);
        listMedalSelected.setAdapter(medalSelectedAdapter);

        medalAdapter.setOnItemEventListener(new MedalAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(View view, int position) {
                MedalObj medal = medalObjs.get(position);
                List<MedalObj> medalObjList = new ArrayList<>();
                medalObjList.add(medal);
                PopupMedtal popupMetal = PopupMedtal.newInstance(medalObjList, PopupMedtal.TYPE_POPUP.SHOW_NORMAL);
                showDialogFragment(popupMetal);
            }
        });

        medalSelectedAdapter.setOnItemEventListener(new MedalSelectedAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(View view, int position) {
                MedalObj medal = medalObjsSelected.get(position);
                List<MedalObj> medalObjList = new ArrayList<>();
                medalObjList.add(medal);
                PopupMedtal popupMetal = PopupMedtal.newInstance(medalObjList, PopupMedtal.TYPE_POPUP.SHOW_NORMAL);
                showDialogFragment(popupMetal);
            }
        });

        // The active account and its shop info must be non-null here. Later sticky Shop events
        // overwrite this text through onEvent.
        Shop shop = SharedPref.getAccountActive().getShopInfo();

        textNameShop.setText(shop.name+" - "+shop.code);

        viewRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListRegulationsFragment nextFragment = ListRegulationsFragment.newInstance();
                showDialogFragment(nextFragment);
            }
        });

        //start action show feedback CSKH from Customer
        mRateCskhView.setOnClickListener((v) -> {
            showRateCskh();
        });

        reShopPro.setOnClickListener((v) -> {
            showShopPro();
        });

        liPromotions.setOnClickListener((v) -> {
            showShopPromotion();
        });

        // The promotion entry starts hidden; nothing in this method shows it again.
        liPromotions.setVisibility(View.GONE);

        actionAnswer.setOnClickListener((v) -> {
            showQAScreen();
        });

        liVeMoShop.setOnClickListener((v) -> {
            showMoShop();
        });

        txtArticleFullContent.setClickable(true);
        txtArticleFullContent.setMovementMethod(LinkMovementMethod.getInstance());
        // OnSingleClickListener receives an ActionLogModel with "notification" and
        // "_show_list_news" for this tap, and the click opens PopupNews.
        llShowNews.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,
                "notification",
                "_show_list_news",
                "Thông báo")) {
            @Override
            public void onSingleClick(View v) {
                PopupNews popupNews = PopupNews.newInstance();
                showDialogFragment(popupNews);
            }
        });

        // The ripple runs only while the header is attached to the window. It is stopped on
        // detach, when the header scrolls out of the list.
        headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Animation ripple = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_animation);
                rippleDot.startAnimation(ripple);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rippleDot.clearAnimation();
            }
        });
        iconArticleMore = headerView.findViewById(R.id.header_notification_management_img_article);
        // Tapping the title toggles the full article. Showing it turns the icon; hiding it clears
        // the animation so the icon returns to its start angle.
        txtArticleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtArticleFullContent.getVisibility() != View.VISIBLE) {
                    txtArticleFullContent.setVisibility(View.VISIBLE);
                    rotateShowFullContentImage();
                } else {
                    txtArticleFullContent.setVisibility(View.GONE);
                    iconArticleMore.clearAnimation();
                }
            }
        });

        // The preview and the full text both pass their taps to the title, so all three act as one
        // toggle.
        txtArticleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtArticleTitle.performClick();
            }
        });

        txtArticleFullContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtArticleTitle.performClick();
            }
        });
        //Hien thi header theo dang nguoi dung
        mHeaderNotificationNormalShopView.setVisibility(SharedPref.isTypeMarketPlaceShop() ? View.GONE : View.VISIBLE);
        // The normal header and the marketplace header are exclusive: whichever matches
        // SharedPref.isTypeMarketPlaceShop is shown.
        mHeaderNotificationMpShopView.setVisibility(SharedPref.isTypeMarketPlaceShop() ? View.VISIBLE : View.GONE);

        // The header is added here, before setupViews calls setAdapter on the list. This is also
        // why the item click handler subtracts 1 from the position.
        notificationList.addHeaderView(headerView);

        //Khoi tao phan cuoi ban ghi
        LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The load-more footer is inflated without a parent and added hidden. Paging shows it and
        // the page callbacks hide it again.
        viewLoadmore = inflater.inflate(R.layout.view_load_more, null);
        notificationList.addFooterView(viewLoadmore);
        viewLoadmore.setVisibility(View.GONE);

        //set tuan bao cao
        Calendar calendar = Calendar.getInstance();
        // Calendar can report week 1 for the last days of December when that week belongs to the
        // next year. The year is raised to match, so such a day in year Y is labelled week 1 of
        // Y+1.
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year += 1;
        }
        textViewWeekOfYear.setText("tuần " + week + "/" + year);

        // Visible by default; setupViews hides it again for marketplace shops after this method
        // returns.
        mRateCskhView.setVisibility(View.VISIBLE);

        showViewMoshop();
    }

    /**
     * Shows title and content in a white EasyDialog placed below the given view, with 20 margin on
     * each side, dismissed by a touch outside.
     */
    public  void showPopupMedal(View  view, String title, String content){
        View popupView = getLayoutInflater().inflate(R.layout.item_text_popup, null);
        TextView textViewTitle = popupView.findViewById(R.id.textViewTitle);
        TextView textViewContent = popupView.findViewById(R.id.textViewContent);
        textViewTitle.setText(title);
        textViewContent.setText(content);

        popupMetal = new EasyDialog(getContext())
                .setLayout(popupView)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }
    private void showMoShop() {
        VeMoshop  veMoshop = VeMoshop.newInstance();
        showDialogFragment(veMoshop);
    }

    public void showQAScreen(){
        Intent intent =new Intent(getContext(), DetailActivity.class);
        intent.putExtra("type","QA_screen");
        startActivity(intent);
    }

    private void showShopPro() {
        showDialogFragment(ShopPro.newInstance());
    }

    private void showShopPromotion() {
        showDialogFragment(GhtkPromotion.newInstance(new OnDismissCallback() {
            @Override
            public void onDismiss() {
            }
        }));
    }

    /**
     * Shows progress while the review options are fetched. On success the map is passed to
     * CSKHReviewFragmentV2 and shown; on failure the server message is shown in a dialog.
     */
    private void showRateCskh() {
        showProgressDialog(true);
        NotificationManagementController.getINSTANCE(getContext()).getCskhReviewOptions(new GhtkCallback<Map<String, List<ReviewCskh>>>() {
            @Override
            public void onSuccess(Map<String, List<ReviewCskh>> data) {
                showProgressDialog(false);
                CSKHReviewFragmentV2 fragment = CSKHReviewFragmentV2.newInstance().setMap(data).setActionListener(() -> {
                });

                showDialogFragment(fragment);
            }

            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
                showDialogMessage(msg);
            }
        });

    }

    /*
        start active Event Coupon
     */

    private void showPopupActiveEvent(Coupon coupon){

        // A null coupon is ignored. isEvent chooses between the event popup and the coupon popup,
        // and both reload the coupon list when they report done.
        if(coupon==null)
            return;

        if(!coupon.isEvent) {
            PopupActiveCoupon  popupActiveCoupon = PopupActiveCoupon.newInstance(coupon);
            popupActiveCoupon.setOnlistenerXFastReview(new PopupActiveCoupon.OnlistenerActiveEvent() {
                @Override
                public void onDone() {
                    getListCoupon();
                }
            });
            showDialogFragment(popupActiveCoupon);
        }else{
            PopupActiveEvent  popupActiveEvent = PopupActiveEvent.newInstance(coupon);
            popupActiveEvent.setOnlistenerXFastReview(new PopupActiveEvent.OnlistenerActiveEvent() {
                @Override
                public void onDone() {
                    getListCoupon();
                }
            });

            showDialogFragment(popupActiveEvent);
        }
    }

    GhtkTextView  textViewWeekOfYear;


    /**
     * Maps a dashboard row id to a FrameDetailActivity launch. Most ids use typeAction 2. Ids 2,
     * 13, 14 and 23 use 333 when the report has the new dashboard layout. Id 22 uses 3. Ids
     * outside these cases start nothing.
     */
    private void showPackageListWithActionID(int actionID) {
        switch (actionID) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25: {
                Intent intentReport = new Intent(getContext(), FrameDetailActivity.class);
                intentReport.putExtra("typeAction", 2);
                intentReport.putExtra("handleAction", actionID);
                startActivity(intentReport);
            }
            break;
            case 2:
            case 13:
            case 14:
            case 23:{
                if(headerData.reportData.isUIDashboardNew) {
                    Intent intentReport = new Intent(getContext(), FrameDetailActivity.class);
                    intentReport.putExtra("typeAction", 333);
                    intentReport.putExtra("handleAction", actionID);
                    startActivity(intentReport);
                }else {
                    Intent intentReport = new Intent(getContext(), FrameDetailActivity.class);
                    intentReport.putExtra("typeAction", 2);
                    intentReport.putExtra("handleAction", actionID);
                    startActivity(intentReport);
                }
            }
            break;
            case 22: {
                Intent intentRequest = new Intent(getContext(), FrameDetailActivity.class);
                intentRequest.putExtra("typeAction", 3);
                intentRequest.putExtra("handleAction", actionID);
                startActivity(intentRequest);
            }
            break;
        }
    }

    private void setDataForFavourView(boolean canHasPromotion, int count, int report, int couponLeft) {
        Calendar now = Calendar.getInstance();
        //0 - 11
        int curNumberMonth = now.get(Calendar.MONTH);
        int curYear = now.get(Calendar.YEAR);

        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        curNumberMonth = next.get(Calendar.MONTH);
        curYear = next.get(Calendar.YEAR);
        curNumberMonth = Time.getNowMonth();

        if (canHasPromotion) {
            viewPromotions.setVisibility(View.VISIBLE);
            mPromotionCouponView.setVisibility(View.VISIBLE);

            mMessagePromotionTv.setText("Xả kho đón Tết - Hết hàng thêm vui, GHTK đồng hành cùng shop với lì xì khủng “BOOK 5 TẶNG 1” - cứ 5 đơn hàng NỘI TỈNH nhập kho thành công Shop sẽ được FREE 100% PHÍ GIAO HÀNG cho 1 đơn NỘI TỈNH tiếp theo.");

            String textDetail = "";
            textDetail = "- Đơn nội tỉnh tích lũy: " + count + " đơn";
            textDetail = textDetail + "\n- Coupon đã nhận: " + report + " coupon";
            textDetail = textDetail + "\n- Bạn còn: " + couponLeft + " coupon chưa sử dụng. Nhanh tay đăng đơn để được hưởng ưu đãi nhé!";


            mTotalProductTv.setText(textDetail);
            Spannable spanTxt = new SpannableString("Xem chi tiết >>>");

            final int color = Color.BLUE;
            String dataTmp = "Xem chi tiết >>>";
            Spannable result = Utils.underlineString(dataTmp, dataTmp, spanTxt, color);
            action_show_details.setText(result);

            action_show_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = "";
                    text ="- Thời gian 05/12/2019 --> 24/01/2020";
                    text = text+ "\n- Không giới hạn số lượng đơn được áp dụng chương trình";
                    text = text+ "\n- Đơn được áp dụng coupon sẽ không tính vào 5 đơn tiếp theo để đạt điều kiện áp dụng ưu đãi";
                    text = text+ "\n- Không áp dụng dành cho phí trả hàng và các loại phí dịch vụ phát sinh khác";
                    showPopup("ĐIỀU KIỆN ÁP DỤNG", text);
                }
            });

            mGhtkPromotionCountTv.setText("GHTK PROMOTION: ƯU ĐÃI NỘI TỈNH\nBOOK 5 TẶNG 1");

            mCouponDetailTv.setText(getResources().getString(R.string.explain_coupon_2));

        } else {
            mPromotionCouponView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a PopupDefault with one left button labelled "Đóng" that only dismisses it.
     */
    public void showPopup(String title, String content) {
        PopupDefault pd = new PopupDefault();
        pd.setContent(content);
        pd.setmTitle(title);
        pd.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        showDialogFragment(pd);
    }

    private void loadingReportData() {


        // The controller needs a Context, so a detached fragment returns without sending either
        // request.
        if (getContext() == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }


        // Two independent requests: the real-time report and the incurred-error count. Each calls
        // bindDataToHeader when it succeeds, so the dashboard updates after each reply.
        NotificationManagementController.getINSTANCE(getContext()).getReportRealTime(new IFCallBackController<ReportData>() {
            @Override
            public void onDataReturnList(ArrayList<ReportData> dataList) {

            }

            @Override
            public void onDataReturn(ReportData dataObj) {

                int currD = Time.getDay();
                // On a new day every delta is set to zero. On the same day each delta is the new
                // value minus the previous report's: done_pick going from 12 to 15 stores 3, which
                // the dashboard shows as "+3 ĐH".
                if (lastRequestDate != currD) {
                    //Report old of headerData
                    headerData.oldReport.done_pick = 0;
                    headerData.oldReport.doneMonth = 0;
                    headerData.oldReport.done_deliver = 0;
                    headerData.oldReport.notProcessed = 0;
                    headerData.oldReport.pickMoney = 0;
                    headerData.oldReport.delay_wrong_info = 0;
                    headerData.oldReport.delay_not_contact = 0;
                    headerData.oldReport.delay_wait_shop_cf = 0;
                    headerData.oldReport.delay_by_shop = 0;
                    headerData.oldReport.delay_other_reason = 0;
                    headerData.oldReport.delay_cancel_by_other_reason = 0;
                    headerData.oldReport.delay_other_reason_2 = 0;
                    headerData.oldReport.delay_customer_refused = 0;
                    headerData.oldReport.delay_customer_change_date = 0;
                    headerData.oldReport.ticket_not_processed = 0;
                    headerData.oldReport.returning = 0;
                    headerData.oldReport.return_default = 0;
                    headerData.oldReport.return_part = 0;
                    headerData.oldReport.incurred = 0;
                    headerData.oldReport.delay_not_pick = 0;
                    headerData.oldReport.wait_tranfer = 0;
                    headerData.oldReport.cancel_by_shop = 0;
                    headerData.oldReport.cancel_could_not_contact_refuse = 0;
                    headerData.oldReport.waiting_to_return = 0;
                    headerData.oldReport.returned = 0;
                    headerData.oldReport.ticket = 0;
                    headerData.oldReport.inventory = 0;
                    headerData.oldReport.packageExport = 0;
                    headerData.oldReport.packageExchange = 0;
                } else {
                    //Report old of headerData
                    headerData.oldReport.done_pick = dataObj.done_pick - headerData.reportData.done_pick;
                    headerData.oldReport.doneMonth = dataObj.doneMonth - headerData.reportData.doneMonth;
                    headerData.oldReport.done_deliver = dataObj.done_deliver - headerData.reportData.done_deliver;
                    headerData.oldReport.notProcessed = dataObj.notProcessed - headerData.reportData.notProcessed;
                    headerData.oldReport.pickMoney = dataObj.pickMoney - headerData.reportData.pickMoney;
                    headerData.oldReport.delay_wrong_info = dataObj.delay_wrong_info - headerData.reportData.delay_wrong_info;
                    headerData.oldReport.delay_not_contact = dataObj.delay_not_contact - headerData.reportData.delay_not_contact;

                    headerData.oldReport.delay_wait_shop_cf = dataObj.delay_wait_shop_cf - headerData.reportData.delay_wait_shop_cf;
                    headerData.oldReport.delay_by_shop = dataObj.delay_by_shop - headerData.reportData.delay_by_shop;
                    headerData.oldReport.delay_other_reason = dataObj.delay_other_reason - headerData.reportData.delay_other_reason;
                    headerData.oldReport.delay_cancel_by_other_reason = dataObj.delay_cancel_by_other_reason - headerData.reportData.delay_cancel_by_other_reason;
                    headerData.oldReport.delay_other_reason_2 = dataObj.delay_other_reason_2 - headerData.reportData.delay_other_reason_2;
                    headerData.oldReport.delay_customer_refused = dataObj.delay_customer_refused - headerData.reportData.delay_customer_refused;
                    headerData.oldReport.delay_customer_change_date = dataObj.delay_customer_change_date - headerData.reportData.delay_customer_change_date;

                    headerData.oldReport.ticket_not_processed = dataObj.ticket_not_processed - headerData.reportData.ticket_not_processed;
                    headerData.oldReport.returning = dataObj.returning - headerData.reportData.returning;
                    headerData.oldReport.return_default = dataObj.return_default - headerData.reportData.return_default;
                    headerData.oldReport.return_part = dataObj.return_part - headerData.reportData.return_part;
                    headerData.oldReport.incurred = dataObj.incurred - headerData.reportData.incurred;
                    headerData.oldReport.delay_not_pick = dataObj.delay_not_pick - headerData.reportData.delay_not_pick;
                    headerData.oldReport.wait_tranfer = dataObj.wait_tranfer -  headerData.reportData.wait_tranfer;
                    headerData.oldReport.cancel_by_shop = dataObj.cancel_by_shop -  headerData.reportData.cancel_by_shop;
                    headerData.oldReport.cancel_could_not_contact_refuse = dataObj.cancel_could_not_contact_refuse - headerData.reportData.cancel_could_not_contact_refuse;
                    headerData.oldReport.waiting_to_return = dataObj.waiting_to_return - headerData.reportData.waiting_to_return;
                    headerData.oldReport.returned = dataObj.returned - headerData.reportData.returned;
                    headerData.oldReport.ticket = dataObj.ticket - headerData.reportData.ticket;
                    headerData.oldReport.packageExport = dataObj.packageExport - headerData.reportData.packageExport;
                    headerData.oldReport.packageExchange = dataObj.packageExchange - headerData.reportData.packageExchange;
                    headerData.oldReport.inventory = dataObj.inventory - headerData.reportData.inventory;

                }
                //Report new of headerData
                dataObj.totalPackage = headerData.reportData.totalPackage;
                dataObj.totalPromotion = headerData.reportData.totalPromotion;
                dataObj.countIncurredError = headerData.reportData.countIncurredError;

                headerData.reportData = dataObj;

                // Saved only on success, so after a failed request the next response still
                // compares with the last good one.
                lastRequestDate = currD;
                bindDataToHeader();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

        // Writes into whichever reportData is current. If the report reply comes in afterwards,
        // the carry-over above keeps this count, so the order of the two replies does not matter.
        NotificationManagementController.getINSTANCE(getContext()).getOrderIncurredError(new GhtkCallback<OrderIncurredError>() {
            @Override
            public void onSuccess(OrderIncurredError data) {
                headerData.reportData.countIncurredError = data.getCount();
                bindDataToHeader();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void checkRateCskhEnable() {
        NotificationManagementController.getINSTANCE(getContext()).checkEnableReviewCskh(new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isShowRate) {
                mRateCskhView.setVisibility(isShowRate ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        // The report loop and the banner timer start on each resume; onStop stops both.
        super.onResume();
        startRepeatingTask();
        onRefreshAutoNextBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the report loop and the banner timer. It also unregisters from the event bus,
        // which pairs with the register call in onStart.
        stopRepeatingTask();

        stopTimerBanner();

        EventBusWrapper.unregister(this);
    }

    /**
     * Returns this so the callback can be set in the same expression that creates or fetches the
     * fragment.
     */
    public NotificationManagementFragment setOnActionAccCallback(OnActionAccCallback onActionAccCallback) {
        mOnActionAccCallback = onActionAccCallback;
        return this;
    }

    private ImageButton btnBack;
    RelativeLayout title_view;
    private GhtkTextView txtFragmentTitle, txtFragmentTitleNews;

    private SwipeRefreshLayout refreshList;
    private ListView notificationList;

    private LinearLayout llDownloadAppPro;
    RelativeLayout viewReviewB2c;
    CircleView rippleDot;
    LinearLayout actionAnswer;

    /**
     * view for news.
     */


    private ListView newsList;
    private ShopHeaderAdapter newsListadapter;
    ConstraintLayout ctNewsArticle;
    LinearLayout llShowNews;
    ImageView iconArticleMore;

    GhtkTextView txtArticleTitle;

    GhtkTextView txtArticleContent;
    GhtkTextView txtArticleFullContent;
    private LinearLayout llNewsContent;

    GhtkTextView txtTitle, txtLiveTime;

    private NotificationAdapter notificationAdapter;
    /**
     * Displayed list, shown by notificationAdapter. It is refilled from one of the two caches
     * below depending on the selected tab.
     */
    private ArrayList<Notification> notificationDataList = new ArrayList<>();
    /**
     * Cache of every page loaded in the all stream.
     */
    private ArrayList<Notification> allTypeNotificationList = new ArrayList<>();
    /**
     * Cache of every page loaded in the important stream.
     */
    private ArrayList<Notification> importantTypeNotificationList = new ArrayList<>();

    private OnActionAccCallback mOnActionAccCallback;
    /**
     * Holds reportData, the latest report, and oldReport, each counter's change since the previous
     * same-day report. updateListViewDashboard reads both.
     */
    private PushNotificationModel headerData = new PushNotificationModel();
    /**
     * Next page to request in each stream, starting at 1; each advances only after a full page of
     * 10.
     */
    private int currentpage = 1;
    private int currentpageImportant = 1;
    private int typeOfNotification = 0;// 0: normal notification
    // 1 : important notification
    private boolean hasMore = false;
    /**
     * Event Coupon
     */
    LinearLayout viewPromotions;
    GhtkTextView mMessagePromotionTv;
    /**
     * View Mo Shop
     */
    RelativeLayout liVeMoShop;

    View mRateCskhView;

    RelativeLayout reShopPro;

    /**
     * variable for header layout
     */
    View mExpandPromotionView;
    GhtkTextView mTotalProductTv;

    RelativeLayout liPromotions;
    GhtkTextView  mCouponDetailTv;

    LinearLayout view_text_notify;

    View mHeaderNotificationNormalShopView;
    View mHeaderNotificationMpShopView;

    /**
     * Puts the screen back on the all tab at page 1. If the adapter exists it also clears both
     * caches and calls getTotalNotification, which reloads page 1 because currentpage is 1. Before
     * setupViews only the counters and the tab are reset.
     */
    public void resetNotification() {

        this.typeOfNotification = 0;
        this.currentpage = 1;
        this.currentpageImportant = 1;
        if (notificationAdapter != null && notificationDataList != null) {
            allTypeNotificationList.clear();
            importantTypeNotificationList.clear();
            getTotalNotification();
        }
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags. Removing the URLSpan
     * means a tap runs only the new span, which opens the URL in WedViewPopup.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // open the link in an in-app web view popup
                WedViewPopup  wedPopup = WedViewPopup.newInstance(span.getURL());
                showDialogFragment(wedPopup);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    protected void setTextViewHTML(TextView text, String html) {
        // Parses the HTML, converts every URLSpan, then sets LinkMovementMethod, without which
        // ClickableSpans receive no taps.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    LinearLayout listDashboard;
    LinearLayout viewRules;

    RecyclerView listBanner;

    public  void  getListCoupon(){
        // Marketplace shops do not load coupons.
        if (SharedPref.isTypeMarketPlaceShop())
            return;
        NotificationController.instance(getContext()).getCouponList(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                // Everything is parsed into a temporary list first and copied into couponArray
                // only at the end. A JSONException partway through, including a missing key, which
                // JSONObject.get reports by throwing, leaves the previous coupons on screen.
                EComRequestResult ecomRequestResult = new EComRequestResult(jsonObject);

                if(ecomRequestResult.success){
                    try {
                        ArrayList<Coupon> couponArrayListTmp = new ArrayList<>();
                        Object objRunningEvents = jsonObject.get("runningEvent");

                        // Order of the result: the running event first if it is a JSON object,
                        // then the inactive coupons, then the visible coupons, which are flagged
                        // actived.
                        if (objRunningEvents instanceof JSONObject) {
                            JSONObject runningEvent = jsonObject.getJSONObject("runningEvent");
                            if(runningEvent != null){
                                Coupon coupon = new Coupon();
                                coupon.copyFromJson(runningEvent);
                                couponArrayListTmp.add(coupon);
                            }
                        }


                        Object objInactiveCoupons = jsonObject.get("inactiveCoupons");
                        if (objInactiveCoupons instanceof JSONArray) {
                            JSONArray inactiveCoupons = jsonObject.getJSONArray("inactiveCoupons");
                            if(inactiveCoupons.length() > 0){
                                for(int i = 0; i<inactiveCoupons.length();++i){
                                    JSONObject inactiveCoupon = inactiveCoupons.getJSONObject(i).getJSONObject("Coupon");
                                    Coupon coupon = new Coupon(inactiveCoupon);
                                    couponArrayListTmp.add(coupon);
                                }
                            }
                        }

                        Object objallVisibleCoupons = jsonObject.get("allVisibleCoupons");
                        if (objallVisibleCoupons instanceof JSONArray) {
                            JSONArray allVisibleCoupons = jsonObject.getJSONArray("allVisibleCoupons");
                            if(allVisibleCoupons.length() > 0){
                                for(int i = 0; i<allVisibleCoupons.length();++i){
                                    JSONObject jsonObj = allVisibleCoupons.getJSONObject(i).getJSONObject("Coupon");
                                    Coupon coupon = new Coupon(jsonObj);
                                    coupon.actived = true;
                                    couponArrayListTmp.add(coupon);
                                }
                            }
                        }


                        couponArray.clear();
                        couponArray.addAll(couponArrayListTmp);
                        couponAdapter.notifyDataSetChanged();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Rebuilds the dashboard rows from scratch. The new layout has 16 rows starting with id 23;
     * the old one has 12. Each row is shown with zero placeholders until updateListViewDashboard
     * fills it. reportData must be non-null, since its isUIDashboardNew is read below.
     */
    void setupDashboard(ReportData reportData){
        if(reportData!=null)
            kmListDashboard.clear();

        kmViewDashBoard.clear();
        dashBoardObjList.clear();
        listDashboard.removeAllViews();

        if(reportData.isUIDashboardNew){
            isUINew = true;
            dashBoardObjList.add(new DashBoardObj(23, "0 ĐH | ", "0 ĐH", "0 ĐH |", "0 ĐH", 2));
            dashBoardObjList.add(new DashBoardObj(2,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(3,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(4,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(5,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(6,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(7,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(8,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(9,  "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(10, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(11, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(12, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(13, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(14, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(15, "0 ĐH | ", "0 ĐH","0 ĐH", "0 ĐH", 0 ));
            dashBoardObjList.add(new DashBoardObj(25, "0 ĐH"));
        }else{
            dashBoardObjList.add(new DashBoardObj(1, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(4, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(16, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(20, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(17, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(18, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(21, "0 đ", "0 đ"));
            dashBoardObjList.add(new DashBoardObj(24, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(13, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(19, "0 ĐH", "0 ĐH"));
            dashBoardObjList.add(new DashBoardObj(22, "0 YC", "0 YC"));
            dashBoardObjList.add(new DashBoardObj(25, "0 ĐH"));

        }

        // Marks that the rows exist, which stops bindDataToHeader from rebuilding them on every
        // report.
        this.isCreateViewAction = true;


        // Each row is registered in kmListDashboard and gets its view from getViewEvent, which
        // also stores the view holder in kmViewDashBoard.
        for(DashBoardObj dashBoardObj: dashBoardObjList){
            this.kmListDashboard.put(dashBoardObj.getId(), dashBoardObj);
            listDashboard.addView(getViewEvent(dashBoardObj));
        }
    }
    
 
    
    /**
     * For each row it picks the report counter and its delta for that id, formats them, and writes
     * them into the row's views. Only id 23 fills the first column, with the incurred count and
     * its delta. Id 25 has no delta, so it stays at 0.
     */
    public  void  updateListViewDashboard(){
        if(headerData!=null){

            for(DashBoardObj dashBoardObj: dashBoardObjList){
                double content1 = 0, content2 = 0, subContent1 = 0, subContent2 = 0;

                switch (dashBoardObj.getId()){
                    // ĐH có động thái nhận được
                    case 23:
                        content1 = (double) headerData.reportData.incurred;

                        content2 = (double) headerData.reportData.done_pick;
                        subContent1 = (double) headerData.oldReport.incurred;
                        subContent2 = (double) headerData.oldReport.done_pick;
                        break;
                    // đơn hàng nội thành không lấy được
                    case 2:
                        content2 = (double) headerData.reportData.delay_not_pick;
                        subContent2 = (double) headerData.oldReport.delay_not_pick;
                        break;
                    // ĐH đang lưu kho
                    case 3:
                        content2 = (double) headerData.reportData.wait_tranfer;
                        subContent2 = (double) headerData.oldReport.wait_tranfer;
                        break;
                    case 4:
                        content2 = (double) headerData.reportData.done_deliver;
                        subContent2 = (double) headerData.oldReport.done_deliver;
                        break;
                    case 5:
                        content2 = (double) headerData.reportData.delay_not_contact;
                        subContent2 = (double) headerData.oldReport.delay_not_contact;
                        break;
                    case 6:
                        content2 = (double) headerData.reportData.delay_customer_refused;
                        subContent2 = (double) headerData.oldReport.delay_customer_refused;
                        break;
                    case 7:
                        content2 = (double) headerData.reportData.delay_wrong_info;
                        subContent2 = (double) headerData.oldReport.delay_wrong_info;
                        break;
                    case 8:
                        content2 = (double) headerData.reportData.delay_customer_change_date;
                        subContent2 = (double) headerData.oldReport.delay_customer_change_date;
                        break;
                    case 9:
                        content2 = (double) headerData.reportData.cancel_by_shop;
                        subContent2 = (double) headerData.oldReport.cancel_by_shop;
                        break;
                    case 10:
                        content2 = (double) headerData.reportData.cancel_could_not_contact_refuse;
                        subContent2 = (double) headerData.oldReport.cancel_could_not_contact_refuse;
                        break;
                    case 11:
                        content2 = (double) headerData.reportData.delay_cancel_by_other_reason;
                        subContent2 = (double) headerData.oldReport.delay_cancel_by_other_reason;
                        break;
                    case 12:
                        content2 = (double) headerData.reportData.waiting_to_return;
                        subContent2 = (double) headerData.oldReport.waiting_to_return;
                        break;
                    case 13:
                        content2 = (double) headerData.reportData.returning;
                        subContent2 = (double) headerData.oldReport.returning;
                        break;
                    case 14:
                        content2 = (double) headerData.reportData.returned;
                        subContent2 = (double) headerData.oldReport.returned;
                        break;
                    case 15:
                        content2 = (double) headerData.reportData.ticket;
                        subContent2 = (double) headerData.oldReport.ticket;
                        break;
                    case 16:
                        content2 = (double) headerData.reportData.notProcessed;
                        subContent2 = (double) headerData.oldReport.notProcessed;
                        break;
                    case 17:
                        content2 = (double) headerData.reportData.delay_by_shop;
                        subContent2 = (double) headerData.oldReport.delay_by_shop;
                        break;
                    case 18:
                        content2 = (double) headerData.reportData.delay_other_reason_2;
                        subContent2 = (double) headerData.oldReport.delay_other_reason_2;
                        break;
                    case 19:
                        content2 = (double) headerData.reportData.inventory;
                        subContent2 = (double) headerData.oldReport.inventory;
                        break;
                    case 20:
                        content2 = (double) headerData.reportData.packageExport;
                        subContent2 = (double) headerData.oldReport.packageExport;
                        break;

                    case 21:
                        content2 = (double) headerData.reportData.pickMoney;
                        subContent2 = (double) headerData.oldReport.pickMoney;
                        break;
                    case 22:
                        content2 = (double) headerData.reportData.ticket_not_processed;
                        subContent2 = (double) headerData.oldReport.ticket_not_processed;
                        break;
                    case 24:
                        content2 = (double) headerData.reportData.packageExchange;
                        subContent2 = (double) headerData.oldReport.packageExchange;
                        break;
                    case 25:
                        content2 = (double) headerData.reportData.countIncurredError;
                        break;
                }

                // Id 21 is money: values are formatted by Utils.formatMoney with the "đ" suffix.
                // Every other id is cast to int and suffixed with "YC" for id 22 or "ĐH" for the
                // rest.
                if(dashBoardObj.getId() == 21){

                    dashBoardObj.setContent1(Utils.formatMoney( content1) +" đ | ");
                    dashBoardObj.setContent2(Utils.formatMoney(content2)+" đ") ;


                    // Delta colors: a negative delta is red and keeps its own minus sign, a
                    // positive one is green with "+", and zero is green with no sign. So -2 gives
                    // "-2 ĐH" in red, 3 gives "+3 ĐH", and 0 gives "0 ĐH".
                    if(subContent1 < 0){
                        dashBoardObj.setSubContent1(Utils.formatMoney(subContent1) +" đ | ");
                        dashBoardObj.setColorSubContent1("#ff0000");
                    }else{
                        dashBoardObj.setSubContent1((subContent1 == 0 ? "":  "+" )+ Utils.formatMoney(subContent1) +" đ | ");
                        dashBoardObj.setColorSubContent1("#00904A");
                    }

                    if(subContent2 < 0) {
                        dashBoardObj.setSubContent2(Utils.formatMoney(subContent2) + " đ");
                        dashBoardObj.setColorSubContent2("#ff0000");
                    }else{
                        dashBoardObj.setSubContent2((subContent2 == 0 ? "":  "+" ) + Utils.formatMoney(subContent2) + " đ");
                        dashBoardObj.setColorSubContent2("#00904A");
                    }


                }else{
                    int intContent1 = (int)content1;
                    int intContent2 = (int)content2;
                    int intSubContent1 = (int)subContent1;
                    int intSubContent2 = (int)subContent2;
                    String  subffix = dashBoardObj.getId()==22?"YC":"ĐH";
                    dashBoardObj.setContent1(intContent1+" "+subffix+ " | ");
                    dashBoardObj.setContent2(intContent2+" "+subffix);

                    if(intSubContent1 < 0){
                        dashBoardObj.setSubContent1(intSubContent1+" "+subffix+ " | ");
                        dashBoardObj.setColorSubContent1("#ff0000");
                    }else{
                        dashBoardObj.setSubContent1((intSubContent1 == 0 ? "":  "+" )+ intSubContent1+" "+subffix+ " | ");
                        dashBoardObj.setColorSubContent1("#00904A");
                    }

                    if(intSubContent2 < 0) {
                        dashBoardObj.setSubContent2(intSubContent2 +" "+subffix);
                        dashBoardObj.setColorSubContent2("#ff0000");
                    }else{
                        dashBoardObj.setSubContent2((intSubContent2 == 0 ? "":  "+" ) + intSubContent2+" "+subffix);
                        dashBoardObj.setColorSubContent2("#00904A");
                    }

                }
                // A row without a stored view holder is skipped inside updateDataView.
                updateDataView(kmViewDashBoard.get( dashBoardObj.getId()) ,dashBoardObj);


            }

        }
    }



    /**
     * Caches the text views of one dashboard row so updates need no findViewById calls.
     */
    class  ItemViewHolder{
        TextView  textTitle, textContent1, textContent2, textSubContent1, textSubContent2;
        View itemView ;
    }

    View getViewEvent(DashBoardObj dashBoardObj){
        // Inflated with a null parent, so the row gets default layout parameters when added to
        // listDashboard. Its holder is stored under the row id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dashboard, null, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder();
        itemViewHolder.textTitle =view.findViewById(R.id.textTitle);
        itemViewHolder.textContent1 =view.findViewById(R.id.textContent1);
        itemViewHolder.textContent2 =view.findViewById(R.id.textContent2);

        itemViewHolder.textSubContent1 =view.findViewById(R.id.textSubContent1);
        itemViewHolder.textSubContent2 =view.findViewById(R.id.textSubContent2);
        itemViewHolder.itemView = view.findViewById(R.id.itemView);
        kmViewDashBoard.put(dashBoardObj.getId(), itemViewHolder);
        return  view;
    }

    /**
     * Type 2 shows the first column. Type 3 hides the first column and the second delta. Any other
     * type hides the first column. The colors must be valid for Color.parseColor, which throws on
     * a bad string; updateListViewDashboard sets only hex values.
     */
    void  updateDataView(ItemViewHolder  itemViewHolder, DashBoardObj dashBoardObj){
        if(itemViewHolder!=null){
            if(dashBoardObj.getType()==2){
                itemViewHolder.textContent1.setVisibility(View.VISIBLE);
                itemViewHolder.textSubContent1.setVisibility(View.VISIBLE);
            }else if(dashBoardObj.getType()==3){
                itemViewHolder.textContent1.setVisibility(View.GONE);
                itemViewHolder.textSubContent1.setVisibility(View.GONE);
                itemViewHolder.textSubContent2.setVisibility(View.GONE);
            }else{
                itemViewHolder.textContent1.setVisibility(View.GONE);
                itemViewHolder.textSubContent1.setVisibility(View.GONE);
            }

            itemViewHolder.textTitle.setText(dashBoardObj.getTitle());

            itemViewHolder.textContent1.setText(dashBoardObj.getContent1());
            itemViewHolder.textContent2.setText(dashBoardObj.getContent2());

            itemViewHolder.textSubContent1.setText(dashBoardObj.getSubContent1());
            itemViewHolder.textSubContent2.setText(dashBoardObj.getSubContent2());


            itemViewHolder.textSubContent1.setTextColor(Color.parseColor(dashBoardObj.getColorSubContent1()));
            itemViewHolder.textSubContent2.setTextColor(Color.parseColor(dashBoardObj.getColorSubContent2()));


            // The click listener is set again on each update, replacing the previous one. It logs
            // through getActionLogModelDashBoard and opens the matching package list.
            itemViewHolder.itemView.setOnClickListener(new OnSingleClickListener(getActionLogModelDashBoard(dashBoardObj.getId())) {
                @Override
                public void onSingleClick(View v) {
                    showPackageListWithActionID(dashBoardObj.getId());
                }
            });



        }
    }

    /**
     * Creates the controller on first use with the current Context and returns the same instance
     * afterwards.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX == null){
            baseControllerX = new BaseController(getContext());
        }
        return  baseControllerX;
    }

    /**
     * Loads the shop's medals.
     */
    private void getListMedal() {
        // The stored medal list is emptied before the request, so a failed request leaves no old
        // selected medals in SharedPref.
        SharedPref.setListMeDal(new ArrayList<>());

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG,BaseController.TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/award/get"), null, new CallbackModel() {
            @Override
            public void onFinish(gchat.ghtk.gservice.model.EComRequestResult ecomRequestResult) {
                if(ecomRequestResult.success){
                    medalObjs.clear();

                    medalObjsSelected.clear();


                    List<MedalObj>  medalObjsNewTmp = new ArrayList<>();

                    JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", ecomRequestResult.jsonObject);

                    MedalObj  medalTmp =null,medalTmp2 =null;
                    for (int i=0;i<jsonArray.length();++i){
                        MedalObj medalObj = new MedalObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i,jsonArray));
                        // If medals of both REPUTATION and REPUTATION2 types arrive, the
                        // REPUTATION one is removed from the unselected list. If several medals
                        // share a type, the last one is the one tracked.
                        if(medalObj.getType().equals("REPUTATION"))
                            medalTmp = medalObj;

                        if(medalObj.getType().equals("REPUTATION2"))
                            medalTmp2 = medalObj;

                        // Medals whose isShop_read() is true are collected for the popup shown
                        // after the lists update.
                        if(medalObj.isShop_read()){
                            medalObjsNewTmp.add(medalObj);
                        }

                        if(medalObj.isSelected())
                            medalObjsSelected.add(medalObj);
                        else
                            medalObjs.add(medalObj);

                    }

                    if(medalTmp!=null&&medalTmp2!=null)
                        medalObjs.remove(medalTmp);
                    // Only the selected medals are saved to SharedPref.
                    SharedPref.setListMeDal(medalObjsSelected);
                    medalAdapter.notifyDataSetChanged();

                    medalSelectedAdapter.notifyDataSetChanged();

                    if(medalObjsNewTmp.size()>0){
                        // Exceptions thrown while showing the popup are swallowed, so the lists
                        // updated above stay in place.
                        try{
                            PopupMedtal   popupMedtal = PopupMedtal.newInstance(medalObjsNewTmp, PopupMedtal.TYPE_POPUP.AUTO_SHOW_FIRST);
                            showDialogFragment(popupMedtal);
                        }catch (Exception e){

                        }

                    }

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    BannerAdapter  bannerAdapter;
    /**
     * Marketplace shops skip banners. The list stays hidden until a successful reply fills
     * bannerObjs; on failure it stays hidden.
     */
    private void  getListBanner(){
        if (SharedPref.isTypeMarketPlaceShop())
            return;

        listBanner.setVisibility(View.GONE);

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_MKT,BaseController.TYPE_METHOD.GET_METHOD, true, "/api/customers/campaign/slide", null, new CallbackModel() {
            @Override
            public void onFinish(gchat.ghtk.gservice.model.EComRequestResult ecomRequestResult) {
                if(ecomRequestResult.success){

                   bannerObjs.clear();

                    JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", ecomRequestResult.jsonObject);

                    for (int i=0;i<jsonArray.length();++i){
                        BannerObj bannerObj = new BannerObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i,jsonArray));
                        bannerObjs.add(bannerObj);
                    }

                   // The first banner is shown as a popup only once, because the persisted flag is
                   // set before showing it.
                   if(bannerObjs.size()>0&&!SharedPref.isShowPopupBanner(getContext())){
                       isShowPopupBanner = true;
                       SharedPref.saveShowPopupBanner(getContext(), true);

                        PopupBanner popupBanner = PopupBanner.newInstance(bannerObjs.get(0));
                        showDialogFragment(popupBanner);

                   }

                    bannerAdapter.notifyDataSetChanged();

                    listBanner.setVisibility(View.VISIBLE);
                    // Restarts the auto-advance timer now that banners exist.
                    onRefreshAutoNextBanner();

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    RecyclerView listMedal,listMedalSelected;

    /**
     * Attaches the banner adapter and a snap helper to listBanner, and wires banner taps and
     * scroll tracking.
     */
    void  setupViewPager(){
        bannerAdapter = new BannerAdapter(bannerObjs, getContext());
        RecyclerUtils.setupHorizontalRecyclerView(getContext(), listBanner);
        listBanner.setAdapter(bannerAdapter);

        // Each fling moves one banner from the centered one, by direction, clamped to the range 0
        // to count-1. With banner 2 centered, a leftward fling (negative velocityX) targets 1; at
        // banner 0 it stays at 0.
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER) {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null) {
                    return RecyclerView.NO_POSITION;
                }

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }
                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };

        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared first.
        listBanner.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(listBanner);

        bannerAdapter.setOnlistenerClickItem(new BannerAdapter.OnlistenerClickItem() {
            @Override
            public void onClick(BannerObj bannerObj) {
                DetailsBannerPopup detailsBannerPopup = DetailsBannerPopup.newInstance(bannerObj);
                showDialogFragment(detailsBannerPopup);
            }
        });

        listBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the last fully visible item becomes the current banner.
                // The timer then restarts so the next auto-advance waits a full 4 s after a manual
                // swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) listBanner.getLayoutManager();
                    if (layoutManager != null) {
                        // Querying valid adapter position(child may marked removal recently)
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (lastVisibleItem >= 0 && lastVisibleItem < bannerAdapter.getItemCount()) {
                            if (positionPostCurrent != lastVisibleItem) {
                                positionPostCurrent = lastVisibleItem;
                            }
                        }
                    }

                    if (bannerObjs.size() > 0) {
                        onRefreshAutoNextBanner();
                    }
                }
            }
        });
    }

    /**
     * Cancels the banner timer if one exists.
     */
    void  stopTimerBanner(){
        if(myTimer!=null)
          myTimer.cancel();
    }

    /**
     * Timer runs on its own thread: the first tick after 4000 ms, then every 4000 ms. The old
     * timer is cancelled first so two timers never run at once.
     */
    public  void  onRefreshAutoNextBanner(){
        if(myTimer!=null)
            myTimer.cancel();
        myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
               autoNextBanner();
            }

        }, 4000,4000);
    }

    /**
     * Index of the banner treated as current. Only the scroll-idle callback updates it, including
     * after the auto-scrolls started below.
     */
    private int positionPostCurrent = 0;

    /**
     * Scrolls to the next banner and wraps past the end: with 3 banners and current 2, the next
     * index 3 is not less than 3, so it goes to 0. With no banners, or a current index out of
     * range, the timer is cancelled.
     */
    private Runnable runnableUpdateBanner = new Runnable() {

        @Override
        public void run() {
            int totalPost = bannerAdapter.getItemCount();
            if (totalPost > 0 && totalPost > positionPostCurrent) {
                int positionPostNext = positionPostCurrent + 1;
                if (totalPost <= positionPostNext) {
                    positionPostNext = 0;
                    listBanner.smoothScrollToPosition(positionPostNext);
                } else {
                    listBanner.smoothScrollToPosition(positionPostNext);
                }
            } else {
                //stop thread update  banner
                myTimer.cancel();
            }
        }
    };

    /**
     * The Timer thread may not touch views, so the scroll runs on the UI thread, and only while
     * the activity is present and ContextUtils.isValidContext accepts it.
     */
    private void autoNextBanner(){
        if(getActivity() != null && ContextUtils.isValidContext(getActivity())) {
            getActivity().runOnUiThread(runnableUpdateBanner);
        }
    }

    /**
     * Shared with BannerAdapter through setupViewPager; getListBanner refills it in place.
     */
    List<BannerObj>  bannerObjs = new ArrayList<>();



    /**
     * Returns the log model for a dashboard row. Several ids share a tag, and ids 2, 3, 6, 8, 9,
     * 10, 21 and 25 have no case, so they return null.
     */
    public ActionLogModel getActionLogModelDashBoard(int id){
        switch (id){
            case 1:
            case 23: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_picked_package",
                    "Thông báo");
            case 4:  return  new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_delivered_package",
                    "Thông báo");
            case 5: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_delay_not_contact_package",
                    "Thông báo");
            case 11:
            case 18: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_delay_other_reason_package",
                    "Thông báo");
            case 13:
            case 14:
            case 12: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_returning_package",
                    "Thông báo");
            case 15:
            case 24: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_exchange_package",
                    "Thông báo");
            case 19: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_inventory_package",
                    "Thông báo");
            case 20: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_forward_package",
                    "Thông báo");
            case 7:
            case 17: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_delay_wrong_info_package",
                    "Thông báo");
            case 16: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_notProcessed_package",
                    "Thông báo");
            case 22: return new ActionLogModel(MyApplication.userId, "notification",
                    "_show_list_request",
                    "Thông báo");


        }
        return  null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer's runnable uses listBanner, so it is stopped when the view is destroyed.
        stopTimerBanner();
    }

    /**
     * Sticky delivery on the main thread: on register the last posted Shop arrives at once. The
     * null check covers an event that arrives before the name view is bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Shop data) {
        if(textNameShop != null)
            textNameShop.setText(data.name+" - "+data.code);
    }

    @Override
    public void onStart() {
        // Registers before super.onStart; onStop unregisters, so the fragment receives Shop events
        // only while started.
        EventBusWrapper.register(this);
        super.onStart();
    }
}
