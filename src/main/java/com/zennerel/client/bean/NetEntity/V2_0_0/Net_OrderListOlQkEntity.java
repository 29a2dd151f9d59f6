/*
 * Holds one row of an order list as the server sends it and exposes it to the list UI through
 * IOrderListOlQkEntity. Most interface getters return a field under another name. The derived
 * getters combine state and remainTime to choose the status text, the bottom action label, and
 * whether the action and price rows show. getTagDrawable combines serType with serTypeTag to
 * choose a tag image, and parList turns a list of these rows into the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;

import java.util.List;

public class Net_OrderListOlQkEntity implements IOrderListOlQkEntity{

    private String btAvatar;
    private String btName;
    private String bpName;
    /**
     * Order status code: the derived getters react to 2 (awaiting payment), 4 (review action), and
     * 7 and 8 (refund details); every other value gives no bottom action and no price row.
     */
    private int state;
    private String serTypeTag;
    private String orderId;
    /**
     * Compared with "1" in getOrderHandler, where "1" selects the view-review label instead of the
     * write-review label.
     */
    private String isComment;// 是否评价
    private String isReply;
    private String stateName;//状态名称
    private long remainTime;// 待支付状态下 remainTime<=0 即为支付超时
    private String reserveTimeEnd;//预约时间结束
    private String reserveTime;
    private String serTime;
    private String orderPaidAmount;//实付金额
    private String serName;
    private String bpAddress;
    private String serType;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean isPack() {
        // True only for the exact tag "Y"; serTypeTag must be non-null, because equals is called
        // on it.
        return serTypeTag.equals("Y");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getBpName() {
        return bpName;
    }




    @Override
    public long getRemainTime() {
        return remainTime;
    }

    @Override
    public int getTagDrawable() {
        // This starting value is always replaced before the method returns, either by a switch
        // case or by the serTypeTag chain below.
        int tagDrawable = R.drawable.label_item_package;
        /* serType 未命中已知类型时按 serTypeTag 取标签 */
        if (!StringUtils.isEmpty(serType)) {
            // Numeric serType values 0, 3, 4 and 5 return a label at once, and other numbers fall
            // through to serTypeTag; text that is not a number makes Integer.parseInt throw
            // NumberFormatException. Example: serType "3" gives label_item_buy, while serType "1"
            // with serTypeTag "N" gives label_item_service.
            switch (Integer.parseInt(serType)) {
                case 0:
                    return R.drawable.label_item_service;
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                case 5:
                    return R.drawable.label_item_course;
            }
        }
        if (serTypeTag.equals("Y")) {
            tagDrawable = R.drawable.label_item_package;
        } else if (serTypeTag.equals("N")) {
            tagDrawable = R.drawable.label_item_service;
        } else {
            // A tag other than "Y" or "N" yields 0, which Android never assigns as a resource id.
            tagDrawable = 0;
        }
        return tagDrawable;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getOrderName() {
        return serName;
    }

    @Override
    public String getImageUrl() {
        return btAvatar;
    }





    @Override
    public String getBeautianName() {
        return btName;
    }



    @Override
    public String getReSerTime() {
        return reserveTime;
    }

    @Override
    public String getReSerTimeEnd() {
        return reserveTimeEnd;
    }

    @Override
    public String getServiceTime() {
        return serTime;
    }

    @Override
    public String getSerAddress() {
        return bpAddress;
    }

    @Override
    public String getOrderPrice() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderStateName() {
        // An order awaiting payment whose remainTime has reached zero shows the timeout text
        // instead of the server's stateName. Example: state 2 with remainTime -5 gives "支付超时", and
        // with remainTime 30 gives stateName.
        return state == 2 && remainTime <= 0 ? "支付超时" : stateName;
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public boolean showBottomHandler() {
        // True for states 2, 4, 7 and 8, except a state-2 order whose time has run out. Example:
        // state 2 with remainTime 0 gives false, and state 4 gives true whatever remainTime is.
        return !(state == 2 && remainTime <= 0) && (state == 2 || state == 4 || state == 7 || state == 8);
    }




    @Override
    public boolean showBottomPrice() {
        // Unlike showBottomHandler, this ignores remainTime, so a timed-out state-2 order still
        // shows its price.
        return state == 2 || state == 7 || state == 8;
    }

    @Override
    public String getOrderHandler() {
        // States without a case keep the empty label. State 2 gets its label even after a timeout,
        // because only showBottomHandler checks remainTime.
        String handler = "";
        switch (state){
            case 2:handler = "去支付";break;
            // isComment must be non-null when state is 4, because equals is called on it.
            case 4:handler =isComment.equals("1")?"查看评价":"去评价";break;
            case 7:
            case 8:handler = "退款详情";break;
        }
        return handler;
    }


    public static List<IOrderListOlQkEntity> parList(List<Net_OrderListOlQkEntity> arrays){
        // The target array is sized from arrays, so arrays must be non-null.
        return ListUtils.convertList(new IOrderListOlQkEntity[arrays.size()],arrays);
    }


}
