/*
 * Drives the splash start-up chain: loadConfig requests the ads bundle, AdsConfigCallback then
 * loads the app config, and RemovedAppListener shows a removed-app notice, shows the start-failure
 * dialog or calls fetchFacebookProfile, which ends in view.performAction. The config repository
 * and removed-app callback are package fields so those callback classes can reach them. The
 * failure dialog's listener either restarts the chain or finishes the screen and exits the
 * process.
 */
package app.trailer.presenter;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.pribenia.box.Application;
import com.pribenia.box.base.BaseActivity;
import com.pribenia.box.dialog.MessageDialogPopupFragment;
import com.pribenia.movie.reviews.R;

import app.base.callback.OnIndexChangedListener;
import app.model.parcelable.UserSession;
import app.analytics.FacebookUtils;
import app.data.remote.AdsRepositoryImpl;
import app.data.remote.DeviceRepository;
import app.net.callback.PairCallback;
import app.net.repository.AdsRepository;
import app.net.repository.ConfigRepository;
import app.trailer.listener.ActionListener;
import app.trailer.view.ConfigLoadable;

import org.json.JSONObject;

public class SplashPresenter extends BasePresenter implements ConfigLoadable {

    /**
     * Gets performAction when start-up finishes, with or without a profile, and finish when the
     * user quits.
     */
    ActionListener view;

    ConfigRepository serviceClient;

    /**
     * One instance, reused for every config request, including retries.
     */
    PairCallback<String, String> removedAppCallback = new RemovedAppListener(this);

    /**
     * Index 0 restarts the whole chain from the ads request; any other index finishes the view and
     * ends the process with status 0.
     */
    private OnIndexChangedListener dialogListener = index -> {
        if (index == 0) {
            loadConfig();
        } else {
            this.view.finish();
            System.gc();
            System.exit(0);
        }
    };

    /**
     * Ads repository used by loadConfig for the chain's first step.
     */
    private AdsRepository configRepository;

    public SplashPresenter(BaseActivity activity, ActionListener view) {
        super(activity);
        this.view = view;

        // Both repositories are set here, before any loadConfig call can use them.
        serviceClient = DeviceRepository.newInstance();
        configRepository = AdsRepositoryImpl.create();
    }

    @Override
    public void loadConfig() {
        // Each call makes a fresh AdsConfigCallback, so a retry from the failure dialog starts a
        // new chain.
        configRepository.loadAds(new AdsConfigCallback(this));
    }

    public final void showStartFailure() {
        MessageDialogPopupFragment dialog = MessageDialogPopupFragment.newInstance(
                activity.getString(R.string.msg_app_start_fail), false);
        // Wiring dialogListener makes the dialog's choice either retry or quit.
        dialog.setListener(dialogListener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public final void fetchFacebookProfile() {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a Facebook login, start-up continues at once and no session is stored.
        if (accessToken == null) {
            view.performAction();
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest
                .GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A Graph error also continues start-up and leaves the current user session as it
                // was.
                if (response.getError() != null) {
                    view.performAction();
                    return;
                }

                final UserSession session = new UserSession();
                // optString returns "" for missing keys, so with no names the full name becomes "
                // " rather than null, and the getter fallback does not apply.
                session.setFullName(object.optString("first_name") + " " + object.optString(
                        "last_name"));
                session.setUsername(object.optString("id"));
                // The email field receives the profile picture URL built from the id just set; a
                // missing id gives "" here.
                session.setEmail(FacebookUtils.getPictureUrl(session.getUsername()));

                // The session is stored before performAction, so it is in place when the view
                // acts.
                Application.getInstance().setUserSession(session);

                view.performAction();

            }
        });

        Bundle parameters = new Bundle();
        // The callback reads first_name, last_name and id from the response.
        parameters.putString("fields", "first_name,last_name,id,birthday");
        request.setParameters(parameters);
        // Returns at once; performAction is called later from onCompleted.
        request.executeAsync();
    }
}
