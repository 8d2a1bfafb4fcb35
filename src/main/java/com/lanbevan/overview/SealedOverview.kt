package com.lanbevan.overview

/** What the overview screen reports to its view model. */
abstract class SealedOverview
