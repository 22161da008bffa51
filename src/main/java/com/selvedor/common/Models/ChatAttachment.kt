package com.selvedor.common.Models

/**
 * Stores the constructor's source string as a mutable property.
 */
class ChatAttachment(source: String, type: String) {
    var source: String = source


}
