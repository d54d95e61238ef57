/*
 * Lets the user type a reply of at most 100 characters in a full-width dialog and passes the text
 * to a listener when sendComment is called. onCreateView first sets up the dialog window from the
 * fragment arguments, then inflates the bound layout and subscribes to the edit text so that every
 * change is capped and counted. The subscription lasts until onDestroy. sendComment needs the
 * binding created in createContentView, so it must run after the view exists.
 */
package com.cydefen.alpha.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.cydefen.alpha.R;
import com.cydefen.alpha.databinding.DialogReplyBinding;
import com.cydefen.basecore.utils.StringUtils;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import javax.inject.Inject;

public class ReplyCommentDialog extends DialogFragment {
    /**
     * These are argument keys: applyWindowParams reads POP_ANIMATION as a window animation style
     * resource and POP_DIRECTION as a Gravity value.
     */
    public final static String POP_ANIMATION = "pop_animation";
    public final static String IS_FULL_WIDTH = "is_full_width";
    public final static String IS_FULL_HEIGHT = "is_full_height";
    public final static String POP_DIRECTION = "pop_direction";

    /**
     * This is applied to the dialog in applyWindowParams each time the view is created.
     */
    private boolean canceledOnTouchOutside = true;
    private OnSendListener sendListener;
    private DialogReplyBinding binding;
    private Subscription subscription;


    @Inject
    public ReplyCommentDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features such as FEATURE_NO_TITLE must be requested before content is added, so
        // the window is set up before the layout is inflated.
        applyWindowParams();
        return createContentView(inflater, container, savedInstanceState);
    }

    private void applyWindowParams() {

        Bundle bundle;
        int popAnimation;
        int popDirection;
        // With no arguments, an empty Bundle makes both reads fall back to the default animation
        // style and Gravity.CENTER.
        if ((bundle = getArguments()) == null) {
            bundle = new Bundle();
        }
        popAnimation = bundle.getInt(POP_ANIMATION, R.style.DefaultDialogFragmentAnimation);
        popDirection = bundle.getInt(POP_DIRECTION, Gravity.CENTER);

        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0.5f);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        window.setWindowAnimations(popAnimation);
        window.getAttributes().gravity = popDirection;
    }

    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // The window's content view serves only as the parent for layout parameters; false keeps
        // the root detached so onCreateView can return it.
        binding = DialogReplyBinding
                .inflate(inflater, (ViewGroup) window.findViewById(android.R.id.content), false);


        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.setDialog(this);

        // Clearing these flags lets the edit text take focus and show the soft keyboard.
        // ADJUST_RESIZE resizes the window around the keyboard, and STATE_HIDDEN keeps the
        // keyboard closed when the dialog opens.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // limit the input to 100 characters and show the current count
        subscription = RxTextView.textChanges(binding.contentEditText)
                .map(new Func1<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence call(CharSequence s) {
                        // Example: a 105-character paste becomes subSequence(0, 100), while 40
                        // characters pass through whole.
                        int l = s.length();
                        if (l >= 100) {
                            l = 100;
                        }
                        return s.subSequence(0, l);
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                        // setText emits another change; on that second pass the text is already
                        // 100 characters, so it equals the field and the loop stops. As a result
                        // only truncated text is written back, with the cursor moved to its end.
                        if (!charSequence.toString().equals(binding.contentEditText.getText().toString())) {
                            binding.contentEditText.setText(charSequence);
                            binding.contentEditText.setSelection(charSequence.length());
                        }
                        binding.numText.setText(StringUtils.format("%d/100", charSequence.length()));
                    }
                });


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the text listener so it no longer touches the binding once the fragment is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void sendComment() {
        if (sendListener != null) {
            // The text is read before the field is cleared, and clearing emits a change that
            // resets the counter to zero. With no listener, nothing is cleared or sent.
            String sendString = binding.contentEditText.getText().toString();
            binding.contentEditText.setText("");
            sendListener.onSend(sendString);
        }
    }

    public void setOnSendClickListener(OnSendListener sendListener1) {
        this.sendListener = sendListener1;
    }

    public interface OnSendListener {
        void onSend(String sendString);
    }
}
