/*
 * Prints the stored package list in batches of 50 or 100 and shows progress against the order
 * count captured when the dialog was created. Tapping the right button collects up to the chosen
 * number of unprinted packages from PackagesListPref and hands them to PrinterController. On a
 * response, each returned string is removed from the stored list and the printed total grows. A
 * one-second Handler countdown then keeps the button disabled before it is relabelled. The spinner
 * listener, the countdown and the print callback share mSizePrintMax, totalPrinted and timeRemain,
 * and the host is notified through OnActionButton when the view is destroyed after any batch
 * succeeded.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.common.PackagesListPref;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.utils.ContextUtils;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ConnectPrinterDialogFragment;
import com.bradenex.dialogdefaultios.ItemAction;
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.ConfirmPrintOrderFragmentBinding;

public class ConfirmPrintOrderDialog extends BaseDialogFragment {
    private ConfirmPrintOrderFragmentBinding binding;

    ArrayList<String> strings = new ArrayList<>();
    OnActionButton onActionButton = null;

    /**
     * Countdown factor used by startPrintOrder: 300 times the batch size, integer-divided by 1000,
     * gives the countdown length in seconds.
     */
    static final long sTimePrinted = 5 * 60L;

    /**
     * Batch limit chosen in the spinner; it starts at 50 and the selection listener switches it
     * between 50 and 100.
     */
    int mSizePrintMax = 50;
    /**
     * Set once by newInstance from PackagesListPref.getSize(). Later removals from the stored list
     * don't change it, so it stays the denominator of the progress text and the target checked
     * when the countdown ends.
     */
    int totalOrder = 0;
    /**
     * Running total of packages the printer reported back; only onResponse increases it.
     */
    int totalPrinted = 0;

    /**
     * Set when any print response arrives; onDestroyView reads it to decide whether to notify the
     * host.
     */
    private boolean isChanged = false;

    ArrayList<ItemAction> itemActions = new ArrayList<>();

    /**
     * Posts the countdown runnable; it is created on the thread that constructs the dialog.
     */
    Handler mHandler    =  new Handler();
    Runnable runnableCount = null;
    /**
     * Seconds left in the post-print countdown. While it is above zero, updateContent leaves the
     * button label to the countdown.
     */
    int timeRemain = 0;

    public void setOnActionButton(OnActionButton onActionButton) {
        this.onActionButton = onActionButton;
    }

    private int getSizePrintMax() {
        return mSizePrintMax;
    }

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public static ConfirmPrintOrderDialog newInstance() {
        Bundle args = new Bundle();
        ConfirmPrintOrderDialog fragment = new ConfirmPrintOrderDialog();
        fragment.setArguments(args);
        fragment.totalOrder = PackagesListPref.getSize();
        return fragment;
    }

    @Override
    protected void setupViews(View rootView) {
        binding = DataBindingUtil.bind(rootView);
        setupViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_print_order_fragment;
    }

    @Override
    public void onStart() {
        // Centres the window, stops a touch outside from dismissing it and sizes it to its
        // content, all before super.onStart().
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        //if you are using dynamic height layout, use WRAP_CONTENT
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }


    private void setupViews() {
        // Cleared first so a repeated setup doesn't append duplicate entries. Index 0 maps to 50
        // and index 1 to 100 in the listener below.
        strings.clear();
        strings.add("50 ĐH");
        strings.add("100 ĐH");
        ArrayAdapter arrayAdapter
                = new ArrayAdapter(
                getContext(), android.R.layout.simple_spinner_item, strings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        binding.spinnerNumberPkg.setAdapter(arrayAdapter);

        binding.spinnerNumberPkg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 1 falls back to 50. Either way the progress text is
                // recomputed, and so is the button label when no countdown is running.
                if (position == 1) {
                    mSizePrintMax = 100;
                    updateContent();
                } else {
                    mSizePrintMax = 50;
                    updateContent();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        binding.textViewContent.setText(getContent());

        binding.buttonRight.setText(getTextRight());
        binding.buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printOrderNext();
            }
        });

        binding.buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void printOrderNext() {
        // The button stays disabled for the whole batch; doPrint on an empty batch, the error
        // callback or the end of the countdown re-enables it.
        binding.buttonRight.setEnabled(false);
        binding.buttonRight.setText("Đang in ĐH ...");
        int batchCount = 0;
        ArrayList<Package> lst = new ArrayList<>();
        // Walks the stored list in order and takes unprinted packages until the batch limit is
        // reached; with limit 50 and 120 unprinted, the first 50 are sent. Printed packages are
        // removed from the store on response, so the next tap starts from those that remain.
        for (Package item: PackagesListPref.getList()) {
            if (batchCount >= getSizePrintMax()) {
                break;
            }
            if (!item.isPrinted) {
                batchCount++;
                lst.add(item);
            }
        }
        doPrint(lst);
    }

    private Spannable getContent() {
        // Progress string such as "30/120"; the same substring is enlarged by 1.2 inside the full
        // label.
        String _total = getOrdersPrinted() + "/" + totalOrder;

        String _finalTextResult =  "Đã in: " + _total + " ĐH";

        return Utils.updateFontSizeOfString(_finalTextResult, _total, new SpannableString(_finalTextResult), 1.2f);
    }

    /**
     * Builds the right button label from the remaining count. With total 120, printed 0 and limit
     * 50, 120 > 50 gives "In 50 ĐH đầu tiên". With 100 printed, the 20 remaining are not above 50,
     * so the label is "In 20 ĐH cuối". When nothing remains it becomes "Xác nhận". The count
     * substring is enlarged and underlined in green.
     */
    private Spannable getTextRight() {
        String countText = "";
        String sub = "";
        int remainingOrders = totalOrder - getOrdersPrinted();
        if (getOrdersPrinted() == 0) {
            // chưa in
            if (remainingOrders > getSizePrintMax()) {
                countText = getSizePrintMax() + "";
                sub = "In " + countText + " ĐH đầu tiên";
            } else {
                countText = remainingOrders + "";
                sub = "In " + countText + " ĐH cuối";
            }
        }

        if (getOrdersPrinted() > 0) {
            // in dang dang
            if (remainingOrders > getSizePrintMax()) {
                countText = getSizePrintMax() + "";
                sub = "In " + countText + " ĐH tiếp";
            } else {
                countText = remainingOrders + "";
                sub = "In " + countText + " ĐH cuối";
            }
        }

        if (remainingOrders == 0) {
            // in xong
            sub = "Xác nhận";
        }

        return Utils.underlineString(sub, countText, Utils.updateFontSizeOfString(sub, countText, new SpannableString(sub), 1.2f), Color.parseColor("#00904A"));
    }

    /**
     * Called on spinner changes. The button label is only touched when no countdown is running, so
     * the seconds display isn't overwritten.
     */
    private void updateContent() {
        binding.textViewContent.setText(getContent());
        if (timeRemain <= 0) {
            binding.buttonRight.setText(getTextRight());
        }
    }

    private void startPrintOrder(int sizeOrder) {
        // The integer arithmetic happens before rounding. 50 packages give 300*50/1000 = 15
        // seconds and 100 give 30, while 3 give 900/1000 = 0, so the runnable finishes on its
        // first tick one second later.
        timeRemain = Math.round(sTimePrinted * sizeOrder / 1000); // cho chạy lại sau khi print xong 1 mẻ ở đây

        countTime();
    }

    // Đếm ngược từng giây; hết giờ thì trả lại trạng thái nút kèm số đơn đã in
    public void countTime() {
        // Any pending tick is dropped before posting, so only one countdown is scheduled at a
        // time. The runnable is built once and reused, and it re-posts itself through this method
        // each second.
        mHandler.removeCallbacks(runnableCount);
        if (runnableCount == null)
            runnableCount = new Runnable() {
                @Override
                public void run() {
                    // When the countdown is done, the button is re-enabled and progress refreshed.
                    // Once the printed total equals the counted orders, the settings view, left
                    // button, divider and second text are hidden and the right button becomes a
                    // close button.
                    if (timeRemain <= 0) {
                        binding.buttonRight.setEnabled(true);
                        binding.textViewContent.setText(getContent());
                        if (getOrdersPrinted() == totalOrder) {
                            binding.viewSetting.setVisibility(View.GONE);
                            binding.buttonLeft.setVisibility(View.GONE);
                            binding.lineAction1.setVisibility(View.GONE);
                            binding.textViewContent2.setVisibility(View.GONE);
                            binding.buttonRight.setText("Đóng");
                            binding.buttonRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                        } else {
                            binding.buttonRight.setText(getTextRight());
                        }
                    } else {
                        // Shows the seconds left, then decrements and schedules the next tick.
                        binding.buttonRight.setText("Đang in ĐH ..."+ "("+timeRemain+"s)");
                        timeRemain--;
                        countTime();
                    }
                }
            };
        mHandler.postDelayed(runnableCount, 1000);
    }

    public int getOrdersPrinted() {
        return totalPrinted;
    }

    /**
     * An empty batch prints nothing and re-enables the button with its label restored.
     */
    private void doPrint(ArrayList<Package> pkgs) {
        if (pkgs.size() == 0) {
            binding.buttonRight.setEnabled(true);
            binding.buttonRight.setText(getTextRight());
            return;
        }

        // The result arrives later through onResponse or onError, and each path restores the
        // button in its own way.
        PrinterController.instance(getContext()).printPackageList(pkgs, new IFPrinterListener<ArrayList<String>>() {

            @Override
            public void onResponse(ArrayList<String> data) {
                isChanged = true;
                // The returned list's size counts as printed. Each returned string is passed to
                // PackagesListPref.remove, so those packages are not picked up again by
                // printOrderNext.
                totalPrinted = totalPrinted + data.size();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        PackagesListPref.remove(data.get(i));
                    }
                }

                // Starts the countdown sized by the number reported printed; the button stays
                // disabled until it ends.
                ConfirmPrintOrderDialog.this.startPrintOrder(data.size()); // cho chạy lại sau khi print xong 1 mẻ ở đây

            }

            @Override
            public void onError(String error) {
                // On failure the button is restored at once. The connect-printer dialog is offered
                // only when instance state hasn't been saved since the last resume and the
                // activity context is valid.
                showProgressDialog(false);
                showDialogMessage(error);
                binding.buttonRight.setEnabled(true);
                binding.buttonRight.setText(getTextRight());
                if (saveInstanceStateEnable) {
                    return;
                }
                if (ContextUtils.isValidContext(getActivity())) {
                    ConnectPrinterDialogFragment connectPrinterDialogFragment = ConnectPrinterDialogFragment.instance();
                    showDialogFragment(connectPrinterDialogFragment);
                }
            }
        });
    }

    /**
     * True between onSaveInstanceState and the next onResume; the error callback checks it before
     * showing another dialog fragment.
     */
    private boolean saveInstanceStateEnable = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceStateEnable = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        saveInstanceStateEnable = false;
    }


    @Override
    public void onDestroyView() {
        // Stops the countdown so the runnable no longer updates this view, then reports id 1 to
        // the host if any batch was printed.
        mHandler.removeCallbacks(runnableCount);
        if (isChanged && onActionButton != null) {
            onActionButton.onClick(1);
        }
        super.onDestroyView();
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0;
    }

    /**
     * Host callback; this dialog only ever passes 1, from onDestroyView.
     */
    public interface OnActionButton {
        void onClick(int id);
    }
}
