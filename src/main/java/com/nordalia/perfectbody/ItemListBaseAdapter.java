/*
 * Turns a list of ItemDetails into rows of a list view. Each row is inflated once from
 * item_details_view, and its three child views are cached in a ViewHolder stored as the row's tag,
 * so later calls only refill them from the item at that position. The count and the items come
 * straight from the list handed to the constructor.
 */
package com.nordalia.perfectbody;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ItemDetails as a row with its image, name and description. Image number n (1 to 5)
 * shows imgid[n - 1].
 */
public class ItemListBaseAdapter extends BaseAdapter {
	private ArrayList<ItemDetails> itemDetailsArrayList;

	private Integer[] imgid = { R.drawable.image1, R.drawable.image2, R.drawable.image3,
			R.drawable.image4, R.drawable.image5 };

	private LayoutInflater l_Inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_details_view, null);
			holder = new ViewHolder();
			holder.txt_itemName = (TextView) convertView.findViewById(R.id.name);
			holder.txt_itemDescription = (TextView) convertView.findViewById(R.id.itemDescription);
			holder.itemImage = (ImageView) convertView.findViewById(R.id.photo);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so no view lookup by id is repeated.
			holder = (ViewHolder) convertView.getTag();
		}

		ItemDetails item = itemDetailsArrayList.get(position);
		holder.txt_itemName.setText(item.getName());
		holder.txt_itemDescription.setText(item.getItemDescription());
		// Image numbers start at 1, so number 3 shows imgid[2]; a number below 1 or above 5 throws
		// ArrayIndexOutOfBoundsException.
		holder.itemImage.setImageResource(imgid[item.getImageNumber() - 1]);

		return convertView;
	}

	static class ViewHolder {
		TextView txt_itemName;
		TextView txt_itemDescription;
		ImageView itemImage;
	}
}
