/*
 * Runs a dialog where the user searches packages, ticks some of them, and then prints or
 * photographs the ticked ones, or opens one package's detail. Three panels share the dialog. The
 * search panel is the base, and the action and detail panels slide in over it, hiding it when
 * their animation ends, while the back buttons slide them out again. Keyword search, the
 * needs-print checkbox and scroll paging all refill searchResultList through
 * SearchPackageController callbacks, and each of them recomputes packageSelectedNumber and enables
 * or disables the action button. The action panel copies the ticked rows into
 * packageActionDataList when it opens, and that list, in its current order, is what gets printed
 * and what a taken picture is uploaded for.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.solriVia.EComShop.Adapters.PackageActionSearchAdapter;
import com.solriVia.EComShop.Adapters.ResultSearchPackageAdapter;
import com.solriVia.EComShop.Controllers.PackageFragmentController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Controllers.SearchPackageController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.R;
import com.bradenex.ui.Utils.ViewAnimationUtils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchPackageListDialogFragment extends BaseDialogFragment {

    /**
     * Root containers of the three panels: the search content is the base view, and the action and
     * detail panels are shown over it by the slide animations in setupViews and
     * setupSearchContent.
     */
    private LinearLayout llSearchContent;
    private LinearLayout llSearchAction;
    private LinearLayout llDetailPackage;
    private ImageButton btnClose;
    private ImageButton btnBackSearch;
    private ImageButton btnDetailBack;
    /**
     * Action button; it is coloured and enabled only while packageSelectedNumber is above zero, as
     * recomputed by every path in this class that changes the selection or the list.
     */
    private LinearLayout llAction;

    private GhtkEditText edtSearch;
    private CheckBox cbGetPackageNeedPrint;
    private GhtkTextView txtPackageCount;
    private ListView searchResultSearch;
    private ResultSearchPackageAdapter searchResultAdapter;
    /**
     * Count of ticked rows shown in txtPackageCount. It is moved by one on each toggle and reset
     * or recounted whenever the list is refilled, so it stays right only if it is updated after
     * every change to an isSelect flag.
     */
    private int packageSelectedNumber = 0;
    /**
     * Backing list of searchResultAdapter; the code always clears and refills this same instance
     * and then notifies the adapter, rather than assigning a new list.
     */
    private ArrayList<Package> searchResultList = new ArrayList<>();
    /**
     * Main-looper handler used to delay keyword searches through workRunnable.
     */
    private Handler handlerMain = new Handler(Looper.getMainLooper());
    /**
     * True when the last needs-print page came back full (10 rows), which lets the scroll listener
     * ask for the next page; doSearch and the checkbox reload set it back to false before their
     * requests.
     */
    private boolean hasMore = false;
    /**
     * Next needs-print page to request; the checkbox sets it to 1 and it advances only after a
     * full page.
     */
    private int page = 1;
    /**
     * Guards doLoadMorePackageNeedToPrint so that repeated onScroll calls while the last row stays
     * visible don't send overlapping page requests.
     */
    private boolean isMoreLoading = false;

    private GhtkTextView txtPackageSelected;
    private ListView listPackageSelected;
    private PackageActionSearchAdapter packageActionSearchAdapter;
    /**
     * Ticked packages, rebuilt from searchResultList each time the action panel finishes opening;
     * the user can reorder it, and that order is used both for printing and for the id list of an
     * uploaded photo.
     */
    private ArrayList<Package> packageActionDataList = new ArrayList<>();

    private LinearLayout llPrinter;
    private LinearLayout llTakePicture;
    /**
     * Alias and id of the row whose detail was last opened; they are set before the detail panel
     * slides in and read by loadDetailPackageAction once the slide ends.
     */
    private String aliasSelected = "";
    private String pkgIdSelected = "";

    private GhtkTextView txtDetailAlias;
    private LinearLayout llShowCustomer;
    private ImageView iconCustomer;
    private LinearLayout llCustomerInfo;
    private GhtkTextView txtDetailCustomerInfo;

    private LinearLayout llShowPackage;
    private ImageView iconPackage;
    private LinearLayout llPackageInfo;
    private GhtkTextView txtDetailPackageInfo;

    private LinearLayout llShowLog;
    private ImageView iconLog;
    private ScrollView scvLogContent;
    private GhtkTextView txtDetailCreateNewLog;
    private GhtkTextView txtDetailPickLog;
    private GhtkTextView txtDetailDeliverLog;
    private GhtkTextView txtDetailTrackingLog;
    private GhtkTextView txtDetailReturnLog;

    /**
     * Together with loadingDetailPkgId, tracks the one detail request whose reply may still update
     * the detail texts.
     */
    private boolean isLoadingDetail = false;
    private String loadingDetailPkgId = "";
    /**
     * The delayed search waiting on handlerMain, kept so that the next qualifying keystroke can
     * remove it before posting its own.
     */
    private Runnable workRunnable;

    /**
     * Finds the three panels and their navigation buttons, attaches the slide handlers, and then
     * lets each panel set up its own views. The handlers only read fields when a click happens
     * later.
     */
    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_search_package_list_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPackageListDialogFragment.this.dismiss();
            }
        });

        llSearchContent = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_search_content);
        llSearchAction = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_ll_search_action);
        llDetailPackage = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_detail);

        btnBackSearch = (ImageButton) view.findViewById(R.id.fragment_dialog_search_package_list_btn_back_search);
        btnDetailBack = (ImageButton) view.findViewById(R.id.fragment_dialog_search_package_list_btn_back_detail);


        llAction = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_action);
        llAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the action panel in from the right. It is made visible before the
                // animation starts so that there is something to draw during the slide.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_to_left_trans);
                llSearchAction.setVisibility(View.VISIBLE);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Only when the slide finishes is the search panel hidden and the action
                        // list rebuilt from the isSelect flags, in search order. Example: with
                        // rows A, B and C and only A and C ticked, packageActionDataList becomes
                        // [A, C] and the title shows 2.
                        llSearchContent.clearAnimation();
                        llSearchContent.setVisibility(View.GONE);
                        packageActionDataList.clear();
                        for(int i=0; i<searchResultList.size(); i++) {
                            Package selectedModel = searchResultList.get(i);
                            if(selectedModel.isSelect) {
                                packageActionDataList.add(selectedModel);
                            }
                        }
                        // Both views are assigned in setupSearchAction, which setupViews calls
                        // right after setupSearchContent; the adapter notify sits inside this
                        // check with them.
                        if(txtPackageSelected != null && listPackageSelected != null) {
                            String des = "Thao tác/ " + packageActionDataList.size() + " ĐH";
                            txtPackageSelected.setText(des);
                            packageActionSearchAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                llSearchAction.startAnimation(animation);
            }
        });
        btnBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverse slide for the action panel. The search panel is shown at the start so it
                // sits underneath while the action panel leaves, and the action panel is hidden
                // only at the end.
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_trans);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        llSearchContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSearchAction.setVisibility(View.GONE);
                        llSearchAction.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                llSearchAction.startAnimation(animation);
            }
        });
        btnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reverse slide for the detail panel. A detail request still in flight is not
                // cancelled, and if its id is still the current one its reply can fill the hidden
                // detail texts.
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_trans);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        llSearchContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llDetailPackage.setVisibility(View.GONE);
                        llDetailPackage.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                llDetailPackage.startAnimation(animation);
            }
        });

        // setupSearchContent also starts the first empty-keyword search, whose reply writes to
        // llAction and txtPackageCount, so both must already be found when it runs, as they are
        // above.
        setupSearchContent(view);
        setupSearchAction(view);
        setupDetailPackage(view);
    }

    /**
     * Moves the counter by one for a row whose isSelect flag the caller has already flipped;
     * calling it before the flip would move the count the wrong way. Example: with a count of 2, a
     * row toggled on gives 3 and toggling it off again gives 2. Crossing zero switches the action
     * button between disabled and enabled.
     */
    private void updatePackagNumberSelected(int position) {
        Package selectedModel = searchResultList.get(position);
        if( selectedModel.isSelect) {
            packageSelectedNumber = packageSelectedNumber + 1;
        }else {
            packageSelectedNumber = packageSelectedNumber - 1;
        }
        // The count is shown underlined through an HTML u tag parsed by Html.fromHtml.
        String message = "<u>" + packageSelectedNumber + "</u>";
        txtPackageCount.setText(Html.fromHtml(message));
        if(packageSelectedNumber > 0) {
            llAction.setBackgroundColor(Color.parseColor("#00904a"));
            llAction.setEnabled(true);
        }else {
            llAction.setBackgroundColor(Color.parseColor("#b2b2b2"));
            llAction.setEnabled(false);
        }
    }

    /**
     * Delays keyword searches so that only text left unchanged for 500 ms is searched. Each
     * qualifying edit removes the search the previous edit posted. Example: typing abcde quickly
     * posts a search at abcd, then removes it and posts again at abcde, so only abcde runs, 500 ms
     * after the last key.
     */
    private TextWatcher edtSearchListener() {
        return new TextWatcher() {
            private final long DELAY = 500; // milliseconds
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String strRaw = s.toString().trim();
                // The trimmed text must be longer than three characters; abc or an all-space entry
                // schedules nothing.
                if(strRaw.length() > 3) {
                    if(workRunnable != null) {
                        handlerMain.removeCallbacks(workRunnable);
                        workRunnable = null;
                    }
                    workRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // strRaw is final and captured by this Runnable, so the delayed search
                            // uses the text as it was at this edit, not as it is when the search
                            // runs.
                            doSearch(strRaw);
                        }
                    };
                    handlerMain.postDelayed(workRunnable, DELAY);
                }
            }
        };
    }

    /**
     * Appends the next needs-print page. It is called from the scroll listener when the last row
     * is on screen and hasMore is set. isMoreLoading is raised before the request and cleared on
     * both the reply and the failure path, so a failed page doesn't block later attempts.
     */
    private void doLoadMorePackageNeedToPrint() {
        if(isMoreLoading) {
            return;
        }
        isMoreLoading = true;
        showProgressDialog(true);
        SearchPackageController.getInstance(getContext()).getPackageNeedPrint(page, new IFCallBackController<Package>() {
            @Override
            public void onDataReturnList(ArrayList<Package> listData) {
                // Appends rather than replaces, and adds every returned row to the selected count,
                // in the same way as the first-page load in the checkbox handler counts all of its
                // rows.
                searchResultList.addAll(listData);
                packageSelectedNumber += listData.size();
                txtPackageCount.setText(Html.fromHtml("<u>" + packageSelectedNumber + "</u>"));
                if(packageSelectedNumber > 0) {
                    llAction.setBackgroundColor(Color.parseColor("#00904a"));
                    llAction.setEnabled(true);
                }else {
                    llAction.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    llAction.setEnabled(false);
                }
                searchResultAdapter.notifyDataSetChanged();
                // A page of exactly 10 rows is taken to mean that more may follow, so page
                // advances and hasMore stays on. Example: pages of 10, 10 and 4 rows are requested
                // as pages 1, 2 and 3, and paging stops after the third. With exactly 20 rows,
                // page 3 returns 0 rows and paging then stops.
                if(listData.size() == 10) {
                    page++;
                    hasMore = true;
                }else {
                    hasMore = false;
                }
                showProgressDialog(false);
                isMoreLoading = false;
            }

            @Override
            public void onDataReturn(Package data) {}

            @Override
            public void onFailure(String message) {
                isMoreLoading = false;
                showProgressDialog(false);
            }
        });
    }

    /**
     * Sets up the search panel: the result list and its adapter, scroll paging, the keyword box
     * and the needs-print checkbox. It then runs an empty-keyword search to fill the list.
     */
    private void setupSearchContent(View view) {
        edtSearch = (GhtkEditText) view.findViewById(R.id.fragment_dialog_search_package_list_edt_search);
        cbGetPackageNeedPrint = (CheckBox) view.findViewById(R.id.fragment_dialog_search_package_list_cb_pkg_print);

        txtPackageCount = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_package_count);
        txtPackageCount.setText(Html.fromHtml("<u>0</u>"));

        searchResultSearch = (ListView) view.findViewById(R.id.fragment_dialog_search_package_list_pkg_list);
        // The adapter is built on searchResultList. Every refill in this class clears and adds to
        // that same list and then calls notifyDataSetChanged.
        searchResultAdapter = new ResultSearchPackageAdapter(getContext(), R.layout.row_result_search_package, searchResultList);
        searchResultAdapter.setAdapterListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                // 1: toggle selection, 2: open package detail
                if(action == 1) {
                    // The flag is flipped before updatePackagNumberSelected runs, because that
                    // method reads the new value to decide whether to add or subtract.
                    searchResultList.get(position).isSelect = !searchResultList.get(position).isSelect;
                    searchResultAdapter.notifyDataSetChanged();
                    updatePackagNumberSelected(position);
                }else if(action == 2) {
                    // Stores which package to show. loadDetailPackageAction reads these fields
                    // only after the slide ends.
                    aliasSelected = searchResultList.get(position).alias;
                    pkgIdSelected = searchResultList.get(position).id;
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_to_left_trans);
                    llDetailPackage.setVisibility(View.VISIBLE);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The detail request starts only once the detail panel fully covers
                            // the search panel and the search panel is hidden.
                            llSearchContent.clearAnimation();
                            llSearchContent.setVisibility(View.GONE);
                            loadDetailPackageAction();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    llDetailPackage.startAnimation(animation);

                }
            }
        });
        searchResultSearch.setAdapter(searchResultAdapter);
        searchResultSearch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires while the last row is on screen, and onScroll keeps firing while it stays
                // there. An empty list also matches (0 + 0 == 0), so hasMore is what stops a load
                // after keyword searches, and isMoreLoading stops repeats.
                if(firstVisibleItem + visibleItemCount == totalItemCount && hasMore) {
                    doLoadMorePackageNeedToPrint();
                }
            }
        });

        // Keyword edits go through the delayed watcher, never straight to doSearch.
        edtSearch.addTextChangedListener(edtSearchListener());

        cbGetPackageNeedPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: reloads the needs-print list from page 1, replacing the current
                // results. Unchecked: clears the counter and falls back to an empty-keyword
                // search.
                if(isChecked) {
                    // get list of package need to print
                    page = 1;
                    hasMore = false;
                    showProgressDialog(true);
                    // Every row of this first page counts toward the selected number, so the
                    // action button is enabled whenever at least one row comes back, and stays
                    // disabled for an empty page.
                    SearchPackageController.getInstance(getContext()).getPackageNeedPrint(page, new IFCallBackController<Package>() {
                        @Override
                        public void onDataReturnList(ArrayList<Package> listData) {
                            searchResultList.clear();
                            searchResultList.addAll(listData);
                            packageSelectedNumber = searchResultList.size();
                            txtPackageCount.setText(Html.fromHtml("<u>" + packageSelectedNumber + "</u>"));
                            if(packageSelectedNumber > 0) {
                                llAction.setBackgroundColor(Color.parseColor("#00904a"));
                                llAction.setEnabled(true);
                            }else {
                                llAction.setBackgroundColor(Color.parseColor("#b2b2b2"));
                                llAction.setEnabled(false);
                            }
                            searchResultAdapter.notifyDataSetChanged();
                            // Same full-page rule as doLoadMorePackageNeedToPrint: exactly 10 rows
                            // moves page to 2 and turns scroll paging on.
                            if(listData.size() == 10) {
                                page++;
                                hasMore = true;
                            }else {
                                hasMore = false;
                            }
                            showProgressDialog(false);
                        }

                        @Override
                        public void onDataReturn(Package data) {}

                        @Override
                        public void onFailure(String message) {
                            showProgressDialog(false);
                        }
                    });
                }else {
                    // The count is zeroed and the button disabled at once; doSearch recounts from
                    // the isSelect flags when its reply arrives.
                    packageSelectedNumber = 0;
                    txtPackageCount.setText(Html.fromHtml("<u>" + packageSelectedNumber + "</u>"));
                    llAction.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    llAction.setEnabled(false);
                    doSearch("");
                }
            }
        });

        // Initial fill of the result list, with an empty keyword.
        doSearch("");
    }

    /**
     * Replaces the whole result list and stops paging. Page is left as it is, and the selected
     * counter is recounted from the isSelect flags.
     */
    private void doSearch(String keyword) {
        // Turning paging off before the request stops the scroll listener from appending
        // needs-print pages to keyword results.
        hasMore = false;
        showProgressDialog(true);
        SearchPackageController.getInstance(getContext()).doSearchPackage(keyword, new IFCallBackController<Package>(){
            @Override
            public void onDataReturnList(ArrayList<Package> listData) {
                searchResultList.clear();
                searchResultList.addAll(listData);
                packageSelectedNumber = 0;
                // Recounts from the returned flags instead of adjusting the old count. Example: 5
                // rows of which 2 arrive already flagged give a count of 2.
                for(int i=0; i<searchResultList.size(); i++) {
                    if(searchResultList.get(i).isSelect) {
                        packageSelectedNumber++;
                    }
                }
                txtPackageCount.setText(Html.fromHtml("<u>" + packageSelectedNumber + "</u>"));
                if(packageSelectedNumber > 0) {
                    llAction.setBackgroundColor(Color.parseColor("#00904a"));
                    llAction.setEnabled(true);
                }else {
                    llAction.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    llAction.setEnabled(false);
                }
                searchResultAdapter.notifyDataSetChanged();
                showProgressDialog(false);
            }

            @Override
            public void onDataReturn(Package data) {}

            @Override
            public void onFailure(String message) {
                // On failure the previous list and count are kept; only the progress dialog is
                // closed.
                showProgressDialog(false);
            }
        });
    }

    /**
     * Opens the camera-only picker; onActivityResult uses the request code 1553 to recognise the
     * photo it returns.
     */
    private void doTakePicture() {
        ImagePicker.cameraOnly().start(this, 1553);
    }

    /**
     * Sets up the action panel: the reorderable list of ticked packages, and the print and
     * take-picture buttons that both act on that list.
     */
    private void setupSearchAction(View view) {
        txtPackageSelected = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_pkg_selected);
        listPackageSelected = (ListView) view.findViewById(R.id.fragment_dialog_search_package_list_selected_list);
        packageActionSearchAdapter = new PackageActionSearchAdapter(getContext(), R.layout.row_package_action_search, packageActionDataList);
        packageActionSearchAdapter.setAdapterListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                // move the package one row up
                if(action == 1 && position > 0) {
                    // Swaps the row with the one above it; position 0 is skipped because there is
                    // no row above it. Example: [A, B, C] with position 2 becomes [A, C, B].
                    Package parent = packageActionDataList.get(position);
                    Package top_model = packageActionDataList.get(position-1);
                    packageActionDataList.set(position, top_model);
                    packageActionDataList.set(position-1, parent);
                    packageActionSearchAdapter.notifyDataSetChanged();
                }
            }
        });
        listPackageSelected.setAdapter(packageActionSearchAdapter);

        llPrinter = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_printer);
        llTakePicture = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_take_picture);

        llPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing needs a printer marked as in use in PrinterModel; otherwise a popup
                // message is shown and nothing is sent.
                if(PrinterModel.instance(getContext()).printerUsed) {
                    final PrinterController printerController = PrinterController.instance(getContext());
                    // The connection to the printer IP address stored in SharedPrefOrder is
                    // checked first. Only on success is the whole action list sent, in its current
                    // order. A failed check shows the message it returns.
                    printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
                        @Override
                        public void onSuccess(String message) {
                            printerController.printPackageList(packageActionDataList, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                                @Override
                                public void onResponse(ArrayList<String> printed) {
                                }

                                @Override
                                public void onError(String error) {
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            showPopupMessage(message);
                        }
                    });
                }else {
                    // Any exception the popup call throws is caught and dropped here.
                    try {
                        showPopupMessage("Vui lòng kết nối máy in trước");
                    }catch (Exception ignored) {}
                }
            }
        });

        llTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and both storage permissions are asked for together; 3233 is the request
                // code that onRequestPermissionsResult checks.
                final String permissions[] = new String[] {Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Runtime permission checks exist only from API 23 (M). Below that, manifest
                // permissions are granted at install, so the camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // All three must already be granted to skip the request; if any one is
                    // missing, all three are requested again.
                    if(getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        doTakePicture();
                    }else {
                        requestPermissions(permissions, 3233);
                    }
                }else {
                    doTakePicture();
                }
            }
        });
    }

    /**
     * Receives the reply to the take-picture request and, if the camera was granted, opens the
     * picker without the user tapping again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 3233) {
            // Only the camera grant is needed to start the picture flow; storage requests are
            // always refused on newer Android releases.
            boolean granted = false;
            // Scans the parallel arrays for the camera entry. Bounding by both lengths keeps the
            // index in range, and empty arrays from an interrupted request leave granted false.
            for(int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if(Manifest.permission.CAMERA.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            if(granted) {
                doTakePicture();
            }
        }
    }

    /**
     * Handles the photo from doTakePicture. The first image is resized through FileData and
     * uploaded once, tagged with the id of every package in the action list, in list order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1553 ties this to doTakePicture. A cancelled camera returns a result code
        // other than RESULT_OK, and then nothing happens.
        if(requestCode == 1553 && resultCode == getActivity().RESULT_OK) {
            List<Image> selectImgModelList = ImagePicker.getImages(data);
            // A null or empty image list means there is nothing to upload. Only the first image is
            // used even if more are returned.
            if(selectImgModelList != null && selectImgModelList.size() > 0) {
                Image selectImgModel = selectImgModelList.get(0);
                File fileImg = FileData.instance(getContext()).resizeFile(selectImgModel.getPath());
                showProgressDialog(true);
                ArrayList<String> pkgIDList = new ArrayList<>();
                // The ids are read from packageActionDataList when the photo comes back, so the
                // list's order at that moment is the order sent.
                for(int i=0; i<packageActionDataList.size(); i++) {
                    pkgIDList.add(packageActionDataList.get(i).id);
                }
                PackageFragmentController.getInstance(getContext()).uploadImages(pkgIDList, fileImg, new IFRawDataCallBack() {
                    @Override
                    public void onJsonArrayReturn(JSONArray array) {}

                    @Override
                    public void onJsonDataReturn(JSONObject object) {
                        // On success only the progress dialog is closed; the reply body is not
                        // read.
                        showProgressDialog(false);
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showPopupMessage("Đăng ảnh không thành công");
                    }
                });
            }
        }
    }

    /**
     * Finds the detail panel's views and sets up three headers, each of which expands or collapses
     * its own section. The alias set here is whatever aliasSelected holds at setup, which is its
     * empty default; loadDetailPackageAction sets the real alias.
     */
    private void setupDetailPackage(View view) {
        txtDetailAlias = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_alias);
        txtDetailAlias.setText(aliasSelected);

        llShowCustomer = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_show_customer);
        iconCustomer = (ImageView) view.findViewById(R.id.fragment_dialog_search_package_list_icon_customer);
        llCustomerInfo = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_customer_info);
        txtDetailCustomerInfo = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_customer_info);

        llShowPackage = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_show_package);
        iconPackage = (ImageView) view.findViewById(R.id.fragment_dialog_search_package_list_icon_package);
        llPackageInfo = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_package_info);
        txtDetailPackageInfo = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_package_info);

        llShowLog = (LinearLayout) view.findViewById(R.id.fragment_dialog_search_package_list_ll_show_log);
        iconLog = (ImageView) view.findViewById(R.id.fragment_dialog_search_package_list_icon_log);
        scvLogContent = (ScrollView) view.findViewById(R.id.fragment_dialog_search_package_list_sl_log);
        txtDetailCreateNewLog = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_create_log);
        txtDetailPickLog = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_pick_log);
        txtDetailDeliverLog = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_deliver_log);
        txtDetailTrackingLog = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_tracking_log);
        txtDetailReturnLog = (GhtkTextView) view.findViewById(R.id.fragment_dialog_search_package_list_txt_return_log);

        llShowCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared ViewAnimationUtils instance gets its duration (200) and fillAfter set
                // just before each use. The section's GONE state decides the direction: expand and
                // show the upside-down triangle icon, or else collapse and show the left triangle
                // icon.
                ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
                animationUtils.duration = 200;
                animationUtils.fillAfter = true;
                if(llCustomerInfo.getVisibility() == View.GONE) {
                    animationUtils.expand(llCustomerInfo);
                    iconCustomer.setImageResource(R.drawable.ic_black_upside_down_triangle);
                }else {
                    animationUtils.collapse(llCustomerInfo);
                    iconCustomer.setImageResource(R.drawable.ic_black_left_triangle);
                }
            }
        });

        // Same expand and collapse toggle for the package section.
        llShowPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
                animationUtils.duration = 200;
                animationUtils.fillAfter = true;
                if(llPackageInfo.getVisibility() == View.GONE) {
                    animationUtils.expand(llPackageInfo);
                    iconPackage.setImageResource(R.drawable.ic_black_upside_down_triangle);
                }else {
                    animationUtils.collapse(llPackageInfo);
                    iconPackage.setImageResource(R.drawable.ic_black_left_triangle);
                }
            }
        });

        // Same toggle for the log section, whose scroll view holds all five log texts.
        llShowLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtils animationUtils = ViewAnimationUtils.getINSTANCE();
                animationUtils.duration = 200;
                animationUtils.fillAfter = true;
                if(scvLogContent.getVisibility() == View.GONE) {
                    animationUtils.expand(scvLogContent);
                    iconLog.setImageResource(R.drawable.ic_black_upside_down_triangle);
                }else {
                    animationUtils.collapse(scvLogContent);
                    iconLog.setImageResource(R.drawable.ic_black_left_triangle);
                }
            }
        });
    }

    private void loadDetailPackageAction() {
        // Prevents overlapping detail requests for the same package, and replies for a package no
        // longer being loaded are ignored. The flag is cleared both in finally and in onFailure.
        if(isLoadingDetail && TextUtils.equals(pkgIdSelected, loadingDetailPkgId)) {
            return;
        }
        // Records the target before sending. requestedPkgId is the copy the callbacks compare
        // against, so opening another package makes this reply stale. Example: open A, go back,
        // open B before A replies; loadingDetailPkgId becomes B, A's reply sees A ≠ B and is
        // dropped.
        isLoadingDetail = true;
        loadingDetailPkgId = pkgIdSelected;
        final String requestedPkgId = pkgIdSelected;
        // Every text is reset to a placeholder first, so a section the reply lacks shows the
        // placeholder instead of the previous package's data.
        txtDetailAlias.setText(aliasSelected);
        txtDetailCustomerInfo.setText("...");
        txtDetailPackageInfo.setText("...");
        txtDetailCreateNewLog.setText("...");
        txtDetailPickLog.setText("...");
        txtDetailDeliverLog.setText("...");
        txtDetailTrackingLog.setText("...");
        txtDetailReturnLog.setText("...");
        SearchPackageController.getInstance(getContext()).getOrderDetail(pkgIdSelected, new IFRawDataCallBack() {
            @Override
            public void onJsonArrayReturn(JSONArray array) {}

            @Override
            public void onJsonDataReturn(JSONObject object) {
                // A stale reply returns before the try block, so it leaves isLoadingDetail as the
                // newer request set it.
                if(!TextUtils.equals(requestedPkgId, loadingDetailPkgId)) {
                    return;
                }
                try {
                    // Only a reply whose success is true and which carries a data object fills
                    // anything. Any other reply leaves the placeholders, and the flag is still
                    // cleared in finally.
                    if(object.has("success") && !object.isNull("success") && object.getBoolean("success")) {
                        if(object.has("data") && !object.isNull("data")) {
                            JSONObject dataJson = object.getJSONObject("data");
                            // string customer detail
                            if(dataJson.has("Package") && !dataJson.isNull("Package")) {
                                // The Package object is parsed into the Package model and
                                // formatted as HTML: name and phone on one line, then the two
                                // address parts joined by a comma.
                                JSONObject packgeJson = dataJson.getJSONObject("Package");
                                Package packageModel = new Package(packgeJson);
                                String customerInfo = "";
                                customerInfo = packageModel.customer_fullname + " / " + packageModel.customer_tel + "<br/>"
                                                + packageModel.customer_first_address + ", " + packageModel.customer_last_address;
                                txtDetailCustomerInfo.setText(Html.fromHtml(customerInfo));
                                // string package detail
                                String packageInfo = "";
                                // Package facts are joined with br tags, one per line, and end
                                // with the text from getPackageStatus.
                                packageInfo = "Lấy hàng: " + packageModel.pick_fullname + " <br/>" +
                                            "Cân nặng: " + packageModel.weight + " kg<br/>" +
                                            "Phí ship: " + packageModel.ship_money + " đ<br/>" +
                                            "Tiền CoD: " + packageModel.pick_money + " đ<br/>" +
                                            "ĐH trị giá: " + packageModel.packageValue  + " đ<br/>" +
                                            "Phí bảo hiểm: " + packageModel.insurance + " đ<br/>" +
                                            "Lấy hàng dự kiến: " + packageModel.date_to_delay_pick + "<br/>" +
                                            "Giao hàng dự kiến: " + packageModel.date_to_delay_deliver + "<br/>" +
                                            packageModel.getPackageStatus();
                                txtDetailPackageInfo.setText(Html.fromHtml(packageInfo));
                            }
                            // string log create
                            if(dataJson.has("CreateLog") && !dataJson.isNull("CreateLog")) {
                                // Each log array becomes one HTML line per entry: created plus a
                                // space, then desc, with either left out when missing or null.
                                // Example: an entry with both gives "created desc", one with only
                                // desc gives "desc", and one with neither gives an empty line.
                                JSONArray jsonArray = dataJson.getJSONArray("CreateLog");
                                String logInfo = "";
                                for(int i=0 ;i<jsonArray.length(); i++) {
                                    JSONObject el = jsonArray.getJSONObject(i);
                                    if(el.has("created") && !el.isNull("created")) {
                                        logInfo += el.getString("created") + " ";
                                    }
                                    if(el.has("desc") && !el.isNull("desc")) {
                                        logInfo += el.getString("desc");
                                    }
                                    logInfo += "<br/>";
                                }
                                txtDetailCreateNewLog.setText(Html.fromHtml(logInfo));
                            }
                            // string pick log
                            if(dataJson.has("PickLog") && !dataJson.isNull("PickLog")) {
                                // Same per-entry formatting for PickLog.
                                JSONArray jsonArray = dataJson.getJSONArray("PickLog");
                                String logInfo = "";
                                for(int i=0 ;i<jsonArray.length(); i++) {
                                    JSONObject el = jsonArray.getJSONObject(i);
                                    if(el.has("created") && !el.isNull("created")) {
                                        logInfo += el.getString("created") + " ";
                                    }
                                    if(el.has("desc") && !el.isNull("desc")) {
                                        logInfo += el.getString("desc");
                                    }
                                    logInfo += "<br/>";
                                }
                                txtDetailPickLog.setText(Html.fromHtml(logInfo));
                            }
                            // deliver log
                            if(dataJson.has("DeliverLog") && !dataJson.isNull("DeliverLog")) {
                                // Same per-entry formatting for DeliverLog.
                                JSONArray jsonArray = dataJson.getJSONArray("DeliverLog");
                                String logInfo = "";
                                for(int i=0 ;i<jsonArray.length(); i++) {
                                    JSONObject el = jsonArray.getJSONObject(i);
                                    if(el.has("created") && !el.isNull("created")) {
                                        logInfo += el.getString("created") + " ";
                                    }
                                    if(el.has("desc") && !el.isNull("desc")) {
                                        logInfo += el.getString("desc");
                                    }
                                    logInfo += "<br/>";
                                }
                                txtDetailDeliverLog.setText(Html.fromHtml(logInfo));
                            }
                            // audit log
                            if(dataJson.has("AuditLog") && !dataJson.isNull("AuditLog")) {
                                // AuditLog entries use the same formatting and are shown in the
                                // tracking log text.
                                JSONArray jsonArray = dataJson.getJSONArray("AuditLog");
                                String logInfo = "";
                                for(int i=0 ;i<jsonArray.length(); i++) {
                                    JSONObject el = jsonArray.getJSONObject(i);
                                    if(el.has("created") && !el.isNull("created")) {
                                        logInfo += el.getString("created") + " ";
                                    }
                                    if(el.has("desc") && !el.isNull("desc")) {
                                        logInfo += el.getString("desc");
                                    }
                                    logInfo += "<br/>";
                                }
                                txtDetailTrackingLog.setText(Html.fromHtml(logInfo));
                            }
                            // string return log
                            if(dataJson.has("ReturnLog") && !dataJson.isNull("ReturnLog")) {
                                // Same per-entry formatting for ReturnLog, the last section.
                                JSONArray jsonArray = dataJson.getJSONArray("ReturnLog");
                                String logInfo = "";
                                for(int i=0 ;i<jsonArray.length(); i++) {
                                    JSONObject el = jsonArray.getJSONObject(i);
                                    if(el.has("created") && !el.isNull("created")) {
                                        logInfo += el.getString("created") + " ";
                                    }
                                    if(el.has("desc") && !el.isNull("desc")) {
                                        logInfo += el.getString("desc");
                                    }
                                    logInfo += "<br/>";
                                }
                                txtDetailReturnLog.setText(Html.fromHtml(logInfo));
                            }
                        }
                    }
                }catch (Exception ignored) {
                }finally {
                    // A JSON error stops parsing where it occurs. Sections already filled stay,
                    // later sections keep their placeholders, and the flag is still cleared here.
                    isLoadingDetail = false;
                }
            }

            @Override
            public void onFailure(String message) {
                // A stale failure is ignored in the same way as a stale reply. A current failure
                // only clears the flag, leaving the placeholders on screen.
                if(!TextUtils.equals(requestedPkgId, loadingDetailPkgId)) {
                    return;
                }
                isLoadingDetail = false;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_search_package_list;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }
}
