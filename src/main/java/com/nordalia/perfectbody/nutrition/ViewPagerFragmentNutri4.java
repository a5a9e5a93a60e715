/*
 * Builds a swipeable pager of eighteen nutrition fragments, opening on Nutri3. onCreate sets the
 * shared pager layout and then calls initialisePaging. initialisePaging instantiates each fragment
 * by class name, passes the list to MyPagerAdapter and binds that adapter to the ViewPager. The
 * page order is the shared cycle starting at Nutri3 and ending at Nutri9, so Nutri4 appears as the
 * second page.
 */
package com.nordalia.perfectbody.nutrition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentNutri4 extends FragmentActivity {
/**
 * Holds the adapter built during initialisePaging.
 */
private PagerAdapter mPagerAdapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This comes before initialisePaging so that the pager view exists when it is looked up.
super.setContentView(R.layout.viewpager_layout);
this.initialisePaging();
}
private void initialisePaging() {
// List index is pager position: 0 is Nutri3, 1 is Nutri4, 15 is Nutri1, and 17 is Nutri9.
List<Fragment> fragments = new Vector<Fragment>();
// Reflective instantiation by class name needs a public no-argument constructor on Nutri3.
fragments.add(Fragment.instantiate(this, Nutri3.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri4.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri5.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri6.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri10.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri11.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri12.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri13.class.getName()));
// Nutri7 and Nutri8 follow Nutri13, keeping the shared cycle order rather than numeric order.
fragments.add(Fragment.instantiate(this, Nutri7.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri8.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri14.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri15.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri16.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri17.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri18.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri1.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri2.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri9.class.getName()));


this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
// The pager starts at position 0, which is Nutri3.
pager.setAdapter(this.mPagerAdapter);
}
}
