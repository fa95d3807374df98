/*
 * Frame layout that inflates view_express into itself, since both shorter constructors chain to
 * the three-argument one.
 */
package com.app.store.pangle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gbgame.poolking.R;

public class ExpressView extends FrameLayout {

    public ExpressView(@NonNull Context context) {
        this(context, null);
    }

    public ExpressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.view_express, this);

    }


}
