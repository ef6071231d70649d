/*
 * One entry of a LocalDirectory; deleting it deletes the file of the directory's Storage.
 */
package app.group;

import app.local.LocalDirectory;

public final class CacheEntry {
    public final LocalDirectory owner;

    public CacheEntry(LocalDirectory owner) {
        this.owner = owner;
    }
}
