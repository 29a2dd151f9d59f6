/*
 * Holds the data for a refund request screen for one order: service name, cover picture, times,
 * amounts, pay method, an explanation url and red tip text. Most getters return fields under
 * interface names. getOrderPayState turns payMethodState into an int through ParseUtils.
 * getReserveTime parses reserveTime as a long and formats it through TimeUtils. getTagDrawable
 * picks a label from serType and serTypeTag by the same rules as the order list row.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ParseUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.client.util.TimeUtils;

public class Net_OrderRefundContentEntity implements IOrderRefundContentEntity{

    private String serTypeTag;
    private String serCoverPic;//项目封面
    private String serName;
    private String refundAmount;
    /**
     * Returned as raw text by getOrderPayWay, whereas the refund detail entity maps this code to a
     * readable name.
     */
    private String payMethod;
    private String refundUrl;
    private String orderNumber;
    private String reserveTime;//服务时间
    private String refundContent;
    private String payMethodState;
    private String serTime;
    private String orderPaidAmount;
    /**
     * List price of the service, returned by getServiceSellingPrice; the amount actually paid is
     * kept separately in orderPaidAmount.
     */
    private String sellingPrice;
    /**
     * Numeric code stored as text and parsed with Integer.parseInt in getTagDrawable.
     */
    private String serType;

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderSerName() {
        return serName;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderPayWay() {
        return payMethod;
    }

    @Override
    public int getOrderPayState() {
        // The field is stored as text, but the interface wants an int, so the conversion is left
        // to ParseUtils.toInt.
        return ParseUtils.toInt(payMethodState);
    }


    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    @Override
    public String getRefundExplainUrl() {
        return refundUrl;
    }

    @Override
    public String getOrderRedTip() {
        return refundContent;
    }

    @Override
    public String getOrderSerTime() {
        return serTime;
    }




    @Override
    public int getTagDrawable() {
        // This starting value is always replaced before the method returns.
        int tagDrawable = R.drawable.label_item_package;
        /* serType 未命中已知类型时按 serTypeTag 取标签 */
        if (!StringUtils.isEmpty(serType)) {
            // Codes 0, 3, 4 and 5 return a label directly, and other numbers fall through to
            // serTypeTag. Text that is not a number throws NumberFormatException. Example: "5"
            // gives label_item_course.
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
        // serTypeTag must be non-null here. "Y" gives the package label, "N" the service label,
        // and anything else gives 0.
        if (serTypeTag.equals("Y")) {
            tagDrawable = R.drawable.label_item_package;
        } else if (serTypeTag.equals("N")) {
            tagDrawable = R.drawable.label_item_service;
        } else {
            tagDrawable = 0;
        }
        return tagDrawable;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }




    @Override
    public String getReserveTime() {
        // Any exception while parsing or formatting, including one from a null or non-numeric
        // reserveTime, is caught and printed, and the empty string is returned.
        String time = "";
        try {
            time = TimeUtils.formatTime(Long.parseLong(reserveTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public String getServiceSellingPrice() {
        return sellingPrice;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getRefundUrl() {
        return refundUrl;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }
}
