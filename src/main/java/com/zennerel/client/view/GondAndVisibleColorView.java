/*
 * Plain View subclass that adds no behaviour beyond View.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.view.View;

public class GondAndVisibleColorView extends View {
    public GondAndVisibleColorView(Context context) {
        super(context);
    }
}
