/*
 * Attached to an EditText as a TextWatcher, it trims any text beyond maxLength after each edit,
 * moves the cursor to the end and shows a toast.
 */
package com.talrotro.yiqiquan.common.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框的最大字数, 超出时截断并提示。
 */
public class TextWatcherUtil implements TextWatcher {

    private final Context context;
    private final EditText editText;
    private final int maxLength;

    public TextWatcherUtil(Context context, EditText editText, int maxLength) {
        this.context = context;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete fires this watcher again, but the second pass sees a length equal to
        // maxLength and does nothing, so it does not loop. For example, with maxLength 5, a paste
        // that makes 8 characters removes indices 5 to 7.
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(maxLength);
            ToastUtil.show(context, "最多输入" + maxLength + "个字");
        }
    }
}
