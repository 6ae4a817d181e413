/*
 * Shows one bill opened from a notification, with a header of money totals above a list of the
 * bill's packages; tapping a package opens that order's detail dialog. setupViews reads a refund
 * flag and a bill id from the host activity's intent, builds the list and adapter, then calls
 * setupHeader and fillData in that order, because fillData's callbacks write into header views
 * that setupHeader creates. The refund flag picks both the header layout and the controller
 * request, so the two branches must stay matched. Each request fills the shared dataList behind
 * the adapter and hides the progress dialog on success or failure.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.HashMap;

import vn.obtenia.ghtk_pro.Adapters.BillPackageAdapter;
import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.FabricUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class NotificationDetailBillFragment extends BaseFragment {

  /**
   * Intent extra read as an int. Only the value 1 selects the refund header and refund request,
   * and a missing extra reads as 0.
   */
  public final static String KEY_REFUND_BILL_ID = "key_refund_bill";
  /**
   * Intent extra holding the bill id string that both controller requests receive.
   */
  public final static String KEY_BILLID = "key_detail_billid";
  public String bill_id = "";
  /**
   * Views of the non-refund header. They are assigned only in the else branch of setupHeader, so
   * they stay null when refundData is 1, and only the non-refund callback writes to them.
   */
  private GhtkTextView txtAlias, txtAuditMoney, txtDeliverCost, txtShopPrePay, txtCoupon;
  private GhtkTextView txtProtectFree, txtTransferFee, txtReturnFee, txtPickMoney;
  private GhtkTextView txtPackageTotal, txtBankInfo, txtTransferTime;
  private GhtkTextView txtReturned, txtDontSuccess, txtBankUser, txtDelivered;
  private GhtkTextView username;
  private ListView billList;

  /**
   * Backing list handed to the adapter by reference. Item i here sits at list position i + 1,
   * because the header view takes position 0.
   */
  private ArrayList<Package> dataList = new ArrayList<>();
  private BillPackageAdapter adapter;
  private ManageMoneyController mManageMoneyController;
  /**
   * Set from the intent in setupViews before setupHeader and fillData read it, so its value
   * decides both the layout and the request.
   */
  private int refundData = 0;

  /**
   * Created only in the refund branch of setupHeader, which is why the refund callback checks it
   * for null before writing.
   */
  private RefundView headerRefundView = null;

  /**
   * Creates the controller on first use with the fragment's context and returns the same instance
   * on later calls.
   */
  private ManageMoneyController getManageMoneyController() {
    if (mManageMoneyController == null) {
      mManageMoneyController = new ManageMoneyController(getContext());
    }
    return mManageMoneyController;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_notification_detail_bill;
  }

  @Override
  protected void setupViews(View view) {
    if (getActivity().getIntent() != null) {
      // Read before setupHeader and fillData run, since both branch on this value.
      refundData = getActivity().getIntent().getIntExtra(KEY_REFUND_BILL_ID, 0);
      bill_id = getActivity().getIntent().getStringExtra(KEY_BILLID);
      HashMap<String, String> map = new HashMap<>();
      // The bill id is sent as the only entry of the event map logged below.
      map.put("bill id", bill_id);
      FabricUtils.answerFabric(map, "Xem thông báo xác nhận chuyển khoản");
    }
    ((SimpleHeaderBackView) view.findViewById(R.id.header)).setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
      @Override
      public void onLeftIconClick() {
        // Both header icons close the host activity rather than popping a fragment.
        getActivity().finish();
      }

      @Override
      public void onRightIconClick() {
        getActivity().finish();
      }
    });
    billList = (ListView) view.findViewById(R.id.fragment_notification_detail_bill_list);
    // The adapter wraps dataList itself, so the later addAll followed by notifyDataSetChanged is
    // enough to refresh the rows.
    adapter = new BillPackageAdapter(getActivity(), R.layout.row_bill_package, dataList);
    billList.setAdapter(adapter);
    billList.setOnItemClickListener((parent, view1, position, id) -> {
      // position 0 is the header view
      if (position > 0) {
        // Shifts past the header. For example, tapping position 3 opens dataList.get(2), the third
        // package.
        Package data = dataList.get(position - 1);
        // Passes the package's id and alias; the other two arguments are fixed at an empty string
        // and 0.
        showDialogFragment(NewDetailOrderFragment.Companion.newInstance(data.id, data.alias, "", 0));
      }
    });
    setupHeader();
    fillData();
  }

  private void setupHeader() {
    LayoutInflater inflater = getLayoutInflater();
    // The refund layout is wrapped in RefundView, while the plain layout binds its views straight
    // into this fragment's fields.
    if (refundData == 1) {
      // Inflating with billList as parent but without attaching gives the header list layout
      // params; addHeaderView then attaches it.
      final ViewGroup headerRefundInfo = (ViewGroup) inflater.inflate(R.layout.header_detail_bill_info, billList, false);
      headerRefundView = new NotificationDetailBillFragment.RefundView(headerRefundInfo);
      billList.addHeaderView(headerRefundView.getViewHeader());
    } else {
      final ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header_detail_notification_bill_info, billList, false);
      txtAlias = header.findViewById(R.id.header_detail_notification_bill_info_txt_alias);
      txtAuditMoney = header.findViewById(R.id.header_detail_notification_bill_info_txt_audit_money);
      txtDeliverCost = header.findViewById(R.id.header_detail_notification_bill_info_txt_deliver_cost);
      txtShopPrePay = header.findViewById(R.id.header_detail_notification_bill_info_txt_shop_pre_pay);
      txtCoupon = header.findViewById(R.id.header_detail_notification_bill_info_txt_coupon);
      txtProtectFree = header.findViewById(R.id.header_detail_notification_bill_info_txt_protect_free);
      txtTransferFee = header.findViewById(R.id.header_detail_notification_bill_info_txt_transfer_fee);
      txtReturnFee = header.findViewById(R.id.header_detail_notification_bill_info_txt_return_fee);
      txtPickMoney = header.findViewById(R.id.header_detail_notification_bill_info_txt_pick_money);
      txtPackageTotal = header.findViewById(R.id.header_detail_notification_bill_info_txt_package_total);
      txtDelivered = header.findViewById(R.id.header_detail_notification_bill_info_txt_delivered);
      txtReturned = header.findViewById(R.id.header_detail_notification_bill_info_txt_returned);
      txtDontSuccess = header.findViewById(R.id.header_detail_notification_bill_info_txt_dont_success);
      txtBankUser = header.findViewById(R.id.header_detail_notification_bill_info_txt_bank_user);
      txtBankInfo = header.findViewById(R.id.header_detail_notification_bill_info_txt_bank_info);
      txtTransferTime = header.findViewById(R.id.header_detail_notification_bill_info_txt_transfer_time);
      username = header.findViewById(R.id.username);
      billList.addHeaderView(header);
    }
  }

  private void fillData() {
    // Progress is shown before the request, and every success and failure callback below hides it
    // again.
    showProgressDialog(true);
    if (refundData == 1) {
      // The refund request takes two empty strings, the number 1 and the bill id, in that order.
      getManageMoneyController().getBillDetailRefund("", "", 1, bill_id, new IFCallBackController<Bill>() {
        @Override
        public void onDataReturn(Bill data) {
          if (headerRefundView != null) {
            // Fills the refund header. Money fields go through Utils.formatMoney and get the
            // currency suffix appended.
            headerRefundView.txtRefundAlias.setText(data.code);
            headerRefundView.txtRefundMoney.setText(Utils.formatMoney(data.total_refund_money) + " đ");
            headerRefundView.txtInsuranceRefund.setText(Utils.formatMoney(data.total_insurance_fee) + " đ");
            headerRefundView.txtTransferFeeRefund.setText(Utils.formatMoney(data.transfer_fee) + " đ");
            headerRefundView.txtTransferFeeStore.setText(Utils.formatMoney(data.store_fee) + " đ");
            headerRefundView.txtCashBack.setText(Utils.formatMoney(data.total_cashback) + " đ");
            headerRefundView.txtPackageTotalRefund.setText("Số ĐH: " + data.total_pkg);
            headerRefundView.txtRefundUserName.setText(data.transferred_fullname);
            headerRefundView.txtRefundBankAccountNumber.setText(data.transferred_account);
            // Joins two timestamps, each formatted by GhtkTime.getSimpleTime, into one line.
            headerRefundView.txtRefundTransperTime.setText("Gửi đối soát: " + GhtkTime.getSimpleTime(data.created) + ". Chuyển khoản: " + GhtkTime.getSimpleTime(data.transferred_at));
          }
          // Clearing first means the list shows only this bill's packages.
          dataList.clear();
          dataList.addAll(data.packages);
          adapter.notifyDataSetChanged();
          showProgressDialog(false);
        }

        @Override
        public void onFailure(String msg) {
          showProgressDialog(false);
          // An empty message only dismisses progress; any other text is also shown in a dialog.
          if (!msg.equals("")) {
            showDialogMessage(msg);
          }
        }

        @Override
        public void onDataReturnList(final ArrayList<Bill> object) {
        }
      });
    } else {
      getManageMoneyController().getBillDetail("", "", bill_id, new IFCallBackController<Bill>() {
        @Override
        public void onDataReturn(Bill data) {
          // Writes to the plain header fields that setupHeader bound in its else branch.
          txtAlias.setText(data.code);
          txtAuditMoney.setText(Utils.formatMoney(data.audit_mon) + " đ");
          txtDeliverCost.setText(Utils.formatMoney(data.deliver_fee) + " đ");
          txtShopPrePay.setText(Utils.formatMoney(data.total_prepayment) + " đ");
          txtCoupon.setText(Utils.formatMoney(data.sale_off) + " đ");
          txtProtectFree.setText(Utils.formatMoney(data.insurance_fee) + " đ");
          txtTransferFee.setText(Utils.formatMoney(data.transfer_fee) + " đ");
          txtReturnFee.setText(Utils.formatMoney(data.return_fee) + " đ");
          txtPickMoney.setText(Utils.formatMoney(data.pick_mon) + " đ");
          txtPackageTotal.setText("Số ĐH: " + data.total_p);
          txtDelivered.setText("Đã giao: " + data.delivered);
          // Counts packages neither delivered nor returned. For example, total_p 10, delivered 6
          // and returned 1 shows 3.
          txtDontSuccess.setText("Chưa hoàn thành: " + (data.total_p - data.delivered - data.returned));
          txtReturned.setText("Đã trả: " + data.returned);
          // The account number goes to the bank field, and the account name goes to the username
          // view.
          txtBankUser.setText(data.account_number);
          username.setText(data.account);
          // Both timestamps are parsed with pattern yyyy-MM-dd HH:mm:ss and shown as HH:mm dd/MM,
          // so seconds and year are dropped.
          txtTransferTime.setText("Gửi đối soát " + DateTimeUtils.convertDateStringToDateString(data.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") +
              ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString(data.transfer_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
          // Appends this bill's packages to the shared list, then refreshes the adapter.
          dataList.addAll(data.packages);
          adapter.notifyDataSetChanged();
          showProgressDialog(false);
        }

        @Override
        public void onFailure(String msg) {
          showProgressDialog(false);
          // Dismisses progress first, then shows the failure message in a dialog.
          showDialogMessage(msg);
        }

        @Override
        public void onDataReturnList(final ArrayList<Bill> object) {
        }
      });
    }

  }

  /**
   * Holds the views of the refund header layout so the refund callback can fill them once the
   * request returns.
   */
  private class RefundView {
    private LinearLayout llHeaderBillDetail, llHeaderRefundBillDetail;
    private GhtkTextView txtRefundAlias;
    private GhtkTextView txtRefundMoney;
    private GhtkTextView txtInsuranceRefund;
    private GhtkTextView txtTransferFeeRefund;
    private GhtkTextView txtTransferFeeStore;
    private GhtkTextView txtCashBack;
    private GhtkTextView txtPackageTotalRefund;
    private GhtkTextView txtRefundUserName;
    private GhtkTextView txtRefundBankAccountNumber;
    private GhtkTextView txtRefundTransperTime;
    private ViewGroup header;

    /**
     * Looks up every field in the inflated refund layout, then sets which sections are visible.
     */
    public RefundView(ViewGroup headerRefundInfo) {
      llHeaderBillDetail = headerRefundInfo.findViewById(R.id.header_detail_bill_info_ll_bill_info);
      llHeaderRefundBillDetail = headerRefundInfo.findViewById(R.id.header_detail_bill_info_ll_bill_refund_info);
      txtRefundAlias = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_alias);
      txtRefundMoney = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_money);
      txtInsuranceRefund = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_insurance_refund);
      txtTransferFeeRefund = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_transfer_fee);
      txtTransferFeeStore = headerRefundInfo.findViewById(R.id.header_detail_notification_bill_info_txt_store_fee);
      txtCashBack = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_cashback);
      txtPackageTotalRefund = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_package_total);
      txtRefundUserName = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_username);
      txtRefundBankAccountNumber = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_bank_user);
      txtRefundTransperTime = headerRefundInfo.findViewById(R.id.header_detail_bill_info_txt_refund_transfer_time);

      // The plain bill section of this layout is always hidden. The refund section is hidden for a
      // marketplace shop type as read from SharedPref, and shown otherwise.
      llHeaderBillDetail.setVisibility(View.GONE);
      if (SharedPref.isTypeMarketPlaceShop()) {
        llHeaderRefundBillDetail.setVisibility(View.GONE);
      } else {
        llHeaderRefundBillDetail.setVisibility(View.VISIBLE);
      }
      // Keeps the root so getViewHeader can hand it to addHeaderView.
      header = headerRefundInfo;
    }

    public ViewGroup getViewHeader() {
      return this.header;
    }
  }

}
