package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Attendance is held on MatchModel as a non-null String rather than a number.
 */
internal class MatchAttendanceProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "attendance", "getAttendance()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).attendance
    override fun set(value: Any?) { (receiver as MatchModel).attendance = value as String }
}
