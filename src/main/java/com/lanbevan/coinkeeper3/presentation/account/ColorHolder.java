/*
 * Immutable value that pairs a color int with a selection flag. It compares by value, and can be
 * copied with chosen fields kept from the original.
 */
package com.lanbevan.coinkeeper3.presentation.account;

public final class ColorHolder {

    private final int color;
    private final boolean isSelected;

    public ColorHolder(int color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }

    /**
     * Each set bit in mask swaps the matching argument for this holder's own value: bit 1 keeps
     * the color and bit 2 keeps isSelected. For example, mask 2 with color 7 gives color 7 with
     * the old selection, and mask 3 gives an equal copy.
     */
    public static ColorHolder copy$default(ColorHolder colorHolder, int color, boolean isSelected, int mask, Object defaultMarker) {
        if ((mask & 1) != 0) {
            color = colorHolder.color;
        }
        if ((mask & 2) != 0) {
            isSelected = colorHolder.isSelected;
        }
        return colorHolder.copy(color, isSelected);
    }

    public final ColorHolder copy(int color, boolean isSelected) {
        return new ColorHolder(color, isSelected);
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorHolder)) {
            return false;
        }
        ColorHolder colorHolder = (ColorHolder) obj;
        if (this.color != colorHolder.color) {
            return false;
        }
        return this.isSelected == colorHolder.isSelected;
    }

    /**
     * Gives color*31 plus 1 when selected or 0 when not, so color 5 selected hashes to 156, and
     * holders that are equal under equals hash alike.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.color) * 31;
        boolean value = this.isSelected;
        if (value) {
            value = true;
        }
        return hashCode + (value ? 1 : 0);
    }

    public String toString() {
        return "ColorHolder(color=" + this.color + ", isSelected=" + this.isSelected + ')';
    }
}
