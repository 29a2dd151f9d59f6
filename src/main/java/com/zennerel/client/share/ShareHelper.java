package com.zennerel.client.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zennerel.client.bean.AppEntity.AppShareEntity;

/**
 * 分享：打开系统分享面板，分享标题、描述与链接。
 */
public class ShareHelper {

    private ShareHelper() {
    }

    /**
     * @param anchor the view the share came from; only used for its context when activity is
     *               null
     */
    public static void share(Activity activity, AppShareEntity entity, View anchor) {
        // With nothing to share, or no context to start from, the method returns quietly.
        if (entity == null) {
            return;
        }
        Context context = activity != null ? activity : (anchor != null ? anchor.getContext() : null);
        if (context == null) {
            return;
        }

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, nonNull(entity.getTitle()));
        send.putExtra(Intent.EXTRA_TEXT, text(entity.getSubTitle(), entity.getUrl()));

        Intent chooser = Intent.createChooser(send, "分享到");
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * subTitle + "\n" + url; a missing part is left out with its line break.
     */
    private static String text(String subTitle, String url) {
        // For example, subtitle "A" with url "u" gives "A\nu". When both are missing the text is
        // "".
        if (TextUtils.isEmpty(subTitle)) {
            return nonNull(url);
        }
        if (TextUtils.isEmpty(url)) {
            return subTitle;
        }
        return subTitle + "\n" + url;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
