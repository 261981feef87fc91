/*
 * Declares an executor getter, a task-submission method and a SerialExecutor getter.
 */
package b.y.w.p.o;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface a_2 {
    Executor a();

    void a(Runnable runnable);

    SerialExecutor b();
}
