/*
 * Works as a suspend lambda that never suspends, so invokeSuspend does all its work and returns
 * Unit on the first call. The check and the request both use the activity it was created with. The
 * answer comes back through that activity's permission-result callback.
 */
package app.inject;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nf.heyy.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that asks for the notification permission (Android 13 and later) when it is not
 * granted yet; without it MyFirebaseMessagingService posts nothing.
 */
public final class NotificationsContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final MainActivity activity;

    public NotificationsContinuation(MainActivity activity, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new NotificationsContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((NotificationsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        // Below API 33 there is no runtime notification permission, so nothing is asked. From 33
        // on, a request is made only when the permission is not already granted.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
        {
            // Request code 0 identifies this request in the result callback.
            ActivityCompat.requestPermissions(this.activity, new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        return Unit.INSTANCE;
    }
}
