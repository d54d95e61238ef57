/*
 * Switches which of its children show as SwipeToLoadLayout calls its trigger methods. While the
 * list is pushed up, onMove shows only the text, choosing the release hint once the push reaches
 * the footer's own height. onLoadMore shows the spinner, onComplete swaps it for the tick, and
 * onReset hides both. The child views are looked up in onFinishInflate, so the callbacks need the
 * footer to be inflated from a layout with those ids.
 */
package com.cydefen.basecore.customview.swip_to_load.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.cydefen.basecore.R;

/**
 * Load-more footer of a SwipeToLoadLayout: a hint while pushing up, a spinner while loading and a
 * tick when done. Its children (progressbar, ivSuccess, tvLoadMore) come from
 * layout_classic_footer.
 */
public class ClassicLoadMoreFooterView extends LinearLayout implements SwipeLoadMoreTrigger, SwipeTrigger {

    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private TextView tvLoadMore;

    public ClassicLoadMoreFooterView(Context context) {
        super(context);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
        tvLoadMore = findViewById(R.id.tvLoadMore);
    }

    @Override
    public void onLoadMore() {
        ivSuccess.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        tvLoadMore.setText("正在加载...");
    }

    @Override
    public void onPrepare() {
    }

    /**
     * y is negative while the list is pushed up.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // After completion, moves leave the tick and the finished text in place instead of
        // returning to the hints.
        if (isComplete) {
            return;
        }
        ivSuccess.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        // With a 100 px footer, y = -120 gives -y = 120 >= 100 and the release hint; y = -60 gives
        // the push hint.
        tvLoadMore.setText(-y >= getHeight() ? "释放加载更多" : "上拉加载更多");
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);
        tvLoadMore.setText("加载完成");
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(GONE);
    }
}
