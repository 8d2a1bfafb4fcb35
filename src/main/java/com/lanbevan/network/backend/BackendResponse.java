/*
 * Represents a backend reply as an int code and a message string.
 */
package com.lanbevan.network.backend;

public interface BackendResponse {

    public abstract int getCode();

    public abstract String getMessage();
}
