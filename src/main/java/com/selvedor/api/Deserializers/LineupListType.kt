/*
 * Captures ArrayList<LineupPlayerModel>, so Gson keeps the element type when reading lists.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.LineupPlayerModel
import com.google.gson.reflect.TypeToken

class LineupListType : TypeToken<ArrayList<LineupPlayerModel>>()
