/*
 * Gson type token keeping ArrayList<SubstituteModel>'s element type available at runtime.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.SubstituteModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class SubstitutesListType : TypeToken<ArrayList<SubstituteModel>>()
