/*
 * Serializable data for one feature row; iconSmall defaults to icon, so the two match unless
 * iconSmall is set separately.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import java.io.Serializable

data class FeatureItem(
    val title: String,
    val subtitle: String,
    val icon: Int? = null,
    val iconSmall: Int? = icon,
    val isActive: Boolean = true,
    val isBigIcon: Boolean = false,
) : Serializable
