/*
 * Displays 27 fragment pages in a ViewPager, beginning with Back27, then Back26, then the 25-page
 * sequence that ViewPagerFragmentBack25 uses. onCreate loads the layout and then calls
 * initialisePaging. That method builds the ordered list, wraps it in MyPagerAdapter with the
 * support fragment manager, and attaches the adapter to the pager view.
 */
package com.nordalia.perfectbody.back;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nordalia.perfectbody.MyPagerAdapter;
import com.nordalia.perfectbody.R;

import java.util.List;
import java.util.Vector;

public class ViewPagerFragmentBack27 extends FragmentActivity
{
	 /**
	  * Filled in by initialisePaging on each onCreate, then passed directly to setAdapter.
	  */
	 private PagerAdapter mPagerAdapter;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        // The framework requires the superclass onCreate call before anything else; skipping
	        // it throws a SuperNotCalledException.
	        super.onCreate(savedInstanceState);
	        // The pager lookup in initialisePaging depends on this layout already being inflated;
	        // with the calls reversed, findViewById returns null.
	        super.setContentView(R.layout.viewpager_layout);
	 
	        // Initialization of Fragments
	        this.initialisePaging();
	    }
	 
	    private void initialisePaging() 
	    {
	        // Entries are added in the order the pages appear to the adapter. The count is 27: two
	        // leading pages plus the 25 of the shared sequence.
	        List<Fragment> fragments = new Vector<Fragment>();
	 
	        // Index 0 is the opening page because the pager's current item is never changed from
	        // its default.
	        fragments.add(Fragment.instantiate(this, Back27.class.getName())); //Currently selected
	        // Back26 and then Back25 follow, so the pages run in descending order before joining
	        // the sequence at Back13.
	        fragments.add(Fragment.instantiate(this, Back26.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back25.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back13.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back14.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back15.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back16.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back17.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back21.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back18.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back19.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back20.class.getName()));

	        // Sequence wraps here: after Back20 it restarts at Back23 and ends at Back12, the page
	        // preceding Back25 in the cycle.
	        fragments.add(Fragment.instantiate(this, Back23.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back24.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back1.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back2.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back3.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back4.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back5.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back6.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back7.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back22.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back8.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back9.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back10.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back11.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back12.class.getName()));
	        
	        //ADAPTER
	        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
	        // Fails with a ClassCastException if the viewpager id refers to a view that is not a
	        // ViewPager.
	        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
	        pager.setAdapter(this.mPagerAdapter);
	    }
}
