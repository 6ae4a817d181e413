/*
 * Lists PaymentSchedule entries, each with a name and a round check drawable chosen from its
 * isDisable and isSelected flags. Every row except the last shows a divider line. Taps on any row,
 * disabled or not, report the adapter position to the ControlInforListener given to the
 * constructor. The adapter only reads the flags, so the caller changes them and rebinds to update
 * the marks.
 */
package vn.obtenia.ghtk_pro.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.PaymentSchedule;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ChooseBankItemV2Binding;

@SuppressWarnings("FieldCanBeLocal")
public class ListControlInforsAdapter extends RecyclerView.Adapter<ListControlInforsAdapter.ControlInforHolder> {
    private ArrayList<PaymentSchedule> paymentData;
    private ControlInforListener controlInforListener;

    public ListControlInforsAdapter(ArrayList<PaymentSchedule> paymentData, ControlInforListener controlInforListener) {
        this.paymentData = paymentData;
        this.controlInforListener = controlInforListener;
    }

    @NonNull
    @Override
    public ControlInforHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_bank_item_v2, viewGroup, false);
        return new ControlInforHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ControlInforHolder bankHolder, int i) {
        PaymentSchedule bank = paymentData.get(i);
        bankHolder.binding.nameTv.setText(bank.name);
        //background diem tron
        if (!bank.isDisable) {
            if (bank.isSelected) {
                bankHolder.binding.checkIv.setBackgroundResource(R.drawable.ic_check_circle_24dp);
            } else {
                bankHolder.binding.checkIv.setBackgroundResource(R.drawable.ic_check_green_boder_24);
            }
        } else {
            if (bank.isSelected) {
                bankHolder.binding.checkIv.setBackgroundResource(R.drawable.ic_check_circle_gray);
            } else {
                bankHolder.binding.checkIv.setBackgroundResource(R.drawable.ic_check_green_boder_gray);
            }
        }
        // For 3 items only index 2 hides its line. INVISIBLE keeps the line's space, so the last
        // row keeps the same height as the others.
        if (i == paymentData.size() - 1) {
            bankHolder.binding.line.setVisibility(View.INVISIBLE);
        } else {
            bankHolder.binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return paymentData == null ? 0 : paymentData.size();
    }

    class ControlInforHolder extends RecyclerView.ViewHolder {

        private ChooseBankItemV2Binding binding;

        ControlInforHolder(View itemView) {
            super(itemView);
            binding = ChooseBankItemV2Binding.bind(itemView);
            // One listener per holder, reading the current adapter position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    controlInforListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public interface ControlInforListener {
        void onClick(int position);
    }
}
