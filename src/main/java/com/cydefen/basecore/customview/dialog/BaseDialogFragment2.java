/*
 * Base for dialog fragments that sets up the dialog window from optional arguments and leaves the
 * content view to subclasses. onCreateView first applies animation, gravity and full-width or
 * full-height choices to the window, then calls the subclass's createView with the window's
 * content frame as parent; onViewCreated then calls initData. The width and height chosen while
 * applying those parameters reach onCreateView through fields. Below API 21, onActivityCreated
 * attaches the view to the dialog itself.
 */
package com.cydefen.basecore.customview.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cydefen.basecore.R;


public abstract class BaseDialogFragment2 extends DialogFragment {

    /**
     * Set each time the window parameters are applied; when it is null, onCreateView returns the
     * superclass view and createView is not called.
     */
    private Window window;
    private int dialogWidth;
    private int dialogHeight;


    /**
     * Applied to the dialog inside onCreateView, so a later setter call only takes effect when the
     * view is created again.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * pop_animation holds a window animation style resource and pop_direction a Gravity value;
     * both are read by applyWindowParams.
     */
    public static final String KEY_POP_ANIMATION = "pop_animation";
    public static final String KEY_IS_FULL_WIDTH = "is_full_width";
    public static final String KEY_IS_FULL_HEIGHT = "is_full_height";
    public static final String KEY_POP_DIRECTION = "pop_direction";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        applyWindowParams();
        if (window == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            ViewGroup viewgroup = (ViewGroup) window.findViewById(android.R.id.content);
            window.setLayout(dialogWidth, dialogHeight);
            view = createView(inflater, viewgroup, savedInstanceState);
        }
        return view;
    }

    private void applyWindowParams() {
        Bundle bundle = getArguments();
        int animation;
        int gravity;
        boolean isFullWidth;
        boolean isFullHeight;
        // Missing arguments act as an empty bundle, so every value takes its default: the default
        // animation style, centred, wrap content both ways.
        if (bundle == null) {
            bundle = new Bundle();
        }
        animation = bundle.getInt(KEY_POP_ANIMATION, R.style.DefaultDialogFragmentAnimation);
        gravity = bundle.getInt(KEY_POP_DIRECTION, Gravity.CENTER);
        isFullWidth = bundle.getBoolean(KEY_IS_FULL_WIDTH, false);
        isFullHeight = bundle.getBoolean(KEY_IS_FULL_HEIGHT, false);

        dialogWidth = isFullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogHeight = isFullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;

        // getDialog() is dereferenced without a check, so a dialog must exist here.
        Dialog dialog = getDialog();
        window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A window feature has to be requested before content is added, which is why this runs
        // ahead of createView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.5f);
            window.setWindowAnimations(animation);
            window.getAttributes().gravity = gravity;
            // Clearing these flags lets the window take focus and input; the soft keyboard starts
            // hidden and the window resizes when it shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }


    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Below API 21 the dialog is set up here by hand instead of by the superclass
        if (Build.VERSION.SDK_INT < 21) {
            // With showsDialog off the superclass skips its own dialog setup; the flag is restored
            // right after, and the steps below do that setup instead.
            boolean showsDialog = getShowsDialog();
            setShowsDialog(false);
            super.onActivityCreated(savedInstanceState);
            setShowsDialog(showsDialog);
            View view = getView();
            if (view != null) {
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                getDialog().setContentView(view);
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                getDialog().setOwnerActivity(activity);
            }
            getDialog().setCancelable(isCancelable());
            if (savedInstanceState != null) {
                // DialogFragment saves its dialog state under this key.
                Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
                if (dialogState != null) {
                    getDialog().onRestoreInstanceState(dialogState);
                }
            }
        } else {
            super.onActivityCreated(savedInstanceState);
        }
    }

    /**
     * Called from onCreateView once the window parameters are applied; container is the window's
     * content frame.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs once the view returned by createView exists, so subclasses can fill it from their
     * arguments.
     */
    public void initData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

}
