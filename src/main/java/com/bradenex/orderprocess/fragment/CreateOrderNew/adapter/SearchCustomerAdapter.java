/*
 * Lists customer search results as one line of text per Customer and reports row taps by position
 * to an optional OnClickItem listener. onBindViewHolder builds that line from the name, phone,
 * address and area fields. It picks a masked or plain phone and address from the saved login type
 * and sets the row's click listener again on every bind. VH finds its single text view through
 * ButterKnife when it is created.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;
import java.util.Map;

public class SearchCustomerAdapter extends RecyclerView.Adapter<SearchCustomerAdapter.VH> {
    private List<Customer> mCustomer;
    private Map<Integer, String> mNoteSelectedMap;
    OnClickItem onClickItem;

    public SearchCustomerAdapter(List<Customer> mCustomer) {
        this.mCustomer = mCustomer;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer,parent,false));
    }

    @Override
    public void onBindViewHolder(VH holder, int index) {
        Customer customer = mCustomer.get(index);
        StringBuilder stringBuilder = new StringBuilder();
        // An empty hml adds nothing; otherwise it is followed by one space, so no double space
        // appears before str.
        String nameHml = customer.hml.isEmpty() ? "" : customer.hml + " ";
        String phone = "";
        String address = "";
        // Only MOSHOP accounts see the full phone number and address
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            phone = customer.getSecurityCustomerTelV3();
            address = customer.getDetailAddressSecurity();
        } else {
            phone = customer.tel;
            address = customer.add;
        }
        // For name A, phone P, address X, empty hml and str S, wrd W, dsc D, prv V, this gives "A
        // - P, X S W D V".
        stringBuilder.append(customer.name + " - " + phone + ", " +address + " " + nameHml+ customer.str+ " " +customer.wrd + " "+customer.dsc+" " + customer.prv);
        holder.txt_phone.setText(stringBuilder.toString());
        // The listener carries the position from this bind, so rows must be rebound after the list
        // changes for taps to report the right index; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if(onClickItem!=null){
                onClickItem.onCLickItem(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomer.size();
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }
    public static class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_phone)
        GhtkTextView txt_phone;
        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnClickItem{
        void onCLickItem(int index);
    }
}
