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
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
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

public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2
        implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R2.id.cstr_rule_pack_package)
    ConstraintLayout cstrRulePackPackage;

    public OrderInfo info;

    private boolean hasInforPick = false;

    private String nameProduct = "";

    // create new order request
    private void createNewPackageRequest(RequestParam params) {
        // Guards against a second submit while a request is in flight. It is reset on every
        // failure path but stays true after success, so no second order can be sent before the
        // dialog is dismissed.
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);
        PackageController.instance(getContext()).createOrderChange(params, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object obj) {
                showProgressDialog(false);

                JSONObject jsonObject = (JSONObject) obj;
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    isCreatingOrder = true;
                    String idPkg = "";
                    // exchange_pkg_id is read only when the key is present and not JSON null;
                    // otherwise idPkg stays "" and any image upload is sent with that empty id.
                    if (jsonObject.has("exchange_pkg_id") && !jsonObject.isNull("exchange_pkg_id"))
                        idPkg = getStringFromJsonObj("exchange_pkg_id", jsonObject);
                    // Stored on the fragment because uploadImageIfHave reads the field, not a
                    // parameter.
                    CreateNewPackageChangeOrderFragment.this.idPkg = idPkg;
                    uploadImageIfHave(result.msg);
                } else {
                    Log.e("NewOrderCDF", result.msg);
                    showDialogMessage(result.msg);
                    isCreatingOrder = false;
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> list) {
                showProgressDialog(false);
                isCreatingOrder = false;
            }

            @Override
            public void onFailure(String str) {
                isCreatingOrder = false;
                showProgressDialog(false);
                AlertDialog.Builder dialog = newDialogBuilder("Có lỗi xảy ra", str);
                if (dialog != null) dialog.show();
            }
        });
    }

    /**
     * The order already exists at this point, so an upload failure still finishes the flow the
     * same way as success. With no image file the flow finishes at once.
     */
    private void uploadImageIfHave(final String msg) {
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(
                    idPkg, mImageFile, new IFSimpleCallbackController() {
                        @Override
                        public void onSuccess(String data) {
                            finishCreateOrder(msg);
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            finishCreateOrder(msg);
                        }
                    });
        } else finishCreateOrder(msg);
    }

    /**
     * Data and rows are reset before dismiss, so a reused fragment instance does not show the
     * previous order.
     */
    private void finishCreateOrder(String msg) {
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        showToast("Tạo đơn đổi trả thành công !");
        dismiss();
    }

    public void clickViewPickInfo() {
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
            // The summary text is rebuilt before collapsing so it reflects the latest input.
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
            // checkInValidDataProduct returns true only when every row is complete, so the summary
            // shows only for complete rows. The call also marks incomplete rows in red as a side
            // effect.
            txt_summary_package_info.setVisibility(checkInValidDataProduct() ? View.VISIBLE : View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_right_arrow);

        }
    }

    /**
     * Returns true when every row has a non-empty title and a weight other than the exact string
     * "0"; an empty list returns true. Relies on orders and orderViewHolders sharing the same
     * indexes.
     */
    private boolean checkInValidDataProduct() {
        boolean isValid = true;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).order.title.equals("")) {
                orderViewHolders.get(i).edit_name.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_name.setHint("Nhập tên sản phẩm (bắt buộc)");
                isValid = false;
            }
            if (orders.get(i).order.weight.equals("0")) {
                orderViewHolders.get(i).edit_weight.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_weight.setText("");
                orderViewHolders.get(i).edit_weight.setHint("Nhập KL");

                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * A null holder or an empty list appends a new row. The order is added to orders before
     * getViewOrder runs, so the new holder and order land at the same index.
     */
    public void addOrDeletePackage(final OrderViewHolder holder) {
        if (holder == null || orderViewHolders.size() == 0) {
            OrderInfo order = OrderInfo.newOrder();
            orders.add(order);
            layout_list_package.addView(getViewOrder(order));
            updateUIViewHolder();
            return;
        }

        // The last row's button shows "+", so clicking it adds a row. A lone row also adds instead
        // of deleting, so this method never empties the list.
        if (holder == orderViewHolders.get(orderViewHolders.size() - 1) || orderViewHolders.size() == 1) {
            addOrDeletePackage(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        // The same index is removed from orders and orderViewHolders to keep the two lists
        // aligned.
        int index = orderViewHolders.indexOf(holder);
        orders.remove(index);
        layout_list_package.removeView(holder.layout_order);
        orderViewHolders.remove(holder);
        updateUIViewHolder();
        calculateShipMoney();

    }

    /**
     * Numbers rows from 1 and styles only the last row's button as "+" (add); every other row
     * shows "x" (delete).
     */
    public void updateUIViewHolder() {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder holder = orderViewHolders.get(i);
            holder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) {
                holder.txtDelete.setText("+");
                holder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                holder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_green));
            } else {
                holder.txtDelete.setText("x");
                holder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light));
                holder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_red));
            }

        }
    }

    public View getViewOrder(final OrderInfo order) {
        // Inflated without a parent; the caller adds the view to layout_list_package.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
        GhtkTextView btDelete = view.findViewById(R.id.row_order_info_package_bt_delete);

        final OrderViewHolder holder = new OrderViewHolder();
        holder.layout_order = (LinearLayout) view;
        holder.txtDelete = btDelete;
        holder.edit_name = view.findViewById(R.id.edit_name);
        holder.edit_weight = view.findViewById(R.id.edit_weight);
        holder.edit_quantity = view.findViewById(R.id.edit_quantity);
        holder.txt_order = view.findViewById(R.id.txt_order);
        holder.txt_title_weight = view.findViewById(R.id.row_order_info_package_tv_weight);
        // INVISIBLE rather than GONE keeps the row layout the same whether or not weight is shown.
        holder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        holder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        final ArrayList<Product> products = new ArrayList<>();
        final ProductArrayAdapter adapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, products);
        holder.edit_name.setAdapter(adapter);
        holder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Product product = products.get(position);

                holder.edit_name.setText(product.full_name);
                holder.edit_weight.setText(product.weigh + "");
                // product_id is set only when a suggestion is picked. Typing in the name field
                // changes title but leaves product_id as it was.
                order.order.product_id = product.product_id;
                holder.edit_name.setSelection(product.full_name.length());

            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index is looked up on every change because rows can be removed and shift.
                // The watchers need the holder already in orderViewHolders, which happens before
                // the setText calls at the end of this method.
                int index = orderViewHolders.indexOf(holder);

                orders.get(index).order.count = s.toString();
            }
        };
        // Quantity cannot be typed. It only comes from the picker, as a value from "1" to "30".
        holder.edit_quantity.setFocusable(false);
        holder.edit_quantity.setCursorVisible(false);
        holder.edit_quantity.addTextChangedListener(textWatcher);

        TextWatcher textWatcherName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int index = orderViewHolders.indexOf(holder);

                orders.get(index).order.title = s.toString();
                // Holds the trimmed name of whichever row was edited last, not of all rows.
                nameProduct = s.toString().trim();
                validateContinueBtn();

            }
        };
        holder.edit_name.addTextChangedListener(textWatcherName);
        holder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("@@@@@@@", "Show: " + hasFocus);
                if (hasFocus) {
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

        TextWatcher textWatcherWeight = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = orderViewHolders.indexOf(holder);
                orders.get(index).order.weight = s.toString();
                // Fees are recomputed only while weight is shown.
                if (isShowWeight)
                    calculateShipMoney();
            }
        };
        // Weight cannot be typed. It only comes from the picker, or from setText in code.
        holder.edit_weight.setFocusable(false);
        holder.edit_weight.setCursorVisible(false);
        holder.edit_weight.addTextChangedListener(textWatcherWeight);
        // Must come before the setText calls below, which fire the watchers that call
        // indexOf(holder); otherwise indexOf returns -1.
        orderViewHolders.add(holder);
        // The action depends on the row's position at click time, not when the row was created.
        btDelete.setOnClickListener(view1 -> addOrDeletePackage(holder));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        }
        holder.edit_quantity.setOnClickListener(view12 -> {
            PickerDialog dialog = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
            dialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String value) {
                    holder.edit_quantity.setText(value);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        // chon weight
        holder.edit_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Eco transport uses its own weight list, and after a pick it also runs the eco
                // weight check.
                String[] weightData = initWeight();
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    weightData = initWeightEco();
                }
                PickerDialog dialog = new PickerDialog(getActivity(), "Chọn khối lượng", weightData);
                dialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String value) {
                        holder.edit_weight.setText(value);
                        dialog.dismiss();
                        checkOverWeightPostOffice();
                        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                            checkWeightEco();
                        }
                    }
                });
                dialog.show();

            }
        });
        // For this shop code the weight starts at "0.10". Values from a non-null order.order
        // overwrite it just below.
        if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365"))
            holder.edit_weight.setText("0.10");


        // These setText calls fire the watchers, which write the same values back into
        // order.order. The weight watcher may also trigger calculateShipMoney.
        if (order != null) {
            if (order.order != null) {
                holder.edit_weight.setText(order.order.weight);
                holder.edit_name.setText(order.order.title);
                holder.edit_quantity.setText(order.order.count);
            }
        }
        return view;

    }

    private void updatePacketInfo() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder holder = orderViewHolders.get(i);
            String pr = "Sản phẩm: " + holder.edit_name.getText() + "\n";
            pr += "SL: " + holder.edit_quantity.getText();
            pr += ";" + " KL: " + holder.edit_weight.getText() + " (kg)";
            pr += "\n";
            builder.append(pr);
        }
        builder.append("Tiền CoD: ");
        builder.append(edit_pick_money.getText());
        builder.append("\n");

        builder.append("Phí ship (");
        builder.append(txt_shop_pay_ship.getText());
        builder.append("): ");
        builder.append(txt_ship_fee.getText());
        builder.append("\n");

        builder.append("Tổng tiền: ");
        builder.append(txt_total_money.getText());
        builder.append("\n");

        // Both spinners must hold ShiftTime items for these casts. pickShiftTime is read even when
        // the XFast branch does not use it.
        ShiftTime pickShiftTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // The spinner position indexes pickExpectedXFasts, so that list must match the
            // spinner's items.
            builder.append("Dự kiến : " + pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition()) + " / ");
        } else {
            builder.append("Dự kiến lấy: " + pickShiftTime.name + " / ");
        }
        ShiftTime shiftTime = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        String content = "Giao: " + shiftTime.name;
        // The XFast deliver text is appended without the "Giao: " label; other transport types use
        // the ShiftTime name with the label.
        builder.append(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST ? deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition()) : content);
        txt_summary_package_info.setText(builder.toString());

    }

    /**
     * Choices offered by the quantity picker.
     */
    private String[] mQuantities = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
            "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    @BindView(R2.id.linear_container_package_info)
    LinearLayout linear_container_package_info;
    @BindView(R2.id.layout_list_package)
    LinearLayout layout_list_package;
    @BindView(R2.id.layout_content_package_info)
    LinearLayout layout_content_package_info;
    @BindView(R2.id.layout_content_pick_info)
    LinearLayout layout_content_pick_info;
    @BindView(R2.id.img_pick_right)
    ImageView img_pick_right;
    @BindView(R2.id.img_package_right)
    ImageView img_package_right;
    @BindView(R2.id.txt_summary_pick_info)
    GhtkTextView txt_summary_pick_info;

    @BindView(R2.id.txt_summary_package_info)
    GhtkTextView txt_summary_package_info;


    @BindView(R2.id.txt_total_money)
    GhtkTextView txt_total_money;
    @BindView(R2.id.txt_shop_pay_ship)
    GhtkTextView txt_shop_pay_ship;
    @BindView(R2.id.txt_ship_fee)
    GhtkTextView txt_ship_fee;
    // time
    @BindView(R2.id.pick_time_spinner)
    CustomSpinner pickTimeSpinner;

    @BindView(R2.id.deliver_time_spinner)
    CustomSpinner deliverTimeSpinner;


    @BindView(R2.id.edit_pick_money)
    GhtkEditText edit_pick_money;


    @BindView(R2.id.spinner_exp_pick)
    Spinner spinnerExpactedPick;

    @BindView(R2.id.spinner_exp_deliver)
    Spinner spinnerExpactedDeliver;


    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;


    /**
     * Null means no image upload after the order is created.
     */
    File mImageFile = null;
    boolean isHasXFast = false;
    boolean isShowWeight = false;

    List<String> pickExpectedXFasts = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();


    private boolean isCreatingOrder = false;
    private String idPkg = "";

    /**
     * Index-aligned with orders: row i's views edit orders.get(i). Every add and remove must
     * update both lists together.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();

    class OrderViewHolder {
        LinearLayout layout_order;
        GhtkTextView txt_title_weight;
        GhtkTextView txt_order;
        GhtkTextView txtDelete;
        GhtkEditText edit_weight;
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;

        private OrderViewHolder() {}
    }


}
