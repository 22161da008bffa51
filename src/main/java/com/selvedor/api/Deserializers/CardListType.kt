/*
 * Captures ArrayList<BookingPlayerModel> as a full generic Type, so Gson builds typed elements.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.BookingPlayerModel
import com.google.gson.reflect.TypeToken

class CardListType : TypeToken<ArrayList<BookingPlayerModel>>()
