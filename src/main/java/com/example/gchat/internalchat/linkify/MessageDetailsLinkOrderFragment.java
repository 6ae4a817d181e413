/*
 * Displays one order's details in a dialog once the presenter has loaded them: updateTitle sets
 * the heading, updateUI fills the text views and five history lists, and UpdateUIFail reveals the
 * notice. The customer line is a Spannable whose tappable pieces change flags on the same OrderDTO
 * and then rebuild the line through getSpannable. The DTO therefore holds the display state
 * between taps. Each history list gets its own AdapterItemUpdate.
 */
package com.example.gchat.internalchat.linkify;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.linkify.model.OrderDTO;
import com.example.gchat.internalchat.linkify.model.OrderDetailDTO;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.NumberUtils;

import gchat.ghtk.gservice.utils.Utils;

public class MessageDetailsLinkOrderFragment extends ViewDialogFragment<MessageDetailsLinkOrderContract.Presenter>
        implements MessageDetailsLinkOrderContract.View {

    /**
     * Creates the fragment with no arguments; the order data reaches it only through the presenter
     * calling updateTitle and updateUI.
     */
    public static MessageDetailsLinkOrderFragment getInstance() {

        MessageDetailsLinkOrderFragment fragment = new MessageDetailsLinkOrderFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_message_details_link_order;
    }

    /**
     * Closing is routed to the presenter's back(); the fragment does not dismiss itself here.
     */
    @OnClick(R.id.fragment_dialog_package_tracking_detail_btn_close)
    public void cancelDialog() {
        mPresenter.back();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @BindView(R.id.fragment_dialog_package_tracking_detail_txt_customer_info)
    GhtkTextView customer;

    @BindView(R.id.fragment_dialog_package_tracking_detail_txt_package_info)
    GhtkTextView detailOrder;
    @BindView(R.id.listPackageLogTracking)
    RecyclerView rc;
    @BindView(R.id.listPackageCreateTracking)
    RecyclerView rcCreate;
    @BindView(R.id.listDeliverLogTracking)
    RecyclerView rcDeliver;
    @BindView(R.id.listAuLogTracking)
    RecyclerView rcAudit;
    @BindView(R.id.listReturnLogTracking)
    RecyclerView rcReturn;

    @BindView(R.id.fragment_dialog_package_tracking_detail_txt_title)
    GhtkTextView title;

    @BindView(R.id.txt_notification)
    GhtkTextView notifi;

    @BindView(R.id.ll_content)
    LinearLayout linearLayout;

    /**
     * Reassigned once per list in updateUI, so after it runs it points at the return-list adapter;
     * the other four adapters are held only by their RecyclerViews.
     */
    private AdapterItemUpdate adapter;

    NumberUtils numberUtils = new NumberUtils();

    /**
     * Swaps the failure notice for the content block, then fills it; every value is read from
     * orderDetailDTO.getOrderDTO().
     */
    @Override
    public void updateUI(OrderDetailDTO orderDetailDTO) {
        notifi.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // LinkMovementMethod is what lets the ClickableSpans built by getSpannable receive taps;
        // without it the phone and address would render but not respond.
        customer.setMovementMethod(LinkMovementMethod.getInstance());
        customer.setText(getSpannable(orderDetailDTO.getOrderDTO()));
        // Builds one multi-line block with Vietnamese labels. Money fields are formatted by
        // NumberUtils.formatPriceNumber and suffixed with "đ", and weight gets "kg". The freeship
        // flag prints the shop-pays text only when it equals the string "1"; any other value
        // prints the customer-pays text. Expected pick and delivery dates follow their shift and
        // are rewritten from yyyy-MM-dd to dd-MM-yyyy. The product names end the block without a
        // label.
        detailOrder.setText("Lấy hàng: " + orderDetailDTO.getOrderDTO().getPickFullname() + "\n"
                + "Cân nặng: " + orderDetailDTO.getOrderDTO().getWeight() + "kg" + "\n"
                + "Phí ship: " + NumberUtils.formatPriceNumber(orderDetailDTO.getOrderDTO().getShipMoney()) + "đ" + "\n"
                + "Trả ship: " + ((orderDetailDTO.getOrderDTO().getIs_freeship()).equals("1") ? "shop trả" : "khách trả") + "\n"
                + "Tiền thu khách hàng: " + NumberUtils.formatPriceNumber(orderDetailDTO.getOrderDTO().getPickMoney()) + "đ" + "\n"
                + "Giá trị hàng hóa: " + NumberUtils.formatPriceNumber(orderDetailDTO.getOrderDTO().getPickMoney()) + "đ" + "\n"
                + "Phí bảo hiểm: " + NumberUtils.formatPriceNumber(orderDetailDTO.getOrderDTO().getInsurance()) + "đ" + "\n"
                + "Phí DV cuối cùng: " + NumberUtils.formatPriceNumber(orderDetailDTO.getOrderDTO().getReturnFee()) + "đ" + "\n"
                + "Lấy hàng dự kiến: " + orderDetailDTO.getOrderDTO().getShiftPick() + " "+
                DateTimeUtils.convertDateStringToDateString3(orderDetailDTO.getOrderDTO().getDateToDelayPick(),"yyyy-MM-dd", "dd-MM-yyyy")+"\n"
                + "Giao hàng dự kiến: " + orderDetailDTO.getOrderDTO().getShiftDeliver() + " "
                + DateTimeUtils.convertDateStringToDateString3(orderDetailDTO.getOrderDTO().getDateToDelayDeliver(),"yyyy-MM-dd", "dd-MM-yyyy")+"\n"
                + "Trạng thái: " + orderDetailDTO.getOrderDTO().getPackageStatusString() + "\n"
                + "Ghi chú: " + orderDetailDTO.getOrderDTO().getMessage() + "\n"
                + orderDetailDTO.getOrderDTO().getProductNames());


        // Each of the five lists needs its own vertical LinearLayoutManager, since a layout
        // manager cannot be attached to two RecyclerViews; the lists are, in order, pick, create,
        // driver, audit and return updates.
        rc.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AdapterItemUpdate(orderDetailDTO.getListPick());
        rc.setAdapter(adapter);
        rcCreate.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AdapterItemUpdate(orderDetailDTO.getListCreate());
        rcCreate.setAdapter(adapter);

        rcDeliver.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AdapterItemUpdate(orderDetailDTO.getListDriver());
        rcDeliver.setAdapter(adapter);

        rcAudit.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AdapterItemUpdate(orderDetailDTO.getListAudit());
        rcAudit.setAdapter(adapter);

        rcReturn.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AdapterItemUpdate(orderDetailDTO.getListReturn());
        rcReturn.setAdapter(adapter);
    }

    @Override
    public void updateTitle(String text) {
        title.setText(text);
    }

        /**
         * Only reveals the notice; the content block's visibility is left unchanged.
         */
        @Override
    public void UpdateUIFail() {
        notifi.setVisibility(View.VISIBLE);

    }
    /**
     * Builds the customer line as "name / telephone" then "detail address, address", e.g. N, T, D,
     * A give "N / T\nD, A". The telephone shown is getSecurityCustomerTelV3, while the call
     * dialogs dial getCustomerTel. Each Utils.setOnClickText call receives the span returned by
     * the previous one, so the address link is added on top of the phone link. Tap handlers change
     * a flag and call customer.setText(getSpannable(orderDTO)) to redraw the line with the new
     * links.
     */
    public Spannable getSpannable(OrderDTO orderDTO) {
        String detailAddress = orderDTO.getDetailAddressSecurity();
        String address = orderDTO.getCustomerLastAddress();
        String telephone = orderDTO.getSecurityCustomerTelV3();
        String name = orderDTO.getCustomerFullname();
        String fullInfo = name + " / " + telephone + "\n" + detailAddress + ", " + address;

        SpannableString spannableString = new SpannableString(fullInfo);
        Spannable spannable = null;

        // When the full telephone is already shown, tapping it goes straight to the call dialog
        // with getCustomerTel.
        if (orderDTO.isShowFullTel()) {
            spannable = Utils.setOnClickText(fullInfo, orderDTO.getSecurityCustomerTelV3(), spannableString, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    CallPhoneNumberDialogFragment.instance(orderDTO.getCustomerTel()).show(getFragmentManager(), "");
                }
            });

            // The address link lasts only until it is used: tapping sets showFullAddress, and the
            // rebuilt line no longer adds it.
            if (!orderDTO.isShowFullAddress()) {
                spannable = Utils.setOnClickText(fullInfo, orderDTO.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        orderDTO.setShowFullAddress(true);
                        customer.setText(getSpannable(orderDTO));
                    }
                });
            }
        } else {
            // Otherwise tapping the telephone opens PopupOptionTel for it, offering to reveal the
            // number or to call.
            spannable = Utils.setOnClickText(fullInfo, orderDTO.getSecurityCustomerTelV3(), spannableString, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(orderDTO.getSecurityCustomerTelV3());
                    popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            // Revealing sets the flag and rebuilds, so the next build takes the
                            // isShowFullTel branch and a tap dials directly.
                            orderDTO.setShowFullTel(true);
                            customer.setText(getSpannable(orderDTO));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment.instance(orderDTO.getCustomerTel()).show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(popupOptionTel);
                }
            });

            // Same one-time address link as in the first branch.
            if (!orderDTO.isShowFullAddress()) {
                spannable = Utils.setOnClickText(fullInfo, orderDTO.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        orderDTO.setShowFullAddress(true);
                        customer.setText(getSpannable(orderDTO));
                    }
                });
            }
        }
        return spannable;
    }
    /**
     * Both size hooks of the base dialog are overridden to return 0.9f.
     */
    @Override
    protected float setHeight() {
        return 0.9f;
    }
    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
