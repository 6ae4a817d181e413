/*
 * Shows a package summary header above a list of that package's log entries. setupViews builds the
 * header with getSpannable and fills a ListPackageLogsAdapter from pkg.logDetails. Tapping an
 * image-saving entry opens an image viewer over every image URL in the log, and tapping any other
 * entry toggles its full-phone display. getSpannable colours the alias and makes the phone and the
 * masked address tappable. Reveal taps change flags on the package and rebuild the header by
 * calling getSpannable again.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.solriVia.EComShop.Adapters.ListPackageLogsAdapter;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;

import java.util.ArrayList;

public class ShowLogUpdateDialogFragment extends BaseDialogFragment {
    private Package pkg;
    private TextView txtInfo;
    private ListView listLog;
    private ImageButton btnClose;
    private String packageInfo = "";
    private ListPackageLogsAdapter adapter;

    public static ShowLogUpdateDialogFragment newInstance(String packageInfo, Package pkg) {
        ShowLogUpdateDialogFragment f = new ShowLogUpdateDialogFragment();
        f.packageInfo = packageInfo;
        f.pkg = pkg;
        return f;
    }

    @Override
    protected void setupViews(View view) {
        txtInfo = (TextView) view.findViewById(R.id.fragment_dialog_show_log_update_txt_info);
        listLog = (ListView) view.findViewById(R.id.fragment_dialog_show_log_update_listlog);
        btnClose = (ImageButton) view.findViewById(R.id.fragment_dialog_show_log_update_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no package the header keeps whatever text the layout defines, and the adapter stays
        // empty.
        if (pkg != null) {
            txtInfo.setText(getSpannable(pkg));
            // LinkMovementMethod is what routes taps on the text to the ClickableSpans added in
            // getSpannable; without it those spans do nothing.
            txtInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }


        // An existing adapter is reused when setupViews runs again on the same fragment instance,
        // so the log entries are not added a second time.
        if (adapter == null) {
            adapter = new ListPackageLogsAdapter(getContext());
            if (pkg != null && pkg.logDetails != null && pkg.logDetails.size() > 0) {
                adapter.addAll(pkg.logDetails);
            }
        }
        listLog.setAdapter(adapter);

        listLog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PackageLogDetail logDetail = (PackageLogDetail) adapter.getItem(position);
                // These four actions mark entries whose new_value holds an image URL. Every other
                // entry falls through to the phone toggle.
                if (logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE)
                        || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_DELIVERING)
                        || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_RETURNING)
                        || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_PICKING)) {

                    // Passes every image URL in the log and the tapped entry's URL. Both get the
                    // same http to https rewrite, so the tapped URL matches its entry in the list.
                    ShowImageLogDialogFragment
                            .newInstance(getImageUrlsFromLog(), logDetail.new_value.replace("http://", "https://"))
                            .show(getFragmentManager(), "");
                } else {
                    // The flag is stored on the log entry itself. notifyDataSetChanged redraws the
                    // rows so the adapter can show the phone in full or masked form.
                    logDetail.setShowFullPhone(!logDetail.isShowFullPhone());
                    adapter.notifyDataSetChanged();
                }

            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the list in log order: for entries [image A, status change, image B] it returns [A,
     * B]. It dereferences pkg, which is safe here because adapter rows only exist when pkg and its
     * logDetails were non-null.
     */
    private ArrayList<String> getImageUrlsFromLog() {
        ArrayList<String> urls = new ArrayList<>();
        for (PackageLogDetail logDetail : pkg.logDetails) {
            if (logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE)
                    || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_DELIVERING)
                    || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_RETURNING)
                    || logDetail.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_PICKING)) {
                urls.add(logDetail.new_value.replace("http://", "https://"));
            }
        }
        return urls;
    }

    public Spannable getSpannable(Package aPackage) {
        // The header has three lines: the alias; the customer name with the masked phone; and the
        // masked detail address followed by the last address. Span positions are found by
        // searching this string for the same substrings.
        String str = aPackage.alias + "\n"
                + aPackage.customer_fullname + " / " + aPackage.getSecurityCustomerTelV3() + "\n"
                + aPackage.getDetailAddressSecurity() + ", " + aPackage.customer_last_address;

        SpannableString ssb = new SpannableString(str);

        Spannable spanText = Utils.changeColorOfString(str, aPackage.alias, ssb, Color.parseColor("#00904a"));

        // When the full phone is already shown, tapping it opens the call dialog directly.
        // Otherwise the tap opens PopupOptionTel, which offers to reveal the number or to call. In
        // both branches the address span is added only while the full address is hidden.
        if (aPackage.isShowFullTel()) {
            spanText = Utils.setOnClickText(str, aPackage.getSecurityCustomerTelV3(), spanText, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The call dialog always receives the raw customer_tel, not the masked text
                    // shown in the header.
                    CallPhoneNumberDialogFragment callPhoneDialog = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                    callPhoneDialog.show(getFragmentManager(), "");
                }
            });

            if (!aPackage.isShowFullAddress()) {
                spanText = Utils.setOnClickText(str, aPackage.getDetailAddressSecurity(), spanText, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // After the flag is set, the rebuilt header has no address span, so the
                        // reveal works once per package.
                        aPackage.setShowFullAddress(true);
                        txtInfo.setText(getSpannable(aPackage));
                    }
                });
            }
        } else {
            spanText = Utils.setOnClickText(str, aPackage.getSecurityCustomerTelV3(), spanText, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                    popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            aPackage.setShowFullTel(true);
                            // The spans are baked into the Spannable, so after the flag changes
                            // the whole header must be rebuilt and set again for the new phone
                            // text and click targets to take effect.
                            txtInfo.setText(getSpannable(aPackage));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment callPhoneDialog = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                            callPhoneDialog.show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(popupOptionTel);
                }
            });

            if (!aPackage.isShowFullAddress()) {
                spanText = Utils.setOnClickText(str, aPackage.getDetailAddressSecurity(), spanText, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        aPackage.setShowFullAddress(true);
                        txtInfo.setText(getSpannable(aPackage));
                    }
                });
            }
        }

        return spanText;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_show_log_update;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
