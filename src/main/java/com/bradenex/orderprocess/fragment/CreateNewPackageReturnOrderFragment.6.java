package com.bradenex.orderprocess.fragment;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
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

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Dialog for creating a return package order. It shows one row per product and submits the whole
 * form once through PackageController.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.cstr_rule_pack_package)
    ConstraintLayout cstrRulePackPackage;
    @BindView(R.id.txt_ship_fee) GhtkTextView txt_ship_fee;
    @BindView(R.id.txt_shop_pay_ship) GhtkTextView txt_shop_pay_ship;
    @BindView(R.id.txt_total_money) GhtkTextView txt_total_money;
    @BindView(R.id.edit_pick_money) GhtkEditText edit_pick_money;
    @BindView(R.id.img_pick_right) ImageView img_pick_right;
    @BindView(R.id.img_package_right) ImageView img_package_right;
    @BindView(R.id.layout_content_pick_info) LinearLayout layout_content_pick_info;
    @BindView(R.id.layout_content_package_info) LinearLayout layout_content_package_info;
    @BindView(R.id.linear_container_package_info) LinearLayout linear_container_package_info;
    @BindView(R.id.layout_list_package) LinearLayout layout_list_package;
    @BindView(R.id.txt_summary_pick_info) GhtkTextView txt_summary_pick_info;
    @BindView(R.id.txtPickAddress) GhtkTextView txtPickAddress;
    @BindView(R.id.txt_summary_package_info) GhtkTextView txt_summary_package_info;
    @BindView(R.id.editTextCustomerName)GhtkEditText editTextCustomerName;
    @BindView(R.id.autoCompleteCustomerTel)AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R.id.editTextCustomerDetailAddress)AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(R.id.addressCustome)AddressOptionViewSearchOnl addressCustome;
    @BindView(R.id.pickTimeSpinner) CustomSpinner pickTimeSpinner;
    @BindView(R.id.deliverTimeSpinner) CustomSpinner deliverTimeSpinner;
    @BindView(R.id.spinnerExpactedPick)
    Spinner spinnerExpactedPick;
    @BindView(R.id.spinnerExpactedDeliver)
    Spinner spinnerExpactedDeliver;
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    public OrderInfo info;
    File mImageFile = null;

    boolean isHasXFast = false;
    boolean isShowWeight = false;

    /**
     * orderViewHolders and orders are parallel lists. The row at index i edits orders.get(i), so
     * every add or remove must touch both lists at the same position.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    public  ArrayList<OrderInfo> orders = new ArrayList<>();

    private boolean hasInforPick = false;

    private String nameProduct = "";

    /**
     * The quantity picker offers only these values, so a row's count is always one of "1" to "30"
     * or whatever was preset.
     */
    private String[] mQuantities = new String[]{
            "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25",
            "26", "27", "28", "29", "30"
    }
            ;
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    private boolean isCreatingOrder = false;

    private String idPkg = "";

    class OrderViewHolder {
        LinearLayout layout_order;
        GhtkTextView txt_order;
        GhtkEditText edit_quantity;
        AutoCompleteTextView edit_name;
        GhtkEditText edit_weight;
        GhtkTextView txtDelete;
        GhtkTextView txt_title_weight;

        private OrderViewHolder() {}
    }

    /**
     * Guards against double submission. The flag is set before the request goes out and cleared
     * only on the failure paths.
     */
    private void createNewPackageRequest( RequestParam requestParam ) {
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);

        PackageController.instance(getContext()).createOrderChange(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                showProgressDialog(false);
                JSONObject obj = (JSONObject) object;
                EComRequestResult result = new EComRequestResult(obj);
                if (result.success) {
                    // The flag stays true on success so another tap before dismiss() cannot send a
                    // second request.
                    isCreatingOrder = true;
                    String pkg_id = "";
                    // If exchange_pkg_id is absent or JSON null, idPkg stays "".
                    if (obj.has("exchange_pkg_id") && !obj.isNull("exchange_pkg_id")) {
                        pkg_id = getStringFromJsonObj("exchange_pkg_id", obj);
                    }
                    idPkg = pkg_id;
                    uploadImageIfHave(result.msg);
                } else {
                    Log.e("NewOrderCDF", result.msg);
                    showDialogMessage(result.msg);
                    isCreatingOrder = false;
                }

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {
                showProgressDialog(false);
                isCreatingOrder = false;
            }

            @Override
            public void onFailure(String err) {
                isCreatingOrder = false;
                showProgressDialog(false);
                AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", err);
                // If newDialogBuilder returns null, the error is dropped without showing anything.
                if (builder == null) return;
                builder.show();
            }
        });
    }

    /**
     * The image upload cannot block completion. Both success and failure finish the order with the
     * create result's message.
     */
    private void uploadImageIfHave(String msg) {
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(idPkg, mImageFile, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String msg1) {
                    finishCreateOrder(msg);
                }

                @Override
                public void onFailure(String msg1) {
                    finishCreateOrder(msg);
                }
            });
        } else {
            finishCreateOrder(msg);
        }
    }

    /**
     * Form data and product rows are reset before dismiss(), so the next time this dialog opens it
     * starts empty.
     */
    private void finishCreateOrder(String msg) {

            resetDataWhenDismiss();
            resetViewProduct();
            hideKeyboard();
            showToast("Tạo đơn trả thành công !");
            dismiss();

    }

    //===================== 4 function for dropdown information pick and package ==================
    public void clickViewPickInfo() {
        // Only GONE counts as closed. Any other visibility collapses the section.
        if (layout_content_pick_info.getVisibility() == View.GONE) {
            showViewEnterPickInfo(true);
        } else {
            showViewEnterPickInfo(false);
        }
    }

    public void showViewEnterPickInfo(boolean isShow) {
        if (isShow) {
            ViewUtils.expand(layout_content_pick_info, 400);
            txt_summary_pick_info.setVisibility(View.GONE);
            img_pick_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            // The summary text is rebuilt before collapsing so it is current when it becomes
            // visible.
            updatePickDeliverInfo();
            ViewUtils.collapse(layout_content_pick_info, 400);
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

    public void showViewEnterPackageInfo(boolean isShow) {
        if (isShow) {
            ViewUtils.expand(layout_content_package_info, 400);
            txt_summary_package_info.setVisibility(View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            updatePacketInfo();
            ViewUtils.collapse(layout_content_package_info, 400);
            // The summary appears only when checkInValidDataProduct() returns true, which happens
            // when every product has a title and a weight other than "0".
            txt_summary_package_info.setVisibility(checkInValidDataProduct() ? View.VISIBLE : View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_right_arrow);
        }
    }

    /**
     * Returns true only if every row is complete. As a side effect, it marks empty names and "0"
     * weights in red. Clearing a "0" weight fires the weight watcher, which stores "" in that
     * order, so a later call no longer sees "0" there.
     */
    private boolean checkInValidDataProduct() {
        boolean b = true;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).order.title.equals("")) {
                orderViewHolders.get(i).edit_name.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_name.setHint("Nhập tên sản phẩm (bắt buộc)");
                b = false;
            }

            if (orders.get(i).order.weight.equals("0")) {
                orderViewHolders.get(i).edit_weight.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_weight.setText("");
                orderViewHolders.get(i).edit_weight.setHint("Nhập KL");
                b = false;
            }
        }

        return b;
    }

    /**
     * A null holder or an empty list adds a row. Tapping the last row's "+" or the only row's
     * button also adds. Any other row's "x" removes that row.
     */
    public void addOrDeletePackage(OrderViewHolder orderViewHolder) {
        if (orderViewHolder == null || orderViewHolders.size() == 0) {
            //add new order
            OrderInfo orderInfo = OrderInfo.newOrder();
            orders.add(orderInfo);
            // The order is added before the row view because getViewOrder() appends the holder,
            // and that keeps both lists the same length.
            layout_list_package.addView(getViewOrder(orderInfo));
            updateUIViewHolder();
            return;
        } else if (orderViewHolder == orderViewHolders.get(orderViewHolders.size() - 1) || orderViewHolders.size() == 1) {
            //add new order
            addOrDeletePackage(null);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(linear_container_package_info);
            }

            // The index is taken before the holder is removed, so orders loses the entry at the
            // same position.
            int index = orderViewHolders.indexOf(orderViewHolder);
            //remove order
            orders.remove(index);
            layout_list_package.removeView(orderViewHolder.layout_order);
            orderViewHolders.remove(orderViewHolder);
            updateUIViewHolder();

            // Ship money is recomputed only on removal. Adding a row does not change it.
            calculateShipMoney();
        }
    }

    /**
     * Rows are numbered from 1. Only the last row shows "+", and all others show a red "x".
     */
    public void updateUIViewHolder() {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            orderViewHolder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) {
                orderViewHolder.txtDelete.setText("+");
                orderViewHolder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                orderViewHolder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_green));
            } else {
                orderViewHolder.txtDelete.setText("x");
                orderViewHolder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light));
                orderViewHolder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_red));
            }
        }
    }

    public View getViewOrder(OrderInfo orderInfo) {
        // The root of row_new_order_info_package must be a LinearLayout for the cast below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
        GhtkTextView txt = view.findViewById(R.id.row_order_info_package_bt_delete);

        OrderViewHolder orderViewHolder = new OrderViewHolder();
        orderViewHolder.layout_order = (LinearLayout) view;
        orderViewHolder.txtDelete = txt;
        orderViewHolder.edit_name = view.findViewById(R.id.edit_name);
        orderViewHolder.edit_weight = view.findViewById(R.id.edit_weight);
        orderViewHolder.edit_quantity = view.findViewById(R.id.edit_quantity);
        orderViewHolder.txt_order = view.findViewById(R.id.txt_order);
        orderViewHolder.txt_title_weight = view.findViewById(R.id.row_order_info_package_tv_weight);

        orderViewHolder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        orderViewHolder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        ArrayList<Product> productAdapterData = new ArrayList<>();
        ProductArrayAdapter adapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, productAdapterData);
        orderViewHolder.edit_name.setAdapter(adapter);
        orderViewHolder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Product product = productAdapterData.get(position);
                orderViewHolder.edit_name.setText(product.full_name);
                orderViewHolder.edit_weight.setText(product.weigh + "");
                orderInfo.order.product_id = product.product_id;
                orderViewHolder.edit_name.setSelection(product.full_name.length());
            }
        });

        TextWatcher textWatcherQuantity = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index is looked up on each change instead of being captured, because
                // removing an earlier row shifts this row's position.
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.count = s.toString();
            }
        };
        // Quantity and weight cannot be typed. They change only through the picker dialogs set up
        // below.
        orderViewHolder.edit_quantity.setFocusable(false);
        orderViewHolder.edit_quantity.setCursorVisible(false);
        orderViewHolder.edit_quantity.addTextChangedListener(textWatcherQuantity);

        TextWatcher textWatcherProductName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.title = s.toString();
                // nameProduct holds the trimmed name of whichever row was edited last.
                nameProduct = s.toString().trim();
                validateContinueBtn();
            }
        };

        orderViewHolder.edit_name.addTextChangedListener(textWatcherProductName);
        orderViewHolder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("@@@@@@@", "Show: " + hasFocus);
                if (hasFocus) {
                    if (cstrRulePackPackage.getVisibility() != View.VISIBLE)
                        cstrRulePackPackage.setVisibility(View.VISIBLE);
                } else {
                    if (cstrRulePackPackage.getVisibility() != View.GONE)
                        cstrRulePackPackage.setVisibility(View.GONE);
                }
            }
        });

        TextWatcher textWatcherWieght = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.weight = s.toString();
                // Weight changes affect the ship fee only when the weight fields are shown.
                if (isShowWeight) calculateShipMoney();
            }
        };
        orderViewHolder.edit_weight.setFocusable(false);
        orderViewHolder.edit_weight.setCursorVisible(false);
        orderViewHolder.edit_weight.addTextChangedListener(textWatcherWieght);
        // The holder must be in orderViewHolders before any setText below. Otherwise the watchers'
        // indexOf returns -1, and orders.get(-1) throws.
        orderViewHolders.add(orderViewHolder);

        orderViewHolder.txtDelete.setOnClickListener(v -> {
            addOrDeletePackage(orderViewHolder);
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        }

        orderViewHolder.edit_quantity.setOnClickListener(v -> {
            PickerDialog quantityPickerDialog = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
            quantityPickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String s) {
                    orderViewHolder.edit_quantity.setText(s);
                    quantityPickerDialog.dismiss();
                }
            });
            quantityPickerDialog.show();
        });

        orderViewHolder.edit_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] data = initWeight();
                // The eco transport type uses its own weight list, and a pick under eco is also
                // run through checkWeightEco().
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    data = initWeightEco();
                }
                PickerDialog quantityPickerDialog = new PickerDialog(getActivity(), "Chọn khối lượng", data);
                quantityPickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String s) {
                        orderViewHolder.edit_weight.setText(s);
                        quantityPickerDialog.dismiss();
                        checkOverWeightPostOffice();
                        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                            checkWeightEco();
                        }
                    }
                });
                quantityPickerDialog.show();
            }
        });
        // For this shop code, a new row starts at 0.10. The block below overwrites it whenever
        // orderInfo.order is set.
        if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365")) {
            orderViewHolder.edit_weight.setText("0.10");
        }

        // These setText calls fire the watchers, which write the same values back into orders at
        // this row's index.
        if (orderInfo != null && orderInfo.order != null) {
            orderViewHolder.edit_weight.setText(orderInfo.order.weight);
            orderViewHolder.edit_name.setText(orderInfo.order.title);
            orderViewHolder.edit_quantity.setText(orderInfo.order.count);
        }

        return view;
    }

    private void updatePacketInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            String text = "Sản phẩm: ";
            text += orderViewHolder.edit_name.getText() + "\n";
            text += "SL: ";
            text += orderViewHolder.edit_quantity.getText();
            text += "; KL: ";
            text += orderViewHolder.edit_weight.getText() + " (kg)\n";
            stringBuilder.append(text);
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


        // Cast to ShiftTime, so the pick spinner's items must be ShiftTime objects.
        ShiftTime timpick = (ShiftTime) pickTimeSpinner.getSelectedItem();
        if(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST)
        {
            // The position indexes pickExpectedXFasts, so that list must line up with
            // spinnerExpactedPick's entries.
            stringBuilder.append("Dự kiến : "+pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition())+" / ");
        }
        else
        {
            stringBuilder.append("Dự kiến lấy: " + timpick.name + " / ");
        }
        String deliver = "Giao: ";
        deliver += ((ShiftTime) deliverTimeSpinner.getSelectedItem()).name;
        if(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST)
        {
            // In the XFAST case the whole deliver text is replaced, including the "Giao: " prefix.
            // The text comes from deliverExpectedXFasts at the spinner's position.
            deliver = deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition());
        }

        stringBuilder.append(deliver);

        txt_summary_package_info.setText(stringBuilder.toString());
    }


    /**
     * Builds the collapsed pick summary from the current field text, then calls
     * updateTagDefault().
     */
    private void updatePickDeliverInfo() {
        String text = "Tên KH: ";
        text += editTextCustomerName.getText() + "\n";
        text += "Số ĐT: ";
        text += autoCompleteCustomerTel.getText() + "\n";
        text += "Địa chỉ lấy: ";
        text += editTextCustomerDetailAddress.getText() + ", ";
        text += addressCustome.getTextAddressFull() + "\n";
        text += "Trả hàng tại : ";
        text += txtPickAddress.getText() + "";
        txt_summary_pick_info.setText(text);

        updateTagDefault();
    }

}
