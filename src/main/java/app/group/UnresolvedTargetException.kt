/*
 * A send whose conversation could not be resolved.
 */
package app.group

class UnresolvedTargetException(message: String) : Exception(message)
