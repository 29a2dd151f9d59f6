/*
 * Contract by which each BaseDialog subclass builds its content view for an activity.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;

public interface DialogViewCreator {
    View createView(Activity activity);
}
