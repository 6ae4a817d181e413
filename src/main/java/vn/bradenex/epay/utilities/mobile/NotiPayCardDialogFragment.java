/*
 * Shows the receipt after buying phone or data card codes. It presents summary amounts plus one
 * row per purchased Card with its code, serial, provider logo and name, and copy, share and dial
 * actions. Every input comes from newInstance; doViewCreated dismisses straight away when the
 * response is missing, and otherwise binds the list and summary. TYPE picks the wording:
 * "mobile_card" shows phone-card text and a per-card price, and any other value shows data text
 * with the data name and package. The Context passed in serves the clipboard, toasts and the USSD
 * sheet.
 */
package vn.bradenex.epay.utilities.mobile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.common.gui.dialog.iosdialog.IOSSheetDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentCardSuccessBinding;
import vn.bradenex.epay.databinding.ItemCardPaySuccessBinding;
import vn.bradenex.epay.utilities.mobile.model.card_response.Card;
import vn.bradenex.epay.utilities.mobile.model.card_response.MobileCardResponseData;
import vn.bradenex.epay.utilities.mobile.model.specification.Provider;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;

public class NotiPayCardDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentCardSuccessBinding> {
    /**
     * Service code compared against "mobile_card" both in the heading and in each row.
     */
    private String TYPE;
    /**
     * Count shown in the heading, as supplied by the caller; it is not derived from cardList.
     */
    private int textCountCard;
    private String dataName;
    private String dataPackage;
    private List<Card> cardList;
    private TransactionSuccessData transactionSuccessData;
    private MobileCardResponseData mobileCardResponseData;
    private Provider provider;
    /**
     * Context kept from newInstance, used for system services, toasts and the sheet dialog instead
     * of the fragment's own context.
     */
    private Context context;

    public static NotiPayCardDialogFragment newInstance(Context context, int textCountCard,
                                                        TransactionSuccessData transactionSuccessData,
                                                        String type,
                                                        MobileCardResponseData mobileCardResponseData,
                                                        Provider provider,
                                                        String dataName,
                                                        String dataPackage) {
        NotiPayCardDialogFragment notiPayCardDialogFragment = new NotiPayCardDialogFragment();
        notiPayCardDialogFragment.textCountCard = textCountCard;
        notiPayCardDialogFragment.transactionSuccessData = transactionSuccessData;
        notiPayCardDialogFragment.context = context;
        notiPayCardDialogFragment.TYPE = type;
        notiPayCardDialogFragment.mobileCardResponseData = mobileCardResponseData;
        // Reads the card list right away, so mobileCardResponseData must be non-null when
        // newInstance is called.
        notiPayCardDialogFragment.cardList = mobileCardResponseData.getCards();
        notiPayCardDialogFragment.provider = provider;
        notiPayCardDialogFragment.dataName = dataName;
        notiPayCardDialogFragment.dataPackage = dataPackage;

        return notiPayCardDialogFragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_card_success;
    }

    @Override

    public void doViewCreated(View view) {
        setCancelable(false);
        // After recreation the fields set in newInstance are gone, so there is nothing to show.
        if (mobileCardResponseData == null) {
            dismissAllowingStateLoss();
            return;
        }

        RendererRecyclerViewAdapter rendererRecyclerViewAdapter = new RendererRecyclerViewAdapter();
        // Items are set before the renderer is registered. Both are in place before the adapter is
        // attached to listCardRv.
        rendererRecyclerViewAdapter.setItems(cardList);
        rendererRecyclerViewAdapter.registerRenderer(getDataResponseCard(rendererRecyclerViewAdapter));
        rendererRecyclerViewAdapter.notifyDataSetChanged();
        binding.listCardRv.setAdapter(rendererRecyclerViewAdapter);

        //payment complete
        if (TYPE.equals("mobile_card")) {
            // Only the exact value "mobile_card" selects the phone-card heading; every other TYPE
            // gets the data-card heading.
            binding.notiTv.setText("Mua " + textCountCard + " mã thẻ điện thoại thành công!");
        } else {
            binding.notiTv.setText("Mua " + textCountCard + " mã thẻ data thành công!");
        }

        // The real amount comes from the shared transactionSuccessData total. The trade amount is
        // the response's fee plus amount.
        binding.moneyPayRealTv.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getTotalMoney())) + " đ");
        binding.moneyPayTradeTv.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileCardResponseData.getFee() + mobileCardResponseData.getAmount())) + " đ");
        binding.serviceChargeTv.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileCardResponseData.getFee())) + " đ");
        binding.walletBalanceTv.setText(FormatFactory.formatMoneyByVND(String.valueOf(mobileCardResponseData.getBalance())) + " đ");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        // getTransDate is treated as epoch milliseconds and formatted in the default locale and
        // time zone.
        String dateTime = simpleDateFormat.format(new Date(mobileCardResponseData.getTransDate()));
        binding.timeTradeTv.setText(dateTime);
        binding.codeTradeTv.setText(mobileCardResponseData.getAccTransId() + "");

        binding.btnConfirm.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Binds one purchased card row. Every row shows the same provider, and the last row hides its
     * divider.
     */
    private ViewRenderer getDataResponseCard(RendererRecyclerViewAdapter globalAdapter) {
        return new ViewBinder<Card, ItemCardPaySuccessBinding>(
                R.layout.item_card_pay_success,
                Card.class,
                (holder, position, viewType, card, binding, liveData) -> {
                    binding.codeCardTv.setText(card.getCode());
                    binding.seriCardTv.setText(card.getSerial());

                    // The logo is requested only for a non-empty URL; otherwise no image load is
                    // started for the row.
                    if (!TextUtils.isEmpty(provider.getLogoUrl())) {
                        GlideFactory.loadImage(provider.getLogoUrl(), binding.networkLogoIv);
                    }
                    binding.nameNetworkTv.setText(provider.getName());

                    if (TYPE.equals("mobile_card")) {
                        // For phone cards the row shows the response's price through
                        // decimalFormatMoney. Data rows show the data name and package instead.
                        binding.moneyTv.setText("" + decimalFormatMoney(mobileCardResponseData.getPrice()));
                    } else {
                        binding.moneyTv.setText("" + dataName+" - "+ dataPackage);
                    }

                    binding.payNowTv.setOnClickListener(v -> {
                        // Passes the card code, not the serial, into the USSD sheet.
                        showIOSDialogFragmet(context,card.getCode());
                    });

                    binding.copyCodeIv.setOnClickListener(v -> {
                        // Copies the code as plain text with a label, then confirms with a short
                        // toast. The serial button below does the same for the serial.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Mã thẻ", card.getCode());
                        clipboard.setPrimaryClip(clip);
                        showToast(context,"Đã copy mã thẻ");
                    });

                    binding.copySeriIv.setOnClickListener(v -> {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Seri thẻ", card.getSerial());
                        clipboard.setPrimaryClip(clip);
                        showToast(context,"Đã copy seri thẻ");
                    });

                    binding.shareIv.setOnClickListener(v -> {
                        // The share subject carries the code and the body carries the serial; the
                        // system chooser picks the target app.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String seri = "Seri: " + card.getSerial();
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mã thẻ: " + card.getCode());
                        shareIntent.putExtra(Intent.EXTRA_TEXT, seri);
                        startActivity(Intent.createChooser(shareIntent, "Share Using"));
                    });

                    // Compares against the adapter's current count, so only the final row loses
                    // its divider line.
                    if (position == globalAdapter.getItemCount() - 1) {
                        binding.lineItem.setVisibility(View.GONE);
                    } else {
                        binding.lineItem.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    /**
     * Groups digits in threes, then swaps commas for dots. With comma-grouping locale symbols,
     * 1234567 becomes "1,234,567", then "1.234.567". The pattern has no decimal part, so only
     * whole numbers are shown.
     */
    public static String decimalFormatMoney(long value) {
        DecimalFormat myFormatter = new DecimalFormat("#,###,###,###");
        String output = myFormatter.format(value);
        return output.replace(",", ".");
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95F;
    }

    public void showToast(Context context , String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers a single blue sheet item that dials *100*, the given code and #. Cancelling the sheet
     * dismisses this receipt dialog as well.
     */
    public void showIOSDialogFragmet(Context context , String seri) {
        IOSSheetDialog.SheetItem[] items =
        {
                new IOSSheetDialog.SheetItem("Call *100*" + seri + "#", IOSSheetDialog.SheetItem.BLUE)
        };

        new IOSSheetDialog.Builder(context)
                .setData(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        // Opens the dialer with the USSD string prefilled. ACTION_DIAL needs no
                        // permission; the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "*100*" + seri + "#", null));
                        startActivity(intent);
                    }
                })
                .setCancelText("Cancel")
                .show().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                // Cancelling the sheet also closes the receipt, because this runs on the fragment
                // itself.
                dismissAllowingStateLoss();
            }
        });
    }
}
