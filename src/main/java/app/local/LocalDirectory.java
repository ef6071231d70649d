/*
 * The local directory of the current environment: its "openim" folder, the shared Storage, the
 * file it is saved in and its entries. AppViewModelFactory sets the fields directly.
 */
package app.local;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class LocalDirectory {
    public File openImDir;
    public Storage storage;
    public File directoryFile;
    public Map entries;
    public String environment;
    public Lazy lazyState;

    /** Replaces the entries kept for one account. */
    public synchronized void save(String accountId, List entries) {
        this.entries.put(accountId, new ArrayList(entries));
    }
}
