/*
 * Shows a paged list of feedback requests filtered by a two-option status spinner, with
 * pull-to-refresh and loading more when the list is scrolled to its end. setupViews wires the
 * spinner, the list adapter and the listeners. Each filter change or refresh resets page, hasMore
 * and feedbackDataList before calling initData, which asks NotificationController for one page of
 * the selected requestType. The reply appends rows, shows the total count and uses that count to
 * decide whether another page exists. The scroll listener loads that page only while hasMore is
 * true.
 */
package vn.obtenia.ghtk_pro.Screen.notification.Request;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.CustomSpinner;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Adapters.RequestFeedbacksAdapter;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.Interfaces.IFCallBackControllerExt;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationController;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.FragmentNotificationRequestBinding;

public class NotificationRequestFragment extends BaseFragment {
    private FragmentNotificationRequestBinding binding;

    private RequestFeedbacksAdapter adapter;
    /**
     * The adapter shows this same list, so rows are added or cleared here and then
     * notifyDataSetChanged is called.
     */
    private ArrayList<Feedback> feedbackDataList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is advanced only after a reply shows that more rows
     * remain.
     */
    private int page = 1;
    /**
     * Gates loading on scroll. It is cleared before each scroll-triggered load and set again only
     * by a reply that has more pages.
     */
    private boolean hasMore = false;
    /**
     * Spinner position (0 or 1) sent as the filter to getListFeedBack.
     */
    private int requestType = 0;
    private SimpleSpinnerAdapter<String> spAdapter;

    @Override
    protected void setupViews(View rootView) {
        binding = (FragmentNotificationRequestBinding) DataBindingUtil.bind(rootView);

        ArrayList<String> arrType = new ArrayList<>();
        arrType.add("Chưa xử lý");
        arrType.add(" Đã xử lý ");

        spAdapter = new SimpleSpinnerAdapter<>(getContext(), arrType);
        binding.fragmentRequestListSpOption.setAdapter(spAdapter);

        // The arrow icon flips to match whether the dropdown is open or closed.
        binding.fragmentRequestListSpOption.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                binding.fragmentRequestListIconSpinner.setImageResource(R.drawable.ic_green_upside_up_triangle);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                binding.fragmentRequestListIconSpinner.setImageResource(R.drawable.ic_green_upside_down_triangle);
            }
        });

        // Tapping anywhere on the option row opens the spinner, not only the spinner itself.
        binding.fragmentRequestListLlOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fragmentRequestListSpOption.performClick();
            }
        });

        //set data
        adapter = new RequestFeedbacksAdapter(getContext(), R.layout.row_request_feedback, feedbackDataList);
        binding.fragmentNotificationRequestListRequest.setAdapter(adapter);
        // object is a row index into feedbackDataList. Both actions open the chat for that row's
        // package_order with an empty code.
        adapter.setListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int object) {
                if (action == 1) {//goto gchat
                    startChannelDetail(feedbackDataList.get(object).package_order, "");
                } else if (action == 2) {
                    startChannelDetail(feedbackDataList.get(object).package_order, "");
                }
            }
        });
        binding.fragmentNotificationRequestListRequest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });


        binding.fragmentRequestListSpOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes arrType, so position 0 is the first option and also becomes
                // requestType.
                String type = arrType.get(i);
                binding.fragmentRequestListTxtOptionSelected.setText(type);
                requestType = i;
                page = 1;
                hasMore = false;
                // The list is cleared before fetching because initData only appends, so without
                // this rows from the other filter would stay.
                feedbackDataList.clear();
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Resets paging the same way as a filter change and reloads the current requestType.
        binding.fragmentNotificationRequestListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hasMore = false;
                feedbackDataList.clear();
                initData();
            }
        });

         binding.fragmentNotificationRequestListRequest.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // First visible plus visible count equal to the total means the last row is on
                // screen. onScroll fires repeatedly, so hasMore is cleared before the load and
                // only one page request runs at a time.
                int index = i + i1;
                if (index == i2) {
                    if (hasMore) {
                        hasMore = false;
                        initData();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notification_request;
    }

    /**
     * Opens the chat screen from this fragment for the given order and code.
     */
    private void startChannelDetail(String partnerOrder, String code) {
        Utils.startActivityGchat(partnerOrder, code, null, this, getContext(), false);
    }

    private void initData() {
        // The progress dialog is shown only when the swipe indicator is not already spinning. The
        // reply hides whichever indicator is active, using the same test.
        if (!binding.fragmentNotificationRequestListRefresh.isRefreshing())
            showProgressDialog(true);
        NotificationController.instance(getContext()).getListFeedBack(requestType, page, new IFCallBackControllerExt<Feedback>() {
            @Override
            public void dataReturn(Feedback data) {

            }

            @Override
            public void arrayReturn(ArrayList<Feedback> array, int count) {
                if (binding.fragmentNotificationRequestListRefresh.isRefreshing())
                    binding.fragmentNotificationRequestListRefresh.setRefreshing(false);
                else
                    showProgressDialog(false);
                // Rows are appended. Callers that want a fresh list clear feedbackDataList before
                // calling initData.
                feedbackDataList.addAll(array);
                adapter.notifyDataSetChanged();
                binding.fragmentRequestListTxtRequestNumber.setText("Đang có " + count + " yêu cầu");
                // Paging assumes 10 rows per page. With a count of 25: page 1 gives 10<25, so
                // hasMore is set and page becomes 2; page 2 gives 20<25, so page becomes 3; page 3
                // gives 30≥25, so loading stops. Any count of 10 or less stops after the first
                // page.
                if (count <= 10) {
                    hasMore = false;
                } else if (page * 10 < count) {
                    hasMore = true;
                    page++;
                } else hasMore = false;
            }

            @Override
            public void onFailure(String message) {
                if (binding.fragmentNotificationRequestListRefresh.isRefreshing())
                    binding.fragmentNotificationRequestListRefresh.setRefreshing(false);
                else
                    showProgressDialog(false);
                // Failure keeps the rows already loaded and leaves page unchanged. The count shows
                // zero only when the list is empty. Paging stays open if earlier pages loaded.
                hasMore = page > 1;
                adapter.notifyDataSetChanged();
                if (feedbackDataList.isEmpty())
                    binding.fragmentRequestListTxtRequestNumber.setText("Đang có 0 yêu cầu");
            }
        });
    }

}
