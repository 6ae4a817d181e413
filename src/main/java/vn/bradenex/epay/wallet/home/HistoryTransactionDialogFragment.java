/*
 * Shows the details of one past wallet transaction in a full-screen dialog that the user cannot
 * cancel by tapping outside. newInstance stores the transaction and its detail data in fields.
 * doViewCreated then fills a fixed set of label/value rows: for each utility code it chooses which
 * rows to hide and what label each reused row gets, and it lists any purchased cards in a
 * RecyclerView. Each card row is built by getHistoryTransaction and offers copy, share and a
 * redeem action. After the SMS permission check, the redeem action either opens a dial sheet or
 * opens a prefilled SMS through sendSMSV2, depending on the provider name. hidePhoneNum masks a
 * phone number for display.
 */
package vn.bradenex.epay.wallet.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.common.gui.dialog.iosdialog.IOSSheetDialog;
import com.bradenex.common.gui.dialog.iosdialog.IOSSheetDialog.SheetItem;
import com.bradenex.model.remote.ewallet.transaction.Transaction;

import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentHistoryTransactionBinding;
import vn.bradenex.epay.databinding.ItemCardPaySuccessBinding;
import vn.bradenex.epay.utilities.mobile.model.history.MobileHistoryDetailData;
import vn.bradenex.epay.utilities.mobile.model.history.TransactionDetailDataResponse;
import vn.bradenex.gcore.factory.FormatFactory;

/**
 * Runs with the plain BaseViewModel, so every value shown comes from the two objects passed to
 * newInstance rather than from a network call.
 */
public class HistoryTransactionDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentHistoryTransactionBinding> {

    /**
     * Only its id is read here, to build the dialog title.
     */
    private Transaction transactionHistory;
    /**
     * The main source for every row. It also supplies the card list, the provider logo and name,
     * and the utility code that picks the layout variant.
     */
    private MobileHistoryDetailData mobileHistoryDetailData;
    private List<TransactionDetailDataResponse> transactionDetailDataResponses;
    /**
     * Request code passed with the SEND_SMS permission request from a card row.
     */
    private static final int SEND_MESSAGE_REQUEST = 0;
    /**
     * Copied from mobileHistoryDetailData in doViewCreated and handed to the card renderer, so it
     * is null until the view is created.
     */
    private String logoProvider;
    private String providerName;

    /**
     * The platform rebuilds fragments through this no-argument constructor. Such a rebuilt
     * instance has none of the fields set by newInstance.
     */
    public HistoryTransactionDialogFragment() {
    }

    /**
     * The data is kept in fields, not in a Bundle, so it survives only as long as this instance.
     * The card list is read here once, so mobileHistoryDetailData must not be null when this is
     * called.
     */
    public static HistoryTransactionDialogFragment newInstance(Transaction transactionHistory, MobileHistoryDetailData mobileHistoryDetailData) {
        HistoryTransactionDialogFragment fragment = new HistoryTransactionDialogFragment();
        fragment.transactionHistory = transactionHistory;
        fragment.mobileHistoryDetailData = mobileHistoryDetailData;
        fragment.transactionDetailDataResponses = mobileHistoryDetailData.getTransactionDetailDataResponseList();
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_history_transaction;
    }

    /**
     * The card adapter is attached before the utility-code switch, and the switch may then hide
     * the list. Fee, transaction id, status and both close handlers are set after the switch, so
     * they apply to every code, including codes the switch does not match.
     */
    @Override
    public void doViewCreated(View view) {

        // Back and confirm are the only ways to close the dialog. The dial sheet's cancel also
        // closes it.
        setCancelable(false);

        // Covers a fragment recreated through the empty constructor, whose fields are all null. It
        // closes at once instead of failing on the reads below.
        if (mobileHistoryDetailData == null || transactionHistory == null) {
            dismissAllowingStateLoss();
            return;
        }

        logoProvider = mobileHistoryDetailData.getLogoProvider();
        providerName = mobileHistoryDetailData.getProviderName();

        // The title is a fixed prefix followed by the transaction's id.
        binding.tvTitle.setText("Giao dịch " + transactionHistory.getId());

        // The adapter is created only when a card list exists. Without one, listCardRv keeps no
        // adapter.
        if (transactionDetailDataResponses != null) {
            RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
            // The renderer reads logoProvider and providerName as they were captured here, not
            // through the fields.
            adapter.registerRenderer(getHistoryTransaction(adapter, logoProvider, providerName));
            binding.listCardRv.setAdapter(adapter);

            adapter.setItems(transactionDetailDataResponses);
        }

        // With a null code, none of the per-utility rows are relabelled, and the layout's defaults
        // stay apart from the shared rows set after the switch.
        if (mobileHistoryDetailData.getUtilityCode() != null) {
            switch (mobileHistoryDetailData.getUtilityCode()) {
                // Bill payment shows no cards. The utilities, services and dataPackage rows are
                // reused for service name, masked phone number and bill info, and each row is
                // hidden when its value is null.
                case "bill_mobile":
                    binding.listCardRv.setVisibility(View.GONE);
                    binding.lineSplitScreen.setVisibility(View.GONE);

                    if (mobileHistoryDetailData.getUtilityName() != null) {
                        binding.titleUtilitiesTv.setText("Dịch vụ: ");
                        binding.tvUtilities.setText(mobileHistoryDetailData.getUtilityName());
                    } else {
                        binding.utilitiesLayout.setVisibility(View.GONE);
                    }

                    if (mobileHistoryDetailData.getTargetId() != null) {
                        binding.titleServicesTv.setText("Số điện thoại: ");
                        // The "_S" suffix is removed before masking. For example, "0912345678_S"
                        // becomes "0912345678" and is then shown as "091***5678".
                        binding.tvServices.setText(hidePhoneNum(mobileHistoryDetailData.getTargetId().replace("_S","")));
                    } else {
                        binding.servicesLayout.setVisibility(View.GONE);
                    }

                    if (mobileHistoryDetailData.getDescription() != null) {
                        binding.titleDataPackageTv.setText("Thông tin hóa đơn: ");
                        binding.tvDataPackage.setText(mobileHistoryDetailData.getDescription());
                    } else {
                        binding.dataPackageLayout.setVisibility(View.GONE);
                    }

                    binding.quantityLayout.setVisibility(View.GONE);

                    binding.titleAmountTv.setText("Số tiền: ");
                    binding.tvAmount.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getAmount())) + " đ");

                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.backIv.setVisibility(View.GONE);
                    break;
                // Mobile top-up moves the service name into the services row, the phone number
                // into dataPackage and the recipient into quantity. Empty strings hide rows here,
                // not only nulls.
                case "mobile_topup":

                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.backIv.setVisibility(View.GONE);
                    binding.listCardRv.setVisibility(View.GONE);
                    binding.utilitiesLayout.setVisibility(View.GONE);
                    binding.lineSplitScreen.setVisibility(View.GONE);
                    binding.titleServicesTv.setText("Dịch vụ: ");
                    // Unlike the bill case, this row is not hidden when the utility name is null.
                    binding.tvServices.setText(mobileHistoryDetailData.getUtilityName());

                    if (TextUtils.isEmpty(mobileHistoryDetailData.getTargetId())) {
                        binding.dataPackageLayout.setVisibility(View.GONE);
                    } else {
                        binding.titleDataPackageTv.setText("Số điện thoại: ");
                        binding.tvDataPackage.setText(mobileHistoryDetailData.getTargetId());
                    }

                    if (TextUtils.isEmpty(mobileHistoryDetailData.getTargetName())) {
                        binding.quantityLayout.setVisibility(View.GONE);
                    } else {
                        binding.titleQuantityTv.setText("Người nhận: ");
                        binding.tvQuantity.setText(mobileHistoryDetailData.getTargetName());
                    }

                    binding.titleAmountTv.setText("Số tiền: ");
                    binding.tvAmount.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getAmount())) + " đ");
                    break;
                // Data top-up keeps the utilities row for the service name. The services row shows
                // the package only when both the product name is non-empty and the group name is
                // non-null.
                case "data_topup":
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.backIv.setVisibility(View.GONE);
                    binding.listCardRv.setVisibility(View.GONE);
                    binding.titleUtilitiesTv.setText("Dịch vụ: ");
                    binding.tvUtilities.setText(mobileHistoryDetailData.getUtilityName());

                    if (mobileHistoryDetailData.getGroupName() != null && !TextUtils.isEmpty(mobileHistoryDetailData.getProductName())) {
                        binding.titleServicesTv.setText("Gói data: ");
                        // Joined as "product - group".
                        binding.tvServices.setText(mobileHistoryDetailData.getProductName() + " - " + mobileHistoryDetailData.getGroupName());
                    } else {
                        binding.servicesLayout.setVisibility(View.GONE);
                    }

                    if (TextUtils.isEmpty(mobileHistoryDetailData.getTargetId())) {
                        binding.dataPackageLayout.setVisibility(View.GONE);
                    } else {
                        binding.titleDataPackageTv.setText("Số điện thoại: ");
                        binding.tvDataPackage.setText(mobileHistoryDetailData.getTargetId());
                    }

                    if (TextUtils.isEmpty(mobileHistoryDetailData.getTargetName())) {
                        binding.quantityLayout.setVisibility(View.GONE);
                    } else {
                        binding.titleQuantityTv.setText("Người nhận: ");
                        binding.tvQuantity.setText(mobileHistoryDetailData.getTargetName());
                    }

                    binding.titleAmountTv.setText("Số tiền: ");
                    binding.tvAmount.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getAmount())) + " đ");
                    break;
                // Card purchases leave listCardRv visible so the cards bound by the adapter are
                // shown. Only utility, quantity and amount rows are used.
                case "mobile_card":
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.backIv.setVisibility(View.GONE);
                    binding.titleUtilitiesTv.setText("Tiện ích: ");
                    binding.tvUtilities.setText(mobileHistoryDetailData.getUtilityName());

                    binding.servicesLayout.setVisibility(View.GONE);
                    binding.dataPackageLayout.setVisibility(View.GONE);

                    binding.titleQuantityTv.setText("Số lượng: ");
                    // Concatenating with an empty string turns the numeric quantity into text for
                    // setText.
                    binding.tvQuantity.setText("" + mobileHistoryDetailData.getQuantity());

                    binding.titleAmountTv.setText("Số tiền: ");
                    binding.tvAmount.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getAmount())) + " đ");
                    break;
                // Same layout as mobile_card. The difference in the card rows is that moneyTv also
                // shows the group name.
                case "data_card":
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.backIv.setVisibility(View.GONE);
                    binding.titleUtilitiesTv.setText("Tiện ích: ");
                    binding.tvUtilities.setText(mobileHistoryDetailData.getUtilityName());

                    binding.servicesLayout.setVisibility(View.GONE);
                    binding.dataPackageLayout.setVisibility(View.GONE);

                    binding.titleQuantityTv.setText("Số lượng: ");
                    binding.tvQuantity.setText("" + mobileHistoryDetailData.getQuantity());

                    binding.titleAmountTv.setText("Số tiền: ");
                    binding.tvAmount.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getAmount())) + " đ");
                    break;
            }
        }

        binding.titleServiceChargeTv.setText("Phí dịch vụ: ");
        // The amount is turned into a string, passed to formatMoneyByVND, and given a trailing "đ"
        // sign, as done for each amount row above.
        binding.tvServiceCharge.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileHistoryDetailData.getFee())) + " đ");

        binding.titleTransactionTv.setText("Mã giao dịch: ");
        binding.tvTransactionID.setText(mobileHistoryDetailData.getTransactionId());

        binding.titleStatusTv.setText("Trạng thái: ");
        binding.tvStatus.setText(mobileHistoryDetailData.getStatus());

        // backIv is hidden in every matched case. This listener matters only when the layout
        // default leaves it visible, such as for an unmatched or null code.
        binding.backIv.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });

        binding.btnConfirm.setOnClickListener(view12 -> {
            dismissAllowingStateLoss();
        });
    }

    /**
     * Builds the renderer for one card row, bound to TransactionDetailDataResponse. Each bind sets
     * the texts and reattaches all click listeners, so a recycled view never keeps an earlier
     * card's listeners.
     */
    private ViewRenderer getHistoryTransaction(RendererRecyclerViewAdapter adapter, String logoProvider, String providerName) {
        return new ViewBinder<TransactionDetailDataResponse, ItemCardPaySuccessBinding>(R.layout.item_card_pay_success, TransactionDetailDataResponse.class,
                (holder, position, type, responseDTO, binding, items) -> {
                    // softData is the card code. The copy, share and redeem actions below all use
                    // it.
                    binding.codeCardTv.setText(responseDTO.getSoftData());

                    binding.seriCardTv.setText(responseDTO.getSerialCard());

                    // The logo is loaded only when a URL is present. Otherwise the view keeps
                    // whatever image it already shows.
                    if (!TextUtils.isEmpty(logoProvider)) {
                        GlideFactory.loadImage(logoProvider, binding.networkLogoIv);
                    }

                    binding.nameNetworkTv.setText(providerName);

                    // String.valueOf turns a null code into "null", which matches no case. A
                    // switch on a null String would throw instead.
                    switch (String.valueOf(mobileHistoryDetailData.getUtilityCode())) {
                        case "mobile_card":
                            binding.moneyTv.setText(mobileHistoryDetailData.getProductName());
                            break;
                        case "data_card":
                            binding.moneyTv.setText(mobileHistoryDetailData.getProductName() + " - " + mobileHistoryDetailData.getGroupName());
                            break;
                    }

                    // If the permission is missing, this tap only requests it and does nothing
                    // else. Redeeming needs another tap after the permission is granted.
                    binding.payNowTv.setOnClickListener(view -> {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.SEND_SMS}, SEND_MESSAGE_REQUEST);
                        } else {
                            // The provider name is compared exactly and is case-sensitive. The
                            // first name opens the dial sheet, the next two go to sendSMSV2, and
                            // any other name does nothing.
                            if (providerName.equals("Viettel")) {
                                showIOSDialogFragmet(getContext(),responseDTO.getSoftData());
                            } else if (providerName.equals("Mobiphone")) {
                                // The card code is passed as the third argument, which sendSMSV2
                                // calls seri.
                                sendSMSV2(providerName,mobileHistoryDetailData.getProviderProductName(),responseDTO.getSoftData());
                            } else if (providerName.equals("Vinaphone")) {
                                sendSMSV2(providerName,mobileHistoryDetailData.getProviderProductName(),responseDTO.getSoftData());
                            }
                        }
                    });

                    binding.copyCodeIv.setOnClickListener(view -> {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The first argument is the clip's label, and the second is the text
                        // actually copied.
                        ClipData clip = ClipData.newPlainText("Mã thẻ",responseDTO.getSoftData());
                        clipboard.setPrimaryClip(clip);
                        showToast(getContext(),"Đã copy mã thẻ");
                    });

                    binding.copySeriIv.setOnClickListener(view -> {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Seri thẻ",responseDTO.getSerialCard());
                        clipboard.setPrimaryClip(clip);
                        showToast(getContext(),"Đã copy seri thẻ");
                    });

                    binding.shareIv.setOnClickListener(view -> {
                        //share seri

                        Intent txtIntent = new Intent(Intent.ACTION_SEND);
                        txtIntent.setType("text/plain");
                        String shareBody = "Seri: " + responseDTO.getSerialCard();
                        // The subject carries the card code and the body carries the serial, so
                        // apps that ignore EXTRA_SUBJECT share only the serial.
                        txtIntent.putExtra(Intent.EXTRA_SUBJECT, "Mã thẻ: " + responseDTO.getSoftData());
                        txtIntent.putExtra(Intent.EXTRA_TEXT,  shareBody);
                        // The chooser lets the user pick the target app every time.
                        startActivity(Intent.createChooser(txtIntent, "Share Using"));
                    });

                    // Compares against the item count at bind time, so only the last row hides its
                    // divider. For example, with 3 cards, position 2 hides it.
                    if (position == adapter.getItemCount() - 1) {
                        binding.lineItem.setVisibility(View.GONE);
                    } else {
                        binding.lineItem.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected float getHeight() {
        // Together with getWidth, this makes the base dialog fill the screen.
        return SIZE_MATCH_PARENT;
    }

    @Override
    protected float getWidth() {
        return SIZE_MATCH_PARENT;
    }

    /**
     * Masks the characters at positions 3 to 5 with "***". For example, "0912345678" becomes "091"
     * + "***" + "5678". Input that is not all digits, or that has fewer than 10 characters, is
     * returned unchanged, and a null number is not accepted.
     */
    public static String hidePhoneNum(String number) {
        if (number.matches("\\d+") && number.length() >= 10) {
            return number != null && !"".equals(number) ? number.substring(0,
                    3) + "***" + number.substring(6) : "";
        } else {
            return number;
        }
    }

    /**
     * Opens the messaging app with a prefilled recipient and body through ACTION_VIEW on an sms:
     * URI. The user still sends the message, and nothing is sent from here.
     */
    public void sendSMSV2(String NameProvider,String naCode, String seri) {
        if (NameProvider.equals("Mobiphone")) {
            if (seri.length() > 0) {
                // The loop leaves i equal to seri.length(). The branches below depend only on that
                // length.
                int i = 0;
                for (int j = 0; j < seri.length(); j++) {
                    i++;
                }
                // A 14-character code goes to one short number with the "DK QT" prefix. A
                // 15-character code starting with a letter goes to another with "DK DC". Any other
                // length, or a leading digit, opens nothing.
                if (i == 14) {
                    Uri uri = Uri.parse("sms:" + 999);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.putExtra("sms_body", "DK QT " + seri);
                    startActivity(it);
                } else if (i == 15) {
                    char chr = seri.charAt(0);
                    if (Character.isLetter(chr)) {
                        Uri uri = Uri.parse("sms:" + 9034);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        it.putExtra("sms_body", "DK DC " + seri);
                        startActivity(it);
                    }
                }
            }
        } else if (NameProvider.equals("Vinaphone")){
            // This provider does no length check. The body is "DK", the provider product code and
            // the card code, separated by spaces.
            Uri uri = Uri.parse("sms:" + 1558);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.putExtra("sms_body", "DK " +  naCode + " " +seri);
            startActivity(it);
        }
    }

    /**
     * Shows a one-item action sheet labelled with the dial string built from the card code.
     * Picking the item opens the dialer, and cancelling the sheet also closes this whole dialog.
     */
    public void showIOSDialogFragmet(Context context, String seri) {
        SheetItem[] items = {
                new SheetItem("Call *191*68*"+seri+"#", SheetItem.BLUE)
        };

        new IOSSheetDialog.Builder(context)
                .setData(items, new DialogInterface.OnClickListener() {
                    // Uri.encode is needed because an unencoded "#" would start the URI fragment
                    // and cut off the end of the dial string.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the dialer and needs no permission; the user
                        // still places the call.
                        final Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + Uri.encode("*191*68*"+seri+"#")));
                        //Gọi
                        startActivity(intent);
                    }
                }).setCancelText("Cancel").show().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the sheet closes the transaction dialog too, not just the sheet.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * A short toast, used to confirm the copy actions.
     */
    public void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
