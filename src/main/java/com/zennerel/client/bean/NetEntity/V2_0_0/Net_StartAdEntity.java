/*
 * Holds the launch advertisement: a display time kept as text, plus a list of image entries that
 * each point to either a service or a URL. getAdSecond parses the time, and getAdImageList exposes
 * the entries through the IAdImageBean interface. Each entry's isService flag decides whether
 * isAdService or isUrl is true.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStartAdEntity;

import java.util.List;

/**
 * 启动广告
 * 
 */
public class Net_StartAdEntity implements IStartAdEntity {

    /**
     * Kept as text and read as a number only through getAdSecond.
     */
    private String second;
    private List<PhotoListBean> photoList;

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }
    @Override
    public long getAdSecond() {
        // Display duration parsed by NumberUtils.toLong; null, empty or non-numeric text gives 0.
        return NumberUtils.toLong(second);
    }

    @Override
    public List<IAdImageBean> getAdImageList() {
        // ListUtils.toList receives a zero-length typed array, so the array only fixes the element
        // type; photoList is passed as it stands.
        return ListUtils.toList(new IStartAdEntity.IAdImageBean[0], photoList);
    }


    /**
     * One ad image: startPic is the picture and startUrl the link target.
     */
    public static class PhotoListBean implements IAdImageBean {

        private String startPic;
        private String startUrl;
        private String isService;
        /**
         * The service to open when isService is "1".
         */
        private String serId;

        public String getStartPic() {
            return startPic;
        }

        public void setStartPic(String startPic) {
            this.startPic = startPic;
        }

        public String getStartUrl() {
            return startUrl;
        }

        public void setStartUrl(String startUrl) {
            this.startUrl = startUrl;
        }

        public String getIsService() {
            return isService;
        }

        public void setIsService(String isService) {
            this.isService = isService;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        @Override
        public String getAdImageUrl() {
            return startPic;
        }

        @Override
        public String getAdUrl() {
            return startUrl;
        }

        @Override
        public String getAdSerId() {
            return serId;
        }

        @Override
        public boolean isAdService() {
            // "1" marks a service ad and "0" a URL ad; any other value, including null, makes both
            // isAdService and isUrl false.
            return "1".equals(isService);
        }

        @Override
        public boolean isUrl() {
            return "0".equals(isService);
        }
    }

}
