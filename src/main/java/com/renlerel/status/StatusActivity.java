/*
 * Shows a menu of status categories as a list built from titles. Tapping a row opens
 * StatusListActivity with the matching asset path and title. A banner loads into the layout's
 * container. An interstitial is requested in onCreate and shown after a tap only when it is ready,
 * followed by a new request. The up button hands off to back navigation.
 */
package com.renlerel.status;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.ads.AdIds;
import app.ads.AdManager;
import app.ads.StatusCallback;
import app.ads.StatusIconAdapter;

public class StatusActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public ListView listView;
    public AdManager adManager;
    /**
     * Parallel to jsonPaths: both arrays hold 38 entries, and entry i in each must name the same
     * category, because the tapped position indexes both. The trailing comma adds no element.
     */
    public String[] titles = {
            "Top 100",
            "Amazing Status",
            "Angry Status",
            "Anniversary Status",
            "Attitude Status",
            "Birthday Status",
            "Broken Heart Status",
            "Clever Status",
            "Creative Status",
            "Cute Status",
            "Daring Status",
            "Emotional Status",
            "Decent Status",
            "Engagement Status",
            "Exam Status",
            "Facebook Status",
            "Flirty Status",
            "Food Status",
            "Friendship Status",
            "Funny Status",
            "Game Status",
            "Girls & Boys Status",
            "Good Luck Status",
            "Good Morning Status",
            "Good Night Status",
            "Holi Status",
            "Life Status",
            "Love Status",
            "Motivational Status",
            "Quotes",
            "Relationship Status",
            "Romantic Status",
            "Sad Status",
            "School Status",
            "Selfish Status",
            "Shayari Status",
            "Spiritual Status",
            "Thoughts Status",
    };

    /**
     * Asset-relative JSON paths in title order; for example, position 3 sends "Anniversary Status"
     * with "status/anniversary.json". File names do not always follow the titles, so the order
     * must be kept by hand.
     */
    public String[] jsonPaths = {
            "status/top100.json",
            "status/amazingstatus.json",
            "status/angrystatus.json",
            "status/anniversary.json",
            "status/attitude.json",
            "status/birthday.json",
            "status/brokenheartstatus.json",
            "status/cleverstatus.json",
            "status/creative.json",
            "status/cutestatus.json",
            "status/daringstatus.json",
            "status/emotional.json",
            "status/decentstatus.json",
            "status/engagementstatus.json",
            "status/examstatus.json",
            "status/facebookrelated.json",
            "status/flirty.json",
            "status/foodstatus.json",
            "status/friendshipstatus.json",
            "status/funny.json",
            "status/gamestatus.json",
            "status/girls&boysstatus.json",
            "status/goodluckstatus.json",
            "status/goodmorningstatus.json",
            "status/goodnightstatus.json",
            "status/holi.json",
            "status/lifestatus.json",
            "status/love.json",
            "status/motivational.json",
            "status/quotes.json",
            "status/relationshipstatus.json",
            "status/romanticstatus.json",
            "status/sad.json",
            "status/schoolstatus.json",
            "status/selfishstatus.json",
            "status/shayari.json",
            "status/spiritual.json",
            "status/thoughts.json"
    };

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up action through the back-press dispatcher, then returns the base class
        // result.
        onBackPressedDispatcher.onBackPressed();
        return super.onSupportNavigateUp();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adManager = new AdManager(this);
        // The interstitial and banner are requested before the list is built; the list does not
        // depend on them.
        adManager.loadInterstitial(AdIds.interstitialAdUnitId, false, new StatusCallback(StatusActivity.this));
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_container);
        adManager.loadBanner(layout, AdIds.bannerAdUnitId);
        PreferenceManager.getDefaultSharedPreferences(this);
        listView=(ListView)findViewById(R.id.list);
        listView.setOnItemClickListener(this);
        // The adapter gets only the titles, so a row position equals the array index used in
        // onItemClick.
        StatusIconAdapter adapter = new StatusIconAdapter(this,titles);
        listView.setAdapter(adapter);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, StatusListActivity.class);
        // The same position picks both the path and the title, so it must be below 38.
        intent.putExtra("jsonpath",jsonPaths[position]);
        intent.putExtra("title",titles[position]);
        startActivity(intent);
        // The tap always navigates. The ad is shown only if already loaded, and a fresh request
        // with a new callback follows so a later tap can show one.
        if (adManager.isInterstitialLoaded())
        {
            adManager.showInterstitial();
            adManager.loadInterstitial(AdIds.interstitialAdUnitId, false, new StatusCallback(StatusActivity.this));
        }
    }

}
