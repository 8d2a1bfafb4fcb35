package com.lanbevan.subscribe

/**
     * Shared single instance; the private constructor allows no other.
     */
object Subscribed : SubscribeEvent()
