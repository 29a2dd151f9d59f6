/*
 * Watcher that keeps a phone field to digits only and chooses its length cap from the current
 * text. After every change, text starting with "886" gets a 13-character cap and any other text
 * gets an 11-character cap. The new filters apply to later edits, not to the change that triggered
 * them.
 */
package com.zennerel.client.mvp.ui.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneInputWatcher implements TextWatcher {
    private final String countryCode = "886";
    private EditText editText;
    /**
     * If any inserted character is not a digit, the whole inserted chunk is rejected by returning
     * an empty replacement; returning null keeps the input as typed. Pasting "12a" inserts
     * nothing.
     */
    private InputFilter digitsFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }

            return null;
        }
    };

    private InputFilter[] longFilters = new InputFilter[]
            {
                    new InputFilter.LengthFilter(13),
                    digitsFilter
            };

    private InputFilter[] shortFilters = new InputFilter[]
            {
                    new InputFilter.LengthFilter(11),
                    digitsFilter
            };

    public PhoneInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Example: typing the third character of "886" switches to the 13 cap, and deleting back to
     * "88" returns to the 11 cap.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().startsWith(countryCode))
            editText.setFilters(longFilters);
        else
            editText.setFilters(shortFilters);
    }
}
