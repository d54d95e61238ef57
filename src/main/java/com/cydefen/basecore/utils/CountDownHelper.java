package com.cydefen.basecore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 second wait after a verification code was requested.
 */
public class CountDownHelper {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    /**
     * Disables the view and shows the seconds left ("59s", "58s", ...); at the end the view gets
     * its text back and can be tapped again.
     */
    public static void startCountDown(final TextView view) {
        final CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(StringUtils.format("%ds", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }
}
