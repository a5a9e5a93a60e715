package com.nordalia.perfectbody;

/**
 * One row of the home list: its name, its description and the number (1 to 5) of its image.
 */
public class ItemDetails {
	private String name;
	private String itemDescription;
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
