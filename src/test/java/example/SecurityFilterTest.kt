/*
 * Sends requests to /hello through MockMvc, each carrying a Bearer token that is built here and
 * signed with the application's JwtUtil key. It checks that a request with no token, or with a
 * valid one, reaches the controller. It also checks that expired, tampered and non-JWT tokens get
 * 401.
 */
package example

import io.jsonwebtoken.Jwts
import org.ixdalix.securitymodule.util.ACCESS_LIFETIME_IN_MS
import org.ixdalix.securitymodule.util.JwtUtil
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.get
import java.util.Date

@SpringBootTest
@AutoConfigureMockMvc
class SecurityFilterTest(@Autowired val mvc: MockMvc, @Autowired val jwtUtil: JwtUtil) {
    fun call(token: String) = mvc.get("/hello") { header("Authorization", "Bearer $token") }

    /**
     * The only claim set is expiration, so the lifetime alone decides whether the token is valid.
     */
    fun token(lifetime: Long) =
        Jwts.builder().expiration(Date(System.currentTimeMillis() + lifetime)).signWith(jwtUtil.key()).compact()

    @Test
    fun `passes requests without a token or with a valid one`() {
        mvc.get("/hello").andExpect { content { string("hello") } }
        call(token(ACCESS_LIFETIME_IN_MS)).andExpect { content { string("hello") } }
    }

    @Test
    fun `refuses expired, altered and malformed tokens`() {
        // Keeps the header and payload of a valid token and attaches the signature of a different
        // token (1 ms lifetime), so the signature no longer matches.
        val altered = token(ACCESS_LIFETIME_IN_MS).substringBeforeLast('.') + "." + token(1).substringAfterLast('.')
        // Negative lifetime sets expiration in the past.
        for (token in listOf(token(-ACCESS_LIFETIME_IN_MS), altered, "no-jwt")) call(token).andExpect { status { isUnauthorized() } }
    }
}
