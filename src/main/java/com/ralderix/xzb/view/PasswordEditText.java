/*
 * Keeps the password in its own buffer, fed by addPassword and deleteLastPassword, and copies it
 * into the text after each change. onDraw does not call super, so the text never shows; it draws
 * six boxed cells with a dot per entered character instead. When the buffer reaches six
 * characters, the listener gets the whole string.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A six-cell payment password field fed by CustomerKeyboard; shows a dot per digit and reports the full password.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder password = new StringBuilder();
    private PasswordFullListener listener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not focusable, so the system keyboard does not open and input comes only from the add
        // and delete calls.
        setFocusable(false);
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    public void addPassword(String number) {
        // Input past six characters is dropped, so a full password cannot grow until
        // deleteLastPassword removes a character.
        if (password.length() >= COUNT) {
            return;
        }
        password.append(number);
        setText(password);
        // Fires each time the length reaches exactly six, so deleting and re-entering the last
        // digit fires it again.
        if (password.length() == COUNT && listener != null) {
            listener.passwordFull(password.toString());
        }
    }

    public void deleteLastPassword() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            setText(password);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The width is split into six. A 300px field has 50px cells, with dots centred at 25, 75,
        // 125px and so on.
        float cell = getWidth() / (float) COUNT;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.LTGRAY);
        // Inset by one pixel so the right and bottom strokes stay inside the view.
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        for (int i = 1; i < COUNT; i++) {
            // Five inner lines divide the box into the six cells.
            canvas.drawLine(i * cell, 0, i * cell, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < password.length(); i++) {
            // One filled dot of radius 5dp per stored character, from the left.
            canvas.drawCircle(i * cell + cell / 2, getHeight() / 2f, 5 * density, paint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
