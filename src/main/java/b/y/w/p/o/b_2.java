/*
 * Implements a_2 with two paths for work. a() returns an executor whose tasks are posted to a
 * main-looper Handler. a(Runnable) hands tasks to a g_2 built around the executor given to the
 * constructor, and b() exposes that same g_2.
 */
package b.y.w.p.o;

import android.os.Handler;
import android.os.Looper;

import b.y.w.p.g_2;

import java.util.concurrent.Executor;

public class b_2 implements a_2 {
    /**
     * The handler is bound to the main looper, so anything posted through b(Runnable) runs on the
     * UI thread, whatever thread posts it.
     */
    public final Handler b = new Handler(Looper.getMainLooper());
    // Runs submitted tasks on the main thread.
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            b_2.this.b(runnable);
        }
    };
    public final g_2 a;

    public b_2(Executor executor) {
        a = new g_2(executor);
    }

    @Override
    public Executor a() {
        return c;
    }

    @Override
    public void a(Runnable runnable) {
        a.execute(runnable);
    }

    @Override
    public g_2 b() {
        return a;
    }

    public void b(Runnable runnable) {
        b.post(runnable);
    }
}
