/*
 * Gives a property reference bound to the given match's minute.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.snippets.SnippetMatchModel

internal fun snippetMatchMinuteRef(match: SnippetMatchModel) = match::minute
