/*
 * Wraps a focusable PopupWindow around the shared poup_provider layout, whose RecyclerView
 * rcvProvider takes the adapter. The adapter constructor accepts any adapter. The bank constructor
 * builds a private BankRowAdapter and then hands that adapter the popup, so a row tap can select
 * the bank, dismiss the popup and report the choice. showPopupWindow sizes the window to its
 * anchor each time it opens.
 */
package vn.bradenex.epay.utils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.base.factory.GlideFactory;

import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.ItemSelectBankBinding;
import vn.bradenex.epay.wallet.recharge.model.Bank;

/**
 * Dropdown under a row of the wallet screens (bank, wallet type, network, card count, data package),
 * sharing the poup_provider layout with PopupProvider. It shows the given adapter, or for a list of
 * banks its own rows; a tapped bank becomes the only selected one, goes to the listener and closes the
 * popup.
 */
public class PopupBankSelect {

    public interface OnBankSelectListener {
        void onSelect(Bank bank);
    }

    private final PopupWindow popupWindow;

    public PopupBankSelect(Context context, RecyclerView.Adapter<?> adapter) {
        // With a non-null root, this inflate attaches the layout to the new FrameLayout and
        // returns that frame. The popup's content is therefore the frame wrapping the layout, and
        // findViewById still reaches rcvProvider inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.poup_provider, new FrameLayout(context));
        // The last argument makes the window focusable, so it takes touches and the back key while
        // it is open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView rcv = view.findViewById(R.id.rcvProvider);
        rcv.setAdapter(adapter);
    }

    /**
     * The adapter has to exist before this() runs, so it is built without the popup. The next line
     * reaches it again through the content view and sets popup, which row taps need in order to
     * dismiss.
     */
    public PopupBankSelect(Context context, List<Bank> banks, OnBankSelectListener listener) {
        this(context, new BankRowAdapter(banks, listener));
        ((BankRowAdapter) ((RecyclerView) popupWindow.getContentView().findViewById(R.id.rcvProvider)).getAdapter()).popup = this;
    }

    /**
     * Opens the list under the anchor, as wide as it.
     */
    public void showPopupWindow(View anchor) {
        // The anchor's current width becomes the window's width, so the anchor must already be
        // laid out when this is called.
        popupWindow.setWidth(anchor.getWidth());
        // Opens the window 4 pixels below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, 0, 4);
        // Outside-touch dismissal is set after showing, and update() applies it to the window
        // already on screen.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The banks list is held, not copied, so the selected flags set here land on the caller's own
     * Bank objects.
     */
    private static class BankRowAdapter extends RecyclerView.Adapter<BankRowAdapter.Holder> {
        private final List<Bank> banks;
        private final OnBankSelectListener listener;
        /**
         * Null until the bank constructor sets it, right after this adapter is built.
         */
        private PopupBankSelect popup;

        BankRowAdapter(List<Bank> banks, OnBankSelectListener listener) {
            this.banks = banks;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSelectBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Bank bank = banks.get(position);
            // The short name is used whenever it is non-null, even when it is empty. Only a null
            // short name falls back to the full name.
            holder.binding.tvBankName.setText(bank.getShortName() != null ? bank.getShortName() : bank.getName());
            GlideFactory.loadImage(bank.getLogo(), holder.binding.imvBankLogo);
            // The radio icon follows each Bank's own selected flag, so a bank already selected
            // shows checked when the list opens.
            holder.binding.ivSelected.setImageResource(bank.isSelected() ? R.drawable.ic_green_selected_radio : R.drawable.ic_green_radio);
            holder.binding.getRoot().setOnClickListener(v -> {
                // Compares by identity, so only the tapped Bank object stays selected and every
                // other bank is cleared. Then all rows are rebound.
                for (Bank other : banks) {
                    other.setSelected(other == bank);
                }
                notifyDataSetChanged();
                // The popup closes before the callback runs. With a null listener, the selection
                // still changes and the popup still closes.
                popup.dismiss();
                if (listener != null) {
                    listener.onSelect(bank);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows, so onBindViewHolder never reads from it.
            return banks == null ? 0 : banks.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemSelectBankBinding binding;

            Holder(ItemSelectBankBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
