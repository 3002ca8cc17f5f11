package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. backPressHandler is the interstitial ad that each back press hands to.
 */
public class BaseActivity extends AppCompatActivity {

    public InterstitialAdManager backPressHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressHandler = new InterstitialAdManager(this, true, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
    }
}
