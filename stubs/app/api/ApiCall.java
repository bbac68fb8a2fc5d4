// Stand-in for the Privacy Sandbox ads library's direct executor (androidx.privacysandbox.ads:ads-adservices): it runs
// each task on the calling thread. The kind is kept but does not change that.
package app.api;

import java.util.concurrent.Executor;

public final class ApiCall implements Executor {
    public final int kind;

    public ApiCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
