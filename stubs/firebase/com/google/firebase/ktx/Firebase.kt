// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config never reaches a server, so the defaults the app sets stay in force.
package com.google.firebase.ktx

/** The receiver of the Firebase Kotlin extensions (Firebase.remoteConfig). */
object Firebase
