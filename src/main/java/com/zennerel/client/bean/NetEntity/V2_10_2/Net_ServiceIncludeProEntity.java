package com.zennerel.client.bean.NetEntity.V2_10_2;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

/**
 * 套餐关联的产品。
 */
public class Net_ServiceIncludeProEntity implements IServiceIncludeProductEntity {

    private String proId;
    private String proName;
    private String proPic;
    private String proNum;

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getProPic() {
        return proPic;
    }

    public String getProNum() {
        return proNum;
    }
}
