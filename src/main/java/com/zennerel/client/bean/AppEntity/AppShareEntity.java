/*
 * Mutable holder for share content (title, link, picture and subtitle) that is filled through
 * setters; every field starts null and no value is checked.
 */
package com.zennerel.client.bean.AppEntity;

/**
 * 分享内容：标题、链接、图片和副标题。
 */
public class AppShareEntity {

    private String title;
    private String url;
    private String pic;
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
