package com.selvedor.common.Exceptions

/**
 * Exception thrown when server returns an 'empty' data
 */
class EmptyDataException : Exception()
