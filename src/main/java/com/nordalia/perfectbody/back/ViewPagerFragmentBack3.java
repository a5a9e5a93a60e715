/*
 * Presents 25 fragment pages in a ViewPager, opening on Back3 and running through the shared page
 * cycle until it wraps back round to Back2. onCreate sets the layout and then calls
 * initialisePaging. That method instantiates the pages in order, gives them to MyPagerAdapter with
 * the support fragment manager, and binds the adapter to the layout's pager.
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

public class ViewPagerFragmentBack3 extends FragmentActivity
{
	 /**
	  * Created once per onCreate in initialisePaging and handed immediately to the pager.
	  */
	 private PagerAdapter mPagerAdapter;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        // Needed before initialisePaging, since the pager is looked up among the views
	        // inflated here.
	        super.setContentView(R.layout.viewpager_layout);
	 
	        // Initialization of Fragments
	        this.initialisePaging();
	    }
	 
	    private void initialisePaging() 
	    {
	        // The insertion order sets the order given to the adapter. Back3 leads, then Back4 to
	        // Back7, Back22, and Back8 to Back12.
	        List<Fragment> fragments = new Vector<Fragment>();
	 
	        // Kept at index 0 because nothing moves the pager off its default starting position.
	        fragments.add(Fragment.instantiate(this, Back3.class.getName())); //Currently selected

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

	        // The cycle continues with Back25, then Back13 to Back17, Back21, and Back18 to
	        // Back20.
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
	        // Wrap: after Back20 the head of the cycle follows, Back23, Back24 and Back1, so the
	        // list ends just before Back3. That gives 25 pages.
	        fragments.add(Fragment.instantiate(this, Back23.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back24.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back1.class.getName()));
	        fragments.add(Fragment.instantiate(this, Back2.class.getName())); //back2 would be last
	        
	        //ADAPTER
	        this.mPagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), fragments);
	        // A view with id viewpager that is not a ViewPager makes this cast throw a
	        // ClassCastException.
	        ViewPager pager = (ViewPager)super.findViewById(R.id.viewpager);
	        pager.setAdapter(this.mPagerAdapter);
	    }
}
