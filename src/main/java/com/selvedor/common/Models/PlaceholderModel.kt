/*
 * A minimal IPlaceholder implementation that only carries the placeholder type it was built with.
 */
package com.selvedor.common.Models

import com.selvedor.common.Utils.IPlaceholder

class PlaceholderModel(val type: IPlaceholder.PlaceholderType) : IPlaceholder
