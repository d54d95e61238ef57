package com.cydefen.alpha.modules.account.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.data.Constant;
import com.cydefen.alpha.databinding.ItemAccountBinding;
import com.cydefen.alpha.pojo.Account;
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter;
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Rows of the withdrawal accounts: kind, holder and number, and a box marking the default account.
 * currentPosition is the row of the default account; ticking another row only asks the listener,
 * the boxes change once the screen moves currentPosition.
 */
public class AccountListAdapter extends BaseRecyclerViewAdapter<Account> {

    public interface OnDefaultChangeListener {
        void onDefaultChanged(int currentPosition, int id);
    }

    private Context context;
    private int currentPosition;
    private OnDefaultChangeListener listener;

    @Inject
    public AccountListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnDefaultChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Replaces the rows; currentPosition moves to the account flagged 1 (the first row if none is).
     */
    @Override
    public void setData(List<Account> data) {
        currentPosition = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDefaultflag() == 1) {
                    currentPosition = i;
                    break;
                }
            }
        }
        super.setData(data);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccountBinding binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemAccountBinding binding = (ItemAccountBinding) holder.getBinding();
        final Account account = items.get(position);
        // Kinds as PayTypesActivity opens them: 1 bank card, 2 Alipay, 3 WeChat.
        String kind = "";
        String number = account.getAccount();
        if (account.getType() == Constant.PayType.Companion.getAlipay()) {
            kind = "银行卡 " + account.getName();
            number = account.getBankcode();
        } else if (account.getType() == Constant.PayType.Companion.getBank()) {
            kind = "支付宝";
        } else if (account.getType() == Constant.PayType.Companion.getInteract()) {
            kind = "微信";
        } else if (number.isEmpty()) {
            number = account.getAddress();
        }
        binding.tvName.setText(kind + " " + account.getRealname());
        binding.tvAccount.setText(number);
        binding.cbDefault.setChecked(account.getDefaultflag() == 1);
        binding.cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box shows the saved state until the change is confirmed.
                binding.cbDefault.setChecked(account.getDefaultflag() == 1);
                int pos = holder.getAdapterPosition();
                if (listener != null && account.getDefaultflag() != 1 && pos >= 0) {
                    listener.onDefaultChanged(pos, account.getId());
                }
            }
        });
    }
}
