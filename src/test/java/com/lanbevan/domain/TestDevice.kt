package com.lanbevan.domain

import app.data.GsonJsonConverter
import app.data.SharedPreferencesStoreFactory
import app.resources3.SystemClock2
import com.google.gson.Gson
import com.lanbevan.database.ActionLogger
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.dao.ActionLogDAOImpl
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.database.dao.UserDAOImpl
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.injector.analytics.FBaseAnalytics
import com.lanbevan.injector.utils.TimeProviderImpl
import org.robolectric.RuntimeEnvironment

/** One install for the tests: the app's database and settings, and the services the DI definitions build on them. */
class TestDevice {
    val app = RuntimeEnvironment.getApplication()
    val helper = DatabaseHelper(app, emptyMap(), true)
    val monitor = EventDispatcher()
    lateinit var db: DBWrapperImpl
    init { db = DBWrapperImpl(helper, monitor, lazy { ActionLogger(ActionLogDAOImpl(db), SystemClock2()) }) }
    val prefs = SharedPreferencesStoreFactory(app, Gson())
    val localData = LocalData(prefs, Gson())
    val analytics = AnalyticsController(FBaseAnalytics(app), AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), AppSchedulers)
    val user = GetCurrentUserAction(monitor, UserDAOImpl(db), localData)
    val licenses = LicenseManager(prefs.get("license"), user, GsonJsonConverter(Gson()), AnalyticsProperties(analytics, prefs, AppSchedulers, localData), TimeProviderImpl())
    val realUser = RealUserCheckUseCase(user)
}
