/*
 * Pairs a home and an away score, both kept as non-null strings.
 */
package com.selvedor.common.Models.snippets

class ScoreModel(var home:String,var away: String)
