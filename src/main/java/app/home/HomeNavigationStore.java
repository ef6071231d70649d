/*
 * The home screen navigation state: a function that reads a stored value by key and one that
 * stores a (key, value) pair.
 */
package app.home;

import kotlin.jvm.functions.Function1;

public final class HomeNavigationStore {
    public final Function1 load;
    public final Function1 save;

    public HomeNavigationStore(Function1 load, Function1 save) {
        this.load = load;
        this.save = save;
    }
}
