/*
 * Defines an immutable public OperationsState that holds one boolean, isBankImportEnabled. Its
 * equals, hashCode and toString use only that flag, so states built with the same value compare
 * equal and hash alike.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller;

public final class AddAccountInfo extends OperationsState {
    private final boolean isBankImportEnabled;

    public AddAccountInfo(boolean isBankImportEnabled) {
        super();
        this.isBankImportEnabled = isBankImportEnabled;
    }

    public final boolean getBankImportEnabled() {
        return isBankImportEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test handles null and unrelated types by returning false.
        if (!(o instanceof AddAccountInfo)) return false;
        AddAccountInfo addAccountInfo = (AddAccountInfo) o;
        return isBankImportEnabled == addAccountInfo.isBankImportEnabled;
    }

    @Override
    public int hashCode() {
        // Hashes true to 1 and false to 0, which agrees with equals comparing just this flag.
        int result = isBankImportEnabled ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "AddAccountInfo(" +
               "isBankImportEnabled=" + isBankImportEnabled +
               ")";
    }
}
