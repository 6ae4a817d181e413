/*
 * Shows a bottom-sheet filter for a product list, covering hub, category, tag, stock, price, units
 * sold, a best-sell versus high-refund toggle and a time window. initView copies the incoming
 * FilterProductsModel and SelectTimeModel into the fragment-scoped FilterProductModel view model.
 * Each picker then writes into that copy and calls bindUI, which redraws every label from it. Hub,
 * category and tag lists arrive through LiveData observed in setupObserver, while stock, price and
 * sold use fixed preset lists plus a free-text custom range. On submit, isValid checks any open
 * custom range and stores it in the copy, then OnActionListener receives both models and the sheet
 * closes; Reset swaps in an empty model and clears the time window.
 */
package com.bradenex.product.ui.home.filter;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.databinding.PFilterProductsFragmentBinding;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog;
import com.bradenex.product.ui.home.filter.adapter.ListCategoryFilterAdapter;
import com.bradenex.product.ui.home.filter.adapter.ListHubFilterAdapter;
import com.bradenex.product.ui.home.filter.adapter.ListInventoryAdapter;
import com.bradenex.shopservice.data.model.product.FilterProductsModel;
import com.bradenex.shopservice.data.model.product.category.CategoryModel;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.shopservice.data.model.product.tags.TagProductModel;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import gchat.ghtk.gservice.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import com.bradenex.shopbase.base.BaseBottomSheetDialog;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation names BaseBottomSheetDialog as the base of Hilt_FilterProductsFragment, so this
 * screen is a bottom sheet typed by its data binding class and its view model class.
 */
@AndroidEntryPoint(BaseBottomSheetDialog.class)
public class FilterProductsFragment extends Hilt_FilterProductsFragment<PFilterProductsFragmentBinding, FilterProductModel> {


    /**
     * Callback for the submit button; it may stay null, in which case submit only closes the
     * sheet.
     */
    OnActionListener onActionListener;

    /**
     * Kept across popups so the hub list built by the observer or by the first popup is reused on
     * later taps; the observer refreshes it when new hubs arrive.
     */
    private ListHubFilterAdapter filterPickAddressAdapter;
    /**
     * Reused the same way as the hub adapter, for the category popup.
     */
    private ListCategoryFilterAdapter listCategoryFilterAdapter;

    /**
     * Caller's filter, set only by newInstance and read once in initView, where a copy is made;
     * the sheet never edits this object itself.
     */
    private FilterProductsModel model;
    /**
     * Caller's time window, handled like model; it may be null, and the Gson round trip in
     * initView then also yields null.
     */
    private SelectTimeModel selectTimeModel;
    /**
     * Label passed to SelectTimeDialog.setMessageTv; it starts as the same literal that bindUI
     * shows when no time window is set and is replaced on every pick in the dialog.
     */
    private String messageGetDataProducts = "Hôm nay";

    /**
     * Builds the sheet with the two models held in plain fields rather than in an arguments
     * bundle, so they exist only on this instance until initView copies them.
     */
    public static FilterProductsFragment newInstance(FilterProductsModel model, SelectTimeModel selectTimeModel) {
        FilterProductsFragment fragment = new FilterProductsFragment();
        fragment.model = model;
        fragment.selectTimeModel = selectTimeModel;
        return fragment;
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same FilterProductModel on each call,
     * so every getMViewModel() call in this class reads and writes one shared state.
     */
    @Override
    protected FilterProductModel getMViewModel() {
        return new ViewModelProvider(this).get(FilterProductModel.class);
    }

    @Override
    public int getIdLayout() {
        return R.layout.p_filter_products_fragment;
    }

    /**
     * Order matters: start() must run first, and both models must be stored in the view model
     * before bindUI reads them. Observers are attached last, so a list that has already loaded is
     * delivered to them at once.
     */
    @Override
    public void initView(View view) {
        getMViewModel().start();
        dataBinding.tagProduct.setTypeSelectUI(3);
        // Serialising to JSON and parsing back gives a separate object, so picks made in the sheet
        // do not touch the caller's SelectTimeModel until submit hands the copy back.
        getMViewModel().setSelectTimeGetDataProducts(new Gson().fromJson(new Gson().toJson(selectTimeModel), SelectTimeModel.class));
        // Same deep copy for the filter; every later read goes through
        // getMViewModel().getFilterProductsModel(), never through the model field.
        getMViewModel().setFilterProduct(new Gson().fromJson(new Gson().toJson(model), FilterProductsModel.class));
        bindUI();
        setupEvents();
        setupObserver();
    }

    /**
     * Hub and category updates either refresh an existing adapter in place or create one from the
     * current value. An adapter created here is attached to a RecyclerView only when the matching
     * popup opens.
     */
    private void setupObserver() {
        getMViewModel().getListHubModelLiveData().observe(this, hubModels -> {
            if (filterPickAddressAdapter != null) {
                filterPickAddressAdapter.setList(hubModels);
                filterPickAddressAdapter.notifyDataSetChanged();
            } else {
                filterPickAddressAdapter = new ListHubFilterAdapter(getMViewModel().getListHubModelLiveData().getValue());
            }
        });
        getMViewModel().getCategoryModelLiveData().observe(this, categoryModels -> {
            if (listCategoryFilterAdapter != null) {
                listCategoryFilterAdapter.setList(categoryModels);
                listCategoryFilterAdapter.notifyDataSetChanged();
            } else {
                listCategoryFilterAdapter = new ListCategoryFilterAdapter(getMViewModel().getCategoryModelLiveData().getValue());
            }
        });
        // The tag list is rebuilt in full on each emission, so a new list replaces every tag and
        // its selection state.
        getMViewModel().getTagProductLiveData().observe(this, tagProductModels -> {
            bindUITag(tagProductModels);
        });
    }

    /**
     * Turns each TagProductModel into a Tag and marks as selected the one whose id equals the
     * filter's tagId. For example, with tagId "7" only the tag with id "7" starts selected, and
     * with an empty tagId none does.
     */
    private void bindUITag(ArrayList<TagProductModel> tagProductModels) {
        dataBinding.tagProduct.setTypeSelectUI(3);
        dataBinding.tagProduct.setShowShortTag(false);
        dataBinding.tagProduct.showAdd(false);
        List<Tag> tags = new ArrayList<>();
        for (TagProductModel model : tagProductModels) {
            Tag t = new Tag();
            t.setName(model.getName());
            t.setId(model.getId());
            // Guards against an empty tagId before comparing, so a model id that is itself empty
            // never counts as a match.
            if (!StringUtils.isEmpty(getMViewModel().getFilterProductsModel().getTagId()) &&
                    getMViewModel().getFilterProductsModel().getTagId().equals(model.getId())) {
                t.setSelected(true);
            }
            tags.add(t);
        }
        dataBinding.tagProduct.setData(tags);
        dataBinding.tagProduct.show(1);
        dataBinding.tagProduct.setFontTagLabel(2);
        dataBinding.tagProduct.setVisibility(View.VISIBLE);
        dataBinding.tagProduct.setListener(new GhtkTagView.OnTagClickListener() {

            @Override
            public void showAlert(String msg) {

            }

            // Reads the view's selection after the click instead of the clicked tag: tagId is
            // first cleared, then set to the first selected tag's id. Deselecting every tag
            // therefore leaves tagId as "".
            @Override
            public void onTagClick(Tag tag) {
                getMViewModel().getFilterProductsModel().setTagId("");
                if (dataBinding.tagProduct.getSelectedTag() != null && dataBinding.tagProduct.getSelectedTag().size() > 0) {
                    getMViewModel().getFilterProductsModel().setTagId(dataBinding.tagProduct.getSelectedTag().get(0).getId());
                }
            }

            @Override
            public void addNewTag(Tag tag) {

            }
        });
    }

    /**
     * Draws the two exclusive chips from the single isBestSell flag: when true, the selling chip
     * is filled green with white text and the high-refund chip is outlined; when false, the styles
     * swap. Neither chip has a state of its own, so both always show opposite looks.
     */
    public void setupTagFilterProducts() {
        if (getMViewModel().getFilterProductsModel().isBestSell()) {
            dataBinding.tvSelling.setTextColor(getResources().getColor(R.color.white));
            dataBinding.llSelling.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);

            dataBinding.llHighRefund.setBackgroundResource(R.drawable.bg_border_green_round_radius_20dp);
            dataBinding.tvHighRefund.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            dataBinding.tvSelling.setTextColor(getResources().getColor(R.color.colorAccent));
            dataBinding.llSelling.setBackgroundResource(R.drawable.bg_border_green_round_radius_20dp);

            dataBinding.llHighRefund.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
            dataBinding.tvHighRefund.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Wires every control. The hub, category, inventory, price and sold rows each open a new
     * EasyPopup on the shared p_filter_product_layout, and the matching initViewFilter* method
     * fills it. The close icons leave custom-range mode, and submit and reset act on the shared
     * filter model.
     */
    private void setupEvents() {
        dataBinding.rlHub.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EasyPopup mQQPopup = EasyPopup.create()
                        .setContext(getActivity())
                        .setContentView(R.layout.p_filter_product_layout)
                        .setFocusAndOutsideEnable(true)
                        .setWidth((int) Device.convertDpToPixel(225, getContext()))
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                initViewFilterHub(view, basePopup);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .apply();
                mQQPopup.showAtAnchorView(v, 2, 4, 20, -25);
            }
        });

        dataBinding.rlCategory.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EasyPopup mQQPopup = EasyPopup.create()
                        .setContext(getActivity())
                        .setContentView(R.layout.p_filter_product_layout)
                        .setFocusAndOutsideEnable(true)
                        .setWidth((int) Device.convertDpToPixel(225, getContext()))
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                initViewFilterCategory(view, basePopup);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .apply();
                mQQPopup.showAtAnchorView(v, 2, 4, 20, -25);
            }
        });
        dataBinding.rlTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectTimeGetDataProducts();
            }
        });
        // Both chips flip the same flag, so tapping either one, even the one already highlighted,
        // moves the highlight to the other chip.
        dataBinding.llHighRefund.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getMViewModel().getFilterProductsModel().setBestSell(!getMViewModel().getFilterProductsModel().isBestSell());
                setupTagFilterProducts();
            }
        });
        dataBinding.llSelling.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getMViewModel().getFilterProductsModel().setBestSell(!getMViewModel().getFilterProductsModel().isBestSell());
                setupTagFilterProducts();
            }
        });

        dataBinding.actionBackIv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Inventory, price and sold popups build a fresh adapter from a fixed string list on every
        // tap, unlike hub and category, which reuse their field adapters.
        dataBinding.rlInventory.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EasyPopup mQQPopup = EasyPopup.create()
                        .setContext(getActivity())
                        .setContentView(R.layout.p_filter_product_layout)
                        .setFocusAndOutsideEnable(true)
                        .setWidth((int) Device.convertDpToPixel(225, getContext()))
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                initViewFilterInventory(view, basePopup);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .apply();
                mQQPopup.showAtAnchorView(v, 2, 4, 20, -25);
            }
        });
        dataBinding.rlPrice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EasyPopup mQQPopup = EasyPopup.create()
                        .setContext(getActivity())
                        .setContentView(R.layout.p_filter_product_layout)
                        .setFocusAndOutsideEnable(true)
                        .setWidth((int) Device.convertDpToPixel(225, getContext()))
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                initViewFilterPrice(view, basePopup);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .apply();
                mQQPopup.showAtAnchorView(v, 2, 4, 20, -25);
            }
        });
        dataBinding.rlSold.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EasyPopup mQQPopup = EasyPopup.create()
                        .setContext(getActivity())
                        .setContentView(R.layout.p_filter_product_layout)
                        .setFocusAndOutsideEnable(true)
                        .setWidth((int) Device.convertDpToPixel(225, getContext()))
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                initViewFilterSold(view, basePopup);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .apply();

                mQQPopup.showAtAnchorView(v, 2, 4, 20, -25);
            }
        });
        // Leaves custom stock mode: hides the keyboard if the fragment is still attached, hides
        // the input pane, shows the preset row again, empties both fields and clears the stored
        // stock range. The row label keeps its last text until bindUI next runs.
        dataBinding.ivInventoryOptionClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    KeyboardUtils.forceHideKeyboard(getActivity());
                }
                dataBinding.rlInventoryOption.setVisibility(View.GONE);
                dataBinding.rlInventory.setVisibility(View.VISIBLE);
                dataBinding.etInventoryFrom.setText("");
                dataBinding.etInventoryTo.setText("");
                getMViewModel().getFilterProductsModel().setFromInventory("");
                getMViewModel().getFilterProductsModel().setToInventory("");
            }
        });
        // Leaves custom price mode by swapping the panes and emptying the inputs; it does not
        // write to the filter model, whose price range was already set to "" when the custom
        // option was chosen.
        dataBinding.ivPriceOptionClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    KeyboardUtils.forceHideKeyboard(getActivity());
                }
                dataBinding.rlPricesOption.setVisibility(View.GONE);
                dataBinding.rlPrice.setVisibility(View.VISIBLE);
                dataBinding.etPriceFrom.setText("");
                dataBinding.etPriceTo.setText("");
            }
        });
        // Same as the price close button, for units sold.
        dataBinding.ivSoldOptionClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    KeyboardUtils.forceHideKeyboard(getActivity());
                }
                dataBinding.rlSoldOption.setVisibility(View.GONE);
                dataBinding.rlSold.setVisibility(View.VISIBLE);
                dataBinding.etSoldFrom.setText("");
                dataBinding.etSoldTo.setText("");
            }
        });
        // Validation runs before the callback because isValid also copies any open custom range
        // into the filter model. A non-empty result is shown as an alert and keeps the sheet open.
        dataBinding.llBtnSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isEmpty(isValid())) {
                    DialogUtils.showAlert(getContext(), isValid());
                    return;
                }
                if (onActionListener != null) {
                    // Passes the view model's own instances, not copies; the time model is null if
                    // Reset was pressed and no time window was picked afterwards.
                    onActionListener.onAction(getMViewModel().getFilterProductsModel(), getMViewModel().getSelectTimeGetDataProducts());
                }
                dismissAllowingStateLoss();
            }
        });

        // Replaces the filter with an empty FilterProductsModel and drops the time window, hides
        // all three custom panes and empties their inputs, then bindUI redraws the labels and
        // chips from the empty model.
        dataBinding.tvReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getMViewModel().setFilterProduct(new FilterProductsModel());
                getMViewModel().setSelectTimeGetDataProducts(null);
                dataBinding.rlInventoryOption.setVisibility(View.GONE);
                dataBinding.rlInventory.setVisibility(View.VISIBLE);
                dataBinding.etInventoryFrom.setText("");
                dataBinding.etInventoryTo.setText("");
                dataBinding.rlPricesOption.setVisibility(View.GONE);
                dataBinding.rlPrice.setVisibility(View.VISIBLE);
                dataBinding.etPriceFrom.setText("");
                dataBinding.etPriceTo.setText("");
                dataBinding.rlSoldOption.setVisibility(View.GONE);
                dataBinding.rlSold.setVisibility(View.VISIBLE);
                dataBinding.etSoldFrom.setText("");
                dataBinding.etSoldTo.setText("");
                bindUI();
            }
        });
    }

    /**
     * Returns "" when every open custom range is acceptable, or the first error message found,
     * checking stock, then price, then units sold. A pane that is hidden is skipped entirely. Each
     * range is rejected when both fields are empty, or when both are filled and "to" is below
     * "from". On success the raw text is written into the filter model.
     */
    private String isValid() {
        if (dataBinding.rlInventoryOption.getVisibility() == View.VISIBLE) {
            final Editable edtValueTo = dataBinding.etInventoryTo.getText();
            final Editable edtValueFrom = dataBinding.etInventoryFrom.getText();
            if (edtValueTo != null && edtValueFrom != null) {
                if (StringUtils.isEmpty(edtValueTo.toString()) && StringUtils.isEmpty(edtValueFrom.toString())) {
                    return "Vui lòng nhập Giá trị Tồn kho";
                }

                if (!StringUtils.isEmpty(edtValueTo.toString()) && !StringUtils.isEmpty(edtValueFrom.toString())) {
                    // NumberUtils.toLong falls back to 0 for text it cannot parse. So from "50"
                    // and to "20" fails because 20 < 50, while from "abc" and to "20" compares 20
                    // with 0 and passes.
                    if (NumberUtils.toLong(edtValueTo.toString(), 0) < NumberUtils.toLong(edtValueFrom.toString(), 0)) {
                        return "Giá trị Đến không được nhỏ hơn giá trị Từ";
                    }
                }
                // Reached with one field possibly empty: from "" and to "30" passes and stores an
                // open-ended range with fromInventory "". bindUI then shows the default label,
                // because it needs both ends to print a range.
                getMViewModel().getFilterProductsModel().setToInventory(edtValueTo.toString());
                getMViewModel().getFilterProductsModel().setFromInventory(edtValueFrom.toString());
            }
        }
        if (dataBinding.rlPricesOption.getVisibility() == View.VISIBLE) {
            final Editable edtValueTo = dataBinding.etPriceTo.getText();
            final Editable edtValueFrom = dataBinding.etPriceFrom.getText();
            if (edtValueTo != null && edtValueFrom != null) {
                if (StringUtils.isEmpty(edtValueTo.toString()) && StringUtils.isEmpty(edtValueFrom.toString())) {
                    return "Vui lòng nhập Giá trị Giá bán";
                }

                if (!StringUtils.isEmpty(edtValueTo.toString()) && !StringUtils.isEmpty(edtValueFrom.toString())) {
                    if (NumberUtils.toLong(edtValueTo.toString(), 0) < NumberUtils.toLong(edtValueFrom.toString(), 0)) {
                        return "Giá trị Đến không được nhỏ hơn giá trị Từ";
                    }
                }
                getMViewModel().getFilterProductsModel().setToRetailPrices(edtValueTo.toString());
                getMViewModel().getFilterProductsModel().setFrRetailPrices(edtValueFrom.toString());
            }
        }
        if (dataBinding.rlSoldOption.getVisibility() == View.VISIBLE) {
            final Editable edtValueTo = dataBinding.etSoldTo.getText();
            final Editable edtValueFrom = dataBinding.etSoldFrom.getText();
            if (edtValueTo != null && edtValueFrom != null) {
                if (StringUtils.isEmpty(edtValueTo.toString()) && StringUtils.isEmpty(edtValueFrom.toString())) {
                    return "Vui lòng nhập Giá trị Đã bán";
                }

                if (!StringUtils.isEmpty(edtValueTo.toString()) && !StringUtils.isEmpty(edtValueFrom.toString())) {
                    if (NumberUtils.toLong(edtValueTo.toString(), 0) < NumberUtils.toLong(edtValueFrom.toString(), 0)) {
                        return "Giá trị Đến không được nhỏ hơn giá trị Từ";
                    }
                }
                getMViewModel().getFilterProductsModel().setToTotalSell(edtValueTo.toString());
                getMViewModel().getFilterProductsModel().setFromTotalSell(edtValueFrom.toString());
            }
        }
        return "";
    }

    /**
     * Maps the tapped position of initDataSold to a units-sold range. Position 2, for example,
     * stores "100" to "200", and bindUI shows "100 - 200". Position 4 switches the screen into
     * custom mode and leaves the range empty, so the typed values are applied only by isValid at
     * submit.
     */
    private void initViewFilterSold(View view, EasyPopup basePopup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvFilter);
        rv.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        ListInventoryAdapter inventoryAdapter = new ListInventoryAdapter(initDataSold());
        inventoryAdapter.setOnActionListener((model, pos) -> {
            // pos 0 (all) and pos 4 (custom) clear the range
            String from = "";
            String to = "";
            switch (pos) {
                case 1:
                    from = "0";
                    to = "100";
                    break;
                case 2:
                    from = "100";
                    to = "200";
                    break;
                case 3:
                    from = "200";
                    to = "300";
                    break;
                case 4:
                    dataBinding.rlSoldOption.setVisibility(View.VISIBLE);
                    dataBinding.rlSold.setVisibility(View.GONE);
                    break;
            }
            // Written for every position, so choosing any preset overwrites an earlier custom or
            // preset range; bindUI then refreshes the label before the popup closes.
            getMViewModel().getFilterProductsModel().setFromTotalSell(from);
            getMViewModel().getFilterProductsModel().setToTotalSell(to);
            bindUI();
            basePopup.dismiss();
        });
        rv.setAdapter(inventoryAdapter);
    }

    /**
     * The order of these entries must match the positions in the switch of initViewFilterSold:
     * index 0 is the entry that clears the range and index 4 is the custom entry.
     */
    private List<String> initDataSold() {
        List<String> datas = new ArrayList<>();
        datas.add("Tất cả");
        datas.add("0 - 100");
        datas.add("100 - 200");
        datas.add("200 - 300");
        datas.add("Tùy chọn");
        return datas;
    }

    /**
     * Same preset scheme for retail price, with bounds as plain digit strings. Position 3, for
     * example, stores "400000" to "600000", and bindUI formats both with Utils.formatMoney before
     * adding the currency suffix.
     */
    private void initViewFilterPrice(View view, EasyPopup basePopup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvFilter);
        rv.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        ListInventoryAdapter inventoryAdapter = new ListInventoryAdapter(initDataPrice());
        inventoryAdapter.setOnActionListener((model, pos) -> {
            // pos 0 (all) and pos 4 (custom) clear the range
            String from = "";
            String to = "";
            switch (pos) {
                case 1:
                    from = "0";
                    to = "200000";
                    break;
                case 2:
                    from = "200000";
                    to = "400000";
                    break;
                case 3:
                    from = "400000";
                    to = "600000";
                    break;
                case 4:
                    dataBinding.rlPricesOption.setVisibility(View.VISIBLE);
                    dataBinding.rlPrice.setVisibility(View.GONE);
                    break;
            }
            getMViewModel().getFilterProductsModel().setFrRetailPrices(from);
            getMViewModel().getFilterProductsModel().setToRetailPrices(to);
            bindUI();
            basePopup.dismiss();
        });
        rv.setAdapter(inventoryAdapter);
    }

    /**
     * Entry order must match the switch in initViewFilterPrice; the labels shown here are separate
     * text from the digit strings stored on selection.
     */
    private List<String> initDataPrice() {
        List<String> datas = new ArrayList<>();
        datas.add("Tất cả");
        datas.add("0 - 200.000đ");
        datas.add("200.000 - 400.000đ");
        datas.add("400.000 - 600.000đ");
        datas.add("Tùy chọn");
        return datas;
    }

    /**
     * Same preset scheme for stock. Here position 4 hides the preset row before showing the custom
     * pane, the reverse order of the other two pickers, which gives the same final state.
     */
    private void initViewFilterInventory(View view, EasyPopup basePopup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvFilter);
        rv.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        ListInventoryAdapter inventoryAdapter = new ListInventoryAdapter(initDataInventory());
        inventoryAdapter.setOnActionListener((model, pos) -> {
            // pos 0 (all) and pos 4 (custom) clear the range
            String from = "";
            String to = "";
            switch (pos) {
                case 1:
                    from = "0";
                    to = "100";
                    break;
                case 2:
                    from = "100";
                    to = "200";
                    break;
                case 3:
                    from = "200";
                    to = "300";
                    break;
                case 4:
                    dataBinding.rlInventory.setVisibility(View.GONE);
                    dataBinding.rlInventoryOption.setVisibility(View.VISIBLE);
                    break;
            }
            getMViewModel().getFilterProductsModel().setFromInventory(from);
            getMViewModel().getFilterProductsModel().setToInventory(to);
            bindUI();
            basePopup.dismiss();
        });
        rv.setAdapter(inventoryAdapter);
    }

    /**
     * Entry order must match the switch in initViewFilterInventory.
     */
    private List<String> initDataInventory() {
        List<String> datas = new ArrayList<>();
        datas.add("Tất cả");
        datas.add("0 - 100");
        datas.add("100 - 200");
        datas.add("200 - 300");
        datas.add("Tùy chọn");
        return datas;
    }

    /**
     * Opens SelectTimeDialog with the current window, or with a default built from
     * GhtkTime.getTodayTime() when none is stored. On a pick it updates the label and
     * messageGetDataProducts, turns the chosen dates into a millisecond range on the view model
     * and stores the picked model.
     */
    public void selectTimeGetDataProducts() {
        SelectTimeModel selectTimeModel;
        selectTimeModel = getMViewModel().getSelectTimeGetDataProducts() == null ?
                new SelectTimeModel("Hôm nay",
                        DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                        DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                        GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY)
                :
                getMViewModel().getSelectTimeGetDataProducts();
        // getFragmentManager() may return null once the fragment is detached; the dialog is then
        // simply not shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
            mSelectTimeDialog.setFrom(24);
            mSelectTimeDialog.setType(1);
            mSelectTimeDialog.setMessageTv(messageGetDataProducts);
            mSelectTimeDialog.setTitle(selectTimeModel);
            mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
                @Override
                public void onDismissClick() {
                    // Logs a cancel action before closing; only the ALL and HOM_NAY types log on
                    // selection, and other types are picked without a log entry.
                    LogUserUtils.setLog(new ActionLogModel("9",
                            "", "inventory_manage", "product_timewindow_cancel"), getView());
                    mSelectTimeDialog.dismiss();
                }

                @Override
                public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                    if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                        LogUserUtils.setLog(new ActionLogModel("9",
                                "", "inventory_manage", "product_timewindow_cumulation"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9",
                                "", "inventory_manage", "product_timewindow_today"), getView());
                    }
                    mSelectTimeDialog.dismiss();
                    // The title is checked against the literal first, so a TUY_CHON pick whose
                    // title equals that literal also shows it. Otherwise TUY_CHON shows
                    // timeOnlyDateAndMonth and every other type shows its title.
                    if (selectTimeModel.getTitle().equals("Hôm nay")) {
                        dataBinding.timePickedTv.setText("Hôm nay");
                        messageGetDataProducts = "Hôm nay";
                    } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        dataBinding.timePickedTv.setText(selectTimeModel.timeOnlyDateAndMonth);
                        messageGetDataProducts = selectTimeModel.timeOnlyDateAndMonth;
                    } else {
                        dataBinding.timePickedTv.setText(selectTimeModel.getTitle());
                        messageGetDataProducts = selectTimeModel.getTitle();
                    }
                    // Both dates are read as yyyy-MM-dd in the device's default time zone. The end
                    // is pushed to 23:59:59 and the start to 00:00:00 of its day, so a single day
                    // covers the whole day in that zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = sdf.parse(selectTimeModel.endTime);

                        Calendar cale;
                        cale = Calendar.getInstance();
                        cale.setTime(date);

                        cale.set(Calendar.HOUR_OF_DAY, 23);
                        cale.set(Calendar.MINUTE, 59);
                        cale.set(Calendar.SECOND, 59);

                        // An empty or "0" start means the window has no lower bound: the ALL type
                        // clears both bounds to (0, 0), and any other type keeps only the end
                        // bound, giving (0, end of day).
                        if (StringUtils.isEmpty(selectTimeModel.startTime) || selectTimeModel.startTime.equals("0")) {
                            if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                                getMViewModel().setProductDate(0, 0);
                            } else {
                                getMViewModel().setProductDate(0, cale.getTimeInMillis());
                            }
                        } else {
                            Date dateStart = sdf.parse(selectTimeModel.startTime);
                            Calendar start = Calendar.getInstance();
                            start.setTime(dateStart);
                            start.set(Calendar.HOUR_OF_DAY, 0);
                            start.set(Calendar.MINUTE, 0);
                            start.set(Calendar.SECOND, 0);
                            getMViewModel().setProductDate(start.getTimeInMillis(), cale.getTimeInMillis());
                        }
                        // Stored only after the millisecond range is set, so bindUI and submit
                        // always see a model that matches the range just applied.
                        getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);

                    } catch (ParseException e) {
                        e.printStackTrace();
                        getMViewModel().setProductDate(0, 0);
                        getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);
                    }
                }
            });
            mSelectTimeDialog.show(fragmentManager, "selectTime");
        }
    }

    /**
     * Marks as selected the hub whose pickAddressId equals the filter's, by changing the
     * LiveData's own objects in place, then attaches the shared adapter. A tap stores the hub's id
     * and name, redraws and closes the popup.
     */
    private void initViewFilterHub(View view, EasyPopup basePopup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvFilter);
        rv.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        if (getMViewModel().getListHubModelLiveData().getValue() != null) {
            for (HubModel hubModel : getMViewModel().getListHubModelLiveData().getValue()) {
                if (hubModel.getPickAddressId().equals(getMViewModel().getFilterProductsModel().getPickAddressId())) {
                    hubModel.setSelected(true);
                } else {
                    hubModel.setSelected(false);
                }
            }
        }

        // Covers the case where the popup opens before the observer has created the adapter; the
        // list value may still be null at this point.
        if (filterPickAddressAdapter == null) {
            filterPickAddressAdapter = new ListHubFilterAdapter(getMViewModel().getListHubModelLiveData().getValue());
        }
        filterPickAddressAdapter.setOnActionListener((model, pos) -> {
            getMViewModel().getFilterProductsModel().setPickAddressId(model.getPickAddressId());
            getMViewModel().getFilterProductsModel().setPickAddressName(model.getName());
            bindUI();
            basePopup.dismiss();
        });
        rv.setAdapter(filterPickAddressAdapter);
    }

    /**
     * Rebuilds every label from the view model, with no state of its own. Ranges need both ends to
     * be printed, for example from "0" and to "100" gives "0 - 100", while one empty end shows the
     * default label. Name fields fall back to the same label when empty. It ends by restyling the
     * chips.
     */
    private void bindUI() {
        FilterProductsModel model = getMViewModel().getFilterProductsModel();
        dataBinding.hubSpn.setText(StringUtils.isEmpty(model.getPickAddressName()) ? "Tất cả" : model.getPickAddressName());
        if (getMViewModel().getSelectTimeGetDataProducts() != null) {
            // Uses the stored title field for every type, so after a rebind a TUY_CHON window
            // shows its title, while the picker callback shows timeOnlyDateAndMonth.
            dataBinding.timePickedTv.setText(getMViewModel().getSelectTimeGetDataProducts().title);
        } else {
            dataBinding.timePickedTv.setText("Hôm nay");
        }
        dataBinding.tvCategory.setText(StringUtils.isEmpty(model.getCategoryName()) ? "Tất cả" : model.getCategoryName());
        if (!StringUtils.isEmpty(model.getToInventory()) && !StringUtils.isEmpty(model.getFromInventory())) {
            dataBinding.tvInventory.setText(String.format("%s - %s", model.getFromInventory(), model.getToInventory()));
        } else {
            dataBinding.tvInventory.setText("Tất cả");
        }
        if (!StringUtils.isEmpty(model.getFrRetailPrices()) && !StringUtils.isEmpty(model.getToRetailPrices())) {
            dataBinding.tvPrice.setText(String.format("%s - %sđ", Utils.formatMoney(model.getFrRetailPrices()), Utils.formatMoney(model.getToRetailPrices())));
        } else {
            dataBinding.tvPrice.setText("Tất cả");
        }
        if (!StringUtils.isEmpty(model.getFromTotalSell()) && !StringUtils.isEmpty(model.getToTotalSell())) {
            dataBinding.tvSold.setText(String.format("%s - %s", model.getFromTotalSell(), model.getToTotalSell()));
        } else {
            dataBinding.tvSold.setText("Tất cả");
        }
        setupTagFilterProducts();
    }

    /**
     * Marks the category whose numeric id matches the filter's categoryId, attaches the shared
     * adapter and, on a tap, stores the id and name before redrawing and closing the popup.
     */
    private void initViewFilterCategory(View view, EasyPopup basePopup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvFilter);
        rv.setHeight(300);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        if (getMViewModel().getCategoryModelLiveData().getValue() != null) {
            // NumberUtils.toInt returns 0 for an empty or non-numeric id, so with no category set,
            // an entry with id 0 would be marked selected.
            int id = NumberUtils.toInt(getMViewModel().getFilterProductsModel().getCategoryId());
            for (CategoryModel categoryModel : getMViewModel().getCategoryModelLiveData().getValue()) {
                if (categoryModel.getId() == id) {
                    categoryModel.setSelected(true);
                } else {
                    categoryModel.setSelected(false);
                }
            }
        }

        if (listCategoryFilterAdapter == null) {
            listCategoryFilterAdapter = new ListCategoryFilterAdapter(getMViewModel().getCategoryModelLiveData().getValue());
        }
        listCategoryFilterAdapter.setOnActionListener((model, pos) -> {
            // Id -1 is stored as an empty categoryId, which leaves the category unfiltered, while
            // its name is still stored and then shown by bindUI.
            getMViewModel().getFilterProductsModel().setCategoryId(model.getId() == -1 ? "" : String.valueOf(model.getId()));
            getMViewModel().getFilterProductsModel().setCategoryName(model.getName());
            bindUI();
            basePopup.dismiss();
        });

        rv.setAdapter(listCategoryFilterAdapter);
    }

    @Override
    public void onViewCreated() {

    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Receives the edited filter and time window on submit; the time model can be null, and the
     * filter may carry empty strings for any range left open.
     */
    public interface OnActionListener {
        void onAction(FilterProductsModel filterProductsModel, SelectTimeModel selectTimeModel);
    }
}
