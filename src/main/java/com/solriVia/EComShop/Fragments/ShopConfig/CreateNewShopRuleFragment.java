/*
 * Builds a shop rule from the user's choices and sends it through ConfigNoteController. The user
 * picks a note from four preset options or a custom editable option, pick addresses from a
 * repository dialog, customer provinces from a three-region address dialog, and an order type from
 * a spinner. The fields noteSelected, listAddressSelected, provinceSelected and payType carry
 * these choices from the handlers to doSubmitNewNote. The submit handler rejects the form until
 * pick addresses and provinces are set, then builds a RequestParam and, once the server returns a
 * non-empty message, pops back.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.ViewAnimationUtils;
import com.solriVia.EComShop.apib2c.IFFragmentCallBack;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.IFTouchViewItem;
import com.bradenex.ui.views.ShopRuleOptionView;

import vn.obtenia.ghtk_pro.Objects.PickAddress;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectMoreNoteDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectRepositoryPickDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Two collapsible sections, the note section in llNoteContent and the objective section in
 * llPickAddres, are toggled by click handlers. Each toggle also swaps in a one-line summary view
 * for the collapsed content.
 */
public class CreateNewShopRuleFragment extends BaseFragment {
    @BindView(R.id.fragment_create_new_shop_rule_img_note_option)
    ImageView iconNoteOption;
    @BindView(R.id.fragment_create_new_shop_rule_ll_note_content)
    LinearLayout llNoteContent;
    @BindView(R.id.fragment_create_new_shop_rule_txt_show_more)
    GhtkTextView txtShowMore;
    @BindView(R.id.fragment_create_new_shop_rule_ll_sub_note_content)
    LinearLayout llSubNoteContent;
    @BindView(R.id.fragment_create_new_shop_rule_txt_note_selected)
    GhtkTextView txtNoteSelected;
    @BindView(R.id.fragment_create_new_shop_rule_icon_more_objective)
    ImageView iconObjectiveOption;
    @BindView(R.id.fragment_create_new_shop_rule_ll_sub_objective)
    LinearLayout llSubObjective;
    @BindView(R.id.fragment_create_new_shop_rule_txt_sub_objective)
    GhtkTextView txtSummaryObjective;
    @BindView(R.id.fragment_create_new_shop_rule_ll_pick_address)
    LinearLayout llPickAddres;
    @BindView(R.id.fragment_create_new_shop_rule_option_a)
    ShopRuleOptionView optiona;
    @BindView(R.id.fragment_create_new_shop_rule_option_b)
    ShopRuleOptionView optionb;
    @BindView(R.id.fragment_create_new_shop_rule_option_c)
    ShopRuleOptionView optionc;
    @BindView(R.id.fragment_create_new_shop_rule_option_d)
    ShopRuleOptionView optiond;
    @BindView(R.id.fragment_create_new_shop_rule_option_edt)
    ShopRuleOptionView optionEdit;
    @BindView(R.id.fragment_create_new_shop_rule_txt_customer)
    GhtkTextView txtCustomerAddress;
    @BindView(R.id.fragment_create_new_shop_rule_txt_type)
    GhtkTextView txtOrderType;
    @BindView(R.id.fragment_create_new_shop_rule_txt_pick_address)
    GhtkTextView txtPickAddress;
    @BindView(R.id.fragment_create_new_shop_rule_objective_title)
    GhtkTextView txtObjectiveTitle;
    @BindView(R.id.fragment_create_new_shop_rule_sp_select_type_order)
    CustomSpinner spOrderType;
    @BindView(R.id.fragment_create_new_shop_rule_note_content_title)
    GhtkTextView txtNoteTitle;
    @BindView(R.id.fragment_create_new_shop_rule_note_line)
    View lineA;
    @BindView(R.id.fragment_create_new_shop_rule_line_b)
    View lineB;

    private IFFragmentCallBack<String> listener;

    public void setFragmentListener(IFFragmentCallBack<String> listener) {
        this.listener = listener;
    }

    /**
     * Expansion flags for the two sections. Each handler assigns its flag just before testing it,
     * so the test in every handler always passes.
     */
    private boolean isShowFullNote = true;
    private boolean isShowFullObjective = true;
    /**
     * Maps to the order_type request value: spinner position 0 gives -1, position 1 gives 1 and
     * position 2 gives 0. It stays -1 until the user actually picks an item.
     */
    private int payType = -1;

    /**
     * The three region lists are handed to SelectAddressDialogFragment. They are replaced with
     * copied entries when it returns, and the isChecked flag on each entry marks a chosen
     * province.
     */
    private ArrayList<Address> northArea = new ArrayList<>();
    private ArrayList<Address> midArea = new ArrayList<>();
    private ArrayList<Address> southArea = new ArrayList<>();
    /**
     * Rebuilt by controllAddressSelected from the checked entries of the three regions. Submission
     * is refused while it is empty.
     */
    private ArrayList<Address> provinceSelected = new ArrayList<>();
    /**
     * Sent as the rule content. It changes when a preset option is touched or when doNext reads
     * the custom text.
     */
    private String noteSelected = "Không cho xem hàng";
    /**
     * Set when the repository dialog returns null, which this fragment treats as choosing every
     * pick address. It lets submission pass with an empty listAddressSelected.
     */
    private boolean isPickAddressSelectedAll = false;
    private List<PickAddress> listAddressSelected = new ArrayList<>();
    /**
     * Concatenated "-id-" tokens passed back to the repository dialog as the existing selection;
     * for example, ids 3 and 7 give "-3--7-". It becomes null after a select-all result.
     */
    private String pickAddressListSelected = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_create_new_shop_rule;
    }

    @OnClick(R.id.fragment_menu_parent_btn_back)
    void doBack(View view) {
        // Leaves this screen by popping the fragment back stack.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_next)
    void doNext(View view) {
        // Collapses the note section into its summary row, then opens the objective section so the
        // user moves on to the next step.
        isShowFullNote = false;
        if (isShowFullNote == false) {
            iconNoteOption.setImageResource(R.drawable.ic_green_right_arrow);
            ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
            animationUtils.duration = 250;
            animationUtils.collapse(llNoteContent);
            llSubNoteContent.setVisibility(View.VISIBLE);
            txtNoteTitle.setVisibility(View.INVISIBLE);
            lineA.setVisibility(View.GONE);
            lineB.setVisibility(View.VISIBLE);

            // Custom text is copied into noteSelected only here. Touching the edit option never
            // sets it, so the submitted content for a custom note is the text as of the last press
            // of next.
            if (optionEdit.isSelection()) {
                noteSelected = optionEdit.getEditTextContent();
                Device.hideKeyboard(getActivity());
            }
            txtNoteSelected.setText(noteSelected);
            // Expands the pick-address section only when it is not already visible, which avoids
            // replaying the animation on a repeated press.
            if (llPickAddres.getVisibility() != View.VISIBLE) {
                ViewAnimationUtils animationUtils2 = ViewAnimationUtils.getINSTANCE();
                animationUtils2.duration = 250;
                animationUtils2.expand(llPickAddres);
            }
        }
    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_show_more_note)
    void doShowMoreNote(View view) {
        // Reopens the full note list. INVISIBLE on the summary row keeps its layout space, while
        // GONE is not used here.
        isShowFullNote = true;
        if (isShowFullNote == true) {
            iconNoteOption.setImageResource(R.drawable.ic_green_down_arrow);
            ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
            animationUtils.duration = 200;
            animationUtils.expand(llNoteContent);
            llSubNoteContent.setVisibility(View.INVISIBLE);
            txtNoteTitle.setVisibility(View.VISIBLE);
            lineA.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_option_more)
    void doShowMoreOptions(View view) {

        // The dialog's chosen text goes into the custom option. If that option was not selected,
        // the presets are cleared first so only one option stays selected. noteSelected itself is
        // not updated until doNext runs.
        SelectMoreNoteDialogFragment dialogFragment = new SelectMoreNoteDialogFragment();
        dialogFragment.setDialogCallBack(new IFDialogCallBackListener<String>() {
            @Override
            public void onDataResult(String data) {
                if (optionEdit.isSelection() == false) {
                    unSelectAllOptions();
                    optionEdit.setSelection(true);
                }
                optionEdit.setEditTextContent(data);
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_show_objective_options)
    void doShowObjectiveObtions(View view) {
        // Re-expands the objective section and hides its summary row.
        isShowFullObjective = true;
        if (isShowFullObjective == true) {
            iconObjectiveOption.setImageResource(R.drawable.ic_green_down_arrow);
            ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
            animationUtils.duration = 250;
            animationUtils.expand(llPickAddres);
            txtObjectiveTitle.setVisibility(View.VISIBLE);
            llSubObjective.setVisibility(View.GONE);
            lineB.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.fragment_create_new_shop_rule_ll_sub_objective)
    void doHideObjectiveOptions(View view) {
        // Collapses the objective section and writes a three-line summary from the current
        // pick-address, customer and order-type labels. Each label is trimmed, so the summary
        // reflects whatever those views currently show.
        isShowFullObjective = false;
        if (isShowFullObjective == false) {
            iconObjectiveOption.setImageResource(R.drawable.ic_green_right_arrow);
            ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
            animationUtils.duration = 250;
            animationUtils.collapse(llPickAddres);
            txtObjectiveTitle.setVisibility(View.INVISIBLE);
            llSubObjective.setVisibility(View.VISIBLE);
            lineB.setVisibility(View.INVISIBLE);

            String poolNames = "Kho hàng: " + txtPickAddress.getText().toString().trim() + "\n" + "Khách hàng: " + txtCustomerAddress.getText().toString().trim() + "\n" + "Đơn hàng: " + txtOrderType.getText().toString().trim();
            txtSummaryObjective.setText(poolNames);
        }
    }

    /**
     * Walks the north, mid and south lists in that order, collecting checked entries into
     * provinceSelected and their names into a label with a trailing ", ". For example, with region
     * sizes 2, 1 and 1 and all four checked, the count 4 equals the total 4 and a fixed label
     * replaces the names. If only the first north entry "A" is checked, the label is "A, ". If all
     * three lists are empty, 0 equals 0 and the fixed label is shown while provinceSelected stays
     * empty, so submission is still refused.
     */
    private void controllAddressSelected() {
        provinceSelected.clear();
        String addressName = "";
        int adressesCount = 0;
        for (int i = 0; i < northArea.size(); i++) {
            if (northArea.get(i).isChecked == true) {
                addressName += (northArea.get(i).name + ", ");
                adressesCount++;
                provinceSelected.add(northArea.get(i));
            }
        }
        for (int i = 0; i < midArea.size(); i++) {
            if (midArea.get(i).isChecked == true) {
                addressName += (midArea.get(i).name + ", ");
                adressesCount++;
                provinceSelected.add(midArea.get(i));
            }
        }

        for (int i = 0; i < southArea.size(); i++) {
            if (southArea.get(i).isChecked == true) {
                addressName += (southArea.get(i).name + ", ");
                adressesCount++;
                provinceSelected.add(southArea.get(i));
            }
        }
        if (adressesCount == northArea.size() + midArea.size() + southArea.size()) {
            txtCustomerAddress.setText("Toàn quốc");
        } else {
            txtCustomerAddress.setText(addressName);
        }

    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_select_delivery_address)
    void doSelectDeliverAddress(View view) {
        // Passes the live region lists to the dialog, and its result replaces them.
        SelectAddressDialogFragment dialogFragment = SelectAddressDialogFragment.instance();

        ArrayList<ArrayList<Address>> addresesPackage = new ArrayList<>();
        addresesPackage.add(northArea);
        addresesPackage.add(midArea);
        addresesPackage.add(southArea);

        dialogFragment.setCurrentAddress(addresesPackage);

        dialogFragment.setItemListviewListener(adressesPackage -> {

            // Snapshots the returned lists before clearing the fields. If the dialog hands back
            // the same list objects it was given, clearing northArea first would also empty the
            // source being copied.
            ArrayList<Address> northArea2 = new ArrayList<>();
            northArea2.addAll(adressesPackage.get(0));
            ArrayList<Address> midArea2 = new ArrayList<>();
            midArea2.addAll(adressesPackage.get(1));
            ArrayList<Address> southArea2 = new ArrayList<>();
            southArea2.addAll(adressesPackage.get(2));

            northArea.clear();
            for (int i = 0; i < northArea2.size(); i++) {
                // Each entry is stored as the result of copy() rather than as the object the
                // dialog returned.
                northArea.add(northArea2.get(i).copy());
            }
            midArea.clear();
            for (int i = 0; i < midArea2.size(); i++) {
                midArea.add(midArea2.get(i).copy());
            }
            southArea.clear();
            for (int i = 0; i < southArea2.size(); i++) {
                southArea.add(southArea2.get(i).copy());
            }
            // Recomputes the customer label and provinceSelected from the new checked flags.
            controllAddressSelected();
        });
        dialogFragment.show(getFragmentManager(), "");

    }

    /**
     * Clears all five options, so each touch handler can then select exactly one.
     */
    private void unSelectAllOptions() {
        optiona.setSelection(false);
        optionb.setSelection(false);
        optionc.setSelection(false);
        optiond.setSelection(false);
        optionEdit.setSelection(false);
    }

    @OnClick(R.id.fragment_create_new_shop_rule_btn_select_pick_addess)
    void showPickHub(View view) {
        SelectRepositoryPickDialogFragment dialogFragment = new SelectRepositoryPickDialogFragment();
        // The repository dialog receives the current "-id-" string so it can show which pick
        // addresses are already chosen.
        dialogFragment.setIDPickAddressExist(pickAddressListSelected);
        dialogFragment.setDialogListener(new IFDialogCallBackListener<List<PickAddress>>() {
            @Override
            public void onDataResult(List<PickAddress> data) {
                // A null result is treated as "all pick addresses": the label shows a fixed text,
                // the flag is set, the id string becomes null and the list is emptied.
                if (data == null) {
                    txtPickAddress.setText("Tất cả");
                    isPickAddressSelectedAll = true;
                    pickAddressListSelected = null;

                    listAddressSelected.clear();
                } else {
                    // Reuses the existing list when present, so the fragment keeps one list
                    // instance across selections.
                    if (listAddressSelected != null) {
                        listAddressSelected.clear();
                    } else {
                        listAddressSelected = new ArrayList<>();
                    }
                    isPickAddressSelectedAll = false;
                    listAddressSelected.addAll(data);
                    String pickNames = "";
                    pickAddressListSelected = "";
                    // Joins every entry but the last with a separator, then appends the last one,
                    // so there is no trailing separator. For districts X and Y with ids 3 and 7,
                    // this gives "X, Y" and "-3--7-". This branch expects at least one entry,
                    // since the tail step reads data.get(data.size() - 1).
                    for (int i = 0; i < data.size() - 1; i++) {
                        pickNames += (data.get(i).district + ", ");
                        pickAddressListSelected += ("-" + data.get(i).id + "-");
                    }
                    pickNames += data.get(data.size() - 1).district;
                    pickAddressListSelected += ("-" + data.get(data.size() - 1).id + "-");
                    txtPickAddress.setText(pickNames);
                }
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    // Skips the selection callback fired when the adapter is first attached
    private boolean isFirstSelection = false;

    @OnClick(R.id.fragment_create_new_shop_rule_btn_select_order_type_options)
    void doShowSpOrderType(View view) {
        // Opens the spinner's dropdown from a separate button. The choice then arrives through the
        // listener set in setupViews.
        spOrderType.performClick();
    }

    @OnClick(R.id.fragment_create_new_shop_rule_submit)
    void doSubmitNewNote(View view) {
        // Pick addresses are required unless "all" was chosen. After the message is dismissed, the
        // objective section is expanded so the user can fix the choice.
        if (listAddressSelected.size() == 0 && !isPickAddressSelectedAll) {
            showDialogMessage("Bạn chưa chọn địa chỉ lấy hàng", new IFDialogCallBackListener<String>() {
                @Override
                public void onDataResult(String data) {
                    if (llPickAddres.getVisibility() != View.VISIBLE) {
                        ViewAnimationUtils animationUtils2 = ViewAnimationUtils.getINSTANCE();
                        animationUtils2.duration = 250;
                        animationUtils2.expand(llPickAddres);
                    }
                }
            });
            return;
        }
        // At least one customer province must be checked. As above, the message's callback reopens
        // the objective section.
        if (provinceSelected.size() == 0) {
            showDialogMessage("Bạn chưa chọn địa chỉ khách hàng", new IFDialogCallBackListener<String>() {
                @Override
                public void onDataResult(String data) {
                    if (llPickAddres.getVisibility() != View.VISIBLE) {
                        ViewAnimationUtils animationUtils2 = ViewAnimationUtils.getINSTANCE();
                        animationUtils2.duration = 250;
                        animationUtils2.expand(llPickAddres);
                    }
                }
            });
            return;
        }

        final RequestParam requestParam = new RequestParam();
        requestParam.addParam("order_type", payType);
        String shopNoteName = txtCustomerAddress.getText().toString().trim();
        // Truncates the customer label to 45 characters plus "..."; for example, a 60-character
        // label becomes 48 characters. The order-type label is then added on a second line to form
        // the rule name.
        if (shopNoteName.length() > 45) {
            shopNoteName = shopNoteName.substring(0, 45) + "...";
        }
        shopNoteName = "Khách hàng: " + shopNoteName + "\n" + "Đơn hàng: " + txtOrderType.getText().toString().trim();
        requestParam.addParam("name", shopNoteName);
        requestParam.addParam("content", noteSelected);

        // A final copy of the name lets the anonymous callback below use it.
        final String shopNoteName1 = shopNoteName;
        // Sends indexed keys such as address_id[0] and address[0], taking the address value from
        // each PickAddress's province field. When "all" was chosen the list is empty, so bare
        // empty-array keys are sent instead.
        if (listAddressSelected != null && listAddressSelected.size() != 0) {
            if (listAddressSelected.size() > 0) {
                for (int i = 0; i < listAddressSelected.size(); i++) {
                    requestParam.addParam("address_id" + "[" + i + "]", listAddressSelected.get(i).id);
                    requestParam.addParam("address" + "[" + i + "]", listAddressSelected.get(i).province);
                }
            }
        } else {
            requestParam.addParam("address_id" + "[]", "");
            requestParam.addParam("address" + "[]", "");
        }

        if (provinceSelected.size() == 0) {
            requestParam.addParam("province" + "[]", "");
            requestParam.addParam("province_id" + "[]", "");
        } else if (provinceSelected.size() > 0) {
            // Sends each checked province as an indexed name and id pair, in region order north,
            // mid, south.
            for (int i = 0; i < provinceSelected.size(); i++) {
                requestParam.addParam("province" + "[" + i + "]", provinceSelected.get(i).name);
                requestParam.addParam("province_id" + "[" + i + "]", provinceSelected.get(i).id);
            }
        }

        // The request completes through the callback. Only onDataReturn with a non-empty data.data
        // message leads to the success dialog and the back-stack pop; an empty message leaves the
        // screen as it is.
        ConfigNoteController.instance(getContext()).addNote(requestParam, new IFCallBackController<DataObject>() {
            @Override
            public void onDataReturn(final DataObject data) {
                String message = data.data;
                if (!message.equals("")) {
                    showDialogMessage(message, new IFDialogCallBackListener<String>() {
                        @Override
                        public void onDataResult(String result) {
                            // Builds a local ShopNote from the submitted values, using
                            // data.dataInt as its id and the same timestamp for created and
                            // modified.
                            ShopNote note = new ShopNote();
                            note.id = data.dataInt;
                            note.content = noteSelected;
                            note.name = shopNoteName1;
                            note.order_type = payType;
                            note.modified = GhtkTime.getCurrentDateTime();
                            note.created = note.modified;

                            // Province names and ids are stored as JSON array strings; for
                            // example, names A and B give ["A","B"]. With no provinces, a single
                            // empty string is stored, which gives [""].
                            JSONArray arrProvince = new JSONArray();
                            JSONArray arrProvinceId = new JSONArray();
                            for (int i = 0; i < provinceSelected.size(); i++) {
                                arrProvinceId.put(provinceSelected.get(i).id);
                                arrProvince.put(provinceSelected.get(i).name);
                            }
                            if (provinceSelected.size() == 0) {
                                arrProvinceId.put("");
                                arrProvince.put("");
                            }
                            note.province_id = arrProvinceId.toString();
                            note.province = arrProvince.toString();

                            // Pick addresses are encoded the same way, with [""] when "all" was
                            // chosen and the list is empty.
                            JSONArray arrAdress = new JSONArray();
                            JSONArray arrAddressId = new JSONArray();
                            for (int i = 0; i < listAddressSelected.size(); i++) {
                                arrAddressId.put(listAddressSelected.get(i).id);
                                arrAdress.put(listAddressSelected.get(i).province);
                            }
                            if (listAddressSelected.size() == 0) {
                                arrAdress.put("");
                                arrAddressId.put("");
                            }
                            note.address = arrAdress.toString();
                            note.address_id = arrAddressId.toString();

                            // Leaves the screen only after the user dismisses the success message.
                            getFragmentManager().popBackStack();
                        }
                    });
                }
            }

            @Override
            public void onDataReturnList(ArrayList<DataObject> data) {

            }

            @Override
            public void onFailure(String message) {
                // Failures with an empty message are not shown, so the user stays on the form with
                // no feedback.
                if (!message.equals("")) {
                    showDialogMessage(message);
                }
            }
        });
    }

    @Override
    protected void setupViews(View view) {
        // Each preset option drops the custom field's focus if it was selected, clears all
        // options, selects itself and copies its visible text into noteSelected.
        optiona.setViewTouchedListener(new IFTouchViewItem<String>() {
            @Override
            public void doTouch(String data) {
                if (optionEdit.isSelection()) {
                    optionEdit.setEdtContentUnFocus();
                }
                unSelectAllOptions();
                optiona.setSelection(true);
                noteSelected = optiona.getTextContent();
            }
        });
        optionb.setViewTouchedListener(new IFTouchViewItem<String>() {
            @Override
            public void doTouch(String data) {
                if (optionEdit.isSelection()) {
                    optionEdit.setEdtContentUnFocus();
                }
                unSelectAllOptions();
                optionb.setSelection(true);
                noteSelected = optionb.getTextContent();
            }
        });
        optionc.setViewTouchedListener(new IFTouchViewItem<String>() {
            @Override
            public void doTouch(String data) {
                if (optionEdit.isSelection()) {
                    optionEdit.setEdtContentUnFocus();
                }
                unSelectAllOptions();
                optionc.setSelection(true);
                noteSelected = optionc.getTextContent();
            }
        });
        optiond.setViewTouchedListener(new IFTouchViewItem<String>() {
            @Override
            public void doTouch(String data) {
                if (optionEdit.isSelection()) {
                    optionEdit.setEdtContentUnFocus();
                }
                unSelectAllOptions();
                optiond.setSelection(true);
                noteSelected = optiond.getTextContent();
            }
        });
        optionEdit.setViewTouchedListener(new IFTouchViewItem<String>() {
            @Override
            public void doTouch(String data) {
                // Selecting the custom option enables and focuses its edit text but leaves
                // noteSelected unchanged. The typed text is read later in doNext.
                unSelectAllOptions();
                optionEdit.setEditTextEnable(true);
                optionEdit.setSelection(true);
                optionEdit.setEditTextFocus();
            }
        });

        // Item order fixes the payType mapping in the listener below: position 0 gives -1, 1 gives
        // 1 and 2 gives 0.
        final ArrayList<String> data = new ArrayList<>();
        data.add("Tất cả");
        data.add("Shop trả ship");
        data.add("Khách trả ship");

        final SimpleSpinnerAdapter<String> adapter = new SimpleSpinnerAdapter<>(getContext(), data);
        spOrderType.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        spOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback is skipped, so txtOrderType keeps its layout text and payType
                // stays -1 until a real selection happens. Every later call, including reselecting
                // position 0, updates both.
                if (isFirstSelection) {
                    String selectName = data.get(position);
                    txtOrderType.setText(selectName);
                    if (position == 0) {
                        payType = -1;
                    } else if (position == 1) {
                        payType = 1;
                    } else if (position == 2) {
                        payType = 0;
                    }

                }
                // Set after the first call, so only that initial callback is ignored.
                isFirstSelection = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
