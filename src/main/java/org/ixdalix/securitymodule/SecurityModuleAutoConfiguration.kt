/*
 * Registers the token helper and the request filter as beans whenever Spring Boot
 * auto-configuration loads this class.
 */
package org.ixdalix.securitymodule

import org.ixdalix.securitymodule.filters.SecurityFilter
import org.ixdalix.securitymodule.util.JwtUtil
import org.springframework.boot.autoconfigure.AutoConfiguration
import org.springframework.context.annotation.Import

@AutoConfiguration
@Import(JwtUtil::class, SecurityFilter::class)
class SecurityModuleAutoConfiguration
