package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * 日记详情；htmlData 是日记正文的 HTML。
 */
public class Net_DiaryDetailEntity {

    private String diaryId;
    private String title;
    private String htmlData;
    private String createTime;

    public String getDiaryId() {
        return diaryId;
    }

    public String getTitle() {
        return title;
    }

    public String getHtmlData() {
        return htmlData;
    }

    public String getCreateTime() {
        return createTime;
    }
}
