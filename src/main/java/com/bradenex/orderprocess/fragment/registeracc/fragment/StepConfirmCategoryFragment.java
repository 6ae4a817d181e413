/*
 * Drives the product-category step of shop registration: it loads categories from a controller,
 * shows them as checkboxes split into goods and transport lists, and then walks the user through
 * five collapsible rule sections before the Continue button can submit. fillData rebuilds the
 * shared shopCreated lists and the checkbox rows, and each checkbox writes its selection back into
 * those same objects. The Confirm button is enabled only when both lists have a selection, and it
 * opens the rule area. The rule sections unlock in a fixed chain: not supported, ban fly, packing,
 * legal documents, weight, then the agreement checkbox. Continue either posts the selected ids and
 * saves step 4, or skips straight ahead when nothing is selected but the shop info is already
 * confirmed.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.activity.RegisterActivity;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the category-confirmation step; its state lives in shopCreated, which is loaded
 * from ShopRegisterModel in setupViews and later saved back through that model.
 */
public class StepConfirmCategoryFragment extends BaseFragmentV2 {

    /**
     * The host sets this callback; every navigation in this fragment checks it for null first and
     * quietly does nothing when it is absent.
     */
    public void setFragmentCallBack(IFFragmentCallback callBack) {
        this.fragmentCallback = callBack;
    }

    private IFFragmentCallback fragmentCallback;
    private CheckBox cbConfirm;
    /**
     * Model used to load the shop in setupViews and to save it after a successful submit; the
     * submit handlers also check it for null before saving.
     */
    private ShopRegisterModel shopModel;
    /**
     * Starts as an empty Shop so the field is never null before setupViews runs; setupViews then
     * replaces it with the stored shop, or a new Shop when the model returns none.
     */
    private Shop shopCreated = new Shop();

    private LinearLayout llOptionArea;
    private GhtkTextView txtSubCategoryContent, txtCategoryNotify, txtEditCategory, txtShowDetail;
    private LinearLayout llSubCategoryContent;
    private ImageButton btnBack;
    private Button btnConfirm, btnContinue;
    private ConstraintLayout cstRuleArea;
    private GhtkTextView txtTitle;
    private ImageView imgOption;

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_confirm_category;
    }

    /**
     * <p>Nếu 2 tab dịch vụ, mặt hàng có ít nhất 1 cái Được chọn -> Nhảy Confirm xanh
     * <p>Nếu chưa thỏa mãn -> Confirm chuyển màu xám</p>
     */
    private void setConfirmButtonEnable() {
        // existOptionsSelected needs at least one goods category and at least one transport
        // option, so checking goods alone keeps Confirm grey and disabled.
        if (existOptionsSelected()) {
            btnConfirm.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_no_stroke_radius_3dp));
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * Đổi tiêu đề danh mục sản phẩm sau khi ấn xác nhận
     *
     * @param listCategory chuổi các ngành hàng thể hiện trên tiêu đề
     */
    private void changeCategoryTitle(boolean titleIsCategory, String listCategory) {
        // The true case swaps the plain title and its arrow for the row listing the chosen
        // category names; the false case restores them and ignores listCategory, which is why the
        // edit handler passes an empty string.
        if (titleIsCategory) {
            txtTitle.setVisibility(View.GONE);
            imgOption.setVisibility(View.GONE);
            llSubCategoryContent.setVisibility(View.VISIBLE);
            txtSubCategoryContent.setText("DANH MỤC SẢN PHẨM: " + listCategory);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            imgOption.setVisibility(View.VISIBLE);
            llSubCategoryContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupViews(View v) {
        // Load the saved shop first, because the selection maps that fillData reads come from
        // shopCreated.
        shopModel = ShopRegisterModel.getInstance(getContext());
        shopCreated = shopModel.getShop();
        // A null shop is replaced with a new one so that the later list and map calls on
        // shopCreated have an object to work on.
        if (shopCreated == null) shopCreated = new Shop();
        btnBack = v.findViewById(R.id.fragment_step_confirm_category_btn_close);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentCallback != null) {
                    // Action code 2 asks the host to go back; the success paths below send action
                    // 4 to move forward.
                    fragmentCallback.doAction(2);
                }
            }
        });
        llSubCategoryContent = v.findViewById(R.id.fragment_step_confirm_category_ll_title);
        txtSubCategoryContent = v.findViewById(R.id.fragment_step_confirm_category_txt_sub_content);
        txtTitle = v.findViewById(R.id.fragment_step_confirm_category_txt_title);
        txtEditCategory = v.findViewById(R.id.fragment_step_confirm_category_txt_edit);
        // The edit link and the terms link are set as HTML so that their labels render underlined.
        txtEditCategory.setText(Html.fromHtml("<u>Sửa</u>"));
        imgOption = v.findViewById(R.id.fragment_step_confirm_category_img_option);
        llOptionArea = v.findViewById(R.id.fragment_step_confirm_category_ll_option_area);
        btnConfirm = v.findViewById(R.id.fragment_step_confirm_category_btn_confirm);
        cstRuleArea = v.findViewById(R.id.fragment_step_confirm_category_cst_rule_area);
        cbConfirm = v.findViewById(R.id.fragment_step_confirm_category_cb_confirm);
        txtShowDetail = v.findViewById(R.id.fragment_step_confirm_category_txt_show_detail);
        txtShowDetail.setText(Html.fromHtml("<u>Điều khoản và Quy định</u>"));
        txtShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMoreDetailPackDialogFragment dialog = ShowMoreDetailPackDialogFragment.instance("https://admin.delivery.example/files/templates/Bieuphi.pdf");
                // This flag is set on the dialog before show so the terms document is loaded as a
                // file; the packing link further down opens the same dialog without setting it.
                dialog.isFileLoading = true;
                dialog.show(getFragmentManager(), "");
            }
        });
        btnContinue = v.findViewById(R.id.fragment_step_confirm_category_btn_continue);
        txtCategoryNotify = v.findViewById(R.id.fragment_step_confirm_category_txt_notify);
        // sửa ngành hàng
        txtEditCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing reopens the category options and restores the plain title; the rule area
                // that Confirm made visible stays visible.
                txtTitle.setText("DANH MỤC SẢN PHẨM");
                llOptionArea.setVisibility(View.VISIBLE);
                changeCategoryTitle(false, "");
            }
        });
        // The Confirm button uses the shared doConfirm listener declared below rather than an
        // inline one.
        btnConfirm.setOnClickListener(doConfirm);
        // The rule sections must all be set up here before any tap happens, because each section's
        // OK handler writes to views that the next setup method looks up, such as llBanFly from
        // setupBanFly.
        setupNotSupport(v);
        setupBanFly(v);
        setupPackPackage(v);
        setupLegalDoc(v);
        setupWeightCategory(v);
        // The agreement checkbox is enabled only by the weight section's OK button; after that,
        // checking it turns Continue green and enabled and unchecking turns it grey and disabled
        // again.
        cbConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    btnContinue.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));
                    btnContinue.setEnabled(true);
                } else {
                    btnContinue.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_no_stroke_radius_3dp));
                    btnContinue.setEnabled(false);
                }
            }
        });
        // Continue submits the goods selection. With no goods selected it can still advance, but
        // only for a shop whose info is already confirmed.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CategoriesObj> list = shopCreated.getListCategoriesObjsSelected();
                // An empty goods list skips the server call entirely and falls to the
                // isConfirmInfo branch below.
                if (list.size() > 0) {
                    showProgressDialog(true);
                    RequestParam params = new RequestParam();
                    // Each selected id becomes an indexed key; for example, ids A and B give
                    // categories[0]=A and categories[1]=B.
                    for (int i = 0; i < list.size(); i++) {
                        params.put("categories[" + i + "]", list.get(i).getId());
                    }
                    params.put("shopId", shopCreated.code);
                    params.put("cipher", shopCreated.shop_token_register);
                    // Only the first selected transport is sent. The transport checkbox listener
                    // keeps at most one selected, so in practice this is the user's single choice.
                    List<CategoriesObj> listTransport = shopCreated.getListCategoriesObjsTransportSelect();
                    boolean hashTransport = listTransport.size() > 0;
                    if (hashTransport) {
                        params.put("transport-demands", listTransport.get(0).getId());
                    }
                    // The progress dialog shown above is dismissed in both callbacks, so it cannot
                    // stay on screen whichever way the request ends.
                    RegisterController.instance(getContext()).updateShopProductCategory(params,
                            new IFSimpleControllerCallback() {
                                @Override
                                public void onSuccess(String message) {
                                    showProgressDialog(false);
                                    if (fragmentCallback != null) {
                                        if (shopModel != null) {
                                            // The step number is stored on the shop before saving
                                            // so the registration can resume at step 4; this save
                                            // happens only when a host callback is set.
                                            shopCreated.stepCurrent = 4;
                                            shopModel.saveShop(shopCreated);
                                        }
                                        fragmentCallback.doAction(4);
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    showProgressDialog(false);
                                    // On failure the step is not advanced and nothing is saved;
                                    // the server message is shown and the user can press Continue
                                    // again.
                                    showDialogMessage(message);
                                }
                            });
                } else {
                    // When no goods are selected and isConfirmInfo is false, the tap does nothing
                    // at all, with no message shown.
                    if (shopCreated.isConfirmInfo) {
                        if (fragmentCallback != null) {
                            if (shopModel != null) {
                                // This path stores only the step number through saveRegisterStep;
                                // the shop object itself is not saved, unlike the success path.
                                shopModel.saveRegisterStep(4);
                            }
                            fragmentCallback.doAction(4);
                        }
                    }
                }
            }
        });
        fillData();
    }

    /**
     * Nếu đã Tích chọn Ngành hàng, Dịch vụ -> Button Confirm xanh -> Hiện Rule
     */
    private boolean existOptionsSelected() {
        // Returns false when shopCreated is null; otherwise both the transport list and the goods
        // list must be non-empty.
        return this.shopCreated != null && this.shopCreated.getListCategoriesObjsTransportSelect().size() > 0
                && this.shopCreated.getListCategoriesObjsSelected().size() > 0;
    }

    /**
     * Shared Confirm handler: it joins the selected goods names and collapses the option area into
     * a one-line title, then fills the default ban-fly and packing notices.
     */
    private View.OnClickListener doConfirm = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            // Only the goods list is read here; the transport choice is not shown in the title.
            List<CategoriesObj> listSelect = shopCreated.getListCategoriesObjsSelected();
            String listCategoriesNotify = "";
            String strNoteBanfly = "";
            String strNoteChangePackageMethod = "";
            // Names are joined with a comma and space; for example, Shoes and Books give "Shoes,
            // Books", which feeds both the title row and the notice line.
            for (CategoriesObj item : listSelect) {
                if (listCategoriesNotify.length() > 0) {
                    listCategoriesNotify += ", ";
                }
                listCategoriesNotify += item.getName();
                strNoteBanfly = getNoteBanflyCategory(item.getId());
                strNoteChangePackageMethod = getNotePackPackage(item.getId());
            }
            // With nothing selected the click changes no view, although the button is normally
            // disabled in that case anyway.
            if (listSelect.size() > 0) {
                llOptionArea.setVisibility(View.GONE);
                changeCategoryTitle(true, listCategoriesNotify);
                cstRuleArea.setVisibility(View.VISIBLE);
                txtCategoryNotify.setText("PHẢI ĐỌC: Một số lưu ý với mặt hàng: " + listCategoriesNotify);
                // Enables the plain title again; the edit link, not this title, is what reopens
                // the options.
                txtTitle.setEnabled(true);
                String strBanflyDefault = "Theo quy định hàng không, một số hàng hóa dạng lỏng, nén khí, dễ cháy nổ, có nguy cơ phóng xạ,... thuộc hàng cấm bay. Với hàng hóa cấm bay GHTK giao đường bộ, lâu hơn 3-5 ngày.";
                // The default notice and any per-category note are joined and parsed as HTML, so a
                // note can carry markup.
                txtBanFlyContent.setText(Html.fromHtml(strBanflyDefault + strNoteBanfly));
                String strChangePackageMethodDefault = "Hàng hóa cần đóng gói hợp lí, GHTK không chịu trách nhiệm với hàng vỡ hỏng do lỗi đóng gói.";
                txtPackPackageContent.setText(Html.fromHtml(strChangePackageMethodDefault + strNoteChangePackageMethod));

            }
        }
    };
    /**
     * These hold each section title's layout text size in pixels, captured at setup, so that
     * expanding a section can restore the exact size with COMPLEX_UNIT_PX after collapsing has
     * shrunk it.
     */
    private float txtNotSpTitleSize = 0;
    private float txtBanFlyTitleSize = 0;
    private float txtPackSize = 0;

    /**
     * Điều khoản hỗ trợ
     */
    private View spaceNotSp;
    private LinearLayout llNoSp;
    private ImageView imgNospOption;
    private GhtkTextView txtNotSpTitle;
    private ImageView imgNoSpOk;
    private Button btnNoSpOk;
    private GhtkTextView txtViewDetailNotSp;

    /**
     * Điều khoản hàng cấm bay
     */
    private View spaceBanFly;
    private GhtkTextView txtBanFlyTitle;
    private GhtkTextView txtBanFlyContent;
    private ImageView imgBanFlyOk;
    private Button btnBanFlyOk;
    private ImageView imgBanFlyOption;
    private LinearLayout llBanFly;
    private GhtkTextView txtDetailBanFly;

    /**
     * Điều khoản đóng gói hàng hóa
     */
    private View spacePack;
    private LinearLayout llPack;
    private GhtkTextView txtPack;
    private GhtkTextView txtPackPackageContent;
    private ImageView imgPackOption;
    private ImageView imgPackOk;
    private GhtkTextView txtDetailPack;
    private Button btnPackOk;

    /**
     * Điều khiển giấy tờ pháp lý
     */
    private LinearLayout llDoc;
    private GhtkTextView txtDoc;
    private float txtDocSize = 0;
    private View spaceDoc;
    private ImageView imgDocOk;
    private ImageView imgDocOption;
    private Button btnDocOk;

    /**Điều khoản hàng
     *
     */
    private View spaceWeight;
    private LinearLayout llWeight;
    private GhtkTextView txtWeigth;
    private float txtWeightSize = 0;
    private ImageView imgWeightOk;
    private ImageView imgWeightOption;
    private Button btnWeightOk;
    private GhtkTextView txtWeightContent;

    /**
     * Sets up the first rule section. Its OK button hides its body, marks it done and opens the
     * ban-fly section, which starts the chain of sections.
     */
    private void setupNotSupport(View view) {
        txtNotSpTitle = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_not_sp);
        // The size is read before any change so it records the layout value; a collapsed title
        // uses 13 in the default unit, which is scale-independent pixels.
        txtNotSpTitleSize = txtNotSpTitle.getTextSize();
        imgNoSpOk = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_not_sp_check);
        // The check icon, the spacer and the arrow all forward taps to the title, but only once
        // the title is enabled, which this section's OK handler does.
        imgNoSpOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtNotSpTitle.isEnabled()) {
                    txtNotSpTitle.performClick();
                }
            }
        });
        spaceNotSp = (View) view.findViewById(R.id.fragment_step_confirm_category_space_nosp);
        spaceNotSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtNotSpTitle.isEnabled()) {
                    txtNotSpTitle.performClick();
                }
            }
        });
        imgNospOption = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_not_sp_option);
        imgNospOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtNotSpTitle.isEnabled()) {
                    txtNotSpTitle.performClick();
                }
            }
        });
        llNoSp = (LinearLayout) view.findViewById(R.id.fragment_step_confirm_category_ll_not_sp);
        btnNoSpOk = (Button) view.findViewById(R.id.fragment_step_confirm_category_btn_no_sp_ok);
        txtViewDetailNotSp = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_description_notsp);
        txtViewDetailNotSp.setText(Html.fromHtml("<u>Xem đầy đủ danh mục hàng hóa không hỗ trợ</u>"));
        txtViewDetailNotSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help screen filtered to one FAQ entry through showQAScreen; the
                // argument is passed through unchanged as the filter extra.
                showQAScreen("?parent=collapsehai&children=faq-cat-1-sub-11");
            }
        });
        // Completing this section has side effects on the next one: the ban-fly body is shown and
        // its title is turned black. The hidden OK button means this path runs only once.
        btnNoSpOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtNotSpTitle.setTextSize(13);
                llNoSp.setVisibility(View.GONE);
                imgNoSpOk.setVisibility(View.VISIBLE);
                llBanFly.setVisibility(View.VISIBLE);
                // Image level 2 is the collapsed arrow and level 1 is the expanded arrow, and
                // every section uses the same convention.
                imgNospOption.setImageLevel(2);
                txtBanFlyTitle.setTextColor(Color.parseColor("#000000"));
                txtNotSpTitle.setEnabled(true);
                btnNoSpOk.setVisibility(View.GONE);
            }
        });
        // Toggles the body open or closed from its current visibility, switching the arrow level
        // and the title size in step with it.
        txtNotSpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llNoSp.getVisibility() != View.VISIBLE) {
                    llNoSp.setVisibility(View.VISIBLE);
                    imgNospOption.setImageLevel(1);
                    txtNotSpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtNotSpTitleSize);
                } else {
                    llNoSp.setVisibility(View.GONE);
                    txtNotSpTitle.setTextSize(13);
                    imgNospOption.setImageLevel(2);
                }
            }
        });
    }

    /**
     * Sets up the ban-fly section the same way as the first section; its body is opened by the
     * first section's OK button, and its text content is written by doConfirm.
     */
    private void setupBanFly(View view) {
        txtBanFlyTitle = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_ban_fly);
        txtBanFlyTitleSize = txtBanFlyTitle.getTextSize();
        txtBanFlyContent = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_ban_fly_content);
        imgBanFlyOk = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_ban_fly_check);
        imgBanFlyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtBanFlyTitle.isEnabled()) {
                    txtBanFlyTitle.performClick();
                }
            }
        });
        spaceBanFly = (View) view.findViewById(R.id.fragment_step_confirm_category_space_ban_fly);
        spaceBanFly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtBanFlyTitle.isEnabled()) {
                    txtBanFlyTitle.performClick();
                }
            }
        });
        btnBanFlyOk = (Button) view.findViewById(R.id.fragment_step_confirm_category_btn_ban_fly_ok);
        imgBanFlyOption = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_ban_fly_option);
        imgBanFlyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtBanFlyTitle.isEnabled()) {
                    txtBanFlyTitle.performClick();
                }
            }
        });
        llBanFly = (LinearLayout) view.findViewById(R.id.fragment_step_confirm_category_ll_ban_fly);
        txtDetailBanFly = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_description_ban_fly);
        txtDetailBanFly.setText(Html.fromHtml("<u>Xem đầy đủ danh mục hàng cấm bay</u>"));
        txtDetailBanFly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help screen on the FAQ entry for the full ban-fly list.
                showQAScreen("?parent=collapsehai&children=faq-cat-1-sub-60");
            }
        });
        // Completing ban fly opens the packing body and turns the packing title black, which
        // advances the chain to the packing section.
        btnBanFlyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llBanFly.setVisibility(View.GONE);
                imgBanFlyOk.setVisibility(View.VISIBLE);
                imgBanFlyOption.setImageLevel(2);
                llPack.setVisibility(View.VISIBLE);
                txtPack.setTextColor(Color.parseColor("#000000"));
                txtBanFlyTitle.setEnabled(true);
                txtBanFlyTitle.setTextSize(13);
                btnBanFlyOk.setVisibility(View.GONE);
            }
        });
        // Expanding restores the pixel size captured in setupBanFly, and collapsing shrinks the
        // title to 13.
        txtBanFlyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llBanFly.getVisibility() != View.VISIBLE) {
                    llBanFly.setVisibility(View.VISIBLE);
                    txtBanFlyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtBanFlyTitleSize);
                    imgBanFlyOption.setImageLevel(1);
                } else {
                    llBanFly.setVisibility(View.GONE);
                    imgBanFlyOption.setImageLevel(2);
                    txtBanFlyTitle.setTextSize(13);
                }
            }
        });
    }

    /**
     * Sets up the packing section. Unlike the other sections, only the spacer forwards taps to the
     * title; the check icon and arrow here get no click listener.
     */
    private void setupPackPackage(View view) {
        txtPackPackageContent = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_pack_content);
        txtPack = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_pack);
        txtPackSize = txtPack.getTextSize();
        llPack = (LinearLayout) view.findViewById(R.id.fragment_step_confirm_category_ll_pack);
        imgPackOk = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_pack_check);
        imgPackOption = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_pack_option);
        spacePack = (View) view.findViewById(R.id.fragment_step_confirm_category_space_pack);
        btnPackOk = (Button) view.findViewById(R.id.fragment_step_confirm_category_pack_ok);
        // Forwards taps to the title only after packing has been confirmed and the title enabled.
        spacePack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtPack.isEnabled()) {
                    txtPack.performClick();
                }
            }
        });
        txtDetailPack = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_description_pack);
        txtDetailPack.setText(Html.fromHtml("<u>Xem thêm Tiêu chuẩn đóng gói hàng hóa</u>"));
        txtDetailPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the packing standards document in the detail dialog, without setting the
                // isFileLoading flag that the terms link sets.
                String url = "https://customer.delivery.example/files/templates/Quydinhdoigoihanghoa.pdf";
                ShowMoreDetailPackDialogFragment dialog = ShowMoreDetailPackDialogFragment.instance(url);
                dialog.show(getFragmentManager(), "");
            }
        });
        // Completing packing opens the legal-document body and turns its title black, advancing
        // the chain to the documents section.
        btnPackOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llPack.setVisibility(View.GONE);
                imgPackOk.setVisibility(View.VISIBLE);
                imgPackOption.setImageLevel(2);
                llDoc.setVisibility(View.VISIBLE);
                txtDoc.setTextColor(Color.parseColor("#000000"));
                txtPack.setEnabled(true);
                txtPack.setTextSize(13);
                btnPackOk.setVisibility(View.GONE);
            }
        });
        txtPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llPack.getVisibility() != View.VISIBLE) {
                    llPack.setVisibility(View.VISIBLE);
                    imgPackOption.setImageLevel(1);
                    txtPack.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtPackSize);
                } else {
                    llPack.setVisibility(View.GONE);
                    imgPackOption.setImageLevel(2);
                    txtPack.setTextSize(13);
                }
            }
        });
    }

    /**
     * Sets up the legal-documents section. It follows the same pattern as the other sections: the
     * icon, spacer and arrow forward taps only when the title is enabled.
     */
    private void setupLegalDoc(View view) {
        llDoc = (LinearLayout) view.findViewById(R.id.fragment_step_confirm_category_ll_doc);
        txtDoc = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_doc);
        txtDocSize = txtDoc.getTextSize();
        spaceDoc = (View) view.findViewById(R.id.fragment_step_confirm_category_space_doc);
        spaceDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtDoc.isEnabled()) {
                    txtDoc.performClick();
                }
            }
        });
        imgDocOk = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_doc_check);
        imgDocOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtDoc.isEnabled()) {
                    txtDoc.performClick();
                }
            }
        });
        imgDocOption = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_doc_option);
        imgDocOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtDoc.isEnabled()) {
                    txtDoc.performClick();
                }
            }
        });
        btnDocOk = (Button) view.findViewById(R.id.fragment_step_confirm_category_btn_doc_ok);
        // Completing documents opens the weight body and turns its title black, advancing the
        // chain to the last section.
        btnDocOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDoc.setVisibility(View.GONE);
                imgDocOk.setVisibility(View.VISIBLE);
                imgDocOption.setImageLevel(2);
                llWeight.setVisibility(View.VISIBLE);
                txtWeigth.setTextColor(Color.BLACK);
                txtDoc.setEnabled(true);
                txtDoc.setTextSize(13);
                btnDocOk.setVisibility(View.GONE);
            }
        });
        // Toggles the body open or closed and restores or shrinks the title size, as the other
        // titles do.
        txtDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llDoc.getVisibility() != View.VISIBLE) {
                    llDoc.setVisibility(View.VISIBLE);
                    imgDocOption.setImageLevel(1);
                    txtDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtDocSize);
                } else {
                    llDoc.setVisibility(View.GONE);
                    imgDocOption.setImageLevel(2);
                    txtDoc.setTextSize(13);
                }
            }
        });
    }

    /**
     * Sets up the last rule section. Its OK button is what enables the agreement checkbox, so
     * Continue cannot turn green until every section in the chain has been confirmed.
     */
    private void setupWeightCategory(View view) {
        llWeight = (LinearLayout) view.findViewById(R.id.fragment_step_confirm_category_ll_weight);
        imgWeightOk = (ImageView) view.findViewById(R.id.fragment_step_confirm_category_img_weight_check);
        imgWeightOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtWeigth.isEnabled()) {
                    txtWeigth.performClick();
                }
            }
        });
        spaceWeight = view.findViewById(R.id.fragment_step_confirm_category_space_weight);
        spaceWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtWeigth.isEnabled()) {
                    txtWeigth.performClick();
                }
            }
        });
        imgWeightOption = view.findViewById(R.id.fragment_step_confirm_category_img_weight_option);
        imgWeightOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtWeigth.isEnabled()) {
                    txtWeigth.performClick();
                }
            }
        });
        // The title is looked up after the three forwarding listeners are attached; that order
        // works because those listeners read txtWeigth only when they are clicked.
        txtWeigth = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_weight);
        txtWeightSize = txtWeigth.getTextSize();
        btnWeightOk = (Button) view.findViewById(R.id.fragment_step_confirm_category_btn_weight_ok);
        txtWeightContent = (GhtkTextView) view.findViewById(R.id.fragment_step_confirm_category_txt_content_weight);
        // The notice states limits of 1 m and 100 kg, plus a volumetric weight rule; for example,
        // a 50 x 40 x 30 cm parcel is 60000 / 6000 = 10 kg.
        txtWeightContent.setText(Html.fromHtml("- GHTK chỉ nhận hàng hóa có kích thước &le; 1m, khối lượng &le; 100kg<br/>" +
                "-Hàng cồng kềnh được tính phí theo <b>khối lượng quy đổi(kg) = dài(cm) x rộng(cm) x cao(cm)/6000.</b>"));
        // Finishes the chain: this section collapses and is marked done, and the agreement
        // checkbox becomes usable.
        btnWeightOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llWeight.setVisibility(View.GONE);
                imgWeightOk.setVisibility(View.VISIBLE);
                imgWeightOption.setImageLevel(2);
                // This is the only place that enables cbConfirm, and its listener in setupViews
                // then controls the Continue button.
                cbConfirm.setEnabled(true);
                btnWeightOk.setVisibility(View.GONE);
                txtWeigth.setEnabled(true);
                txtWeigth.setTextSize(13);
            }
        });
        // Toggles the weight body in the same way as the other section titles.
        txtWeigth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWeight.getVisibility() != View.VISIBLE) {
                    llWeight.setVisibility(View.VISIBLE);
                    imgWeightOption.setImageLevel(1);
                    txtWeigth.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtWeightSize);
                } else {
                    llWeight.setVisibility(View.GONE);
                    imgWeightOption.setImageLevel(2);
                    txtWeigth.setTextSize(13);
                }
            }
        });
    }

    /**
     * Fetches the category list asynchronously; its success path rebuilds shopCreated's lists and
     * both checkbox columns, and then re-evaluates the Confirm button.
     */
    public void fillData() {
        RegisterController.instance(getContext()).getListCategories(new GhtkCallback<List<CategoriesObj>>() {
            @Override
            public void onSuccess(List<CategoriesObj> objects) {

                // The selection maps are taken before the lists are cleared below, so that earlier
                // choices can be carried over onto the freshly loaded objects by id.
                HashMap<String, CategoriesObj> kmListCategoriesObjs = shopCreated.getKMListCategoriesObjsSelected();
                HashMap<String, CategoriesObj> kmListCategoriesObjsTransport = shopCreated.getKMListCategoriesObjsTransportSelect();
                // Clearing and then refilling means that repeated calls replace the lists rather
                // than appending duplicate entries to them.
                shopCreated.categoriesObjs.clear();
                shopCreated.categoriesObjsTransport.clear();
                for (CategoriesObj item : objects) {
                    // nếu là phương tiện vận chuyển
                    if (item.typeCategories == CategoriesObj.TYPE_CATEGORIES.TRANSPORT) {
                        if (kmListCategoriesObjsTransport.containsKey(item.getId())) {
                            // Every loaded item has its selected flag set explicitly, so any stale
                            // flag from the server object is overwritten with the stored choice.
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        shopCreated.categoriesObjsTransport.add(item);
                    } else {
                        if (kmListCategoriesObjs.containsKey(item.getId())) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        shopCreated.categoriesObjs.add(item);
                    }
                }

                // Old rows are removed before the context check, so if the context is no longer
                // valid the lists stay empty but the data in shopCreated is already updated.
                viewListCategories.removeAllViews();
                viewListCategoriesTransport.removeAllViews();

                // Stops before inflating any rows when the fragment no longer has a usable
                // context.
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                for (CategoriesObj item : shopCreated.categoriesObjs) {
                    viewListCategories.addView(getViewCategories(item));
                }
                for (CategoriesObj item : shopCreated.categoriesObjsTransport) {
                    viewListCategoriesTransport.addView(getViewCategoriesTransport(item));
                }
                // Runs after the rows are built, so the Confirm state reflects the selections that
                // were restored.
                setConfirmButtonEnable();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the existing lists and rows are left untouched, and only the message
                // is shown.
                showToast(msg);
            }
        });
    }

    /**
     * Maps a transport id to its row holder, so a check on one transport row can uncheck the
     * others; the map is filled only by getViewCategoriesTransport.
     */
    HashMap<String, ItemViewHolder> kmViewCategoriesTransport = new HashMap<>();

    /**
     * Tạo View Option của tùy chọn Ngành hàng và Dịch vụ vận chuyển
     */
    View getViewCategories(CategoriesObj dbo) {
        // Inflates a goods row with no parent; the caller adds it to the list column.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_categori, null, false);
        ItemViewHolder ivh = new ItemViewHolder();
        ivh.cb = v.findViewById(R.id.cb);
        // The checked state is set before the listener is attached, so building the row does not
        // trigger setConfirmButtonEnable.
        ivh.cb.setChecked(dbo.isSelected());
        ivh.cb.setText(dbo.getName());
        // Goods rows are independent of one another: each toggle only writes its own item's flag
        // and then re-checks the Confirm state.
        ivh.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                dbo.setSelected(b);
                setConfirmButtonEnable();
            }
        });
        return v;
    }

    public View getViewCategoriesTransport(final CategoriesObj dbo) {

        // Uses the same row layout as the goods rows; only the listener and the holder
        // registration differ.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_categori, null, false);
        ItemViewHolder ivh = new ItemViewHolder();
        ivh.cb = v.findViewById(R.id.cb);
        ivh.cb.setChecked(dbo.isSelected());
        ivh.cb.setText(dbo.getName());
        // Transport rows behave like radio buttons. Only a check is handled: every other transport
        // item is marked unselected and its row is unchecked, so at most one transport stays
        // selected. Unchecking a row marks its item unselected and re-evaluates the Confirm state.
        ivh.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    for (CategoriesObj item : shopCreated.categoriesObjsTransport) {
                        if (item.getId() == dbo.getId()) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        // Unchecking another row fires that row's own listener with b = false,
                        // which only marks that item unselected, so this loop never re-enters
                        // itself.
                        if (kmViewCategoriesTransport.containsKey(item.getId()))
                            updateDataViewCategoriesTransport(kmViewCategoriesTransport.get(item.getId()), item);
                    }
                    setConfirmButtonEnable();
                } else {
                    // Unchecking needs no loop, because deselecting one transport cannot affect
                    // the others.
                    dbo.setSelected(false);
                    setConfirmButtonEnable();
                }
            }
        });
        // The holder is registered by id so that later checks on other rows can reach this
        // checkbox through updateDataViewCategoriesTransport.
        kmViewCategoriesTransport.put(dbo.getId(), ivh);
        return v;
    }

    /**
     * Brings a row's checkbox in line with its item: a checked box whose item is no longer
     * selected gets unchecked, and a null holder is ignored.
     */
    void updateDataViewCategoriesTransport(ItemViewHolder holder, CategoriesObj item) {
        if (holder != null) {
            // Only the checked and unselected case acts, so the row that was just tapped, whose
            // item is selected, is left unchanged.
            if (holder.cb.isChecked()) {
                if (!item.isSelected()) {
                    holder.cb.setChecked(false);
                }
            }
        }
    }

    /**
     * Starts RegisterActivity in its help mode; the "type" extra picks the help screen and the
     * "filter" extra carries the query string chosen by the caller.
     */
    public void showQAScreen(String openChildrentScreen) {
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra("type", "QA_screen");
        intent.putExtra("filter", openChildrentScreen);
        startActivity(intent);
    }

    /**
     * These two column containers are never assigned in this class; they are annotated for
     * ButterKnife, and fillData's callback depends on them already being bound.
     */
    @BindView(R.id.view_list_categories)
    LinearLayout viewListCategories;
    @BindView(R.id.view_list_categories_transport)
    LinearLayout viewListCategoriesTransport;

    /**
     * Holds the row's checkbox so the transport map can reach it after the row has been built.
     */
    class ItemViewHolder {
        CheckBox cb;
    }

    // Private methods section.................................. ////////////////////////////////////////////////////
    private String getNoteBanflyCategory(String categoryId) {
        // Returns an empty string for every id, so the ban-fly text that doConfirm shows is the
        // default notice alone.
        return "";
    }

    /**
     * Returns an empty string for every id, so the packing text that doConfirm shows is the
     * default notice alone.
     */
    private String getNotePackPackage(String categoryId) {
        return "";
    }
}
