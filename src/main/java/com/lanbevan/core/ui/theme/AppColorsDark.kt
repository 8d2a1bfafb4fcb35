/*
 * Holds the thirteen dark-palette colors, passing each one to the AppColors constructor and also
 * keeping it as a private property of this class, which the getters read. Nine getters override
 * AppColors members, and the other four exist only on this class. equals, hashCode and toString
 * all read the same thirteen getters in one fixed order, so equal instances hash alike and print
 * alike. darkColors() in AppColorsKt builds an instance.
 */
package com.lanbevan.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Implementation of App colors for dark theme.
 */
class AppColorsDark(
    private val textSecondary: Color,
    private val textPrimary: Color,
    private val blueMain: Color,
    private val description: Color,
    private val icon: Color,
    private val redSecondary: Color,
    private val border: Color,
    private val greyDark: Color,
    private val redPrimary: Color,
    private val greenMain: Color,
    private val textPrimaryDark: Color,
    private val textSecondaryDark: Color,
    private val disabledMain: Color,
) : AppColors(
    textSecondary = textSecondary,
    textPrimary = textPrimary,
    blueMain = blueMain,
    description = description,
    icon = icon,
    redSecondary = redSecondary,
    border = border,
    greyDark = greyDark,
    redPrimary = redPrimary,
    greenMain = greenMain,
    textPrimaryDark = textPrimaryDark,
    textSecondaryDark = textSecondaryDark,
    disabledMain = disabledMain,
) {

    /**
     * Each override returns this class's own constructor property, which holds the same value that
     * was passed to AppColors under that name.
     */
    override fun getBlueMain(): Color = blueMain
    override fun getBorder(): Color = border
    override fun getDisabledMain(): Color = disabledMain
    override fun getGreyDark(): Color = greyDark
    override fun getRedPrimary(): Color = redPrimary
    override fun getRedSecondary(): Color = redSecondary
    override fun getTextPrimary(): Color = textPrimary
    override fun getTextPrimaryDark(): Color = textPrimaryDark
    override fun getTextSecondaryDark(): Color = textSecondaryDark

    /**
     * These four are not marked override, so they are not open members of AppColors. Code holding
     * only an AppColors reference must check for AppColorsDark before it can call them.
     */
    fun getDescription(): Color = description
    fun getGreenMain(): Color = greenMain
    fun getIcon(): Color = icon
    fun getTextSecondary(): Color = textSecondary

    /**
     * Only another AppColorsDark can be equal. Kotlin classes are final by default, so an
     * AppColorsLight with the same thirteen colors still fails this type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppColorsDark) return false

        // Compares the colors one by one and returns false at the first mismatch. For example, two
        // instances that differ only in textPrimary fail at the second check.
        if (getTextSecondary() != other.getTextSecondary()) return false
        if (getTextPrimary() != other.getTextPrimary()) return false
        if (getBlueMain() != other.getBlueMain()) return false
        if (getDescription() != other.getDescription()) return false
        if (getIcon() != other.getIcon()) return false
        if (getRedSecondary() != other.getRedSecondary()) return false
        if (getBorder() != other.getBorder()) return false
        if (getGreyDark() != other.getGreyDark()) return false
        if (getRedPrimary() != other.getRedPrimary()) return false
        if (getGreenMain() != other.getGreenMain()) return false
        if (getTextPrimaryDark() != other.getTextPrimaryDark()) return false
        if (getTextSecondaryDark() != other.getTextSecondaryDark()) return false
        if (getDisabledMain() != other.getDisabledMain()) return false

        return true
    }

    /**
     * Applies the usual 31-multiplier fold to the same colors, in the same order that equals
     * compares them, so equal objects get equal codes. With two colors whose hashes are a and b,
     * the result would be 31 * a + b. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = getTextSecondary().hashCode()
        result = 31 * result + getTextPrimary().hashCode()
        result = 31 * result + getBlueMain().hashCode()
        result = 31 * result + getDescription().hashCode()
        result = 31 * result + getIcon().hashCode()
        result = 31 * result + getRedSecondary().hashCode()
        result = 31 * result + getBorder().hashCode()
        result = 31 * result + getGreyDark().hashCode()
        result = 31 * result + getRedPrimary().hashCode()
        result = 31 * result + getGreenMain().hashCode()
        result = 31 * result + getTextPrimaryDark().hashCode()
        result = 31 * result + getTextSecondaryDark().hashCode()
        result = 31 * result + getDisabledMain().hashCode()
        return result
    }

    /**
     * Prints every color under its constructor name, in constructor order, using each Color's own
     * toString.
     */
    override fun toString(): String {
        return "AppColorsDark(" +
                "textSecondary=${getTextSecondary()}, " +
                "textPrimary=${getTextPrimary()}, " +
                "blueMain=${getBlueMain()}, " +
                "description=${getDescription()}, " +
                "icon=${getIcon()}, " +
                "redSecondary=${getRedSecondary()}, " +
                "border=${getBorder()}, " +
                "greyDark=${getGreyDark()}, " +
                "redPrimary=${getRedPrimary()}, " +
                "greenMain=${getGreenMain()}, " +
                "textPrimaryDark=${getTextPrimaryDark()}, " +
                "textSecondaryDark=${getTextSecondaryDark()}, " +
                "disabledMain=${getDisabledMain()}" +
                ")"
    }
}
