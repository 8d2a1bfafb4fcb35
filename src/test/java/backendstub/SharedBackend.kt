package backendstub

import java.security.Security

/**
 * One backend stand-in for the test JVM: the TLS of Robolectric's sandbox keeps the first trust store it reads, so the
 * screen tests share this server and its certificate (its port is kept in a system property, seen from every sandbox).
 */
object SharedBackend {
    val port: Int
        get() = System.getProperty("backendstub.port")?.toInt() ?: synchronized(this) {
            Security.removeProvider("Conscrypt") // else grpc-okhttp takes this JVM for Android
            val server = BackendServer().start(0)
            System.setProperty("javax.net.ssl.trustStore", server.trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
            System.setProperty("backendstub.port", server.port.toString())
            server.port
        }
}
