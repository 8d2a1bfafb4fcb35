package com.lanbevan.welcome

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The welcome carousel's adapter: its cards are bound by [LabelItemAdapter].
 */
class WelcomeAdapter : ListDelegationAdapter<List<LabelItem>>(LabelItemAdapter())
