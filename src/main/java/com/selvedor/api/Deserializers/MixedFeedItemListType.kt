/*
 * Captures List<MixedFeedItem<*>> for Gson, leaving the item's type argument unspecified.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MixedFeedItem
import com.google.gson.reflect.TypeToken

class MixedFeedItemListType : TypeToken<List<MixedFeedItem<*>>>()
