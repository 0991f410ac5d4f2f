// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	/**
	 * Unlike Brigadier, trailing blanks count as the end of input.
	 */
	public boolean canRead() { return !string.substring(cursor).isBlank(); }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public String readWord() {
		while (cursor < string.length() && string.charAt(cursor) == ' ') cursor++;
		int start = cursor;
		while (cursor < string.length() && string.charAt(cursor) != ' ') cursor++;
		return string.substring(start, cursor);
	}
}
