/*
 * One report of a call's media statistics: its type and its members by name.
 */
package app.group

class StatsReport(val type: String, val members: Map<String, Any?>)
