package app.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nf.heyy.utils.Resource
import com.nf.heyy.data.response.chat.Chat
import kotlinx.coroutines.flow.MutableSharedFlow
import com.yuyakaido.android.cardstackview.Direction

/**
 * The premium state and the events that the screens of one activity share.
 */
class PremiumViewModel : ViewModel() {
    /** Whether the user's subscription is active; false until MainActivity's purchase query finds one. */
    @JvmField val premiumState = MutableLiveData<Boolean>(false)
    @JvmField val isPremium = MutableLiveData<Boolean>()
    @JvmField val premiumActivated = MutableLiveData<Boolean>()
    @JvmField val premiumStatus = MutableLiveData<Boolean>()
    /** Whether the free-trial prompt was closed: the deck shows it while this is false, its close button sets it. */
    @JvmField val freeTrialState = MutableLiveData<Boolean>(false)
    @JvmField val freeTrialDismissed = freeTrialState
    /** The premium state as the deck reads it: the same data as [premiumState]. */
    @JvmField val currentUserState = premiumState
    @JvmField val reportEvent = MutableLiveData<Any?>()
    @JvmField val events = MutableLiveData<Any?>()
    @JvmField val liveData = MutableLiveData<Any?>()

    /** The superchat the send dialog sent: loading, then its result. */
    @JvmField val superChatState = MutableLiveData<Resource<Any>>()
    @JvmField val profileRefreshEvent = MutableLiveData<Any?>()
    @JvmField val locationClearEvent = MutableLiveData<Any?>()
    @JvmField val swipeDirection = MutableLiveData<Direction?>()
    @JvmField val selectedFab = MutableLiveData<Int>()

    fun selectFab(index: Int) {
        selectedFab.value = index
    }

    /** Tells the deck a user was blocked from it: the blocked user's id goes to [events]. */
    fun emitBuySwipeUpEvent(event: Any?) {
        events.postValue(event)
    }

    /** Closes the report flow: the reported user's id in [reportEvent] is cleared. */
    fun getMyPlans() {
        reportEvent.postValue(null)
    }

    /** Chat lists handed to the chats screen; nothing is kept for a collector that comes later. */
    val rooms = MutableSharedFlow<List<Chat>>()
}
