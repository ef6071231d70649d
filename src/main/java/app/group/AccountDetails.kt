/*
 * The signed-in account's stored details, which a call's conversation repository reads.
 */
package app.group

interface AccountDetails
