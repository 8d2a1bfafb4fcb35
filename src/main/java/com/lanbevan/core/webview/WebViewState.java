/*
 * Lists two web view states: unrecognized, and page finished.
 */
package com.lanbevan.core.webview;

public enum WebViewState {
    UNRECOGNIZED, PAGE_FINISHED
}
