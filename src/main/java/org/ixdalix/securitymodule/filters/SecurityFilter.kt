/*
 * Checks each servlet request by reading a bearer token from the Authorization header and passing
 * it to JwtUtil. Requests with a valid or absent token continue down the chain, and those with an
 * invalid token get a 401.
 */
package org.ixdalix.securitymodule.filters

import jakarta.servlet.Filter
import jakarta.servlet.FilterChain
import jakarta.servlet.ServletRequest
import jakarta.servlet.ServletResponse
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.ixdalix.securitymodule.util.JwtUtil
import org.springframework.stereotype.Component

@Component
class SecurityFilter(
    val jwtUtil: JwtUtil
) : Filter {

    override fun doFilter(request: ServletRequest, response: ServletResponse?, chain: FilterChain?) {
        val httpRequest = request as HttpServletRequest
        // When the header lacks the "Bearer " prefix, substringAfter returns the whole value, so
        // "Basic abc" is validated as it is and fails.
        val token = httpRequest.getHeader("Authorization")?.substringAfter("Bearer ")
        // Requests without a token are passed on unchecked
        if(token.isNullOrBlank() && chain != null) {
            chain.doFilter(request, response)
            return
        }
        if (jwtUtil.validateToken(token!!)) chain?.doFilter(request, response)
        else (response as HttpServletResponse).sendError(HttpServletResponse.SC_UNAUTHORIZED)
    }
}
