/*
 * Drives the pull-to-refresh header from SwipeToLoadLayout's trigger calls. onMove shows the arrow
 * and a hint, turning the arrow to 180 degrees once the pull passes the header's height and back
 * when it drops below again. onRefresh swaps in the spinner, onComplete shows the tick, and
 * onReset hides all three. The rotated flag records where the arrow was last sent, so each
 * crossing of the threshold starts one animation rather than one per move event.
 */
package com.cydefen.basecore.customview.swip_to_load.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.cydefen.basecore.R;

/**
 * Refresh header of a SwipeToLoadLayout: an arrow that turns once the pull passes the header's
 * height, a spinner while refreshing and a tick when done. Its children (ivArrow, ivSuccess,
 * progressbar, tvRefresh) come from layout_twitter_refresh_header_view.
 */
public class TwitterRefreshHeaderView extends LinearLayout implements SwipeRefreshTrigger, SwipeTrigger {

    private ImageView ivArrow;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private TextView tvRefresh;
    /**
     * True once the arrow has been sent to 180 degrees. onComplete and onReset clear it together
     * with the arrow's rotation, so the next pull starts again from 0 degrees.
     */
    private boolean rotated;

    public TwitterRefreshHeaderView(Context context) {
        super(context);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivArrow = findViewById(R.id.ivArrow);
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
        tvRefresh = findViewById(R.id.tvRefresh);
    }

    @Override
    public void onRefresh() {
        ivSuccess.setVisibility(GONE);
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        tvRefresh.setText("正在刷新...");
    }

    @Override
    public void onPrepare() {
    }

    /**
     * y is how far the list is pulled down.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // After a finished refresh, moves keep the tick and the finished text instead of the
        // hints.
        if (isComplete) {
            return;
        }
        ivArrow.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(GONE);
        // The test is strictly greater: with a 100 px header, y = 100 still shows the pull hint
        // and y = 101 shows the release hint and turns the arrow.
        if (y > getHeight()) {
            tvRefresh.setText("释放立即刷新");
            if (!rotated) {
                ivArrow.animate().rotation(180f).setDuration(150).start();
                rotated = true;
            }
        } else {
            tvRefresh.setText("下拉刷新");
            if (rotated) {
                ivArrow.animate().rotation(0f).setDuration(150).start();
                rotated = false;
            }
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        rotated = false;
        // The rotation is set straight to 0 instead of being animated, which matches rotated =
        // false, so the next crossing animates from a known angle.
        ivArrow.setRotation(0f);
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);
        tvRefresh.setText("刷新完成");
    }

    @Override
    public void onReset() {
        rotated = false;
        // This repeats onComplete's arrow reset, so a reset that comes without a completion also
        // leaves the arrow at 0 degrees with the flag cleared.
        ivArrow.setRotation(0f);
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(GONE);
    }
}
