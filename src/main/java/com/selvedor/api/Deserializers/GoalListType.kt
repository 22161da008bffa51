/*
 * Captures ArrayList<GoalModel>, so Gson keeps the element type when reading lists.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.GoalModel
import com.google.gson.reflect.TypeToken

class GoalListType : TypeToken<ArrayList<GoalModel>>()
