/*
 * Lists SuggestDTO rows, showing each one as a single line joined from its name, phone and two
 * address fields, and reports taps through OnClickItem. The caller's list is held directly and
 * read by the overridden getCount and getItem, because the ArrayAdapter base is built without
 * objects and its own storage stays empty. A flag set by setShowDefaultSuggestion switches every
 * row between the llNormal and llSuggest layouts. In the llSuggest layout, a first row whose tel
 * is a marker string becomes a header whose click does nothing. Rows are recycled with a
 * CustomerVH holder kept in each view's tag.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestAdapter extends ArrayAdapter<SuggestDTO> {

    private int mResouceID = -1;
    private int mPosition = 0;
    private ArrayList<SuggestDTO> itemList;
    private boolean isShowDefaultSuggestion = false;
    /**
     * Turned on when a phone header row is bound; while it is true, ordinary suggestion rows cut
     * the tel down to its first run of ten digits on click. It is never reset inside this class.
     */
    private boolean isFilterPhone = false;
    /**
     * What the suggestions are looked up for; callers set 0, the phone search's old orders, which
     * is the only list this adapter shows.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public interface OnClickItem {
        void onClick(SuggestDTO customerDTO, int pos);
    }

    private OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Replaces the contents of the held list in place; this is the caller's list from the
     * constructor. Observers are not notified, so notifyDataSetChanged is needed for the rows to
     * redraw. Passing the held list itself empties it, because clear runs before addAll.
     */
    public void updateData(ArrayList<SuggestDTO> itemList){
        this.itemList.clear();
        this.itemList.addAll(itemList);
    }

    public SuggestAdapter(Context context, int resource,
                          ArrayList<SuggestDTO> customerDTOs) {
        super(context, resource);
        this.mResouceID = resource;
        this.itemList = customerDTOs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerVH customerVH;
        View vItem = convertView;
        final int pos = position;
        // A row is inflated and its holder stored in the tag only when no recycled view is given,
        // so the finders run once per inflated row.
        if (vItem == null) {
            vItem = createViewItem(mResouceID, parent);
            customerVH = new CustomerVH(vItem);
            vItem.setTag(customerVH);
        } else {
            customerVH = (CustomerVH) vItem.getTag();
        }
        final SuggestDTO customer = getItem(position);
        // A null element leaves the row as inflated or as it was last bound.
        if (customer == null) {
            return vItem;
        }

        // Non-empty parts are joined with " - ", and the separator is added only once the builder
        // already holds text. With only the tel "0912345678" and the last address "Street 5" set,
        // the text is "0912345678 - Street 5".
        StringBuilder infoCustomer = new StringBuilder();
        if (!StringUtils.isEmpty(customer.getCustomerFullname())) {
            infoCustomer.append(customer.getCustomerFullname());
        }
        if (!StringUtils.isEmpty(customer.getCustomerTel())) {
            if (!StringUtils.isEmpty(infoCustomer.toString())) {
                infoCustomer.append(" - ");
            }
            infoCustomer.append(customer.getCustomerTel());
        }
        if (!StringUtils.isEmpty(customer.getCustomerFirstAddress())) {
            if (!StringUtils.isEmpty(infoCustomer.toString())) {
                infoCustomer.append(" - ");
            }
            infoCustomer.append(customer.getCustomerFirstAddress());
        }
        if (!StringUtils.isEmpty(customer.getCustomerLastAddress())) {
            if (!StringUtils.isEmpty(infoCustomer.toString())) {
                infoCustomer.append(" - ");
            }
            infoCustomer.append(customer.getCustomerLastAddress());
        }

        if (isShowDefaultSuggestion) {
            customerVH.llNormal.setVisibility(View.GONE);
            customerVH.llSuggest.setVisibility(View.VISIBLE);

            // Header rows are recognised only at position 0, by a marker string in the tel field;
            // their click listener is empty, so a tap on them never reaches onClickItem.
            if (position == 0 && "DEFAULT_PHONE".equals(customer.getCustomerTel())) {
                isFilterPhone = true;
                customerVH.mInfoCustomerTVTitle.setVisibility(View.VISIBLE);
                customerVH.mInfoCustomerTVDefault.setVisibility(View.GONE);
                customerVH.mInfoCustomerTV.setVisibility(View.GONE);
                customerVH.mInfoCustomerTVTitle.setText("Chọn tin nhắn làm SĐT:");
                vItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else if (position == 0 && "DEFAULT_ADDRESS".equals(customer.getCustomerTel())) {
                customerVH.mInfoCustomerTVTitle.setVisibility(View.VISIBLE);
                customerVH.mInfoCustomerTVDefault.setVisibility(View.GONE);
                customerVH.mInfoCustomerTVTitle.setText("Chọn tin nhắn làm địa chỉ:");
                vItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                customerVH.mInfoCustomerTVTitle.setVisibility(View.GONE);
                customerVH.mInfoCustomerTVDefault.setVisibility(View.VISIBLE);

                customerVH.mInfoCustomerTVDefault.setText(infoCustomer.toString());
                customerVH.mInfoCustomerTVDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFilterPhone) {
                            // find takes the first run of ten digits anywhere in the tel, so "call
                            // 0912345678 now" becomes "0912345678" and a twelve-digit run keeps
                            // its first ten. The DTO in the list is changed before the callback
                            // sees it.
                            Pattern pattern = Pattern.compile("[0-9]{10}");
                            Matcher matcher = pattern.matcher(customer.getCustomerTel());
                            if (matcher.find()) {
                                String number = matcher.group();
                                if (number != null && !number.isEmpty()) {
                                    customer.setCustomerTel(number);
                                }
                            }
                        }


                        if (onClickItem != null) {
                            onClickItem.onClick(customer, pos);
                        }
                    }
                });
            }
        } else {
            customerVH.llNormal.setVisibility(View.VISIBLE);
            customerVH.llSuggest.setVisibility(View.GONE);
            customerVH.mInfoCustomerTV.setText(infoCustomer.toString());
            customerVH.mInfoCustomerTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.onClick(customer, pos);
                    }
                }
            });
        }

        return vItem;
    }

    @Override
    public SuggestDTO getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    private View createViewItem(int resource, ViewGroup parent) {
        View v;
        LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        v = vi.inflate(resource, parent, false);
        return v;
    }

    /**
     * Caches the child views of one inflated row; both layouts live in the same row, and getView
     * toggles llNormal and llSuggest to pick one.
     */
    static class CustomerVH {

        LinearLayout llSuggest;
        LinearLayout llNormal;

        GhtkTextView mInfoCustomerTV, mInfoCustomerTVDefault, mInfoCustomerTVTitle;

        public CustomerVH(View vi) {
            this.mInfoCustomerTV = (GhtkTextView) vi.findViewById(R.id.info_customer_tv);

            this.mInfoCustomerTVDefault = (GhtkTextView) vi.findViewById(R.id.info_customer_tv_default);

            this.mInfoCustomerTVTitle = (GhtkTextView) vi.findViewById(R.id.info_customer_tv_title);

            this.llNormal = (LinearLayout) vi.findViewById(R.id.llNormal);
            this.llSuggest = (LinearLayout) vi.findViewById(R.id.llSuggest);
        }
    }

    public void setShowDefaultSuggestion(boolean isShowDefaultSuggestion) {
        this.isShowDefaultSuggestion = isShowDefaultSuggestion;
    }

    public boolean isSuggestionMode() {
        return this.isShowDefaultSuggestion;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    public SuggestAdapter setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }
}
