/*
 * Shows the preference screen loaded from the settings XML and turns twenty-one of its entries
 * into links to chart screens. onCreate looks up each entry by key and attaches a click listener
 * that starts one chart activity. Entries are grouped by key prefix: key1 opens the chest charts,
 * key2 back, key3 legs, key4 shoulder, key5 triceps, key6 biceps, key7 abs and key8 cardio. The
 * options menu works like the chart screens' menu: the home item opens MainActivity, and any item
 * closes this screen.
 */
package com.nordalia.perfectbody;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;

public class UserSettingActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences must be inflated before findPreference can find any of the keys below.
		addPreferencesFromResource(R.xml.settings);

		// findPreference returns null for a key absent from the settings XML. The listener call on
		// the next line would then throw and end onCreate, so every key here must exist there.
		Preference customPref1 = (Preference) findPreference("key1s1");
		customPref1
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					// Returning true marks the click as handled. The preference then does not go
					// on to its own click behaviour, such as an intent set in the XML.
					public boolean onPreferenceClick(Preference preference) {
						// The Intent is built from the application context but started through
						// this activity, with request code 0.
						Intent myIntent = new Intent(getApplicationContext(),
								ChartChest1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// A duplicate key would find the same preference, and this later
		// setOnPreferenceClickListener would replace the earlier listener.
		Preference customPref2 = (Preference) findPreference("key1s2");
		customPref2
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartChest2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// key1s3 opens ChartChest3. Each listener is a separate anonymous object, so one entry's
		// target can change without touching the others.
		Preference customPref3 = (Preference) findPreference("key1s3");
		customPref3
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartChest3.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref4 = (Preference) findPreference("key1s4");
		customPref4
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartChest4.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// key2s1 to key2s4 open ChartBack1 to ChartBack4 in order, following the same pattern as
		// the chest entries.
		Preference customPref5 = (Preference) findPreference("key2s1");
		customPref5
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBack1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref6 = (Preference) findPreference("key2s2");
		customPref6
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBack2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref7 = (Preference) findPreference("key2s3");
		customPref7
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBack3.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref8 = (Preference) findPreference("key2s4");
		customPref8
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBack4.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// The four key3 entries open Chartlegs1 to Chartlegs4. key3s3 and key3s4 lead to the
		// seated calf raise and leg press charts in this package.
		Preference customPref9 = (Preference) findPreference("key3s1");
		customPref9
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								Chartlegs1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref10 = (Preference) findPreference("key3s2");
		customPref10
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								Chartlegs2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref11 = (Preference) findPreference("key3s3");
		customPref11
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								Chartlegs3.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref12 = (Preference) findPreference("key3s4");
		customPref12
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								Chartlegs4.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// The shoulder group has two entries, key4s1 and key4s2. The triceps and biceps groups
		// below have three and two.
		Preference customPref13 = (Preference) findPreference("key4s1");
		customPref13
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartShoulder1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref14 = (Preference) findPreference("key4s2");
		customPref14
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartShoulder2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// key5s1 to key5s3 open the three triceps charts.
		Preference customPref15 = (Preference) findPreference("key5s1");
		customPref15
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartTriceps1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref16 = (Preference) findPreference("key5s2");
		customPref16
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartTriceps2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref17 = (Preference) findPreference("key5s3");
		customPref17
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartTriceps3.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// The biceps group: key6s1 and key6s2 open ChartBiceps1 and ChartBiceps2.
		Preference customPref18 = (Preference) findPreference("key6s1");
		customPref18
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBiceps1.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		Preference customPref19 = (Preference) findPreference("key6s2");
		customPref19
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartBiceps2.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// Groups 7 and 8 have a single entry each: key7s1 opens ChartAbs here.
		Preference customPref20 = (Preference) findPreference("key7s1");
		customPref20
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartAbs.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		// This is the last of the twenty-one listeners. Any other preference in the settings XML
		// gets no click listener from this activity.
		Preference customPref21 = (Preference) findPreference("key8s1");
		customPref21
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent myIntent = new Intent(getApplicationContext(),
								ChartCardio.class);
						startActivityForResult(myIntent, 0);

						return true;
					}

				});
		
		
		
	}

	/**
	 * Uses the same noteedit_menu resource as the chart screens, and returning true shows it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.noteedit_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any selected item reaches finish after the switch, so this screen always closes. Only
		// menu_home also starts MainActivity first.
		switch (item.getItemId()) {
		case R.id.menu_home:
			// MainActivity is started with request code 0, and finish then removes this screen
			// from the back stack.
			Intent myIntent = new Intent(UserSettingActivity.this,
					MainActivity.class);
			startActivityForResult(myIntent, 0);
			break;
		}
		finish();
		return true;
	}

}
