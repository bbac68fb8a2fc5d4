package app.render;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nf.heyy.MainActivity;
import com.nf.heyy.data.response.common.User;

/**
 * Completion listener. Kind 5 takes MainActivity's push token and saves it as the signed-in user's
 * device token on the backend; a failed token task is ignored.
 */
public final class RenderListener implements OnCompleteListener {

    public final Object target;
    public final int kind;

    public RenderListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        MainActivity activity = (MainActivity) this.target;
        String token = (String) task.getResult();
        // Only device_token is set; every other field is left out of the update.
        activity.userViewModel.updateUser(new User(null, null, null, null, token, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null));
    }
}
