/*
 * Gives a property reference bound to the given substitute's name.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstituteModel

internal fun substituteNameRef(substitute: SubstituteModel) = substitute::name
