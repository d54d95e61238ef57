/*
 * Builds its three children in code from the layout's attributes. The two actions share
 * createAction, which gives them fixed ids, padding and this bar as their click listener. The
 * title sits centred between them. onClick tells the actions apart by reference and forwards each
 * tap to the listener set with setOnTitleBarClickListener. After construction, setTitle,
 * setLeftText and setRightVisible change the same views.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.basecore.R;
import com.cydefen.basecore.utils.DensityUtils;

/**
 * Title bar: a left action (tv_left, "返回" unless the layout sets leftText), the title in the
 * middle and a right action (tv_right, shown when the layout sets rightText or rightIcon). Taps
 * on the two actions go to the TitleBarListener.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

    private TextView leftText;
    private TextView titleText;
    private TextView rightText;
    private TitleBarListener onTitleBarClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All attributes are read into locals, and the TypedArray is recycled before any child
        // view exists.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        String title = a.getString(R.styleable.TitleBar_android_title);
        // hasValue separates an unset leftText, which gets the default, from one set to empty
        // text, which setLeftText then hides.
        String left = a.hasValue(R.styleable.TitleBar_leftText) ? a.getString(R.styleable.TitleBar_leftText) : "返回";
        String right = a.getString(R.styleable.TitleBar_rightText);
        Drawable rightIcon = a.getDrawable(R.styleable.TitleBar_rightIcon);
        a.recycle();

        // This 48dp minimum is also the height onMeasure forces when the parent does not fix one.
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        int padding = DensityUtils.dp2px(context, 15);

        leftText = createAction(R.id.tv_left, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftText, leftParams);
        setLeftText(left);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Long titles stay on one line and end in an ellipsis once they pass 220dp.
        titleText.setMaxWidth(DensityUtils.dp2px(context, 220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the actions, so the title stays in the middle
        // whatever the action widths are.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);
        setTitle(title);

        rightText = createAction(R.id.tv_right, padding);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightParams);
        rightText.setText(right);
        rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        // The right action takes no space (GONE) unless the layout gave it text or an icon.
        setRightVisible(TextUtils.isEmpty(right) && rightIcon == null ? GONE : VISIBLE);
    }

    private TextView createAction(int id, int padding) {
        TextView action = new TextView(getContext());
        action.setId(id);
        action.setGravity(Gravity.CENTER_VERTICAL);
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        action.setPadding(padding, 0, padding, 0);
        action.setOnClickListener(this);
        return action;
    }

    /**
     * Without a fixed height (wrap_content) the bar is its minimum height; the full-height actions
     * would otherwise stretch it over the whole screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, a wrap_content bar on a 3x density screen is measured at exactly 144px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * Empty text hides the left action.
     */
    public void setLeftText(CharSequence text) {
        leftText.setText(text);
        // INVISIBLE, not GONE: the hidden action keeps its width but no longer receives taps.
        leftText.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);
    }

    /**
     * View.VISIBLE, View.INVISIBLE or View.GONE for the right action.
     */
    public void setRightVisible(int visibility) {
        rightText.setVisibility(visibility);
    }

    public TitleBarListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    public void setOnTitleBarClickListener(TitleBarListener listener) {
        this.onTitleBarClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are dropped.
        if (onTitleBarClickListener == null) {
            return;
        }
        // Compared by reference, so only these two views reach the listener.
        if (v == leftText) {
            onTitleBarClickListener.onLeftClick(v);
        } else if (v == rightText) {
            onTitleBarClickListener.onRightClick(v);
        }
    }

    public interface TitleBarListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }
}
