/*
 * Read-only holder for one diary's title and HTML body. With no setters, both values stay as they
 * were when the object was filled.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * 日记详情；htmlData 是日记正文的 HTML。
 */
public class Net_DiaryDetailEntity {

    private String title;
    private String htmlData;

    public String getTitle() {
        return title;
    }

    public String getHtmlData() {
        return htmlData;
    }
}
