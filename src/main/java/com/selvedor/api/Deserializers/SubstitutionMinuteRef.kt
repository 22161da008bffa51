/*
 * Gives a property reference bound to the given substitution's minute.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstitutionModel

internal fun substitutionMinuteRef(substitution: SubstitutionModel) = substitution::minute
