package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 界面数据类型（目前只作为类型使用）。
 */
public interface IReserveDateEntity {
}
