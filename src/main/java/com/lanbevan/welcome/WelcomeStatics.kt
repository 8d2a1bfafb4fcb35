package com.lanbevan.welcome

// intent sealed class to wrap user actions
sealed class WelcomeStatics
