/*
 * Collects a four-digit code through one hidden input field and reports it through a listener.
 * Each text change is mirrored into the boxes one character per box. The listener then gets
 * onInput on every change, deletions included, and onSucess with the whole string once the text
 * reaches four characters. No callbacks fire until setOnInputListener has been called.
 */
package cn.gardavex.channel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 4位验证码输入框：一个透明的EditText接收输入，4个TextView显示数字
 */
public class PhoneCode extends LinearLayout {

    /**
     * LENGTH sets the number of boxes, the field's maximum length and the completion check, so all
     * three change together.
     */
    private static final int LENGTH = 4;
    private final TextView[] codeTvs = new TextView[LENGTH];
    private OnInputListener listener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by density: at density 3 the row is 144 pixels tall
        // and each box has 24-pixel side margins.
        float density = getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable box = new GradientDrawable();
            // The stroke width truncates to whole pixels, so at density 1.5 the border is 1 pixel.
            box.setStroke((int) density, Color.parseColor("#CCCCCC"));
            box.setCornerRadius(4 * density);
            tv.setBackground(box);
            // Zero width with weight 1 makes the four boxes share the row's width equally.
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins((int) (8 * density), 0, (int) (8 * density), 0);
            boxes.addView(tv, lp);
            codeTvs[i] = tv;
        }
        frame.addView(boxes, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The field is added to the frame after the boxes, so it sits on top and takes the touches
        // that open the keyboard. Its transparent text and hidden cursor leave only the boxes
        // visible.
        EditText editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at four digits, so onSucess fires when the fourth digit
        // arrives, not for longer input.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes beyond the text length are cleared, so a deletion empties its box. For
                    // example, text "12" fills boxes 0 and 1 and blanks boxes 2 and 3.
                    codeTvs[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes still update without a listener. When one is set, onInput always runs
                // before onSucess.
                if (listener != null) {
                    listener.onInput();
                    if (s.length() == LENGTH) {
                        listener.onSucess(s.toString());
                    }
                }
            }
        });
        frame.addView(editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
