package com.selvedor.common.Exceptions

/**
 * Exception thrown when server returns 404 Error
 */
class Exception404 : Exception()
