/*
 * Draws a fixed number of square rounded cells for numeric PIN entry, hiding the real text and
 * showing one dot per entered digit. readAttributes turns XML attributes into the border and dot
 * paints and the cell count. onMeasure derives a square cell size from the width, and onDraw uses
 * that size to paint the cells, trim excess input and fire the completion listener. The
 * completeNotified flag persists across draws, so the listener runs once each time the entry
 * becomes full.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.cydefen.basecore.R;
import com.cydefen.basecore.utils.DensityUtils;

public class PasswordInputView extends AppCompatEditText {
    private Paint dotPaint;
    private Paint borderPaint;

    private RectF boundsRect;


    private int radius;//圆角大小,弧度
    private int cellSize;//每个单元格的大小 正方形边长

    private static final int DEFAULT_RADIUS = 10;
    private int childPadding = 0;
    private static final int DEFAULT_INPUT_NUM = 6;
    private static final int DEFAULT_COLOR = R.color.textGrayColor_b0;
    private static final int DEFAULT_STROKE_WIDTH = 1;//dp
    private int inputNum; // 输入框个数

    public PasswordInputView(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = getContext();
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.PasswordInputView, defStyleAttr, 0);
        int strokeSize = a.getDimensionPixelOffset(R.styleable.PasswordInputView_strokeWidth, DensityUtils.dp2px(context, DEFAULT_STROKE_WIDTH));
        int color = ResourcesCompat.getColor(getResources(), DEFAULT_COLOR, null);
        color = a.getColor(R.styleable.PasswordInputView_strokeColor, color);
        radius = DensityUtils.dp2px(context, DEFAULT_RADIUS);
        radius = a.getDimensionPixelOffset(R.styleable.PasswordInputView_radius, radius);
        inputNum = a.getInt(R.styleable.PasswordInputView_inputNum, DEFAULT_INPUT_NUM);
        // An explicit 0 from XML would make the cell-size division in onMeasure divide by zero, so
        // it falls back to six cells.
        if (inputNum == 0) {
            inputNum = DEFAULT_INPUT_NUM;
        }

        childPadding = a.getDimensionPixelOffset(R.styleable.PasswordInputView_childHorizontalPadding, 0);

        a.recycle();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(strokeSize);
        borderPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setTextSize(15);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.BLACK);
        dotPaint.setStyle(Paint.Style.FILL);

        // The text is made transparent and zero-sized, the background is removed, and the cursor,
        // selection and long-press are disabled. As a result only the cells and dots drawn in
        // onDraw are visible on the field.
        this.setTextColor(ResourcesCompat.getColor(
                getResources(), android.R.color.transparent, null));
        this.setTextSize(0f);
        this.setInputType(InputType.TYPE_CLASS_NUMBER);//设置输入类型
        boundsRect = new RectF();
        setBackgroundDrawable(null);
        // 密码框
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure runs first so that getMeasuredWidth is available. The width is kept as
        // measured and only the height is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算每个格子的大小
        cellSize = (getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - childPadding * (inputNum - 1)) / inputNum;
        // The cell size splits the inner width evenly after removing the gaps. For a 400 px width,
        // 10 px start and end padding, 8 px gaps and 6 cells it is (400 - 20 - 40) / 6 = 56 px by
        // integer division, so the requested height is 56 plus the vertical padding, resolved
        // against the parent's height spec.
        int desiredHeight = cellSize + getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth();
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = getText().length();
        //判断填写的密码长度，如果超出我们的固定长度，截断
        if (length > inputNum) {
            // Input beyond inputNum, such as a seventh digit with six cells, is cut back to
            // inputNum characters, and the selection moves to the end.
            setText(getText().subSequence(0, inputNum));
            //光标移到末尾
            setSelection(inputNum);
        }
        //画框
        for (int i = 0; i < inputNum; i++) {
            // Cells are placed left to right from the start padding, each cellSize wide with
            // childPadding between them. With 56 px cells and 8 px gaps, the third cell (i = 2)
            // starts at padding + 128.
            int left = getPaddingStart() + i * (cellSize + childPadding);
            int right = left + cellSize;
            boundsRect.set(left, getPaddingTop(), right, getPaddingTop() + cellSize);
            canvas.drawRoundRect(boundsRect, radius, radius, borderPaint);

            if (i < length) {
                // The two offset points average back to the cell centre, so each dot is a 10 px
                // radius circle centred in its cell. For left 0 and cellSize 56, cx is 18 and the
                // drawn x is (0 + 28 + 10 + 18) / 2 = 28.
                float cx = left + (cellSize / 2f) - 10;
                float cy = getPaddingTop() + (cellSize / 2f) - 10;
                canvas.drawCircle((left + cellSize / 2f + 10 + cx) / 2, (cy + (getPaddingTop() + cellSize / 2f + 10)) / 2, 10, dotPaint);
            }
        }

        //判断是否完成
        if (length < inputNum) {
            // Dropping below full length re-arms the notification, so deleting a digit and typing
            // it again fires onComplete once more.
            completeNotified = false;
        }
        if (length == inputNum && listener != null && !completeNotified) {
            // Called from onDraw; the flag keeps it to once per filled entry.
            completeNotified = true;
            listener.onComplete(getText().toString());
        }

    }

    public void setPasswordInputListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    PasswordInputListener listener;

    /**
     * True once onComplete has fired for the current full entry; onDraw clears it whenever the
     * text is shorter than inputNum.
     */
    private boolean completeNotified;

    /**
     * Receives the full text once every cell is filled. It is called from onDraw, so it runs
     * during drawing of the view.
     */
    public interface PasswordInputListener {
        void onComplete(String input);
    }
}
