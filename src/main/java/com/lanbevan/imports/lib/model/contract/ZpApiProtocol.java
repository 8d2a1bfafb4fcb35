/*
 * Declares host operations that exchange data with JavaScript through LiquidCore JSValue callbacks
 * and parameters. Getters expose the last URL, response, headers, status and preferences. Results,
 * transactions and accounts are passed in as maps, and data can be saved and restored.
 */
package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import java.util.Map;

import org.liquidplayer.javascript.JSValue;

@Keep
public interface ZpApiProtocol {

    String getLastUrl();

    String getLastResponse();

    String getLastResponseHeadersString();

    String getPreferencesString();

    String getLastStatusString();

    int getLastStatusCode();

    void setResult(Map<Object, ?> result);

    void addTransaction(Map<Object, ?> map);

    void addAccount(Map<Object, ?> map);

    void saveData();

    void restoreData();

    String getCookieString(String url);

    /**
     * Because this is declared to throw InterruptedException, an implementation may block, and
     * callers must handle interruption.
     */
    String retrieveCode(
            String url,
            JSValue callback,
            Map<Object, ?>  headers
    ) throws InterruptedException;

    String request(
            String method,
            String url,
            JSValue callback,
            JSValue params
    );

    void trace(String str, JSValue object);

    void openWebView(
            String url,
            JSValue callback,
            JSValue params,
            JSValue settings
    );
}
