/*
 * Declares two nested enums: five colour levels and four log levels, ordered as listed.
 */
package com.caltatia.businessbase.network

class LogInterceptor {

    enum class ColorLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    enum class LogLevel {
        NONE, BASIC, HEADERS, BODY
    }

}
