/*
 * Quantity stepper built in code as three cells: minus, the value, and plus. A click steps the
 * value by one and drops any step outside 1..maxValue. A kept step updates the text and then
 * notifies the listener. setCurrentValue changes the value with no bounds check and no callback.
 */
package com.telvero.android.kumei.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减：[-] 数量 [+]，数量在 1 到 maxValue 之间
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private final TextView amount;
    private final TextView plus;
    private int maxValue = Integer.MAX_VALUE;
    private int currentValue = 1;
    private OnChangeListener listener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minus cell needs no field, since onClick treats every click not on plus as a
        // decrement.
        addCell("-", 30).setOnClickListener(this);
        amount = addCell("1", 40);
        plus = addCell("+", 30);
        plus.setOnClickListener(this);
    }

    private TextView addCell(String text, int widthDp) {
        float density = getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setBackgroundColor(0xFFF3F3F3);
        // Sizes are given in dp and converted with density, e.g. 30 dp at density 3 is 90 px; the
        // cast truncates.
        LayoutParams params = new LayoutParams((int) (widthDp * density), (int) (28 * density));
        // A one-dp gap precedes every cell, the first included.
        params.leftMargin = (int) density;
        addView(view, params);
        return view;
    }

    public void setMaxValue(int maxValue) {
        // The displayed value is left as it is.
        this.maxValue = maxValue;
    }

    /**
     * 只改显示，不回调
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        amount.setText(String.valueOf(currentValue));
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int value = v == plus ? currentValue + 1 : currentValue - 1;
        // At 1, minus does nothing; at maxValue, plus does nothing, and the listener is not
        // called.
        if (value < 1 || value > maxValue) return;
        setCurrentValue(value);
        if (listener != null) listener.onChanged(value);
    }

    public interface OnChangeListener {
        void onChanged(int value);
    }
}
