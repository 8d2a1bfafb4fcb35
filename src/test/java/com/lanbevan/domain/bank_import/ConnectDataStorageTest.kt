package com.lanbevan.domain.bank_import

import androidx.test.core.app.ApplicationProvider
import com.lanbevan.injector.utils.CryptographerImpl
import com.lanbevan.injector.utils.TestKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.security.KeyStore

@RunWith(RobolectricTestRunner::class)
class ConnectDataStorageTest {
    // The bank login's kept credentials: once the device's key is gone (the app's data restored onto another phone), they
    // read as none, and the bank's form asks for them again.
    @Test
    fun credentialsKeptUnderALostKeyReadAsNone() {
        TestKeyStore.install()
        val credentials = mapOf("login" to "79990000001", "password" to "secret")
        GlobalContext.get().get<BankImportStorage>().putStringMap("raiff", credentials)
        assertEquals(credentials, GlobalContext.get().get<BankImportStorage>().getStringMap("raiff"))

        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("ck3keyAlias")
        val anotherPhone = ConnectDataStorage(CryptographerImpl(), ApplicationProvider.getApplicationContext())
        assertEquals(emptyMap<String, String>(), anotherPhone.getStringMap("raiff"))
    }
}
