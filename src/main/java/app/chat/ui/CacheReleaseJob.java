/*
 * Calls b on a store and then b on a release callback, but only when retryCount is positive and
 * keepAlive is false. u copies the fields into a new instance and keeps its value argument in
 * scope; l runs that copy's w with T5.A_2.a.
 */
package app.chat.ui;

import app.chat3.AppComposables;

public final class CacheReleaseJob extends a6.i_2 implements h6.e_2 {
    public final int retryCount;
    public final boolean keepAlive;
    public final F0.Y0_2 onRelease;
    public final k0.n_2 store;
    public Object scope;

    public CacheReleaseJob(int retryCount, boolean keepAlive, F0.Y0_2 onRelease, k0.n_2 store, Y5.c_2 completion) {
        super(2, completion);
        this.retryCount = retryCount;
        this.keepAlive = keepAlive;
        this.onRelease = onRelease;
        this.store = store;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        t6.E_2 coroutineScope = (t6.E_2) scope;
        CacheReleaseJob job = (CacheReleaseJob) this.u((Y5.c_2) completion, coroutineScope);
        T5.A_2 unit = T5.A_2.a;
        job.w(unit);
        return unit;
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 continuation, Object value) {
        F0.Y0_2 release = this.onRelease;
        k0.n_2 cacheStore = this.store;
        CacheReleaseJob job = new CacheReleaseJob(this.retryCount, this.keepAlive, release, cacheStore, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object w(Object result) {
        Z5.a_2 singletons = Z5.a_2.COROUTINE_SUSPENDED;
        AppComposables.throwIfFailure(result);
        t6.E_2 coroutineScope = (t6.E_2) this.scope;
        // Example: retryCount 0, or keepAlive true, skips both steps. retryCount 2 with keepAlive
        // false runs store.b and then the callback.
        if (this.retryCount > 0 && !this.keepAlive) {
            try {
                this.store.b();
            } catch (Throwable e) {
                // Any Throwable from store.b is caught and passed to toFailure, so the callback
                // below still runs after a failed call.
                AppComposables.toFailure(e);
            }
            F0.Y0_2 onRelease = this.onRelease;
            // A null onRelease is skipped. A non-null one must also be an F0.v0_2, or the cast
            // throws.
            if (onRelease != null) {
                ((F0.v0_2) onRelease).b();
            }
        }
        return T5.A_2.a;
    }
}
