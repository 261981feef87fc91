/*
 * Implements a_2 with two paths for work. a() returns an executor whose tasks are posted to a
 * main-looper Handler. a(Runnable) hands tasks to a SerialExecutor built around the executor given to the
 * constructor, and b() exposes that same SerialExecutor.
 */
package b.y.w.p.o;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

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
    public final SerialExecutor a;

    public b_2(Executor executor) {
        a = new SerialExecutor(executor);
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
    public SerialExecutor b() {
        return a;
    }

    public void b(Runnable runnable) {
        b.post(runnable);
    }
}
