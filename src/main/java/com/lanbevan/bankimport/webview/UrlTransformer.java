/*
 * Single-method contract that maps one URL string to another.
 */
package com.lanbevan.bankimport.webview;

public interface UrlTransformer {
    String transform(String url);
}
