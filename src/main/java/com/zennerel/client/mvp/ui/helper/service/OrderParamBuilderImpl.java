/*
 * Turns the services held for an order into comma-joined form values: ids and counts in list
 * order, coupon ids from an array, and a two-part group-buy value taken from the first service.
 * The list given to setServices is read only at build time, so building again after edits gives
 * fresh strings. With an empty list, the id, count and collage builders all return "".
 */
package com.zennerel.client.mvp.ui.helper.service;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the ids and counts of the order's services into the comma-separated form values.
 */
public class OrderParamBuilderImpl implements OrderParamBuilder {

    private static final String SEPARATOR = ",";

    private List<AppServiceEntity> services = new ArrayList<>();

    @Override
    public void setServices(List<AppServiceEntity> services) {
        // The list is kept, not copied, so removals and count changes made by the form are seen.
        this.services = services != null ? services : new ArrayList<AppServiceEntity>();
    }

    @Override
    public void clear() {
        // A new list, so the caller's list is left alone.
        services = new ArrayList<>();
    }

    @Override
    public String buildServiceParams(ServiceType type, String bpId, String btId) {
        StringBuilder sb = new StringBuilder();
        // Ids and counts walk the same list in the same order, so the n-th id pairs with the n-th
        // count.
        for (AppServiceEntity service : services) {
            append(sb, service.getSerId());
        }
        return sb.toString();
    }

    @Override
    public String buildCountParams(ServiceType type, String bpId, String btId) {
        StringBuilder sb = new StringBuilder();
        for (AppServiceEntity service : services) {
            append(sb, String.valueOf(service.getCount()));
        }
        return sb.toString();
    }

    @Override
    public String buildCouponParams(long[] couponIds) {
        StringBuilder sb = new StringBuilder();
        if (couponIds != null) {
            // For example, {12, 7} gives "12,7", and a null or empty array gives "".
            for (long id : couponIds) {
                append(sb, String.valueOf(id));
            }
        }
        return sb.toString();
    }

    @Override
    public String buildCollageParams(ServiceType type, String bpId, String btId) {
        // Only a SER_COLLAGE order with at least one service yields a value; services after the
        // first are not read.
        if (type != ServiceType.SER_COLLAGE || services.isEmpty()) {
            return "";
        }
        AppServiceEntity first = services.get(0);
        return nonNull(first.getCollageTypeStr()) + SEPARATOR + nonNull(first.getCollagePerson());
    }

    private static void append(StringBuilder sb, String value) {
        // The separator goes before every value except the first, so three values give "a,b,c"
        // with no trailing comma.
        if (sb.length() > 0) {
            sb.append(SEPARATOR);
        }
        sb.append(nonNull(value));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
