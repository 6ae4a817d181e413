/*
 * Lists shop news headers in a swipe-to-refresh ListView. setupViews creates the adapter once,
 * then getData loads with a progress dialog, and pulling down calls refreshData, which repeats the
 * same load and also stops the spinner. Both loads clear the adapter and fill it from the
 * ShopHeader objects in the "data" array. They store the first item's id as "shopid" with
 * "showBadge" false in the "ShopHeader" preferences, then ask the pricing-plan check whether to
 * prepend a pricing notice row. An empty array yields one placeholder row, and a parse error adds
 * a fallback row only if the list is still empty.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solriVia.EComShop.Adapters.ShopHeaderAdapter;
import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.Dialogs.Notification.PricingPlansDialogFragment;
import com.solriVia.EComShop.Objects.ShopHeader;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopHeaderFragment extends BaseFragment {
	ShopHeaderAdapter adapter;
	private SwipeRefreshLayout swipeRefreshLayout;
	ListView listView;

	public static ShopHeaderFragment newInstance() {
		return new ShopHeaderFragment();
	}

	@Override
	protected void setupViews(final View view) {
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_shop_header_refresh);
		listView = (ListView) view.findViewById(R.id.shop_header_list);
		// The adapter survives view recreation, so rows already loaded stay visible when
		// setupViews runs again before the new load returns.
		if (adapter == null) {
			adapter = new ShopHeaderAdapter(getActivity());
		}
		listView.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// The pricing notice row inserted by the loads carries this id, so tapping it
				// opens the pricing plans dialog. Rows with other ids do nothing on click.
				ShopHeader shopNotify = (ShopHeader) adapter.getItem(position);
				if (shopNotify.id.equals("23359")) {
					PricingPlansDialogFragment.instance().show(getFragmentManager(), "");
				}
			}
		});
		getData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Same parsing as getData, but started by the swipe gesture. It shows no progress dialog of
	 * its own and turns off the refresh indicator in the data and failure callbacks.
	 * onJsonArrayReturn leaves both the list and the spinner untouched.
	 */
	private void refreshData() {
		ShopController.instance(getContext()).getShopHeader(new IFRawDataCallBack() {
			@Override
			public void onJsonDataReturn(JSONObject data) {
				showProgressDialog(false);
				if (swipeRefreshLayout.isRefreshing()) {
					swipeRefreshLayout.setRefreshing(false);
				}
				try {
					JSONArray arrayShopHeader = data.getJSONArray("data");
					// commit writes to storage synchronously on this thread. The badge flag is set
					// to false whether or not items arrive.
					SharedPreferences prefs = getActivity().getSharedPreferences("ShopHeader", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					// Clearing first makes each successful response replace the list rather than
					// append to it. As a result, the getCount check below is always 0 after an
					// empty array.
					adapter.clear();
					if (arrayShopHeader.length() == 0) {
						editor.putBoolean("showBadge", false);
						editor.commit();
						if (adapter.getCount() == 0) {
							ShopHeader shopHeader = new ShopHeader();
							shopHeader.subject = "";
							shopHeader.content = "Hiện chưa có thông báo Tin tức nào";
							adapter.add(shopHeader);
						}
					} else {
						for (int i = 0; i < arrayShopHeader.length(); i++) {
							JSONObject item = arrayShopHeader.getJSONObject(i);
							JSONObject shopHeader = item.getJSONObject("ShopHeader");
							ShopHeader shopHeaders = new ShopHeader(shopHeader);
							adapter.add(shopHeaders);
							// Only index 0 is saved, so for items with ids A, B and C the stored
							// shopid is A.
							if (i == 0) {
								editor.putString("shopid", shopHeaders.id);
								editor.putBoolean("showBadge", false);
								editor.commit();
							}
						}
						// Runs after the list is filled. Its success handler inserts at position
						// 0, so the notice appears above the server items, and a failure leaves
						// the list as it is.
						NotifiPopupController.instance(getContext()).checkUpdatePricingPlans(new IFSimpleControllerCallback() {
							@Override
							public void onSuccess(String result) {
								String today = Time.getCurrentDateTime();
								// The notice is added only while the current time is not after a
								// fixed cutoff timestamp, as judged by Time.isTimeAfter. Its
								// created field is set to the current time string.
								boolean isAfterFinishDate = Time.isTimeAfter(today, "2018-06-01 23:59:59");
								if (!isAfterFinishDate) {
									ShopHeader shopHeaders = new ShopHeader();
									shopHeaders.id = "23359";
									shopHeaders.subject = "CHUYỂN ĐỔI BIỂU PHÍ";
									shopHeaders.content = "Từ 15/5/2018, GHTK áp dụng biểu phí mới đơn giản, minh bạch, chỉ còn 2 vùng tính phí: Nội – ngoại thành (đồng giá) và huyện xã và có chiết khấu 5-15% với shop có sản lượng lớn. Bấm vào đây để xem chi tiết và chuyển sang biểu phí mới >>>";
									shopHeaders.created = today;
									adapter.insert(shopHeaders, 0);
								}
							}

							@Override
							public void onFailure(String msg) {

							}
						});
					}
				} catch (Exception e) {
					// Any exception while parsing lands here, including a missing "data" array or
					// ShopHeader object. The fallback row is added only when nothing was added
					// yet, so a failure on the third item keeps the first two rows already added.
					if (adapter.getCount() == 0) {
						ShopHeader errorShopHeader = new ShopHeader();
						errorShopHeader.subject = "Hiện tại chưa có thông báo mới";
						errorShopHeader.content = "Mời bạn vui lòng quay lại sau\n";
						adapter.add(errorShopHeader);
					}
				}
			}

			@Override
			public void onJsonArrayReturn(JSONArray data) {
				showProgressDialog(false);

			}

			@Override
			public void onFailure(String msg) {
				showProgressDialog(false);
				if (swipeRefreshLayout.isRefreshing()) {
					swipeRefreshLayout.setRefreshing(false);
				}
			}
		});
	}

	public void getData() {
		// Every callback below dismisses the dialog, so each response path closes it. Unlike
		// refreshData, this path does not touch the swipe indicator.
		showProgressDialog(true);
		ShopController.instance(getContext()).getShopHeader(new IFRawDataCallBack() {
			@Override
			public void onJsonDataReturn(JSONObject data) {
				showProgressDialog(false);
				try {
					JSONArray dataTmp = data.getJSONArray("data");
					SharedPreferences prefs = getActivity().getSharedPreferences("ShopHeader", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					adapter.clear();
					// An empty array yields a single placeholder row with an empty subject.
					if (dataTmp.length() == 0) {
						editor.putBoolean("showBadge", false);
						editor.commit();
						if (adapter.getCount() == 0) {
							ShopHeader shopHeader = new ShopHeader();
							shopHeader.subject = "";
							shopHeader.content = "Hiện chưa có thông báo Tin tức nào";
							adapter.add(shopHeader);
						}
					} else {
						for (int i = 0; i < dataTmp.length(); i++) {
							JSONObject item = dataTmp.getJSONObject(i);
							JSONObject shopHeader = item.getJSONObject("ShopHeader");
							ShopHeader shopHeaders = new ShopHeader(shopHeader);
							adapter.add(shopHeaders);
							if (i == 0) {

								editor.putString("shopid", shopHeaders.id);
								editor.putBoolean("showBadge", false);
								editor.commit();
							}
						}
						NotifiPopupController.instance(getContext()).checkUpdatePricingPlans(new IFSimpleControllerCallback() {
							@Override
							public void onSuccess(String result) {
								String today = Time.getCurrentDateTime();
								boolean isAfterFinishDate = Time.isTimeAfter(today, "2018-06-01 23:59:59");
								if (!isAfterFinishDate) {
									ShopHeader shopHeaders = new ShopHeader();
									shopHeaders.id = "23359";
									shopHeaders.subject = "CHUYỂN ĐỔI BIỂU PHÍ";
									shopHeaders.content = "Từ 15/5/2018, GHTK áp dụng biểu phí mới đơn giản, minh bạch, chỉ còn 2 vùng tính phí: Nội – ngoại thành (đồng giá) và huyện xã và có chiết khấu 5-15% với shop có sản lượng lớn. Bấm vào đây để xem chi tiết và chuyển sang biểu phí mới >>>";
									shopHeaders.created = today;
									adapter.insert(shopHeaders, 0);
								}
							}

							@Override
							public void onFailure(String msg) {

							}
						});
					}
				} catch (Exception e) {
					if (adapter.getCount() == 0) {
						ShopHeader errorShopHeader = new ShopHeader();
						errorShopHeader.subject = "Hiện tại chưa có thông báo mới";
						errorShopHeader.content = "Mời bạn vui lòng quay lại sau\n";
						adapter.add(errorShopHeader);
					}
				}
			}

			@Override
			public void onJsonArrayReturn(JSONArray data) {
				showProgressDialog(false);

			}

			@Override
			public void onFailure(String msg) {
				showProgressDialog(false);
			}
		});
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_shop_header;
	}
}
