/*
 * Payment prompt that shows an amount from the arguments and passes the finished password to a
 * listener. createView registers this dialog with the password input and formats the price;
 * onComplete forwards the password, clears the input and dismisses.
 */
package com.cydefen.basecore.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.customview.PasswordInputView;
import com.cydefen.basecore.databinding.DialogPayPasswordBinding;
import com.cydefen.basecore.utils.StringUtils;

import javax.inject.Inject;


public class PayPasswordDialog extends BaseDialogFragment2 implements PasswordInputView.PasswordInputListener {


    private DialogPayPasswordBinding binding;
    OnPasswordListener listener;

    @Inject
    public PayPasswordDialog() {
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPayPasswordBinding.inflate(inflater, container, false);
        binding.passwordInput.setPasswordInputListener(this);
        Bundle bundle = getArguments();
        // Requires non-null arguments; a missing "money" reads as 0.0 and a missing "symbol" as
        // empty, so 12.5 with symbol "$" shows "$12.50".
        double money = bundle.getDouble("money");
        String unit = bundle.getString("symbol", "");
        binding.priceText.setText(StringUtils.format("%s%.2f", unit, money));
        return binding.getRoot();
    }

    @Override
    public void onComplete(String password) {
        if(listener != null){
            listener.onPasswordConfirmed(password);
        }
        // The input is cleared and the dialog dismissed whether or not a listener is set.
        binding.passwordInput.setText("");
        dismiss();
    }

    public void setOnPasswordListener(OnPasswordListener listener){
        this.listener = listener;
    }


    public interface OnPasswordListener {
        void onPasswordConfirmed(String password);
    }
}
