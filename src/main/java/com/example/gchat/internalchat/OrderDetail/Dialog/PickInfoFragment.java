/*
 * Shows one Order's details in a fragment with pick, deliver, return and check sections, each with
 * a collapsible panel that holds a list of package logs. setOrder stores the order and
 * onCreateView binds the views, and initView does nothing until both are in place, so an order set
 * after the view exists needs a notifyData call. initView fills in any missing stations from
 * User.getStationById, then initInfo fills the header, products, notes and log lists, and initView
 * goes on to fill the per-party rows and the COD rating chip. Logs are put into stages by action
 * name, or else by comparing their created string with the order's took_at, done_at and
 * audited_at. Taps on a header or a log list toggle that section's panel.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.Utils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.EcomModels.PackageLog;
import gchat.ghtk.gservice.EcomModels.Product;
import gchat.ghtk.gservice.EcomModels.Review;
import gchat.ghtk.gservice.EcomModels.Station;
import gchat.ghtk.gservice.EcomModels.User;
import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The fragment passes itself as the click listener to each of the four NotePackageLogsAdapter
 * instances it creates.
 */
public class PickInfoFragment extends Fragment implements NotePackageLogsAdapter.OnClickPackageLogListener {
    @BindView(5908)
    LinearLayout mDetailInfoCustomner;
    @BindView(5426)
    ImageView mIcMorePickIv;
    @BindView(5424)
    ImageView mIcMoreCheckIv;
    @BindView(5425)
    ImageView mIcMoreDeliverIv;
    @BindView(5427)
    ImageView mIcMoreReturnIv;

    @BindView(4647)
    RecyclerView mDeliverLogRv;
    @BindView(6211)
    RecyclerView mPickLogRv;
    @BindView(6379)
    RecyclerView mReturnLogRv;
    @BindView(4472)
    RecyclerView mCheckLogRv;

    @BindView(4912)
    View mExtendsInfoPickView;
    @BindView(4911)
    View mExtendsInfoDeliverView;
    @BindView(4910)
    View mExtendInfoCheckView;
    @BindView(4913)
    View mExtendsInfoReturnView;
    @BindView(6906)
    View mNodataCheckTv;

    /**
     * Each section opens or closes from either its header or its own log list. A panel that is
     * GONE counts as collapsed, so one tap expands it with Utils.expand (argument 100) and sets
     * the ic_down arrow, and the next tap collapses it and sets ic_right. An id that matches no
     * branch changes nothing.
     */
    @OnClick({5403, 5386, 5404, 5385, 6211, 4647, 6379, 4472, 5908, 6890})

    public void expandCollase(View view) {
        int id = view.getId();
        if (id == R.id.header_pick_view || id == R.id.pick_log_rv) {
            if (mExtendsInfoPickView.getVisibility() == View.GONE) {
                Utils.expand(mExtendsInfoPickView, 100);
                mIcMorePickIv.setImageResource(R.drawable.ic_down);

            } else {
                Utils.collapse(mExtendsInfoPickView);
                mIcMorePickIv.setImageResource(R.drawable.ic_right);
            }
        } else if (id == R.id.header_deliver_view || id == R.id.deliver_log_rv) {
            if (mExtendsInfoDeliverView.getVisibility() == View.GONE) {
                Utils.expand(mExtendsInfoDeliverView, 100);
                mIcMoreDeliverIv.setImageResource(R.drawable.ic_down);

            } else {
                Utils.collapse(mExtendsInfoDeliverView);
                mIcMoreDeliverIv.setImageResource(R.drawable.ic_right);
            }
        } else if (id == R.id.header_return_view || id == R.id.return_log_rv) {
            if (mExtendsInfoReturnView.getVisibility() == View.GONE) {
                Utils.expand(mExtendsInfoReturnView, 100);
                mIcMoreReturnIv.setImageResource(R.drawable.ic_down);

            } else {
                Utils.collapse(mExtendsInfoReturnView);
                mIcMoreReturnIv.setImageResource(R.drawable.ic_right);
            }
        } else if (id == R.id.header_check_view || id == R.id.check_log_rv) {
            if (mExtendInfoCheckView.getVisibility() == View.GONE) {
                Utils.expand(mExtendInfoCheckView, 100);
                mIcMoreCheckIv.setImageResource(R.drawable.ic_down);

            } else {
                Utils.collapse(mExtendInfoCheckView);
                mIcMoreCheckIv.setImageResource(R.drawable.ic_right);
            }
        }
    }

    /**
     * Null until setOrder is called, and initView returns at once while it is null. initView also
     * writes resolved stations back into this object, so the caller's Order is changed.
     */
    private Order mOrder;

    @BindView(6895)
    TextView mDeliverStationTv;
    @BindView(6627)
    TextView mShopNameTv;
    @BindView(5926)
    View mWarningView;
    @BindView(6926)
    TextView mTitleTv;
    @BindView(5477)
    ImageView mCheckedIv;
    @BindView(4618)
    TextView mCurrentStationTv;
    @BindView(6928)
    TextView mWarningStatusTv;
    @BindView(7370)
    TextView mWarning50Tv;
    @BindView(6920)
    TextView mSrcStationTv;
    @BindView(6912)
    TextView mProductsTv;
    @BindView(6293)
    TextView mProtectFeeTv;
    @BindView(6378)
    TextView mReturnFeeTv;
    @BindView(6212)
    TextView mPickMoneyTv;
    @BindView(6904)
    TextView mNameTv;
    @BindView(6909)
    TextView mPhoneNumberTv;
    @BindView(6880)
    TextView mAddressTv;
    @BindView(6889)
    TextView mPickDateTv;
    @BindView(6881)
    TextView mCodNameTv;
    @BindView(6896)
    TextView mDescriptionTv;
    @BindView(6907)
    TextView mNoteTv;
    @BindView(6911)
    TextView mPrivateNoteTv;
    @BindView(6913)
    TextView mReturnAddressTv;
    @BindView(6914)
    TextView mReturnCodNameTv;
    @BindView(6917)
    TextView mReturnStationTv;
    @BindView(7004)
    ImageView mTransportIv;
    @BindView(6623)
    TextView mShipFeeAndPrePaidTv;
    @BindView(6883)
    TextView mCartInfoTv;
    @BindView(5690)
    TextView mKeepStationTv;
    @BindView(4648)
    TextView mDeliverTitleTv;
    @BindView(6217)
    TextView mPickTitleTv;
    @BindView(6380)
    TextView mReturnTitleTv;
    @BindView(6383)
    TextView mReviewCodTv;

    /**
     * Created again on every initInfo run that has package logs. The check adapter is created only
     * when that stage has at least one log.
     */
    NotePackageLogsAdapter mPickLogsAdapter;
    NotePackageLogsAdapter mDeliverLogsAdapter;
    NotePackageLogsAdapter mReturnLogsAdapter;
    NotePackageLogsAdapter mCheckLogAdapter;

    @BindView(4629)
    TextView mCustomerIdTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.internal_fragment_pick_info, container, false);
        // Binding must come before initView, because initView reads mShopNameTv being non-null as
        // the sign that the views are bound.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Covers both orders of setup: setOrder before the view exists, where onCreateView fills
        // it, or the view before the order, where notifyData fills it.
        if (mOrder == null || mShopNameTv == null)
            return;


        // An id of 0 counts as unresolved. An empty station_id maps to 0, and any other text goes
        // through Integer.valueOf, which throws NumberFormatException if it is not numeric. The
        // station found can be null, so later readers check for null before using the name.
        if (mOrder.srcStation == null || mOrder.srcStation.id == 0) {
            mOrder.srcStation = new Station();
            mOrder.srcStation = User.getStationById(mOrder.station_id.equals("") ? 0 : Integer.valueOf(mOrder.station_id));
        }


        if (mOrder.dstStation == null || mOrder.dstStation.id == 0) {
            mOrder.dstStation = new Station();
            // The destination station comes from transfer_station_id, parsed the same way as the
            // source station.
            mOrder.dstStation = User.getStationById(mOrder.transfer_station_id.equals("") ? 0 : Integer.valueOf(mOrder.transfer_station_id));

        }


        if (mOrder.currentStation == null || mOrder.currentStation.id == 0) {
            mOrder.currentStation = new Station();
            // cur_station_id is passed as it is, with no string parsing.
            mOrder.currentStation = User.getStationById(mOrder.cur_station_id);
        }
        // Must run after the stations above are resolved, since initInfo reads currentStation and
        // srcStation.
        initInfo();

        if (StringUtils.isEmpty(mOrder.getClientId())) {
            mCustomerIdTv.setText("Mã KH ĐH: " + "...");
        } else {
            mCustomerIdTv.setText("Mã KH ĐH: " + mOrder.getClientId());
        }
        // %,d groups digits with the locale's separator, and the replace turns commas into dots.
        // For example, 1234567 becomes "1,234,567" and then "1.234.567" where the locale groups
        // with commas; other separators are left as they are.
        mPickMoneyTv.setText(String.format("Thu tiền hộ: %,d đ", mOrder.getPickMoney()).replace(",", "."));
        mReturnFeeTv.setText(String.format("Phí trả: %,d đ", mOrder.return_fee).replace(",", "."));
        // When part of the fee was paid in advance, the ship row shows both amounts and the
        // warning view is shown; otherwise only the ship fee is shown and the warning is hidden.
        if (mOrder.getPrePaidAmount() > 0) {
            mShipFeeAndPrePaidTv.setText(String.format("Phí ship: %,d đ (Thu trước: %,d đ)", mOrder.getShipMoney(), mOrder.getPrePaidAmount()).replace(",", "."));
            mWarning50Tv.setVisibility(View.VISIBLE);
        } else {
            mShipFeeAndPrePaidTv.setText(String.format("Phí ship: %,d đ", mOrder.getShipMoney()).replace(",", "."));
            mWarning50Tv.setVisibility(View.GONE);
        }
        mProtectFeeTv.setText(String.format("Đóng bảo hiểm: %,d đ (Phí BH: %,d đ)", mOrder.getValue(), mOrder.getInsurance()).replace(",", "."));

        mNameTv.setText(mOrder.getPickFullName());
        mPhoneNumberTv.setText(mOrder.getSecurityPickTel());
        // Whether the row shows depends on the last address being non-empty, but the text shown is
        // the security pick address. An empty result hides the row.
        String address = "";
        if (!StringUtils.isEmpty(mOrder.getPickLastAddress())) {
            address = address + mOrder.getSecurityPickAddress();
        }
        if (address.isEmpty()) {
            mAddressTv.setVisibility(View.GONE);
        } else {
            mAddressTv.setVisibility(View.VISIBLE);
            mAddressTv.setText(address);
        }
        // The pick date row is always visible. An empty date, or one that
        // DateTimeUtils.parseCalendar cannot read, shows the "..." placeholder instead of a D/M/Y
        // date.
        if (StringUtils.isEmpty(mOrder.date_to_delay_pick)) {
            mPickDateTv.setVisibility(View.VISIBLE);
            mPickDateTv.setText("Ngày hẹn lấy : " + "...");
        } else {
            mPickDateTv.setVisibility(View.VISIBLE);
            Calendar calendar = DateTimeUtils.parseCalendar(mOrder.date_to_delay_pick);
            if (calendar != null) {
                mPickDateTv.setVisibility(View.VISIBLE);
                mPickDateTv.setText("Ngày hẹn lấy : " + DateTimeUtils.formatDMY(calendar));
            } else {
                mPickDateTv.setVisibility(View.VISIBLE);
                mPickDateTv.setText("Ngày hẹn lấy : " + "...");
            }
        }
        // Only the code name is checked, and the row reads "alias - name". The row stays visible
        // with "..." when no name is present.
        if (!StringUtils.isEmpty(mOrder.getmPickCodeName())) {
            mCodNameTv.setVisibility(View.VISIBLE);
            mCodNameTv.setText("COD: " + mOrder.getmPickCodeAlias() + " - " + mOrder.getmPickCodeName());
        } else {
            mCodNameTv.setVisibility(View.VISIBLE);
            mCodNameTv.setText("COD: " + "...");
        }

        if (mOrder.srcStation != null && !StringUtils.isEmpty(mOrder.srcStation.name)) {
            mSrcStationTv.setText("Kho nguồn: " + mOrder.srcStation.name);
        } else {
            mSrcStationTv.setText("Kho nguồn: " + "...");
        }

        // The delivery phone row is hidden only when both the customer name and the phone are
        // empty. Otherwise the name goes to its own view and the phone is shown underlined.
        if (StringUtils.isEmpty(mOrder.getCustomerFullName()) && StringUtils.isEmpty(mOrder.getCustomerTel())) {

            mDeliverPhoneNumberTv.setVisibility(View.GONE);
        } else {
            mDeliverPhoneNumberTv.setVisibility(View.VISIBLE);
            mNameDeliverTv.setText(mOrder.getCustomerFullName());

            String customerTel = mOrder.getSecurityCustomerTelV2();

            // The text without its " >>" suffix is passed as the part to style. customerTel must not be
            // null, because replace is called on it.
            Spannable spannable = Utils.underlineString(customerTel, customerTel.replace(" >>", ""), new SpannableString(customerTel), Color.parseColor("#000000"));
            mDeliverPhoneNumberTv.setText(spannable);
        }

        // The first address is never shown; its presence only adds a tap prompt, and the last
        // address follows after ", ". With both present the text is the prompt, then ", " and the
        // last address; with only the last one it starts with ", ".
        String address1 = "";
        if (!StringUtils.isEmpty(mOrder.getCustomerFirstAddress())) {
            address1 = address1 + "Bấm xem địa chỉ " + ">>";
        }
        if (!StringUtils.isEmpty(mOrder.getCustomerLastAddress())) {
            address1 = address1 + ", " + mOrder.getCustomerLastAddress();
        }
        if (address1.isEmpty()) {
            mDeliverAddressTv.setVisibility(View.GONE);
        } else {
            mDeliverAddressTv.setVisibility(View.VISIBLE);
            // Only the prompt part is underlined, so the address after it keeps its plain style.
            if (address1.contains("Bấm xem địa chỉ")) {
                Spannable spannable = Utils.underlineString(address1, "Bấm xem địa chỉ", new SpannableString(address1), Color.parseColor("#000000"));
                mDeliverAddressTv.setText(spannable);
            } else {
                mDeliverAddressTv.setText(address1);
            }
        }

        // Same date handling as the pick row: always visible, with "..." when the date is empty or
        // cannot be parsed.
        if (StringUtils.isEmpty(mOrder.date_to_delay_deliver)) {
            mDeliverDateTv.setVisibility(View.VISIBLE);
            mDeliverDateTv.setText("Ngày hẹn giao : " + "...");
        } else {
            Calendar calendar = DateTimeUtils.parseCalendar(mOrder.date_to_delay_deliver);
            if (calendar != null) {
                mDeliverDateTv.setVisibility(View.VISIBLE);
                mDeliverDateTv.setText("Ngày hẹn giao : " + DateTimeUtils.formatDMY(calendar));
            } else {
                mDeliverDateTv.setVisibility(View.VISIBLE);
                mDeliverDateTv.setText("Ngày hẹn giao : " + "...");
            }
        }
        if (!StringUtils.isEmpty(mOrder.getmDeliveryCodeName())) {
            mDeliverCodNameTv.setVisibility(View.VISIBLE);
            mDeliverCodNameTv.setText("COD: " + mOrder.getmDeliverCodeAlias() + " - " + mOrder.getmDeliveryCodeName());
        } else {
            mDeliverCodNameTv.setVisibility(View.VISIBLE);
            mDeliverCodNameTv.setText("COD: " + "...");
        }
        // The destination station row is always visible and falls back to "..." when no station or
        // name was resolved.
        if (mOrder.dstStation != null && !StringUtils.isEmpty(mOrder.dstStation.name)) {
            mDeliverStationTv.setText("Kho đích: " + mOrder.dstStation.name);
            mDeliverStationTv.setVisibility(View.VISIBLE);
        } else {
            mDeliverStationTv.setText("Kho đích: " + "...");
            mDeliverStationTv.setVisibility(View.VISIBLE);
        }
        // The return section reuses the pick contact's name, phone and address, since the goods go
        // back to the sender.
        mNameReturnTv.setText(mOrder.getPickFullName());
        mReturnPhoneNumberTv.setText(mOrder.getSecurityPickTel());
        String address2 = "";

        if (!StringUtils.isEmpty(mOrder.getPickLastAddress())) {
            address2 = address2 + mOrder.getSecurityPickAddress();
        }

        if (address.isEmpty()) {
            mReturnAddressTv.setVisibility(View.GONE);
        } else {
            mReturnAddressTv.setVisibility(View.VISIBLE);
            mReturnAddressTv.setText(address2);
        }
        // Same COD row pattern as pick and deliver. Only the return code name decides between
        // "alias - name" and the placeholder.
        if (!StringUtils.isEmpty(mOrder.getmReturnCodeName())) {
            mReturnCodNameTv.setVisibility(View.VISIBLE);
            mReturnCodNameTv.setText("COD: " + mOrder.getmReturnCodeAlias() + " - " + mOrder.getmReturnCodeName());
        } else {
            mReturnCodNameTv.setVisibility(View.VISIBLE);
            mReturnCodNameTv.setText("COD : " + "...");
        }
        // Each section title gets its cart alias, or "..." when it is empty. The return title uses
        // the pick cart alias.
        mPickTitleTv.setText("Lấy hàng / ".concat(StringUtils.isEmpty(mOrder.pick_cart_alias) ? "..." : mOrder.pick_cart_alias));
        mDeliverTitleTv.setText("Giao hàng / ".concat(StringUtils.isEmpty(mOrder.deliver_cart_alias) ? "..." : mOrder.deliver_cart_alias));

        mReturnTitleTv.setText("Trả hàng / ".concat(!StringUtils.isEmpty(mOrder.pick_cart_alias) ? mOrder.pick_cart_alias : "..."));

        // Every initView run collapses all four panels, so notifyData also closes any section the
        // user had opened.
        mExtendsInfoPickView.setVisibility(View.GONE);
        mExtendsInfoDeliverView.setVisibility(View.GONE);
        mExtendsInfoReturnView.setVisibility(View.GONE);
        mExtendInfoCheckView.setVisibility(View.GONE);
        // The private review is passed in, and checkRate reads review.rate at once, so
        // reviewPrivate must not be null.
        checkRate(mReviewCodTv,mOrder.reviewPrivate);
    }
    /**
     * Fills the header, products, notes, cart line, storage countdown, log lists and transport
     * icon from mOrder. It expects initView to have resolved the stations already.
     */
    private void initInfo() {
        if (mOrder.shop != null) {
            String code = mOrder.shop.code;
            // A shop code, when present, is shown before the name as "code - name". With no shop
            // the row is hidden.
            mShopNameTv.setText((!StringUtils.isEmpty(code) ? code + " - " : "") + mOrder.shop.name);
            mShopNameTv.setVisibility(View.VISIBLE);
        } else {
            mShopNameTv.setVisibility(View.GONE);
        }
        mWarningView.setVisibility(View.GONE);

        String title = mOrder.getAlias();
        mTitleTv.setText(title);
        mTitleTv.setVisibility(View.GONE);
        mCheckedIv.setVisibility(View.GONE);

        if (mOrder.currentStation != null && !StringUtils.isEmpty(mOrder.currentStation.name)) {
            mCurrentStationTv.setVisibility(View.VISIBLE);
            mCurrentStationTv.setText("Kho hiện tại: " + mOrder.currentStation.name);
        } else {
            mCurrentStationTv.setVisibility(View.GONE);
        }
        mCurrentStationTv.setVisibility(View.GONE);

        // The status row appears only when the order gives a non-empty status string.
        String packageStatusString = mOrder.getPackageStatusString();
        if (StringUtils.isEmpty(packageStatusString)) {
            mWarningStatusTv.setVisibility(View.GONE);

        } else {
            mWarningStatusTv.setVisibility(View.VISIBLE);
            mWarningStatusTv.setText("Trạng thái : " + packageStatusString);
        }
        // getProducts must not return null. One product gives a single unnumbered line. Two or
        // more are numbered, one per line, with no trailing break. An empty list leaves the
        // builder empty and hides the row.
        List<Product> products = mOrder.getProducts();
        StringBuilder builder = new StringBuilder();
        if (products.size() == 1) {
            Product product = products.get(0);
            builder = new StringBuilder("Sản phẩm : ");
            builder.append(product.getName());
        } else {
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                builder.append("Sản phẩm ");
                builder.append((i + 1));
                builder.append(" : ");
                builder.append(product.getName());
                // no line break after the last product
                if (i + 1 < products.size()) {
                    builder.append("\n");
                }
            }
        }
        if (StringUtils.isEmpty(builder.toString())) {
            mProductsTv.setVisibility(View.GONE);
        } else {
            mProductsTv.setVisibility(View.VISIBLE);
            mProductsTv.setText(builder.toString());
        }

        if (StringUtils.isEmpty(mOrder.getNote())) {
            mNoteTv.setText("Ghi chú: " + "...");
        } else {
            mNoteTv.setText("Ghi chú: " + mOrder.getNote());
        }
        if (StringUtils.isEmpty(mOrder.getNotePrivate())) {
            mPrivateNoteTv.setText("Ghi chú nội bộ: " + "...");
        } else {
            // The private note is read as HTML through Html.fromHtml, while the public note is set
            // as plain text.
            mPrivateNoteTv.setText(Html.fromHtml("Ghi chú nội bộ: " + mOrder.getNotePrivate()));
        }

        mCartInfoTv.setText(mOrder.getShortCartSpannableV4());
        // The storage countdown appears only when returnStatusNew is set, done_at can be parsed
        // and rt_delay is non-zero. Remaining days are rt_delay minus the days since done_at,
        // floored at 0. For example, rt_delay 7 with done_at 3 days ago shows 4 days left, and 10
        // days ago shows 0.
        if (StringUtils.isEmpty(mOrder.returnStatusNew)) {
            mKeepStationTv.setVisibility(View.GONE);
        } else {
            Calendar calendar = DateTimeUtils.parseCalendar(mOrder.done_at);
            if (calendar != null && mOrder.rt_delay != 0) {
                int dayCount = (int) DateTimeUtils.daysBetween(calendar, Calendar.getInstance());
                int result = mOrder.rt_delay - dayCount;
                mKeepStationTv.setVisibility(View.VISIBLE);
                mKeepStationTv.setText(String.format("Lưu kho: %d ngày (Còn lại: %d ngày)", mOrder.rt_delay, (result > 0) ? result : 0));
            } else {
                mKeepStationTv.setVisibility(View.GONE);
            }
        }

        // Logs are read from a copy of the order's list, and the four stage lists are built from
        // it. With no logs, the lists and the return station row are left as they were.
        if (mOrder.packageLogs != null) {
            List<PackageLog> packageLogs = new ArrayList<>(mOrder.packageLogs);
            List<PackageLog> pickLogs, deliverLogs, checkLogs, returnLogs;
            pickLogs = new ArrayList<>();
            deliverLogs = new ArrayList<>();
            returnLogs = new ArrayList<>();
            checkLogs = new ArrayList<>();
            String took_at = mOrder.took_at;
            String done_at = mOrder.done_at;
            String checked_at = mOrder.audited_at;
            String returned_at = mOrder.returned_at;
            // Actions named here go straight to a stage. Any other log is placed by time: at or
            // before took_at goes to pick, then up to done_at to deliver, then up to audited_at to
            // check, and anything later to return. An empty boundary sends all remaining logs to
            // that stage, so return gets logs only when all three times are set.
            for (PackageLog packageLog : packageLogs) {
                if ("updatePickedByCod".equalsIgnoreCase(packageLog.action) || "confirmTmpPickedPackageStatus".equalsIgnoreCase(packageLog.action)) {
                    pickLogs.add(packageLog);
                } else if ("RefundBill".equalsIgnoreCase(packageLog.action) || "serviceUpdateStatus".equalsIgnoreCase(packageLog.action)) {
                    deliverLogs.add(packageLog);
                } else if ("auditPackage".equalsIgnoreCase(packageLog.action) || "sentAuditEmail".equalsIgnoreCase(packageLog.action)) {
                    checkLogs.add(packageLog);
                } else {
                    if (StringUtils.isEmpty(took_at)) {
                        pickLogs.add(packageLog);
                    } else {
                        // These are plain string comparisons, so they match time order only while
                        // created and the boundaries use the same fixed-width format. created must
                        // not be null.
                        if (packageLog.created.compareTo(took_at) <= 0) {
                            pickLogs.add(packageLog);
                        } else {
                            if (StringUtils.isEmpty(done_at)) {
                                deliverLogs.add(packageLog);
                            } else {
                                if (packageLog.created.compareTo(done_at) <= 0) {
                                    deliverLogs.add(packageLog);
                                } else {
                                    if (StringUtils.isEmpty(checked_at)) {
                                        checkLogs.add(packageLog);
                                    } else {
                                        if (packageLog.created.compareTo(checked_at) <= 0) {
                                            checkLogs.add(packageLog);
                                        } else {
                                            returnLogs.add(packageLog);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Each stage is sorted ascending by the created string, using the same string ordering
            // the time split relies on.
            Comparator<PackageLog> comparator = new Comparator<PackageLog>() {
                @Override
                public int compare(PackageLog o1, PackageLog o2) {
                    return o1.created.compareTo(o2.created);
                }

            };

            Collections.sort(pickLogs, comparator);
            Collections.sort(deliverLogs, comparator);
            Collections.sort(checkLogs, comparator);
            Collections.sort(returnLogs, comparator);
            /*
             * setup Pick Log Recycler View
             * */

            RecyclerUtils.setupVerticalRecyclerView(getActivity(), mPickLogRv);
            // setOnClickPackageLogListener returns the adapter, so it can be chained. Turning off
            // nested scrolling lets the outer scroll container do the scrolling for these lists.
            mPickLogsAdapter = new NotePackageLogsAdapter(pickLogs).setOnClickPackageLogListener(this);
            mPickLogRv.setAdapter(mPickLogsAdapter);
            mPickLogRv.setNestedScrollingEnabled(false);
            /*
             * setup Deliver Log Recycler View
             * */
            RecyclerUtils.setupVerticalRecyclerView(getActivity(), mDeliverLogRv);
            mDeliverLogsAdapter = new NotePackageLogsAdapter(deliverLogs).setOnClickPackageLogListener(this);
            mDeliverLogRv.setAdapter(mDeliverLogsAdapter);
            mDeliverLogRv.setNestedScrollingEnabled(false);
            /*
             * setup Return Log Recycler View
             * */
            RecyclerUtils.setupVerticalRecyclerView(getActivity(), mReturnLogRv);
            mReturnLogsAdapter = new NotePackageLogsAdapter(returnLogs).setOnClickPackageLogListener(this);

            mReturnLogRv.setAdapter(mReturnLogsAdapter);
            mReturnLogRv.setNestedScrollingEnabled(false);
            // The check list is shown only when it has entries; otherwise the no-data view takes
            // its place.
            if (checkLogs.isEmpty()) {
                mNodataCheckTv.setVisibility(View.VISIBLE);
                mCheckLogRv.setVisibility(View.GONE);
            } else {
                RecyclerUtils.setupVerticalRecyclerView(getActivity(), mCheckLogRv);
                mCheckLogAdapter = new NotePackageLogsAdapter(checkLogs).setOnClickPackageLogListener(this);
                mCheckLogRv.setAdapter(mCheckLogAdapter);
                mCheckLogRv.setNestedScrollingEnabled(false);
                mNodataCheckTv.setVisibility(View.GONE);
                mCheckLogRv.setVisibility(View.VISIBLE);
            }
            // The return station is the order's source station, with "..." when it is missing.
            if (mOrder.srcStation != null && !StringUtils.isEmpty(mOrder.srcStation.name)) {
                mReturnStationTv.setText("Kho trả: " + mOrder.srcStation.name);
            } else {
                mReturnStationTv.setText("Kho trả: " + "...");
            }
        }

        // The icon is hidden when transport is empty. "fly" in any letter case gives the flight
        // icon, and every other value gives the truck icon.
        if (StringUtils.isEmpty(mOrder.transport)) {
            mTransportIv.setVisibility(View.GONE);
        } else if ("fly".equalsIgnoreCase(mOrder.transport)) {
            mTransportIv.setImageResource(R.drawable.flight);
            mTransportIv.setVisibility(View.VISIBLE);

        } else {
            mTransportIv.setImageResource(R.drawable.ic_truck);
            mTransportIv.setVisibility(View.VISIBLE);
        }
    }


    @BindView(6893)
    TextView mNameDeliverTv;
    @BindView(6894)
    TextView mDeliverPhoneNumberTv;
    @BindView(6890)
    TextView mDeliverAddressTv;
    @BindView(6892)
    TextView mDeliverDateTv;
    @BindView(6891)
    TextView mDeliverCodNameTv;

    @BindView(6915)
    TextView mNameReturnTv;
    @BindView(6916)
    TextView mReturnPhoneNumberTv;


    /**
     * Returns this so calls can be chained. It does not refresh the views, so call notifyData when
     * the view already exists.
     */
    public PickInfoFragment setOrder(Order mOrder) {
        this.mOrder = mOrder;
        return this;
    }

    @Override
    public void onClickViewImage(PackageLog packageLog) {

        List<Order> orders = new ArrayList<>();
        orders.add(mOrder);
    }

    @Override
    public void onClickUserId(String uuid) {
    }

    /**
     * Runs initView again. Stations are looked up only where still missing, log adapters are
     * rebuilt and all panels collapse.
     */
    public void notifyData() {
        initView();
    }

    /**
     * Builds one line from three spans: a bold-italic label, a colored chip with the rating text,
     * and the causes in parentheses. Colors are taken from resources through the application
     * context.
     */
    private void checkRate(TextView view ,Review review) {
        SpannableString spannableString = new SpannableString("Chấm điểm COD : ");
        Utils.boldAndItalicOfString("Chấm điểm COD : ", "Chấm điểm COD : ", spannableString, Color.BLACK);
        String hard = " Tiêu cực ";
        String medium = " Chưa đánh giá ";
        String happy = " Tích cực ";
        String codName = medium;

        int mLabelColor = R.color.lightGray;
        int mTextColor = R.color.black;
        // Rate 5 gives the happy text in white on green, and rate 1 gives the hard text in white
        // on orange. Any other rate, including 0, keeps the medium text in black on light gray.
        switch (review.rate) {
            case 5:
                mLabelColor = R.color.midGreen;
                mTextColor = R.color.white;
                codName = happy;
                break;
            case 1:
                mLabelColor = R.color.orange;
                mTextColor = R.color.white;
                codName = hard;
                break;
        }
        SpannableString spannableString1 = new SpannableString(codName);

        Utils.backgroundColorOfString(codName,codName,spannableString1, ContextCompat.getColor(GchatApplicationContext.getInstance().getApplicationContext(), mLabelColor));
        Utils.changeColorOfStringWithoutBold(codName,codName,spannableString1, ContextCompat.getColor(GchatApplicationContext.getInstance().getApplicationContext(), mTextColor));
        String causes = review.getCausesString();
        if (!StringUtils.isEmpty(causes)) {
            // Non-empty causes get a leading space and parentheses, so causes text X becomes "
            // (X)". Empty causes add nothing visible.
            causes=" ("+causes+")";
        }
        SpannableString spannableString2 = new SpannableString(causes);
        Utils.changeColorOfStringWithoutBold(causes,causes,spannableString2, Color.BLACK);
        // TextUtils.concat keeps each part's spans, so the bold label, the colored chip and the
        // causes keep their own styles in one TextView.
        view.setText(TextUtils.concat(spannableString,spannableString1,spannableString2));
    }
}
