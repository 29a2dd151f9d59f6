/*
 * Privacy consent popup built on BaseDialog. It has no constructor of its own, so the caller must
 * call attachActivity before show2 to build the view. The text colours the policy title and makes
 * it tappable to open the policy page in WebAty. The left button finishes the host activity. The
 * right button dismisses the dialog, calls PrivacyHelper and then notifies OnAgreeListener.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.helper.PrivacyHelper;

public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    private OnAgreeListener agreeListener;
    /**
     * Page opened by the tappable span; it is passed unchanged to WebAty.start.
     */
    String policyUrl = "http://android.app.example/index.php/v1.4.8/Html/getServiceCenter?appcode=APP_CODE&scene=privacy";

    @Override
    public View createView(Activity activity) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_policy, null);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        TextView textView = v.findViewById(R.id.privacy_policy_tvContent);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("您可以阅读我们完整的《隐私政策》了解我们的承诺。");
        // Offsets 10 to 16, end exclusive, cover the six characters 《隐私政策》: ten characters come
        // before 《, and 》 sits at index 15.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#336CC9")), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The handler reads activity at tap time, so it uses whichever activity is attached then.
        spannableStringBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                WebAty.start(activity, policyUrl);
            }
        }, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
        v.findViewById(R.id.btn_left).setOnClickListener(this);
        v.findViewById(R.id.btn_right).setOnClickListener(this);
    }

    @Override
    public void onDialogShow() {

    }

    @Override
    public void onDialogDismiss() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Declining finishes the host activity without dismissing the dialog here.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.btn_right:
                // Dismiss runs first, then PrivacyHelper.onPrivacyAgreed, so the listener runs
                // only after agreement has been reported.
                dismiss();
                PrivacyHelper.onPrivacyAgreed();
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                break;
            default:
                break;
        }
    }

    public void setListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }


    public interface OnAgreeListener {
        void onAgree();
    }

}
