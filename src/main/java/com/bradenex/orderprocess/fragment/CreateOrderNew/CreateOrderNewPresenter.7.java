package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemInComboMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.request.NoteDefaultOrder;
import com.bradenex.orderprocess.fragment.RateOrder.ImagePackageCrash;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {

    CreateOrderNewInteracter mInteractor;
    private List<Product> listOrderProducts = new ArrayList<>();
    CreateOrderNewFragment mView;
    TransportType mActionService = new TransportType();
    public final static int TYPE_BIGSIZE = 4;
    TagOrderAdapter mTagOrderAdapter;
    ArrayAdapter<String> adapterSelectOptionsPayShip;

    List<ItemAction> listTags = new ArrayList<>();
    PostOffice mPostOfficeDeliver = null;
    public Map<Integer, String> mNoteMaps = new HashMap<>();
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    ArrayList<Image> imagesSelect = new ArrayList<>();

    private String scenarioId = "";
    private String scenarioName = "";
    private String channelId = "";
    private ChannelDTO channelDTO = null;
    private String pickAddressId = "";
    private String freeShip = "";
    private String postOfficeId = "";
    private String pickTime = "";
    private String deliverTime = "";
    private int pkgId = 0;
    private String valueMoney = "";

    /**
     * Restores a saved order draft from its JSON form into the presenter state and the view.
     */
    public void updatePkgDraft(String data, int typeUpdate) {
        // Stays empty when the draft has no message. That enables the note fallback further down.
        String itemNote = "";
        JSONObject obj = null;
        double weightTotalProduct = 0;
        try {
            obj = new JSONObject(data);
            Customer customer = new Customer(obj);
            // A non-empty channel phone or address overrides the one saved in the draft.
            if (channelDTO != null) {
                if (!StringUtils.isEmpty(channelDTO.getPhone())) {
                    customer.tel = channelDTO.getPhone();
                }
                if (!StringUtils.isEmpty(channelDTO.getAddress())) {
                    customer.add = channelDTO.getAddress();
                    customer.add_first = channelDTO.getAddress();
                }
            }

            // The current channel is used only when the draft has none.
            if (StringUtils.isEmpty(customer.channel) && !StringUtils.isEmpty(channelId)) {
                customer.channel = channelId;
            }

            updateViewCustomer(customer, true);
            // A masked phone number means the real customer data has to be fetched
            if (customer.tel.contains("***") && obj.has("pkg_draft_id")) {
                pkgId = obj.getInt("pkg_draft_id");
                int finalPkgId = pkgId;

                mInteractor.getRealData(finalPkgId, new CallbackObj<ViewPkgModel>() {
                    @Override
                    public void onSuccess(ViewPkgModel realData) {
                        // The callback runs later, after the rest of the draft has been restored.
                        // The real first address replaces the address when it is non-empty, and
                        // add_last is appended after ", ". Example: "12 A Street" and "Ward 3"
                        // give "12 A Street, Ward 3".
                        customer.tel = realData.getCustomer_tel();
                        customer.add_first = realData.getFirst_address();
                        if (!StringUtils.isEmpty(customer.add_first)) {
                            customer.add = customer.add_first;
                        }
                        if (!StringUtils.isEmpty(customer.add_last)) {
                            if (StringUtils.isEmpty(customer.add)) {
                                customer.add = customer.add_last;
                            } else {
                                customer.add = customer.add + ", " + customer.add_last;
                            }
                        }
                        // The second refresh uses false, unlike the first call above which uses
                        // true.
                        CreateOrderNewPresenter.this.updateViewCustomer(customer, false);
                    }

                    // On error the masked phone and address stay on screen.
                    @Override
                    public void onError(String error) {

                    }
                });
            }

            if (obj.has("pick_address_id"))
                pickAddressId = obj.getString("pick_address_id");

            if (obj.has("scenario_id"))
                scenarioId = obj.getString("scenario_id");

            if (obj.has("scenarioName"))
                scenarioName = obj.getString("scenarioName");
            boolean isEconomy = false;

            // "cod" in any letter case selects pickup at the place. Any other value selects pickup
            // at a post office.
            if (obj.has("pick_option")) {
                if (obj.getString("pick_option").equalsIgnoreCase("cod")) {
                    mView.showOptionPickToPlace(true);
                    mView.showOptionPickToPostOffice(false);
                } else {
                    mView.showOptionPickToPlace(false);
                    mView.showOptionPickToPostOffice(true);
                    // Cleared first so a post office id from an earlier draft does not remain when
                    // the draft lacks one.
                    postOfficeId = "";
                    if (obj.has("post_office")) {
                        postOfficeId = obj.getString("post_office");
                    }
                }
            }

            if (obj.has("is_economy")) {
                String isEcoNomy = obj.getString("is_economy");
                if (!StringUtils.isEmpty(isEcoNomy)) {
                    // Only the exact strings "1" and "true" turn eco on. Any other value, such as
                    // "TRUE", leaves the service untouched.
                    if (isEcoNomy.equals(("1")) || isEcoNomy.equals("true")) {


                        String postDeliverId = "";
                        if (obj.has("desc_po_id")) {
                            postDeliverId = obj.getString("desc_po_id");
                        }

                        String postDeliverName = "";

                        if (obj.has("desc_po_name")) {
                            postDeliverName = obj.getString("desc_po_name");
                        }

                        // For view type 1 a missing desc_po_id becomes "0". Eco is then still
                        // selected instead of falling back to road.
                        if (mView.type == 1) {
                            if (StringUtils.isEmpty(postDeliverId)) {
                                postDeliverId = "0";
                            }
                        }

                        if (!StringUtils.isEmpty(postDeliverId)) {
                            mPostOfficeDeliver = new PostOffice();
                            mPostOfficeDeliver.id = postDeliverId;
                            mPostOfficeDeliver.name = postDeliverName;
                            mPostOfficeDeliver.isSelected = true;
                            mPostOfficeDeliver.draftItem = true;
                            mView.updatePostOfficeDeliver(postDeliverName);
                            selectService("eco", true);
                            // Prevents the saved transport field from overriding eco later in this
                            // method.
                            isEconomy = true;
                        } else {
                            selectService("road", true);
                        }
                    }
                }
            }

            if (obj.has("pick_money")) {
                String pickMoney = obj.getString("pick_money");
                // An empty pick_money is treated as "0" so formatting always gets a number.
                if (StringUtils.isEmpty(pickMoney)) {
                    pickMoney = "0";
                }
                getPackage().pick_money = pickMoney;
                mView.editPickMoney.setText(String.format("%s đ", Utils.formatMoney(pickMoney)));
            }

            if (obj.has("value")) {
                String value = obj.getString("value");
                if (StringUtils.isEmpty(value)) {
                    value = "0";
                }
                // The value is kept both here and on the package, and the insurance fee is
                // recomputed before the field is shown.
                this.valueMoney = value;
                getPackage().packageValue = value;
                updateInsuranceFee(value);
                mView.editValueMonney.setText(String.format("%s đ", Utils.formatMoney(value)));
            }

            if (obj.has("message")) {
                itemNote = obj.getString("message");
                // Each line that equals one of the four default notes is stored in mNoteMaps under
                // that note's id. Each other line overwrites the note field, so the last free line
                // wins.
                List<String> notes = new ArrayList<>(Arrays.asList(itemNote.split("\n")));
                for (String s : notes) {
                    if (s.equals(NoteDefaultOrder.NOTE_1.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_1.getId(), NoteDefaultOrder.NOTE_1.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_2.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_2.getId(), NoteDefaultOrder.NOTE_2.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_3.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_3.getId(), NoteDefaultOrder.NOTE_3.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_4.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_4.getId(), NoteDefaultOrder.NOTE_4.getValue());
                    } else {
                        mView.edtNote.setText(s);
                    }

                }
                // When a message has several lines and none is a default note, all lines are shown
                // joined by ", ". Example: "a\nb" becomes "a, b". If any default note matched,
                // only the last free line stays in the note field.
                if (notes.size() > 1 && mNoteMaps.size() == 0) {
                    String list = TextUtils.join(", ", notes);
                    mView.edtNote.setText(list);
                }
                updateGroupTag();
            }

            // The plain note and the serialized mNoteMaps are read only when the draft has no
            // message or an empty one.
            if (StringUtils.isEmpty(itemNote)) {
                if (obj.has("note")) {
                    mView.edtNote.setText(obj.getString("note"));
                }

                if (obj.has("mNoteMaps")) {
                    // Saved note selections replace those currently held instead of merging with
                    // them.
                    mNoteMaps.clear();
                    Type type = new TypeToken<Map<Integer, String>>() {
                    }.getType();
                    Map<Integer, String> map = new Gson().fromJson(obj.getString("mNoteMaps"), type);
                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        mNoteMaps.put(entry.getKey(), entry.getValue());
                    }
                    updateGroupTag();
                }
            }

            if (obj.has("is_freeship")) {
                // if freeship != "0" => mặc định free ship sẽ là shop trả
                // if freeship == "0" => user trả
                freeShip = obj.getString("is_freeship");
                // Spinner index 0 means the shop pays shipping and index 1 means the customer
                // pays. This must match the order of adapterSelectOptionsPayShip. The flag is set
                // before updateTotalMoney so the total reflects it.
                int index = 0;
                if (freeShip.equalsIgnoreCase("0")) {
                    index = 1;
                    mActionService.isShopPayShip = false;
                } else {
                    mActionService.isShopPayShip = true;
                    index = 0;
                }
                mView.spinnerModePayShip.setSelection(index);
                updateTotalMoney();
                mView.updateModePayShip(adapterSelectOptionsPayShip.getItem(index));
            }

            // typeUpdate 3 keeps the current pick and deliver times
            if (typeUpdate != 3) {
                if (obj.has("pick_time")) {
                    pickTime = obj.getString("pick_time");
                }

                if (obj.has("deliver_time")) {
                    deliverTime = obj.getString("deliver_time");
                }
            }


            // For view type 1 with a named channel, the product list is replaced by one product
            // with count 1 named after the channel. The draft's Order array is ignored.
            if (mView.type == 1 && channelDTO != null &&
                    !StringUtils.isEmpty(channelDTO.getName())) {
                listOrderProducts.clear();
                Product product = new Product();
                product.full_name = channelDTO.getName();
                product.setCount(1);
                listOrderProducts.add(product);
                if (mView != null) {
                    mView.updateRvProduct();
                }
            } else {

                if (obj.has("Order")) {
                    JSONArray jsonArray = obj.getJSONArray("Order");
                    // An empty Order array keeps the current product list instead of clearing it.
                    if (jsonArray.length() > 0) {
                        listOrderProducts.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            if (jsonObject == null) {
                                continue;
                            }
                            Product product = new Product();
                            if (jsonObject.has("combo_id")) {
                                product.product_id = jsonObject.getString("combo_id");
                            }

                            if (jsonObject.has("length")) {
                                // A missing or non-numeric dimension is stored as 0.
                                product.mLong = NumberUtils.toInt(jsonObject.getString("length"), 0);
                            }
                            if (jsonObject.has("width")) {
                                product.mWidth = NumberUtils.toInt(jsonObject.getString("width"), 0);
                            }
                            if (jsonObject.has("height")) {
                                product.mHeight = NumberUtils.toInt(jsonObject.getString("height"), 0);
                            }

                            // A combo_id marks the item as a combo
                            if (!StringUtils.isEmpty(product.product_id)) {
                                if (jsonObject.has("combo_name")) {
                                    product.full_name = jsonObject.getString("combo_name");
                                }

                                if (jsonObject.has("combo_weight")) {
                                    product.weight = jsonObject.getDouble("combo_weight");
                                }

                                if (jsonObject.has("combo_quantity")) {
                                    product.quantity = jsonObject.getString("combo_quantity");
                                    // An unparseable quantity leaves the count at its default, but
                                    // the raw quantity string is still kept.
                                    try {
                                        product.setCount(Integer.parseInt(product.quantity));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (jsonObject.has("combo_code")) {
                                    product.code = jsonObject.getString("combo_code");
                                }

                                if (jsonObject.has("products")) {
                                    JSONArray products = BaseObj.getJSONArrayFromJSON("products", jsonObject);
                                    for (int j = 0; j < products.length(); j++) {
                                        JSONObject item = BaseObj.getJSONObjectInJSONArrayAtIndex(j, products);
                                        OrderItemInComboMoshop orderItemInComboMoshop = new OrderItemInComboMoshop();
                                        String nameItem = BaseObj.getStringFromJSON("product_name", item);
                                        String weightItem = BaseObj.getStringFromJSON("weight", item);
                                        String productCode = BaseObj.getStringFromJSON("product_code", item);
                                        String quantityItem = BaseObj.getStringFromJSON("quantity", item);

                                        orderItemInComboMoshop.setProductName(nameItem);
                                        orderItemInComboMoshop.setQuantity(quantityItem);
                                        orderItemInComboMoshop.setProduct_code(productCode);
                                        orderItemInComboMoshop.setWeight(weightItem);
                                        product.getItemInComboMoshop().add(orderItemInComboMoshop);
                                    }
                                }
                                // Type 2 marks a combo and type 1 marks a single product. These
                                // must stay in step with how the list is rendered.
                                product.setType(2);
                            } else {
                                if (jsonObject.has("product_id")) {
                                    product.product_id = jsonObject.getString("product_id");
                                }

                                if (jsonObject.has("product_name")) {
                                    product.full_name = jsonObject.getString("product_name");
                                }

                                if (jsonObject.has("weight")) {
                                    product.weight = jsonObject.getDouble("weight");
                                }

                                if (jsonObject.has("quantity")) {
                                    product.quantity = jsonObject.getString("quantity");
                                    try {
                                        product.setCount(Integer.parseInt(product.quantity));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (jsonObject.has("money")) {
                                    String money = jsonObject.getString("money");
                                    if (!StringUtils.isEmpty(money)) {
                                        product.retail_prices = Double.parseDouble(money);
                                    }
                                }

                                if (jsonObject.has("code")) {
                                    product.code = jsonObject.getString("code");
                                }
                                product.setType(1);
                            }

                            // Weight is summed for every parsed item before the empty-name check
                            // below, so an unnamed item still counts toward the fallback total.
                            // Example: weight 0.3 with count 2 adds 0.6.
                            weightTotalProduct = weightTotalProduct + product.weight * product.getCount();
                            product.isSelected = true;
                            product.weightBigSize = product.getWeightCalculatorWeightFee();
                            // Items without a name are not shown.
                            if (!StringUtils.isEmpty(product.full_name)) {
                                listOrderProducts.add(product);
                            }

                        }
                        if (mView != null) {
                            mView.updateRvProduct();
                            callGetListProductSelected();
                        }
                    }
                }
            }
            // Keeps at least one blank product row so the list is never empty.
            if (listOrderProducts.isEmpty()) {
                listOrderProducts.add(new Product());
                if (mView != null) {
                    mView.updateRvProduct();
                }
            }

            if (obj.has("images")) {
                Type type1 = new TypeToken<ArrayList<ImageOrderMoshop>>() {
                }.getType();
                ArrayList<ImageOrderMoshop> imageOrderDTOS = new Gson().fromJson(obj.getString("images"), type1);
                // An empty images array keeps the images already loaded.
                if (!imageOrderDTOS.isEmpty()) {
                    imageDataList.clear();
                    imagesSelect.clear();
                    for (ImageOrderMoshop item : imageOrderDTOS) {
                        ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                        imagePackageCrash.image = item.getUrl();
                        imagePackageCrash.setImageId(item.getImageId());
                        imageDataList.add(imagePackageCrash);
                        // imageDataList and imagesSelect are filled in the same order so their
                        // entries correspond.
                        Image image = new Image(item.getImageId(), item.getOriginName(), item.getUrl());
                        imagesSelect.add(image);
                    }
                }

            }
            double weightTotal = 0;
            if (obj.has("total_weight")) {
                getPackage().weight = obj.getString("total_weight");
                if (!StringUtils.isEmpty(getPackage().weight)) {
                    weightTotal = NumberUtils.toDouble(getPackage().weight, 0);
                }
            }

            // The product-derived weight is used only when total_weight is missing, empty,
            // non-numeric or zero.
            if (weightTotal == 0) {

                // Example: a product total of 0.63 gives 0.63 × 20 = 12.6, which rounds to 13, and
                // 13 / 20 = 0.65.
                if (weightTotalProduct != 0) {
                    // Rounded to the nearest 0.05
                    getPackage().weight = "" + Math.round(weightTotalProduct * 20) / 20.0F;
                } else {
                    getPackage().weight = " 0.1";
                }

            }
            mView.updateUIImageOrder(imageDataList);

            // Bigsize recomputes the weight from its own rule, using false. Every other service
            // takes the restored package weight string.
            boolean isBigSize = false;
            if (obj.has("is_bigsize")) {
                String isBigSizeStr = BaseObj.getStringFromJSON("is_bigsize", obj);
                if (!StringUtils.isEmpty(isBigSizeStr) && isBigSizeStr.equals("1")) {
                    isBigSize = true;
                    selectService("bigsize", true);
                    updateTotalWeight(false);
                }
            }

            if (!isBigSize) {
                updateTotalWeight(getPackage().weight);
            }

            // A saved transport applies only when neither eco nor bigsize was chosen above. Values
            // other than "fly" and "road" leave the current service unchanged.
            if (obj.has("transport") && !isEconomy && !isBigSize) {
                String transport = obj.getString("transport");
                if ("fly".equals(transport)) {
                    selectService("fly", true);
                } else if ("road".equals(transport)) {
                    selectService("road", true);
                }
            }

            if (obj.has("tags")) {
                listTags.clear();
                boolean isSelectAny = false;
                // The default tag has no id set, so no saved id selects it. It is selected only
                // through the fallback below.
                ItemAction action = new ItemAction();
                action.setmName("Tiêu chuẩn");
                listTags.add(action);

                listTags.add(new ItemAction("Dễ vỡ", 1));
                listTags.add(new ItemAction("Giá trị cao", 2));
                listTags.add(new ItemAction("Giao hàng 1 phần", 4));
                // The reinforcement tag (id 6) exists only under the bigsize service. This check
                // therefore relies on is_bigsize having been handled earlier in this method.
                if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    listTags.add(new ItemAction("Gia cố hàng hóa", 6));
                }
                JSONArray tags = BaseObj.getJSONArrayFromJSON("tags", obj);
                if (tags.length() > 0) {
                    for (int i = 0; i < tags.length(); i++) {
                        int id = tags.getInt(i);
                        // Ids outside 1..6 are skipped. Ids 3 and 5 pass the range check but match
                        // no tag in the list.
                        if (id > 0 && id <= 6) {
                            for (ItemAction t : listTags) {
                                if (t.getmId() == id) {
                                    isSelectAny = true;
                                    t.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Falls back to the default tag when no saved tag matched
                if (!isSelectAny) {
                    action.setSelected(true);
                }
                if (mTagOrderAdapter != null) {
                    mTagOrderAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A malformed draft keeps whatever was restored before the error
        }
        // Repeated outside the try because a JSONException can skip the check above.
        if (listOrderProducts.isEmpty()) {
            listOrderProducts.add(new Product());
            if (mView != null) {
                mView.updateRvProduct();
            }
        }
        // Validation of the create button always runs 1.5 s later on the main thread, whether or
        // not the draft parsed fully.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::validateBtnCreateOrder, 1500);
    }
}
