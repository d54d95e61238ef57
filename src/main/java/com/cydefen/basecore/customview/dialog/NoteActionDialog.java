/*
 * Dialog offering follow, send-message and cancel actions. createView sets the follow label from
 * the arguments and routes all three texts' clicks here; onClick dismisses or passes the tapped
 * view to the listener.
 */
package com.cydefen.basecore.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;
import com.cydefen.basecore.databinding.DialogNoteActionBinding;

import javax.inject.Inject;


public class NoteActionDialog extends BaseDialogFragment2 implements View.OnClickListener {


    private DialogNoteActionBinding binding;
    private OnNoteActionListener listener;

    @Inject
    public NoteActionDialog() {
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNoteActionBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        // Requires non-null arguments. When "isFollow" is true, the follow text is relabelled to
        // cancel_following.
        if (bundle.getBoolean("isFollow")) {
            binding.followText.setText(R.string.cancel_following);
        }
        binding.followText.setOnClickListener(this);
        binding.sendMsgText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        return binding.getRoot();
    }

    public void setOnClickListener(OnNoteActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A view with id cancel dismisses even with no listener; views with ids tv_follow and
        // tv_send_msg reach the listener only if one is set, and the dialog stays open after them.
        if (view.getId() == R.id.cancel) {
            dismiss();
        } else {
            if (listener != null) {
                if (view.getId() == R.id.tv_follow) {
                    listener.onFollow(view);
                } else if (view.getId() == R.id.tv_send_msg) {
                    listener.onSendMessage(view);
                }

            }
        }
    }

    /**
     * Set through setOnClickListener to act on the two forwarded actions.
     */
    public interface OnNoteActionListener {
        void onFollow(View view);

        void onSendMessage(View view);
    }


}
