/*
 * Sets an EditText's hint through an AbsoluteSizeSpan of 14 dip covering the whole hint, so the
 * hint's size is fixed apart from the typed text's size.
 */
package cn.gardavex.channel.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class EditTextHintSize {

    public void editHintSize(String hint, EditText editText) {
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }
}
