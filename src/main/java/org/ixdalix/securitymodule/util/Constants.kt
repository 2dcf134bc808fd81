/*
 * Time spans in milliseconds, each built from the one before, so an access token lasts 5 × 60 ×
 * 1000 = 300,000 ms.
 */
package org.ixdalix.securitymodule.util

const val SECOND_IN_MS: Long = 1000

const val MINUTE_IN_MS: Long = 60 * SECOND_IN_MS

const val HOUR_IN_MS: Long = 60 * MINUTE_IN_MS

const val DAY_IN_MS: Long = 24 * HOUR_IN_MS

const val MONTH_IN_MS: Long = 30 * DAY_IN_MS

const val ACCESS_LIFETIME_IN_MS = 5 * MINUTE_IN_MS

const val REFRESH_LIFETIME_IN_MS = MONTH_IN_MS
