// Stand-in for the LoadingDialog library's LoadingDialog (com.xiasuhuei321, not served by any
// registry): a dialog with a spinner and the loading text, shown by show() and closed by close().
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private final Dialog dialog;
    private final TextView text;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        text = new TextView(context);
        text.setVisibility(TextView.GONE);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
    }

    public LoadingDialog setLoadingText(String msg) {
        text.setText(msg);
        text.setVisibility(msg == null || msg.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
