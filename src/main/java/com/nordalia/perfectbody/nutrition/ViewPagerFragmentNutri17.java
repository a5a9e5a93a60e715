/*
 * Builds a swipeable pager of eighteen nutrition fragments, opening on Nutri17. onCreate sets the
 * pager layout and then calls initialisePaging. initialisePaging creates every fragment from its
 * class name, hands the list to MyPagerAdapter and attaches that adapter to the ViewPager. The
 * page order is the cycle shared with the sibling activities, starting at Nutri17 and ending at
 * Nutri16.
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

public class ViewPagerFragmentNutri17 extends FragmentActivity {
/**
 * Holds the adapter built in initialisePaging.
 */
private PagerAdapter mPagerAdapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The layout is inflated before paging is set up so that R.id.viewpager can be found in it.
super.setContentView(R.layout.viewpager_layout);
this.initialisePaging();
}
private void initialisePaging() {
// Pages appear in list order: index 0 is Nutri17, index 1 is Nutri18, index 2 wraps to Nutri1, and
// index 17 is Nutri16, 18 pages in all.
List<Fragment> fragments = new Vector<Fragment>();
// The class name is resolved reflectively, so Nutri17 must keep a public no-argument constructor.
fragments.add(Fragment.instantiate(this, Nutri17.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri18.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri1.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri2.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri9.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri3.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri4.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri5.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri6.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri10.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri11.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri12.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri13.class.getName()));
// Nutri7 and Nutri8 come after Nutri13 rather than in numeric place, because the sequence follows
// the shared cycle and not class numbers.
fragments.add(Fragment.instantiate(this, Nutri7.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri8.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri14.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri15.class.getName()));
fragments.add(Fragment.instantiate(this, Nutri16.class.getName()));


this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
// The pager shows position 0, Nutri17, first.
pager.setAdapter(this.mPagerAdapter);
}
}
