/*
 * SnippetUpdate holding one MainScreenSelectionTab, with equality, hash and text form all built
 * from that single field.
 */
package com.lanbevan.coinkeeper3.presentation.snippets;

import com.lanbevan.domain.model.MainScreenSelectionTab;

import java.util.Objects;

public final class MainScreenSelected extends SnippetUpdate {

    private MainScreenSelectionTab tab;

    public final MainScreenSelectionTab getTab() {
        return tab;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainScreenSelected)) {
            return false;
        }
        MainScreenSelected other = (MainScreenSelected) o;
        // Compares tabs by reference, so a null tab equals only another instance whose tab is also
        // null.
        return tab == other.tab;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null tab, so every null-tab instance hashes to 0.
        return Objects.hashCode(tab);
    }

    @Override
    public String toString() {
        return "MainScreenSelected(tab=" + tab + ")";
    }

    protected MainScreenSelected() {
        super(null);
    }

}
