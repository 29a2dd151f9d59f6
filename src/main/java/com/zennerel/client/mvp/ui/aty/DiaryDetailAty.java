/*
 * Loads a diary by the id from its launch intent, shows its title, and lets the user edit the body
 * as plain text. On save the text is HTML-escaped and wrapped in a paragraph before it is sent. On
 * load the HTML body is turned back into trimmed plain text. After a successful save the detail is
 * loaded again, so the screen shows the stored version.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryDetailPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IDiaryDetailView;

/**
 * 日记详情：编辑正文并保存
 */
public class DiaryDetailAty extends BaseStateTitleAty implements IDiaryDetailView {

    private DiaryDetailPresenter presenter;
    private String diaryId;
    private TextView tvTitle;
    private EditText etContent;

    public static void start(Context context, String diaryId) {
        // The extra key "diaryId" is read back in onCreate.
        context.startActivity(new Intent(context, DiaryDetailAty.class).putExtra("diaryId", diaryId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_diary_detail, "日记详情");
        diaryId = getIntent().getStringExtra("diaryId");
        tvTitle = findViewById(R.id.diary_TvTitle);
        etContent = findViewById(R.id.diary_EtContent);
        // Created before the save listener can fire and before the first load, since both use it.
        presenter = new DiaryDetailPresenter(this);
        findViewById(R.id.diary_BtnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Escaping keeps typed markup as text: for example "a<b" is sent as
                // "<p>a&lt;b</p>".
                presenter.submitDiary(diaryId, "<p>" + TextUtils.htmlEncode(etContent.getText().toString()) + "</p>");
            }
        });
        // Called directly, so the first request starts as soon as the screen is built.
        loadData(null);
    }

    @Override
    protected void loadData(View v) {
        presenter.loadDiaryDetail(diaryId, "0");
    }

    @Override
    public void showDiaryDetail(Net_DiaryDetailEntity entity) {
        tvTitle.setText(entity.getTitle());
        // fromHtml turns the stored markup back into text, and trim drops trailing line breaks, so
        // a saved "<p>hi</p>" shows as "hi".
        etContent.setText(Html.fromHtml(entity.getHtmlData()).toString().trim());
    }

    @Override
    public void onDiarySubmitted(BaseEntity entity) {
        showMessage("保存成功");
        // Reloading after a save replaces the edited text with what the server now returns.
        loadData(null);
    }

    @Override
    public void showError(String msg) {
        showLoadFailed(msg);
    }
}
