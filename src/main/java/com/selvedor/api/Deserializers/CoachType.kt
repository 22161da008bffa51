/*
 * Captures CoachModel as a Gson TypeToken for reading one coach object.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CoachModel
import com.google.gson.reflect.TypeToken

class CoachType : TypeToken<CoachModel>()
