package com.zennerel.client.bean;

/**
 * 服务器返回的统一外层结构：{"errno":0,"msg":"...","data":...}，由 Gson 解析；errno 与 msg 由 NetClient 处理。
 */
public class BaseEntity<T> {

    /**
     * Filled by Gson through reflection; null when the response has no data.
     */
    private T data;

    public T getData() {
        return data;
    }
}
