/*
 * Holds one collage entry: its id, a user's avatar and mobile number, time remaining, person
 * count, price, and how many more people are needed, all exposed through IStepCollageMoreEntity.
 * Most interface getters return their fields unchanged, with getCurrentId mapped to collageId and
 * getUHeaderimg to userAvatar. canBuy is the only getter that turns text into a flag.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;

public class Net_StepCollageMoreEntity implements IStepCollageMoreEntity {
    private String collageId;
    /**
     * Has plain accessors only; no interface getter reads this field.
     */
    private String userId;
    private String userAvatar;
    private String userMobile;
    /**
     * Passed on as text; no parsing or countdown happens here.
     */
    private String remainTime;
    /**
     * Text flag: canBuy() is true only for "1", so null, empty or any other value reads as false.
     */
    private String canBuy;
    private String personNum;
    private String reservePrice;
    private String lackPersonNum; // 还差几人


    @Override
    public String getCurrentId() {
        // The interface's id for this entry is collageId.
        return collageId;
    }

    @Override
    public String getUHeaderimg() {
        return userAvatar;
    }

    @Override
    public String getUMobile() {
        return userMobile;
    }

    @Override
    public boolean canBuy() {
        return !StringUtils.isEmpty(canBuy) && "1".equals(canBuy);
    }

    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy;
    }

    @Override
    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    @Override
    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    public void setLackPersonNum(String lackPersonNum) {
        this.lackPersonNum = lackPersonNum;
    }
}
