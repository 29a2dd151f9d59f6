/*
 * Describes one package entry for a package list screen and exposes it through IPackListOlEntity.
 * Most getters map fields to interface names. The derived getters supply a default end time when
 * serviceTimeEnd is empty, and derive the used and expired flags from state. isChecked is a
 * selection flag the UI sets and reads through setChecked and isChecked; the server payload does
 * not supply it. parList converts a list of entries to the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;

import java.util.List;

public class Net_PackListOlEntity implements IPackListOlEntity{

    private String packageId;
    private String packageName;
    private String serName;
    private String serTime;
    private String packageCoverPic;
    private String packagePrice;
    private String payDate;
    private String finishDate;
    private String serId;
    private String effectTime;
    private String serviceTimeEnd;
    private String state;


    /**
     * Set only through setChecked and false until then.
     */
    private boolean isChecked;
    private String serCoverPic;//服务封面
    /**
     * Deprecated and not read by any getter in this class; getServiceTotal returns total instead.
     */
    @Deprecated
    private String serviceTotal;
    private String total;
    private String serviceRemain;
    private String upackageId;

    public String getUpackageId() {
        return upackageId;
    }

    public void setUpackageId(String upackageId) {
        this.upackageId = upackageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public String getPackageUpId() {
        // Returns upackageId, which is kept apart from packageId.
        return upackageId;
    }

    @Override
    public String getPackageSerId() {
        return serId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    @Override
    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }


    @Override
    public String getPayDate() {
        return payDate;
    }

    @Override
    public String getEffect() {
        return effectTime;
    }


    @Override
    public String getImageUrl() {
        return serCoverPic;
    }



    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getPackageTime() {
        return serTime;
    }

    @Override
    public String getPackageTimeEnd() {
        // An empty serviceTimeEnd falls back to "480". Example: "" gives "480", while "600" is
        // returned unchanged.
        return StringUtils.isEmpty(serviceTimeEnd) ? "480" : serviceTimeEnd;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }


    @Override
    public String getFinishDate() {
        return finishDate;
    }


    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    @Override
    public String getServiceTotal() {
        // Returns total, not the deprecated serviceTotal.
        return total;
    }


    @Override
    public String getServiceRemain() {
        return serviceRemain;
    }

    @Override
    public boolean isUsed() {
        // True only for state "2", and isExpiry only for "3", so any other value makes both false;
        // state must be non-null because equals is called on it.
        return  state.equals("2");
    }

    @Override
    public boolean isExpiry() {
        return state.equals("3");
    }

    public void setServiceRemain(String serviceRemain) {
        this.serviceRemain = serviceRemain;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public void setServiceTimeEnd(String serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static List<IPackListOlEntity> parList(List<Net_PackListOlEntity> array){
        // The target array is sized from array, so array must be non-null.
        return ListUtils.convertList(new IPackListOlEntity[array.size()],array);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String getSerCoverPic() {
        // Returns packageCoverPic, while getImageUrl returns serCoverPic, the service cover.
        return packageCoverPic;
    }
}
