/*
 * Gson type token keeping ArrayList<VarEventModel>'s element type at runtime.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.VarEventModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class VarEventsListType : TypeToken<ArrayList<VarEventModel>>()
