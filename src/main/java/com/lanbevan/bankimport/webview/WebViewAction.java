/*
 * Three outcomes for web view handling: continue, stop or finish.
 */
package com.lanbevan.bankimport.webview;

public enum WebViewAction {
    CONTINUE,
    STOP,
    FINISH
}
