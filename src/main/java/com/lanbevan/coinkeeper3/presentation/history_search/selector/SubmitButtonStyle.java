/*
 * Two submit button styles for the selector: CLOSE and SHOW.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.selector;

public enum SubmitButtonStyle {
	CLOSE, SHOW
}
