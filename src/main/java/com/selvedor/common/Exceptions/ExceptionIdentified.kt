package com.selvedor.common.Exceptions

import com.selvedor.api.RequestFailure

/**
 * Identified server's exception, template can be found @ [com.selvedor.api.RequestFailure.RestError]
 *
 * @property errorsList list of server error.
 */
class ExceptionIdentified(list: List<RequestFailure.RestError>) : Exception() {
    /**
     * The setter is internal, so only code in this module can replace the list after construction.
     */
    var errorsList: List<RequestFailure.RestError> = list
        internal set
}
