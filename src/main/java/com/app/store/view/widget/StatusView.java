/*
 * Text view preset to white, 16dp, centered text; setStatusText parses the given string as HTML,
 * so callers can pass markup for styled status messages.
 */
package com.app.store.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.store.common.CommonUtils;

import com.gbgame.poolking.R;

public class StatusView extends AppCompatTextView {

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        // The size is given in dip rather than sp, so it does not follow the user's font scale
        // setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        setGravity(Gravity.CENTER);
    }

    public void setStatusText(String text) {
        setText(CommonUtils.fromHtml(text));
    }
}
