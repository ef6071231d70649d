/*
 * A runnable chosen by key. Key 12 seals a LocalDirectory: it creates its "openim" folder and
 * computes its lazy state once.
 */
package app.lambda;

import app.local.LocalDirectory;

public final class KeyedRunnable implements Runnable {
    public final int key;
    public final Object captured;

    public KeyedRunnable(int key, Object captured) {
        this.key = key;
        this.captured = captured;
    }

    @Override
    public final void run() {
        if (this.key == 12) {
            LocalDirectory directory = (LocalDirectory) this.captured;
            directory.openImDir.mkdirs();
            directory.lazyState.getValue();
        }
    }
}
