/*
 * Shows an editing screen for one delivery package: the recipient's phone and name, a four-level
 * address picker with a detail-address box, who pays shipping, the CoD amount, the declared goods
 * value, a note, and a growable list of product rows. setPackage must be called before the views
 * are built. It keeps the caller's Package as mPackage and makes a deep copy, mPackageEdit,
 * through a Gson round trip. Address edits collect in the copy while the other fields stay in the
 * views. When the user confirms, updatePackage validates everything in a fixed order, writes all
 * fields back into mPackage, rebuilds its product list from the rows, passes it to the listener
 * and pops the back stack.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.view.PickerDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

public class UpdateOrderFragment extends BaseFragmentV2 {
    private static final String TAG = "UpdateOrderFragment";
    /**
     * One OrderInfo per product row, kept index-parallel with orderViewHolders; every row watcher
     * finds its slot through indexOf on the holder list, so both lists must be added to and
     * removed from together.
     */
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    @BindView(R2.id.edit_phone)
    GhtkEditText mPhoneNoEt;
    @BindView(R2.id.edit_text_ten_nguoi_nhan)
    GhtkEditText mNameEt;
    @BindView(R2.id.edit_text_customer_last_address)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(R2.id.edit_text_customer_detail_address)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R2.id.btn_clear_first_address)
    ImageButton btnClearFirstAddress;

    @BindView(R2.id.spinner_pay_fee)
    Spinner mPaySp;
    @BindView(R2.id.edit_text_cod)
    GhtkEditText mPickMoneyEt;
    @BindView(R2.id.edit_text_safety_money)
    GhtkEditText mSafetyMoneyEt;
    @BindView(R2.id.edit_text_note)
    GhtkEditText mNoteEt;
    @BindView(R2.id.layout_list_package)
    LinearLayout layout_list_package;
    @BindView(R2.id.linear_container_package_info)
    LinearLayout linear_container_package_info;
    /**
     * Row views in display order; position i here matches orders.get(i).
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    /**
     * When true, weight fields are shown, weight edits trigger calculateShipMoney, and
     * getErrorMessage checks each weight and sums the total weight.
     */
    boolean isShowWeight = true;
    private Package mPackage;
    /**
     * Deep copy of mPackage that receives address-picker and detail-address edits, so the caller's
     * package changes only in updatePackage.
     */
    private Package mPackageEdit;

    /**
     * Holds the trimmed text of whichever product-name field was edited last.
     */
    private String nameProduct = "";

    /**
     * Choices offered by the quantity picker; the quantity field can only be filled through this
     * dialog because it is not focusable.
     */
    private String[] mQuantities = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    private String[] mWeights = UtilsCreateOrder.initWeightMax();

    private OnUpdatePackageListener mOnUpdatePackageListener;

    /**
     * Fluent setter; the listener must be set before the user confirms, because updatePackage
     * calls it without a null check.
     */
    public UpdateOrderFragment setmOnUpdatePackageListener(OnUpdatePackageListener onUpdatePackageListener) {
        this.mOnUpdatePackageListener = onUpdatePackageListener;
        return this;
    }

    /**
     * Serializing to JSON and parsing it back gives mPackageEdit its own nested objects, so edits
     * to it cannot reach mPackage through shared references. Must run before setupViews, which
     * reads mPackage directly.
     */
    public UpdateOrderFragment setPackage(Package aPackage) {
        this.mPackage = aPackage;

        String json = new Gson().toJson(aPackage);
        mPackageEdit = new Gson().fromJson(json, Package.class);
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_update_order;
    }

    @Override
    protected void setupViews(View view) {
        // Spinner position doubles as the is_freeship value: 0 means the customer pays shipping
        // and maps to "0", 1 means the shop pays and maps to "1" (see fillData and updatePackage).
        String[] items = new String[]{"Khách trả ship", "Shop trả ship"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.row_type_pick_money, R.id.row_type_pick_money_tv, items);
        mPaySp.setAdapter(adapter);

        // Builds one row per existing product. With no products, one blank row is added so the
        // list always has a last row to carry the "+" button.
        for (Product product : mPackage.productList) {
            addOrDeletePackage(null, product);
        }
        if (mPackage.productList.size() == 0) {
            addOrDeletePackage(null, null);
        }
        // Runs after the rows exist, so fillDataAddress sets the detail text before the watcher
        // below is attached and that first fill does not write into mPackageEdit.
        fillData();

        editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (content.length() > 0) {
                    if (content.length() > 0) {
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    } else {
                        btnClearFirstAddress.setVisibility(View.INVISIBLE);
                    }

                    content = content.trim();

                    if (!content.equals("")) {
                        mPackageEdit.customer_first_address = content;
                    }

                    validateContinueBtn();
                }
            }
        });

        addressCustome.setBaseFragment(this);
        addressCustome.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int modeLimit, Address address) {
                switch (modeLimit) {
                    case 1:
                        setDataCustomer();
                        validateContinueBtn();
                        break;

                    case 2:
                        setDataCustomer();
                        validateContinueBtn();
                        break;

                    case 3:
                        setDataCustomer();
                        validateContinueBtn();
                        break;

                    case 4:
                        setDataCustomer();
                        validateContinueBtn();
                        break;

                    case 444:
                        validateContinueBtn();
                        break;
                }
            }
        });
    }

    /**
     * Copies mPackage into the views. is_freeship "1" selects the shop-pays entry, and any other
     * value, including null, selects the customer-pays entry.
     */
    private void fillData() {
        mPhoneNoEt.setText(mPackage.customer_tel);
        mNameEt.setText(mPackage.customer_fullname);
        if ("1".equals(mPackage.is_freeship)) {
            mPaySp.setSelection(1);
        } else {
            mPaySp.setSelection(0);
        }
        mPickMoneyEt.setText(mPackage.pick_money);
        mSafetyMoneyEt.setText(mPackage.packageValue);
        mNoteEt.setText(mPackage.note);

        fillDataAddress();
    }

    /**
     * Restores the address picker from mPackage. The street and ward fields are read with isEmpty,
     * so they must be non-null.
     */
    private void fillDataAddress() {
        if (mPackage == null) {
            return;
        }
        addressCustome.resetAddress();
        addressCustome.setTextProvince(new Address(mPackage.customer_province_id, mPackage.customer_province));
        addressCustome.setTextDistrict(new Address(mPackage.customer_district_id, mPackage.customer_district));
        // The third level prefers street over ward. The id is chosen by whether street_id is empty
        // and the name by whether street is empty, so a package with both set shows the street.
        // The fourth level appears only when a third level exists and the hamlet name is
        // non-empty.
        if (!mPackage.customer_street_id.isEmpty() || !mPackage.customer_ward_id.isEmpty()) {
            addressCustome.setTextAddress3(new Address(mPackage.customer_street_id.isEmpty() ? mPackage.customer_ward_id : mPackage.customer_street_id, mPackage.customer_street.isEmpty() ? mPackage.customer_ward : mPackage.customer_street));
            if (!mPackage.customer_hamlet.isEmpty()) {
                addressCustome.setTextAddress4(new Address(mPackage.customer_hamlet_id, mPackage.customer_hamlet));
            }
        }
        editTextCustomerDetailAddress.setText(mPackage.customer_first_address);
    }

    /**
     * Handles both adding and deleting rows. A non-null orderView is a tap on a row's button. If
     * it is the last row (its button reads "+") or the only row, a new blank row is appended.
     * Otherwise that row is deleted. A null orderView always appends a row, filled from product
     * when product is given.
     */
    public void addOrDeletePackage(OrderViewHolder orderView, Product product) {
        if (orderView != null && orderViewHolders.size() != 0) {
            if (orderView == orderViewHolders.get(orderViewHolders.size() - 1) || orderViewHolders.size() == 1) {
                addOrDeletePackage(null, null);
                return;
            } else {
                TransitionManager.beginDelayedTransition(linear_container_package_info);
                // With rows 1, 2 and 3, tapping "x" on row 2 gives index 1. orders[1] and the view
                // are removed, and updateUIViewHolder renumbers the old row 3 as "2." and keeps
                // its "+".
                int index = orderViewHolders.indexOf(orderView);
                orders.remove(index);
                layout_list_package.removeView(orderView.layout_order);
                orderViewHolders.remove(orderView);
                updateUIViewHolder();
                calculateShipMoney();
            }
        } else {
            // The OrderInfo is added before the holder and its watchers, so the index that indexOf
            // returns always has a matching entry in orders.
            orders.add(OrderInfo.newOrder());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
            GhtkTextView txtDelete = view.findViewById(R.id.row_order_info_package_bt_delete);
            OrderViewHolder mNewOrderViewHolder = new OrderViewHolder();
            mNewOrderViewHolder.layout_order = (LinearLayout) view;
            mNewOrderViewHolder.txtDelete = txtDelete;
            mNewOrderViewHolder.edit_name = view.findViewById(R.id.edit_name);
            mNewOrderViewHolder.edit_weight = view.findViewById(R.id.edit_weight);
            mNewOrderViewHolder.edit_quantity = view.findViewById(R.id.edit_quantity);
            mNewOrderViewHolder.txt_order = view.findViewById(R.id.txt_order);
            mNewOrderViewHolder.txt_title_weight = view.findViewById(R.id.row_order_info_package_tv_weight);
            //Hide weight
            mNewOrderViewHolder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
            mNewOrderViewHolder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);

            // Registered before any watcher can fire, including the setText calls for product
            // below, so indexOf never returns -1 for a live row.
            orderViewHolders.add(mNewOrderViewHolder);
            TextWatcher textWatcherQuantity = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The index is looked up on each edit, not captured at creation, so it stays
                    // correct after earlier rows are deleted.
                    int index = orderViewHolders.indexOf(mNewOrderViewHolder);
                    orders.get(index).order.count = editable.toString();
                }
            };

            // Quantity can change only through the picker dialog set up below, which limits it to
            // the mQuantities values.
            mNewOrderViewHolder.edit_quantity.setFocusable(false);
            mNewOrderViewHolder.edit_quantity.setCursorVisible(false);
            mNewOrderViewHolder.edit_quantity.addTextChangedListener(textWatcherQuantity);

            TextWatcher textWatcherTitle = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(mNewOrderViewHolder);
                    orders.get(index).order.title = editable.toString();
                    nameProduct = editable.toString().trim();
                    validateContinueBtn();
                }
            };

            mNewOrderViewHolder.edit_name.addTextChangedListener(textWatcherTitle);

            TextWatcher textWatcherWeight = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(mNewOrderViewHolder);
                    orders.get(index).order.weight = editable.toString();
                    if (isShowWeight) {
                        calculateShipMoney();
                    }
                }
            };

            // Weight is picker-only too, limited to the mWeights values.
            mNewOrderViewHolder.edit_weight.setFocusable(false);
            mNewOrderViewHolder.edit_weight.setCursorVisible(false);
            mNewOrderViewHolder.edit_weight.addTextChangedListener(textWatcherWeight);

            // The watchers are attached first, so these setText calls also copy the product's
            // name, quantity and weight into the row's OrderInfo. A weight of 0 is written as "0",
            // which getErrorMessage treats as missing when weights are shown.
            if (product != null) {
                mNewOrderViewHolder.edit_name.setText(product.getFullName());
                mNewOrderViewHolder.edit_quantity.setText(product.quantity);
                mNewOrderViewHolder.edit_weight.setText(product.weight == 0 ? "0" : product.weight + "");
            }

            // Passes this row's holder back into addOrDeletePackage, which decides from the row's
            // position whether to add or delete.
            txtDelete.setOnClickListener(view1 -> {
                addOrDeletePackage(mNewOrderViewHolder, null);
            });

            TransitionManager.beginDelayedTransition(linear_container_package_info);
            mNewOrderViewHolder.edit_quantity.setOnClickListener(view12 -> {
                // Picking a value sets the field's text, which fires textWatcherQuantity and
                // updates the matching OrderInfo count.
                PickerDialog picker = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
                picker.setmOnchooseClickListener(value -> {
                    mNewOrderViewHolder.edit_quantity.setText(value);
                    picker.dismiss();
                });
                picker.show();
            });

            mNewOrderViewHolder.edit_weight.setOnClickListener(view12 -> {
                PickerDialog picker = new PickerDialog(getActivity(), "Chọn khối lượng", mWeights);
                picker.setmOnchooseClickListener(value -> {
                    mNewOrderViewHolder.edit_weight.setText(value);
                    picker.dismiss();
                });
                picker.show();
            });

            // Appended at the bottom, then updateUIViewHolder renumbers the rows and moves the "+"
            // to this new last row.
            layout_list_package.addView(view);
            updateUIViewHolder();
        }
    }

    /**
     * Numbers rows from "1." and gives only the last row a "+" button; all others show "x". This
     * labeling is what addOrDeletePackage depends on when it treats a tap on the last row as an
     * add.
     */
    private void updateUIViewHolder() {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            //Binding data

            OrderViewHolder item = orderViewHolders.get(i);
            GhtkTextView txt_order = item.txt_order;
            txt_order.setText((i + 1) + ".");
            GhtkTextView txtDelete = item.txtDelete;
            if (i == orderViewHolders.size() - 1) {
                txtDelete.setText("+");
            } else {
                txtDelete.setText("x");
            }
        }
    }

    /**
     * Leaves the screen by popping the fragment back stack; updatePackage also calls this after a
     * successful save.
     */
    @OnClick(R2.id.img_btn_back)
    public void back() {
        getFragmentManager().popBackStack();
    }

    /**
     * True only for a "+" followed by 10 to 13 digits and nothing else: "+84123456789" (11 digits)
     * matches, while "0123456789" fails because it lacks the plus.
     */
    public boolean validCellPhone(String number) {
        Pattern pattern = Pattern.compile("^[+][0-9]{10,13}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    @OnClick(R2.id.btn_continue)
    public void updatePackage() {
        if (!Utils.isValidPhone(mPhoneNoEt.getText().toString())) {
            showMessageError("Vui lòng nhập số điện thoại chính xác");
            return;
        }
        if (mNameEt.getText().toString().isEmpty()) {
            showMessageError("Vui lòng nhập tên người nhận");
            return;
        }

        // Arguments by position: the detail-address text, then ward id, street id, district id and
        // province id from mPackageEdit. Each check in isInvalidateCustomerAddress uses its slot's
        // position, so the order here must match that method's checks.
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), mPackageEdit.customer_ward_id + "", mPackageEdit.customer_street_id + "", mPackageEdit.customer_district_id + "", mPackageEdit.customer_province_id + "")) {
            return;
        }
        String priceCod = mPickMoneyEt.getText().toString();
        if (priceCod.isEmpty()) {
            showMessageError("Vui lòng nhập tiền CoD");
            return;
        }

        try {
            // Double.valueOf throws NumberFormatException on non-numeric text. The catch below
            // shows the same prompt as an empty CoD field.
            double cod = Double.valueOf(priceCod);
            double pickValue = Utils.parseDouble(mSafetyMoneyEt.getText().toString());

            // CoD and goods value must each stay at or under the maximum for the package's OPM
            // mode. A non-zero CoD must also be above 10000. For example, 0 and 10001 pass, while
            // 5000 and 10000 are rejected.
            if (cod > UtilsCreateOrder.getMaxMoneyNormal(mPackage.isOPM())) {
                showMessageError("Tiền CoD không được vượt quá " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(mPackage.isOPM())) + "đ");
                return;
            } else if (pickValue > UtilsCreateOrder.getMaxMoneyNormal(mPackage.isOPM())) {
                showMessageError("Giá trị hàng hóa không được vượt quá " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(mPackage.isOPM())) + "đ");
                return;
            } else if (cod <= 10000 && cod != 0) {
                showMessageError("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(mPackage.isOPM())) + "đ hoặc bằng 0");
                return;
            }
        } catch (NumberFormatException e) {
            showMessageError("Vui lòng nhập tiền CoD");
            return;
        }

        // An empty string from getErrorMessage means every product row passed.
        String messageError = getErrorMessage();
        if (!messageError.equals("")) {
            showMessageError(messageError);
        } else {
            if (mPaySp.getSelectedItemPosition() == 0) {
                mPackage.is_freeship = "0";
            } else {
                mPackage.is_freeship = "1";
            }
            mPackage.pick_money = mPickMoneyEt.getText().toString();
            mPackage.packageValue = mSafetyMoneyEt.getText().toString();
            mPackage.note = mNoteEt.getText().toString();

            mPackage.customer_fullname = mNameEt.getText().toString();
            mPackage.customer_tel = mPhoneNoEt.getText().toString();

            // Address parts come from mPackageEdit, where the picker listener stored them. The
            // full text comes from the picker and the detail text from the box.
            mPackage.customer_province_id = mPackageEdit.customer_province_id;
            mPackage.customer_province = mPackageEdit.customer_province;
            mPackage.customer_district_id = mPackageEdit.customer_district_id;
            mPackage.customer_district = mPackageEdit.customer_district;
            mPackage.customer_ward_id = mPackageEdit.customer_ward_id;
            mPackage.customer_ward = mPackageEdit.customer_ward;
            mPackage.customer_street_id = mPackageEdit.customer_street_id;
            mPackage.customer_street = mPackageEdit.customer_street;
            mPackage.customer_hamlet_id = mPackageEdit.customer_hamlet_id;
            mPackage.customer_hamlet = mPackageEdit.customer_hamlet;
            mPackage.customer_last_address = addressCustome.getTextAddressFull();
            mPackage.customer_first_address = editTextCustomerDetailAddress.getText().toString();

            mPackage.is_freeship = mPaySp.getSelectedItemPosition() + "";
            mPackage.pick_money = mPickMoneyEt.getText().toString();
            mPackage.packageValue = mSafetyMoneyEt.getText().toString();
            mPackage.note = mNoteEt.getText().toString();

            // The old product list is replaced by one Product per row, in row order, taken from
            // the OrderInfo entries the watchers kept up to date.
            mPackage.productList.clear();
            for (OrderInfo orderInfo : orders) {
                Product product = new Product();
                product.full_name = orderInfo.order.title;
                product.weight = Utils.parseDouble(orderInfo.order.weight);
                product.quantity = orderInfo.order.count;
                product.product_id = orderInfo.order.product_id;
                mPackage.productList.add(product);
            }
            // mPackage is the caller's own object, now changed in place, and is passed on as is.
            mOnUpdatePackageListener.onUpdate(mPackage);
            back();
        }
    }

    /**
     * Copies the picker's selection into mPackageEdit. An id of 0 becomes an empty string, the
     * form the validation treats as missing.
     */
    private void setDataCustomer() {
        mPackageEdit.customer_province_id = addressCustome.getmProvince().id == 0 ? "" : addressCustome.getmProvince().id + "";
        mPackageEdit.customer_province = addressCustome.getmProvince().name;
        mPackageEdit.customer_district_id = addressCustome.getmDistrict().id == 0 ? "" : addressCustome.getmDistrict().id + "";
        mPackageEdit.customer_district = addressCustome.getmDistrict().name;
        // Ward and street are cleared first, so a new third-level choice never leaves the previous
        // one's values behind.
        mPackageEdit.customer_ward_id = "";
        mPackageEdit.customer_ward = "";
        mPackageEdit.customer_street_id = "";
        mPackageEdit.customer_street = "";
        Address ward = addressCustome.getmAddress3();
        // streetWardType -1 fills both street and ward with the same id and name, 1 fills only the
        // ward, and any other value fills only the street.
        if (ward.streetWardType == -1) {
            mPackageEdit.customer_street_id = ward.id == 0 ? "" : ward.id + "";
            mPackageEdit.customer_ward_id = ward.id == 0 ? "" : ward.id + "";
            mPackageEdit.customer_street = ward.name;
            mPackageEdit.customer_ward = ward.name;
        } else if (ward.streetWardType == 1) {
            mPackageEdit.customer_ward_id = ward.id == 0 ? "" : ward.id + "";
            mPackageEdit.customer_ward = ward.name;
            mPackageEdit.customer_street_id = "";
            mPackageEdit.customer_street = "";
        } else {
            mPackageEdit.customer_street_id = ward.id == 0 ? "" : ward.id + "";
            mPackageEdit.customer_street = ward.name;
            mPackageEdit.customer_ward_id = "";
            mPackageEdit.customer_ward = "";
        }
        mPackageEdit.customer_hamlet_id = addressCustome.getmAddress4().id == 0 ? "" : addressCustome.getmAddress4().id + "";
        mPackageEdit.customer_hamlet = addressCustome.getmAddress4().name;
    }

    /**
     * Collects every missing part into one message instead of stopping at the first. For example,
     * with only the detail slot and the district-id slot empty, it shows the detail prompt
     * followed by ", " and the title_address_2 label. Returns true when at least one part is
     * missing.
     */
    private boolean isInvalidateCustomerAddress(String wardId, String streetId, String street, String ward, String district) {
        boolean existError = false;
        String textAddress = "";

        if (wardId.equals("")) {
            textAddress = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
            existError = true;
        }

        // The fourth level counts as missing only when the picker says the chosen area has one and
        // its id is still 0.
        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id == 0) {
            if (textAddress.length() > 0) {
                textAddress += ", ";
            } else {
                textAddress += "Vui lòng thêm ";
            }
            textAddress += getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
            existError = true;
        }

        // The third-level label is added only when both its slots are empty; either one alone is
        // enough.
        if (street.equals("") && streetId.equals("")) {
            if (textAddress.length() > 0) {
                textAddress += ", ";
            } else {
                textAddress += "Vui lòng thêm ";
            }
            textAddress += getContext().getString(R.string.title_address_3_shop);
            existError = true;
        }

        if (ward.equals("")) {
            if (textAddress.length() > 0) {
                textAddress += ", ";
            } else {
                textAddress += "Vui lòng thêm ";
            }
            textAddress += getContext().getString(R.string.title_address_2);
            existError = true;
        }

        if (district.equals("")) {
            if (textAddress.length() > 0) {
                textAddress += ", ";
            } else {
                textAddress += "Vui lòng thêm ";
            }
            textAddress += getContext().getString(R.string.title_address_1);
            existError = true;
        }

        if (existError) {
            showMessageError(textAddress);
        }
        return existError;
    }

    /**
     * Builds one error text for all rows, numbered from 1. When weights are shown, a row missing
     * both its name and its weight gets a single combined sentence. A weight of "" or "0" counts
     * as missing.
     */
    public String getErrorMessage() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orders.size(); i++) {
            OrderInfo orderInfo = orders.get(i);
            if (orderInfo.order.title.equals("")) {
                builder.append(getString(com.bradenex.orderprocess.R.string.chua_nhap_ten_san_pham_thu) + " ");
                builder.append(String.valueOf(i + 1));
                if (!isShowWeight) {
                    builder.append("\n");
                } else {
                    if (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0")) {
                        builder.append(" ").append(getString(com.bradenex.orderprocess.R.string.va_chua_nhap_khoi_luong));
                    } else {
                        builder.append("\n");
                    }
                }
            } else if (isShowWeight && (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0"))) {
                builder.append(getString(com.bradenex.orderprocess.R.string.san_pham_thu) + " ");
                builder.append(String.valueOf(i + 1));
                builder.append(" ").append(getString(com.bradenex.orderprocess.R.string.chua_nhap_khoi_luong));
            }
        }

        // Adds only rows whose isOrder flag is set and whose weight NumberUtils accepts as a
        // number; other rows add nothing.
        float totalWeightOrders = 0;
        if (isShowWeight) {
            for (OrderInfo orderInfo : orders) {
                if (orderInfo.isOrder) {
                    if (NumberUtils.isNumber(orderInfo.order.weight)) {
                        totalWeightOrders += NumberUtils.toFloat(orderInfo.order.weight);
                    }
                }
            }
        }

        ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(requireContext());
        // The provider decides from the total weight whether to add the size-limit message. That
        // message includes the provider's express weight limit, and it is added to any row errors
        // already collected.
        Boolean bulky = configServiceProvider.isBbs(totalWeightOrders);
        int maxWeightExpress = configServiceProvider.getMaxWeightExpress();

        if (bulky) {
            builder.append("Hiện tại GHTK chỉ hỗ trợ giao cho đơn hàng có tổng KL không vượt quá " + maxWeightExpress + "kg");

        }

        return builder.toString();
    }

    private void calculateShipMoney() {
    }

    private void validateContinueBtn() {
    }

    /**
     * View references for one product row. Instances are compared by identity in indexOf and
     * remove, so each row has exactly one holder.
     */
    private class OrderViewHolder {
        LinearLayout layout_order;
        GhtkTextView txtDelete;
        GhtkTextView txt_order;
        AutoCompleteTextView edit_name;
        GhtkTextView txt_title_weight;
        GhtkEditText edit_weight;
        GhtkEditText edit_quantity;
    }

    /**
     * Callback that receives the updated package once validation passes, just before the screen
     * pops itself.
     */
    public interface OnUpdatePackageListener {
        void onUpdate(Package aPackage);
    }
}
