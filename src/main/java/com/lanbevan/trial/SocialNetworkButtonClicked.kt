/*
 * Event naming which social network button was tapped, tracked as analytics.
 */
package com.lanbevan.trial

import com.lanbevan.domain.analytics.Value

data class SocialNetworkButtonClicked(val type: Value) : TrialEvent()
