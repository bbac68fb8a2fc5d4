/*
 * Coroutine body that uploads one image file as a chat attachment and then starts watching the
 * result. When run, it wraps the file in a multipart part named media. It gathers the chat id, the
 * signed-in Firebase user's id and the chat partner's id from the fragment, and hands the part and
 * all three ids to the view model's uploadAttachment. It then launches MessageStateCollector2 on
 * the fragment's lifecycle scope.
 */
package app.chat.adapter;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.ui.main.message.MessageFragment;

import com.google.firebase.auth.FirebaseUser;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class MediaSendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final MessageFragment this$0;

    public MediaSendJob(File file, MessageFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.$file = file;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MediaSendJob(this.$file, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Builds a new instance for this run and executes it at once with Unit as the resume
        // value.
        return ((MediaSendJob) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body itself has no suspension
        // points and finishes in one pass.
        ResultKt.throwOnFailure(obj);
        RequestBody asRequestBody = RequestBody.Companion.create(this.$file, MediaType.Companion.parse("image/*"));
        MultipartBody.Part formData = MultipartBody.Part.Companion.createFormData("media", this.$file.getName(), asRequestBody);
        int i = MessageFragment.unusedZero;

        MessageFragment fragment = this.this$0;
        ChatViewModel chatViewModel = fragment.getChatViewModel();
        Chat chat = this.this$0.chat;
        Chat chat2;
        if (chat != null) {
            chat2 = chat;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chat");
            throw null;
        }
        String id = chat2.getId();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUserRef = firebaseAuth.getCurrentUser();

        // When no user is signed in, the uid is null and String.valueOf turns it into the text
        // null, which is sent as the sender id.
        String str = String.valueOf(firebaseUserRef != null ? firebaseUserRef.getUid() : null);
        Chat chat3 = this.this$0.chat;
        if (chat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chat");
            throw null;
        }
        String receiverId = String.valueOf(chat3.getUser().getId());
        // Upload the attachment on the view model's scope
        chatViewModel.uploadAttachment(id, formData, str, receiverId);

        // Launched after the upload call, on the fragment's lifecycle scope, so this collection is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MessageStateCollector2(fragment).run((Continuation) continuation));

        return Unit.INSTANCE;
    }

}
