package com.bradenex.orderprocess.fragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.PickerDialog;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ViewUtils;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering one shipment with one or more product rows. The fee summary and the continue
 * button follow what the rows hold.
 */
public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.main_create_package_spinner_pick_time)
    CustomSpinner pickTimeSpinner;

    @BindView(R.id.main_create_package_spinner_deliver_time)
    CustomSpinner deliverTimeSpinner;

    @BindView(R.id.main_create_package_layout_item_summary_pick_info)
    GhtkTextView txt_summary_pick_info;

    @BindView(R.id.main_create_package_txt_pick_address)
    GhtkTextView txtPickAddress;

    @BindView(R.id.main_create_package_layout_item_summary_package_info)
    GhtkTextView txt_summary_package_info;

    @BindView(R.id.main_create_package_layout_content_pick_info)
    LinearLayout layout_content_pick_info;

    @BindView(R.id.main_create_package_layout_content_packet_info)
    LinearLayout layout_content_package_info;

    @BindView(R.id.main_create_package_layout_list_package)
    LinearLayout layout_list_package;

    @BindView(R.id.main_create_package_autocomplete_customer_tel)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(R.id.main_create_package_edt_customer_name)
    GhtkEditText editTextCustomerName;

    @BindView(R.id.main_create_package_autocomplete_customer_address)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.main_create_package_img_right_package)
    ImageView img_package_right;

    @BindView(R.id.main_create_package_img_right_pick)
    ImageView img_pick_right;

    @BindView(R.id.txtRuleDay)
    GhtkTextView txt_ship_fee;

    @BindView(R.id.txt_tag_pick_money)
    GhtkTextView txt_shop_pay_ship;

    @BindView(R.id.main_create_package_txt_total_ship)
    GhtkTextView txt_total_money;

    @BindView(R.id.main_create_package_edt_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.main_create_package_layout_address_customer)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(R.id.layout_container_package_info)
    LinearLayout linear_container_package_info;

    @BindView(R.id.cstrRulePackPackage)
    ConstraintLayout cstrRulePackPackage;

    @BindView(R.id.main_create_package_spinner_expected_pick)
    Spinner spinnerExpactedPick;

    @BindView(R.id.main_create_package_spinner_expected_deliver)
    Spinner spinnerExpactedDeliver;


    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    File mImageFile = null;

    boolean isHasXFast = false;

    boolean isShowWeight = false;

    /**
     * Kept parallel to orders: the holder at index i edits orders.get(i). Every add or remove must
     * change both lists at the same position.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();

    public ArrayList<OrderInfo> orders = new ArrayList<>();

    private boolean hasInforPick = false;

    private String nameProduct = "";

    /**
     * The only quantities the quantity picker offers, 1 to 30. The quantity field cannot be typed
     * into.
     */
    private String[] mQuantities = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

    List<String> pickExpectedXFasts = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();

    /**
     * The package is finished whether the image upload succeeds or fails, so a failed upload never
     * blocks the result.
     */
    private void uploadImageIfHave(String msg) {
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(idPkg, mImageFile, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String result) {
                    finishCreateOrder(msg);
                }

                @Override
                public void onFailure(String reason) {
                    finishCreateOrder(msg);
                }
            });
        } else {
            finishCreateOrder(msg);
        }
    }

    private String idPkg = "";

    /**
     * Called from async callbacks, so the fragment may already be detached. With no activity, no
     * result is set.
     */
    private void finishCreateOrder(String msg) {
        Intent intent = new Intent();
        intent.putExtra("pkgIdOrder", idPkg);
        intent.putExtra("messageSuccessfull", msg);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void clickViewPickInfo() {
        if (layout_content_pick_info.getVisibility() == View.GONE) {
            showViewEnterPickInfo(true);
        } else {
            showViewEnterPickInfo(false);
        }
    }

    /**
     * Collapsing rebuilds the summary text first, so the summary shown is never stale.
     */
    public void showViewEnterPickInfo(boolean isShowPickInfo) {
        if (isShowPickInfo) {
            ViewUtils.expand(layout_content_pick_info, 400);
            txt_summary_pick_info.setVisibility(View.GONE);
            img_pick_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            updatePickDeliverInfo();
            ViewUtils.collapse(layout_content_pick_info, 400);
            // The summary appears only once some pick info has been entered.
            txt_summary_pick_info.setVisibility(hasInforPick ? View.VISIBLE : View.GONE);
            img_pick_right.setImageResource(R.drawable.ic_green_right_arrow);
        }
    }

    public void clickViewPackageInfo() {
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        } else {
            showViewEnterPackageInfo(false);
        }
    }

    public void showViewEnterPackageInfo(boolean isShowPackageInfo) {
        if (isShowPackageInfo) {
            ViewUtils.expand(layout_content_package_info, 400);
            txt_summary_package_info.setVisibility(View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            updatePacketInfo();
            ViewUtils.collapse(layout_content_package_info, 400);
            // The package summary is shown only when every row passes validation.
            txt_summary_package_info.setVisibility(checkInValidDataProduct() ? View.VISIBLE : View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_right_arrow);
        }
    }

    /**
     * Returns false if any row has an empty title or a weight of exactly "0". It checks every row
     * without stopping early, so all bad rows get a hint at once.
     */
    private boolean checkInValidDataProduct() {

        boolean check = true;

        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).order.title.equals("")) {
                orderViewHolders.get(i).edit_name.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_name.setHint("Nhập tên sản phẩm (bắt buộc)");
                check = false;
            }

            if (orders.get(i).order.weight.equals("0")) {
                orderViewHolders.get(i).edit_weight.setHintTextColor(Color.parseColor("#e04f5f"));
                // The "0" text is cleared so the hint shows in its place.
                orderViewHolders.get(i).edit_weight.setText("");
                orderViewHolders.get(i).edit_weight.setHint("Nhập KL");
                check = false;
            }

        }

        return check;

    }

    /**
     * A null argument, or an empty list, adds a new row. The last row's button adds and every
     * other row's button deletes, matching the "+" and "x" set in updateUIViewHolder.
     */
    public void addOrDeletePackage(OrderViewHolder orderSelect) {
        if (orderSelect != null && orderViewHolders.size() != 0) {
            // The last row, or the only one left, is never removed here, so at least one row
            // always stays.
            if (orderSelect != orderViewHolders.get(orderViewHolders.size() - 1) && orderViewHolders.size() != 1) { //Remove
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(linear_container_package_info);
                }
                // The position is read before anything is removed, then used to remove from orders
                // so both lists stay aligned.
                int position = orderViewHolders.indexOf(orderSelect);
                orders.remove(position);
                layout_list_package.removeView(orderSelect.layout_order);
                orderViewHolders.remove(orderSelect);
                updateUIViewHolder();
                calculateShipMoney();
            } else {
                // The button of the last (or only) row adds a new row
                addOrDeletePackage(null);
            }
        } else { //Add

            //Add new order
            OrderInfo order = OrderInfo.newOrder();
            // The OrderInfo is captured by this row's listeners. Unlike an index, the reference
            // stays valid when earlier rows are removed.
            orders.add(order);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
            GhtkTextView row_order_info_package_bt_delete = view.findViewById(R.id.row_order_info_package_bt_delete);

            OrderViewHolder orderViewHolder = new OrderViewHolder();

            orderViewHolder.layout_order = (LinearLayout) view;
            orderViewHolder.txtDelete = row_order_info_package_bt_delete;
            orderViewHolder.edit_name = (AutoCompleteTextView) view.findViewById(R.id.edit_name);
            orderViewHolder.edit_weight = (GhtkEditText) view.findViewById(R.id.edit_weight);
            orderViewHolder.edit_quantity = (GhtkEditText) view.findViewById(R.id.edit_quantity);
            orderViewHolder.txt_order = (GhtkTextView) view.findViewById(R.id.txt_order);

            orderViewHolder.txt_title_weight = (GhtkTextView) view.findViewById(R.id.row_order_info_package_tv_weight);
            // INVISIBLE rather than GONE keeps the row layout the same whether weight is shown or
            // not.
            orderViewHolder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
            orderViewHolder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);

            ArrayList<Product> productAdapterData = new ArrayList<>();
            ProductArrayAdapter productAdapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, productAdapterData);
            orderViewHolder.edit_name.setAdapter(productAdapter);

            orderViewHolder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Setting the name and weight here also fires the title and weight watchers,
                    // which copy them into the order. Only product_id is set directly.
                    Product product = productAdapterData.get(position);
                    orderViewHolder.edit_name.setText(product.full_name);
                    orderViewHolder.edit_name.setSelection(product.full_name.length());
                    orderViewHolder.edit_weight.setText("" + product.weigh);
                    order.order.product_id = product.product_id;
                }
            });

            TextWatcher textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The index is looked up on every change because removing an earlier row
                    // shifts this row's position.
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.count = editable.toString();
                }
            };
            // Not focusable, so the value comes only from the picker opened by the click listener
            // below.
            orderViewHolder.edit_quantity.setFocusable(false);
            orderViewHolder.edit_quantity.setCursorVisible(false);
            orderViewHolder.edit_quantity.addTextChangedListener(textWatcherCount);
            TextWatcher textWatcherTitle = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.title = editable.toString();

                    nameProduct = editable.toString().trim();

                    validateContinueBtn();
                }
            };
            orderViewHolder.edit_name.addTextChangedListener(textWatcherTitle);

            orderViewHolder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    Log.e("@@@@@@@", "Show: " + hasFocus);
                    if (hasFocus) {
                        // Setting the same text again fires the text watchers, including the title
                        // watcher.
                        orderViewHolder.edit_name.setText(orderViewHolder.edit_name.getText().toString());
                        if (cstrRulePackPackage.getVisibility() != View.VISIBLE) {
                            cstrRulePackPackage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (cstrRulePackPackage.getVisibility() != View.GONE) {
                            cstrRulePackPackage.setVisibility(View.GONE);
                        }

                    }
                }
            });

            // Android treats any threshold of zero or less as 1, so suggestions can start from the
            // first character.
            orderViewHolder.edit_name.setThreshold(-1);

            TextWatcher textWatcherWeight = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.weight = editable.toString();
                    // The fee is recalculated on weight changes only while the weight field is
                    // shown.
                    if (isShowWeight) {
                        calculateShipMoney();
                    }
                }
            };
            // Weight also comes only from its picker dialog.
            orderViewHolder.edit_weight.setFocusable(false);
            orderViewHolder.edit_weight.setCursorVisible(false);
            orderViewHolder.edit_weight.addTextChangedListener(textWatcherWeight);

            // The holder is added only after all listeners are wired. The watchers resolve their
            // index through this list.
            orderViewHolders.add(orderViewHolder);

            row_order_info_package_bt_delete.setOnClickListener(view1 -> addOrDeletePackage(orderViewHolder));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(linear_container_package_info);
            }

            orderViewHolder.edit_quantity.setOnClickListener(view2 -> {

                PickerDialog pickerView = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
                pickerView.setmOnchooseClickListener(result -> {
                    orderViewHolder.edit_quantity.setText(result + "");
                    pickerView.dismiss();
                    checkOverWeightPostOffice();
                });
                pickerView.show();

            });
            orderViewHolder.edit_weight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] initWeight = initWeight();
                    // Eco transport offers its own weight list and adds an extra check after a
                    // weight is picked.
                    if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        initWeight = initWeightEco();
                    }

                    PickerDialog pickerView = new PickerDialog(getActivity(), "Chọn khối lượng", initWeight);
                    pickerView.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                        @Override
                        public void onChooseClick(String result) {

                            orderViewHolder.edit_weight.setText(result);
                            pickerView.dismiss();

                            checkOverWeightPostOffice();

                            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                                checkWeightEco();
                            }
                        }
                    });
                    pickerView.show();

                }
            });

            // For this one shop code, new rows start with a preset weight.
            if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365")) {
                orderViewHolder.edit_weight.setText("0.10");
            }

            layout_list_package.addView(view);
            // Renumbers all rows and moves the "+" button to the new last row.
            updateUIViewHolder();
        }
    }

    /**
     * Numbers rows from 1. With three rows the labels are "1.", "2.", "3.", and only row 3 shows
     * "+".
     */
    public void updateUIViewHolder() {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            orderViewHolder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) { //Add
                orderViewHolder.txtDelete.setText("+");
                orderViewHolder.txtDelete.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderViewHolder.txtDelete.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_border_green));
            } else { //Remove
                orderViewHolder.txtDelete.setText("x");
                orderViewHolder.txtDelete.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                orderViewHolder.txtDelete.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_border_red));
            }
        }
    }

    /**
     * Builds the collapsed package summary: one block per row, then COD, ship fee, total and the
     * expected times.
     */
    private void updatePacketInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);

            String prd = "Sản phẩm: " + orderViewHolder.edit_name.getText() + "\n";

            prd += "SL: " + orderViewHolder.edit_quantity.getText();

            prd += "; KL: " + orderViewHolder.edit_weight.getText() + " (kg)\n";

            stringBuilder.append(prd);
        }

        stringBuilder.append("Tiền CoD: ");
        stringBuilder.append(edit_pick_money.getText());
        stringBuilder.append("\n");

        stringBuilder.append("Phí ship (");
        stringBuilder.append(txt_shop_pay_ship.getText());
        stringBuilder.append("): ");
        stringBuilder.append(txt_ship_fee.getText());
        stringBuilder.append("\n");

        stringBuilder.append("Tổng tiền: ");
        stringBuilder.append(txt_total_money.getText());
        stringBuilder.append("\n");

        ShiftTime shiftTimePick = (ShiftTime) pickTimeSpinner.getSelectedItem();
        String xnLayHang = "";
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // Depends on pickExpectedXFasts being in the same order as the entries of
            // spinnerExpactedPick.
            String timeExPick = pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition());
            xnLayHang += "Dự kiến : " + timeExPick + " / ";
            stringBuilder.append(xnLayHang);
        } else {
            xnLayHang = "Dự kiến lấy: " + shiftTimePick.name + " / ";
            stringBuilder.append(xnLayHang);
        }
        ShiftTime shiftTimeDeliver = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        // With no deliver shift selected, an empty name is used in its place.
        if (shiftTimeDeliver == null) shiftTimeDeliver = new ShiftTime("", "");
        String xnGiao = "Giao: " + shiftTimeDeliver.name;
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // In XFast mode the expected delivery text replaces the shift-based one.
            String tmp = deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition());
            xnGiao = tmp;
        }
        stringBuilder.append(xnGiao);
        txt_summary_package_info.setText(stringBuilder.toString());
    }

    private void updatePickDeliverInfo() {
        String pickDeliver = "Tên KH: " + editTextCustomerName.getText() + "\n";
        pickDeliver += "Số ĐT: " + autoCompleteCustomerTel.getText() + "\n";
        pickDeliver += "Địa chỉ: " + editTextCustomerDetailAddress.getText() + ", " + addressCustome.getTextAddressFull() + "\n";
        pickDeliver += "Lấy hàng tại : " + txtPickAddress.getText();
        txt_summary_pick_info.setText(pickDeliver);

        // Runs after the pick summary text is set.
        updateTagDefault();
    }

    class OrderViewHolder {
        GhtkTextView txtDelete;
        LinearLayout layout_order;
        AutoCompleteTextView edit_name;
        GhtkEditText edit_weight;
        GhtkEditText edit_quantity;
        GhtkTextView txt_order;
        GhtkTextView txt_title_weight;

        /**
         * Instances are created only inside this fragment, by addOrDeletePackage.
         */
        private OrderViewHolder() {}
    }
}
