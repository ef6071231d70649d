/*
 * The navigation reader used without preferences: nothing is stored, so every key reads null.
 */
package app.home;

import kotlin.jvm.functions.Function1;

public final class NoNavigationState implements Function1 {
    public static final NoNavigationState INSTANCE = new NoNavigationState();

    @Override
    public final Object invoke(Object key) {
        return null;
    }
}
