/*
 * Supplies the current version number that ActionGate compares with the version it was built for.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;

public interface VersionSupplier extends Function0 {
}
