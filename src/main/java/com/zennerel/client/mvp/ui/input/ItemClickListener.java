/*
 * Callback for a click on an item, passing the clicked view and its position.
 */
package com.zennerel.client.mvp.ui.input;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
