/*
 * Captures CompetitionModel as a Gson TypeToken for reading one competition object.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionModel
import com.google.gson.reflect.TypeToken

class CompetitionType : TypeToken<CompetitionModel>()
