/*
 * Returns the peer certificates from the connection's handshake, each cast to X509Certificate.
 */
package net.melroro

import java.security.cert.X509Certificate

class PeerCertificatesLoader(
    private val connection: RealConnection
) : Function0<List<X509Certificate>> {

    override fun invoke(): List<X509Certificate> {
        val peerCertificates =
            connection.handshake!!
                .peerCertificates

        // handshake!! throws NullPointerException when there is no handshake, and the cast throws
        // ClassCastException for any other certificate type.
        return peerCertificates.map { it as X509Certificate }
    }
}
