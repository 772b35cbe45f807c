/*
 * Shows a menu of SMS categories as a list built from titles. Tapping a row opens
 * StatusListActivity with the asset path and title at the same index. A banner loads into the
 * layout's container. An interstitial is requested in onCreate and shown after a tap only if it is
 * ready, followed by a new request.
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
import app.ads.SmsCallback;
import app.ads.StatusIconAdapter;

public class SmsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public ListView listView;
    public AdManager adManager;
    /**
     * Parallel to jsonPaths: both arrays hold 35 entries, and entry i in each must describe the
     * same category, because the tapped position indexes both. The trailing comma adds no element.
     */
    public String[] titles = {
            "Anniversary SMS",
            "Best Luck SMS",
            "Birthday SMS",
            "Broken Heart SMS",
            "Education SMS",
            "Emotion SMS",
            "Exam SMS",
            "Facebook SMS",
            "Father's Day SMS",
            "Flirt SMS",
            "Friendship Day SMS",
            "Friendship SMS",
            "Funny SMS",
            "Get Well Soon SMS",
            "Girl & Boy SMS",
            "Good Morning SMS",
            "Good Night SMS",
            "Inspirational SMS",
            "Insult SMS",
            "Life SMS",
            "Love SMS",
            "Marriage SMS",
            "Missing You SMS",
            "Mother's Day SMS",
            "Motivational SMS",
            "Parent's Day SMS",
            "People SMS",
            "Propose SMS",
            "Rajinikanth SMS",
            "Romantic SMS",
            "Smile SMS",
            "Sorry SMS",
            "Spiritual SMS",
            "Teacher's Day SMS",
            "Wise SMS",
    };

    /**
     * Asset-relative JSON paths in title order; for example, position 2 sends "Birthday SMS" with
     * "sms/birthdaysms.json".
     */
    public String[] jsonPaths = {
            "sms/anniversarysms.json",
            "sms/bestlucksms.json",
            "sms/birthdaysms.json",
            "sms/brokenheartsms.json",
            "sms/educationsms.json",
            "sms/emotionssms.json",
            "sms/examsms.json",
            "sms/facebooksms.json",
            "sms/fathersdaysms.json",
            "sms/flirtsms.json",
            "sms/friendshipdaysms.json",
            "sms/friendshipsms.json",
            "sms/funnysms.json",
            "sms/getwellsoonsms.json",
            "sms/girl&boysms.json",
            "sms/goodmorningsms.json",
            "sms/goodnightsms.json",
            "sms/inspirationalsms.json",
            "sms/insultsms.json",
            "sms/lifesms.json",
            "sms/lovesms.json",
            "sms/marriagesms.json",
            "sms/missingyousms.json",
            "sms/mothersdaysms.json",
            "sms/motivationalsms.json",
            "sms/parentsdaysms.json",
            "sms/peoplesms.json",
            "sms/proposesms.json",
            "sms/rajinikanthsms.json",
            "sms/romanticsms.json",
            "sms/smilesms.json",
            "sms/sorrysms.json",
            "sms/spiritualsms.json",
            "sms/teachersday.json",
            "sms/wisesms.json"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PreferenceManager.getDefaultSharedPreferences(this);

        listView=(ListView)findViewById(R.id.list);
        listView.setOnItemClickListener(this);
        // The adapter gets only the titles, so its row positions match the array indices used in
        // onItemClick.
        StatusIconAdapter adapter = new StatusIconAdapter(this,titles);
        listView.setAdapter(adapter);

        PreferenceManager.getDefaultSharedPreferences(this);
        adManager = new AdManager(this);
        // Each load request gets a new callback bound to this activity.
        adManager.loadInterstitial(AdIds.interstitialAdUnitId, false, new SmsCallback(SmsActivity.this));
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_container);
        adManager.loadBanner(layout, AdIds.bannerAdUnitId);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, StatusListActivity.class);
        // Both extras come from the same index, so a tapped position must be below 35.
        intent.putExtra("jsonpath",jsonPaths[position]);
        intent.putExtra("title",titles[position]);
        startActivity(intent);
        // Navigation does not wait for ads. The interstitial is shown only if already loaded, then
        // the next one is requested with a fresh callback.
        if (adManager.isInterstitialLoaded())
        {
            adManager.showInterstitial();
            adManager.loadInterstitial(AdIds.interstitialAdUnitId, false, new SmsCallback(SmsActivity.this));
        }
    }

}
