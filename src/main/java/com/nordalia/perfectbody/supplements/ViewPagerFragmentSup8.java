/*
 * Shows a pager of 18 supplement fragments beginning with Sup8. The layout is inflated in
 * onCreate, then initialisePaging lists Sup8 to Sup17, Sup19, and Sup1 to Sup7, wraps that list in
 * MyPagerAdapter backed by the support fragment manager, and binds the adapter to the ViewPager so
 * pages follow the list order.
 */
package com.nordalia.perfectbody.supplements;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentSup8 extends FragmentActivity {

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, so that initialisePaging can find R.id.viewpager; without it the
        // lookup returns null and setAdapter fails.
        super.setContentView(R.layout.viewpager_layout);
        initialisePaging();
    }

    private void initialisePaging() {
        List<Fragment> fragments = new Vector<Fragment>();
        // The ViewPager opens at index 0, so this first add makes Sup8 the starting page, and the
        // list wraps round to end with Sup7.
        fragments.add(Fragment.instantiate(this, Sup8.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup9.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup10.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup11.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup12.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup13.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup14.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup15.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup16.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup17.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup19.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup1.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup2.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup3.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup4.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup5.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup6.class.getName()));
        fragments.add(Fragment.instantiate(this, Sup7.class.getName()));
        mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager) super.findViewById(R.id.viewpager);
        pager.setAdapter(mPagerAdapter);
    }
}
