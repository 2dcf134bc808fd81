/*
 * Validates signed JWTs against an HMAC key built from the jwt.secret property and reports any
 * failure as false.
 */
package org.ixdalix.securitymodule.util

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.beans.factory.annotation.Value
import javax.crypto.SecretKey

class JwtUtil {
    @Value("\${jwt.secret}")
    var jwtKey: String = "d"

    private val logger: Logger = LoggerFactory.getLogger(JwtUtil::class.java)

    fun validateToken(token: String): Boolean {
        try {
            // A malformed token, a bad signature, an expired claim or an error from key() all end
            // up in the catch.
            Jwts.parser().verifyWith(key()).build().parse(token)
            return true
        } catch (e: Exception) {
            logger.info("Failed to validate token " + e.message)
        }
        return false
    }

    /**
     * The key is rebuilt on every call, and hmacShaKeyFor throws when the secret has fewer than 32
     * bytes.
     */
    fun key(): SecretKey = Keys.hmacShaKeyFor(jwtKey.toByteArray())

}
