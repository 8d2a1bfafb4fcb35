package backendstub

import java.security.Security

/**
 * One backend stand-in for the screen tests of the test JVM (its port and trust store are kept in system properties, seen
 * from every Robolectric sandbox). Each read points TLS at its certificate again and takes Robolectric's Conscrypt out,
 * which would keep the first trust store it read; other tests start servers of their own with other certificates.
 */
object SharedBackend {
    val port: Int
        get() = synchronized(SharedBackend::class.java.name.intern()) {
            Security.removeProvider("Conscrypt")
            if (System.getProperty("backendstub.port") == null) {
                val server = BackendServer().start(0)
                System.setProperty("backendstub.trustStore", server.trustStore.path)
                System.setProperty("backendstub.port", server.port.toString())
            }
            System.setProperty("javax.net.ssl.trustStore", System.getProperty("backendstub.trustStore"))
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
            System.getProperty("backendstub.port").toInt()
        }
}
