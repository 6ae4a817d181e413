/*
 * Shows a paged list of packages for one dashboard or notification category, chosen by
 * handleAction before the view is set up. setupViews maps handleAction to a request type, the key
 * of the report object (ObjectKey) and the key of its id array (pkgKey). initData then either
 * calls a list endpoint directly or first fetches package ids and hands orderIds and the time
 * window to a paged loader. Every loader shares page, the isGettingNews in-flight guard and
 * enableLoadmore, which points the recycler's load-more listener back at the same loader. Loaders
 * append to dataList and schedule a debounced adapter refresh, and row events from the adapter are
 * routed through doHandleEvent.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.NotificationControllerB2C;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import com.solriVia.EComShop.Controllers.PackageController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShowLogUpdateDialogFragment;
import com.solriVia.EComShop.Interfaces.IFCallBackControllerExt;
import com.solriVia.EComShop.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.OrderIncurredError;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.JSONUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class OrderListFragment extends BaseFragment {
	
	/**
	 * Close button; its click handler, set in setupViews, finishes the host activity.
	 */
	@BindView(R.id.fragment_packages_list_btn_close)
	ImageButton fragment_packages_list_btn_close;
	
	/**
	 * Paged recycler view with swipe-to-refresh (performRefresh) and a load-more listener that
	 * enableLoadmore installs or removes.
	 */
	@BindView(R.id.fragment_order_list_list)
	SuperRecyclerView listOrders;
	
	// Button Control
	@BindView(R.id.segmented)
	SegmentedGroup segmented;

	/**
	 * Screen title, set per handleAction in setupViews and replaced by mTitle when that is
	 * non-empty.
	 */
	@BindView(R.id.textTitle)
	TextView textTitle;
	
	/**
	 * The three segment buttons only get listeners in case 15; each one switches type, keys and
	 * handleAction, then reloads.
	 */
	@BindView(R.id.button1)
	RadioButton button1;
	
	@BindView(R.id.button2)
	RadioButton button2;
	
	@BindView(R.id.button3)
	RadioButton button3;

	/**
	 * Explanatory HTML text, shown only for the categories that set it in setupViews.
	 */
	@BindView(R.id.fragment_order_title_tv)
	GhtkTextView mTitleTv;

	/**
	 * Opens the re-export filter dialog; visible only for actions 12 and 16 when checkCanReExport
	 * is true.
	 */
	@BindView(R.id.filter_btn)
	View mFilterBtn;

	/**
	 * Container of the return-type filter, shown by initData only for action 13.
	 */
	@BindView(R.id.filter_return_content_view)
	View mFilterReturnContentView;

	@BindView(R.id.filter_type_return_view)
	View mFilterReturnView;

	/**
	 * Spinner with three return-type options, filled only by setupFilterReturn for action 13.
	 */
	@BindView(R.id.filter_option_spn)
	CustomSpinner mFilterOptionSpn;

	@BindView(R.id.filter_option_iv)
	ImageView mFilterOptionIv;

	@BindView(R.id.filter_option_textView)
	TextView mFilterOptionTv;

	/**
	 * Shows how many ids the returning report listed for the selected return type.
	 */
	@BindView(R.id.number_return_tv)
	TextView mNumberReturnTv;

	/**
	 * Created on first use by getBasControllerX.
	 */
	BaseController baseControllerX;
	/**
	 * Ids supplied by the caller for the notification, indemnify and flow-money modes;
	 * getOrderList() sends no request while it is empty.
	 */
	public ArrayList<String> packageIds = new ArrayList<>();
	/**
	 * Creation time supplied by the caller; the notification mode converts it with
	 * DateTimeUtils.getCTime, and the flow-money and bill modes send it unchanged.
	 */
	public String created = "";
	/**
	 * Date bounds sent only by the indemnify request.
	 */
	public String from = "";
	public String to = "";
	/**
	 * End of the current day as "yyyy-MM-dd 23:59:59", built in setupViews and used as the upper
	 * bound of the flow-money request.
	 */
	public String todayTime = "";
	/**
	 * Bill whose packages getOrderListByBill pages through.
	 */
	public String bill_id = "";
	/**
	 * Category code that must be set before setupViews. Case 15 rewrites it to 24, the segment
	 * buttons change it to 24, 20 or 15 at runtime, and each change is copied into
	 * adapter.handleAction.
	 */
	public int handleAction = 0;
	/**
	 * Request type for the id-list endpoint. The values "getPkgListFromNotification",
	 * "getPackageListIndemnify", "getPkgListFromFlowMoney", "getPkgListFromBill" and
	 * "getIncurredError" instead select a dedicated loader in initData and in load-more.
	 */
	private String type = "";
	private boolean isManagerMoney = false;
	private PackageAdapterV2 adapter;
	String mTitle = "";
	/**
	 * Backing list shared with the adapter: loaders append pages to it, and resets clear it before
	 * the first page arrives.
	 */
	private ArrayList<Package> dataList = new ArrayList<>();
	/**
	 * Ids from the latest id-list response. Load-more, refreshData, onActivityResult and the
	 * re-export filter all reuse them.
	 */
	private ArrayList<String> orderIds = new ArrayList<>();
	/**
	 * Window read from the report's time_created object. Both stay empty until such a report
	 * arrives, and the generic load-more branch needs both to be non-empty.
	 */
	private String fromTime = "";
	private String toTime = "";
	/**
	 * One-based number of the next page to request; a loader increments it only after a page
	 * arrives and more results remain.
	 */
	private int page = 1;
	/**
	 * Set while a paged request is in flight so that overlapping load-more or refresh triggers
	 * return early; every callback path clears it.
	 */
	private boolean isGettingNews = false;
	/**
	 * Read once in setupViews. For actions 12 and 16 it shows the filter button and sends paging
	 * through filterHandleActionNotDeliver instead of getOrderListLive.
	 */
	private boolean checkCanReExport = false;

	//filter return
	RequestParam filterRequestParams = new RequestParam();
	/**
	 * Must be called before setupViews, because the value is copied into the adapter only there.
	 */
	public void setManagerMoney(boolean isManagerMoney) {
		this.isManagerMoney = isManagerMoney;
	}
	/**
	 * Main-thread handler for the delayed first load and the debounced list refresh; sendRequest
	 * clears every callback pending on it.
	 */
	Handler mHandler = new Handler();
	/**
	 * Top-level key of the report inside the id-list response; pkgKey names the id array inside
	 * that report.
	 */
	private String ObjectKey = "";
	private String pkgKey = "";
	/**
	 * A non-empty value overrides the per-category title once the switch in setupViews has run.
	 */
	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_order_list;
	}
	
	@OnClick(R.id.filter_btn)
	public void filterBtn() {
		// The dialog shares filterRequestParams and orderIds. Applying a filter restarts at page 1
		// and clears the filter's in-flight flag so the new query is not dropped by the guard.
		showDialogFragment(FilterOrderDialogFragment.newInstance().setRequestParam(filterRequestParams)
				.setPackageIds(orderIds).setOnFilterCallback(() -> {
					page = 1;
					isFilteringNotDeliver = false;
					filterHandleActionNotDeliver();
				}));
	}

	@Override
	protected void setupViews(View mParentView) {
		// mCalendarLive is a field initialised at construction, so it is available here; the
		// result is the current date followed by 23:59:59.
		todayTime = Utils.convertDateToString(mCalendarLive.getTime(), "yyyy-MM-dd") + " 23:59:59";
		checkCanReExport = Utils.checkShopCanReExport();
		segmented.setVisibility(View.GONE);
		segmented.setTintColor(Color.parseColor("#00904A"));
		// Each case fixes type, pkgKey and ObjectKey for the id-list request. Cases 25, 44, 555,
		// 666 and 1101 set only type because their loaders ignore the keys. An unlisted value
		// leaves type empty, so initData takes the generic branch with empty keys.
		switch (handleAction) {
		case 1:
			type = "pick";
			pkgKey = "done";
			ObjectKey = "pickingReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 2:
			type = "delay";
			pkgKey = "data";
			ObjectKey = "delayNotPickReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 3:
			type = "deliver";
			pkgKey = "data";
			ObjectKey = "waitTranferReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 4:
			type = "deliver";
			pkgKey = "done";
			ObjectKey = "deliveringReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 5:
			type = "delay";
			pkgKey = "delay_not_contact";
			ObjectKey = "delayReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 6:
			type = "delay";
			pkgKey = "delay_customer_refused";
			ObjectKey = "delayReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 7:
			type = "delay";
			pkgKey = "delay_wrong_info";
			ObjectKey = "delayReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 8:
			type = "delay";
			pkgKey = "delay_customer_change_date";
			ObjectKey = "delayReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 9:
			type = "cancel";
			pkgKey = "cancelByShop";
			ObjectKey = "cancelByShopReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 10:
			type = "cancel";
			pkgKey = "cancelPkgsCouldNotContactOrRefuse";
			ObjectKey = "cancelCouldNotContactOrRefuseReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 11:
			type = "delay";
			pkgKey = "delayCancelByOtherReasonPackages";
			ObjectKey = "delayCancelByOtherReasonReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 12:
			type = "returning";
			pkgKey = "waitingToReturn";
			ObjectKey = "waitingToReturnReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			// The hint for this category appears only when the shop may re-export.
			if(checkCanReExport) {
				mTitleTv.setText(Html.fromHtml("Danh sách này gồm các ĐH không giao được, đang trong thời gian lưu kho trước khi trả hàng.<br>Bạn có thể chọn <b>Gửi yêu cầu --> Giao tiếp</b> cho KH mới với ĐH có trạng thái Không giao được hàng, để tiết kiệm thời gian và chi phí."));
				mTitleTv.setVisibility(View.VISIBLE);
			}

			break;
		case 13:
			type = "returning";
			pkgKey = "returning";
			ObjectKey = "returningReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			mTitleTv.setText(Html.fromHtml("Đơn hang trả hàng bao gồm các đơn không giao được hàng hoặc giao hàng 1 phần, đã hết hạn lưu kho và GHTK đang trả về cho shop.\nLưu ý: Shop có thể xử dụng tính năng <b>GỬI YÊU CẦU</b> để báo xử lý ngay các vấn đề nếu có."));
			mTitleTv.setVisibility(View.VISIBLE);
			break;
		case 14:
			type = "returning";
			pkgKey = "returnedPackages";
			ObjectKey = "returnedReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			break;
		case 15:
			// The exchange segment is selected first, so handleAction becomes 24 and every later
			// check, including the adapter, sees 24 rather than 15.
			type = "exchange_packages";
			pkgKey = "packageExchange";
			ObjectKey = "packageExchange";
			handleAction = 24;
			textTitle.setText("Danh sách đơn hàng");
			segmented.setVisibility(View.VISIBLE);
			// Checked before any listener is attached, so no reload fires here; a reload at this
			// point would reach adapter, which is not created until further down.
			button1.setChecked(true);
			button1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						type = "exchange_packages";
						pkgKey = "packageExchange";
						ObjectKey = "packageExchange";
						handleAction = 24;
						// The adapter keeps its own copy of the action, so it is refreshed before
						// reloading to make rows render for the new segment.
						adapter.handleAction = handleAction;
						initData();
					}
				}

			});
			
			button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						type = "package_export";
						pkgKey = "packageExport";
						ObjectKey = "packageExport";
						handleAction = 20;
						adapter.handleAction = handleAction;
						initData();
						// Records an action-log entry for opening the export segment, tied to the
						// current user id.
						OnSingleClickListener.addActionLog(buttonView, new ActionLogModel(MyApplication.userId, "notification", "_show_forward_package", "Thông báo"));
					}
				}

			});
			
			button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						type = "returning";
						pkgKey = "ticketPackages";
						ObjectKey = "ticketReportData";
						adapter.handleAction = handleAction;
						// The ticket segment uses action 15, so load-more takes the generic
						// getOrderList branch, which needs ids and times from the ticket report.
						handleAction = 15;
						adapter.handleAction = handleAction;
						initData();
					}
				}

			});
			
			break;
		case 16:
			type = "deliver";
			pkgKey = "notProcessed";
			ObjectKey = "deliveringReportData";
			if(checkCanReExport) {
				mTitleTv.setText(Html.fromHtml("Danh sách này gồm các ĐH không giao được, đang trong thời gian lưu kho trước khi trả hàng.<br>Bạn có thể chọn <b>Gửi yêu cầu --> Giao tiếp</b> cho KH mới với ĐH có trạng thái Không giao được hàng, để tiết kiệm thời gian và chi phí."));
				mTitleTv.setVisibility(View.VISIBLE);
			}
			break;
		case 17:
			type = "delay";
			pkgKey = "delay_by_shop";
			ObjectKey = "delayReportData";
			textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
			mTitleTv.setText(Html.fromHtml("Danh sách này gồm các ĐH khách báo hủy, sai thông tin và không gọi được cần shop kiểm tra lại.\nBạn có 24h kể từ khi thông báo để <b>THAO TÁC</b> xác nhận các bước tiếp theo của đơn hàng."));
			mTitleTv.setVisibility(View.VISIBLE);
			break;
			case 18:
				type = "delay";
				pkgKey = "delay_other_reason_v2";
				ObjectKey = "delayReportData";
				textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
				break;
			case 19:
				type = "inventory";
				pkgKey = "inventory";
				ObjectKey = "inventoryReportData";
				textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
				mTitleTv.setText("Đơn hàng tồn kho bao gồm những đơn hàng đang trong quá trình vận hành tại kho GHTK.\nLưu ý: Shop có thể xử dụng tính năng GỬI YÊU CẦU để báo xử lý ngay các vấn đề nếu có.");
				mTitleTv.setVisibility(View.VISIBLE);
				break;
			case 20:
				type = "package_export";
				pkgKey = "packageExport";
				ObjectKey = "packageExport";
				textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
				mTitleTv.setText(Html.fromHtml("Danh sách này gồm những ĐH đã được xuất giao tiếp từ kho GHTK, giúp shop giảm chi phí hoàn hàng và tăng tốc độ giao hàng"));
				mTitleTv.setVisibility(View.VISIBLE);

				break;
			case 21:
				type = "deliver";
				pkgKey = "done";
				ObjectKey = "deliveringReportData";
				textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
				break;
			case 24:
				type = "exchange_packages";
				pkgKey = "packageExchange";
				ObjectKey = "packageExchange";
				textTitle.setText(DashBoardObj.getTextTitleOld(handleAction));
				break;
			case 25:
				type="getIncurredError";
				break;
			case 44:
				type="getPackageListIndemnify";
				break;
			case 555:
				type="getPkgListFromFlowMoney";
				break;
			case 666:
				type="getPkgListFromBill";
				break;
			case 1101:
				type="getPkgListFromNotification";
				break;
			case 1710:
				type = "pick";
				pkgKey = "done_month";
				ObjectKey = "pickingReportData";
				break;
		}
		fragment_packages_list_btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// The re-export filter applies only to actions 12 and 16; every other category hides the
		// button.
		if((handleAction == 12 || handleAction == 16)
				&& checkCanReExport) {
			mFilterBtn.setVisibility(View.VISIBLE);
		} else {
			mFilterBtn.setVisibility(View.GONE);
		}
		if (!mTitle.isEmpty()) {
			textTitle.setText(mTitle);
		}
		
		RecyclerUtils.setupVerticalRecyclerView(this.getContext(), listOrders.getRecyclerView());
		// Replaces the layout manager set by the helper call above with a wrap-content variant.
		listOrders.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
		adapter = new PackageAdapterV2(dataList);
		listOrders.setAdapter(adapter);
		// Must follow construction; handleAction is copied here, and later segment changes update
		// it directly.
		adapter.setManagerMoney(this.isManagerMoney);
		adapter.handleAction = handleAction;
		listOrders.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				performRefresh();
			}
		});
		// Bounds check, because dataList can be cleared by a reset while a row click is still
		// being delivered.
		adapter.setOnSelectItemCallBack(position -> {
			if (dataList.size() <= position) {
				return;
			}
			showPackageDetail(dataList.get(position));
		});
		// Gives the adapter a reference back to this fragment.
		adapter.holderFragment = this;
		adapter.setEventItemCallBack(((eventCode, position) -> {
			if (dataList.size() <= position) {
				return;
			}
			doHandleEvent(eventCode, dataList.get(position));
		}));
		// Paging starts fresh with load-more off; a loader enables it only once a page shows that
		// more results exist.
		page = 1;
		isGettingNews = false;
		enableLoadmore(false);
		// Runs before the delayed initData, so for action 13 the spinner already has its options
		// when performRefresh reads the selection.
		setupFilterReturn();
		// The first load starts 200 ms after setup, so it runs after the views above are
		// configured.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				initData();
			}
		}, 200);
	}

	/**
	 * With true, installs a listener (threshold 1) that picks the loader for the current mode;
	 * with false, hides the progress row and removes the listener. Both paths reset the
	 * loading-more flag so a later scroll can trigger again.
	 */
	public void enableLoadmore(boolean vl) {
		if (vl) {
			listOrders.setupMoreListener(new OnMoreListener() {
				@Override
				public void onMoreAsked(int i, int i1, int i2) {
					// The notification mode loads a single request and never pages.
					if (!type.equals("getPkgListFromNotification")) {
						if (handleAction == 25) {
							getOrderListOrderError(orderIds);
						} else if (handleAction == 20 && orderIds.size() > 0) {
							getOrderList(orderIds, fromTime, toTime);
						} else if (orderIds.size() > 0 && !fromTime.equals("") && !toTime.equals("")) {
							getOrderList(orderIds, fromTime, toTime);
						} else if (type.equals("getPkgListFromFlowMoney")) {
							getOrderList();
						} else if (type.equals("getPkgListFromBill")) {
							getOrderListByBill();
						}
					}
				}
			}, 1);
		} else {
			listOrders.hideMoreProgress();
			listOrders.setupMoreListener(null, 0);
		}
		listOrders.setLoadingMore(false);
	}

	public void setRefreshing(boolean flag) {
		listOrders.setRefreshing(flag);
	}

	/**
	 * Enables load-more and clears dataList without notifying the adapter; the adapter is
	 * refreshed when the new page arrives. For action 13 the spinner decides what to reload, and
	 * any other action goes through initData.
	 */
	private void performRefresh() {
		enableLoadmore(true);
		page = 1;
		dataList.clear();
		if (handleAction == 13) {
			try {
				int position = mFilterOptionSpn.getSelectedItemPosition();
				// Spinner positions 0, 1 and 2 map to the "returning", "return_default" and
				// "return_part" arrays of the returning report; any other position reloads
				// nothing.
				switch (position) {

					case 0: {
						getDataReturnType("returning");
						return;
					}
					case 1: {
						getDataReturnType("return_default");
						return;
					}
					case 2: {
						getDataReturnType("return_part");
						return;
					}
					default: {
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			initData();
		}
	}

	/**
	 * Runs only for action 13; it fills the spinner and ties the arrow icon to the spinner's open
	 * and closed state.
	 */
	private void setupFilterReturn() {
		if (handleAction != 13) return;
		ArrayList<String> filterTypeData = new ArrayList<>();
		filterTypeData.add("Tất cả");
		filterTypeData.add("Không giao được");
		filterTypeData.add("Giao một phần");
		SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter<>(getActivity(), filterTypeData);
		mFilterOptionSpn.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mFilterOptionSpn.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
			@Override
			public void onSpinnerOpened(Spinner spin) {
				mFilterOptionIv.setImageResource(R.drawable.ic_up_triangle_green);
			}

			@Override
			public void onSpinnerClosed(Spinner spin) {
				mFilterOptionIv.setImageResource(R.drawable.ic_down_triangle_green);
			}
		});
		// A tap anywhere on the filter row opens the spinner.
		mFilterReturnView.setOnClickListener(v -> {
			mFilterOptionSpn.performClick();
			Log.e("@@@@@@", "Click Filter");
		});
		// initData loads the currently selected type for action 13. This selection callback, which
		// also runs for the initial selection, starts the load.
		mFilterOptionSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Log.e("@@@@ Selected", filterTypeData.get(position));
				switch (position) {
					case 0: {
						getDataReturnType("returning");
						break;
					}
					case 1: {
						getDataReturnType("return_default");
						break;
					}
					case 2: {
						getDataReturnType("return_part");
						break;
					}
				}
				// The label mirrors the chosen option, because the spinner view itself sits behind
				// the custom row.
				mFilterOptionTv.setText(filterTypeData.get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Always requests the "returning" id list, then reads the report at ObjectKey and its array
	 * named typeSpin. It replaces orderIds, clears the list and loads the first page. The
	 * in-flight guard is cleared first so this reload is not blocked by a request already running.
	 */
	private void getDataReturnType(String typeSpin) {
		enableLoadmore(false);
		page = 1;
		isGettingNews = false;
		setRefreshing(true);
		NotificationControllerB2C.instance(getContext())
				.getPackageIDList("returning", new IFJSONCallbackController() {
					@Override
					public void onReturnJSONObject(JSONObject jsonObject) {
						setRefreshing(false);
						try {
							// Without the report or its time_created object, orderIds and the list
							// stay as they were and only the refresh indicator stops.
							if (jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey)) {
								JSONObject obj = jsonObject.getJSONObject(ObjectKey);
								if (obj.has("time_created") && !obj.isNull("time_created")) {
									JSONObject subObj = obj.getJSONObject("time_created");
									fromTime = subObj.getString("from");
									toTime = subObj.getString("to");
									orderIds.clear();
									// A missing array for the chosen type leaves orderIds empty,
									// so no page is requested and the counter shows 0.
									if (obj.has(typeSpin) && !obj.isNull(typeSpin)) {
										JSONArray arr = obj.getJSONArray(typeSpin);
										for (int momoi = 0; momoi < arr.length(); momoi++) {
											String orderId = arr.getString(momoi);
											orderIds.add(orderId);
										}
									}
									dataList.clear();
									notifyDataSetChangedList();
									page = 1;
									if (orderIds.size() > 0) {
										getOrderList(orderIds, fromTime, toTime);
									}
									// The counter reports the total number of ids, not the rows
									// loaded so far; with 23 ids it shows 23 while the first page
									// holds at most 10.
									mNumberReturnTv.setText(String.format(getString(R.string.number_returning), orderIds.size()));
								}
							}
						} catch (Exception ignored) {

						}
					}

					@Override
					public void onFailure(String error) {
						setRefreshing(false);
					}

					@Override
					public void onFailure() {
						setRefreshing(false);
					}
				});
	}
	
	// OnSelectItem
	public void showPackageDetail(Package p) {
		PackageTrackingDetailDialogFragment.instance(p.id, p.alias).show(getFragmentManager(), "");
	}
	
	/**
	 * Lazily creates the controller from the current activity on the first call and reuses it
	 * afterwards.
	 */
	public BaseController getBasControllerX() {
		if (baseControllerX == null)
			baseControllerX = new BaseController(getActivity());

		return baseControllerX;
	}

	/**
	 * Looks up the chat channel of the package's order. On a successful result it builds the
	 * Conversation from "data" and opens it, using the support channel when action is 142. On an
	 * error it builds a fresh package conversation locally from the package fields. A completed
	 * call with success false only hides the progress dialog.
	 */
	private void getChannelFromPackageOrder(String issue_id, Package pkg, int action) {
		showProgressDialog(true);
		gchat.ghtk.gservice.model.RequestParam param = new gchat.ghtk.gservice.model.RequestParam();
		param.addParam("order", pkg.order);
		param.addParam("mode", "shop");
		param.addParam("type", "package");
		Single<Response<ResponseBody>> mRequestSingle = ServiceBuilder.getServiceGChat().getChannelByOrder(param.getBody());
		GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(mRequestSingle, new OnCompleted<EComRequestResult>() {
			@Override
			public void onFinish(EComRequestResult result) {
				showProgressDialog(false);
				if (result.success) {
					JSONObject object = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
					Conversation conversation = new Conversation(object);
					conversation.setType("package");
					conversation.setHandleAction(handleAction);
					conversation.setStartFromC2C(true);
					conversation.setIssue_id(issue_id);
					// Action 142 opens the support conversation rather than the package channel.
					if (action == 142) {
						viewRequestActionChatToCSKH(conversation);
					} else {
						startChannelDetail(conversation, pkg);
					}
				}
			}

			@Override
			public void onError(String errorMessage) {
				showProgressDialog(false);
				// Create new channel.
				Conversation conversation = new Conversation();
				// Fallback when no channel can be fetched: the conversation carries the package
				// alias, order, id and customer details, so the chat screen can start a new
				// channel.
				conversation.setChannelName(pkg.alias);
				conversation.getPackageDescObj().getPackageSimpleObj().setAlias(pkg.alias);
				conversation.getPackageDescObj().getPackageSimpleObj().setOrder(pkg.order);
				conversation.getPackageDescObj().getPackageSimpleObj().setId(pkg.id);
				conversation.setType("package");
				conversation.setStartFromC2C(true);
				conversation.setHandleAction(handleAction);
				// A support request starts without an issue id; other actions keep the one passed
				// in.
				if (action == 142) {
					conversation.setIssue_id("");
				} else {
					conversation.setIssue_id(issue_id);
				}
				conversation.setShopName("ĐH " + pkg.order);
				conversation.getPackageDescObj().getCustomerObj().setFullname(pkg.customer_fullname);
				conversation.getPackageDescObj().getCustomerObj().setTel(pkg.getCustomerTel());
				conversation.getPackageDescObj().getCustomerObj().setProvince(pkg.customer_province);
				startChannelDetail(conversation, pkg);
			}
		});
	}

	/**
	 * Clears every pending callback on mHandler, including a scheduled list refresh or the first
	 * load, before opening chat. For action 143 it reads the refund issue id, so
	 * pkg.issuePackageRefund must be set.
	 */
	public void sendRequest(int action, Package pkg) {
		mHandler.removeCallbacksAndMessages(null);
		if (action == 143) {
			getChannelFromPackageOrder(pkg.issuePackageRefund.getId(), pkg, action);
		} else {
			getChannelFromPackageOrder("", pkg, action);
		}
	}

	private void startChannelDetail(Conversation conversation, Package pkg) {
		if (getActivity() == null) {
			return;
		}
		// Sets the C2C flag again, since callers may pass a conversation that does not yet have
		// it.
		conversation.setStartFromC2C(true);
		Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
		// The chat activity receives the whole conversation as JSON under "channel_chat_obj".
		intent.putExtra("channel_chat_obj", new Gson().toJson(conversation));
		startActivity(intent);
	}

	/**
	 * Switches the conversation to its parent channel id and the "cskh_b2c" type before opening
	 * it.
	 */
	public void viewRequestActionChatToCSKH(Conversation channelWithCSKH) {
		channelWithCSKH.setConversationID(channelWithCSKH.getChannelParentId());
		channelWithCSKH.setType("cskh_b2c");
		channelWithCSKH.setStartFromC2C(true);
		showCskhChannel(channelWithCSKH);
	}

	/**
	 * Passes the conversation id plus two JSON copies of the conversation under different extra
	 * keys.
	 */
	public void showCskhChannel(Conversation detail) {
		Intent intent = new Intent(getContext(), ExternalChatDetailsActivity.class);
		intent.putExtra("conversation_id", detail.getConversationID());
		intent.putExtra("package_channel", new Gson().toJson(detail));
		intent.putExtra("channel_chat_obj", new Gson().toJson(detail));
		startActivity(intent);
	}

	/**
	 * Handles the event codes the adapter sends for a row; codes not listed here do nothing.
	 */
	private void doHandleEvent(int eventCode, final Package p) {
		switch (eventCode) {
		case 4:
			ArrayList<Package> packagesToPrint = new ArrayList<>();
			packagesToPrint.add(p);
			
			if (packagesToPrint.size() > 0) {
				final PrinterController printerController = PrinterController.instance(getContext());
				// Printing needs a reachable printer at the stored IP address. Both the connection
				// check and the print result callbacks leave the screen unchanged.
				printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
					@Override
					public void onSuccess(String deviceTarget) {
						printerController.printPackageList(packagesToPrint, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
						    @Override
						    public void onResponse(ArrayList<String> printed) {
						    }

						    @Override
						    public void onError(String error) {
						    }
						});
					}
					
					@Override
					public void onFailure(String msg) {
						
					}
				});
			}
			break;
			
		case 6:
		case 333:
			// Codes 6 and 333 open the update-log dialog with an HTML header built from the alias,
			// the customer name and phone, and both address parts.
			ShowLogUpdateDialogFragment
			.newInstance(
					"<font color='#00904a'><b>" + p.alias
							+ "</b></font>"
							+ "<br/><font color='#000000'><b>Tên: </b>"
							+ p.customer_fullname
							+ " / "
							+ p.customer_tel
							+ "<br/><b>Địa chỉ: </b>"
							+ p.customer_last_address
							+ ", "
							+ p.customer_first_address
							+ "</font>", p).show(getFragmentManager(), "");
			break;
			
		case 2:
			RateServiceInPackageDialogFragmentV3.instance(p, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
				@Override
				public void onCallBack() {
				}
			}).show(getFragmentManager(), "");
			break;
		case 3:
			// Stores the package so that the camera result (request 1552) in onActivityResult
			// knows which package to upload the photo for.
			this.packageSelected = p;
			
			String[] needPermissions = {
					"android.permission.CAMERA",
					"android.permission.WRITE_EXTERNAL_STORAGE"
			};
			// Without camera and storage permission it requests them with code 6777 and does not
			// open the camera from here.
			if (!Device.instance(getActivity()).checkGrantPermissions(needPermissions)) {
				requestPermissions(needPermissions, 6777);
			} else {
				startCameraApi();
			}
			break;
		case 5:
			// Shares a plain-text summary of the package (code, receiver, address, amount to
			// collect, predicted pick and delivery, status) through the system chooser.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			
			String title = "Mã ĐH: " + p.alias + "\n";
			String customer = "Người nhận: " + p.customer_fullname + ", " + p.customer_tel + "\n";
			String address = "Địa chỉ: " + p.customer_first_address + ", " + p.customer_last_address + "\n";
			String pickMoney = "Thu của khách: " + p.pick_money + " \n";
			String predictionPick = "LH dự kiến: " + p.prediction_pick + "\n";
			String predictionDeliver = "GH dự kiến: " + p.prediction_deliver + "\n";
			String status = p.getPackageStatus();
			String content = title + customer + address + pickMoney + predictionPick + predictionDeliver + status;
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK");
			sendIntent.putExtra(Intent.EXTRA_TEXT, content);
			startActivity(Intent.createChooser(sendIntent, "Chia sẻ qua "));
			
			break;

		case 18:
			// Code 18 opens tracking for the package referenced by oldPkgId and oldPkgAlias, while
			// 19 uses the old_package_id and old_package_alias fields.
			PackageTrackingDetailDialogFragment.instance(p.oldPkgId, p.oldPkgAlias).show(getFragmentManager(), "");
			break;
			case 19:
				PackageTrackingDetailDialogFragment
						.instance(p.old_package_id, p.old_package_alias)
						.show(getFragmentManager(), "");
				break;
			case 1:
			case 17:
				Gson gsonCreate = new Gson();
				Package packageSelectedCancelAction = gsonCreate.fromJson(gsonCreate.toJson(p), Package.class);
				if (p != null) {
					// Sends the current handleAction rather than the event code, so the 142 and
					// 143 branches of sendRequest apply only when handleAction holds those values.
					sendRequest(handleAction, p);
				} else {
					showDialogMessage("Không có thông tin đơn hàng\n" +this.getClass().getName());
				}
			break;
			case 143:
			case 142:
					// These two codes pass the event code itself, so 143 attaches the refund issue
					// id and 142 routes to support chat.
					sendRequest(eventCode, p);
				break;
			case 103:
				new Gson();
				if (p != null) {
					sendRequest(handleAction, p);
				} else {
					showDialogMessage("Không có thông tin đơn hàng\n" +this.getClass().getName());
				}
				break;
			default:
				break;
		}
	}
	
	private void startCameraApi() {
		// Request code 1552 is the one onActivityResult matches to upload the captured image.
		ImagePicker.cameraOnly().start(this, 1552);
	}

	/**
	 * Does nothing before setupViews has created the adapter. Otherwise it reloads from page 1
	 * using the stored ids and time window, so it suits only the id-based modes.
	 */
	public void refreshData() {
		if(adapter == null) {
			return;
		}
		page = 1;
		dataList.clear();
		adapter.notifyDataSetChanged();
		isGettingNews = false;
		getOrderList(orderIds, fromTime, toTime);
	}

	/**
	 * Resets paging and the list, shows the refresh indicator, then picks a loader by type.
	 * Dedicated modes load directly, and every other type first fetches an id list keyed by
	 * ObjectKey.
	 */
	private void initData() {
		page = 1;
		isGettingNews = false;
		dataList.clear();
		adapter.notifyDataSetChanged();
		setRefreshing(true);
		if (this.type.equals("getPkgListFromNotification")) {
			// The converted time is a local that shadows the field, which keeps its raw value.
			String created = DateTimeUtils.getCTime(this.created);
			// Notification mode makes a single request for page 1; load-more skips this mode.
			NotificationControllerB2C.instance(this.getContext())
			.getPackageListFromNotification(page, this.packageIds, created, new IFCallBackControllerExt<Package>() {
				
				@Override
				public void onFailure(String error) {
					setRefreshing(false);
					
				}
				
				@Override
				public void dataReturn(Package object) {
					
				}
				
				@Override
				public void arrayReturn(ArrayList<Package> array, int type) {
					// Appends the whole returned array; when loading fails, only the indicator
					// stops.
					dataList.addAll(array);
					notifyDataSetChangedList();
					setRefreshing(false);
				}
			});
		} 
		else if (this.type.equals("getPackageListIndemnify")) {
            NotificationControllerB2C.instance(this.getContext())
                    .getPackageListIndemnify(page, this.packageIds, from, to, new IFCallBackControllerExt<Package>() {

                        @Override
                        public void onFailure(String error) {
                            setRefreshing(false);
                        }

                        @Override
                        public void dataReturn(Package object) {

                        }

                        @Override
                        public void arrayReturn(ArrayList<Package> array, int type) {
                            dataList.addAll(array);
                            notifyDataSetChangedList();
                            setRefreshing(false);
                        }
                    });
        }
		else if (this.type.equals("getPkgListFromFlowMoney")) {
			// Flow-money and bill modes page directly and keep paging through enableLoadmore.
			this.getOrderList();
		}
		else if (this.type.equals("getPkgListFromBill")) {
			this.getOrderListByBill();
		}
		else if (this.type.equals("getIncurredError")) {
			// Fetches the ids of orders with incurred errors, then pages their packages with
			// getOrderListOrderError; with no ids nothing further is requested.
			NotificationManagementController.getINSTANCE(getContext()).getOrderIncurredError(new GhtkCallback<OrderIncurredError>() {
				@Override
				public void onSuccess(OrderIncurredError orderIncurredError) {
					setRefreshing(false);
					orderIds.clear();
					orderIds.addAll(orderIncurredError.getPkgIDs());
					if (orderIds.size() > 0) {
						getOrderListOrderError(orderIds);
					}
				}

				@Override
				public void onFailure(String error) {
					setRefreshing(false);
				}
			});
		}
		else {
			// Action 13 shows the filter bar and loads the return type the spinner shows.
			if (handleAction == 13) {
				mFilterReturnContentView.setVisibility(View.VISIBLE);
				// For action 13 performRefresh loads the spinner's type and never calls initData
				// back, so the two do not loop.
				performRefresh();
				return;
			} else {
				mFilterReturnContentView.setVisibility(View.GONE);
			}
            // Generic branch: the response holds either a flat id array or a nested report,
            // depending on ObjectKey.
            NotificationControllerB2C.instance(this.getContext())
                    .getPackageIDList(type, new IFJSONCallbackController() {
                        @Override
                        public void onReturnJSONObject(JSONObject jsonObject) {
                            setRefreshing(false);
                            try {
                                // Export and exchange responses hold a flat id array at ObjectKey
                                // and no time window, so fromTime and toTime keep whatever values
                                // they already had.
                                if ("packageExport".equals(ObjectKey) && jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey)) {
                                    orderIds.clear();
                                    JSONArray arr = jsonObject.getJSONArray(ObjectKey);
                                    for (int momoi=0; momoi < arr.length(); momoi++) {
                                        String orderId = arr.getString(momoi);
                                        orderIds.add(orderId);
                                    }
                                    if (orderIds.size() > 0) {
                                        getOrderList(orderIds, fromTime, toTime);
                                    }
                                } else if ("packageExchange".equals(ObjectKey) && jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey)) {
                                    orderIds.clear();
                                    JSONArray arr = jsonObject.getJSONArray(ObjectKey);
                                    for (int momoi=0; momoi < arr.length(); momoi++) {
                                        String orderId = arr.getString(momoi);
                                        orderIds.add(orderId);
                                    }
                                    if (orderIds.size() > 0) {
                                        getOrderList(orderIds, fromTime, toTime);
                                    }
                                } else {
                                    // Other categories nest the data. For action 5 the ids come
                                    // from delayReportData.delay_not_contact, and the window comes
                                    // from delayReportData.time_created.
                                    if (jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey)) {
                                        JSONObject obj = jsonObject.getJSONObject(ObjectKey);
                                        if (obj.has("time_created") && !obj.isNull("time_created")) {
                                            JSONObject subObj = obj.getJSONObject("time_created");
                                            fromTime = subObj.getString("from");
                                            toTime = subObj.getString("to");

                                            orderIds.clear();
                                            if (obj.has(pkgKey) && !obj.isNull(pkgKey)) {
                                                JSONArray arr = obj.getJSONArray(pkgKey);
                                                for (int momoi=0; momoi < arr.length(); momoi++) {
                                                    String orderId = arr.getString(momoi);
                                                    orderIds.add(orderId);
                                                }
                                            }

                                            // An empty id array leaves dataList empty and sends no
                                            // package request.
                                            if (orderIds.size() > 0) {
                                                getOrderList(orderIds, fromTime, toTime);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

						@Override
                        public void onFailure(String error) {
                            setRefreshing(false);
                        }

                        @Override
                        public void onFailure() {
                            setRefreshing(false);
                        }
                    });
        }
	}

	private boolean isFilteringNotDeliver = false;
	/**
	 * Pages re-export candidates using the dialog's filter parameters. A separate flag, rather
	 * than isGettingNews, guards it because getOrderList sets isGettingNews before handing off
	 * here.
	 */
	private void filterHandleActionNotDeliver() {
		if (isFilteringNotDeliver) {
			return;
		}
		isFilteringNotDeliver = true;
		if (page == 1) {
			setRefreshing(true);
		}
		// The page size is fixed at 10, which matches the paging arithmetic in the callback.
		filterRequestParams.addParam("page", page);
		filterRequestParams.addParam("limit", 10);
		// The earlier packageId entry is removed first, so each request carries only the current
		// orderIds.
		filterRequestParams.removeParam("packageId", true);
		filterRequestParams.addParam("packageId", orderIds);

		NotificationControllerB2C.instance(getContext())
				.getOrderReExport(filterRequestParams, new IFRawDataCallbackController() {
					@Override
					public void onObjectReturn(Object object) {
						isFilteringNotDeliver = false;
						setRefreshing(false);
						// The first page replaces the list, and later pages append to it.
						if (page < 2) {
							dataList.clear();
							notifyDataSetChangedList();
						}
						try {
							JSONObject jsonObject = (JSONObject) object;
							if (jsonObject.has("success") && !jsonObject.isNull("success")) {
								if (jsonObject.getBoolean("success")) {
									if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
										JSONArray arr = jsonObject.getJSONArray("pkgs");
										ArrayList<Package> tmp = new ArrayList<>();
										for (int momoi = 0; momoi < arr.length(); momoi++) {
											Package pkg = new Package(arr.getJSONObject(momoi));
											tmp.add(pkg);
										}
										if (tmp.size() > 0) {
											dataList.addAll(tmp);
											notifyDataSetChangedList();
											int count = 0;
											if (jsonObject.has("count")) {
												count = jsonObject.getInt("count");
											}
											// With count 25, page 1 shows 10 < 25, so paging
											// continues at page 2. Page 2 shows 20 < 25 and moves
											// to page 3, and page 3 gives 30 >= 25, which stops. A
											// count of 10 or less stops after the first page.
											if (count <= 10) {
												enableLoadmore(false);
											} else {
												if (page * 10 < count) {
													enableLoadmore(true);
													page++;
												} else {
													enableLoadmore(false);
												}
											}
										} else {
											enableLoadmore(false);
										}
									}
								}
							}
						} catch (Exception e) {
						} finally {
							// Runs after any parse error as well, so the guard and the indicator
							// never stay stuck.
							isFilteringNotDeliver = false;
							setRefreshing(false);
						}
						// Also clears the general guard set by getOrderList when it handed off
						// here.
						isGettingNews = false;
					}

					@Override
					public void onObjectArrayReturn(ArrayList<Object> jsonObject) {
						// An array response is not parsed; it ends paging and clears both guards.
						enableLoadmore(false);
						isFilteringNotDeliver = false;
						isGettingNews = false;
						setRefreshing(false);
					}

					@Override
					public void onFailure(String error) {
						isFilteringNotDeliver = false;
						enableLoadmore(false);
						isGettingNews = false;
						setRefreshing(false);
					}
				});
	}

	/**
	 * Flow-money paging. It sends packageIds, created and todayTime with a page size of 10, then
	 * applies the same count arithmetic as the other loaders.
	 */
	private void getOrderList() {
		if (this.isGettingNews) return;
		if (page == 1)
			this.setRefreshing(true);
		isGettingNews = true;
		
		// The guard has already been set above, so both it and the indicator are cleared before
		// returning without a request.
		if (this.packageIds.isEmpty()) {
			isGettingNews = false;
			setRefreshing(false);
			return;
		}

		// Stores nothing when a page comes back empty, so paging stays in whatever state the
		// previous page left it.
		NotificationControllerB2C.instance(this.getContext()).getPackageList(page, 10, packageIds, created, todayTime, new IFRawDataCallbackController() {
			@Override
			public void onObjectReturn(Object object) {
				try {
					JSONObject jsonObject = (JSONObject) object;
					if (jsonObject.has("success") && !jsonObject.isNull("success")) {
						if (jsonObject.getBoolean("success")) {
							if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
								JSONArray arr = jsonObject.getJSONArray("pkgs");
								ArrayList<Package> tmp = new ArrayList<>();
								for (int momoi = 0; momoi < arr.length(); momoi++) {
									Package pkg = new Package(arr.getJSONObject(momoi));
									tmp.add(pkg);
								}
								if (tmp.size() > 0) {
									dataList.addAll(tmp);
									notifyDataSetChangedList();
									
									int count = 0;
									if (jsonObject.has("count")) {
										count = jsonObject.getInt("count");
									}
									
									// No "count" field means count stays 0, and load-more is
									// turned off after this page.
									if (count <= 10) {
										enableLoadmore(false);
									} else {
										if (page * 10 < count) {
											enableLoadmore(true);
											page++;
										} else {
											enableLoadmore(false);
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {
				} finally {
					isGettingNews = false;
					setRefreshing(false);
				}
			}

			@Override
			public void onObjectArrayReturn(ArrayList<Object> jsonObject) {

			}

			@Override
			public void onFailure(String error) {
				isGettingNews = false;
				setRefreshing(false);
			}
		});
	}

	private void getOrderListByBill() {
		if (this.isGettingNews) return;
		if (page == 1)
			this.setRefreshing(true);
		isGettingNews = true;

		// Bill paging works like flow-money paging but is keyed by bill_id and created.
		NotificationControllerB2C.instance(this.getContext()).getPackageListByBill(page, bill_id, created, new IFRawDataCallbackController() {
			@Override
			public void onObjectReturn(Object object) {
				try {
					JSONObject jsonObject = (JSONObject) object;
					if (jsonObject.has("success") && !jsonObject.isNull("success")) {
						if (jsonObject.getBoolean("success")) {
							if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
								JSONArray arr = jsonObject.getJSONArray("pkgs");
								ArrayList<Package> tmp = new ArrayList<>();
								for (int momoi = 0; momoi < arr.length(); momoi++) {
									Package pkg = new Package(arr.getJSONObject(momoi));
									tmp.add(pkg);
								}
								if (tmp.size() > 0) {
									dataList.addAll(tmp);
									notifyDataSetChangedList();

									int count = 0;
									if (jsonObject.has("count")) {
										count = jsonObject.getInt("count");
									}

									if (count <= 10) {
										enableLoadmore(false);
									} else {
										if (page * 10 < count) {
											enableLoadmore(true);
											page++;
										} else {
											enableLoadmore(false);
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {
				} finally {
					isGettingNews = false;
					setRefreshing(false);
				}
			}

			@Override
			public void onObjectArrayReturn(ArrayList<Object> jsonObject) {

			}

			@Override
			public void onFailure(String error) {
				isGettingNews = false;
				setRefreshing(false);
			}
		});
	}

	/**
	 * Pages packages for the given ids. Action 20 uses the re-export endpoint, actions 12 and 16
	 * use the live list or the filtered re-export path, and every other action uses the live list
	 * with the time window.
	 */
	private void getOrderList(ArrayList<String> pkgIDs, String timeFrom, String timeTo) {
		if (isGettingNews) return;
		if (page == 1)
			setRefreshing(true);
		isGettingNews = true;

		if(handleAction == 20) {
			// The page number is sent as a string, and the time window is not used for this
			// action.
			NotificationControllerB2C.instance(getContext()).getOrderReExport(
					page + "", pkgIDs, new IFRawDataCallbackController() {
						@Override
						public void onObjectReturn(Object object) {
							try {
								JSONObject jsonObject = (JSONObject) object;
								if (jsonObject.has("success") && !jsonObject.isNull("success")) {
									if (jsonObject.getBoolean("success")) {
										if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
											JSONArray arr = jsonObject.getJSONArray("pkgs");
											ArrayList<Package> tmp = new ArrayList<>();
											for (int momoi = 0; momoi < arr.length(); momoi++) {
												Package pkg = new Package(arr.getJSONObject(momoi));
												tmp.add(pkg);
											}
											if (tmp.size() > 0) {
												dataList.addAll(tmp);
												notifyDataSetChangedList();
												int count = 0;
												if (jsonObject.has("count")) {
													count = jsonObject.getInt("count");
												}
												if (count <= 10) {
													enableLoadmore(false);
												} else {
													if (page * 10 < count) {
														enableLoadmore(true);
														page++;
													} else {
														enableLoadmore(false);
													}
												}
											}
										}
									}
								}
							} catch (Exception e) {
							} finally {
								isGettingNews = false;
								setRefreshing(false);
							}
						}

						@Override
						public void onObjectArrayReturn(ArrayList<Object> jsonObject) {
							// An array response only releases the guard; the refresh indicator is
							// left as it is.
							isGettingNews = false;
						}

						@Override
						public void onFailure(String error) {
							isGettingNews = false;
							setRefreshing(false);
						}
					});
		} else if(handleAction == 12 || handleAction == 16) {
			// When the shop can re-export, paging goes through the filter request so the dialog's
			// criteria apply to every page.
			if(!checkCanReExport) {
				NotificationControllerB2C.instance(getContext()).getOrderListLive(handleAction,
						page + "", timeFrom, timeTo, pkgIDs, new IFRawDataCallbackController() {
							@Override
							public void onObjectReturn(Object object) {
								try {
									JSONObject jsonObject = (JSONObject) object;
									if (jsonObject.has("success") && !jsonObject.isNull("success")) {
										if (jsonObject.getBoolean("success")) {
											if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
												JSONArray arr = jsonObject.getJSONArray("pkgs");
												ArrayList<Package> tmp = new ArrayList<>();
												for (int momoi = 0; momoi < arr.length(); momoi++) {
													Package pkg = new Package(arr.getJSONObject(momoi));
													tmp.add(pkg);
												}
												if (tmp.size() > 0) {
													if (handleAction == 17) {
														Collections.sort(tmp, new Comparator<Package>() {
															@Override public int compare(Package p1, Package p2) {
																return p2.delay_wait_fb_time.compareTo(p1.delay_wait_fb_time);
															}
														});
													}
													dataList.addAll(tmp);
													notifyDataSetChangedList();
													int count = 0;
													if (jsonObject.has("count")) {
														count = jsonObject.getInt("count");
													}
													if (count <= 10) {
														enableLoadmore(false);
													} else {
														if (page * 10 < count) {
															enableLoadmore(true);
															page++;
														} else {
															enableLoadmore(false);
														}
													}
												}
											}
										}
									}
								} catch (Exception e) {

								} finally {
									isGettingNews = false;
									setRefreshing(false);
								}
							}

							@Override
							public void onObjectArrayReturn(ArrayList<Object> jsonObject) {
								isGettingNews = false;
							}

							@Override
							public void onFailure(String error) {
								isGettingNews = false;
								setRefreshing(false);
							}
						});
			} else {
				filterHandleActionNotDeliver();
			}
		} else {
			NotificationControllerB2C.instance(getContext()).getOrderListLive(handleAction,
					page + "", timeFrom, timeTo, pkgIDs, new IFRawDataCallbackController() {
						@Override
						public void onObjectReturn(Object object) {
							try {
								JSONObject jsonObject = (JSONObject) object;
								if (jsonObject.has("success") && !jsonObject.isNull("success")) {
									if (jsonObject.getBoolean("success")) {
										if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs")) {
											JSONArray arr = jsonObject.getJSONArray("pkgs");
											ArrayList<Package> tmp = new ArrayList<>();
											for (int momoi = 0; momoi < arr.length(); momoi++) {
												Package pkg = new Package(arr.getJSONObject(momoi));
												tmp.add(pkg);
											}
											if (tmp.size() > 0) {
												// Action 17 rows are sorted by delay_wait_fb_time,
												// largest first, but only within each page; pages
												// are appended in the order they arrive.
												if (handleAction == 17) {
													Collections.sort(tmp, new Comparator<Package>() {
														@Override public int compare(Package p1, Package p2) {
															return p2.delay_wait_fb_time.compareTo(p1.delay_wait_fb_time);
														}
													});
												}
												dataList.addAll(tmp);
												notifyDataSetChangedList();
												int count = 0;
												if (jsonObject.has("count")) {
													count = jsonObject.getInt("count");
												}
												if (count <= 10) {
													enableLoadmore(false);
												} else {
													if (page * 10 < count) {
														enableLoadmore(true);
														page++;
													} else {
														enableLoadmore(false);
													}
												}
											}
										}
									}
								}
							} catch (Exception e) {

							} finally {
								isGettingNews = false;
								setRefreshing(false);
							}
						}

						@Override
						public void onObjectArrayReturn(ArrayList<Object> jsonObject) {
							isGettingNews = false;
						}

						@Override
						public void onFailure(String error) {
							isGettingNews = false;
							setRefreshing(false);
						}
					});
		}
	}


	/**
	 * Pages incurred-error packages. With no total count available, any non-empty page enables
	 * load-more and advances the page, so paging stops at the first empty page.
	 */
	private void getOrderListOrderError(ArrayList<String> pkgIDs) {
		if (isGettingNews) return;
		if (page == 1)
			setRefreshing(true);
		isGettingNews = true;

		NotificationControllerB2C.instance(getContext()).getOrderListError(page + "", pkgIDs, new GhtkCallback<List<Package>>() {

			@Override
			public void onSuccess(List<Package> packageList) {
				if (packageList.size() > 0) {
					dataList.addAll(packageList);
					notifyDataSetChangedList();
					enableLoadmore(true);
					page++;
				} else {
					enableLoadmore(false);
				}
				isGettingNews = false;
				setRefreshing(false);
			}

			@Override
			public void onFailure(String error) {
				isGettingNews = false;
				setRefreshing(false);
				enableLoadmore(false);
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Request 2601 reloads everything from scratch.
		if(requestCode == 2601){
			initData();
			return;
		}
		
		if (requestCode == 1133) {
			if (resultCode == Activity.RESULT_OK) {
				// A successful 1133 result loads the page after the current one for the same ids,
				// without clearing the list.
				getOrderList(orderIds, fromTime, toTime);
			}
		}
		
		if (requestCode == 1552) {
			if (resultCode == Activity.RESULT_OK) {
				// Only the first captured image is used.
				List<Image> images = ImagePicker.getImages(data);
				if (images != null && images.size() > 0) {
					final Image image = images.get(0);
					
					FileData fileData = FileData.instance(getContext());
					// The resized copy is what gets uploaded, for the package stored by event 3 in
					// packageSelected.
					final File photoFile = fileData.resizeFile(image.getPath());
					// Upload photo
					PackageController.instance(OrderListFragment.this.getContext()).uploadImage(packageSelected.id, photoFile, new IFSimpleCallbackController() {
						@Override
						public void onSuccess(String msg) {

							showToast("Đăng ảnh đơn hàng thành công");

							// Above API 23 the resized file is deleted directly, and if it still
							// exists, through its canonical path and the app's private file store.
							if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
								File fileDelete = new File(photoFile.getPath());
								fileDelete.delete();
								if (fileDelete.exists()) {
									try {
										fileDelete.getCanonicalFile().delete();
										getActivity().getApplicationContext().deleteFile(fileDelete.getName());
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}

							// The internal folder is cleared after either outcome, so resized
							// copies do not accumulate.
							FileData.instance(getContext()).deleleFolderInternal();
							// Reload data
							refreshData();
						}

						@Override
						public void onFailure(String msg) {
							showToast(msg);

							FileData.instance(getContext()).deleleFolderInternal();
						}
					});
				}
			}
		}
	}
	
	/**
	 * Initialised at construction, so setupViews can read today's date from it.
	 */
	Calendar mCalendarLive = Calendar.getInstance();
	/**
	 * Set by event 3 and read when the camera result is uploaded.
	 */
	public Package packageSelected;
	/**
	 * Posts the order and the chosen solution type. A successful result reloads the whole list
	 * through initData, and an unsuccessful one shows the server message. A transport failure
	 * changes nothing on screen.
	 */
	public void handlerOrderDelay(Package pg, int solutionType) {
		RequestParam param = new RequestParam();
		param.addParam("package_order", pg.order);
		param.addParam("solution_type", solutionType);
		NotificationControllerB2C.instance(getContext()).handlerOrderDelay(param, new IFRawDataCallbackController() {
			@Override
			public void onObjectReturn(Object object) {
				com.solriVia.EComShop.Objects.EComRequestResult result = new com.solriVia.EComShop.Objects.EComRequestResult((JSONObject) object);
				if (result.success) {
					initData();
				} else {
					showDialogMessage(result.msg);
				}
			}
			
			@Override
			public void onObjectArrayReturn(ArrayList<Object> jsonObject) {
				
			}
			
			@Override
			public void onFailure(String error) {
				
			}
		});
	}
	
	/**
	 * Refreshes the adapter once the debounce delay in notifyDataSetChangedList has passed.
	 */
	Runnable runnableNotifyDataSetChanged = new Runnable() {
		@Override
		public void run() {
			adapter.notifyDataSetChanged();
		}
	};
	public void notifyDataSetChangedList() {
		// Debounce: each call cancels the pending refresh and schedules a new one 300 ms later. A
		// clear followed by an append within that time therefore produces a single adapter
		// refresh.
		mHandler.removeCallbacks(runnableNotifyDataSetChanged);
		mHandler.postDelayed(runnableNotifyDataSetChanged, 300);
	}
}
