/*
 * Bound mutable reference to competition on one SeasonStat, where get and set cast the stored
 * receiver back to SeasonStat before touching the field.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.SeasonStat
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SeasonStatCompetitionProperty(owner: SeasonStat) : MutablePropertyReference0Impl(owner, SeasonStat::class.java, "competition", "getCompetition()Lcom/selvedor/common/Models/CompetitionModel;", 0) {
    override fun get(): CompetitionModel? = (receiver as SeasonStat).competition
    /**
     * Null is accepted, and non-CompetitionModel values throw.
     */
    override fun set(value: Any?) { (receiver as SeasonStat).competition = value as CompetitionModel? }
}
