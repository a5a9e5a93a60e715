/*
 * Builds a swipeable pager of eighteen nutrition fragments, opening on Nutri18. onCreate inflates
 * the shared pager layout and then runs initialisePaging. initialisePaging instantiates each
 * fragment from its class name, passes the ordered list to MyPagerAdapter and binds that adapter
 * to the ViewPager. The list is the shared cycle, turned so that Nutri18 is first and Nutri17 is
 * last.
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

public class ViewPagerFragmentNutri18 extends FragmentActivity {
/**
 * Assigned once when paging is set up.
 */
private PagerAdapter mPagerAdapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The content view must exist before initialisePaging, since the pager is looked up inside it.
super.setContentView(R.layout.viewpager_layout);
this.initialisePaging();
}
private void initialisePaging() {
// Pager position equals list index: 0 is Nutri18, 1 is Nutri1, and 17 is Nutri17.
List<Fragment> fragments = new Vector<Fragment>();
// Each page is created reflectively by class name, which relies on a public no-argument
// constructor in Nutri18.
fragments.add(Fragment.instantiate(this, Nutri18.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri1.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri2.class.getName()));
// From here the order leaves numeric sequence: Nutri9 comes before Nutri3, and Nutri10 to Nutri13
// come before Nutri7 and Nutri8.
fragments.add(Fragment.instantiate(this, Nutri9.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri3.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri4.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri5.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri6.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri10.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri11.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri12.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri13.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri7.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri8.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri14.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri15.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri16.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri17.class.getName()));


this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
// Attaching the adapter makes Nutri18, at position 0, the first visible page.
pager.setAdapter(this.mPagerAdapter);
}
}
