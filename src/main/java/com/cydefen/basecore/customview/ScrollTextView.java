/*
 * Cycles through a list of strings in a TextSwitcher, moving to the next one with the in and out
 * animations every scrollDuration milliseconds. A Handler drives the cycle by reposting MSG_SCROLL
 * to itself after each swap. startScroll and stopScroll begin and cancel that loop, and the attach
 * and detach callbacks pause and resume it based on the scrolling flag. currentIndex only grows
 * and is taken modulo the list size both when showing text and when reporting clicks to the item
 * listener.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cydefen.basecore.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int MSG_SCROLL = 1001;
    private static final int MSG_STOP = 1002;


    private List<String> texts;//要显示的文本
    private Handler handler;
    private int scrollDuration = 3000; //滚动间隔
    private int animDuration = 300;  //滚动动画的时长
    /**
     * -1 means nothing has been shown since construction or the last setString; the first
     * MSG_SCROLL moves it to 0.
     */
    private int currentIndex = -1; // 当前文本的索引
    private boolean scrolling;

    private float textSize = 14; // sp
    private int padding = 5;
    private int textColor = Color.BLACK;
    private Context context;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        TypedArray ttys = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView);
        textSize = ttys.getFloat(R.styleable.ScrollTextView_textSize, textSize);
        // padding is read in pixels. textSize is read as a plain float and later passed to
        // TextView.setTextSize, which treats it as sp.
        padding = (int) ttys.getDimension(R.styleable.ScrollTextView_padding, 0);
        scrollDuration = ttys.getInteger(R.styleable.ScrollTextView_scrollDuration, scrollDuration);
        animDuration = ttys.getInteger(R.styleable.ScrollTextView_animDuration, animDuration); //ms
        textColor = ttys.getColor(R.styleable.ScrollTextView_textColor, textColor);
        ttys.recycle();
        initView(context);

    }

    private void initView(Context context) {
        setFocusable(true);
        // texts is always null on this first call, so the list starts with one placeholder notice
        // until setString replaces it.
        if (texts == null) {
            texts = new ArrayList<>();
            String text = new String("暂时没有通知公告");
            texts.add(text);
        }

        Animation in = AnimationUtils.loadAnimation(context, R.anim.in_animation);
        setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.out_animation);
        setOutAnimation(out);

        // The no-argument Handler constructor is used, so messages run on the looper of the thread
        // that builds the view.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SCROLL:
                        if (texts.size() > 0) {
                            // With three texts the index runs 0, 1, 2, 3, and the items shown are
                            // 0, 1, 2, 0. An empty list skips the swap but keeps the loop alive.
                            currentIndex++;
                            String text = texts.get(currentIndex % texts.size());
                            setText(text);
                        }
                        handler.sendEmptyMessageDelayed(MSG_SCROLL, scrollDuration);
                        break;
                    case MSG_STOP:
                        // Removing the pending delayed MSG_SCROLL ends the loop, because each tick
                        // is what schedules the next one.
                        handler.removeMessages(MSG_SCROLL);
                        break;
                }
            }
        };
        setFactory(this);
    }

    public List<String> getString() {
        return texts;
    }

    public void setString(List<String> list) {
        // Copying first keeps the contents when the caller passes the list returned by getString,
        // since that is the same object clear() would empty. The new text appears at the next
        // tick, starting from index 0.
        List<String> copy = new ArrayList<>(list);
        texts.clear();
        texts.addAll(copy);
        currentIndex = -1;
    }

    public void startScroll() {
        // Clearing all pending messages first stops repeated calls from running two loops at once.
        // The first item appears immediately rather than after scrollDuration.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(MSG_SCROLL);
        scrolling = true;
    }

    public void stopScroll() {
        scrolling = false;
        handler.sendEmptyMessage(MSG_STOP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // scrolling is kept through detach, so a view that was scrolling resumes when it is
        // attached again.
        if (scrolling) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping all messages stops the self-reposting loop while the view is off screen,
        // without clearing scrolling.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first tick (index -1) or on an empty list are ignored.
                // Otherwise the reported index is the position in the list of the text being
                // shown.
                if (itemClickListener != null && texts.size() > 0 && currentIndex != -1) {
                    itemClickListener.onItemClick(currentIndex % texts.size());
                }
            }
        });
        return textView;
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * The same listener under the name the mine field screen uses.
     */
    public interface OnItemClickListener extends ItemClickListener {
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
