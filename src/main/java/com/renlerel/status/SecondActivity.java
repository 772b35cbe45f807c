/*
 * A pager screen for browsing statuses one at a time from StatusListActivity.statusList. It starts
 * at the index in the "position" extra and shows the caption from the "title" extra. A listener
 * updates the page counter on every page change. Four buttons act on whichever page is current at
 * click time: post to one fixed package, share through a chooser, send to another fixed package,
 * or copy to the clipboard. The share and send buttons store the text in currentText and run
 * AsyncTasks that show a progress dialog around launching the chooser.
 */
package com.renlerel.status;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ads.StatusPagerAdapter;

import java.util.ArrayList;

public class SecondActivity extends AppCompatActivity implements View.OnClickListener{
    public ViewPager pager;
    public int position;
    public Button facebookButton,whatsappButton,shareButton,copyButton;
    public String title,currentText;
    public TextView titleView,pageNumberView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        titleView = (TextView)findViewById(R.id.title_strip);
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        position = getIntent().getIntExtra("position",0);
        pageNumberView = (TextView)findViewById(R.id.pageno);
        // The counter is 1-based: position 0 in a list of 20 shows "(1/20)".
        pageNumberView.setText("("+(position+1)+"/"+ StatusListActivity.statusList.size()+")");
        new CountPagerAdapter(this, fragments.host.fragmentManager);
        pager = (ViewPager) findViewById(R.id.pager);
        copyButton =(Button) findViewById(R.id.copy);
        shareButton = (Button)findViewById(R.id.share);
        facebookButton = (Button) findViewById(R.id.facebook);
        whatsappButton = (Button)findViewById(R.id.whatsapp);
        getIntent().getIntExtra("cid",0);

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text comes from the page the pager shows at click time, not from the
                // starting position.
                currentText = StatusListActivity.statusList.get(pager.getCurrentItem());
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/*");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,currentText );
                // Limits the send to a single target package, still wrapped in a chooser.
                sharingIntent.setPackage("com.facebook.katana");
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareTask's doInBackground reads the currentText field, so it must be set before
                // execute.
                currentText = StatusListActivity.statusList.get(pager.getCurrentItem());
                new ShareTask().execute();
            }

        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentText = StatusListActivity.statusList.get(pager.getCurrentItem());
                new SendWhatsAppTask().execute();
            }

        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // This local variable shadows the field, so copying leaves currentText unchanged.
                String currentText = StatusListActivity.statusList.get(pager.getCurrentItem());
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed; only the clip text comes from the current page.
                ClipData clip = ClipData.newPlainText("WordKeeper", currentText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getString(R.string.text_has_been_copied), Toast.LENGTH_LONG).show();
            }
        });

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This parameter is the newly selected page and shadows the field. The counter
                // follows the pager, while the field keeps the starting index.
                pageNumberView.setText("("+(position+1)+"/"+ StatusListActivity.statusList.size()+")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        };
        // register the page change listener on the pager
        if (pager.onPageChangeListeners == null) {
            // The pager's listener list may still be null here, so it is created before the add
            // below.
            pager.onPageChangeListeners = new ArrayList<>();
        }
        pager.onPageChangeListeners.add(pageChangeListener);
        StatusPagerAdapter adapterViewPager = new StatusPagerAdapter(this,StatusListActivity.statusList);
        pager.setAdapter(adapterViewPager);
        // This must follow setAdapter, because the pager needs an adapter holding the items before
        // it can jump to the starting page.
        pager.setCurrentItem(position);
    }
    @Override
    public void onClick(View view) {
    }
    /**
     * onPreExecute runs on the UI thread before doInBackground and shows a cancelable,
     * indeterminate dialog. onPostExecute dismisses it once the background step returns.
     */
    public class ShareTask extends AsyncTask<Void, Integer, Void> {
        public ProgressDialog progressDialog;
        @Override
        public Void doInBackground(Void... voids) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/*");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,currentText );
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)));
            return null;
        }
        @Override
        public void onPreExecute() {
            progressDialog=new ProgressDialog(SecondActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
        @Override
        public void onProgressUpdate(Integer... progress) { }
        @Override
        public void onPostExecute(Void result) {
            progressDialog.dismiss();
        }
    }
    /**
     * Same flow as ShareTask, but the intent is restricted to one fixed package.
     */
    public class SendWhatsAppTask extends AsyncTask<Void, Integer, Void> {
        public ProgressDialog progressDialog;
        @Override
        public Void doInBackground(Void... voids) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/*");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,currentText );
            sharingIntent.setPackage("com.whatsapp");
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)));
            return null;
        }
        @Override
        public void onPreExecute() {
            progressDialog=new ProgressDialog(SecondActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
        @Override
        public void onProgressUpdate(Integer... progress) { }
        @Override
        public void onPostExecute(Void result) {
            progressDialog.dismiss();
        }
    }
    /**
     * getCount always reports three pages.
     */
    public class CountPagerAdapter extends FragmentPagerAdapter {
        public CountPagerAdapter(Context context,FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return 3;
        }
    }


}
