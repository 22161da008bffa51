/*
 * Gives a property reference bound to the given substitution's teamId.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstitutionModel

internal fun substitutionTeamIdRef(substitution: SubstitutionModel) = substitution::teamId
