/*
 * Hosts the twenty biceps pages in a swipeable pager whose list begins at Biceps18. onCreate
 * inflates viewpager_layout, then initialisePaging instantiates one fragment per Biceps class,
 * hands them to a MyPagerAdapter and binds it to the ViewPager from that layout.
 */
package com.nordalia.perfectbody.biceps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentBiceps18 extends FragmentActivity {

    /**
     * Set once in each onCreate and used immediately for setAdapter.
     */
    private PagerAdapter mPagerAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede initialisePaging, because the pager is looked up in this layout; called
        // earlier, findViewById would return null.
        super.setContentView(R.layout.viewpager_layout);         //finally create all the views
        this.initialisePaging();                            //initialise paging - feeds data
    }
    private void initialisePaging() {

        List<Fragment> fragments = new Vector<>();                //initialise a data feed source
        // Each page is created reflectively via its public empty constructor, with no arguments; a
        // missing constructor makes this call throw.
        fragments.add(Fragment.instantiate(this, Biceps18.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps19.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps20.class.getName()));
        // Here the list wraps past Biceps20 back to Biceps1, keeping every class once: indexes 0
        // to 2 hold 18 to 20, indexes 3 to 19 hold 1 to 17.
        fragments.add(Fragment.instantiate(this, Biceps1.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps2.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps3.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps4.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps5.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps6.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps7.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps8.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps9.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps10.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps11.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps12.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps13.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps14.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps15.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps16.class.getName()));
        fragments.add(Fragment.instantiate(this, Biceps17.class.getName()));

        // The list goes to the adapter together with the activity's support fragment manager.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);  //set adapter
        // Throws ClassCastException if the view with id viewpager is not a ViewPager.
        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);     //set pager
        // After this call the pager requests its pages from the adapter.
        pager.setAdapter(this.mPagerAdapter);                           //mate adapter and pager
    }
}
