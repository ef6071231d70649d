/*
 * The app's shared local storage, kept in one file.
 */
package app.local;

import java.io.File;

public final class Storage {
    public final File file;

    public Storage(File file) {
        this.file = file;
    }
}
