/*
 * Static helpers that show, hide or toggle the soft keyboard through InputMethodManager, and
 * attach editor-action listeners that treat send, done or an Enter key-down as a submit. Each
 * submit is routed to an EditorActionCallback. The hiding variant then calls
 * hideSoftInputFromView, which clears the field's focus before hiding the keyboard. The two log
 * methods write the same info line under the "tips" tag.
 */
package com.cydefen.basecore.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class KeyboardUtils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class is reachable only
     * through its static members.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * @param activity
     * @return whether the soft input was hidden
     */
    public static boolean hideSoftInput(Activity activity) {
        // peekDecorView returns null while the window has no decor view yet; then there is no
        // window token to hide from, and the method reports false without touching
        // InputMethodManager.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's token identifies the whole activity window, so this hides the
            // keyboard whichever view has focus; the boolean from InputMethodManager is returned
            // unchanged.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }


    /**
     * @param edittext clears its focus and hides the soft input
     */
    public static void hideSoftInputFromView(Context context, EditText edittext) {
        // Focus is cleared first, then the keyboard is hidden using the field's own window token.
        edittext.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }


    public static void logCopyTip() {
        Log.i("tips", "U should copy the following code.");
    }

    public static void logCopyReminder() {
        Log.i("tips", "U should copy the following code.");
    }


    /**
     * @param edittext request focus
     */
    public static void showSoftInput2(Context context, EditText edittext) {
        // Both focus flags are set so requestFocus also succeeds in touch mode. The keyboard is
        // requested only after the field holds focus, because InputMethodManager serves the
        // focused view.
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edittext, 0);
    }

    /**
     * @param edittext request focus
     */
    public static void toggleSoftInput2(Context context, EditText edittext) {
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles: if the keyboard is hidden it is shown and kept until explicitly
        // hidden, but if it is already showing, this same call hides it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public interface EditorActionCallback {
        void onEditorAction2(TextView textView, int actionId, KeyEvent event);
    }

    // Fires the callback on "send", "done" or an Enter key press
    public static void setOnEditorActionListener(TextView textView, final EditorActionCallback callback) {

        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Enter key counts only on ACTION_DOWN, so one press fires the callback once
                // rather than again on ACTION_UP. The null check is needed because IME actions can
                // arrive without a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null
                        && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {

                    callback.onEditorAction2(textView,actionId,keyEvent);
                }
                // Returning false leaves the action unconsumed, so the TextView's default handling
                // still runs after the callback.
                return false;

            }
        });
    }


    public static void setOnEditorActionListenerWithHide(final Context context, final EditText editText, final EditorActionCallback callback) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null
                        && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {

                    callback.onEditorAction2(textView,actionId,keyEvent);
                    // Runs after the callback, so the callback still sees the field focused and
                    // the keyboard open.
                    hideSoftInputFromView(context, editText);
                }
                return false;

            }
        });
    }


}
