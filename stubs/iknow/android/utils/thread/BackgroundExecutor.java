// Stand-in for the iknow android utils library (not served): runs tasks on background threads.
package iknow.android.utils.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    // The id, delay and serial name are accepted; every task runs at once.
    public abstract static class Task {
        public Task(String id, long delay, String serial) {
        }

        public abstract void execute();
    }
}
