/*
 * An SSLSocketFactory that lets a default TLS context create each socket, then limits every
 * SSLSocket it returns to TLSv1.2 and TLSv1.3. Each createSocket overload forwards its arguments
 * unchanged and passes the result through enableTls. Cipher suites are reported straight from the
 * delegate.
 */
package com.lanbevan.bankimport.util

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TlsSocketFactory : SSLSocketFactory() {
    private val delegate: SSLSocketFactory

    init {
        val context = SSLContext.getInstance("TLS")
        // Null key managers, trust managers and random source make the context use the platform
        // defaults.
        context.init(null, null, null)
        delegate = context.socketFactory
    }

    private fun enableTls(socket: Socket?): Socket? {
        // Null and non-SSL sockets are returned untouched.
        if (socket != null && socket is SSLSocket) {
            // Only protocols the socket supports survive, so a socket supporting neither version
            // ends up with an empty enabled list.
            socket.enabledProtocols = socket.supportedProtocols
                .filter { it == "TLSv1.2" || it == "TLSv1.3" }
                .toTypedArray()
        }
        return socket
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket? =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket? =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket? =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket? =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * The unconnected socket is restricted too, before any later connect and handshake.
     */
    override fun createSocket(): Socket? = enableTls(delegate.createSocket())

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
}
