/*
 * The audio reports of one direction summed up: how many, the loudest level, total energy and
 * duration.
 */
package app.group

data class AudioStatsSummary(val count: Int, val level: Double?, val energy: Double?, val duration: Double?)
