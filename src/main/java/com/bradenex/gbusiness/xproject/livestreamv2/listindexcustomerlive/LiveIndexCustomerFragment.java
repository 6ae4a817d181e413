/*
 * Shows the metrics screen for one livestream or post: a headline, a date and live-time strip, and
 * a list of customer and product counters from the presenter. initLayout binds the view and calls
 * mPresenter.initData() before it reads the presenter's LiveStreamDTO. It then wires the back,
 * download and invite buttons and a pull-to-refresh that asks the presenter to reload the
 * counters. The presenter calls back through updateCustomerReportCount, updateLive and
 * downloadExcel. onResume and onPause switch the presenter's realtime updates on and off.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dowload.DownloadFileService;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.LiveCustomerFragmentBinding;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.adapter.ListCustomerAdapter;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ListIndexCustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.DataExcelModel;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class LiveIndexCustomerFragment extends ViewFragment<LiveIndexCustomerContact.Presenter> implements LiveIndexCustomerContact.View {

    /**
     * Built once in setUpRecyclerView over the presenter's customer list, and refreshed later only
     * through notifyDataSetChanged.
     */
    public ListCustomerAdapter listCustomerAdapter;
    LiveCustomerFragmentBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_customer_fragment;
    }

    public static LiveIndexCustomerFragment getInstance() {
        return new LiveIndexCustomerFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Must run before any binding field is touched, because every listener and setter below
        // goes through this binding.
        binding = (LiveCustomerFragmentBinding) DataBindingUtil.bind(mRootView);
        mPresenter.initData();
        // requireNonNull throws a NullPointerException when the DTO has no page, so the screen
        // needs a page before it can show. For the "facebook_personal" social type the invite
        // button is hidden, and it is shown for every other type.
        if (Objects.requireNonNull(mPresenter.getLiveStreamDTO().getPage()).getSocialType().equals("facebook_personal")) {
            binding.rlInviteLive.setVisibility(View.GONE);
        } else {
            binding.rlInviteLive.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        Utils.logEventFirebase("livestream_v2_xem_thong_ke", bundle, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rcvCustomerLive);
        Animation ripple = AnimationUtils.loadAnimation(getViewContext(), R.anim.ripple_animation);
        binding.circleRippleDot.clearAnimation();
        binding.circleRippleDot.startAnimation(ripple);
        setUpRecyclerView();
        setupListView();
        // A title is generated only when the DTO title is empty and both type and status are
        // present. For example, a Live type with LIVING status gives "<page name> Đang phát trực
        // tiếp". Any other case shows the DTO title as it is, even an empty one.
        if (StringUtils.isEmpty(mPresenter.getLiveStreamDTO().getTitle()) && !StringUtils.isEmpty(mPresenter.getLiveStreamDTO().getType()) && !StringUtils.isEmpty(mPresenter.getLiveStreamDTO().getStatus())) {
            // Live is compared case-sensitively and Image case-insensitively. A type that matches
            // neither leaves tvTitle as the layout set it.
            if (mPresenter.getLiveStreamDTO().getType().equals(LiveStreamDTO.PostType.Live.getValue())) {
                if (mPresenter.getLiveStreamDTO().getStatus().equals(LiveStreamDTO.STATUS.LIVING.getValue()))
                    binding.tvTitle.setText(String.format("%s Đang phát trực tiếp", mPresenter.getLiveStreamDTO().getPage().getName()));
                else
                    binding.tvTitle.setText(String.format("%s Đã phát trực tiếp", mPresenter.getLiveStreamDTO().getPage().getName()));
            } else if (mPresenter.getLiveStreamDTO().getType().equalsIgnoreCase(LiveStreamDTO.PostType.Image.getValue())) {
                binding.tvTitle.setText("Đã đăng bài viết ảnh");
            }
        } else {
            binding.tvTitle.setText(mPresenter.getLiveStreamDTO().getTitle());
        }

        // SingleClickListener wraps each handler here, so each tap sends one action log and one
        // presenter call.
        binding.rlBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "back_to_lives_detail"), view);
                mPresenter.back();
            }
        });

        // Only asks the presenter for the file; the presenter later calls downloadExcel below with
        // the DataExcelModel that starts the service.
        binding.rlDownload.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mPresenter.downloadExcel();
            }
        });

        binding.rlInviteLive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Returns early when the fragment's context is not usable, since
                // LocalBroadcastManager.getInstance needs a context.
                if (!ContextUtils.isValidContext(getContext())) return;

                Intent intent = new Intent("moshop.ghtk.vn.INVITE_LIVE");
                // The page is sent as a JSON string, so the receiver must parse it with a matching
                // Gson model.
                intent.putExtra("page", new Gson().toJson(mPresenter.getLiveStreamDTO().getPage()));
                // The post link is built by appending the presenter's post id to the fixed
                // Facebook base URL.
                intent.putExtra("link", "https://www.facebook.com/" + mPresenter.getPostId());
                // Only the exact lowercase "live" sends "live"; any other type, null included,
                // sends "normal", and this comparison does not throw on null.
                if ("live".equals(mPresenter.getLiveStreamDTO().getType())) {
                    intent.putExtra("live", "live");
                } else {
                    intent.putExtra("live", "normal");
                }
                LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "invite_lives"), view);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });
    }

    /**
     * The adapter is given the presenter's list once here; updateCustomerReportCount later passes
     * no new list and only notifies it.
     */
    public void setUpRecyclerView() {
        listCustomerAdapter = new ListCustomerAdapter(mPresenter.getListCustomer());
        listCustomerAdapter.setOnClickListener(new ListCustomerAdapter.OnClickListener() {
            @Override
            public void showDetail(ListIndexCustomerDTO listIndexCustomerDTO) {
                // A PRODUCT row opens the product list. Every other row opens the customer list
                // for that row, and an action log goes out first only for the seven types named
                // below.
                if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.PRODUCT) {
                    LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "pkg_sold_list"), getView());
                    mPresenter.showListProduct();
                } else {
                    // A customer type missing from this chain sends no action log but still
                    // reaches showListCustomer.
                    if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.COMMENT) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_cmt_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.ORDERDONE) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_offer_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.HAVEPHONE) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_phone_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.FULLINFO) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_info_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.DELIVERING) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_delivering_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGSUCCESS) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_success_d_list"), getView());
                    } else if (listIndexCustomerDTO.getCustomerType() == ListIndexCustomerDTO.CustomerType.PKGRETURN) {
                        LogUserUtils.setLog(new ActionLogModel("lives_metric", "", "Màn đo lường hiệu quả live", "cus_return_list"), getView());
                    }
                    mPresenter.showListCustomer(listIndexCustomerDTO);
                }
                // Fires on every row tap, product rows included, after the navigation call.
                Bundle bundle = new Bundle();
                Utils.logEventFirebase("livestream_v2_xem_chi_tiet_thong_ke", bundle, getViewContext());
            }
        });
        binding.rcvCustomerLive.setAdapter(listCustomerAdapter);
    }

    public void setupListView() {
        // Auto load-more is enabled, but only a refresh listener is set, so only a pull-to-refresh
        // reloads data.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload result comes back through updateCustomerReportCount, which ends the
                // refresh animation.
                mPresenter.getIndexCustomer();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the realtime index updates that onPause stops.
        if (mPresenter != null)
            mPresenter.getLiveIndexRealtime(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the realtime updates so they do not run while the screen is hidden.
        if (mPresenter != null)
            mPresenter.getLiveIndexRealtime(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateCustomerReportCount() {
        // Ends the refresh animation for every counter update, whether it came from a pull or from
        // realtime data.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
        }
        // The adapter is notified only while the activity can still take UI work, so a late
        // callback after the screen closes does not touch the list.
        if (Utils.isValidContextForExecute(getActivity())) {
            if (listCustomerAdapter != null) {
                listCustomerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateLive() {
        // Today's date is reformatted from year-month-day to day-month-year with dashes before it
        // is shown.
        String date = DateTimeUtils.convertDateStringToDateString(DateTimeUtils.getTodayTime(), "yyyy-MM-dd", "dd-MM-yyyy");
        String liveTime = DateTimeUtils.getLiveTime();
        binding.tvDate.setVisibility(View.VISIBLE);
        binding.tvDate.setText(date);
        // When no live time is available, the live-time label and dot keep their layout visibility
        // and only the date is shown.
        if (!StringUtils.isEmpty(liveTime)) {
            binding.tvLiveTime.setText(String.format("Live - %s", liveTime));
            binding.tvLiveTime.setVisibility(View.VISIBLE);
            binding.ivDot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hands the file URL and name to DownloadFileService as extras; the service does the actual
     * download.
     */
    @Override
    public void downloadExcel(DataExcelModel data) {
        String name = data.getName();
        // requireContext throws an IllegalStateException if the presenter calls this after the
        // fragment has detached.
        Intent intent = new Intent(this.requireContext(), DownloadFileService.class);
        intent.putExtra("EXTRA_URL", data.getUrl());
        intent.putExtra("EXTRA_NAME", name);
        this.requireContext().startService(intent);
    }

}
