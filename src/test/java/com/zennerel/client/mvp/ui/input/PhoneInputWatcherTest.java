package com.zennerel.client.mvp.ui.input;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhoneInputWatcherTest {

    @Test
    public void lengthFollowsCountryCode() {
        EditText e = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        e.addTextChangedListener(new PhoneInputWatcher(e));
        e.setText("886");
        e.append("12345678901234");
        assertEquals("8861234567890", e.getText().toString());
        e.setText("13");
        e.append("9a");
        e.append("123456789012");
        assertEquals("13123456789", e.getText().toString());
    }
}
