/*
 * A numeric EditText limited to six characters that draws its own content. The width is split into
 * six cells, each with a gray underline, and the i-th typed digit is centred in the i-th cell.
 * onDraw does not call super, so the normal text and cursor drawing are replaced. Every text
 * change is reported through textChanged, followed by textCompleted whenever the text is exactly
 * six characters long.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A six-digit code field drawn as separate underlined cells; the listener hears each change and the full code.
 */
public class SeparatedEditText extends AppCompatEditText {
    private static final int COUNT = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter drops input past six characters, so onDraw never has more digits than cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        linePaint.setColor(Color.GRAY);
        // Underline 2dp thick.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textChangedListener != null) {
            textChangedListener.textChanged(text);
            // Fires on any change that leaves six characters. Deleting the last digit and typing
            // it again reports completion a second time.
            if (text.length() == COUNT) {
                textChangedListener.textCompleted(text);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // Example: width 360 gives cells of 60 and a gap of 10, so cell 0's underline runs from 10
        // to 50.
        float gap = cell / 6;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Shifts by half of ascent plus descent, so the glyphs are centred vertically instead of
        // sitting on the midline.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        CharSequence text = getText();
        for (int i = 0; i < COUNT; i++) {
            // Drawn 2px above the bottom edge so the stroke stays inside the view.
            canvas.drawLine(i * cell + gap, getHeight() - 2, (i + 1) * cell - gap, getHeight() - 2, linePaint);
            if (text != null && i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), i * cell + cell / 2, baseline, textPaint);
            }
        }
    }

    public interface TextChangedListener {
        void textChanged(CharSequence changedText);

        void textCompleted(CharSequence text);
    }
}
