/*
 * Wraps the socket factory of a freshly initialised TLS SSLContext and adjusts every socket it
 * hands out. Cipher-suite queries go straight to the delegate. Each createSocket overload calls
 * the matching delegate method first, then passes the result through applyTlsProtocols before
 * returning it, so no socket escapes without the protocol list being set.
 */
package com.lanbevan.network.backend

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory that enables TLSv1.1 and TLSv1.2 on every socket it creates.
 */
class TlsSocketFactory : SSLSocketFactory() {
    private val delegate: SSLSocketFactory

    init {
        val context = SSLContext.getInstance("TLS")
        // Null key managers, trust managers and random source make the context use the platform
        // defaults, so certificate checks follow the system trust store.
        context.init(null, null, null)
        delegate = context.socketFactory
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    private fun applyTlsProtocols(socket: Socket?): Socket? {
        // Anything that is not an SSLSocket, null included, is returned unchanged.
        val sslSocket = socket as? SSLSocket ?: return socket
        // Assigning this array replaces the enabled list instead of adding to it, so the socket
        // offers exactly these two versions. If the platform does not support one of them, this
        // setter throws IllegalArgumentException.
        sslSocket.enabledProtocols = arrayOf(
            "TLSv1.1",
            "TLSv1.2"
        )
        return sslSocket
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        return applyTlsProtocols(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket? {
        return applyTlsProtocols(delegate.createSocket(host, port))
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int
    ): Socket? {
        return applyTlsProtocols(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket? {
        return applyTlsProtocols(delegate.createSocket(host, port))
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket? {
        return applyTlsProtocols(delegate.createSocket(address, port, localAddress, localPort))
    }

    /**
     * An unconnected socket gets the protocol list here, before the caller connects it.
     */
    override fun createSocket(): Socket? {
        return applyTlsProtocols(delegate.createSocket())
    }
}
