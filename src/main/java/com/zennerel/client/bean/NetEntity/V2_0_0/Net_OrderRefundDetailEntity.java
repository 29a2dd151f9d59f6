/*
 * Holds the data for a refund detail screen: order and service data, the amounts, refund time,
 * bank details and a service phone. Two getters map the payMethod code. getOrderPayWay turns codes
 * 1 to 6 into a payment name. getTopTipMsg picks a notice for codes 1 and 2 (bank account), 3
 * (service card) and 4 (wallet). isShowBankInfo tests the same codes 1 and 2 that get the
 * bank-account notice. The remaining getters return fields under interface names, and
 * getTagDrawable follows the same serType and serTypeTag rules as the other order entities.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;

public class Net_OrderRefundDetailEntity implements IOrderRefundDetailEntity{

    private String serTypeTag;
    private String serCoverPic;
    private String reserveTime;
    private String userName;
    /**
     * Pay method code as text. getTopTipMsg, getOrderPayWay and isShowBankInfo all call equals on
     * it, so it must be non-null before any of them runs.
     */
    private String payMethod;
    private String refundTime;
    /**
     * Stored and exposed through getState, but none of the interface getters in this class reads
     * it.
     */
    private String state;
    private String orderNumber;
    private String refundContent;
    private String refundAmount;
    private String bankName;
    /**
     * The bank account number, returned by getOrderBankNum.
     */
    private String carNumber;
    private String servicePhone;
    private String sellingPrice;
    private String serName;
    private String orderPaidAmount;
    private String refundUrl;
    private String serType;

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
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

    @Override
    public String getPayMethod() {
        return payMethod;
    }




    @Override
    public int getTagDrawable() {
        // This starting value is always replaced before the method returns.
        int tagDrawable = R.drawable.label_item_package;
        /* serType 未命中已知类型时按 serTypeTag 取标签 */
        if (!StringUtils.isEmpty(serType)) {
            // Codes 0, 3, 4 and 5 return a label directly, and other numbers fall through to
            // serTypeTag. Text that is not a number throws NumberFormatException. Example: "0"
            // gives label_item_service.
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
    public String getOrderSerImg() {
        return serCoverPic;
    }




    @Override
    public String getOrderPrice() {
        // Returns sellingPrice; the paid amount goes out separately through getOrderPayAmount.
        return sellingPrice;
    }



    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    @Override
    public String getRefundExplainUrl() {
        return refundUrl;
    }

    @Override
    public String getTopTipMsg() {
        String tip = "";
        // Codes 1 and 2 share the bank-account notice, while 3 and 4 each have their own. Codes 5,
        // 6 and any other value give an empty tip.
        if (payMethod.equals("1") || payMethod.equals("2")) {
            tip = "温馨提示：退款金额将在7-10个工作日退回到您提交的银行账号上，请留意银行短信通知";
        } else if (payMethod.equals("3")) {
            tip = "温馨提示：本次的服务次数已退回您的服务卡，请查看";
        } else if (payMethod.equals("4")) {
            tip = "温馨提示：本次退款已退回到您的钱包账号，请查看";
        }
        return tip;
    }

    @Override
    public String getOrderSerPhone() {
        return servicePhone;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderSerName() {
        return serName;
    }


    @Override
    public String getOrderSerTime() {
        // Returns reserveTime unformatted, unlike the refund content entity, which formats it
        // through TimeUtils.
        return reserveTime;
    }

    @Override
    public String getOrderPayWay() {
        String payWay = "";
        // Example: "2" gives "支付宝支付", while an unlisted code such as "7" leaves the empty string.
        if (payMethod.equals("1")) {
            payWay = "微信支付";
        } else if (payMethod.equals("2")) {
            payWay = "支付宝支付";
        } else if (payMethod.equals("3")) {
            payWay = "套餐支付";
        } else if (payMethod.equals("4")) {
            payWay = "钱包支付";
        } else if (payMethod.equals("5")) {
            payWay = "免支付";
        } else if (payMethod.equals("6")) {
            payWay = "线下支付";
        }
        return payWay;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderRefundTime() {
        return refundTime;
    }

    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    @Override
    public boolean isShowBankInfo() {
        // True for exactly the codes whose top tip refers to a bank account, so the bank name,
        // number and user name go with that notice.
        return payMethod.equals("1") || payMethod.equals("2");
    }

    @Override
    public String getOrderRedTip() {
        return refundContent;
    }

    @Override
    public String getOrderUserName() {
        return userName;
    }

    @Override
    public String getOrderBankNum() {
        return carNumber;
    }

    @Override
    public String getOrderBankName() {
        return bankName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public String getRefundUrl() {
        return refundUrl;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }
}
