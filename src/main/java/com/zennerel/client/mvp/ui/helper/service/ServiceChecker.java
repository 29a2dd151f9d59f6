package com.zennerel.client.mvp.ui.helper.service;

/**
 * Rules a service of an order must keep; a refusal is explained to the user by the checker.
 */
public interface ServiceChecker<T> {

    /**
     * Whether the count of the service may go up by one.
     */
    boolean canIncrease(T service);

    /**
     * Whether the service may be submitted.
     */
    boolean check(T service);
}
