package com.selvedor.common.Exceptions

/**
 * Exception thrown when no internet connexion.
 */
class ExceptionNetwork : Exception()
