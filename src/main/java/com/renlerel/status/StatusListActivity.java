/*
 * Shows a titled list of statuses read from a JSON asset file, with the path and title taken from
 * the launching intent, and loads a banner ad into banner_container. onCreate starts
 * LoadStatusTask, which parses the file on a background thread into its own list. On the main
 * thread it then copies that list into the static statusList and attaches the adapter. Tapping a
 * row opens SecondActivity with the row's position and the title. statuses and statusList are
 * static, so they outlive this activity and are shared with any other code that reads them.
 */
package com.renlerel.status;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdIds;
import app.ads.StatusListAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public class StatusListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

	public TextView titleView;
	public ListView listView;
	public String title;
	public String jsonPath;
 	/**
 	 * Holds the most recently parsed array and is reassigned by each successful parse.
 	 */
 	public static JSONArray statuses;
	public static ArrayList<String> statusList = new ArrayList<String>();

    public AdManager bannerAdManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.renlerel.status.R.layout.activity_main);

		// statusList is static and shared by every instance, so it is emptied here while this
		// screen's statuses load.
		statusList.clear();
		
		titleView = (TextView) findViewById(R.id.title_strip);

		title = getIntent().getStringExtra("title");
		titleView.setText(title);

		jsonPath = getIntent().getStringExtra("jsonpath");

		PreferenceManager.getDefaultSharedPreferences(this);

        listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		// The task reads the file off the main thread, then fills statusList and attaches the
		// adapter once loading is finished.
		new LoadStatusTask().execute();

        PreferenceManager.getDefaultSharedPreferences(this);
        bannerAdManager = new AdManager(this);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.banner_container);
        bannerAdManager.loadBanner(layout, AdIds.bannerAdUnitId);
	}
 
	public class LoadStatusTask extends AsyncTask<Void, Void, Void> {
		public ProgressDialog dialog;
		/**
		 * Filled on the background thread and handed to statusList only in onPostExecute, so the
		 * shared list is changed only on the main thread.
		 */
		public ArrayList<String> loaded = new ArrayList<String>();

		@Override
		public void onPreExecute() {
			dialog = new ProgressDialog(StatusListActivity.this);
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);
			dialog.setMessage("Loading...");
			dialog.show();
		}

		@Override
		public Void doInBackground(Void... arg0) {

            try{
                // Read the whole asset file holding the JSON array of statuses
                String jsonString;
                try {
                    InputStream is = getAssets().open(jsonPath);

                    // The buffer is sized from available() and filled by a single read call.
                    int size = is.available();

                    byte[] buffer = new byte[size];

                    is.read(buffer);

                    is.close();

                    jsonString = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                    jsonString = null;
                }

                // Any read or parse failure lands in the outer catch. loaded then keeps whatever
                // strings were added before the error, possibly none, and that empty or partial
                // list is shown.
                statuses = new JSONArray(jsonString);
                for (int i=0; i<statuses.length(); i++) {
                    loaded.add(statuses.getString(i));
                    Log.d("","status="+statuses.getString(i));
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void arg0) {

			// The dialog is cancelable, so the user may already have dismissed it when loading
			// ends.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			// Clearing again drops anything added to the shared list since onCreate, before the
			// loaded entries are copied in.
			statusList.clear();
			statusList.addAll(loaded);
			StatusListAdapter adapter = new StatusListAdapter(StatusListActivity.this, statusList);
			listView.setAdapter(adapter);
		}
	}
 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(this, SecondActivity.class);
		// Only the ListView row index and the title are passed, not the status text itself.
		intent.putExtra("position", position);
		intent.putExtra("title", title);
		startActivity(intent);

	}

}
