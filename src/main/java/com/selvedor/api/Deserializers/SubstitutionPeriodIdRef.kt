/*
 * Gives a property reference bound to the given substitution's periodId.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstitutionModel

internal fun substitutionPeriodIdRef(substitution: SubstitutionModel) = substitution::periodId
