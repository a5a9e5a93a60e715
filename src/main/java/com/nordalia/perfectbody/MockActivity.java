/*
 * Shows a list of five menu entries and opens a matching screen when one is tapped.
 * GetSearchResults builds the entries in a fixed order, and an ItemListBaseAdapter binds them to
 * the listV_main ListView. The click listener maps each list position to an activity class, so the
 * order of entries and the position checks must change together.
 */
package com.nordalia.perfectbody;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nordalia.perfectbody.nutrition.Nutrition0;
import com.nordalia.perfectbody.routine.Plan;
import com.nordalia.perfectbody.supplements.Supplements0;
import com.nordalia.perfectbody.tips.Tips0;

import java.util.ArrayList;

public class MockActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mock);

		ArrayList<ItemDetails> image_details = GetSearchResults();

		// bind the ListView object in the layout to the ListViewAdapter object
		// that holds the data
		final ListView lv1 = (ListView) findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		// Positions follow the add order in GetSearchResults: 0 opens Workouts, 1 Plan, 2
		// Nutrition0, 3 Supplements0 and 4 Tips0. Any other position starts nothing.
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				Object o = lv1.getItemAtPosition(position);
				ItemDetails obj_itemDetails = (ItemDetails) o;

				if(position == 0)
				{
					Intent myIntent =new Intent(v.getContext(), Workouts.class);
					// Called on the enclosing activity with request code 0, and the clicked view's
					// context builds the Intent.
					startActivityForResult(myIntent, 0);
				}
				if(position == 1)
				{
					Intent myIntent =new Intent(v.getContext(), Plan.class);
					startActivityForResult(myIntent, 0);
				}


				if(position == 2)
				{
					Intent myIntent =new Intent(v.getContext(), Nutrition0.class);
					startActivityForResult(myIntent, 0);
				}
				if(position == 3)
				{
					Intent myIntent =new Intent(v.getContext(), Supplements0.class);
					startActivityForResult(myIntent, 0);
				}
				if(position == 4)
				{
					Intent myIntent =new Intent(v.getContext(), Tips0.class);
					startActivityForResult(myIntent, 0);
				}				

			}
		});

	}

	/**
	 * Returns a new list on each call, with image numbers 1 to 5 matching list positions 0 to 4.
	 */
	private ArrayList<ItemDetails> GetSearchResults() {
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		// One ItemDetails is filled per entry before it is added. The variable is then reassigned
		// to a new object, so earlier entries keep their own values.
		ItemDetails item_details = new ItemDetails();
		item_details.setName("Muscle and Fitness Workouts");
		item_details.setItemDescription("Over 70 different programmes delivered straight to you from the exercise experts at MUSCLE & FITNESS..."); 
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Bodyweight Plan");
		item_details.setItemDescription("This program is the only one you will ever need to completely transform your body into a work of art, a masterpiece...");
		item_details.setImageNumber(2);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Nutrition");
		item_details.setItemDescription("Working out creates an environment where it is more important to focus on what it is you are consuming...");
		item_details.setImageNumber(3);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Supplements");
		item_details.setItemDescription("They are supposed to supplement your wellbalanced diet and your hard work in the gym...");
		item_details.setImageNumber(4);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Tips to Build Muscle");
		item_details.setItemDescription("The Secret to getting the body of your dreams is to see what you want in your mind...");
		item_details.setImageNumber(5);
		results.add(item_details);

		// Holds five entries. Adding one here needs a matching position check in onItemClick
		// before it opens anything.
		return results;
	}
}
