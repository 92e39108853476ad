/*
 * Maps a pair to its CalendarSource's end calendar, ignoring the Int.
 */
package unnamed

import java.util.Calendar

import kotlin.Pair

object CalendarFromSecond : (Pair<CalendarSource, Int >) -> Calendar {
    override operator fun invoke(it: Pair<CalendarSource, Int >) = it.first.endCalendar()
}
