package profilesync;

import com.lanbevan.coinkeeper3.presentation.profile.sync.ProfileSyncBase;
import com.lanbevan.coinkeeper3.presentation.profile.sync.ProfileSyncUiModel;

import io.reactivex.Observable;

/**
 * The profile's sync section: its state and the events its views send (ProfileSyncViewModel).
 */
public interface ProfileSyncEventHandler {
    Observable<ProfileSyncUiModel> getState();

    void onEvent(ProfileSyncBase event);
}
