/*
 * Runs a full-screen dialog where the user picks a request type for one order, fills in the fields
 * that type needs, and submits it through the presenter. initLayout asks the presenter for order
 * data, builds a two-level request menu from a fixed list, and attaches listeners that write every
 * edit into editedPakage. editedPakage is a Gson copy of the package that UpdateUI receives, while
 * currentPakage keeps the received values for comparison. Picking a request stores its id in
 * demandIDRequest, and getItemShow turns that id into a panel code that displayDetailManager
 * shows. The submit handler wired in sendRequest validates the input against that id and asks for
 * confirmation. It then passes the id, the edited copy and any image paths to
 * mPresenter.sendResquest.
 */
package com.example.gchat.internalchat.sendRequest;

import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.DemandDetail;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.Demand;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.internalchat.popupview.PickerDialog;
import com.example.gchat.internalchat.popupview.SearchAddressDialogFragment;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.example.gchat.internalchat.sendRequest.dto.Package;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.NumberUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SendRequestFragment extends ViewDialogFragment<SendRequestContract.Presenter>
    implements SendRequestContract.View {
  @BindView(R.id.internal_fragment_send_request_txt_package_address)
  TextView txtPackageAddress;
  @BindView(R.id.internal_fragment_send_request_txt_package_alias)
  TextView txtPackageAlias;
  @BindView(R.id.internal_fragment_send_request_txt_package_info)
  TextView txtPackageInfo;
  @BindView(R.id.internal_fragment_send_request_txt_require)
  TextView labelRequest;
  @BindView(R.id.internal_fragment_send_request_edt_fullname)
  GhtkEditText edtFullName;
  @BindView(R.id.internal_fragment_send_request_edt_tel)
  GhtkEditText edtTel;
  @BindView(R.id.internal_fragment_send_request_edt_first_address)
  GhtkEditText edtAddressFirst;
  @BindView(R.id.internal_fragment_send_request_edt_address_last)
  TextView edtAddressLast;
  @BindView(R.id.internal_fragment_send_request_edt_money)
  GhtkEditText edtMoney;
  @BindView(R.id.internal_fragment_send_request_txt_package_weight)
  TextView txtPackageWeight;
  @BindView(R.id.internal_fragment_send_request_btn_shift)
  TextView btnShift;
  @BindView(R.id.internal_fragment_send_request_edt_pack_commt)
  GhtkEditText edtComment;
  @BindView(R.id.internal_fragment_send_request_ll_require_detail)
  LinearLayout llRequestDetail;
  @BindView(R.id.internal_fragment_send_request_ll_list_request)
  LinearLayout llListRequest;
  @BindView(R.id.internal_fragment_send_request_ll_shipping_shift)
  LinearLayout llShift;
  @BindView(R.id.internal_fragment_send_request_ll_shipping_date)
  LinearLayout llDate;
  @BindView(R.id.internal_fragment_send_request_btn_date)
  TextView btnDate;
  @BindView(R.id.internal_fragment_send_request_txt_package_return_delay)
  TextView txtReturnDelay;
  @BindView(R.id.internal_fragment_send_request_ll_return_delay)
  LinearLayout btnReturnDelay;

  @BindView(R.id.internal_fragment_send_request_ll_shift_date)
  LinearLayout llShowOptions;

  @BindView(R.id.internal_fragment_send_request_ll_require_currrent)
  LinearLayout llDemanding;

  @BindView(R.id.internal_fragment_send_request_ll_choose_weight)
  LinearLayout llChooseWeight;

  @BindView(R.id.internal_fragment_send_request_ll_select_get)
  LinearLayout llSelectAddress;
  @BindView(R.id.internal_fragment_send_request_txt_noselection)
  TextView txtNoSelection;

  @BindView(R.id.internal_fragment_send_request_btn_list_require)
  ImageButton btnShowListRequest;

  @BindView(R.id.internal_fragment_send_request_txt_package_n_of_fb)
  TextView txtPackageNumberOfFB;

  /**
   * createDemandListView adds one inflated row per menu entry into this container and checks it
   * for null before building.
   */
  @BindView(R.id.row_reallife_demand_ll_layout)
  LinearLayout llDemandList;

  @BindView(R.id.internal_fragment_send_request_layout_title)
  LinearLayout llTitleInfo;
  @BindView(R.id.internal_fragment_send_request_btn_close)
  ImageButton btnClose;

  @BindView(R.id.internal_fragment_send_request_edit_money_info)
  LinearLayout llEditMoneyDetail;

  @BindView(R.id.internal_fragment_send_request_edit_ll_info)
  LinearLayout llEditInfoDetail;
  @BindView(R.id.internal_fragment_send_request_edit_ll_info_address)
  LinearLayout llEditAddressDetail;
  @BindView(R.id.internal_fragment_send_request_edit_ll_shift)
  LinearLayout llEditShiftdateDetail;
  @BindView(R.id.internal_fragment_send_request_ll_edit_weight)
  LinearLayout llEditWeightDetail;

  @BindView(R.id.internal_fragment_send_request_ll_get_nextdate)
  LinearLayout llEditDateDelay;

  @BindView(R.id.internal_fragment_send_request_btn_toggle_request)
  ImageButton btnToggleRequestDetail;

  @BindView(R.id.internal_fragment_send_request_edit_ll_complain_crash_package)
  LinearLayout llComplainCrashPackage;

  /**
   * This list and llGetImage are not bound by annotation; initCrashImageList looks them up in the
   * root view after binding.
   */
  private RecyclerView imageCrashList;
  @BindView(R.id.internal_fragment_send_request_edit_edt_vale_of_package)
  GhtkEditText edtPackageValue;

  @BindView(R.id.internal_fragment_send_request_edit_img_fullname)
  ImageView clearName;
  @BindView(R.id.internal_fragment_send_request_edit_img_phone)
  ImageView clearphone;

  private LinearLayout llGetImage;
  /**
   * Built in initCrashImageList over imageDataList; each change to that list is followed by
   * notifyDataSetChanged.
   */
  private PackageCrashImageAdapter imageAdapter;

  @BindView(R.id.fragment_dialog_create_new_request_text_note_msg)
  TextView mNoteMsgTv;

  @BindView(R.id.internal_fragment_send_request_ll_client_pay)
  CheckBox chkBoxClientPay;
  @BindView(R.id.internal_fragment_send_request_ll_shop_pay)
  CheckBox chkBoxShopPay;
  @BindView(R.id.internal_fragment_send_request_edit_txt_receive_money)
  TextView txtTotalCost;
  @BindView(R.id.internal_fragment_send_request_edit_txt_ship_cost)
  TextView txtShipCost;
  @BindView(R.id.internal_fragment_send_request_btn_send)
  TextView btnSubmit;
    @BindView(R.id.fragment_dialog_create_new_request_textview_extendSaveStore)
    TextView textViewExtendSaveStore;
    @BindView(R.id.fragment_dialog_create_new_request_textview_extendSaveStore_new)
    TextView textViewExtendSaveStoreNew;
    @BindView(R.id.fragment_dialog_create_new_request_textview_contentTimeeSaveWarehouse)
    TextView textViewContentTimeSaveWarehouse;

  /**
   * Holds the package exactly as the presenter delivered it in UpdateUI. The text watchers and
   * checkboxes write only to the copy, so this object is the baseline that sendRequest compares
   * against to detect whether the user changed anything.
   */
  public Package currentPakage;
  private Package detailPakage;

    /**
     * Filled once by initDataDemandList and rendered in list order by createDemandListView, so
     * entries appear on screen in the order they are added.
     */
    private List<Demand> demandList = new ArrayList<>();

  /**
   * Labels for the delivery shift dialog. The position the user picks is kept in currentShift.
   * sendRequest reads the label text from btnShift instead, and maps the first label to MORNING,
   * the second to AFTERNOON and any other to EVENING.
   */
  final String[] shifts = {"S\u00e1ng", "Chi\u1ec1u", "T\u1ed1i"};
  private int currentShift = 0;
  private Calendar cal;
  /**
   * Assigned when the field is initialised, before initLayout runs, so the weight picker in
   * UpdateUI has its 400 options ready.
   */
  private String[] mWeights = initWeight();
  private String[] mSesion = {"S\u00e1ng", "Chi\u1ec1u", "T\u1ed1i"};
  private Date date;

  /**
   * Edited copy made by setDataEditPackage. It stays null until UpdateUI or another caller
   * supplies a package, which is why every watcher and listener checks getDataEditPackage() for
   * null before writing.
   */
  private Package editedPakage;
  /**
   * An empty string means no request has been chosen yet. handlerToggleRequestDetail and the
   * submit handler both test for it.
   */
  private String demandIDRequest = "";
  private String demandNameRequest = "";

  /**
   * True while the request detail area is collapsed; handlerToggleRequestDetail flips it and
   * handleEventTouchDemandOptions forces it to false.
   */
  private boolean closeRequestDetail = true;
  /**
   * True after a request is picked and the menu has been collapsed; the two "show list" listeners
   * only act while it is true and reset it.
   */
  private boolean closeOptions = false;
  private Bundle mSavedInstanceState = null;

  public Bundle getSavedInstanceState() {
    return mSavedInstanceState;
  }

  /**
   * Backing list for the damaged-package image strip. initCrashImageList keeps at least one entry
   * in it, an empty ImagePackageCrash that acts as the "add image" slot.
   */
  private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
  private GhtkEditText edtComplainCrash;

  /**
   * Created once, on the first address tap, and reused afterwards. Its callback calls
   * getDataEditPackage() each time it fires, so it always writes into whichever copy is current at
   * that moment.
   */
  private SearchAddressDialogFragment searchAddressDF;

  @Override
  protected int getLayoutId() {
    return R.layout.internal_fragment_send_request;
  }

  /**
   * Builds the weight options as multiples of 0.05 for i from 1 to 400, formatted by
   * NumberUtils.format2Digit. Index 0 holds 0.05, index 19 holds 1.00 and index 399 holds 20.00.
   */
  private String[] initWeight() {
    String[] result = new String[400];
    for (int i = 1; i <= 400; i++) {
      result[i - 1] = NumberUtils.format2Digit(i * 0.05f);
    }
    return result;
  }

  private String[] initDate() {
    String[] result = new String[400];
    for (int i = 1; i <= 400; i++) {
      result[i - 1] = NumberUtils.format2Digit(i * 0.05f);
    }
    return result;
  }

  private List<String> initMonth() {

    List<String> mList = new ArrayList<>();
    for (int i = 1; i < 13; i++) {
      mList.add(String.valueOf(i));
    }
    return mList;
  }

  private List<String> initDay() {

    List<String> mList = new ArrayList<>();

    for (int i = 1; i < 10; i++) {
      mList.add(String.valueOf(i));
    }
    return mList;
  }

  private List<String> initYear() {

    List<String> mList = new ArrayList<>();

    for (int i = 1998; i < 5000; i++) {
      mList.add(String.valueOf(i));
    }
    return mList;
  }

  /**
   * Takes no arguments; the package to edit arrives later through UpdateUI.
   */
  public static SendRequestFragment getInstance() {
    return new SendRequestFragment();
  }

  @Override
  public void initLayout() {
    super.initLayout();

    // Data is requested from the presenter before any view is wired, and the presenter answers
    // through UpdateUI.
    mPresenter.loadDataInforOrder();
    cal = Calendar.getInstance();

    // Must run before createDemandListView below, because that method renders whatever demandList
    // holds at the time it is called.
    initDataDemandList();

    btnShowListRequest.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Only acts once a request has been picked. It undoes the hiding done in
            // handleEventTouchDemandOptions by showing the title and menu again and hiding this
            // button.
            if (closeOptions) {
              llTitleInfo.setVisibility(View.VISIBLE);
              llListRequest.setVisibility(View.VISIBLE);
              btnShowListRequest.setVisibility(View.INVISIBLE);
              closeOptions = false;
            }
          }
        });

    llShowOptions.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Same reopening as btnShowListRequest, and it also restores the grey background that
            // handleEventTouchDemandOptions cleared to transparent.
            if (closeOptions) {
              llShowOptions.setBackgroundColor(Color.parseColor("#e2e2e2"));
              llTitleInfo.setVisibility(View.VISIBLE);
              llListRequest.setVisibility(View.VISIBLE);
              btnShowListRequest.setVisibility(View.INVISIBLE);
              closeOptions = false;
            }
          }
        });

    btnToggleRequestDetail.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            handlerToggleRequestDetail();
          }
        });

    edtMoney.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            // An empty field is stored as "0" because caculateTotalMoney parses pickMoney with
            // Long.valueOf, which needs a numeric string. The total label is recomputed on every
            // change.
            if (getDataEditPackage() != null) {
              String money = edtMoney.getText().toString().trim();
              if (money.equals("")) {
                money = "0";
              }

              getDataEditPackage().get_package().pickMoney = money;
              caculateTotalMoney();
            }
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    edtPackageValue.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            // Stores the declared package value in the copy, with empty input stored as "0". It
            // does not feed into the totals, so nothing is recalculated here.
            if (getDataEditPackage() != null) {
              String price = edtPackageValue.getText().toString().trim();
              if (price.equals("")) {
                price = "0";
              }

              getDataEditPackage().get_package().value = price;
            }
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    btnClose.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mPresenter.back();
          }
        });

    edtFullName.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            // Name, phone and street address are copied untrimmed into the edited package on each
            // change. sendRequest compares these strings with currentPakage to decide whether an
            // edit request actually changes anything.
            if (getDataEditPackage() != null) {
              getDataEditPackage()
                  .get_package()
                  .customerFullname = edtFullName.getText().toString();
            }
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    edtTel.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            if (getDataEditPackage() != null) {
              getDataEditPackage()
                  .get_package()
                  .customerTel = edtTel.getText().toString();
            }
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    createDemandListView();

    llSelectAddress.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showSearchAddress(getDataEditPackage());
          }
        });

    edtAddressFirst.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            if (getDataEditPackage() != null) {
              getDataEditPackage()
                  .get_package()
                  .customerFirstAddress = edtAddressFirst.getText().toString();
            }
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    // Shipping shift
    llShift.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showShifts();
          }
        });
    // Textview shipping date
    llDate.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showDatePicker();
          }
        });
    btnDate.setText("S\u00e1ng");

    cal = Calendar.getInstance();
    // btnDate starts as today's date in yyyy-MM-dd form. showDatePicker later splits this text on
    // "-" into year, month and day, so any text written to btnDate must keep that order.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String toDate = simpleDateFormat.format(cal.getTime());
    btnDate.setText(toDate);

    btnReturnDelay.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showReturnDelay();
          }
        });

    // loadData does nothing at this point unless currentPakage was already set, which happens only
    // after UpdateUI has run.
    handleDataEdt();
    loadData();

    // mRootView is the base class's inflated root; the image strip views are found inside it.
    initCrashImageList(mRootView);
  }
  /**
   * Each clear icon is visible only while its field has focus. INVISIBLE rather than GONE keeps
   * the icon's space so the field does not shift when focus moves.
   */
  private void handleDataEdt() {
    edtFullName.setOnFocusChangeListener((view1, hasFocus) -> {
      if (hasFocus) {
        clearName.setVisibility(View.VISIBLE);
      } else {
        clearName.setVisibility(View.INVISIBLE);
      }

    });

    edtTel.setOnFocusChangeListener((view1, hasFocus) -> {
      if(hasFocus) {
        clearphone.setVisibility(View.VISIBLE);
      } else {
        clearphone.setVisibility(View.INVISIBLE);
      }
    });

  }

    /**
     * Builds the fixed request menu. Groups that get a DemandDetail list expand when tapped.
     * Entries given only setOrder, namely 10, 15 and 32, have no detail list, so tapping them
     * picks that id directly. The string ids must match the cases in getItemShow, or the chosen
     * request falls into the "no selection" panel.
     */
    private void initDataDemandList() {
        Demand demandListUpdate = new Demand();
        demandListUpdate.setOpen(false);
        demandListUpdate.setRootDemand("S\u1eeda th\u00f4ng tin \u0111\u01a1n h\u00e0ng");
        List<DemandDetail> demandDetailListUpdate = new ArrayList<>();
        demandDetailListUpdate.add(  new DemandDetail("43", "S\u1eeda kh\u1ed1i l\u01b0\u1ee3ng \u0111\u01a1n h\u00e0ng", "43"));
        demandDetailListUpdate.add(  new DemandDetail("11", "S\u1eeda \u0111\u1ecba ch\u1ec9 giao h\u00e0ng", "11"));
        demandDetailListUpdate.add(  new DemandDetail("9", "S\u1eeda ti\u1ec1n \u0111\u01a1n h\u00e0ng", "9"));
        demandDetailListUpdate.add(  new DemandDetail("12", "S\u1eeda s\u1ed1 \u0111i\u1ec7n tho\u1ea1i giao h\u00e0ng", "12"));
        demandListUpdate.setDemandDetailList(demandDetailListUpdate);
        demandList.add(demandListUpdate);

        Demand demandListGD = new Demand();
        demandListGD.setOpen(false);
        demandListGD.setRootDemand("Gi\u1ee5c l\u1ea5y/giao/tr\u1ea3 h\u00e0ng");
        List<DemandDetail> demandDetailListGD = new ArrayList<>();
        demandDetailListGD.add(  new DemandDetail("16", "Gi\u1ee5c l\u1ea5y h\u00e0ng", "16"));
        demandDetailListGD.add(  new DemandDetail("17", "Gi\u1ee5c giao h\u00e0ng", "17"));
        demandDetailListGD.add(  new DemandDetail("1", "Gi\u1ee5c tr\u1ea3 h\u00e0ng", "18"));
        demandDetailListGD.add(  new DemandDetail("1", "Gi\u1ee5c chuy\u1ec3n ti\u1ec1n CoD", "19"));
        demandListGD.setDemandDetailList(demandDetailListGD);
        demandList.add(demandListGD);

        Demand demandListHHang = new Demand();
        demandListHHang.setRootDemand("H\u1ee7y \u0111\u01a1n h\u00e0ng");
        demandListHHang.setOrder("10");
        demandList.add(demandListHHang);

        Demand demandListHenLich = new Demand();
        demandListHenLich.setRootDemand("H\u1eb9n l\u1ecbch L\u1ea5y/Giao/Tr\u1ea3 h\u00e0ng");
        List<DemandDetail> demandDetailListHenLich = new ArrayList<>();
        demandDetailListHenLich.add(  new DemandDetail("1", "H\u1eb9n l\u1ecbch l\u1ea5y h\u00e0ng", "21"));
        demandDetailListHenLich.add(  new DemandDetail("1", "H\u1eb9n l\u1ecbch giao h\u00e0ng", "14"));
        demandDetailListHenLich.add(  new DemandDetail("1", "H\u1eb9n l\u1ecbch tr\u1ea3 h\u00e0ng", "22"));
        demandListHenLich.setDemandDetailList(demandDetailListHenLich);
        demandList.add(demandListHenLich);

      Demand demandGiaHan = new Demand();
      demandGiaHan.setRootDemand("Gia h\u1ea1n l\u01b0u kho");
      demandGiaHan.setOrder("15");
      demandList.add(demandGiaHan);

      Demand demandKhieuNai = new Demand();
      demandKhieuNai.setRootDemand("Khi\u1ebfu n\u1ea1i");
      List<DemandDetail> demandDetailListKhieuNai = new ArrayList<>();
      demandDetailListKhieuNai.add(  new DemandDetail("1", "[M\u1edaI!] Chuy\u1ec3n sai h\u00ecnh th\u1ee9c trung chuy\u1ec3n BAY B\u1ed8", "236"));
      demandDetailListKhieuNai.add(  new DemandDetail("1", "H\u00e0ng th\u1ea5t l\u1ea1c, giao thi\u1ebfu, giao nh\u1ea7m", "29"));
      demandDetailListKhieuNai.add(  new DemandDetail("1", "H\u00e0ng h\u1ecfng v\u1ee1", "28"));
      demandDetailListKhieuNai.add(  new DemandDetail("1", "GHTK thu sai ti\u1ec1n CoD", "27"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "\u0110\u1ed1i so\u00e1t thi\u1ebfu ti\u1ec1n", "26"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "Ch\u01b0a nh\u1eadn \u0111\u01b0\u1ee3c ti\u1ec1n chuy\u1ec3n kho\u1ea3n", "25"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "C\u1eadp nh\u1eadt sai l\u00fd do Delay", "24"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "C\u1eadp nh\u1eadt sai tr\u1ea1ng th\u00e1i \u0110H", "23"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "Th\u00e1i \u0111\u1ed9 nh\u00e2n vi\u00ean GHTK", "31"));
        demandDetailListKhieuNai.add(  new DemandDetail("1", "Ch\u01b0a nh\u1eadn \u0111\u01b0\u1ee3c h\u00e0ng tr\u1ea3", "30"));
      demandKhieuNai.setDemandDetailList(demandDetailListKhieuNai);
      demandList.add(demandKhieuNai);

      Demand demandReceiptPaper = new Demand();
      demandReceiptPaper.setRootDemand("Kh\u00e1c");
      demandReceiptPaper.setOrder("32");
      demandList.add(demandReceiptPaper);

    }

    /**
     * Flips the detail area between open and closed. While no request has been picked, opening
     * shows the "no selection" placeholder (code 0) and closing hides every panel. Once a request
     * is picked, only the container is shown or hidden, so the panel chosen earlier comes back
     * unchanged.
     */
    private void handlerToggleRequestDetail() {
        closeRequestDetail = !closeRequestDetail;
    if (!closeRequestDetail) {
      // Open request detail
      btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
      llRequestDetail.setVisibility(View.VISIBLE);

      if (demandIDRequest.equals(""))
        displayDetailManager(0);
    } else {
      // Close request detail
      btnToggleRequestDetail.setImageResource(R.drawable.ic_green_right_arrow);
      llRequestDetail.setVisibility(View.GONE);

      if (demandIDRequest.equals(""))
        hidenAllRequestDetail();
    }
  }

  /**
   * Takes a panel code from getItemShow and makes the matching panel visible. It only turns views
   * on, so callers run hidenAllRequestDetail first, as handleEventTouchDemandOptions does. Code 0
   * and unknown codes show the placeholder, and -1 shows nothing. Codes 4 and 8 leave llDemanding
   * as it was, and 43 hides it explicitly.
   */
  private void displayDetailManager(int detail) {
    switch (detail) {
      case -1:
        break;
      case 0: // show "No selected"
        txtNoSelection.setVisibility(View.VISIBLE);
        break;
      case 1: // generic request
        llDemanding.setVisibility(View.VISIBLE);

        break;
      case 2: // == 9-Money
        llEditMoneyDetail.setVisibility(View.VISIBLE);
        llDemanding.setVisibility(View.VISIBLE);

        break;

      case 3: // == 12-Edit info
        llEditInfoDetail.setVisibility(View.VISIBLE);
        llDemanding.setVisibility(View.VISIBLE);

        break;

      case 4: // == 11-Edit address
        llEditAddressDetail.setVisibility(View.VISIBLE);
        break;

      case 5: // == 14, 21, 22-Shift and date
        llEditShiftdateDetail.setVisibility(View.VISIBLE);
        llDemanding.setVisibility(View.VISIBLE);

        break;

      case 6: // == 15-Extend storage
        llEditDateDelay.setVisibility(View.VISIBLE);
        llDemanding.setVisibility(View.VISIBLE);

        break;

      case 8: // == 28
        llComplainCrashPackage.setVisibility(View.VISIBLE);
        break;

      case 43: // == 43-Weight
        llEditWeightDetail.setVisibility(View.VISIBLE);
        llDemanding.setVisibility(View.GONE);
        break;

      default:
        txtNoSelection.setVisibility(View.VISIBLE);
        break;
    }
  }
  /**
   * Resets the detail area to fully hidden, including the placeholder, so that a single
   * displayDetailManager call then decides what shows.
   */
  private void hidenAllRequestDetail(){
    txtNoSelection.setVisibility(View.GONE);
    llDemanding.setVisibility(View.GONE);
    llEditWeightDetail.setVisibility(View.GONE);
    llEditMoneyDetail.setVisibility(View.GONE);
    llEditInfoDetail.setVisibility(View.GONE);
    llEditAddressDetail.setVisibility(View.GONE);
    llEditShiftdateDetail.setVisibility(View.GONE);
    llEditDateDelay.setVisibility(View.GONE);
    llComplainCrashPackage.setVisibility(View.GONE);
  }

  /**
   * Recomputes the amount shown in txtTotalCost from the edited copy. Net shipping is shipMoney,
   * taken as 0 when empty, minus insurance. With isFreeship "1" the total is pickMoney alone;
   * otherwise it is pickMoney plus net shipping. Example: shipMoney 30000, insurance 5000,
   * pickMoney 200000 and isFreeship "0" give 200000 + 25000 = 225000. Insurance and pickMoney are
   * parsed without an empty check, so both must hold numbers.
   */
  private void caculateTotalMoney() {

    long total_ship = 0;
    long coupon = 0;
    if (!getDataEditPackage().get_package().getShipMoney().equals("")) {
      total_ship = Long.valueOf(getDataEditPackage().get_package().getShipMoney());
    }
    // Coupons are not deducted from the ship cost
    for (int i = 0; i < getDataEditPackage().getCoupon().size(); i++) {}
    long insurance = coupon + Long.valueOf(getDataEditPackage().get_package().getInsurance());
    total_ship = total_ship - insurance;
    long total_cod = Long.valueOf(getDataEditPackage().get_package().getPickMoney());
    long total = 0;
    if (getDataEditPackage().get_package().getIsFreeship().equals("1")) {
      total = total_cod;
      txtTotalCost.setText(Utils.formatMoney("" + total) + " \u0111");
    } else {
      total = total_cod + total_ship;
      txtTotalCost.setText(Utils.formatMoney("" + total) + " \u0111");
    }

  }

  private void showSearchAddress(Package pakage) {
    if (searchAddressDF == null) {
      searchAddressDF =
          SearchAddressDialogFragment.instance(
              (province, district, ward) -> {
                    // The chosen location is shown as "province, district, ward" and saved as
                    // customerLastAddress. The ids and names of each level are stored separately
                    // in the copy.
                    String address = province.name + ", " + district.name + ", " + ward.name;
                    edtAddressLast.setText(address);
                      getDataEditPackage().get_package().customerProvinceId = String.valueOf(province.id);
                      getDataEditPackage().get_package().customerProvince = province.name;
                      getDataEditPackage().get_package().customerDistrictId = String.valueOf(district.id);
                      getDataEditPackage().get_package().customerDistrict = district.name;
                      getDataEditPackage().get_package().customerWardId = String.valueOf(ward.id);
                      getDataEditPackage().get_package().customerWard = ward.name;
                      getDataEditPackage().get_package().customerStreetId = String.valueOf(ward.id);
                      getDataEditPackage().get_package().customerStreet = ward.name;
                      getDataEditPackage().get_package().customerLastAddress = address;
              });
    }
    // Set before every show, so the dialog opens with the province of the package passed in, not
    // the one from its previous use.
    searchAddressDF.oldProvince = pakage.get_package().getCustomerProvince();
    searchAddressDF.oldProvinceId = pakage.get_package().getCustomerProvinceId();
    searchAddressDF.show(getActivity().getSupportFragmentManager(), "");
  }

  /**
   * Converts density-independent pixels using the current display metrics, and the cast truncates
   * the result. For example, 16dp at a density of 2.0 gives 32px.
   */
  private int convertDpToPx(int dp) {
    return (int)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

    /**
     * Inflates one row per Demand, with its DemandDetail rows nested in a collapsible inner
     * layout. The counters ensure dividers go between items but not after the last one, while the
     * inner layout always starts with a divider. Tapping a leaf row or a detail row calls
     * handleEventTouchDemandOptions with that entry's id and name.
     */
    private void createDemandListView() {
        if (llDemandList != null) {
            // Demand List
          int demandListCount = demandList.size();
            int demandListCounter = 0;

            for (Demand demands : demandList) {
              demandListCounter++;
                LayoutInflater layoutInflater =
                        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View demandsListItem = layoutInflater.inflate(R.layout.row_demand, null);
                TextView rootDemandName = demandsListItem.findViewById(R.id.row_demand_txt_demand);
              TextView demandNote = demandsListItem.findViewById(R.id.row_demand_txt_demand_note);
              ImageView imgOpen = demandsListItem.findViewById(R.id.row_demand_img_options);

                LinearLayout llListDemandDetail =
                        demandsListItem.findViewById(R.id.row_demand_ll_list_detail_demand);
              // Only the entry with order "15" shows the extra note under its title.
              if(demands.getOrder().equals("15")){
                demandNote.setVisibility(View.VISIBLE);
              }else{
                demandNote.setVisibility(View.GONE);
              }


              rootDemandName.setText(demands.getRootDemand());
                demandsListItem.setOnClickListener(view -> {
                  // A row counts as a leaf when it has no details and a non-empty order. Any other
                  // row toggles its detail list open or closed and swaps the arrow icon to match.
                  if (demands.getDemandDetailList().size() == 0 && !demands.getOrder().equals(""))
                    handleEventTouchDemandOptions(demands.getOrder(), demands.getRootDemand());
                  else
                    if (llListDemandDetail != null) {
                      if (llListDemandDetail.getVisibility() != View.VISIBLE) {
                        llListDemandDetail.setVisibility(View.VISIBLE);

                        // TransitionManager exists only from API 19, so on older devices the
                        // toggle happens without animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                          TransitionManager.beginDelayedTransition(llDemandList);
                        imgOpen.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_down_arrow));
                        imgOpen.setVisibility(View.VISIBLE);
                      } else {
                          llListDemandDetail.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                          TransitionManager.beginDelayedTransition(llDemandList);
                        imgOpen.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_right_arrow));
                        imgOpen.setVisibility(View.VISIBLE);

                      }
                    }
                });

                // Add divider line
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#b2b2b2"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(25, 0, convertDpToPx(16), 0);
                llListDemandDetail.addView(line, params);

            // Demand detail list
            int demandDetailListCount = demands.getDemandDetailList().size();
              int demandDetailListCounter = 0;

              for (DemandDetail demandDetail : demands.getDemandDetailList()) {
                demandDetailListCounter++;
                LayoutInflater layoutInflaterDetail =
                    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View demandDetailListItem = layoutInflaterDetail.inflate(R.layout.row_demand_detail, null);
                TextView demandDetailNameText = demandDetailListItem.findViewById(R.id.row_demand_detail_txt_content);
                demandDetailNameText.setText(demandDetail.getName());
                demandDetailNameText.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    handleEventTouchDemandOptions(demandDetail.getOrder(), demandDetail.getName());
                  }
                });

                // The detail with id "11" gets an extra note line. Taps on that note are forwarded
                // to the name text, so both views pick the same request.
                if (demandDetail.getOrder().equals("11")) {
                  TextView demandDetailNoteText = demandDetailListItem.findViewById(R.id.row_demand_detail_txt_notify);
                  demandDetailNoteText.setText("(Thu ph\u00ed 10.000\u0111)");
                  demandDetailNoteText.setVisibility(View.VISIBLE);

                  demandDetailNoteText.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          demandDetailNameText.performClick();
                      }
                  });
                }

                llListDemandDetail.addView(demandDetailListItem);

                  if (demandDetailListCounter < demandDetailListCount) {
                      // Add divider line
                      View lineDetail = new View(getContext());
                      lineDetail.setBackgroundColor(Color.parseColor("#b2b2b2"));
                      LinearLayout.LayoutParams paramsDetail = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                      paramsDetail.setMargins(25, 0, convertDpToPx(16), 0);
                      llListDemandDetail.addView(lineDetail, paramsDetail);
                  }
                }
                llDemandList.addView(demandsListItem);

                if (demandListCounter < demandListCount) {
                  // Add divider line
                    View lineDemand = new View(getContext());
                    lineDemand.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    LinearLayout.LayoutParams paramsDemand = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    paramsDemand.setMargins(25, 0, convertDpToPx(16), 0);
                    llDemandList.addView(lineDemand, paramsDemand);
                }

                // Entries marked open start expanded with the arrow hidden. The two groups built
                // in initDataDemandList are set closed, so they start collapsed with the arrow
                // shown.
                if (demands.isOpen()) {
                    llListDemandDetail.setVisibility(View.VISIBLE);
                    imgOpen.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_down_arrow));
                    imgOpen.setVisibility(View.GONE);
              } else imgOpen.setVisibility(View.VISIBLE);
            }
        }
    }

  @SuppressLint("SetTextI18n")
  private void handleEventTouchDemandOptions(String demandId, String requestName) {
      // Records the picked id and name, which every later step reads: the submit checks, the panel
      // choice and the toggle button.
      String requestLabel = "G\u1eedi y\u00eau c\u1ea7u " + requestName;
      demandIDRequest = demandId;
      demandNameRequest = requestName;
      int itemShowID = getItemShow(demandIDRequest);
      String requestTitle = requestName;

      // Strip the bracketed tag and the space after it
      if(requestTitle.contains("[") && requestTitle.contains("]")) {
          String replaceText = requestTitle.substring(requestTitle.indexOf("["), (requestTitle.lastIndexOf("]") + 2));
          requestTitle = requestTitle.replace(replaceText, "");
      }

      labelRequest.setText(requestTitle);

      // The alias line reads the edited copy, so a package must already have been delivered
      // through UpdateUI before a request is tapped.
      txtPackageAlias.setText(requestLabel + " cho \u0110H " + getDataEditPackage().get_package().getOrder());

      // Collapses the menu so only the chosen request shows. Setting closeOptions lets
      // btnShowListRequest and llShowOptions reopen it.
      closeOptions = true;
      //Close option only show request
      if (llTitleInfo != null) llTitleInfo.setVisibility(View.GONE);
      llShowOptions.setBackgroundColor(Color.TRANSPARENT);

      if (btnShowListRequest != null) btnShowListRequest.setVisibility(View.VISIBLE);
      if (llListRequest != null) llListRequest.setVisibility(View.GONE);
      txtPackageNumberOfFB.setVisibility(View.GONE);

      //Auto show request detail
      btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
      // Opens the detail area directly and sets closeRequestDetail to false to match, so the next
      // toggle tap closes it.
      llRequestDetail.setVisibility(View.VISIBLE);
      closeRequestDetail = false;
      hidenAllRequestDetail();
      displayDetailManager(itemShowID);

      if(demandId.equals("18")){
      textViewContentTimeSaveWarehouse.setVisibility(View.VISIBLE);
      }else{
        textViewContentTimeSaveWarehouse.setVisibility(View.GONE);
      }

    // For the money-edit request, the package value field is made editable or locked according to
    // the package status.
    if ("9".equals(demandId)) {
            updateViewWithTicketEditMoney();

    }

  }

    /**
     * Lists the three shift labels. The chosen label replaces btnShift's text, and the submit path
     * reads that text back.
     */
    private void showShifts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Ch\u1ecdn ca giao");

        // add a list
        builder.setItems(shifts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the ordinal position of the array item you've selected
                btnShift.setText(shifts[which]);
                currentShift = which; // 0 is Morning, 1 is Afternoon, 2 is Evening
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener onDateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months run from 0 to 11, so 1 is added for display, and
                        // showDatePicker subtracts it again when reopening. The text is not
                        // zero-padded, for example "-3-5", which still splits into three numbers.
                        btnDate.setText(year + "-" + (month + 1) + "-" + day); // month is zero indexed
                        // cal and date keep the chosen day as a Calendar value as well as the
                        // button text.
                        cal.set(year, month, day);
                        date = cal.getTime();
                    }
                };

        String dateBeforeParsed = btnDate.getText() + "";
        String[] dateParts = dateBeforeParsed.split("-");

        // Reopens the picker on the date currently shown. The text must have three numeric parts
        // separated by "-", as written at startup and by onDateSet.
        int yearToSet = Integer.parseInt(dateParts[0]);
        int monthToSet = Integer.parseInt(dateParts[1]);
        int dayToSet = Integer.parseInt(dateParts[2]);

        DatePickerDialog date =
                new DatePickerDialog(
                        getActivity(), onDateSetListener, yearToSet, monthToSet - 1, dayToSet);
        date.setTitle("Ch\u1ecdn ng\u00e0y h\u1eb9n giao");
        date.show();
    }

  private void showReturnDelay() {
      // Starts the dialog at 5 days when no package is loaded; otherwise it uses the package's
      // rtDelay, which must parse as an integer.
      int delayDay = 5;
      if(currentPakage != null) delayDay = Integer.valueOf(currentPakage.get_package().getRtDelay());
          SelectDelayDayDialogFragment.instance(delayDay, this).show(getFragmentManager(), "");
  }

  /**
   * Shows the chosen day count and stores it as text in the copy's rtDelay. The storage-extension
   * submit (id 15) rejects a value of 0 or less.
   */
  public void updateTimeDelay(int numberDay) {
    txtReturnDelay.setText("Th\u00eam " + numberDay + " ng\u00e0y");
    if(getDataEditPackage() != null) {
      getDataEditPackage().get_package().rtDelay = String.valueOf(numberDay);
    }
  }

  /**
   * Decides whether the declared value can be edited for a money-edit request. Status ids 1, 2, 7,
   * 8 and 12 unlock it and hide the note. An empty status or any other id locks it and shows the
   * note, with white background and black text so the locked value stays readable. With no copy
   * yet, it only triggers loadData.
   */
  private void updateViewWithTicketEditMoney() {
    if(getDataEditPackage() == null) {
      loadData();
      return;
    }
    if(StringUtils.isEmpty(getDataEditPackage().get_package().getPackageStatusId())) {
      edtPackageValue.setEnabled(false);
      mNoteMsgTv.setVisibility(View.VISIBLE);
      edtPackageValue.setBackgroundColor(Color.WHITE);
      edtPackageValue.setTextColor(Color.BLACK);
      return;
    }
    String packageStatusId = getDataEditPackage().get_package().getPackageStatusId();
    switch (packageStatusId) {
      case "1":
      case "2":
      case "7":
      case "8":
      case "12":
        edtPackageValue.setEnabled(true);
        mNoteMsgTv.setVisibility(View.GONE);
        break;
      default:
        edtPackageValue.setEnabled(false);
        mNoteMsgTv.setVisibility(View.VISIBLE);
        edtPackageValue.setBackgroundColor(Color.WHITE);
        edtPackageValue.setTextColor(Color.BLACK);
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  public void loadData() {
    // Does nothing until UpdateUI has set currentPakage; after that it asks the presenter again
    // and refills the screen from the current data.
    if (currentPakage != null) {
      mPresenter.loadDataInforOrder();
      updateDetailInfo();
    }
  }

  @SuppressLint("SetTextI18n")
  private void updateDetailInfo() {
    // The header name and phone come from the edited copy, but the address line comes from
    // currentPakage.
    txtPackageAlias.setText("\u0110H " + getDataEditPackage().get_package().getAlias());
    String info =
        getDataEditPackage().get_package().getCustomerFullname()
            + ", "
            + getDataEditPackage().get_package().getCustomerTel();
    txtPackageInfo.setText(info);
    txtPackageAddress.setText(
        currentPakage.get_package().getCustomerFirstAddress()
            + ", "
            + currentPakage.get_package().getCustomerLastAddress());

    // setText fires the watchers from initLayout, which write the same values back into the copy,
    // so refilling leaves the copy's content unchanged.
    edtFullName.setText(
        getDataEditPackage() != null ? getDataEditPackage().get_package().getCustomerFullname() : "");
    edtTel.setText(
        getDataEditPackage() != null ? getDataEditPackage().get_package().getCustomerTel() : "");
    edtAddressFirst.setText(
        getDataEditPackage() != null ? getDataEditPackage().get_package().getCustomerFirstAddress() : "");
    edtAddressLast.setText(
        getDataEditPackage() != null ? getDataEditPackage().get_package().getCustomerLastAddress() : "");
    // caculatePickMoney sets edtMoney, and its watcher then overwrites pickMoney in the copy and
    // recomputes the total.
    if (getDataEditPackage() != null) {
      caculatePickMoney();
    }

    txtReturnDelay.setText("");

    //Update shipping payment
    if (getDataEditPackage() != null) {
      // Setting one checkbox fires the listeners attached in UpdateUI, which write the same
      // isFreeship value back and recompute the total.
      if (getDataEditPackage().get_package().getIsFreeship().equals("1")) {
        chkBoxClientPay.setChecked(false);
        chkBoxShopPay.setChecked(true);
      } else {
        chkBoxClientPay.setChecked(true);
        chkBoxShopPay.setChecked(false);
      }
    }
  }

  /**
   * Fills the shipping label, total label, money field and value field from the copy. Net shipping
   * is shipMoney minus insurance. When the customer pays shipping (isFreeship "0"), the money
   * field shows pickMoney minus net shipping. Example: pickMoney 200000, shipMoney 30000,
   * insurance 5000 give net 25000 and a money field of 175000. Once the edtMoney watcher is
   * attached, it stores 175000 as pickMoney and caculateTotalMoney shows 175000 + 25000 = 200000.
   */
  @SuppressLint("SetTextI18n")
  private void caculatePickMoney() {
    long total_ship = Long.valueOf(getDataEditPackage().get_package().getShipMoney());
    long totalShipCost;

    long insurance = Long.valueOf(getDataEditPackage().get_package().getInsurance());
    totalShipCost = total_ship - insurance;
    txtShipCost.setText(Utils.formatMoney("" + totalShipCost) + " \u0111");

    long total_cod = Long.valueOf(getDataEditPackage().get_package().getPickMoney());
    long totalMoney = total_cod;
    txtTotalCost.setText(Utils.formatMoney("" + totalMoney) + " \u0111");

    long money = totalMoney;
    if (getDataEditPackage().get_package().getIsFreeship().equals("0")) {
      // Customer pays the shipping
      money = Long.valueOf(getDataEditPackage().get_package().getPickMoney()) - totalShipCost;
    }
    edtMoney.setText("" + money);
    // An empty package value is shown as "0" instead of a blank field.
    String tempPrice = "0";
    if(! getDataEditPackage().get_package().getValue().equals("")){
      tempPrice = getDataEditPackage().get_package().getValue();
    }
    edtPackageValue.setText(tempPrice);
  }

  /**
   * Maps a request id to the panel code used by displayDetailManager. Code 1 covers requests that
   * need only a written comment, and sendRequest checks that comment. Other codes select the edit
   * panels, for example "21" gives 5, the shift and date panel. Any id not listed, including the
   * empty string, gives 0, the "no selection" placeholder.
   */
  public int getItemShow(String id) {
    int showID = 0;
    switch (id) {
      case "10":
      case "16":
      case "17":
      case "18":
      case "19":
      case "23":
      case "24":
      case "25":
      case "26":
      case "27":
      case "29":
      case "30":
      case "31":
      case "32":
      case "236":
        showID = 1;
        break;
      case "9":
        showID = 2;
        break;
      case "12":
        showID = 3;
        break;
      case "11":
        showID = 4;
        break;
      case "14":
      case "21":
      case "22":
        showID = 5;
        break;
      case "15":
        showID = 6;
        break;
      case "28":
        showID = 8;
        break;
      case "43":
        showID = 43;
        break;
    }
    return showID;
  }

  //========= Complain Crash Image ===========
  private void initCrashImageList(View mRootView) {
    // Init Image List Result
      imageCrashList = (RecyclerView) mRootView.findViewById(R.id.fragment_dialog_create_new_request_image_list);
      edtComplainCrash = (GhtkEditText) mRootView.findViewById(R.id.fragment_dialog_create_new_request_edt_complain_crash);
      // The adapter is built over imageDataList, and every change below is followed by
      // notifyDataSetChanged so the strip matches the list.
      imageAdapter = new PackageCrashImageAdapter(imageDataList,getContext());
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
      imageCrashList.setLayoutManager(layoutManager);
      imageCrashList.setAdapter(imageAdapter);
      imageAdapter.setItemListener(new PackageCrashImageAdapter.IFAdapterListener() {
      @Override
      public void onActionListener(int action, int position) {
        // Action 1 opens the tapped image full screen. Action 2 removes it, and if the list
        // becomes empty a blank entry is added back so the strip keeps its "add image" slot.
        switch (action) {
            case 1: // view image
              ShowCrashPackageImageDialogFragment.instance(imageDataList.get(position).image).show(getFragmentManager(), "");
            break;

          case 2: // delete image
              imageDataList.remove(position);
            if(imageDataList.size() == 0) {
              ImagePackageCrash crashImage = new ImagePackageCrash();
                imageDataList.add(crashImage);
            }
              imageAdapter.notifyDataSetChanged();
            break;
      }
    }});

      // Seeds the strip with a blank entry. The damaged-package submit treats a lone entry with an
      // empty image as "no photo chosen".
      ImagePackageCrash crashImage = new ImagePackageCrash();
      imageDataList.add(crashImage);
      imageAdapter.notifyDataSetChanged();

      llGetImage = (LinearLayout) mRootView.findViewById(R.id.fragment_dialog_create_new_request_ll_get_image);
      llGetImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          // Opens the gallery with request code 858. onActivityResult recognises the reply by
          // result code 857 and does not check the request code.
          Intent intent = new Intent(getContext(), GalleryActivity.class);
          startActivityForResult(intent, 858);
      }
    });
  }

  // ============= End Crash image ========
  @SuppressLint("SetTextI18n")
  @Override
  public void UpdateUI(Package pakage) {
    if (pakage != null) {
      // The delivered package becomes the comparison baseline, and setDataEditPackage makes the
      // editable copy from it. All later reads in this method go through that copy.
      currentPakage = pakage;
      setDataEditPackage(currentPakage);
      txtPackageAlias.setText("\u0110H " + pakage.get_package().getAlias());
      String info =
          pakage.get_package().getCustomerFullname() + ", " + pakage.get_package().getCustomerTel();
      txtPackageInfo.setText(info);
      txtPackageAddress.setText(
          pakage.get_package().getCustomerFirstAddress()
              + ", "
              + pakage.get_package().getCustomerLastAddress());
    }

    // The weight label is reset to "0" on every call. The picker writes the chosen weight into
    // both the label and the copy.
    txtPackageWeight.setText("0");
    llChooseWeight.setOnClickListener(
        view -> {
          PickerDialog mdialog = new PickerDialog(getActivity(), "Ch\u1ecdn kh\u1ed1i l\u01b0\u1ee3ng", mWeights);
          mdialog.setmOnchooseClickListener(
              new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String item) {
                  txtPackageWeight.setText(item);
                  getDataEditPackage().get_package().setWeight(item);
                  mdialog.dismiss();
                }
              });
          mdialog.show();
        });

    // Fills the money and value fields from the new copy as soon as it exists.
    caculatePickMoney();

    chkBoxClientPay.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The two checkboxes behave as a radio pair. Checking one unchecks the other; that
            // unchecking reaches the other listener with isChecked false and is ignored, so the
            // calls do not loop. setChecked(true) on the box already checked changes nothing, so
            // it triggers no further callback.
            if (isChecked) {
              chkBoxClientPay.setChecked(true);
              chkBoxShopPay.setChecked(false);
              if (getDataEditPackage() != null) {
                getDataEditPackage().get_package().isFreeship = "0";
                caculateTotalMoney();
              }
            }
          }
        });

    chkBoxShopPay.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              chkBoxClientPay.setChecked(false);
              chkBoxShopPay.setChecked(true);
              if (getDataEditPackage() != null) {
                getDataEditPackage().get_package().isFreeship = "1";
                caculateTotalMoney();
              }
            }
          }
        });

    edtFullName.setText(
            getDataEditPackage().get_package().getCustomerFullname());
    edtTel.setText(
            getDataEditPackage().get_package().getCustomerTel());
    // The submit button is wired only after the copy exists. The result argument is the copy at
    // this moment, and it is used for the confirmation dialog text.
    sendRequest(getDataEditPackage());
  }

  private void sendRequest(final Package result) {
    btnSubmit.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            final String request = demandNameRequest;
            if (demandIDRequest.equals("9")) {
                if (getDataEditPackage().get_package().getPickMoney().equals("") || result.get_package().getPickMoney() == null) {
                    getDataEditPackage().get_package().getPickMoney().equals("0");
                }

            }
            // A storage-extension request needs a positive day count, chosen through
            // showReturnDelay.
            if (demandIDRequest.equals("15")
                    && Integer.valueOf(getDataEditPackage().get_package().getRtDelay()) <= 0) {
                showAlertDialog("Vui l\u00f2ng ch\u1ecdn s\u1ed1 ng\u00e0y l\u01b0u kho");
              return;
            }

            // Checked Event Request
            if (getItemShow(demandIDRequest) != 1) {
              if (StringUtils.isEmpty(demandIDRequest)) {
                DialogUtils.showErrorAlert(getViewContext(), "B\u1ea1n ch\u01b0a ch\u1ecdn lo\u1ea1i y\u00eau c\u1ea7u");
                return;
              }

              if (!demandIDRequest.equals("10") && !demandIDRequest.equals("14")
                      && !demandIDRequest.equals("21") && !demandIDRequest.equals("22")
                      && !demandIDRequest.equals("28") && !demandIDRequest.equals("9")
                      && !demandIDRequest.equals("43")
                      && !demandIDRequest.equals("15")
                      && StringUtils.equals(getDataEditPackage().get_package().getCustomerFullname(), currentPakage.get_package().getCustomerFullname())
                      && StringUtils.equals(getDataEditPackage().get_package().getCustomerTel(), currentPakage.get_package().getCustomerTel())
                      && StringUtils.equals(getDataEditPackage().get_package().getCustomerFirstAddress(), currentPakage.get_package().getCustomerFirstAddress())
                      && StringUtils.equals(getDataEditPackage().get_package().getCustomerLastAddress(), currentPakage.get_package().getCustomerLastAddress())) {
                showAlertDialog(
                        "Vui l\u00f2ng thay \u0111\u1ed5i th\u00f4ng tin \u0111\u1ec3 "
                                + demandNameRequest);
                return;
              }
            } else {
              if (edtComment.getText().toString().equals("")) {
                new AlertDialog.Builder(getActivity())
                        .setIcon(null)
                        .setTitle("Thi\u1ebfu th\u00f4ng tin")
                        .setMessage("B\u1ea1n h\u00e3y nh\u1eadp n\u1ed9i dung y\u00eau c\u1ea7u tr\u01b0\u1edbc khi g\u1eedi.")
                        .setNegativeButton(
                                "OK",
                                null)
                        .show();
                return;
              }
            }



            // Nothing is sent until the user confirms. The title and message are built from the
            // request name and the copy's alias, name, phone and address.
            new AlertDialog.Builder(getActivity())
                .setIcon(null)
                .setTitle(request.toUpperCase() + " \u0111\u01a1n h\u00e0ng " + result.get_package().getAlias())
                .setMessage(
                    "B\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn mu\u1ed1n g\u1eedi y\u00eau c\u1ea7u "
                        + request
                        + " cho \u0111\u01a1n h\u00e0ng: "
                        + result.get_package().getCustomerFullname()
                        + ", "
                        + result.get_package().getCustomerTel()
                        + result.get_package().getCustomerLastAddress()
                        + ", "
                        + result.get_package().getCustomerFirstAddress())
                .setPositiveButton(
                    "\u0110\u1ed3ng \u00fd",
                    new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int whichButton) {
                        // Damaged package complaint needs at least one image
                        if (demandIDRequest.equals("28")) {
                          if (imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
                            try {
                              DialogUtils.showErrorAlert(getViewContext(), "Vui l\u00f2ng ch\u1ecdn ho\u1eb7c ch\u1ee5p \u1ea3nh h\u00e0ng h\u1ecfng v\u1ee1");
                            } catch (Exception error) {}
                            return;
                          }
                          showProgressDialog(true);
                          ArrayList<String> imageList = new ArrayList<>();
                          for (ImagePackageCrash imageElement :
                              imageDataList) imageList.add(imageElement.image);
                          mPresenter.sendResquest(demandIDRequest, getDataEditPackage(), imageList);
                          return;
                        }

                        Package resultPkg = new Package();
                        if (demandIDRequest.equals("9")
                                || demandIDRequest.equals("11")
                                ||  demandIDRequest.equals("12")
                                || demandIDRequest.equals("15")) {

                          if (getDataEditPackage() != null) {
                            resultPkg = editedPakage;
                          }
                        } else {

                          // Ids 9, 11, 12 and 15 skip this block, so their copy keeps the values
                          // typed into the edit panels. For every other id, the comment text is
                          // written into the copy's value field, and a weight request also takes
                          // the weight label's text.
                          if (demandIDRequest.equals("43"))
                            getDataEditPackage().get_package().weight = txtPackageWeight.getText().toString();

                          if (demandIDRequest.equals("12")) {
                            getDataEditPackage().get_package().customerFullname = edtFullName.toString();
                            getDataEditPackage().get_package().customerTel = edtTel.toString();
                          }
                          getDataEditPackage().get_package().value = edtComment.getText().toString();

                          // The shift label is mapped to MORNING, AFTERNOON or EVENING, and only
                          // the delivery appointment (id 14) stores it in deliverWorkShift.
                          if (demandIDRequest.equals("14") || demandIDRequest.equals("21") || demandIDRequest.equals("22")) {
                            String shift = btnShift.getText().toString();
                            String shiftResult = "MORNING";
                            if (shift.equals("S\u00e1ng")) shiftResult = "MORNING";
                            else if (shift.equals("Chi\u1ec1u")) shiftResult = "AFTERNOON";
                            else  shiftResult = "EVENING";

                            if (demandIDRequest.equals("14"))
                              getDataEditPackage().get_package().deliverWorkShift = shiftResult;

                          }
                        }

                        ArrayList<String> imagesPath = new ArrayList<>();
                        // Every request other than the damaged-package complaint is sent with an
                        // empty image list.
                        mPresenter.sendResquest(demandIDRequest, getDataEditPackage(), imagesPath);

                      }
                    })
                .setNegativeButton(
                    "B\u1ecf qua",
                    null)
                .show();
          }
        });
  }

  public void setDataEditPackage(Package data) {
    Gson gson = new Gson();
    // The Gson round trip builds new objects from the JSON text, so edits to the copy do not reach
    // currentPakage. Only fields Gson serialises survive, and a null package becomes a null copy.
    Package copyPackage = gson.fromJson(gson.toJson(data), Package.class);
    editedPakage = copyPackage;
  }

  public Package getDataEditPackage() {
    return editedPakage;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A result code of 857 replaces the whole image list with the paths in the
    // "imageCrashSelected" extra, in the order they are returned. Any other result code leaves the
    // list as it was.
    if (resultCode == 857) { // Confirm Select Image
      imageDataList.clear();

      ArrayList<String> imagePath = data.getStringArrayListExtra("imageCrashSelected");
      for (int i = 0; i < imagePath.size(); i++) {
        ImagePackageCrash crashImage = new ImagePackageCrash();
        crashImage.image = imagePath.get(i);
        imageDataList.add(crashImage);
      }
      imageAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected float setHeight() {
    return 1.0f;
  }

  @Override
  protected float setWidth() {
    return 1.0f;
  }

}
