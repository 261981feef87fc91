/*
 * Declares an executor getter, a task-submission method and a g_2 getter.
 */
package b.y.w.p.o;

import b.y.w.p.g_2;

import java.util.concurrent.Executor;

public interface a_2 {
    Executor a();

    void a(Runnable runnable);

    g_2 b();
}
