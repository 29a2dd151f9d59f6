/*
 * Dialog that shows a start-popup entity's large image and close-button image, loaded by
 * ImageLoader into views bound by ButterKnife. Tapping the image opens the entity's link in WebAty
 * when its type is "1" and a link is present. Either tap then dismisses the dialog. On dismiss,
 * the entity's type decides what is reported to OnEggCrackListener. show2 is overridden to give a
 * transparent window instead of the base background and width.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.aty.WebAty;

public class GoldenEggDialog extends BaseDialog {

    @BindView(R.id.popUp_IvLargePopup)
    ImageView mIvLargePopup;
    @BindView(R.id.popUp_IvLargePopupClose)
    ImageView mIvLargePopupClose;
    @BindView(R.id.popUp_ClLargePopup)
    View mVClLargePopup;

    private OnEggCrackListener eggCrackListener;
    private IStartPopupEntity popup;

    /**
     * popup must be assigned before attachActivity, because attachActivity builds the view at once
     * and showPopupImages reads popup.
     */
    public GoldenEggDialog(IStartPopupEntity popup, Activity activity) {
        this.popup = popup;
        attachActivity(activity);
    }

    public void setListener(OnEggCrackListener eggCrackListener) {
        this.eggCrackListener = eggCrackListener;
    }

    @Override
    public View createView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.include_golden_egg_crack, null);
        // Binding must come before showPopupImages, which uses the bound fields.
        ButterKnife.bind(this, view);
        showPopupImages();
        return view;
    }

    private void showPopupImages() {
        mVClLargePopup.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mIvLargePopup, popup.getImgShow());
        ImageLoader.loadImage(mIvLargePopupClose, popup.getImgButton());
    }

    @OnClick({R.id.popUp_IvLargePopup, R.id.popUp_IvLargePopupClose})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.popUp_IvLargePopup:
                // Example: type "1" with a non-empty link opens WebAty; type "2", or an empty
                // link, opens nothing.
                if (!StringUtils.isEmpty(popup.getType()) && popup.getType().equals("1") && !StringUtils.isEmpty(popup.getGourl())) {
                    WebAty.start(activity, popup.getGourl());
                }
            // The image case has no break, so tapping the image also reaches this dismiss.
            case R.id.popUp_IvLargePopupClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the base show2, this keeps the dialog's default width and only makes the window
     * background transparent.
     */
    @Override
    public void show2() {
        if (getDialog() != null) {
            getDialog().show();
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
            }
        }
    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {
        // An empty type sends no callback; otherwise type "2" reports false and any other type,
        // for example "1", reports true.
        if (!StringUtils.isEmpty(popup.getType()) && eggCrackListener != null) {
            eggCrackListener.onResult(!popup.getType().equals("2"));
        }
    }

    public interface OnEggCrackListener {
        //返回true为可以砸，false为不可以砸
        void onResult(boolean approve);
    }

}
