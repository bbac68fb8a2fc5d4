package app.session;

import android.os.SystemClock;

import concurrent.CoroutineLaunchers;

import config.SessionSettings;

import coroutines.CoroutineContext;

import generator.SessionGenerator;

import tasks.SessionCallbacks;

import time.Duration;
import time.DurationUnit;

import utils.ToastUtils;

import v4.WallClock;

/**
 * Starts a session on construction and launches that session's start work in the given coroutine
 * context.
 */
public final class SessionCoordinator {
    public final TimeProvider settings;
    public final CoroutineContext scope;
    public final SessionListener listener;
    public final SessionSettings timeProvider;
    public final SessionGenerator sessionIdGenerator;
    public final SessionCallbacks heartbeatTask;
    public long startTimeUs;

    /**
     * Creates a new SessionCoordinator instance.
     *
     * @param settings Clock used for session timestamps
     * @param scope Coroutine context in which session work is launched
     * @param listener Listener for session events
     * @param timeProvider Session settings
     * @param sessionIdGenerator Generator for new session IDs
     */
    public SessionCoordinator(WallClock settings, CoroutineContext scope, SessionListener listener,
            SessionSettings timeProvider, SessionGenerator sessionIdGenerator) {
        this.settings = settings;
        this.scope = scope;
        this.listener = listener;
        this.timeProvider = timeProvider;
        this.sessionIdGenerator = sessionIdGenerator;
        int durationFlag = Duration.d;
        // Taken from elapsedRealtime, a monotonic boot-relative clock, so wall-clock changes don't
        // affect it.
        this.startTimeUs = ToastUtils.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
        // Runs before heartbeatTask is assigned, so startNewSession must not use that field.
        startNewSession();
        this.heartbeatTask = new SessionCallbacks(this, 2);
    }

    public final void startNewSession() {
        SessionGenerator generator = this.sessionIdGenerator;
        // The first session reuses the first session ID; later ones get a fresh ID
        String sessionId = ++generator.sessionIndex == 0 ? (String) generator.firstSessionId
                : generator.generateSessionId();
        String firstSessionId = (String) generator.firstSessionId;
        int sessionIndex = generator.sessionIndex;
        ((WallClock) (TimeProvider) generator.timeProvider).getClass();
        // Wall-clock milliseconds times 1000 gives microseconds, e.g. 2,500 ms becomes 2,500,000
        // µs.
        SessionStartEvent startEvent = new SessionStartEvent(System.currentTimeMillis() * 1000, sessionId,
                firstSessionId, sessionIndex);
        // Stored before launching, so the generator already reports the new session when the
        // launched work runs.
        generator.currentSession = startEvent;
        CoroutineLaunchers.launch(ToastUtils.scopeOf(this.scope), null, 0,
                new StartSessionContinuation(this, startEvent, null), 3);
    }
}
