/*
 * Gives a property reference bound to the given substitute's id.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstituteModel

internal fun substituteIdRef(substitute: SubstituteModel) = substitute::id
