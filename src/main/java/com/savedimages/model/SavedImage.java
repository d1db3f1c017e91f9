package com.savedimages.model;

/** One saved creation: its date, as the grid shows it, and its file's path. */
public class SavedImage {
	private final String date;
	private final String path;

	public SavedImage(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
