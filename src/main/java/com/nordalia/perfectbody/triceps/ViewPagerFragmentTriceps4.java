/*
 * Shows twenty triceps page fragments in one swipeable pager, ordered from Triceps4 through
 * Triceps20 and then Triceps1 to Triceps3. onCreate inflates the pager layout and then calls
 * initialisePaging. That method instantiates every page eagerly, passes the ordered list to a
 * MyPagerAdapter on the support fragment manager, and binds that adapter to the ViewPager.
 */
package com.nordalia.perfectbody.triceps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentTriceps4 extends FragmentActivity {

    /**
     * Keeps the adapter that initialisePaging creates and then sets on the pager.
     */
    private PagerAdapter mPagerAdapter;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here first lets the later findViewById locate the pager; reversing the calls
        // would leave it null.
        super.setContentView(R.layout.viewpager_layout);

        this.initialisePaging();
    }

    private void initialisePaging() {

        // Each instantiate call creates the fragment by name via its public empty constructor and
        // fails at once if it has none, so the whole set is built before display.
        List<Fragment> fragments = new Vector<Fragment>();

        // Pages start at Triceps4 and wrap around to Triceps1 through Triceps3
        fragments.add(Fragment.instantiate(this, Triceps4.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps5.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps6.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps7.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps8.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps9.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps10.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps11.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps12.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps13.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps14.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps15.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps16.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps17.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps18.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps19.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps20.class.getName()));
        // Triceps1 to Triceps3 take indexes 17 to 19, so the list still holds exactly twenty
        // distinct pages.
        fragments.add(Fragment.instantiate(this, Triceps1.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps2.class.getName()));
        fragments.add(Fragment.instantiate(this, Triceps3.class.getName()));

        // The list order is the order the adapter is given, and the activity's support fragment
        // manager hosts the page fragments.
        this.mPagerAdapter  = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);

        // The cast relies on the viewpager id in viewpager_layout naming a ViewPager.
        ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
        pager.setAdapter(this.mPagerAdapter);

    }

}
