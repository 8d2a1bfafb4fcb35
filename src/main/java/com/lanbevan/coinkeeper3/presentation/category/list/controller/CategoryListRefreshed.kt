/*
 * Action that marks the current list as scrolled without replacing its data.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller

object CategoryListRefreshed : CategoriesAction()
