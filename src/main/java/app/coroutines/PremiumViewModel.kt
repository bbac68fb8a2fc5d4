package app.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The premium state and the events that the screens of one activity share.
 */
class PremiumViewModel : ViewModel() {
    @JvmField val premiumState = MutableLiveData<Boolean>()
    @JvmField val isPremium = MutableLiveData<Boolean>()
    @JvmField val premiumActivated = MutableLiveData<Boolean>()
    @JvmField val premiumStatus = MutableLiveData<Boolean>()
    @JvmField val freeTrialState = MutableLiveData<Boolean>()
    @JvmField val freeTrialDismissed = MutableLiveData<Boolean>()
    @JvmField val currentUserState = MutableLiveData<Boolean>()
    @JvmField val reportEvent = MutableLiveData<Any?>()
    @JvmField val events = MutableLiveData<Any?>()
    @JvmField val liveData = MutableLiveData<Any?>()
}
