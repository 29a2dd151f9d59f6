/*
 * Order types, each carrying the string code sent to the server: direct purchase "1", bargain "2",
 * group buy "3".
 */
package com.zennerel.client.bean.EnumEntity;

/**
 * 下单类型；getVal() 是提交订单时传给服务器的值。
 */
public enum ServiceType {
    SER_DIRECT("1"),  // 直购
    SER_Bargain("2"), // 砍价
    SER_COLLAGE("3"); // 拼团

    private final String val;

    ServiceType(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
