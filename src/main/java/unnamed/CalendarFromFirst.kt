/*
 * Maps a pair to its CalendarSource's start calendar, ignoring the Int.
 */
package unnamed

import java.util.Calendar

import kotlin.Pair

object CalendarFromFirst : (Pair<CalendarSource, Int >) -> Calendar {
    override operator fun invoke(it: Pair<CalendarSource, Int >) = it.first.startCalendar()
}
