/*
 * Contract for a single yes-or-no check that implementers answer.
 */
package co

interface PassportCheck {
    fun check(): Boolean
}
