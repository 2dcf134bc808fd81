package org.ixdalix.securitymodule

import org.springframework.boot.autoconfigure.AutoConfiguration

@AutoConfiguration
class SecurityModuleAutoConfiguration
