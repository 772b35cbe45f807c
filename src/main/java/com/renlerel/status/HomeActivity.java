/*
 * Shows a home screen with a random quote and author that fade in, and five buttons that open the
 * status list, the SMS category list, the quick reply list, and two store pages. onCreate wires
 * the views and listeners first and builds the ad manager last, then requests the first
 * interstitial. Each navigation button starts its screen, then shows the interstitial only if one
 * has finished loading and at once requests a replacement. The quote and author views share one
 * random index into two parallel string arrays.
 */
package com.renlerel.status;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import app.ads.AdIds;
import app.ads.AdManager;

import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class HomeActivity extends AppCompatActivity {
    public Button statusButton, createButton, libraryButton, rateButton, moreAppsButton;
    public SecretTextView quoteView, authorView;
    public AdManager adHelper;

    /**
     * Requests an interstitial for the shared unit id. Both callbacks are empty, so the click
     * handlers check readiness later through isInterstitialLoaded instead of reacting here.
     */
    public void loadAd() {
        adHelper.loadInterstitial(AdIds.interstitialAdUnitId, false, new AdManager.AdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdSkipped() {
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        PreferenceManager.getDefaultSharedPreferences(this);
        // The ads SDK is initialized before the first ad request at the end of this method.
        MobileAds.initialize(this);

        quoteView = (SecretTextView) findViewById(R.id.quote);
        quoteView.setDuration(3000);
        // Setting visible to true makes the later fade run the animator value from 0 toward 2, so
        // the text appears. If visible were false it would run 2 minus the value, and the text
        // would vanish.
        quoteView.setIsVisible(true);
        authorView = (SecretTextView) findViewById(R.id.author);
        authorView.setDuration(3000);
        authorView.setIsVisible(true);

        String[] quotes = getResources().getStringArray(R.array.quotes);
        String[] author = getResources().getStringArray(R.array.author);
        Random random = new Random();
        // nextInt(n) returns 0 to n-1, so with 5 quotes the position is one of 0 to 4. The same
        // index picks the author, so the author array must be at least as long as the quotes array
        // and in the same order. An empty quotes array makes nextInt throw.
        int position = random.nextInt(quotes.length);
        quoteView.setText(quotes[position]);
        authorView.setText(author[position]);
        authorView.startFadeIn();
        quoteView.startFadeIn();

        statusButton = (Button) findViewById(R.id.status);
        createButton = (Button) findViewById(R.id.create);
        libraryButton = (Button) findViewById(R.id.library);
        rateButton = (Button) findViewById(R.id.rate);
        moreAppsButton = (Button) findViewById(R.id.more_apps);

        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, StatusActivity.class);
                startActivity(intent);
                // Navigation always happens. The ad is shown only when one is ready, and a new
                // load starts right away so a later tap can show another.
                if (adHelper.isInterstitialLoaded()) {
                    adHelper.showInterstitial();
                    loadAd();
                }
            }
        });
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SmsActivity.class);
                startActivity(intent);
                if (adHelper.isInterstitialLoaded()) {
                    adHelper.showInterstitial();
                    loadAd();
                }
            }
        });
        libraryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, QuickReplyListActivity.class);
                startActivity(intent);
                if (adHelper.isInterstitialLoaded()) {
                    adHelper.showInterstitial();
                    loadAd();
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app's scheme is tried first. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the same listing opens as
                    // a web URL. getPackageName makes the link follow the installed app id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same store-then-web fallback as the rate button, but for a
                    // publisher search page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Studio")));
                }
            }
        });

        // The click handlers above read adHelper. They can only fire after onCreate returns, so
        // assigning it last still sets it before any click.
        adHelper = new AdManager(this);
        loadAd();
    }


}
