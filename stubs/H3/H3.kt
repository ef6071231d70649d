/*
 * Stand-in for the resolvable future that the shrinker renamed into packages H3 and e1; the
 * concurrent-futures library is not served. A future holds its value once set, and waiters are
 * woken when it completes.
 */
package H3

class i_2 : e1.g_2()
