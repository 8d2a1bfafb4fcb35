/*
 * Converts a picked color int to a hex string and dispatches it as ColorChangeAction.
 */
package com.lanbevan.coinkeeper3.presentation.account

class ColorSelector(
    private val activity: EditAccountActivity
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        activity.viewModel.dispatch(ColorChangeAction(activity.colorMapper.toHexString2(color)))
    }
}
