/*
 * Contract for an object that reports whether its current state is valid.
 */
package com.zennerel.client.mvp.ui.input;

public interface Validatable {
    boolean isValid();
}
