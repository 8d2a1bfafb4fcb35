/*
 * Account entry offering to create a new account; by default it uses the new-account label, is
 * unselected and has no background color.
 */
package app.statistics.model

import app.resources3.StringResources

data class CreateNewEntity(
    val nameResId: Int = StringResources.onboarding_accounts_new,
    override val isSelected: Boolean = false,
    override val bgColor: String? = null,
) : Account()
