/*
 * Requires each import source implementation to supply a label as a String.
 */
package com.lanbevan.bankimport;

public interface BankImportSource {

    String getLabel();

}
