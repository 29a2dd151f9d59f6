package com.zennerel.client.bean;

/**
 * 服务器返回的统一外层结构：{"errno":0,"msg":"...","data":...}，由 Gson 解析。
 */
public class BaseEntity<T> {

    private int errno;
    private String msg;
    private T data;

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
