/*
 * Declares an empty sealed class that holds no members of its own.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

sealed class PitchBaseModel {

}
