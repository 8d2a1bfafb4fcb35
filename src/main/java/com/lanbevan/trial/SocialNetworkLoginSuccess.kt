/*
 * Event naming which social network login succeeded, tracked as analytics.
 */
package com.lanbevan.trial

import com.lanbevan.domain.analytics.Value

data class SocialNetworkLoginSuccess(val type: Value) : TrialEvent()
