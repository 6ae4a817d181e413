/*
 * Lets the shop choose whether to use a network printer, how its print layout is oriented, and
 * what printer address to use. The address can be typed in or found by scanning the Wi-Fi subnet.
 * setupViews reads the saved PrinterModel state to set which views are visible, then wires the
 * buttons, check boxes and radio group. Both the manual connect button and the scan path end in
 * doConnect. doConnect asks PrinterController to check the address and, on success, saves it. The
 * scan runs eight background threads that share the findIP, threadFinish and isShowFailDialog
 * flags, which are reset under the fragment's lock before each scan.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Fragments.Dialogs.App.LoadingDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ConfigPrinterOptionsDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ConfirmAutoScanPrinterDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ScanPrinterNotificationDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShowInfoDialogFragment;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.WifiCommunication;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFDialogFragmentCallback;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ConfigPrinterFragment extends BaseFragment {

    ///////// declare /////////////

    private Button btnSetup = null;
    private ImageButton btnClose = null;
    private Button btnEditPrinter = null;
    private EditText edtIpAddress = null;
    private Button btnConnect = null;

    private CustomCheckbox cb_not_use_printer = null;
    private CustomCheckbox cb_use_printer = null;

    private LinearLayout layout_printer = null;
    private LinearLayout layout_ip_address = null;

    WifiCommunication wfCom = null;

    private GhtkTextView txt_title = null;

    /**
     * Chooses how doConnect reports results: false means its own progress and message dialogs,
     * true means dismissing the shared loading dialog instead.
     */
    private boolean isAutoScan = false; // khởi tạo là không phải tự động tìm máy in
    /**
     * Set by the first scan thread that reaches a host on both probed ports; every thread checks
     * it before each address and stops once it is true.
     */
    private boolean findIP = false;
    /**
     * Reset to 0 before each scan; markThreadFinished increments it, and a value above 7 means all
     * eight scan threads have ended.
     */
    private int threadFinish = 0; // một flag đếm số luồng đã chạy thử
    private boolean isShowFailDialog = false; // Bật cờ khi đã show dialog của thất bại . 1 phòng luồng lặp lại
    private String printerIP = "";
    /**
     * Four raw bytes of the device's own Wi-Fi address; each scan thread clones it and varies only
     * the last byte.
     */
    private byte[] deviceIP = null; // địa chỉ thiết bị

    /**
     * Shared with doConnect's callbacks and the scan threads, which dismiss it in auto-scan mode,
     * so it must be assigned before any scan thread starts.
     */
    private LoadingDialogFragment dialogFragment; // dialog loading khi tự động tìm máy in

    @BindView(R.id.viewTypePrint)
    View viewTypePrint;

    @BindView(R.id.cb_horizontal)
    RadioButton cb_horizontal;
    @BindView(R.id.cb_vertical)
    RadioButton cb_vertical;

    @BindView(R.id.rb_type_print)
    RadioGroup rb_type_print;

    @Override
    protected int getLayout() {
        return R.layout.fragment_config_printer;
    }


    /**
     * Order matters only for assignment: listeners that use layout_printer are created before it
     * is found, which works because they run only on later user clicks.
     */
    @Override
    protected void setupViews(View view) {
        btnSetup = view.findViewById(R.id.fragment_config_printer_btn_setup);
        btnEditPrinter = view.findViewById(R.id.fragment_config_printer_btn_edit);

        btnSetup.setOnClickListener(new View.OnClickListener() { // hiển thị dialog lựa chọn kết nối máy in
            @Override
            public void onClick(View v) {
                ConfigPrinterOptionsDialogFragment dialogFragment = new ConfigPrinterOptionsDialogFragment();
                dialogFragment.setDialogFragmentCallback(new IFDialogFragmentCallback() {
                    @Override
                    public void doAction(int state, Object object) {
                        // State 1 from the options dialog starts a subnet scan; state 2 shows the
                        // manual IP entry; other states do nothing.
                        if (state == 1) { // tự động tìm máy in
                            isAutoScan = true;
                            doScanPrinter();
                        } else if (state == 2) { // kết nối bằng tay
                            isAutoScan = false;
                            layout_printer.setVisibility(View.VISIBLE);
                            layout_ip_address.setVisibility(View.VISIBLE);
                        }
                    }
                });
                dialogFragment.show(getFragmentManager(),"");
            }
        });
        btnClose = view.findViewById(R.id.fragment_config_printer_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        edtIpAddress = view.findViewById(R.id.fragment_config_printer_edtip);
        btnConnect = view.findViewById(R.id.fragment_config_printer_btn_connect);

        layout_ip_address = view.findViewById(R.id.layout_ip_address);

        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag makes doConnect check for an empty address and show its own
                // progress and result dialogs.
                isAutoScan = false;
                String ipAddress = edtIpAddress.getText().toString().trim();
                doConnect(ipAddress);
            }
        });




        cb_not_use_printer = (CustomCheckbox) view.findViewById(R.id.cb_not_use_printer);
        cb_not_use_printer.setIconCheckBox(R.drawable.ic_black_check_box_empty_vt, R.drawable.ic_black_checked_box_vt);
        cb_not_use_printer.setIconPadding(9, 9, 9, 9);
        cb_not_use_printer.setEnableClickedInside(false);
        cb_not_use_printer.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean checked) {
                // The listener flips the box itself and then reads the new value; the two boxes
                // are always set to opposite states, and showPrinterLayout also saves the choice.
                cb_not_use_printer.toggleStateCheckbox();
                showPrinterLayout(!cb_not_use_printer.isChecked());
                cb_use_printer.setChecked(!cb_not_use_printer.isChecked());
                btnEditPrinter.setVisibility(View.GONE);
                btnSetup.setVisibility(View.VISIBLE);
                // Turning printer use off hides the setup button, which overrides the VISIBLE set
                // just above; turning it on leaves setup visible and edit hidden.
                if (cb_not_use_printer.isChecked()) {
                    btnSetup.setVisibility(View.GONE);
                }
            }
        });


        cb_use_printer = (CustomCheckbox) view.findViewById(R.id.cb_use_printer);
        cb_use_printer.setIconCheckBox(R.drawable.ic_black_check_box_empty_vt, R.drawable.ic_black_checked_box_vt);
        cb_use_printer.setIconPadding(9, 9, 9, 9);
        cb_use_printer.setEnableClickedInside(false);
        cb_use_printer.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean checked) {
                // Same toggle-then-read pattern as the other box, so checking either box keeps the
                // pair exclusive.
                cb_use_printer.toggleStateCheckbox();
                showPrinterLayout(cb_use_printer.isChecked());
                cb_not_use_printer.setChecked(!cb_use_printer.isChecked());
                if (!cb_use_printer.isChecked()) {
                    btnEditPrinter.setVisibility(View.GONE);
                    btnSetup.setVisibility(View.GONE);
                }
            }
        });

        layout_printer = (LinearLayout) view.findViewById(R.id.layout_use_printer);


        txt_title = view.findViewById(R.id.fragment_config_printer_txt_title);

        // The saved state is read once here to set up the screen; later edits reread the model on
        // each click.
        PrinterModel model = PrinterModel.instance(getContext());
        Boolean printerUsed = model.printerUsed;
        String ipAddress = model.ipAddress;


        // Only the horizontal choice is applied from storage; otherwise the radio group keeps its
        // layout default.
        if (SharedPref.isTypePrintHorizontal()){
            rb_type_print.check(R.id.cb_horizontal);
        }
        ////////// set hiển thị của layout ////////////////////
        if (printerUsed) {
            btnSetup.setVisibility(View.VISIBLE);
            cb_use_printer.setChecked(true);
            cb_not_use_printer.setChecked(false);


            // An empty saved IP means printer use is on but no address has been stored yet.
            if (ipAddress.equals("")) { // chưa cấu hình máy in
                layout_printer.setVisibility(View.VISIBLE);
                txt_title.setText("Bạn chưa cấu hình máy in. Vui lòng cấu hình máy in");
                btnSetup.setVisibility(View.VISIBLE);
                btnEditPrinter.setVisibility(View.GONE);
            } else { // đã cấu hình máy in
                txt_title.setText("Bạn đã cấu hình máy in với IP: " + ipAddress + ". Nếu bạn muốn cấu hình máy in, vui lòng chọn \"Sửa máy in\"");
                edtIpAddress.setText(ipAddress);
                layout_printer.setVisibility(View.VISIBLE);
                btnSetup.setVisibility(View.GONE);
                btnEditPrinter.setVisibility(View.VISIBLE);
            }

        }else{
            btnSetup.setVisibility(View.GONE);
        }



        btnEditPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read again at click time, so an IP saved by doConnect after setup
                // is shown here.
                PrinterModel model = PrinterModel.instance(getContext());
                String ipAddress = model.ipAddress;
                Boolean printerUsed = model.printerUsed;
                if (printerUsed) {
                    // If printer use is off or no IP is saved, the click changes nothing.
                    if (!ipAddress.equals("")) { // đã cấu hình máy in
                        edtIpAddress.setText(ipAddress);
                        layout_ip_address.setVisibility(View.VISIBLE);
                        layout_printer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        rb_type_print.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each selection writes the matching flag; a checked id that matches neither
                // button leaves storage unchanged.
                if (i == cb_horizontal.getId()) {
                    SharedPref.setKeyTypePrintHorizontal(true);
                }
                if (i == cb_vertical.getId()){
                    SharedPref.setKeyTypePrintHorizontal(false);
                }
            }
        });


    }

    /**
     * INVISIBLE keeps the hidden views' space in the layout, unlike GONE. The chosen state is
     * saved to PrinterModel on every call.
     */
    private void showPrinterLayout(Boolean value) {
        if (value == true) {
            btnSetup.setVisibility(View.VISIBLE);
            layout_printer.setVisibility(View.VISIBLE);
        } else {
            btnSetup.setVisibility(View.INVISIBLE);
            layout_printer.setVisibility(View.INVISIBLE);

        }

        PrinterModel model = PrinterModel.instance(getContext());
        model.savePrinterUsedState(value);
    }

    private void doConnect(String ipAddress) {

        // Only a manual connect rejects an empty address; scan threads always pass a host they
        // reached.
        if (!isAutoScan) {
            if (ipAddress.length() == 0) {
                showMessageDialog("Vui lòng nhập địa chỉ IP của máy in được kết nối", false);
                return;
            }
        }

        // The result arrives through the callback. onSuccess saves the address and switches the
        // screen to the configured state; onFailure only reports.
        final PrinterController printerController = PrinterController.instance(getContext());
        if (!isAutoScan) {
            showProgressDialog(true, "Đang kết nối");

        }
        printerController.checkPrinterConnection(ipAddress, new IFSimpleCallbackController() {
            @Override
            public void onFailure(String message) {
                // In auto-scan mode a failed check dismisses the loading dialog and shows no
                // message.
                if (!isAutoScan) {
                    showProgressDialog(false);
                    showDialogMessage(message);
                }else{
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onSuccess(String successMessage) {
                if (isAutoScan) {
                    dialogFragment.dismiss();
                    ScanPrinterNotificationDialogFragment notificationDialogFragment = new ScanPrinterNotificationDialogFragment();
                    notificationDialogFragment.setMessage("Cấu hình máy in thành công. Shop có thể sử dụng chức năng này ở mục Đơn hàng.");
                    notificationDialogFragment.show(getFragmentManager(),"");

                } else {
                    showProgressDialog(false);
                    showDialogMessage(successMessage);
                }
                // The address is stored in two places: the printer model and the order module's
                // shared preferences.
                PrinterModel model = PrinterModel.instance(getContext());
                model.savePrinterIpAddress(ipAddress);
                SharedPrefOrder.savePrinterIP(getContext(), ipAddress);

                txt_title.setText("Bạn đã cấu hình máy in với IP: " + ipAddress + ". Nếu bạn muốn cấu hình máy in, vui lòng chọn \"Sửa máy in\"");
                // Hides IP entry and shows the edit button, matching the configured-printer state
                // that setupViews builds on the next start.
                layout_ip_address.setVisibility(View.GONE);
                btnEditPrinter.setVisibility(View.VISIBLE);
                btnSetup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When exitWhenDismiss is true, closing the dialog also finishes the hosting activity;
     * doConnect passes false.
     */
    private void showMessageDialog(String message, boolean exitWhenDismiss) {
        ShowInfoDialogFragment fragment = ShowInfoDialogFragment.newInstance(message);
        if (exitWhenDismiss)
            fragment.setFinishActivity(exitWhenDismiss, getActivity());
        fragment.show(getActivity().getSupportFragmentManager(), "");
    }


    /**
     * Runs under the same fragment lock that doScanPrinter uses to reset the counters. It returns
     * true at most once per scan: calls one to seven return false, and the eighth raises the count
     * to 8 > 7. If no thread set findIP, that call sets isShowFailDialog and returns true.
     */
    private synchronized boolean markThreadFinished() {
        threadFinish += 1;
        if (threadFinish > 7 && !findIP && !isShowFailDialog) {
            isShowFailDialog = true;
            return true;
        }
        return false;
    }

    /**
     * Probes hosts whose last address byte runs from 'from' to 'to' inclusive; for example,
     * from=31 and to=60 tries thirty hosts on the device's subnet.
     */
    private void createThreadAutoScan(byte[] ip, int from, int to) { // hàm tạo luồng tự động tìm máy in
        // lấy dải ip bằng từ deviceIP, ghép phần cuối của ip nhận request là số bắc đầu từ:from đến to.

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // mỗi luồng dùng bản sao riêng của địa chỉ
                    byte[] ipByte = ip.clone();
                    for (int i = from; i <= to; i++) {
                        if (findIP){
                            break;
                        }
                        // Values above 127 wrap to negative bytes, but getByAddress reads the bits
                        // as unsigned, so i=200 still gives a last octet of 200.
                        ipByte[3] = (byte) i;

                        InetAddress address = InetAddress.getByAddress(ipByte);
                        final String hostIP = address.getHostAddress();


                        Socket newSocket = new Socket();
                        // lấy cổng 9100 kết nối IP của máy in
                        try {
                            // Each probe waits at most 500 ms; a timeout or refusal skips to the
                            // next host.
                            newSocket.connect(new InetSocketAddress(address.getHostAddress(), 9100), 500);
                            printerIP = address.getHostAddress();

                        }catch (Exception e){
                            continue;
                        }

                        // A host counts as the printer only if port 4000 also accepts a connection
                        // after port 9100 does.
                        if (newSocket.isConnected()) {
                            newSocket.close();
                            Socket newSocket2 = new Socket();
                            // thử kết nối cổng 4000 của máy in
                            try {
                                newSocket2.connect(new InetSocketAddress(hostIP, 4000), 500);

                            }catch (Exception e){
                                continue;
                            }
                            // doConnect touches views and shows dialogs, so it is posted to the UI
                            // thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    doConnect(hostIP);
                                }
                            });
                            newSocket2.close();
                            // Stops this loop and, through the check at the top of the loop, the
                            // other threads too.
                            findIP = true;
                            break;
                        }
                    }

                    // Every thread reaches this point whether or not it found a host, so the count
                    // reaches eight once all threads end; the failure notice appears only if none
                    // succeeded.
                    if (markThreadFinished()){ // 8 luồng chạy tìm máy in mà không tìm ra dẫn đến dialog notice thất bại
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Showing a dialog after the fragment's state is saved would make
                                // the fragment manager throw, so the notice is skipped in that
                                // case.
                                if (isStateSaved()) return;
                                dialogFragment.dismiss();

                                ScanPrinterNotificationDialogFragment scanPrinterNotificationDialogFragment = new ScanPrinterNotificationDialogFragment();
                                scanPrinterNotificationDialogFragment.setMessage("Không thể tìm thấy máy in vui lòng kiểm tra lại đường mạng");
                                scanPrinterNotificationDialogFragment.show(getFragmentManager(),"");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Asks for confirmation first; only state 1 from that dialog starts the scan.
     */
    private void doScanPrinter() {
        // lấy ip của thiết bị

        ConfirmAutoScanPrinterDialogFragment dialogFragment = new ConfirmAutoScanPrinterDialogFragment();

        dialogFragment.setDialogListener(new IFDialogFragmentCallback() {
            @Override
            public void doAction(int state, Object object) {
                if (state == 1) {
                    // tự động tim máy in

                    synchronized (ConfigPrinterFragment.this) {
                        findIP = false;
                        threadFinish = 0;
                        isShowFailDialog = false;
                    }
                    // The field is assigned before any thread starts, because doConnect and the
                    // failure path both dismiss it.
                    ConfigPrinterFragment.this.dialogFragment = new LoadingDialogFragment();
                    ConfigPrinterFragment.this.dialogFragment.setMessage("Đang tìm kiếm");
                    // The dialog cannot be cancelled by the user; it closes only when doConnect
                    // reports or when the failure notice replaces it.
                    ConfigPrinterFragment.this.dialogFragment.setCancelable(false);
                    ConfigPrinterFragment.this.dialogFragment.show(getFragmentManager(),"");

                    try {


                        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        // formatIpAddress turns the IPv4 int from WifiManager into dotted text,
                        // and getByName parses it back into the four bytes the threads clone.
                        String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                        InetAddress address = InetAddress.getByName(ip);
                        deviceIP = address.getAddress();

                        // The eight ranges together cover last octets 1 to 254 with no gaps or
                        // overlaps: seven ranges of 30 hosts and a final range of 44.
                        createThreadAutoScan(deviceIP, 1, 30);    // luồng thứ 1
                        createThreadAutoScan(deviceIP, 31, 60);   //  2
                        createThreadAutoScan(deviceIP, 61, 90);   //  3
                        createThreadAutoScan(deviceIP, 91, 120);   // 4
                        createThreadAutoScan(deviceIP, 121, 150);   // 5
                        createThreadAutoScan(deviceIP, 151, 180);   // 6
                        createThreadAutoScan(deviceIP, 181, 210);   // 7
                        createThreadAutoScan(deviceIP, 211, 254);   // 8



                    } catch (Exception e) {
                    }
                }
            }
        });

        dialogFragment.show(getFragmentManager(),"");
    }
}
